package com.solrilix;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.solrilix.data.AppInfo;
import com.solrilix.data.AppInfoData;
import com.solrilix.utils.PayParams;
import com.solrilix.v.HApplication;

import java.io.File;

/**
 * Process-wide build profile: the application context, the AppInfoData filled by AppInfo.init, and
 * the product's fixed settings (chat type, update type, feature switches). The profile is the paid
 * edition (TYPE_FEE): nothing here is read from a preference, file or meta-data, so no setting
 * turns a payment, licence or VIP rule off.
 */
public class AppInfoInitUtil {

    public enum MPCHAT_TYPE {
        TYPE_FREE, TYPE_FREE_NIUNIU, TYPE_FEE, TYPE_FEE_WITHOUT_REGISTER_FEE
    }

    public enum PAY_TYPE {
        MPCHAT_ZHIFUBAO, MPCHAT_WEI_PAY, MPCHAT_ZHIYIFU, MPCHAT_WANGDA, MPCHAT_ZIMON_3RD,
        MPCHAT_YOUBEI, MPCHAT_YDMM, MPCHAT_ZHONGQING, MPCHAT_MAOPAOKE, MPCHAT_ZHANGYOU, MPCHAT_JR, MPCHAT_RUIFU, MPCHAT_ZIMON
    }

    public enum UPDATE_TYPE {
        UPDATE_MPK, UPDATE_UMENG
    }

    /** The package whose channel comes from the jr_channel_id meta-data (see AppInfo). */
    public static final String JR_PACKAGE_NAME = "com.solrilix.jr";

    /** Name of the account file written next to the app's files, read for automatic login. */
    private static final String ACCOUNT_FILE = "account.dat";

    private static final MPCHAT_TYPE chatType = MPCHAT_TYPE.TYPE_FEE;
    private static final UPDATE_TYPE updateType = UPDATE_TYPE.UPDATE_MPK;

    /** Set false by the start-up screen once it runs; true while the process has not shown it. */
    public static boolean launchFlag = true;
    /** Set by the room when the server reports the login as expired. */
    public static boolean loginExpired = false;

    private static Context context;
    private static boolean initialized = false;
    private static InitParams initParams;
    private static PayParams payParams;

    /**
     * Called first thing by HApplication.onCreate: keeps the application context and fills
     * AppInfo (channel, version, model).
     */
    public static void init(Application application) throws Exception {
        context = application.getApplicationContext() != null ? application.getApplicationContext() : application;
        AppInfo.init();
        initialized = true;
    }

    /**
     * Called by the start-up screen; does the application's init when it has not run yet.
     */
    public static void init() {
        if (!initialized && HApplication.getInstance() != null) {
            try {
                init(HApplication.getInstance());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Keeps the resource settings (the download icon) of AppResManager. */
    public static void init(InitParams params) {
        initParams = params;
    }

    /** Runs once the application's managers exist: sets up the pay parameters. */
    public static void postInit() {
        PayParams params = new PayParams();
        params.channelId = getAppInfo() != null ? getAppInfo().channel : null;
        params.context = context;
        payParams = params;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static Context getContext() {
        return context != null ? context : HApplication.getInstance();
    }

    public static Context getAppContext() {
        return getContext();
    }

    public static AppInfoData getAppInfo() {
        return AppInfo.appInfo;
    }

    public static InitParams getInitParams() {
        return initParams;
    }

    public static PayParams getPayParams() {
        if (payParams == null) {
            postInit();
        }
        return payParams;
    }

    public static PayParams getPayConfig() {
        return getPayParams();
    }

    public static MPCHAT_TYPE getMpchatType() {
        return chatType;
    }

    public static MPCHAT_TYPE getChatType() {
        return getMpchatType();
    }

    public static UPDATE_TYPE getUpdateType() {
        return updateType;
    }

    /** The activity that notifications and desktop shortcuts open. */
    public static String getLauncherClassName() {
        Context ctx = getContext();
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        return launch != null && launch.getComponent() != null ? launch.getComponent().getClassName() : null;
    }

    public static String getActivityClassName() {
        return getLauncherClassName();
    }

    /** The saved account file that automatic login reads. */
    public static String getAccountPath() {
        Context ctx = getContext();
        return new File(ctx.getFilesDir(), ACCOUNT_FILE).getAbsolutePath();
    }

    // --- edition: free builds skip payments; this profile is the paid one ---

    private static boolean isFreeType() {
        return chatType == MPCHAT_TYPE.TYPE_FREE || chatType == MPCHAT_TYPE.TYPE_FREE_NIUNIU;
    }

    public static boolean isPayFree() {
        return isFreeType();
    }

    public static boolean isPaymentFree() {
        return isPayFree();
    }

    public static boolean isPayExempt() {
        return isPayFree();
    }

    public static boolean isPaySkipped() {
        return isPayFree();
    }

    public static boolean isPayCheckDisabled() {
        return isPayFree();
    }

    /** Builds without a register fee count the user as registered. */
    public static boolean isRegistered() {
        return chatType == MPCHAT_TYPE.TYPE_FEE_WITHOUT_REGISTER_FEE || isPayFree();
    }

    public static boolean isPayEnabled() {
        return !isPayFree();
    }

    public static boolean isPaySupported() {
        return isPayEnabled();
    }

    /** Test-mode payments are off in a release profile. */
    public static boolean isPayRestricted() {
        return false;
    }

    /** Every payment is confirmed by the user. */
    public static boolean needsPayConfirm(PAY_TYPE payType) {
        return true;
    }

    /**
     * The channel a product is paid through: this profile pays every product through Alipay
     * (ZfbPayAction); primary is accepted for the callers that ask for the first choice.
     */
    public static PAY_TYPE getPayType(String productCode, boolean primary) {
        return PAY_TYPE.MPCHAT_ZHIFUBAO;
    }

    public static boolean isPayTypeSupported(PAY_TYPE payType) {
        return payType != null && isPayEnabled();
    }

    public static boolean isPayTypeEnabled(PAY_TYPE payType) {
        return isPayTypeSupported(payType);
    }

    public static boolean hasPayChannel(String code) {
        return code != null && isPayEnabled();
    }

    public static boolean isPayCodeEnabled(String code) {
        return code != null && isPayEnabled();
    }

    public static boolean isPayGuideEnabled() {
        return isPayEnabled();
    }

    public static boolean isPayTipHidden() {
        return isPayFree();
    }

    public static boolean isPointPackEnabled() {
        return isPayEnabled();
    }

    public static boolean isSuperBagEnabled() {
        return isPayEnabled();
    }

    /**
     * The room VIP is bought on its own (VipAction.beginPay), not through the super large bag's
     * dialog, whose yes starts no payment.
     */
    public static boolean isSuperLargeBagEnabled() {
        return false;
    }

    public static boolean isGiftBagEnabled() {
        return isPayEnabled();
    }

    public static boolean isBagDisabled() {
        return !isSuperBagEnabled();
    }

    public static boolean isLowPriceMode() {
        return false;
    }

    public static boolean isFixedMaxAmount() {
        return false;
    }

    /** Room VIP is sold as product "005", the one whose payment VipAction stores. */
    public static boolean isNewVipChannel() {
        return true;
    }

    public static boolean isNewColumnChannel() {
        return false;
    }

    // --- channel and start-up ---

    /** Market builds take their channel from the package's market meta-data. */
    public static boolean isMarketBuild() {
        Context ctx = getContext();
        return ctx == null || !JR_PACKAGE_NAME.equals(ctx.getPackageName());
    }

    public static boolean useMarketName() {
        return isMarketBuild();
    }

    public static boolean isChannelEnabled() {
        return true;
    }

    public static boolean isAutoLogin() {
        return true;
    }

    public static boolean isUpdateCheckLimited() {
        return true;
    }

    public static boolean isLogDisabled() {
        return false;
    }

    public static boolean isLocationDisabled() {
        return false;
    }

    public static boolean isLocal() {
        return !isLocationDisabled();
    }

    // --- screens and rooms ---

    public static boolean isLevelOne() {
        return true;
    }

    public static boolean isSettingsEntry() {
        return true;
    }

    public static boolean isAppMenuHidden() {
        return false;
    }

    public static boolean hasMessageEntry() {
        return true;
    }

    public static boolean isFeatureFlagOn() {
        return true;
    }

    public static boolean keepRoomTabType() {
        return false;
    }

    public static boolean isPrimaryListMode() {
        return true;
    }

    public static boolean isExtendedRoomMode() {
        return false;
    }

    public static boolean isRoomReady() {
        return true;
    }

    public static boolean isLoginCheckEnabled() {
        return true;
    }

    public static boolean isChatToolsEnabled() {
        return true;
    }

    public static boolean isFlyScreenEnabled() {
        return true;
    }

    public static boolean isKickEggEnabled() {
        return true;
    }

    public static boolean isFakeEggEnabled() {
        return true;
    }

    public static boolean isScoreEnabled() {
        return true;
    }

    public static boolean isCustomMessageEnabled() {
        return true;
    }

    public static boolean isNotifyMessageVisible() {
        return true;
    }

    public static boolean isScreenReceiverEnabled() {
        return true;
    }

    public static boolean useWordFilter() {
        return true;
    }

    public static boolean isHintClickDisabled() {
        return false;
    }

    public static boolean isHeadEditEnabled() {
        return true;
    }

    public static boolean isBindPhoneEnabled() {
        return true;
    }

    public static boolean isPhoneBindEnabled() {
        return isBindPhoneEnabled();
    }

    public static boolean isBindPromptEnabled() {
        return isBindPhoneEnabled();
    }

    public static boolean isDownloadDisabled() {
        return false;
    }

    public static boolean isDownloadSkipped() {
        return isDownloadDisabled();
    }

    public static boolean isAppRecommendDisabled() {
        return false;
    }
}
