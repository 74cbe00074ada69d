/*
 * Request callback for FlyScreenCheckAction. It always hides the progress indicator first. On
 * success it stores the returned string in the owner's FlyScreenResp, creating that on first use,
 * and reports OK; on failure it reports ERROR.
 */
package com.solrilix.action;

import com.solrilix.manager.StringResultCallback;
import com.solrilix.network.httpclient.model.FlyScreenResp;

class FlyScreenManagerCallback implements StringResultCallback {
    final FlyScreenCheckAction owner;

    FlyScreenManagerCallback(FlyScreenCheckAction outer) {
        owner = outer;
    }

    @Override
    public void onResultWithData(boolean success, int requestCode, String data) {
        owner.getActivity().hideProgress();
        if (success) {
            if (owner.flyScreenResp == null) {
                owner.flyScreenResp = new FlyScreenResp();
            }
            owner.flyScreenResp.data = data;
            owner.notifyResult(FlyScreenCheckAction.FSCRESULT.OK, false);
        }
        else {
            owner.notifyResult(FlyScreenCheckAction.FSCRESULT.ERROR, false);
        }
    }
}
