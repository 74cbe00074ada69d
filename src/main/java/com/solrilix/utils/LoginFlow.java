/*
 * Runs one login attempt at a time. login() picks a command number from the login type and the
 * shape of the account, builds the matching payload and sends it through a MessageHandler, whose
 * replies come back to handleMessage. A success reply stores the LoginSession, starts user-state
 * and user-info loads, and goes to onLoginResult. onLoginResult applies the session to UserSession
 * and the preferences, then calls the listener. Failures go through handleError, which may first
 * post a single retry to the handler. reset() clears the retry count, the guest flag, the stored
 * session and any pending handler posts after each reported result.
 */
package com.solrilix.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;

import com.solrilix.DrawableResources;
import com.solrilix.StringResourceIds;
import com.solrilix.v.HApplication;
import com.solrilix.base.utils.TimeUtils;
import com.solrilix.cache.ItemQueue;
import com.solrilix.log.Logger;
import com.solrilix.manager.DataCenter;
import com.solrilix.manager.MissionManager;
import com.solrilix.manager.RequestManager;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.MPHttpClientImage;
import com.solrilix.network.httpclient.login.AccountLoginRequest;
import com.solrilix.network.httpclient.login.LoginSession;
import com.solrilix.network.httpclient.login.LoginTokenHolder;
import com.solrilix.network.httpclient.login.LoginUserInfo;
import com.solrilix.network.httpclient.login.PlatformLoginRequest;
import com.solrilix.network.httpclient.login.TokenLoginRequest;
import com.solrilix.network.httpclient.request.entity.RequestItem;
import com.solrilix.struct.AuthRequest;
import com.solrilix.struct.RoomSessionInfo;
import com.solrilix.ui.BindPhoneActivity;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.CommandSender;
import com.solrilix.utils.messages.IntRequester;
import com.solrilix.utils.messages.MessageHandler;
import com.solrilix.utils.messages.MessageListener;
import com.protect.str.StringDecryptor;

public class LoginFlow implements MessageListener {
    private Context context;
    /**
     * Set only for login type 2, where the phone argument carries the token.
     */
    private String authToken;
    private final Handler handler;
    /**
     * Package-visible together with account, loginType and isGuestLogin so RetryLoginTask can
     * replay the same login.
     */
    String password;
    String account;
    int loginType;
    boolean isGuestLogin;
    /**
     * Null until a success reply arrives and again after reset(); sendCallbackMessage and
     * updateUserInfo do nothing while it is null.
     */
    private LoginSession loginResult;
    /**
     * Counts retries of failures -2 and -9; reset() sets it back to 0.
     */
    private int retryCount;
    /**
     * Holds the reconnect counter for failure -10; reset() does not clear it, so that retry
     * happens at most once per LoginFlow instance.
     */
    private LoginRetryState retryState;
    /**
     * mainSender carries login requests and delivers their replies; callbackSender carries the
     * message sent after a token arrives.
     */
    private final CommandSender callbackSender;
    private final MessageHandler mainSender;
    private LoginCallback listener;

    public LoginFlow(Context context, LoginCallback listener) {
        this.loginResult = null;
        this.loginType = 0;
        this.retryCount = 0;
        this.retryState = new LoginRetryState(this);
        this.listener = null;
        this.context = context;
        setListener(listener);
        this.mainSender = new MessageHandler(this);
        this.callbackSender = new CommandSender(this);
        // The no-argument Handler binds to the constructing thread's looper, so retries and
        // reconnects run on that thread.
        this.handler = new Handler();
    }

    /**
     * Static and independent of any flow: it sends command 6 with the current account info on a
     * MessageHandler that has no listener, so no reply is handled.
     */
    public static void sendLogoutRequest() {
        MessageHandler login = new MessageHandler(null);
        CommandMessage commandMessage = new CommandMessage();
        commandMessage.command = 6;
        commandMessage.payload = UserSession.getInstance().getOrCreateAccountInfo();
        login.send(commandMessage);
    }

    private void sendRequest(int command) {
        CommandMessage commandMessage = new CommandMessage();
        commandMessage.command = command;
        // Commands 5 and 30 share the AuthRequest payload, 31 and 32 use platform and account
        // request types, and 1021 uses a token request; any other command is sent without a
        // payload.
        if ((command == 5) || (command == 30)) {
            commandMessage.payload = new AuthRequest(this.account, this.password);
        } else if (command == 31) {
            PlatformLoginRequest platformRequest = new PlatformLoginRequest();
            platformRequest.account = this.account;
            platformRequest.password = this.password;
            commandMessage.payload = platformRequest;
        } else if (command == 32) {
            AccountLoginRequest accountRequest = new AccountLoginRequest();
            accountRequest.account = this.account;
            accountRequest.password = this.password;
            commandMessage.payload = accountRequest;
        } else if (command == 1021) {
            TokenLoginRequest tokenRequest = new TokenLoginRequest();
            String savedSign = getSavedAccount();
            tokenRequest.token = this.authToken;
            // The saved sign is attached only when it is non-empty; a missing or empty value is
            // sent as null.
            if ((savedSign != null) && (savedSign.length() > 0)) {
                tokenRequest.sign = (savedSign + "");
            } else {
                tokenRequest.sign = null;
            }
            commandMessage.payload = tokenRequest;
        }
        this.mainSender.send(commandMessage);
    }

    /**
     * Stores the token globally, then sends callback command 70, which only goes out while
     * loginResult is still set.
     */
    private void onTokenReceived(String newToken) {
        LoginTokenHolder.setToken(newToken);
        sendCallbackMessage(70);
    }

    /**
     * Only code -1 is replaced by the localized connection-failure text; every other code keeps
     * the message passed in, including null.
     */
    private String resolveErrorMessage(int idx, String msg) {
        Resources res = this.context.getResources();
        switch (idx) {
            case -1:
                msg = res.getString(StringResourceIds.conn_failed);
                break;
            default:
                break;
        }
        return msg;
    }

    private void sendCallbackMessage(int cmdId) {
        // The message needs the stored session's user id, so nothing is sent without one.
        if (this.loginResult == null) {
            return;
        }
        CommandMessage msg = new CommandMessage();
        msg.command = cmdId;
        msg.userId = this.loginResult.getUserInfo().getUserId();
        this.callbackSender.send(msg);
    }

    // Reconnect (-10) and login failures (-2, -9) are each retried once before being reported.
    private void handleError(int errorCode, String errorMessage) {
        switch (errorCode) {
            case -10:
                // The reconnect retry re-runs only syncUserState on the handler, not the whole
                // login.
                if (this.retryState.reconnectCount < 1) {
                    LoginFlow flow = this;
                    flow.retryState.reconnectCount = flow.retryState.reconnectCount + 1;
                    this.handler.post(new SyncUserStateTask(this));
                    return;
                }
                break;
            case -9:
            case -2:
                // Example: the first -2 sets retryCount to 1 and posts a RetryLoginTask; a second
                // -2 before reset falls through and is reported to the listener.
                if (this.retryCount < 1) {
                    this.retryCount++;
                    this.handler.post(new RetryLoginTask(this));
                    return;
                }
                break;
            default:
                break;
        }
        onLoginResult(errorCode, errorMessage);
    }

    private void startSession() {
        // Called for every login request, retries included, to register a default observer sized
        // by the screen's item count.
        int count = DataCenter.getItemCountForScreen(this.context);
        DataCenter.getInstance(this.context).registerObserverDefault(null, count, true);
    }

    private void reset() {
        this.retryCount = 0;
        this.isGuestLogin = false;
        this.loginResult = null;
        // Removing pending posts also drops any queued retry or reconnect task.
        this.handler.removeCallbacksAndMessages(null);
    }

    private String getSavedAccount() {
        return AppPrefs.getRegisterFeeSign(this.context);
    }

    private void clearSavedData() {
        try {
            AppPrefs.saveRegisterFeeSign(this.context, StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private void updateUserInfo() {
        if (this.loginResult == null) {
            return;
        }
        UserSession.getInstance().loadDataForId(null, this.loginResult.getUserInfo().getUserId());
    }

    final void syncUserState() {
        // Reads loginResult without a null check, so it must only run while a session is stored.
        RequestManager.getInstance().loadData(this.loginResult.getUserInfo().getUserId(), null, true);
    }

    /**
     * Runs before reset(), while loginResult is still set. Guest logins only set login state 1 and
     * clear the saved id and server config. Account logins copy the profile into the shared
     * account info, set state 2, and save the id, time, credentials and login type.
     */
    private void onLoginSucceeded() {
        LoginUserInfo userToken;
        AuthRequest authRequest;
        RoomSessionInfo sessionInfo = UserSession.getInstance().getOrCreateAccountInfo();
        sessionInfo.userId = getLoginResult().getUserInfo().getUserId();
        MissionManager.getInstance(HApplication.getInstance()).reset();
        UserSession.getInstance().resetFlag();
        if (this.isGuestLogin) {
            UserSession.getInstance().setLoginState(1);
            AppPrefs.saveLoginSkyId(this.context, 0);
            UserSession.getInstance().setServerConfig((AuthRequest) null);
        } else {
            userToken = getLoginResult().getUserInfo();
            sessionInfo.nickname = userToken.nickName;
            sessionInfo.token = userToken.token;
            sessionInfo.account = userToken.account;
            sessionInfo.avatarUrl = MPHttpClientImage.getAvatarUrl(userToken.getUserId(), 120);
            sessionInfo.signature = userToken.signature;
            sessionInfo.userId = userToken.getUserId();
            sessionInfo.gender = userToken.gender;
            sessionInfo.level = userToken.level;
            sessionInfo.vipLevel = userToken.vipLevel;
            sessionInfo.wealthLevel = userToken.wealthLevel;
            sessionInfo.charmLevel = userToken.charmLevel;
            sessionInfo.birthday = userToken.birthday;
            sessionInfo.province = userToken.province;
            sessionInfo.city = userToken.city;
            sessionInfo.phone = userToken.phone;
            UserSession.getInstance().setLoginState(2);
            MessageItem finalMessageItem = new MessageItem();
            finalMessageItem.text = sessionInfo.account;
            finalMessageItem.timestamp = sessionInfo.userId;
            finalMessageItem.title = getLoginResult().sessionData;
            finalMessageItem.avatar = BitmapFactory.decodeResource(this.context.getResources(), DrawableResources.app_icon);
            // The saved login id comes from the item's timestamp, which holds the user id.
            AppPrefs.saveLoginSkyId(this.context, finalMessageItem.timestamp);
            AppPrefs.saveFlyScreenState(this.context, TimeUtils.currentTime());
            MissionManager.getInstance(this.context).onEvent(5, 0, 2);
            authRequest = new AuthRequest();
            authRequest.setAccount(this.account);
            authRequest.setPassword(this.password);
            UserSession.getInstance().setServerConfig(authRequest);
            AppPrefs.saveLoginInfo(this.context, authRequest, false, this.loginType);
            DataCenter.getInstance(this.context).registerObserverByPlatform(null, 1, true);
            UserSession.getInstance().getOrCreateAccountInfo().refresh(null, true);
            // When a queued item exists for this user, it is sent as command 10 through an
            // IntRequester with no listener.
            RequestItem sortedList = ItemQueue.getInstance().copyWithIndex(sessionInfo.userId);
            if (sortedList != null) {
                CommandMessage floorMsg = new CommandMessage();
                floorMsg.command = 10;
                floorMsg.payload = sortedList;
                new IntRequester(null).send(floorMsg);
            }
            // The token is stored and announced before the saved sign is cleared.
            onTokenReceived(sessionInfo.token);
            clearSavedData();
        }
        // Both branches end by storing the session data and the login type in UserSession.
        UserSession.getInstance().setConfigValue(getLoginResult().sessionData);
        UserSession.getInstance().setMode(this.loginType);
        Logger.log("UserLoginSeries", "login finish");
    }

    private boolean hasLoginResult() {
        synchronized (this) {
            if (this.loginResult != null) {
                return true;
            } else {
                return false;
            }
        }
    }

    protected void onLoginResult(int result, String msg) {
        // A zero result with no stored session does nothing: no listener call and no reset. Any
        // nonzero result cancels the pending request and resets before the listener is told.
        if (hasLoginResult() && result == 0) {
            onLoginSucceeded();
            reset();
            if (this.listener != null) {
                // The listener receives the login type as its first argument, boxed as an Integer.
                this.listener.onResult(this.loginType, result, resolveErrorMessage(result, msg));
            }
        } else if (result != 0) {
            cancelLogin();
            reset();
            if (this.listener != null) {
                this.listener.onResult(this.loginType, result, resolveErrorMessage(result, msg));
            }
        }
    }

    @Override
    public void handleMessage(Message message) {
        // message.what is the reply command and arg1 is its status, where 0 means success.
        CommandMessage argMessage = (CommandMessage) message.obj;
        switch (message.what) {
            // These four reply commands are the login replies; every other reply is ignored.
            case 61:
            case 109:
            case 506:
            case 510:
                if (message.arg1 == 0) {
                    this.loginResult = (LoginSession) argMessage.result;
                    syncUserState();
                    updateUserInfo();
                    onLoginResult(0, "Login Series Success.");
                    return;
                } else if (message.what == 109) {
                    handleError(-9, argMessage.errorMessage);
                    return;
                } else {
                    handleError(-2, argMessage.errorMessage);
                    return;
                }
            default:
                return;
        }
    }

    public void setListener(LoginCallback listener) {
        this.listener = listener;
    }

    /**
     * Type 2 sends the phone argument as a token with command 1021, type 6 sends command 31, a
     * phone-number account sends 30, and anything else sends 5. The fields are overwritten on each
     * call, so a retry replays the latest values.
     */
    public void login(String phone, String pass, int platform) {
        Logger.log("UserLoginSeries", "start login");
        this.account = phone;
        this.password = pass;
        this.loginType = platform;
        if (platform == 2) {
            this.authToken = phone;
            sendRequest(1021);
        } else if (platform == 6) {
            sendRequest(31);
        } else if (BindPhoneActivity.isPhoneNumber(phone)) {
            sendRequest(30);
        } else {
            sendRequest(5);
        }
        startSession();
    }

    /**
     * Uses a fixed password and login type 3. reset() sets isGuestLogin back to false once a
     * result is reported.
     */
    public void loginAsGuest() {
        this.account = null;
        this.password = "123456";
        this.isGuestLogin = true;
        login(null, this.password, 3);
    }

    public void cancelLogin() {
        // Cancels the in-flight request and clears state without telling the listener itself.
        this.mainSender.cancel();
        reset();
    }

    public LoginSession getLoginResult() {
        return this.loginResult;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
