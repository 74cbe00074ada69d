/*
 * Download handler for RegistPromptAction that reports progress through the owner's updateProgress
 * rather than through a button. On start (3004) it resets progress to 0 when a prompt is open and
 * shows the already-downloading toast. On completion (3006) it closes the prompt and installs the
 * file. On failure (3007) it closes the prompt and clears the downloading mark.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;
import com.solrilix.utils.DialogHelper;

class DownloadStateHandler extends UiHandler
{
    final RegistPromptAction owner;
    
    DownloadStateHandler(RegistPromptAction action, MpchatActivity activity)
    {
        super(activity);
        owner = action;
    }
    
    @Override
    public void dispatchMessage(MpchatActivity activity, Message msg)
    {
        switch (msg.what)
        {
        case 3004:
        {
            if (owner.promptDialog != null)
            {
                // Progress is reset only when a prompt dialog exists, while the toast is shown
                // regardless.
                owner.updateProgress(0);
            }
            DialogHelper.showToastOnce(AppInfoInitUtil.getContext(), activity.getResources().getString(StringResourceIds.app_is_dowloadding));
        }
            break;
        case 3006:
        {
            if (owner.promptDialog != null)
            {
                // The button and view references are dropped before closePrompt, so the owner
                // holds no views of the closed prompt.
                owner.downloadButton = null;
                owner.promptView = null;
                owner.closePrompt();
            }
            DownloadInfo downloadInfo = (DownloadInfo) msg.obj;
            RegistPromptAction.installApp(activity, downloadInfo, msg.getData().getString("filePath"));
        }
            break;
        case 3007:
        {
            if (owner.promptDialog != null)
            {
                owner.downloadButton = null;
                owner.promptView = null;
                owner.closePrompt();
            }
            DownloadInfo info = (DownloadInfo) msg.obj;
            RegistPromptAction.setDownloading(info, false);
        }
            break;
        default:
            break;
        }
    }
}
