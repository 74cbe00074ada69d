/*
 * Offers a companion app download through a confirmation dialog and starts it through an
 * AppSTEAction registered for the aile type. The flags and aileInfo are static, so all instances
 * share them. startAile and showAileDialog act only while aileShown is true and aileInfo is
 * non-null, and dialogOpen blocks a second dialog while one is on screen. A confirming click goes
 * to AileDialogClickListener, which starts the download. Closing goes to
 * AileDialogDismissListener, which clears dialogOpen and calls the AileCallback.
 */
package com.solrilix.action;

import android.view.View;
import android.text.Html;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.DialogHelper;

public class AileAction
extends BaseAction {
    private static boolean aileShown = false;
    /**
     * Package-visible so the dismiss listener can clear it, and static, so an open dialog from any
     * instance blocks new ones.
     */
    static boolean dialogOpen = false;
    /**
     * Shared app id, download URL and optional prompt, read here and by the click listener; while
     * null, neither the dialog nor the direct start runs.
     */
    static DownloadInfo aileInfo = null;
    AppSTEAction steAction;
    /**
     * Last type given to startAile or showAileDialog; 20512 selects the first prompt and cancel
     * text, any other value the second.
     */
    private int aileType = 20513;
    AileCallback callback = null;
    private ActionListener steListener = new AileSteListener(this);

    public AileAction(MpchatActivity mpchatActivity) {
        super(mpchatActivity);
        this.init();
    }

    private void resetFlags() {
        aileShown = false;
        dialogOpen = false;
    }

    private void init() {
        this.aileType = 20513;
        this.steAction = new AppSTEAction(this.activity);
        // Because the flags are static, this also resets them for every other instance.
        this.resetFlags();
        this.registerListener();
    }

    /**
     * Results of the aile download type go to steListener.
     */
    private void registerListener() {
        this.steAction.setListener(AppSTEAction.STE_TYPE.TYPE_APP_AILE, this.steListener);
    }

    public void setCallback(AileCallback aileCallback) {
        this.callback = aileCallback;
    }

    /**
     * Starts the download at once, without a dialog, and shows the start prompt toast.
     */
    public void startAile(int n) {
        if (aileShown && aileInfo != null) {
            this.aileType = n;
            this.steAction.start(this.activity, aileInfo.appId, aileInfo.downloadUrl, AppSTEAction.STE_TYPE.TYPE_APP_AILE);
            DialogHelper.showToastResOnce(this.activity, StringResourceIds.taiku_start_aile_prompt);
        }
    }

    public void stopAile() {
        if (this.steAction != null) {
            this.steAction.stop();
            // Detaching the callback keeps later download results from reaching the old callback.
            this.steAction.setCallback((ActionCallback3) null);
        }
    }

    /**
     * Returns true only when a dialog is shown. An already open dialog gives false with no toast,
     * and missing aile info gives false with a not-supported toast for type 20513 only.
     */
    public boolean showAileDialog(int n) {
        boolean bl;
        if (dialogOpen) {
            bl = false;
        } else if (aileShown && aileInfo != null) {
            // Set before the dialog is built, so any later call returns false until the dismiss
            // listener clears it.
            dialogOpen = true;
            this.aileType = n;
            CommonDialog commonDialog = new CommonDialog(this.getActivity());
            commonDialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
            commonDialog.getViews();
            TextView textView = commonDialog.getTitleView();
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
            EditText editText = commonDialog.getViews().inputView;
            if (editText != null) {
                editText.setVisibility(View.GONE);
            }
            // The dialog's titleView field serves as the message area, while the view from
            // getTitleView was hidden above.
            TextView messageView = commonDialog.getViews().titleView;
            if (messageView != null) {
                // A non-blank prompt from aileInfo is used, but type 20512 always replaces it with
                // prompt1; with no usable prompt, 20512 gets prompt1 and any other type prompt2.
                // For example, a prompt of only spaces with type 20513 gives prompt2.
                String string2 = aileInfo != null && aileInfo.prompt != null && aileInfo.prompt.trim().length() > 0 ? aileInfo.prompt : null;
                if (string2 != null && string2.trim().length() > 0) {
                    if (n == 20512) {
                        string2 = this.activity.getString(StringResourceIds.taiku_aile_prompt1);
                    }
                } else if (n == 20512) {
                    string2 = this.activity.getString(StringResourceIds.taiku_aile_prompt1);
                } else {
                    string2 = this.activity.getString(StringResourceIds.taiku_aile_prompt2);
                }
                // The text is parsed as HTML, so tags in it render as formatting.
                messageView.setText(Html.fromHtml(string2));
                messageView.setVisibility(View.VISIBLE);
            }
            TextView hintView = commonDialog.getViews().hintView;
            if (hintView != null) {
                hintView.setVisibility(View.GONE);
            }
            LinearLayout buttonLayout = commonDialog.getViews().buttonBar;
            if (buttonLayout != null) {
                buttonLayout.setVisibility(View.VISIBLE);
            }
            Button leftButton = commonDialog.getViews().confirmButton;
            if (leftButton != null) {
                leftButton.setVisibility(View.VISIBLE);
                leftButton.setText(StringResourceIds.ok2);
            }
            Button rightButton = commonDialog.getViews().cancelButton;
            if (rightButton != null) {
                if (n == 20512) {
                    rightButton.setText(StringResourceIds.taiku_aile_cancel1);
                } else {
                    rightButton.setText(StringResourceIds.taiku_aile_cancel2);
                }
                rightButton.setVisibility(View.VISIBLE);
            }
            AileDialogClickListener clickListener = new AileDialogClickListener(this, commonDialog);
            commonDialog.setDismissListener(new AileDialogDismissListener(this));
            // Back does not cancel; the click listener dismisses on any button, and that runs the
            // listener that clears dialogOpen.
            commonDialog.setBackCancelable(false);
            commonDialog.setButtonClickListener(clickListener);
            commonDialog.showDialog();
            bl = true;
        } else {
            if (n == 20513) {
                DialogHelper.showToastResOnce(this.activity, StringResourceIds.not_support);
            }
            bl = false;
        }
        return bl;
    }

}
