/*
 * Receives load results for RequestManager: a FINISH status carrying a Range is copied into the
 * manager's cachedResult and marks the data loaded, which lets getStatusCode return its start
 * value; any other status or payload is ignored.
 */
package com.solrilix.manager;

import com.solrilix.data.AsyncDataObserver;
import com.solrilix.data.DataCallback;
import com.solrilix.data.Range;

class ManagerObserver implements DataCallback {
   final  RequestManager manager;

    ManagerObserver(final  RequestManager requestManager) {
        this.manager = requestManager;
    }

    @Override
    public void onData(final Object intData, final AsyncDataObserver.STATUS status) {
        if((status == AsyncDataObserver.STATUS.FINISH) && (intData != null) && (intData instanceof Range)){
            // A fresh Range is built from the payload rather than keeping the delivered object.
            this.manager.cachedResult = new Range((Range) intData);
            this.manager.dataLoaded = true;
        }
    }
}
