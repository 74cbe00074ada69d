package com.solrilix.page;

import com.solrilix.data.CountResult;

/**
 * Hides the request's page when run; mirror of ShowRunnable for the same request.
 */
class HideRunnable implements Runnable {
    final PageHost host;
    private final CountResult request;

    HideRunnable(PageHost host1, CountResult request1) {
        host = host1;
        request = request1;
    }

    @Override
    public void run() {
        host.pageController.setPageShown(request.page, false);
    }
}
