package com.solrilix.utils.messages;

import android.os.Handler;
import android.os.Looper;

import com.solrilix.action.PasswordRequest;
import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.RequestCallback;
import com.solrilix.network.httpclient.login.AccountLoginParams;
import com.solrilix.network.httpclient.login.AccountLoginRequest;
import com.solrilix.network.httpclient.login.ActiveLogParams;
import com.solrilix.network.httpclient.login.ActiveLogRequest;
import com.solrilix.network.httpclient.login.GuestLoginParams;
import com.solrilix.network.httpclient.login.ChatKeyHelper;
import com.solrilix.network.httpclient.login.LoginSession;
import com.solrilix.network.httpclient.login.LoginStatusResponse;
import com.solrilix.network.httpclient.login.LoginTokenHolder;
import com.solrilix.network.httpclient.login.PlatformLoginRequest;
import com.solrilix.network.httpclient.login.ProfileUpdateRequest;
import com.solrilix.network.httpclient.login.RegisterParams;
import com.solrilix.network.httpclient.login.ThirdLoginParams;
import com.solrilix.network.httpclient.login.TokenLoginRequest;
import com.solrilix.network.model.UserInfo;
import com.solrilix.network.utils.ApplicationNetworkUtils;
import com.solrilix.struct.AuthRequest;

/**
 * The command table of the RequestDispatcher: which ApiClient call carries each command id the
 * screens send, and the reply code they listen for. A successful login keeps its user id in
 * LoginTokenHolder for the commands that carry none.
 * <pre>
 *   5    login (AuthRequest; no account = guest)  -> sendAccountLogin / sendGuestLogin, reply 61
 *   30   phone login (AuthRequest)                -> sendPasswordLogin, reply 506
 *   31   platform login (PlatformLoginRequest)    -> sendThirdLogin, reply 510
 *   32   account login (AccountLoginRequest)      -> sendAccountLogin, reply 61
 *   1021 token login (TokenLoginRequest)          -> sendTokenLogin, reply 109
 *   6    logout                                   -> sendLogout, reply 6
 *   13   password change (PasswordRequest)        -> sendPasswordChange, reply 73
 *   13   without it: cancel the login             -> sendLogout, reply 75
 *   15   register (UserInfo)                      -> sendRegister, reply 76
 *   117  today's check-in state (userId)          -> sendSignRecord, reply 255
 *   1024 web account (UserInfo in data)           -> sendUserInfo, reply 196
 *   9    profile save (ProfileUpdateRequest data) -> sendProfileUpdate, reply 68
 *   10   user detail (userId)                     -> sendUserDetail, reply 72
 *   85   account of the logged-in user            -> sendUserDetail, reply 85
 *   87   the room list (groups of rooms)          -> sendGroupList, reply 87
 *   1009 chat server of a room (roomId, userId)   -> sendRoomLogin, reply 1009
 *   12   head picture change (url in data)        -> sendProfileBind, reply 71 (data = url)
 *   70   chat key of the user (userId)            -> sendLoginStatus, reply 180 (key kept in ChatKeyHelper)
 *   1011 account state and room credentials       -> sendLoginState, reply 79
 *   500  activation log (ActiveLogRequest)        -> sendActiveLog, reply 302
 *   300  context data                             -> sendSystemConfig, reply 300
 *   19   start-up configuration                   -> sendLoginConfig, reply 19
 * </pre>
 * Commands 30 and 31 without a login payload are the ranking lists (replies 140, 141), which no
 * ApiClient call answers in the shape the ranking screen reads: they are answered with error -1.
 * A route that cannot start (missing user) answers error -1 on the main thread.
 */
public final class CommandRoutes {
    private CommandRoutes() {
    }

    public static void register(RequestDispatcher d) {
        d.register(5, (c, cb) -> {
            AuthRequest auth = (AuthRequest) c.getRequest();
            if (auth.account == null) {
                ApiClient.sendGuestLogin(5, loggedIn(cb), new GuestLoginParams(ApplicationNetworkUtils.getDeviceId(), auth.password));
            } else {
                ApiClient.sendAccountLogin(5, loggedIn(cb), new AccountLoginParams(auth.account, auth.password));
            }
            return 61;
        });
        d.register(30, (c, cb) -> {
            if (!(c.getRequest() instanceof AuthRequest)) {
                fail(cb, 30);
                return 140;
            }
            AuthRequest auth = (AuthRequest) c.getRequest();
            ApiClient.sendPasswordLogin(30, loggedIn(cb), auth.account, auth.password);
            return 506;
        });
        d.register(31, (c, cb) -> {
            if (!(c.getRequest() instanceof PlatformLoginRequest)) {
                fail(cb, 31);
                return 141;
            }
            PlatformLoginRequest platform = (PlatformLoginRequest) c.getRequest();
            ApiClient.sendThirdLogin(31, loggedIn(cb), new ThirdLoginParams(platform.account, platform.password));
            return 510;
        });
        d.register(32, (c, cb) -> {
            AccountLoginRequest account = (AccountLoginRequest) c.getRequest();
            ApiClient.sendAccountLogin(32, loggedIn(cb), new AccountLoginParams(account.account, account.password));
            return 61;
        });
        d.register(1021, (c, cb) -> {
            TokenLoginRequest token = (TokenLoginRequest) c.getRequest();
            ApiClient.sendTokenLogin(1021, loggedIn(cb), String.valueOf(c.userId), token.sign, token.token);
            return 109;
        });
        d.register(6, (c, cb) -> {
            ApiClient.sendLogout(6, cb);
            return 6;
        });
        d.register(13, (c, cb) -> {
            if (c.getRequest() instanceof PasswordRequest) {
                PasswordRequest pwd = (PasswordRequest) c.getRequest();
                ApiClient.sendPasswordChange(13, cb, pwd.oldPassword, pwd.newPassword);
                return 73;
            }
            ApiClient.sendLogout(13, cb);
            return 75;
        });
        d.register(15, (c, cb) -> {
            UserInfo user = (UserInfo) c.getRequest();
            ApiClient.sendRegister(15, cb, new RegisterParams(user.account, user.password, user.nickname));
            return 76;
        });
        d.register(117, (c, cb) -> {
            ApiClient.sendSignRecord(117, cb, c.userId);
            return 255;
        });
        d.register(1024, (c, cb) -> {
            ApiClient.sendUserInfo(1024, cb, (UserInfo) c.getRequest());
            return 196;
        });
        d.register(9, (c, cb) -> {
            try {
                ApiClient.sendProfileUpdate(9, cb, ((ProfileUpdateRequest) c.getRequest()).toProfile());
            } catch (Exception e) {
                fail(cb, 9);
            }
            return 68;
        });
        d.register(85, (c, cb) -> {
            int userId = c.userId > 0 ? c.userId : LoginTokenHolder.getUserId();
            if (userId > 0) {
                ApiClient.sendUserDetail(85, cb, userId);
            } else {
                fail(cb, 85);
            }
            return 85;
        });
        d.register(87, (c, cb) -> {
            ApiClient.sendGroupList(87, cb);
            return 87;
        });
        d.register(1009, (c, cb) -> {
            ApiClient.sendRoomLogin(1009, cb, c.userId, String.valueOf(c.roomId), null);
            return 1009;
        });
        d.register(10, (c, cb) -> {
            if (c.userId > 0) {
                ApiClient.sendUserDetail(10, cb, c.userId);
            } else {
                fail(cb, 10);
            }
            return 72;
        });
        d.register(12, (c, cb) -> {
            final String url = (String) c.getRequest();
            ApiClient.sendProfileBind(12, (type, status, what, result) -> {
                cb.onResult(type, status, what, result);
                if (status == 0) {
                    c.data = url;
                }
            }, String.valueOf(c.userId), null, url);
            return 71;
        });
        d.register(70, (c, cb) -> {
            final int userId = c.userId;
            ApiClient.sendLoginStatus(70, (type, status, what, result) -> {
                if (status == 0) {
                    ChatKeyHelper.putKey(userId, ((LoginStatusResponse) result).getChatKey());
                }
                cb.onResult(type, status, what, result);
            }, userId);
            return 180;
        });
        d.register(1011, (c, cb) -> {
            ApiClient.sendLoginState(1011, cb);
            return 79;
        });
        d.register(500, (c, cb) -> {
            ActiveLogRequest log = (ActiveLogRequest) c.getRequest();
            ApiClient.sendActiveLog(500, cb, new ActiveLogParams(log.deviceId, log.channel,
                    String.valueOf(log.channel), log.clickType, log.adType));
            return 302;
        });
        d.register(300, (c, cb) -> {
            ApiClient.sendSystemConfig(300, cb);
            return 300;
        });
        d.register(19, (c, cb) -> {
            ApiClient.sendLoginConfig(19, cb, null);
            return 19;
        });
    }

    /**
     * Keeps the user id of a successful login (LoginTokenHolder) before the reply goes out.
     */
    private static RequestCallback loggedIn(final RequestCallback cb) {
        return (type, status, what, result) -> {
            if (status == 0 && result instanceof LoginSession && ((LoginSession) result).getUserInfo() != null) {
                LoginTokenHolder.setUserId(((LoginSession) result).getUserInfo().getUserId());
            }
            cb.onResult(type, status, what, result);
        };
    }

    /**
     * Answers error -1 for a command that could not start, after the reply code is known.
     */
    private static void fail(final RequestCallback cb, final int command) {
        new Handler(Looper.getMainLooper()).post(() -> cb.onResult(command, -1, 0, null));
    }
}
