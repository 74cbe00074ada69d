package com.solrilix.view;

import android.view.MotionEvent;
import android.view.View;

/**
 * The content's touch listener: a drag down from the top of the list pulls the header out (half
 * the finger's way); let go past the header's height it refreshes, else the header hides again.
 */
class PullTouchListener implements View.OnTouchListener {
    final PullToRefreshView refreshView;

    PullTouchListener(PullToRefreshView refreshView) {
        this.refreshView = refreshView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        PullToRefreshView p = refreshView;
        if (p.headerLayoutParams == null || p.headerState == PullToRefreshView.REFRESHING) {
            return false;
        }
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            p.touchDownY = event.getRawY();
            p.handleTouchMove(event);
            return false;
        case MotionEvent.ACTION_MOVE:
            p.handleTouchMove(event);
            if (!p.atTop) {
                return false;
            }
            int distance = (int) (event.getRawY() - p.touchDownY);
            if (distance <= 0 || distance < p.touchSlop) {
                return false;
            }
            p.headerLayoutParams.topMargin = p.headerTopMargin + distance / 2;
            p.headerView.setLayoutParams(p.headerLayoutParams);
            p.lastHeaderState = p.headerState;
            p.headerState = p.headerLayoutParams.topMargin > 0 ? PullToRefreshView.RELEASE_TO_REFRESH
                    : PullToRefreshView.PULL_TO_REFRESH;
            p.updateHeaderByState();
            return true;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (p.headerState == PullToRefreshView.RELEASE_TO_REFRESH) {
                p.lastHeaderState = p.headerState;
                p.refresh();
                return true;
            }
            if (p.headerState == PullToRefreshView.PULL_TO_REFRESH) {
                p.completeRefresh();
                return true;
            }
            return false;
        default:
            return false;
        }
    }
}
