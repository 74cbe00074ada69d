/*
 * Click handler for a RegistPromptAction prompt. With no DownloadInfo it only closes the prompt.
 * Otherwise it marks the download started and starts it, passing the owner's autoInstall value as
 * both the filter flag and the install flag. It then shows a toast and closes the prompt.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.StringResourceIds;
import com.solrilix.utils.DialogHelper;

class PromptClickListener implements View.OnClickListener
{
    final RegistPromptAction owner;
    private final DownloadInfo info;
    
    PromptClickListener(RegistPromptAction action, DownloadInfo info)
    {
        owner = action;
        this.info = info;
    }
    
    @Override
    public void onClick(View view)
    {
        if (this.info == null)
        {
            owner.closePrompt();
        }
        else
        {
            // Set before closePrompt runs; PromptDismissListener skips tryShowNext while this flag
            // is true.
            owner.downloadStarted = true;
            boolean filter = false;
            if (owner.autoInstall)
            {
                filter = true;
                
            }
            owner.startDownload(this.info, filter, owner.autoInstall, true);
            DialogHelper.showToastRes(owner.activity, (int) StringResourceIds.taiku_app_download_prompt2);
            owner.closePrompt();
        }
    }
}
