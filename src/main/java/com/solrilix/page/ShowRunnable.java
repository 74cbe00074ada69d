package com.solrilix.page;

import com.solrilix.data.CountResult;

/**
 * Ends the controller's refresh with the request's page, as an append; HideRunnable is the same
 * with false.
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
        host.page.onRefreshComplete(request.page, true);
    }
}
