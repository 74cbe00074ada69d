/*
 * Turns download-status messages into toasts and into updates of the owning RegistPromptAction's
 * download button. Codes 3000 to 3003 only show error toasts. Codes 3004 to 3006 move the button
 * from 0 percent through progress to finished, and then hand the file to
 * RegistPromptAction.installApp. Codes 3007 and 3008 put the button back to its download-now text
 * after a failure. Code 3009 closes an open prompt and shows the already-downloading toast. Each
 * button access is guarded by a null check, because 3009 clears the owner's button reference.
 */
package com.solrilix.action;

import android.os.Message;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;
import com.solrilix.utils.DialogHelper;

class DownloadMessageHandler extends UiHandler
{
    final RegistPromptAction owner;
    
    DownloadMessageHandler(RegistPromptAction action, MpchatActivity activity)
    {
        super(activity);
        owner = action;
    }
    
    @Override
    public void dispatchMessage(MpchatActivity activity, Message msg)
    {
        switch (msg.what)
        {
        case 3000:
            DialogHelper.showToastOnce(AppInfoInitUtil.getContext(), activity.getResources().getString(StringResourceIds.info_input_error));
            break;
        case 3001:
            DialogHelper.showToastOnce(AppInfoInitUtil.getContext(), activity.getResources().getString(StringResourceIds.download_nonetwork));
            break;
        case 3002:
            DialogHelper.showToastOnce(AppInfoInitUtil.getContext(), activity.getResources().getString(StringResourceIds.info_input_error));
            break;
        case 3003:
            DialogHelper.showToastOnce(AppInfoInitUtil.getContext(), activity.getResources().getString(StringResourceIds.no_t_card));
            break;
        case 3004:
            // The percent text is formatted with 0, and clicks on the button are disabled; only
            // 3006, 3007 and 3008 enable them again.
            String percent0 = String.format(activity.getString(StringResourceIds.dowload_percent), 0);
            if (owner.downloadButton != null)
            {
                owner.downloadButton.setText(percent0);
                
                owner.downloadButton.setClickable(false);
            }
            break;
        case 3005:
            // The completed fraction is arg1 divided by arg2. A zero arg2 is mapped to 0, so the
            // float division never yields Infinity or NaN.
            float percent;
            if (msg.arg2 == 0)
            {
                percent = 0.0f;
            }
            else
            {
                percent = (float) msg.arg1 / msg.arg2;
            }
            
            // Example: arg1 300 and arg2 1200 give 0.25, which times 100 is 25 and is appended to
            // an empty string, so the format receives "25". The int cast truncates, so 0.999 shows
            // as 99.
            String progress = String.format(activity.getString(StringResourceIds.dowload_percent), (int) (percent * 100.0f) + "");
            if (owner.downloadButton != null)
            {
                owner.downloadButton.setText(progress);
            }
            break;
        case 3006:
            if (owner.downloadButton != null)
            {
                // On success the button becomes clickable again, and the file named by the
                // filePath extra is installed using the DownloadInfo carried in msg.obj.
                owner.downloadButton.setText(StringResourceIds.download_success);
                
                owner.downloadButton.setClickable(true);
            }
            DownloadInfo downloadInfo = (DownloadInfo) msg.obj;
            RegistPromptAction.installApp(activity, downloadInfo, msg.getData().getString("filePath"));
            break;
        case 3007:
            if (owner.downloadButton != null)
            {
                owner.downloadButton.setText(StringResourceIds.download_now);
                
                owner.downloadButton.setClickable(true);
            }
            DownloadInfo info = (DownloadInfo) msg.obj;
            // Clears the downloading mark for the DownloadInfo in msg.obj before the failure toast
            // is shown.
            RegistPromptAction.setDownloading(info, false);
            DialogHelper.showToastOnce(AppInfoInitUtil.getContext(), activity.getResources().getString(StringResourceIds.resource_Download_Failed));
            break;
        case 3008:
            // The message data must hold an "error" string. The value t_card_is_not_enough,
            // matched ignoring case, selects the storage toast; any other value selects the
            // generic failure toast.
            String errorInfo = msg.getData().getString("error");
            if (errorInfo.equalsIgnoreCase("t_card_is_not_enough"))
            {
                
                DialogHelper.showToastOnce(AppInfoInitUtil.getContext(), activity.getResources().getString(StringResourceIds.t_card_is_not_enough));
            }
            else
            {
                DialogHelper.showToastOnce(AppInfoInitUtil.getContext(), activity.getResources().getString(StringResourceIds.resource_Download_Failed));
            }
            if (owner.downloadButton != null)
            {
                owner.downloadButton.setText(StringResourceIds.download_now);
                owner.downloadButton.setClickable(true);
            }
            break;
        case 3009:
            // The button and view references are cleared only while a prompt dialog exists, so
            // later messages skip the button updates. The already-downloading toast is shown
            // either way.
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
