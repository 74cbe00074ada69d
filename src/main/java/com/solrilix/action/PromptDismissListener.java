/*
 * Runs when a RegistPromptAction prompt is dismissed and clears the owner's promptDialog. If no
 * download was started, it tries to show the next prompt for this info and index. Only when
 * nothing is shown does it report false with a null result to the callback, if there is one.
 */
package com.solrilix.action;

import android.content.DialogInterface;

class PromptDismissListener implements DialogInterface.OnDismissListener
{
    final RegistPromptAction owner;
    private final DownloadInfo info;
    private final int index;
    private final PromptCallback callback;
    
    PromptDismissListener(RegistPromptAction action, DownloadInfo info, int index, PromptCallback callback)
    {
        owner = action;
        this.info = info;
        this.index = index;
        this.callback = callback;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.promptDialog = null;
        if (!owner.downloadStarted)
        {
            if (!owner.tryShowNext(info, index))
            {
                if (callback != null)
                {
                    callback.onResult(false, null);
                }
            }
        }
    }
}
