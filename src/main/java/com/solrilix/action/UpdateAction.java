/*
 * Decides whether and how to check for an app update and reports to the activity through UI
 * messages. 107 is sent when no check runs or one finishes, and 108 just before AppUpdater starts.
 * checkUpdate skips the check on the same day as the last one or with no network. The MPK type
 * finishes at once after a free-account check, while the UMENG type starts AppUpdater with
 * UpdateResultCallback, which later calls finishCheck and stopCheck. finishCheck records the check
 * time and handles a changed version code.
 */
package com.solrilix.action;

import android.content.pm.PackageManager;
import android.os.Message;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.callback.CheckResultListener;
import com.solrilix.base.utils.TimeUtils;
import com.solrilix.log.Logger;
import com.solrilix.network.prefs.NetworkPrefs;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.AppUpdater;
import com.solrilix.utils.PayChannelHelper;
import com.solrilix.utils.Utils;

public class UpdateAction
extends BaseAction {
    private CheckResultListener updateListener = new UpdateResultCallback(this);

    public UpdateAction(MpchatActivity mpchatActivity) {
        super(mpchatActivity);
    }

    /**
     * Returns false only when no check time is recorded (l is 0) and the stored first server time
     * is unset or less than 30 days old. For example, l 0 with a server time 10 days back gives
     * false, and any nonzero l gives true.
     */
    private boolean shouldCheckUpdate(long l) {
        boolean bl = true;
        if (l == 0L && ((l = NetworkPrefs.getLong(this.activity, "first_get_server_t", 0L)) == 0L || !TimeUtils.isDaysPassed(l, 30L))) {
            bl = false;
        }
        return bl;
    }

    private void sendMessage(int n) {
        Message message = Message.obtain();
        message.what = n;
        this.activity.sendUiMessage(message);
    }

    final void finishCheck() {
        // Saving the current time makes checkUpdate skip further checks for the rest of the day.
        AppPrefs.saveLongPref(this.activity, "last_check_update_time", TimeUtils.getCurrentTime());
        this.sendMessage(107);
        this.handleVersionChange();
    }

    /**
     * Compares the stored version code with the installed one and saves the new code on any
     * change. It sets the new-guide flag only when the stored code was non-zero, so a first run
     * saves the version without the flag. If the package lookup fails, n2 stays 0, and any stored
     * non-zero code then counts as a change.
     */
    private void handleVersionChange() {
        int n = this.activity.getSharedPreferences("mpchat", 0).getInt("version", 0);
        int n2 = 0;
        try {
            n2 = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 16384).versionCode;
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            nameNotFoundException.printStackTrace();
        }
        if (n != n2) {
            AppPrefs.saveVersion(this.activity.getApplicationContext(), n2);
            if (n != 0) {
                AppPrefs.saveBooleanPref(this.activity, "show_new_guider", true);
            }
        }
    }

    public void checkUpdate() {
        long l = AppPrefs.getLongPref(this.activity, "last_check_update_time", 0L);
        if (TimeUtils.isToday(l)) {
            Logger.log("UpdateAction", "no up same day");
            this.sendMessage(107);
        } else if (Utils.getNetworkType(this.activity) == -1) {
            this.sendMessage(107);
        } else if (AppInfoInitUtil.getUpdateType() == AppInfoInitUtil.UPDATE_TYPE.UPDATE_MPK) {
            PayChannelHelper.checkFreeAccount(this.activity);
            this.finishCheck();
        } else if (AppInfoInitUtil.getUpdateType() == AppInfoInitUtil.UPDATE_TYPE.UPDATE_UMENG) {
            // The check is skipped only when shouldCheckUpdate says no and the limit is on; if
            // either condition fails, it runs.
            if (!this.shouldCheckUpdate(l) && AppInfoInitUtil.isUpdateCheckLimited()) {
                this.sendMessage(107);
            } else {
                this.sendMessage(108);
                AppUpdater.startUpdate(this.activity, this.updateListener);
            }
        }
    }

    /**
     * Bypasses the same-day and network guards and shows a loading indicator, which
     * UpdateResultCallback hides when the result arrives.
     */
    public void forceCheckUpdate() {
        if (AppInfoInitUtil.getUpdateType() == AppInfoInitUtil.UPDATE_TYPE.UPDATE_MPK) {
            PayChannelHelper.checkFreeAccount(this.activity);
            this.finishCheck();
        } else if (AppInfoInitUtil.getUpdateType() == AppInfoInitUtil.UPDATE_TYPE.UPDATE_UMENG) {
            this.sendMessage(108);
            this.activity.showLoading(StringResourceIds.apk_checking);
            AppUpdater.startForcedUpdate(this.activity, this.updateListener);
        }
    }

    /**
     * Detaches the listener from AppUpdater; UpdateResultCallback calls this after each result.
     */
    public void stopCheck() {
        AppUpdater.clearUpdateListener();
    }

}
