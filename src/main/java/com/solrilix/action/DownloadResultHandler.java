/*
 * Download handler for RegistPromptAction that shows no progress. On completion (3006) it records
 * the downloaded file path on the owner and starts installation. On failure (3007) it clears the
 * downloading mark. On 3009 it closes any open prompt and shows the already-downloading toast. All
 * other codes are ignored.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;
import com.solrilix.utils.DialogHelper;

class DownloadResultHandler extends UiHandler
{
    final RegistPromptAction owner;
    
    DownloadResultHandler(RegistPromptAction action, MpchatActivity activity)
    {
        super(activity);
        owner = action;
    }
    
    @Override
    public void dispatchMessage(MpchatActivity activity, Message msg)
    {
        switch (msg.what)
        {
        case 3006:
        	// The path is stored on the owner before installApp runs, so the owner keeps it after
        	// the message is handled.
        	owner.downloadedFilePath = msg.getData().getString("filePath");
        	DownloadInfo downloadInfo = (DownloadInfo) msg.obj;
            RegistPromptAction.installApp(activity, downloadInfo, msg.getData().getString("filePath"));
            break;
        case 3007:
        	DownloadInfo info = (DownloadInfo) msg.obj;
            RegistPromptAction.setDownloading(info, false);
            break;
        case 3009:
            if (owner.promptDialog != null)
            {
                owner.downloadButton = null;
                owner.promptView = null;
                owner.closePrompt();
            }
            DialogHelper.showToastOnce(AppInfoInitUtil.getContext(), activity.getResources().getString(StringResourceIds.app_is_dowloadding));
            break;
        default:
            break;
        }
    }
}
