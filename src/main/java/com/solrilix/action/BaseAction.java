package com.solrilix.action;

import com.solrilix.base.activity.MpchatActivity;

/**
 * Base of the actions: the activity an action works on, its waiting indicator and the hooks the
 * host calls when a payment ends, when it releases the action or is destroyed.
 */
public class BaseAction {
    protected MpchatActivity activity;

    public BaseAction(final MpchatActivity activity) {
        this.activity = activity;
    }

    public MpchatActivity getActivity() {
        return activity;
    }

    /**
     * Shows the activity's waiting indicator with the given text.
     */
    protected void showWaitingDialog(final int textId) {
        if (activity != null && !activity.isFinishing()) {
            activity.showProgress(textId);
        }
    }

    protected void dismissWaitingDialog() {
        if (activity != null) {
            activity.hideProgress();
        }
    }

    /**
     * Runs before an action reports an event to its host.
     */
    protected void beforeNotify() {
    }

    public void onPayEnd() {
    }

    public void release() {
        dismissWaitingDialog();
    }

    public void onDestroy() {
        release();
    }
}
