/*
 * Single-method callback that the recharge dialog listeners invoke when a dialog's flow ends.
 */
package com.solrilix.action;

public interface ActionFinishedCallback {
    void onFinished();
}
