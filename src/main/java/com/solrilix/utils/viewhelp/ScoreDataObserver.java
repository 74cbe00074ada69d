/*
 * Does the same FINISH handling as ScoreDataLoadObserver, copying a Range's start into the
 * ScoreViewHelp and refreshing, but with no activity check and no reaction to other statuses.
 */
package com.solrilix.utils.viewhelp;

import com.solrilix.data.AsyncDataObserver;
import com.solrilix.data.DataCallback;
import com.solrilix.data.Range;

class ScoreDataObserver implements DataCallback {

    @Override
    public void onData(Object obj, AsyncDataObserver.STATUS status1) {
        if (status1 == AsyncDataObserver.STATUS.FINISH) {
            if (obj != null && (obj instanceof Range)) {
                Range range1 = (Range) obj;
                helper.start = range1.start;
            }
            helper.refreshData();
        }
    }

    final ScoreViewHelp helper;

    ScoreDataObserver(ScoreViewHelp scoreviewhelp) {
        helper = scoreviewhelp;
    }
}
