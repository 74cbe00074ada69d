package com.solrilix.utils.messages;

import android.os.Handler;
import android.os.Looper;

import com.solrilix.action.PasswordRequest;
import com.solrilix.network.httpclient.api.ScoreInfoResponse;
import com.solrilix.network.httpclient.request.hands.HandsRequest;
import com.solrilix.data.RoomListStore;
import com.solrilix.manager.DataCenter;
import com.solrilix.network.httpclient.ApiClient;
import com.solrilix.network.httpclient.RequestManager;
import com.solrilix.network.httpclient.room.GiftListRequest;
import com.solrilix.utils.viewhelp.GiftPanel;
import com.solrilix.network.httpclient.api.live.LiveListResponse;
import com.solrilix.network.httpclient.api.GiftSendParams;
import com.solrilix.network.httpclient.api.GiftSendResponse;
import com.solrilix.network.httpclient.api.lottery.LotteryDrawResponse;
import com.solrilix.network.httpclient.api.lottery.LotteryParams;
import com.solrilix.network.httpclient.api.lottery.LotteryResponse;
import com.solrilix.network.httpclient.api.model.GiftResponse;
import com.solrilix.network.httpclient.login.LotteryListResponse;
import com.solrilix.network.httpclient.login.PointRequest;
import com.solrilix.network.httpclient.request.score.ScoreExchangeRequest;
import com.solrilix.network.httpclient.login.LotteryStartResponse;
import com.solrilix.network.httpclient.login.LotteryStateResponse;
import com.solrilix.network.httpclient.lottery.LotteryStartResponseV2;
import com.solrilix.network.httpclient.protocol.luckdraw.LuckDrawRequestData;
import com.solrilix.network.httpclient.protocol.luckdraw.LuckDrawResponse;
import com.solrilix.network.httpclient.request.gift.GoldGiftRequest;
import com.solrilix.network.httpclient.room.GiftItemsResponse;
import com.solrilix.network.httpclient.room.GiftResultsResponse;
import com.solrilix.network.httpclient.room.PriceResponse;
import com.solrilix.network.httpclient.room.ShowerRankList;
import com.solrilix.network.httpclient.room.UserRankList;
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
import com.solrilix.network.model.Profile;
import com.solrilix.network.model.UserInfo;
import com.solrilix.manager.UserSession;
import com.solrilix.struct.RoomSessionInfo;
import com.solrilix.utils.AppPrefs;
import com.solrilix.network.utils.ApplicationNetworkUtils;
import com.solrilix.network.order.OrderRequest;
import com.solrilix.network.httpclient.protocol.response.ContactInfoResponse;
import com.solrilix.struct.AuthRequest;
import com.solrilix.struct.GiftInfo;
import com.solrilix.base.pay.PayOrder;
import com.solrilix.manager.ListMergeCache;
import com.solrilix.network.httpclient.api.GiftPackParams;
import com.solrilix.network.httpclient.api.GiftPackResponse;
import com.solrilix.network.httpclient.api.pay.PaymentParams;
import com.solrilix.network.httpclient.request.entity.RequestItem;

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
 *   118  unread messages of the user (userId)     -> sendRoomMessages, reply 126 (a NotifyItem)
 *   1024 web account (UserInfo in data)           -> sendUserInfo, reply 196
 *   9    profile save (ProfileUpdateRequest data) -> sendProfileUpdate, reply 68
 *   10   user detail (userId)                     -> sendUserDetail, reply 72
 *   10   pay notice (RequestItem: order, user, price) -> sendPayment, reply 72
 *   85   account of the logged-in user            -> sendUserDetail, reply 85
 *   87   the room list (groups of rooms)          -> sendGroupList, reply 87
 *   1, 1003, 1119, 1080 the home list's rooms    -> sendGroupList into table hot, reply the type
 *   1, 2 follow, unfollow (param "hot", room in page) -> sendRoomFollow (a toggle), reply 62, 63 (kept in fav)
 *   15   without a UserInfo: the VIP list         -> sendGroupList into table vip, reply 15
 *   40   the home list's banners                  -> sendLiveList into DataCenter's pay holder, reply 150
 *   1009 chat server of a room (roomId, userId)   -> sendRoomLogin, reply 1009
 *   12   head picture change (url in data)        -> sendProfileBind, reply 71 (data = url)
 *   70   chat key of the user (userId)            -> sendLoginStatus, reply 180 (key kept in ChatKeyHelper)
 *   1011 account state and room credentials (room in arg) -> sendLoginState for the room, reply 79
 *   500  activation log (ActiveLogRequest)        -> sendActiveLog, reply 302
 *   300  context data (resource settings)         -> sendResSet, reply 300
 *   19   start-up configuration                   -> sendLoginConfig, reply 19
 *   2    gifts of the room (DataCenter's type 2)  -> gift!list.action into DataCenter's gift store, reply 2
 *   20   gift paid with points (GiftRequest)      -> sendGiftSend, reply 85
 *   50   prop with a message (GiftRequest)        -> sendGiftSend, reply 85 (pay type 2, the bag: autoType 2)
 *   30   gift paid with gold (LotteryRequest.goldRequest) -> sendGiftSend, reply 409
 *   30   lottery draw (LotteryRequest.params / requestData) -> sendLottery, reply 409
 *   101  lottery start (count)                    -> sendLotteryStep start, reply 403
 *   102  lottery awards (count)                   -> sendLotteryStep list, reply 404
 *   100  lottery state (id, level)                -> sendLotteryStep state, reply 405
 *   104  lottery start for a lottery id (id, value) -> sendLotteryStep open, reply 412
 *   45   songs to order (uid)                     -> sendSongList, reply 155
 *   46   song price (uid, roomId)                 -> sendSongPrice, reply 156
 *   50   freeze the song price (uid, roomId, amount, count) -> sendFreeze, reply 160
 *   51   unfreeze it                              -> sendUnfreeze, reply 161
 *   25   score exchange (ScoreExchangeRequest)    -> sendScoreExchange, reply 191
 *   28   points for the host (PointRequest)       -> sendPoint, reply 226
 *   371  coin balance (userId)                    -> sendUserDetail, reply 371
 *   371  fly screen order (OrderRequest "011")    -> sendGiftSend gift 9101, reply 402 (clientId = balance left)
 *   371  room unlock (OrderRequest "013": room, amount) -> sendTicket, reply 402 (clientId = balance left)
 *   555  check-in captcha (code in content)       -> sendCheckCode, reply 254
 *   8    nickname check (nickname in payload)     -> sendNicknameCheck, reply 67
 *   8    without it (DataCenter, store empty)     -> gift!list.action into DataCenter's gift store, reply 8
 *   18   nickname save (nickname in payload)      -> sendProfileUpdate, reply 102
 *   3    find password (account in param)         -> sendAccountLookup, reply 64
 *   4    bind e-mail (e-mail in param, accountId) -> sendAccountBind, reply 65
 *   4    the room's fans rank (roomId, no param)  -> sendDayList, reply 0xfa
 *   4    open a pack of the bag (its code in data) -> sendGiftPack with the code, reply 84
 *   522  the gift bag of the logged-in user       -> sendGiftPack, merged in ListMergeCache, reply 192
 *   1006 server order of a payment (PayOrder)     -> sendPayOrder, reply 96 (an OrderResult)
 *   351  gold-pea recharge (OrderRequest "103")   -> sendRecharge, reply 401 (clientId = balance)
 *   5    room level (its host's id as request)    -> sendRoomLevel (roomId), reply 86
 *   0xfb the fans' lebi rank (roomId)            -> sendRoomFans, reply 0xfb (GiftGiveListResponse)
 *   110  host info of the fans tabs (roomId)      -> sendRoomDetail, reply 0xc2 (the host's badges)
 *   113  offline pictures (room id in param)      -> sendRoomGetRoomPic, reply 520
 *   1008 room's user list (roomId, userId)        -> sendRoomMember, reply 1008 (RoomUserListResponse)
 *   103  room info (host's id in userId)          -> sendLiveDetail, reply 103
 *   80   hands to the host (HandsRequest)         -> sendGiftSend gift 0, reply 408 (ScoreInfoResponse)
 * A saved profile (9, 18) is kept in the session's account before the reply goes out, a changed
 * password (13) in the session's login and the saved login.
 * </pre>
 * Freeze, unfreeze and points answer arg1 0 whenever the server answered: the song screen reads the
 * outcome (and code 10106, balance too low) from the response. The gift commands fill the
 * request's count, gift and fly-screen flag (gift 9101) from the send they carry, which the room
 * screen reads back, and its result from the answer.
 * Commands 30 and 31 without a login or lottery payload are the ranking lists: 30 hosts
 * (ShowerRankList, reply 140), 31 users (UserRankList, 141), and 34/35 this and last week's gifts
 * (GiftResultsResponse 144, GiftItemsResponse 145), each through sendRankList.
 * A route that cannot start (missing user) answers error -1 on the main thread.
 */
public final class CommandRoutes {
    private CommandRoutes() {
    }

    public static void register(RequestDispatcher d) {
        d.register(5, (c, cb) -> {
            if (!(c.getRequest() instanceof AuthRequest)) {
                // The room screen's level (its host's id as request), which reply 86 reads back.
                ApiClient.sendRoomLevel(5, cb, c.roomId);
                return 86;
            }
            AuthRequest auth = (AuthRequest) c.getRequest();
            if (auth.account == null) {
                ApiClient.sendGuestLogin(5, loggedIn(cb), new GuestLoginParams(ApplicationNetworkUtils.getDeviceId(), auth.password));
            } else {
                ApiClient.sendAccountLogin(5, loggedIn(cb), new AccountLoginParams(auth.account, auth.password));
            }
            return 61;
        });
        d.register(30, (c, cb) -> {
            if (c.getRequest() instanceof LotteryRequest) {
                return lottery((LotteryRequest) c.getRequest(), cb);
            }
            if (!(c.getRequest() instanceof AuthRequest)) {
                ApiClient.sendRankList(30, cb, "shower", c.count, new ShowerRankList());
                return 140;
            }
            AuthRequest auth = (AuthRequest) c.getRequest();
            ApiClient.sendPasswordLogin(30, loggedIn(cb), auth.account, auth.password);
            return 506;
        });
        d.register(31, (c, cb) -> {
            if (!(c.getRequest() instanceof PlatformLoginRequest)) {
                ApiClient.sendRankList(31, cb, "user", c.count, new UserRankList());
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
                final PasswordRequest pwd = (PasswordRequest) c.getRequest();
                ApiClient.sendPasswordChange(13, (type, status, what, result) -> {
                    AuthRequest login = UserSession.getInstance().getServerConfig();
                    if (status == 0 && login != null) {
                        login.setPassword(pwd.newPassword);
                        AppPrefs.saveLoginInfo(ApplicationNetworkUtils.getContext(), login, true,
                                UserSession.getInstance().getMode());
                    }
                    cb.onResult(type, status, what, result);
                }, pwd.oldPassword, pwd.newPassword);
                return 73;
            }
            ApiClient.sendLogout(13, cb);
            return 75;
        });
        d.register(15, (c, cb) -> {
            if (!(c.getRequest() instanceof UserInfo)) {
                ApiClient.sendGroupList(15, RoomListStore.into("vip", cb)); // DataCenter's VIP list
                return 15;
            }
            UserInfo user = (UserInfo) c.getRequest();
            ApiClient.sendRegister(15, cb, new RegisterParams(user.account, user.password, user.nickname));
            return 76;
        });
        d.register(117, (c, cb) -> {
            ApiClient.sendSignRecord(117, cb, c.userId);
            return 255;
        });
        d.register(118, (c, cb) -> {
            ApiClient.sendRoomMessages(118, cb, c.userId);
            return 126;
        });
        d.register(1024, (c, cb) -> {
            ApiClient.sendUserInfo(1024, cb, (UserInfo) c.getRequest());
            return 196;
        });
        d.register(9, (c, cb) -> {
            try {
                Profile profile = ((ProfileUpdateRequest) c.getRequest()).toProfile();
                ApiClient.sendProfileUpdate(9, profileSaved(profile, cb), profile);
            } catch (Exception e) {
                fail(cb, 9);
            }
            return 68;
        });
        d.register(8, (c, cb) -> {
            if (!(c.getRequest() instanceof String)) {
                giftStore(8, cb); // DataCenter's type 8: its gift store is still empty
                return 8;
            }
            ApiClient.sendNicknameCheck(8, cb, c.userId, (String) c.getRequest());
            return 67;
        });
        d.register(18, (c, cb) -> {
            Profile profile = new Profile();
            profile.userId = c.userId;
            profile.nickname = String.valueOf(c.getRequest());
            try {
                ApiClient.sendProfileUpdate(18, profileSaved(profile, cb), profile);
            } catch (Exception e) {
                fail(cb, 18);
            }
            return 102;
        });
        d.register(3, (c, cb) -> {
            ApiClient.sendAccountLookup(3, cb, String.valueOf(c.param));
            return 64;
        });
        d.register(4, (c, cb) -> {
            if (c.getRequest() instanceof String) {
                ApiClient.sendGiftPack(4, cb, bag(c, (String) c.getRequest())); // the gift panel opens a pack
                return 84;
            }
            if (c.param == null && c.roomId != 0) {
                ApiClient.sendDayList(4, cb, c.roomId);
                return 0xfa;
            }
            ApiClient.sendAccountBind(4, cb, c.accountId, String.valueOf(c.param), "", "");
            return 65;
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
        for (final int list : new int[] {1, 1003, 1119, 1080}) {
            d.register(list, (c, cb) -> {
                if (list == 1 && "hot".equals(c.param)) {
                    return follow(c, true, cb);
                }
                ApiClient.sendGroupList(list, RoomListStore.into("hot", cb));
                return list;
            });
        }
        d.register(40, (c, cb) -> {
            ApiClient.sendLiveList(40, (type, status, what, result) -> {
                if (status == 0) {
                    DataCenter.getInstance(ApplicationNetworkUtils.getContext()).getPayHolder()
                            .setList(((LiveListResponse) result).getBanners());
                }
                cb.onResult(type, status, what, result);
            });
            return 150;
        });
        d.register(1009, (c, cb) -> {
            ApiClient.sendRoomLogin(1009, cb, c.userId, String.valueOf(c.roomId), null);
            return 1009;
        });
        d.register(10, (c, cb) -> {
            if (c.getRequest() instanceof RequestItem) {
                // A pay notice (LegacySuperBagAction, LoginFlow): the order, its user, the price.
                RequestItem paid = (RequestItem) c.getRequest();
                PaymentParams payment = new PaymentParams();
                payment.orderId = paid.getKey();
                payment.userId = paid.getIndex();
                payment.amount = paid.getValue();
                ApiClient.sendPayment(10, cb, payment);
                return 72;
            }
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
                if (status == 0) {
                    c.data = url;
                }
                cb.onResult(type, status, what, result);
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
            ApiClient.sendLoginState(1011, cb, c.arg);
            return 79;
        });
        roomRoutes(d);
        d.register(500, (c, cb) -> {
            ActiveLogRequest log = (ActiveLogRequest) c.getRequest();
            ApiClient.sendActiveLog(500, cb, new ActiveLogParams(log.deviceId, log.channel,
                    String.valueOf(log.channel), log.clickType, log.adType));
            return 302;
        });
        d.register(300, (c, cb) -> {
            ApiClient.sendResSet(300, cb);
            return 300;
        });
        d.register(19, (c, cb) -> {
            ApiClient.sendLoginConfig(19, cb, null);
            return 19;
        });
        d.register(2, (c, cb) -> {
            if ("hot".equals(c.param)) {
                return follow(c, false, cb);
            }
            final GiftPanel.GiftList gifts = new GiftPanel.GiftList();
            RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest((type, status, what, result) -> {
                if (status == 0) {
                    gifts.store(DataCenter.getInstance(ApplicationNetworkUtils.getContext()).getGiftStore());
                }
                cb.onResult(type, status, what, result);
            }, 2, new GiftListRequest(), gifts);
            return 2;
        });
        d.register(20, (c, cb) -> {
            GiftRequest gift = (GiftRequest) c.getRequest();
            ApiClient.sendGiftSend(20, gifted(gift, cb), giftParams(gift, c), new GiftSendResponse());
            return 85;
        });
        d.register(50, (c, cb) -> {
            if (c.getRequest() instanceof GiftRequest) {
                GiftRequest gift = (GiftRequest) c.getRequest();
                if (gift.payType == 2) {
                    gift.autoType = 2; // a gift of the bag: the gift panel reloads the bag after the answer
                }
                ApiClient.sendGiftSend(50, gifted(gift, cb), giftParams(gift, c), new GiftSendResponse());
                return 85;
            }
            ApiClient.sendFreeze(50, answered(cb), c.uid, c.roomId, toInt(c.amount), c.count);
            return 160;
        });
        d.register(51, (c, cb) -> {
            ApiClient.sendUnfreeze(51, answered(cb), c.uid, "", c.roomId, toInt(c.amount), c.count);
            return 161;
        });
        d.register(34, (c, cb) -> {
            ApiClient.sendRankList(34, cb, "giftWeek", c.count, new GiftResultsResponse());
            return 144;
        });
        d.register(35, (c, cb) -> {
            ApiClient.sendRankList(35, cb, "giftLastWeek", c.count, new GiftItemsResponse());
            return 145;
        });
        d.register(25, (c, cb) -> {
            ApiClient.sendScoreExchange(25, cb, (ScoreExchangeRequest) c.getRequest());
            return 191;
        });
        d.register(371, (c, cb) -> {
            if (!(c.getRequest() instanceof OrderRequest)) {
                ApiClient.sendUserDetail(371, cb, c.userId); // the coin balance (RangeObserver)
                return 371;
            }
            OrderRequest order = (OrderRequest) c.getRequest();
            if ("013".equals(order.getCode())) {
                // A room unlocked with coins ("013": room id, amount) is a ticket for the room.
                ApiClient.sendTicket(371, cb, Integer.parseInt(order.getParams().get(0)),
                        Integer.parseInt(order.getParams().get(1)));
                return 402;
            }
            // A coin order: the fly screen ("011": price, text) is paid as its gift 9101.
            GiftSendParams params = new GiftSendParams();
            params.userId = order.getUserId();
            params.giftId = 9101;
            params.count = 1;
            params.price = Integer.parseInt(order.getParams().get(0));
            params.payType = 1;
            params.message = order.getParams().size() > 1 ? order.getParams().get(1) : null;
            ApiClient.sendGiftSend(371, cb, params, new ContactInfoResponse());
            return 402;
        });
        d.register(28, (c, cb) -> {
            ApiClient.sendPoint(28, answered(cb), (PointRequest) c.getRequest());
            return 226;
        });
        d.register(555, (c, cb) -> {
            ApiClient.sendCheckCode(555, cb, c.content == null ? null : String.valueOf(c.content));
            return 254;
        });
        d.register(45, (c, cb) -> {
            ApiClient.sendSongList(45, cb, c.uid);
            return 155;
        });
        d.register(46, (c, cb) -> {
            final int roomId = c.roomId;
            ApiClient.sendSongPrice(46, (type, status, what, result) -> {
                if (status == 0) {
                    PriceResponse.setPendingPrice(roomId);
                }
                cb.onResult(type, status, what, result);
            }, c.uid, roomId);
            return 156;
        });
        d.register(101, (c, cb) -> {
            ApiClient.sendLotteryStep(101, cb, "start", c.id, stepValue(c), new LotteryStartResponse());
            return 403;
        });
        d.register(102, (c, cb) -> {
            ApiClient.sendLotteryStep(102, cb, "list", c.id, stepValue(c), new LotteryListResponse());
            return 404;
        });
        d.register(100, (c, cb) -> {
            ApiClient.sendLotteryStep(100, cb, "state", c.id, stepValue(c), new LotteryStateResponse());
            return 405;
        });
        d.register(104, (c, cb) -> {
            ApiClient.sendLotteryStep(104, cb, "open", c.id, stepValue(c), new LotteryStartResponseV2());
            return 412;
        });
        d.register(522, (c, cb) -> {
            // The bag's entries are merged (ListMergeCache) before the gift panel reads them.
            ListMergeCache.getInstance().setDirty(true);
            ApiClient.sendGiftPack(522, (type, status, what, result) -> {
                if (status == 0) {
                    GiftPackResponse bag = (GiftPackResponse) result;
                    ListMergeCache.getInstance().mergeItems(bag.getPacks(), bag.getGifts());
                } else {
                    ListMergeCache.getInstance().setDirty(false);
                }
                cb.onResult(type, status, what, result);
            }, bag(c, null));
            return 192;
        });
        d.register(1006, (c, cb) -> {
            ApiClient.sendPayOrder(1006, cb, (PayOrder) c.getRequest());
            return 96;
        });
        d.register(351, (c, cb) -> {
            OrderRequest order = c.getRequest() instanceof OrderRequest ? (OrderRequest) c.getRequest() : null;
            if (order == null || !"103".equals(order.getCode())) {
                fail(cb, 351); // no call here serves the other account orders
                return 401;
            }
            // A paid gold-pea recharge ("103": channel, order id) is submitted for its coins.
            ApiClient.sendRecharge(351, cb, order.getUserId(), order.getParams().get(1), 0, 0,
                    Integer.parseInt(order.getParams().get(0)));
            return 401;
        });
    }

    /**
     * The params of gift!pack.action for the bag of the logged-in user: code is the pack to open,
     * null to read the bag.
     */
    private static GiftPackParams bag(final CommandMessage c, final String code) {
        GiftPackParams params = new GiftPackParams();
        params.userId = LoginTokenHolder.getUserId();
        params.roomId = c.roomId;
        params.code = code;
        return params;
    }

    /**
     * The gift list (gift!list.action) into DataCenter's gift store, answered under command.
     */
    private static void giftStore(final int command, final RequestCallback cb) {
        final GiftPanel.GiftList gifts = new GiftPanel.GiftList();
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest((type, status, what, result) -> {
            if (status == 0) {
                gifts.store(DataCenter.getInstance(ApplicationNetworkUtils.getContext()).getGiftStore());
            }
            cb.onResult(type, status, what, result);
        }, command, new GiftListRequest(), gifts);
    }

    /**
     * Command 30 with a LotteryRequest: a gift paid with gold, or a draw of the lottery wheel
     * (params) or of the luck draw (requestData). All answer 409.
     */
    private static int lottery(final LotteryRequest request, final RequestCallback cb) {
        if (request.goldRequest instanceof GoldGiftRequest) {
            GoldGiftRequest gold = (GoldGiftRequest) request.goldRequest;
            GiftSendParams params = new GiftSendParams();
            params.userId = gold.userId;
            params.roomId = gold.roomId;
            params.targetId = gold.targetId;
            params.giftId = gold.giftId;
            params.count = gold.count;
            params.price = request.price;
            params.payType = request.payType;
            params.message = request.message;
            fillGift(request, gold.giftId, gold.count, gold.targetId, request.price);
            ApiClient.sendGiftSend(30, gifted(request, cb), params, new LotteryResponse());
        } else if (request.requestData instanceof LuckDrawRequestData) {
            ApiClient.sendLottery(30, cb, ((LuckDrawRequestData) request.requestData).lotteryId, new LuckDrawResponse());
        } else {
            int subId = request.params instanceof LotteryParams ? ((LotteryParams) request.params).id : 0;
            ApiClient.sendLottery(30, cb, subId, new LotteryDrawResponse());
        }
        return 409;
    }

    /**
     * The params of a gift or prop command, its count, gift and fly-screen flag filled in.
     */
    private static GiftSendParams giftParams(final GiftRequest gift, final CommandMessage c) {
        GiftSendParams params = new GiftSendParams();
        params.userId = c.userId;
        params.roomId = c.roomId;
        params.price = gift.price;
        params.payType = gift.payType;
        params.message = gift.message;
        if (gift.propRequest != null) {
            params.userId = gift.propRequest.userId;
            params.roomId = gift.propRequest.roomId;
            params.targetId = gift.propRequest.targetId;
            params.giftId = gift.propRequest.giftId;
            params.count = gift.propRequest.count;
        } else if (gift.sendRequest != null) {
            params.userId = gift.sendRequest.userId;
            params.roomId = gift.sendRequest.roomId;
            params.targetId = gift.sendRequest.targetId;
            params.giftId = gift.sendRequest.giftId;
            params.count = gift.sendRequest.count;
        } else {
            params.targetId = gift.targetId;
            params.giftId = gift.gift == null ? 0 : gift.gift.id;
            params.count = gift.count;
        }
        fillGift(gift, params.giftId, params.count, params.targetId, gift.price);
        return params;
    }

    private static void fillGift(final GiftSendRequest gift, int giftId, int count, int targetId, int price) {
        if (gift.gift == null) {
            gift.gift = new GiftInfo();
            gift.gift.id = giftId;
            gift.gift.price = price;
        }
        if (gift.count == 0) {
            gift.count = count;
        }
        if (gift.targetId == 0) {
            gift.targetId = targetId;
        }
        gift.flyScreen = gift.flyScreen || giftId == 9101;
    }

    /**
     * Keeps the gift's answer in the request (GiftSendRequest.result) before the reply goes out.
     */
    private static RequestCallback gifted(final GiftSendRequest gift, final RequestCallback cb) {
        return (type, status, what, result) -> {
            if (result instanceof GiftResponse) {
                gift.result = (GiftResponse) result;
            }
            cb.onResult(type, status, what, result);
        };
    }

    /**
     * Answers status 0 whenever the server answered, so the receiver reads the outcome from the
     * response.
     */
    private static RequestCallback answered(final RequestCallback cb) {
        return (type, status, what, result) -> cb.onResult(type, what == 200 && result != null ? 0 : status, what, result);
    }

    /** The count or level of a lottery step, sent as value or as param. */
    private static int stepValue(final CommandMessage c) {
        return c.value != 0 ? c.value : toInt(c.param);
    }

    private static int toInt(final Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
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
     * Keeps the fields of a saved profile (those set) in the session's account before the reply
     * goes out; province and city are kept as ids.
     */
    private static RequestCallback profileSaved(final Profile p, final RequestCallback cb) {
        return (type, status, what, result) -> {
            if (status == 0) {
                RoomSessionInfo account = UserSession.getInstance().getOrCreateAccountInfo();
                account.nickname = p.nickname != null ? p.nickname : account.nickname;
                account.gender = p.sex != 0 ? p.sex : account.gender;
                account.province = p.provinceId != null ? p.provinceId : account.province;
                account.city = p.cityId != null ? p.cityId : account.city;
                account.signature = p.signature != null ? p.signature : account.signature;
            }
            cb.onResult(type, status, what, result);
        };
    }

    /**
     * The room screen's commands: its fans tabs (0xfb, 110), offline pictures (113), user list
     * (1008), room info (103) and hands (80).
     */
    private static void roomRoutes(final RequestDispatcher d) {
        d.register(0xfb, (c, cb) -> {
            ApiClient.sendRoomFans(0xfb, cb, c.roomId);
            return 0xfb;
        });
        d.register(110, (c, cb) -> {
            ApiClient.sendRoomDetail(110, cb, c.roomId);
            return 0xc2;
        });
        d.register(113, (c, cb) -> {
            ApiClient.sendRoomGetRoomPic(113, cb, toInt(c.param), 0);
            return 520;
        });
        d.register(1008, (c, cb) -> {
            ApiClient.sendRoomMember(1008, cb, c.roomId, c.userId);
            return 1008;
        });
        d.register(103, (c, cb) -> {
            ApiClient.sendLiveDetail(103, cb, c.userId);
            return 103;
        });
        d.register(80, (c, cb) -> {
            // A hand is the gift of id 0, as the room's chat counts it.
            HandsRequest hands = (HandsRequest) c.getRequest();
            GiftSendParams params = new GiftSendParams();
            params.userId = hands.userId;
            params.roomId = hands.roomId;
            params.targetId = hands.targetId;
            params.count = hands.count;
            params.payType = 1;
            ApiClient.sendGiftSend(80, cb, params, new ScoreInfoResponse());
            return 408;
        });
    }

    /**
     * Follow (1) or unfollow (2) from the room screen (ScoreAction: param "hot", the room id as
     * page). The room id is kept as roomId, which the room's replies 62 and 63 read. The code has
     * no call of its own for unfollow, so both go through room!follow.action, which toggles the
     * follow on the server.
     */
    private static int follow(final CommandMessage c, final boolean follow, final RequestCallback cb) {
        c.roomId = c.page;
        ApiClient.sendRoomFollow(follow ? 1 : 2, RoomListStore.follow(c.page, follow, cb), c.page);
        return follow ? 62 : 63;
    }

    /**
     * Answers error -1 for a command that could not start, after the reply code is known.
     */
    private static void fail(final RequestCallback cb, final int command) {
        new Handler(Looper.getMainLooper()).post(() -> cb.onResult(command, -1, 0, null));
    }
}
