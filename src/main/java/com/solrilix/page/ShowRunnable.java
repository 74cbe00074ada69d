package com.solrilix.page;

import com.solrilix.data.CountResult;

/**
 * Shows the request's page when run; HideRunnable is the same with false.
 */
class ShowRunnable implements Runnable {
    final PageHost host;
    private final CountResult request;

    ShowRunnable(PageHost host1, CountResult request1) {
        host = host1;
        request = request1;
    }

    @Override
    public void run() {
        host.pageController.setPageShown(request.page, true);
    }
}
