/*
 * Listens on DataCenter's type-15 channel and, when a result finishes, lets ActivityHelper show
 * only if that page's total is above zero.
 */
package com.solrilix.manager;

import com.solrilix.data.AsyncDataObserver;
import com.solrilix.data.CountResult;
import com.solrilix.data.DataCallback;

class DataStatusObserver
        implements DataCallback {
    final DataCenter dataCenter;

    DataStatusObserver(DataCenter pDataCenter) {
        dataCenter = pDataCenter;
    }

    @Override
    public void onData(Object pData, AsyncDataObserver.STATUS pStatus) {
        // Other statuses, and finished results for any page other than 15, leave the show flag
        // untouched.
        if (pStatus == AsyncDataObserver.STATUS.FINISH) {
            CountResult tResult = (CountResult) pData;
            if (tResult.page == 15)
                if (tResult.total > 0)
                    ActivityHelper.getInstance(dataCenter.context).setCanShow(true);
                else
                    ActivityHelper.getInstance(dataCenter.context).setCanShow(false);
        }
    }
}
