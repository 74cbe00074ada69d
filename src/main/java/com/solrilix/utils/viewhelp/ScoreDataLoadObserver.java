/*
 * Handles a load result for a ScoreViewHelp while its activity is set. On FINISH it copies a
 * Range's start into the helper and then refreshes; any other status shows obj as a one-time
 * toast.
 */
package com.solrilix.utils.viewhelp;

import com.solrilix.data.AsyncDataObserver;
import com.solrilix.data.DataCallback;
import com.solrilix.data.Range;
import com.solrilix.utils.DialogHelper;

class ScoreDataLoadObserver implements DataCallback {

    ScoreDataLoadObserver(ScoreViewHelp scoreviewhelp) {
        helper = scoreviewhelp;
    }

    @Override
    public void onData(Object obj, AsyncDataObserver.STATUS status1) {
        if (helper.activity != null) {
            if (status1 == AsyncDataObserver.STATUS.FINISH) {
                if (obj != null && (obj instanceof Range)) {
                    Range range1 = (Range) obj;
                    helper.start = range1.start;
                }
                helper.refreshData();
            } else {
                // Any status other than FINISH expects obj to be the message String.
                DialogHelper.showToastOnce(helper.activity, (String) obj);
            }
        }
    }

    final ScoreViewHelp helper;
}
