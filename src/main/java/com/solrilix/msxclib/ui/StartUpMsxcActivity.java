/*
 * Startup screen that decides where the app goes after launch. onCreate reads message and login
 * extras, builds the optional guide pager with its countdown, and starts update checks, logging
 * and a launcher shortcut. Leaving the guide by the go button, hint image, back key, delayed task
 * or system-tool result funnels into finishGuide, which runs routeStartup once and turns the guide
 * off for later launches. routeStartup checks the network and picks the login screen, a
 * saved-account login or the new-user list. Login results arriving through handleMessage or
 * onResult then open MainActivity or a retry dialog.
 */
package com.solrilix.msxclib.ui;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solratra.view.ViewPagerTabHost;
import com.guard.sign.check.PackageVerifier;
import com.solrilix.AppInfoInitUtil;
import com.solrilix.action.LegacySuperBagAction;
import com.solrilix.action.LoginAction;
import com.solrilix.action.SysToolAction;
import com.solrilix.action.UpdateAction;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.data.DataCallback;
import com.solrilix.log.Logger;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.manager.UserSession;
import com.solrilix.msxclib.DrawableResources;
import com.solrilix.msxclib.LayoutResources;
import com.solrilix.msxclib.ResourceIds;
import com.solrilix.msxclib.StyleResources;
import com.solrilix.msxclib.ViewIdResources;
import com.solrilix.msxclib.login.LoginHolder;
import com.solrilix.network.httpclient.login.ActiveLogReq;
import com.solrilix.struct.PayPermission;
import com.solrilix.ui.LoginActivity;
import com.solrilix.ui.MainActivity;
import com.solrilix.ui.NewUserVirtualListActivity;
import com.solrilix.ui.SuperLargeBagActivity;
import com.solrilix.utils.ActiveLogSender;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.CountDownHelper;
import com.solrilix.utils.InputDialogViews;
import com.solrilix.utils.LoginCallback;
import com.solrilix.utils.LoginFlow;
import com.solrilix.utils.LoginTypeStore;
import com.solrilix.utils.PayChannelHelper;
import com.solrilix.utils.PermissionFileStore;
import com.solrilix.utils.SdkHelper;
import com.solrilix.utils.SimpleDialogViews;
import com.solrilix.utils.StatReporter;
import com.solrilix.utils.Utils;
import com.solrilix.utils.viewhelp.ImageTabSetuper;
import com.solrilix.utils.viewhelp.SuperLargeBagHelp;
import com.protect.str.StringDecryptor;

/**
 * Entry activity that coordinates app startup.
 */
public class StartUpMsxcActivity extends MpchatActivity implements View.OnClickListener, LoginCallback {

    // --- Guider images ---
    public static final int[] guideImages = new int[]{
            DrawableResources.mp_guide_img1,
            DrawableResources.mp_guide_img2,
            DrawableResources.mp_guide_img3
    };

    // --- Static dialog shown guard ---
    static boolean dialogShowing = false;

    /**
     * Auto-paging timer for the guide; startGuideTimer replaces it and onDestroy cancels it.
     */
    private CountDownHelper guideTimer;

    /**
     * Created lazily by startSysTool; its callback ends the guide when it reports a result.
     */
    private SysToolAction sysToolAction;
    /**
     * Stays null when the guide is hidden, which is why the tab helpers check it before use.
     */
    private ViewPagerTabHost guiderTabHost = null;
    /**
     * True while the super large bag screen has been launched; finishGuide does nothing until
     * onActivityResult clears it.
     */
    private boolean superLargeBagShown = false;

    // View references
    private UpdateAction launchAction = new UpdateAction(this);
    /**
     * Root start layout, found in onCreate before setupStartButton uses it.
     */
    private View startUpLayout = null;
    private View guideLayout;
    /**
     * Package-visible so GuiderPageListener can reveal it on the last tab; null when the guide is
     * not shown.
     */
    ImageView hintImage;
    private Button goButton;
    /**
     * Shown by GuiderPageListener and showBuyLayout; null when the guide is skipped.
     */
    View buyLayout;
    private TextView priceText;
    /**
     * Holds the running saved-account login, whose callback is this activity's onResult.
     */
    private LoginFlow loginTask;

    // Boolean flags
    private boolean fromDesktopMsg = false;
    /**
     * Room ids are read only when their matching flag is set, and desktop takes priority over
     * shower.
     */
    private int desktopRoomId = 0;
    private boolean fromShowerMsg = false;
    private int showerRoomId = 0;
    private boolean fromUnreadMsg = false;
    // Misc
    private int guideStep = 1;
    /**
     * Limits reportFirstStart to one log per activity instance.
     */
    private boolean startLogSent = false;
    /**
     * A single observer instance, so the one registered in registerDataObserver is the same one
     * removed in onDestroy.
     */
    private DataCallback dataObserver = new ActivityDataObserver(this);
    /**
     * Created at most once, so the delayed guide task is posted at most once.
     */
    private Handler handler = null;
    /**
     * Set by finishGuide so its body, and the routeStartup call in it, runs only once.
     */
    private boolean guideDismissed = false;

    /**
     * Shared with GuideCountDownTimer: true until the first tick, which uses it to take the tab
     * snapshot.
     */
    boolean countdownActive = true;
    /**
     * Tab the timer expects to be showing; every later tick compares the current tab with it.
     */
    int guideTabIndex = 0;

    private void initGuideExtras() {}

    /**
     * Called from GuiderPageListener on the last guide tab. priceText is looked up together with
     * buyLayout, so a non-null buyLayout means both exist; the pay amount gets a currency sign
     * appended.
     */
    final void showBuyLayout() {
        if (buyLayout != null) {
            buyLayout.setVisibility(View.VISIBLE);
            priceText.setText(SuperLargeBagHelp.getPayAmount() + "\uffe5");
        }
    }

    /**
     * Returns true when the caller should go on leaving the guide, either offline or with the bag
     * screen already shown once. Otherwise it marks the screen as shown, launches it and returns
     * false, so the guide waits for onActivityResult.
     */
    private boolean tryOpenSuperLargeBag() {
        if (!isNetworkConnected() || superLargeBagShown) {
            return true;
        }
        superLargeBagShown = true;
        SuperLargeBagActivity.start(this, 2);
        return false;
    }

    /**
     * The guide shows only while the saved pref is still true (default true, cleared by
     * finishGuide) and SuperLargeBagHelp reports no valid permission.
     */
    private boolean shouldShowGuider() {
        boolean showGuider = AppPrefs.getBooleanPref(this, "show_new_guider", true);
        if (showGuider) {
            showGuider = !SuperLargeBagHelp.hasValidPermission();
        }
        return showGuider;
    }

    /**
     * Any running timer is cancelled first so two timers never page the guide together; the first
     * tick only records the tab, so paging starts from the second tick.
     */
    private void startGuideTimer() {
        if (guideTimer != null) {
            guideTimer.cancel();
        }
        guideTimer = new GuideCountDownTimer(this, 52000L, 10000L);
        guideTimer.start();
    }

    private void cancelGuideTimer() {
        if (guideTimer != null) {
            guideTimer.cancel();
        }
    }

    /**
     * No action yet counts as idle.
     */
    private boolean isSysToolBusy() {
        return sysToolAction != null ? sysToolAction.isRunning() : false;
    }

    private void releaseSysTool() {
        if (sysToolAction != null) {
            sysToolAction.release();
        }
    }

    /**
     * Shows the connecting spinner; LoginFlow reports back through onResult, which hides it.
     */
    private void startLoginTask(String username, String password, int channel) {
        showLoading(ResourceIds.connect_waiting);
        loginTask = new LoginFlow(this, this);
        loginTask.login(username, password, channel);
    }

    /**
     * Extracts the value following "component=" up to the next ';' from an
     * intent URI string; returns the string unchanged if no such value is found.
     */
    private static String extractComponent(String intentString) {
        String marker = "component";
        // For "#Intent;component=com.x/.Main;end" the value starts just past "component=" and
        // stops at the next ';', giving "com.x/.Main".
        int markerPos = intentString.indexOf(marker);
        // The +1 skips the '=' sign; this is computed even when markerPos is -1, so the check
        // below tests markerPos as well.
        int valueStart = markerPos + marker.length() + 1;
        int valueEnd = intentString.indexOf(";", valueStart);
        // A missing ';', a missing marker or an empty value all fall back to the whole string.
        if (valueEnd == -1 || markerPos == -1 || valueStart >= valueEnd) {
            return intentString;
        } else {
            return intentString.substring(valueStart, valueEnd);
        }
    }

    /**
     * Attaches the basic "from message" extras (desktop room id / shower
     * room id / unread message flag) to the outgoing intent. Used by
     * multiple launch paths.
     */
    private void putMsgExtras(Intent intent) {
        // Desktop and shower extras exclude each other, matching how onCreate reads them; the
        // unread flag is independent.
        if (this.fromDesktopMsg) {
            intent.putExtra("msg_from_desktop_roomid_tag", true);
            intent.putExtra("msg_from_desktop_roomid", this.desktopRoomId);
        } else if (this.fromShowerMsg) {
            intent.putExtra("msg_from_shower_msg_tag", true);
            intent.putExtra("msg_from_shower_msg_roomid", this.showerRoomId);
        }
        if (this.fromUnreadMsg) {
            intent.putExtra("msg_from_unread_msg_tag", true);
        }
    }

    /**
     * Displays a style-2 (dual-button) error dialog with a custom message.
     * Uses the static `dialogShowing` guard so only one login-error dialog
     * appears at a time. Left button retries the login via
     * loginWithSavedAccount(); right button finishes the activity.
     * The dialog is non-cancelable.
     */
    private void showLoginErrorDialog(int msgStringId) {
        // The guard is static, so it also spans other instances of this activity;
        // DialogDismissListener resets it.
        if (dialogShowing) return;
        dialogShowing = true;

        CommonDialog dialog = new CommonDialog(this);
        TextView title = dialog.getTitleView();
        title.setText(ResourceIds.charge);
        // The message goes in the style-2 body instead, so the dialog header stays hidden.
        title.setVisibility(View.GONE);

        dialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
        InputDialogViews views = dialog.getStyle2Views();
        String message = getString(msgStringId);
        views.titleView.setText(message);
        // Style 2 carries an input field that this dialog has no use for.
        views.inputView.setVisibility(View.GONE);
        views.confirmButton.setText(getString(ResourceIds.taiku_mp_retry));
        views.cancelButton.setText(ResourceIds.taiku_mp_quit_app);

        DialogButtonListener listener = new DialogButtonListener(this, dialog);
        DialogDismissListener dismissListener = new DialogDismissListener(this);
        // Without this listener dialogShowing would stay true and every later login error would
        // show nothing.
        dialog.setDismissListener(dismissListener);
        dialog.setButtonClickListener(listener);
        dialog.setDialogCancelable(false);
        dialog.showDialog();
    }

    /**
     * Shares the activity lock with startSysTool and finishGuide, so log sends don't interleave
     * with those blocks.
     */
    private void reportActiveLog(int activeId) {
        synchronized (this) {
            ActiveLogSender.sendActiveLog(activeId);
        }
    }

    /**
     * Returns true only when the action actually started; a busy action gives false without a
     * restart, which onActivityResult treats as the signal to leave the guide.
     */
    private boolean startSysTool(boolean fromActivityResult) {
        synchronized (this) {
            if (sysToolAction == null) {
                sysToolAction = new SysToolAction(this);
                // The callback leaves the guide whenever the action reports a result.
                sysToolAction.setCallback(new ActionCallbackListener(this));
            }
            return !isSysToolBusy() ? sysToolAction.start(fromActivityResult) : false;
        }
    }

    /**
     * Both branches send start-layout clicks to onClick; only the guide branch also forces the
     * layout visible.
     */
    private void setupStartButton() {
        if (!shouldShowGuider()) {
            startUpLayout.setClickable(true);
            startUpLayout.setOnClickListener(this);
        } else {
            startUpLayout.setClickable(true);
            startUpLayout.setOnClickListener(this);
            startUpLayout.setVisibility(View.VISIBLE);
        }
    }

    private void handleNoNetwork() {
        showNetErrorDialog();
    }

    /**
     * Single-button dialog whose listener closes it and finishes the activity, so startup stops
     * here while offline.
     */
    private void showNetErrorDialog() {
        CommonDialog dialog = new CommonDialog(this);
        dialog.setStyle(CommonDialog.DLGSTYLE.STYLE1);
        SimpleDialogViews views = dialog.getStyle1Views();
        TextView title = dialog.getTitleView();
        title.setVisibility(View.VISIBLE);
        title.setText(ResourceIds.net_err);
        views.button.setText(getString(ResourceIds.score_min_info_ok));
        views.titleView.setText(getString(ResourceIds.net_un_connect));
        dialog.setButtonClickListener(new DismissAndFinishListener(this, dialog));
        dialog.showDialog();
    }

    /**
     * Returns true when offline, after showing the dialog, so callers go on only on false.
     */
    private boolean checkNetworkOrShowError() {
        if (!isNetworkConnected()) {
            handleNoNetwork();
            return true;
        }
        return false;
    }

    private boolean isNetworkConnected() {
        // A network type of -1 is treated as no connection.
        return Utils.getNetworkType(getApplicationContext()) != -1;
    }

    /**
     * Takes the current permission if there is one, otherwise asks UserSession for one with true,
     * then sets 365 valid days and writes it to storage.
     */
    private void ensurePayPermission() {
        PayPermission perm = UserSession.getInstance().refreshPayPermission(false);
        if (perm != null) {
            perm.setValidDays(365);
        } else {
            perm = UserSession.getInstance().refreshPayPermission(true);
            perm.setValidDays(365);
        }
        PermissionFileStore.savePayPermission(perm, this);
    }

    private void routeByLoginType() {
        // Types 0, 1 and 3 go to the login screen; any other type, including unknown ones, logs in
        // with the saved account.
        int loginType = LoginTypeStore.getInstance(this).getLoginType();
        switch (loginType) {
            case 0:
            case 1:
            case 3:
                goToLogin();
                break;
            default:
                loginWithSavedAccount();
        }
    }

    /**
     * Passes from=1 and the restart tag plus the message extras, then finishes this screen unless
     * ensureFreeAccount returns true.
     */
    private void goToLogin() {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("from", 1);
        intent.putExtra("tag_restart", true);
        putMsgExtras(intent);
        this.startActivity(intent);
        if (!PayChannelHelper.ensureFreeAccount(this)) {
            finish();
        }
    }

    final void loginWithSavedAccount() {
        try {
            boolean loginHasNullInfo = false;
            // Data handed in through the "Login" intent extra wins over the account file.
            String userInfoString = LoginHolder.getLoginData();
            if (userInfoString != null) {
                LoginAction loginAction = new LoginAction(this);
                showLoading(ResourceIds.login);
                // The stored text goes to LoginAction as a response instead of through LoginFlow.
                loginAction.handleLoginResponse(userInfoString);
            } else {
                String user = Utils.readAccount(AppInfoInitUtil.getAccountPath());
                // A missing account, or one equal to a constant decrypted at run time, counts as
                // no saved account and sends the user to the login screen.
                if (user == null || user.trim().equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))) {
                    loginHasNullInfo = true;
                }
                if (loginHasNullInfo) {
                    goToLogin();
                } else {
                    // Channel 2 with a run-time decrypted constant as password; the result arrives
                    // in onResult.
                    startLoginTask(user.trim(), StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"), 2);
                }
            }
        } catch (Throwable thrown) {
            // rethrow passes any throwable up unchanged without it being declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Registered only on a first start that shows the guide; onDestroy removes it.
     */
    private void registerDataObserver() {
        ActivityHelper.getInstance(this).loadContextData(dataObserver, false);
    }

    private void goToNewUserVirtualList() {
        Intent intent = new Intent(this, NewUserVirtualListActivity.class);
        intent.addFlags(524288);
        // Carries the same message extras as the other launch paths.
        putMsgExtras(intent);
        startActivity(intent);
    }

    private void createShortcut() {
        // Skipped once prefs mark it added, when a launcher already lists one, or when
        // canInstallShortcut returns false.
        if (!AppPrefs.isShortcutAdded(this)) {
            if (!hasShortcut2()) {
                if (canInstallShortcut()) {
                    Logger.debug("StartUpMsxcActivity", "createShorcut()");
                    Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                    Intent.ShortcutIconResource iconRes = Intent.ShortcutIconResource.fromContext(
                            this, DrawableResources.app_icon);
                    shortcut.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", iconRes);
                    shortcut.putExtra("android.intent.extra.shortcut.NAME", getString(ResourceIds.app_name));
                    // duplicate=false asks the launcher not to add a second copy.
                    shortcut.putExtra("duplicate", false);
                    Intent launchIntent = new Intent("android.intent.action.MAIN");
                    launchIntent.addCategory("android.intent.category.LAUNCHER");
                    launchIntent.setClass(this, StartUpMsxcActivity.class);
                    shortcut.putExtra("android.intent.extra.shortcut.INTENT", launchIntent);
                    sendBroadcast(shortcut);
                    // Marked only after the broadcast, so every skipped case is checked again on
                    // later launches.
                    AppPrefs.markShortcutAdded(this);
                }
            }
        }
    }

    private void scheduleGuideHint() {
        // Acts only when the guide is not to be shown; the delay then works out to 1 second, after
        // which ShowGuiderRunnable calls finishGuide.
        boolean showGuider = shouldShowGuider();
        if (!showGuider) {
            int guideDelay = showGuider ? 3 : 1;
            // The handler doubles as a once-only flag.
            if (this.handler == null) {
                this.handler = new Handler();
                this.handler.postDelayed(new ShowGuiderRunnable(this), guideDelay * 1000);
            }
        }
    }

    /**
     * Leaves the guide once and continues the startup flow.
     */
    final void finishGuide() {
        synchronized (this) {
            // Blocked while the bag screen is open; routeStartup(false) skips the guide branch and
            // goes straight to the network check.
            if (!superLargeBagShown && !guideDismissed) {
                guideDismissed = true;
                routeStartup(false);
                // Disable "show new guide" flag so it never shows again.
                AppPrefs.saveBooleanPref(this, "show_new_guider", false);
            }
        }
    }

    /**
     * Builds the guide/story layout: findViews, conditional visibility,
     * click listeners, ViewPagerTabHost setup with three guide images,
     * page selection listener, starts the countdown timer.
     */
    private void initGuideViews() {
        guideLayout = findViewById(ViewIdResources.guidelayout);
        // When the guide is skipped every guide view field stays null, so later helpers check for
        // null.
        if (!shouldShowGuider()) {
            guideLayout.setVisibility(View.GONE);
            return;
        }

        guideLayout.setVisibility(View.VISIBLE);
        hintImage = (ImageView) findViewById(ViewIdResources.imgHint);
        hintImage.setClickable(true);
        hintImage.setOnClickListener(this);

        goButton = (Button) findViewById(ViewIdResources.btnGo);
        goButton.setOnClickListener(this);
        buyLayout = findViewById(ViewIdResources.layoutBuy);
        priceText = (TextView) findViewById(ViewIdResources.priceCur);

        initGuideExtras();

        guiderTabHost = (ViewPagerTabHost) findViewById(ViewIdResources.mxguider);
        guiderTabHost.setVisibility(View.VISIBLE);

        ImageTabSetuper tabSetuper = new ImageTabSetuper(guideImages);
        guiderTabHost.setup(tabSetuper, this);
        tabSetuper.bindTabHost(guiderTabHost, new GuiderPageListener(this));

        // The timer is only started here, so it exists only when the guide is shown.
        startGuideTimer();
    }

    /**
     * Called when the countdown timer fires to advance to the next tab.
     */
    final void advanceGuideTab() {
        // Also calls reportFirstStart, which logs only once per instance.
        if (guiderTabHost != null) {
            guiderTabHost.nextTab(true);
        }
        reportFirstStart();
    }

    /**
     * Returns the current guide tab index, or -1 if the tab host is not initialized.
     */
    final int getGuideTabIndex() {
        if (guiderTabHost != null) {
            return guiderTabHost.getCurTabIndex();
        }
        return -1;
    }

    /**
     * Reports the FIRSTSTART_BTNCLICK active log once per activity instance.
     */
    final void reportFirstStart() {
        if (!startLogSent) {
            reportActiveLog(ActiveLogReq.ACTIVEID.FRISTSTART_BTNCLICK.ordinal());
            startLogSent = true;
        }
    }


    /**
     * Override handleMessage to intercept message codes 108, 107, and 122.
     */
    @Override
    public void handleMessage(Message msg) {
        // Base handling runs first. 108 shows the loading spinner, 107 ends loading and resumes
        // startup as a first start, and 122 carries a login result in arg1.
        super.handleMessage(msg);
        if (msg.what == 108) {
            showLoading(ResourceIds.taiku_mp_loading);
        } else if (msg.what == 107) {
            hideLoading();
            routeStartup(true);
        } else if (msg.what == 122) {
            // arg1 2 means success and opens MainActivity, arg1 1 means failure with the error
            // text in obj, and any other value does nothing.
            if (msg.arg1 == 2) {
                hideLoading();
                openMainActivity(false);
            } else if (msg.arg1 == 1) {
                String errMsg = (String) msg.obj;
                int showResId = ResourceIds.taiku_mp_quit_dialog_content;
                // Only an exact match with the frozen-account string swaps in the second freeze
                // message; any other text, or null, gets the generic quit prompt.
                if (errMsg != null && errMsg.equals(getResources().getString(ResourceIds.taiku_login_error_freeze))) {
                    showResId = ResourceIds.taiku_login_error_freeze2;
                }
                showLoginErrorDialog(showResId);
            }
        }
    }

    @Override
    public void onResult(Object result, int code, String message) {
        hideLoading();
        // The spinner is hidden either way; code 0 opens MainActivity, and any other code shows
        // the retry/quit dialog with the same freeze-message rule as handleMessage.
        if (code == 0) {
            openMainActivity(false);
        } else {
            int showResId = ResourceIds.taiku_mp_quit_dialog_content;
            if (message != null && message.equals(getResources().getString(ResourceIds.taiku_login_error_freeze))) {
                showResId = ResourceIds.taiku_login_error_freeze2;
            }
            showLoginErrorDialog(showResId);
        }
    }

    public boolean hasShortcut2() {
        boolean hasShortcut = false;
        ContentResolver cr = this.getContentResolver();
        // Checks both stock launcher providers, stopping at the first one that lists a shortcut
        // into this package.
        String[] authorities = new String[]{"com.android.launcher.settings", "com.android.launcher2.settings"};
        Logger.debug("StartUpMsxcActivity", "Build.VERSION.SDK_INT" + Build.VERSION.SDK_INT);
        for (String auth : authorities) {
            if (hasShortcut) break;
            String uriStr = "content://" + auth + "/favorites?notify=true";
            Uri uri = Uri.parse(uriStr);
            // A null cursor, as for a provider that is not installed, is skipped.
            Cursor cursor = cr.query(uri, null, null, null, null);
            if (cursor != null) {
                try {
                    while (cursor.moveToNext()) {
                        String intentStr = cursor.getString(cursor.getColumnIndex("intent"));
                        if (intentStr == null) continue;
                        // A row matches when its component starts with this package name.
                        String componentString = extractComponent(intentStr);
                        if (componentString != null && componentString.startsWith(this.getPackageName())) {
                            hasShortcut = true;
                            Logger.debug("StartUpMsxcActivity", " hasShortcut() return true");
                            break;
                        }
                    }
                } finally {
                    // Closed in finally so the cursor is released even if reading a row throws.
                    if (cursor != null && !cursor.isClosed()) {
                        cursor.close();
                    }
                }
            }
        }

        if (!hasShortcut) {
            Logger.debug("StartUpMsxcActivity", " hasShortcut() return false");
        }

        return hasShortcut;
    }

    public boolean canInstallShortcut() {
        // Builds whose ID contains "MIUI" return false, so createShortcut skips them.
        if (Build.ID.contains("MIUI")) {
            Logger.info("StartUpMsxcActivity", "isInstallShortcut true");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Continues the startup flow: shows the guide when asked to and needed,
     * otherwise checks the network, reports the start and picks the login
     * or new user path.
     */
    void routeStartup(boolean firstStart) {
        // firstStart is true when called after loading finished (message 107),
        // false when called from finishGuide().
        if (firstStart && shouldShowGuider()) {
            registerDataObserver();
            scheduleGuideHint();
        } else if (checkNetworkOrShowError()) {
            // network dialog already shown; nothing more to do.
        } else {
            // vipState is true when getVipLimit is 0; it decides between granting a permission and
            // showing the new-user list.
            boolean vipState = LegacySuperBagAction.getVipLimit() == 0;
            // This log does not use the startLogSent flag, so it is sent on each call that gets
            // this far.
            reportActiveLog(ActiveLogReq.ACTIVEID.FRISTSTART_BTNCLICK.ordinal());
            boolean autoLogin = AppInfoInitUtil.isAutoLogin();
            // Without auto-login the login type alone picks the route.
            if (!autoLogin) {
                routeByLoginType();
            } else {
                PayPermission permission = UserSession.getInstance().refreshPayPermission(false);
                // A valid permission or a skipped new-user flow goes straight to login routing;
                // otherwise vipState grants a 365-day permission first, and without it the
                // new-user list opens.
                if (permission.isValid() || ActivityHelper.skipNewUserFlow()) {
                    routeByLoginType();
                } else if (vipState) {
                    ensurePayPermission();
                    routeByLoginType();
                } else {
                    goToNewUserVirtualList();
                    // As in goToLogin, this screen finishes unless ensureFreeAccount returns true.
                    if (!PayChannelHelper.ensureFreeAccount(this)) {
                        finish();
                    }
                }
            }
        }
    }

    void openMainActivity(boolean isWhite) {
        Intent intent = new Intent(this, MainActivity.class);
        // FLAG_ACTIVITY_SINGLE_TOP plus FLAG_ACTIVITY_CLEAR_TOP reuse an existing MainActivity and
        // drop the screens above it.
        intent.addFlags(536870912);
        intent.addFlags(67108864);
        putMsgExtras(intent);
        launchActivity(intent, 1);
        // Finishing right after the launch means back from MainActivity does not return here.
        finish();
    }

    @Override
    public void onActivityResult(int resultCode, int responseCode, Intent data) {
        super.onActivityResult(resultCode, responseCode, data);
        // Clearing superLargeBagShown lets finishGuide run again; if the system tool does not
        // start, the guide ends right away, otherwise its callback ends it later.
        if (5377 == resultCode) {
            superLargeBagShown = false;
            boolean entered = startSysTool(true);
            if (!entered) {
                finishGuide();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only the go button and hint image act. Offline shows the error dialog, and otherwise the
        // guide ends at once unless the bag screen was just opened.
        if (v.equals(goButton) || v.equals(hintImage)) {
            if (!checkNetworkOrShowError()) {
                if (tryOpenSuperLargeBag()) {
                    finishGuide();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        Logger.debug("StartUpMsxcActivity", "create");
        AppInfoInitUtil.init();
        ActivityHelper.getInstance(this).init();
        PayChannelHelper.init((Activity) this);
        super.onCreate(bundle);
        this.setTheme(StyleResources.AppNoTitleStyleWithLog);

        // Desktop message extras take priority; shower extras are read only when the desktop flag
        // is absent, matching putMsgExtras.
        fromUnreadMsg = getIntent().getBooleanExtra("msg_from_unread_msg_tag", false);
        fromDesktopMsg = this.getIntent().getBooleanExtra("msg_from_desktop_roomid_tag", false);
        if (fromDesktopMsg) {
            desktopRoomId = this.getIntent().getIntExtra("msg_from_desktop_roomid", 0);
        } else {
            fromShowerMsg = this.getIntent().getBooleanExtra("msg_from_shower_msg_tag", false);
            if (fromShowerMsg) {
                showerRoomId = this.getIntent().getIntExtra("msg_from_shower_msg_roomid", 0);
            }
        }

        // Kept in a static holder for loginWithSavedAccount; an absent extra leaves any earlier
        // value in place.
        String loginData = getIntent().getStringExtra("Login");
        if (loginData != null) {
            LoginHolder.setLoginData(loginData);
        }

        AppInfoInitUtil.launchFlag = false;
        setContentView(LayoutResources.start_up_act);
        startUpLayout = findViewById(ViewIdResources.start_up_act_layout);

        // Must follow setContentView, since it looks up the guide views by id.
        initGuideViews();

        StatReporter.reportEvent(this, "start_app", null);
        launchAction.checkUpdate();
        reportActiveLog(ActiveLogReq.ACTIVEID.MANUAL_STARTUP.ordinal());

        // Needs startUpLayout, which is found just above.
        setupStartButton();

        createShortcut();

        PackageVerifier.check(this, this.getPackageName());

        SdkHelper.requestLocation();

        // The pay dialog is offered only with a connection.
        if (isNetworkConnected()) {
            SuperLargeBagHelp.showPayDialog(this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same observer instance that registerDataObserver added, then stops the timer
        // and releases the system tool.
        ActivityHelper.getInstance(this).unregisterObserver(dataObserver);
        cancelGuideTimer();
        releaseSysTool();

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key code 4 is the back key: it logs, leaves the guide and consumes the event, so back
        // never closes this screen directly.
        if (4 == keyCode) {
            reportActiveLog(ActiveLogReq.ACTIVEID.FRISTSTART_BTNCLICK.ordinal());
            finishGuide();
            return true;
        } else {
            return super.onKeyUp(keyCode, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatReporter.reportPageEnd(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatReporter.reportPageStart(this);
        // Tries the system tool on every resume; startSysTool returns false without restarting
        // when one is already running.
        startSysTool(false);
        Logger.debug("StartUpMsxcActivity", "resume");
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable passes up unchanged.
        // The RuntimeException return type lets callers write throw rethrow(t) to end that path
        // for the compiler.
        throw (T) thrown;
    }
}
