package com.solrilix.page;

import com.solrilix.data.CountResult;

/**
 * Ends the controller's refresh with the request's page, not as an append; mirror of ShowRunnable.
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
        host.page.onRefreshComplete(request.page, false);
    }
}
