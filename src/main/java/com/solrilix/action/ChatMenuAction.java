/*
 * Routes chat-menu action strings to screens and dialogs, and manages a pending pop-ad apk whose
 * config is saved in AppPrefs. handleAction first tries parseEnterIndex to open a MainActivity
 * tab. It then compares the trimmed action against the CODE_* constants and opens any unmatched
 * string in WebViewActivity as a URL. The RechargeAction, RegistPromptAction and LargeBagPayAction
 * helpers are created on first use and then reused. canShowPopAd and handlePopAd both go through
 * tryShowPopAd, which opens an apk that is already available or, when not only checking, starts
 * its download.
 */
package com.solrilix.action;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.manager.AppDownloadManager;
import com.solrilix.network.httpclient.room.ResSetResp;
import com.solrilix.struct.PopAdInfo;
import com.solrilix.ui.LuckLotteryActivity;
import com.solrilix.ui.MainActivity;
import com.solrilix.ui.SuperLargeBagActivity;
import com.solrilix.ui.WebViewActivity;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.UrlUtil;
import com.protect.str.StringDecryptor;

public class ChatMenuAction extends BaseAction {
    /**
     * Shared prefix of every CODE_* constant and of tab-index actions, computed once at class
     * initialization; loadPrefix rethrows any failure, so class loading fails instead of
     * continuing.
     */
    public static String prefix = loadPrefix();
    /**
     * Each code is the prefix plus a suffix. Because parseEnterIndex runs first, only a suffix
     * that parses to 51..100 would be taken as a tab. These suffixes parse below 50 or, as with
     * "te4", fail to parse, so they all reach the code comparisons.
     */
    public static final String CODE_ONE = prefix + "1";
    public static final String CODE_TWO = prefix + "2";
    public static final String CODE_THREE = prefix + "3";
    public static final String CODE_FOUR = prefix + "te4";
    public static final String CODE_FIVE = prefix + "5";
    public static final String CODE_SIX = prefix + "6";
    public static final String CODE_SEVEN = prefix + "7";
    public static final String CODE_EIGHT = prefix + "8";
    public static final String CODE_NINE = prefix + "9";
    public static final String CODE_TEN = prefix + "10";
    public static final String CODE_ELEVEN = prefix + "11";
    public static final String CODE_TWELVE = prefix + "12";


    private KickEggController chatHelper;
    /**
     * Created on first use and reused for later actions on this instance.
     */
    private RegistPromptAction registPrompt;
    private RechargeAction popupHelper;
    private LargeBagPayAction loadingHelper;

    public ChatMenuAction(MpchatActivity mActivity) {
        super(mActivity);
    }

    /**
     * The tab-index check runs before any code comparison, and a code branch is chosen only on an
     * exact match after trimming. CODE_ELEVEN, CODE_TWELVE and every other string reach the last
     * branch and open as a web URL. action must be non-null: parseEnterIndex tolerates null, but
     * the comparisons call trim().
     */
    public void handleAction(String action) {
        int mainTabIndex = parseEnterIndex(action);
        if (mainTabIndex > 0) {
            openMainTab(activity, mainTabIndex);
        } else if (action.trim().equals(CODE_ONE)) {
            SecretDialogAction secretDialog = new SecretDialogAction(activity);
            // Triggers the secret dialog by calling its click handler directly with no view.
            secretDialog.onClick(null);
        } else if (action.trim().equals(CODE_TWO)) {
            if (chatHelper != null)
                chatHelper.showReadyView(false);
        } else if (action.trim().equals(CODE_THREE)) {
            showPopupPanel();

        } else if (action.trim().equals(CODE_FIVE)) {
            openDefaultPage(activity);
        } else if (action.trim().equals(CODE_SEVEN)) {
            openMainEnterSeven(activity);
        } else if (action.trim().equals(CODE_EIGHT)) {
            openSuperBag();
        } else if (action.trim().equals(CODE_SIX)) {
            openMainEnterNine(activity);
        } else if (action.trim().equals(CODE_FOUR)) {
            showSupportDialog(activity);
        } else if (action.trim().equals(CODE_NINE)) {
            openLuckyLottery(activity);
        }else if (action.trim().equals(CODE_TEN)) {
            // Opens a page bundled in the app assets through the same WebView path as ordinary
            // URLs.
            openWebView("file:///android_asset/movielocal/index.html");
        } else {
            openWebView(action);
        }
    }


    public static boolean isSafeUrl(String uri) {
        return UrlUtil.isSafeUrl(uri);
    }

    public static boolean isWebUrl(String uri) {
        return UrlUtil.isWebUrl(uri);
    }

    /**
     * True only for a non-null jump that UrlUtil.isSafeUrl accepts; the null check keeps null away
     * from UrlUtil.
     */
    public static boolean isValidJump(String jump) {
        return jump != null && isSafeUrl(jump);
    }

    public static boolean isCodeEight(String code)
    {
        return CODE_EIGHT.equals(code);
    }
    /**
     * Decrypts the prefix with StringDecryptor. Any Throwable is rethrown unchanged through
     * sneakyThrow, so a failure here aborts static initialization of the class.
     */
    private static String loadPrefix()
    {
        try {
            String encStr = "b9ec00ee9ef02337cc8f3b9519d8997b9d73f111ca7b122d";
            String password = "57c249bb-8168-42a2-b47a-bf15849d7399";
            return StringDecryptor.decrypt(encStr, password);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void openDefaultPage(Context context) {
    }

    /**
     * With CLEAR_TOP and SINGLE_TOP together, an existing MainActivity is brought forward,
     * activities above it are finished, and the intent goes to onNewIntent instead of a new
     * instance. The extras enter=1 and focus_tab carry the tab to select.
     */
    public static void openMainTab(Context context, int index) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("enter", 1);
        intent.putExtra("focus_tab", index);
        context.startActivity(intent);
    }

    /**
     * Uses the same flags as openMainTab, but sends enter=7 and no tab extra.
     */
    public static void openMainEnterSeven(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("enter", 7);
        context.startActivity(intent);
    }

    /**
     * Same as openMainEnterSeven with enter=9; handleAction reaches it through CODE_SIX.
     */
    public static void openMainEnterNine(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("enter", 9);
        context.startActivity(intent);
    }

    /**
     * Reads a main tab index from an action of the form prefix + (index + 50);
     * returns -1 when the action carries none.
     */
    private int parseEnterIndex(String action) {
        int index = -1;
        if (action != null && action.startsWith(prefix)) {
            try {
                action.indexOf(prefix);
                // Example: prefix + "53" gives 53 - 50 = 3. A suffix that is not a number throws
                // here; the exception is swallowed and index stays -1.
                index = Integer.parseInt(action.substring(prefix.length())) - 50;
            } catch (Exception e) {
            }
        }
        // Keeps only 0..50. handleAction also ignores 0, so prefix + "50" falls through to code
        // matching and ends up opened as a URL.
        if (index < 0 || index > 50) {
            index = -1;
        }
        return index;
    }

    private void openSuperBag() {
        // Starts nothing once the host activity is finishing.
        if (activity.isFinishing()) {
            return;
        }
        SuperLargeBagActivity.start(activity);
    }

    /**
     * The saved config is consulted only when the given ad is null or is not type 2, and the call
     * is made in check mode, so it never starts a download. It returns true only when the saved
     * apk was opened; a type-2 argument always yields false.
     */
    public boolean canShowPopAd(PopAdInfo popAd) {
        if (popAd == null || popAd.getType() != 2) {
            popAd = loadPopAdConfig(activity);
            if (popAd != null) {
                return tryShowPopAd(popAd, true);
            }
        }
        return false;
    }

    /**
     * popAd must be non-null. Type-2 ads take the apk path with downloading allowed, and any other
     * ad treats its URL as an action string for handleAction.
     */
    public void handlePopAd(PopAdInfo popAd) {
        if (popAd.getType() == 2) {
            tryShowPopAd(popAd, false);
        } else {
            handleAction(popAd.getUrl());
        }
    }

    /**
     * Opens the app when its apk is already available; otherwise, unless only checking,
     * starts the download.
     */
    private boolean tryShowPopAd(PopAdInfo ad, boolean isCheck) {
        if (AppDownloadManager.isApkAvailable(ad.getUrl(), ad.getPackageName(), ad.getVersion())) {
            SysToolAction.openApk(ad.getApkUrl(), activity);
            // Passes null, which is the only case in which clearPopAd writes to AppPrefs.
            ChatMenuAction.clearPopAd(activity, null);
            return true;
        } else {
            if (!isCheck) {
                // Kept in a field so dismissRegistPrompt can reach the same instance later.
                if (registPrompt == null) {
                    registPrompt = new RegistPromptAction(activity, null);
                }
                ChatMenuAction.clearPopAd(activity, ad);
                registPrompt.download(ad.getApkUrl(), false, true, false);
                DialogHelper.showToastOnce(activity, activity.getResources().getString(StringResourceIds.app_is_dowloadding));
            }
            return false;
        }
    }

    public void openLuckyLottery(Activity context) {
        LuckLotteryActivity.start(context);
    }

    /**
     * Rebuilds a type-2 PopAdInfo from the string saved in AppPrefs; returns null when nothing is
     * stored or the stored string is empty.
     */
    private static PopAdInfo loadPopAdConfig(Context context) {
        PopAdInfo pop = null;
        String infoStr = AppPrefs.getLastPopDownloadApkInfo(context);
        if (infoStr != null && infoStr.length() > 0) {
            ResSetResp.PopAdConfig popAdConfig = new ResSetResp.PopAdConfig();
            popAdConfig.parse(infoStr);
            pop = new PopAdInfo(popAdConfig, 2);
        }
        return pop;
    }

    /**
     * Writes to AppPrefs only when pop is null. Failures from the decryptor are rethrown
     * unchecked.
     */
    private static void clearPopAd(Context context, PopAdInfo pop) {
        try {
            if (pop == null) {
                AppPrefs.saveLastPopDownloadApkInfo(context,
                        StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Matches a finished download to the saved pop ad by package name and, on a match, calls
     * clearPopAd with null. Null info or a null package name returns early.
     */
    public static void clearPopAdIfMatch(Context context, DownloadInfo downloadInfo) {
        if (downloadInfo == null || downloadInfo.packageName == null) {
            return;
        }
        PopAdInfo pop = loadPopAdConfig(context);
        if (pop != null && downloadInfo.packageName.equals(pop.getPackageName())) {
            clearPopAd(context, null);
        }
    }

    private void showPopupPanel() {
        if (popupHelper == null) {
            popupHelper = new RechargeAction(activity);
        }
        // Delegates to RechargeAction, which is built on the first call.
        popupHelper.onGoldPeaClick();
    }

    public void dismissRegistPrompt() {
        if (registPrompt != null)
            registPrompt.dismiss();
    }

    private void openWebView(String url) {
        if (activity.isFinishing()) {
            return;
        }
        Intent openUrl = new Intent(activity, WebViewActivity.class);
        openUrl.putExtra("url", url);
        activity.startActivity(openUrl);
    }

    /**
     * Ignores context and always uses the host activity; startPay is called with null.
     */
    public void showSupportDialog(Context context) {
        if (loadingHelper == null)
            loadingHelper = new LargeBagPayAction(activity);
        loadingHelper.startPay(null);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // This always throws and never returns. The RuntimeException return type exists only so
        // callers can write throw sneakyThrow(t) and satisfy flow analysis.
        throw (T) thrown;
    }
}
