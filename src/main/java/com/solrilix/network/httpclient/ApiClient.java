/*
 * Builds the base URLs of the API, picture and download servers, and turns each server call into
 * one static method. Most methods create a request object from their arguments and a fresh
 * response object to read the answer into. They then hand both, with the caller's callback and a
 * task id, to the RequestManager instance fetched from the application context. cancelRequests
 * reaches the same manager to drop a callback's work. A few calls first stamp a value onto the
 * response, either on the instance or through a static setPendingId on the response class. The URL
 * fields depend on static initialization order: host is decrypted first, the other URLs are built
 * from it, and a static block can then replace them from a system property.
 */
package com.solrilix.network.httpclient;

import com.solrilix.base.log.DebugConfig;
import com.solrilix.base.pay.PayOrder;
import com.solrilix.network.httpclient.api.AccountBindRequest;
import com.solrilix.network.httpclient.api.AccountBindResponse;
import com.solrilix.network.httpclient.api.AccountCheckRequest;
import com.solrilix.network.httpclient.api.AccountCheckResponse;
import com.solrilix.network.httpclient.api.FeedbackParams;
import com.solrilix.network.httpclient.api.FeedbackRequest;
import com.solrilix.network.httpclient.api.FollowRequest;
import com.solrilix.network.httpclient.api.FollowResponse;
import com.solrilix.network.httpclient.api.GiftBatchParams;
import com.solrilix.network.httpclient.api.GiftBatchRequest;
import com.solrilix.network.httpclient.api.GiftBatchResponse;
import com.solrilix.network.httpclient.api.GiftExchangeRequest;
import com.solrilix.network.httpclient.api.GiftExchangeResponse;
import com.solrilix.network.httpclient.api.GiftPackParams;
import com.solrilix.network.httpclient.api.GiftPackRequest;
import com.solrilix.network.httpclient.api.GiftPackResponse;
import com.solrilix.network.httpclient.api.GiftSendParams;
import com.solrilix.network.httpclient.api.GiftSendRequest;
import com.solrilix.network.httpclient.api.GiftSendResponse;
import com.solrilix.network.httpclient.api.GiftStockRequest;
import com.solrilix.network.httpclient.api.GiftStockResponse;
import com.solrilix.network.httpclient.api.NetErrorParser;
import com.solrilix.network.httpclient.api.OrderParams;
import com.solrilix.network.httpclient.api.OrderRequest;
import com.solrilix.network.httpclient.api.OrderResponse;
import com.solrilix.network.httpclient.api.RechargeRequest;
import com.solrilix.network.httpclient.api.RechargeResponse;
import com.solrilix.network.httpclient.api.RoomPasswordRequest;
import com.solrilix.network.httpclient.api.RoomPasswordResponse;
import com.solrilix.network.httpclient.api.TaskRewardRequest;
import com.solrilix.network.httpclient.api.TaskRewardResponse;
import com.solrilix.network.httpclient.api.UnfreezeRequest;
import com.solrilix.network.httpclient.api.UnfreezeResponse;
import com.solrilix.network.httpclient.api.channel.ChannelInfoRequest;
import com.solrilix.network.httpclient.api.channel.ChannelInfoResponse;
import com.solrilix.network.httpclient.api.channel.ChannelUpdateParams;
import com.solrilix.network.httpclient.api.channel.ChannelUpdateRequest;
import com.solrilix.network.httpclient.api.channel.ChannelUpdateResponse;
import com.solrilix.network.httpclient.api.event.EventInfoRequest;
import com.solrilix.network.httpclient.api.event.EventInfoResponse;
import com.solrilix.network.httpclient.api.group.GroupApplyRequest;
import com.solrilix.network.httpclient.api.group.GroupApplyResponse;
import com.solrilix.network.httpclient.api.group.GroupCreateParams;
import com.solrilix.network.httpclient.api.group.GroupCreateRequest;
import com.solrilix.network.httpclient.api.group.GroupCreateResponse;
import com.solrilix.network.httpclient.api.group.GroupGiftRequest;
import com.solrilix.network.httpclient.api.group.GroupGiftResponse;
import com.solrilix.network.httpclient.api.group.GroupInfoRequest;
import com.solrilix.network.httpclient.api.group.GroupInfoResponse;
import com.solrilix.network.httpclient.api.group.GroupInviteParams;
import com.solrilix.network.httpclient.api.group.GroupInviteRequest;
import com.solrilix.network.httpclient.api.group.GroupInviteResponse;
import com.solrilix.network.httpclient.api.group.GroupJoinParams;
import com.solrilix.network.httpclient.api.group.GroupJoinRequest;
import com.solrilix.network.httpclient.api.group.GroupJoinResponse;
import com.solrilix.network.httpclient.api.group.GroupListRequest;
import com.solrilix.network.httpclient.api.group.GroupMembersRequest;
import com.solrilix.network.httpclient.api.group.GroupMembersResponse;
import com.solrilix.network.httpclient.api.group.GroupQuitRequest;
import com.solrilix.network.httpclient.api.group.GroupQuitResponse;
import com.solrilix.network.httpclient.api.group.GroupSettingParams;
import com.solrilix.network.httpclient.api.group.GroupSettingRequest;
import com.solrilix.network.httpclient.api.group.GroupSettingResponse;
import com.solrilix.network.httpclient.api.group.GroupUpdateParams;
import com.solrilix.network.httpclient.api.group.GroupUpdateRequest;
import com.solrilix.network.httpclient.api.group.GroupUpdateResponse;
import com.solrilix.network.httpclient.api.room.RoomListResponse;
import com.solrilix.network.httpclient.api.lottery.LotteryStepRequest;
import com.solrilix.network.httpclient.api.live.LiveDetailRequest;
import com.solrilix.network.httpclient.api.live.LiveDetailResponse;
import com.solrilix.network.httpclient.api.live.LiveListRequest;
import com.solrilix.network.httpclient.api.live.LiveListResponse;
import com.solrilix.network.httpclient.api.live.LiveSettingParams;
import com.solrilix.network.httpclient.api.live.LiveSettingRequest;
import com.solrilix.network.httpclient.api.live.LiveSettingResponse;
import com.solrilix.network.httpclient.pay.FreezeRequest;
import com.solrilix.network.httpclient.pay.FreezeResponse;
import com.solrilix.network.httpclient.api.pay.DeviceActivationRequest;
import com.solrilix.network.httpclient.api.pay.DeviceActivationResponse;
import com.solrilix.network.httpclient.api.pay.DeviceReportRequest;
import com.solrilix.network.httpclient.api.pay.DeviceReportResponse;
import com.solrilix.network.httpclient.api.pay.PayConfirmRequest;
import com.solrilix.network.httpclient.api.pay.PayConfirmResponse;
import com.solrilix.network.httpclient.api.pay.PayOrderRequest;
import com.solrilix.network.httpclient.api.pay.PayOrderResponse;
import com.solrilix.network.httpclient.api.pay.PayQueryParams;
import com.solrilix.network.httpclient.api.pay.PayQueryRequest;
import com.solrilix.network.httpclient.api.pay.PayQueryResponse;
import com.solrilix.network.httpclient.api.pay.PayVerifyRequest;
import com.solrilix.network.httpclient.api.pay.PayVerifyResponse;
import com.solrilix.network.httpclient.api.pay.PaymentParams;
import com.solrilix.network.httpclient.api.pay.PaymentRequest;
import com.solrilix.network.httpclient.api.pay.PaymentResponse;
import com.solrilix.network.httpclient.api.pay.ProductQueryRequest;
import com.solrilix.network.httpclient.api.pay.ProductQueryResponse;
import com.solrilix.network.httpclient.api.pay.VipInfoRequest;
import com.solrilix.network.httpclient.api.pay.VipInfoResponse;
import com.solrilix.network.httpclient.login.AccountLoginParams;
import com.solrilix.network.httpclient.login.AccountLoginRequest;
import com.solrilix.network.httpclient.login.ActiveLogParams;
import com.solrilix.network.httpclient.login.ActiveLogReq;
import com.solrilix.network.httpclient.login.ActiveLogResp;
import com.solrilix.network.httpclient.login.AvatarUploadRequest;
import com.solrilix.network.httpclient.login.AvatarUploadResponse;
import com.solrilix.network.httpclient.login.CostConfirmRequest;
import com.solrilix.network.httpclient.login.CostConfirmResponse;
import com.solrilix.network.httpclient.login.DailyRewardRequest;
import com.solrilix.network.httpclient.login.DailyRewardResponse;
import com.solrilix.network.httpclient.login.GuestLoginParams;
import com.solrilix.network.httpclient.login.GuestLoginRequest;
import com.solrilix.network.httpclient.login.HeartbeatRequest;
import com.solrilix.network.httpclient.login.HeartbeatResponse;
import com.solrilix.network.httpclient.login.LeaveRequest;
import com.solrilix.network.httpclient.login.LeaveResponse;
import com.solrilix.network.httpclient.login.LoginConfigParams;
import com.solrilix.network.httpclient.login.LoginConfigRequest;
import com.solrilix.network.httpclient.login.LoginConfigResponse;
import com.solrilix.network.httpclient.login.LoginResult;
import com.solrilix.network.httpclient.login.LoginStateRequest;
import com.solrilix.network.httpclient.login.LoginStateResponse;
import com.solrilix.network.httpclient.login.LoginStatusRequest;
import com.solrilix.network.httpclient.login.LoginStatusResponse;
import com.solrilix.network.httpclient.login.LogoutRequest;
import com.solrilix.network.httpclient.login.LogoutResponse;
import com.solrilix.network.httpclient.login.LotteryRequest;
import com.solrilix.network.httpclient.login.LotteryResponse;
import com.solrilix.network.httpclient.login.NicknameCheckRequest;
import com.solrilix.network.httpclient.login.NicknameCheckResponse;
import com.solrilix.network.httpclient.login.OpenIdLoginRequest;
import com.solrilix.network.httpclient.login.OpenIdLoginResponse;
import com.solrilix.network.httpclient.login.PasswordChangeRequest;
import com.solrilix.network.httpclient.login.PasswordChangeResponse;
import com.solrilix.network.httpclient.login.PasswordLoginRequest;
import com.solrilix.network.httpclient.login.PriceSetRequest;
import com.solrilix.network.httpclient.login.PriceSetResponse;
import com.solrilix.network.httpclient.login.ProfileEditRequest;
import com.solrilix.network.httpclient.login.ProfileEditResponse;
import com.solrilix.network.httpclient.login.ProfileUpdateRequest;
import com.solrilix.network.httpclient.login.ProfileUpdateResponse;
import com.solrilix.network.httpclient.login.PushTokenRequest;
import com.solrilix.network.httpclient.login.PushTokenResponse;
import com.solrilix.network.httpclient.login.RegisterParams;
import com.solrilix.network.httpclient.login.RegisterRequest;
import com.solrilix.network.httpclient.login.RegisterResponse;
import com.solrilix.network.httpclient.login.RoomEnterRequest;
import com.solrilix.network.httpclient.login.RoomEnterResponse;
import com.solrilix.network.httpclient.login.RoomLoginRequest;
import com.solrilix.network.httpclient.login.RoomLoginResponse;
import com.solrilix.network.httpclient.login.RoomSettingRequest;
import com.solrilix.network.httpclient.login.RoomSettingResponse;
import com.solrilix.network.httpclient.login.ServiceCheckRequest;
import com.solrilix.network.httpclient.login.ServiceCheckResponse;
import com.solrilix.network.httpclient.login.ServiceLoginRequest;
import com.solrilix.network.httpclient.login.ServiceLoginResponse;
import com.solrilix.network.httpclient.login.ServiceQueryRequest;
import com.solrilix.network.httpclient.login.ServiceQueryResponse;
import com.solrilix.network.httpclient.login.SignInRequest;
import com.solrilix.network.httpclient.room.SignInResponse;
import com.solrilix.network.httpclient.login.SignRecordRequest;
import com.solrilix.network.httpclient.login.SignRecordResponse;
import com.solrilix.network.httpclient.login.SystemConfigRequest;
import com.solrilix.network.httpclient.login.SystemConfigResponse;
import com.solrilix.network.httpclient.login.ThirdLoginParams;
import com.solrilix.network.httpclient.login.ThirdLoginRequest;
import com.solrilix.network.httpclient.login.ThirdLoginResponse;
import com.solrilix.network.httpclient.login.UserBindRequest;
import com.solrilix.network.httpclient.login.UserBindResponse;
import com.solrilix.network.httpclient.login.UserDetailRequest;
import com.solrilix.network.httpclient.login.UserDetailResponse;
import com.solrilix.network.httpclient.login.UserInfoRequest;
import com.solrilix.network.httpclient.login.UserInfoResponse;
import com.solrilix.network.httpclient.login.UserLookupRequest;
import com.solrilix.network.httpclient.login.UserLookupResponse;
import com.solrilix.network.httpclient.login.UserSearchRequest;
import com.solrilix.network.httpclient.login.UserSearchResponse;
import com.solrilix.network.httpclient.login.UserTypeRequest;
import com.solrilix.network.httpclient.login.UserTypeResponse;
import com.solrilix.network.httpclient.login.VersionRequest;
import com.solrilix.network.httpclient.login.CheckCodeRequest;
import com.solrilix.network.httpclient.login.PointRequest;
import com.solrilix.network.httpclient.login.PointResponse;
import com.solrilix.network.httpclient.login.SendPointHttpRequest;
import com.solrilix.network.httpclient.request.score.ScoreExchangeHttpRequest;
import com.solrilix.network.httpclient.request.score.ScoreExchangeRequest;
import com.solrilix.network.httpclient.login.VersionResponse;
import com.solrilix.network.httpclient.login.account.AccountLookupRequest;
import com.solrilix.network.httpclient.login.account.AccountLookupResponse;
import com.solrilix.network.httpclient.login.account.BindCheckRequest;
import com.solrilix.network.httpclient.login.account.BindCheckResponse;
import com.solrilix.network.httpclient.login.account.ProfileBindRequest;
import com.solrilix.network.httpclient.login.account.ProfileBindResponse;
import com.solrilix.network.httpclient.login.account.TokenLoginRequest;
import com.solrilix.network.httpclient.login.account.TokenLoginResponse;
import com.solrilix.network.httpclient.login.account.UnbindRequest;
import com.solrilix.network.httpclient.login.account.UnbindResponse;
import com.solrilix.network.httpclient.room.DayListRequest;
import com.solrilix.network.httpclient.room.DayListResponse;
import com.solrilix.network.httpclient.room.PointRulesRequest;
import com.solrilix.network.httpclient.room.PointRulesResponse;
import com.solrilix.network.httpclient.room.RoomRecordListRequest;
import com.solrilix.network.httpclient.room.RoomRecordListResponse;
import com.solrilix.network.httpclient.room.FavoriteRoomRequest;
import com.solrilix.network.httpclient.room.GiftListRequest;
import com.solrilix.network.httpclient.room.GiftRecordsRequest;
import com.solrilix.network.httpclient.room.GiftRecordsResponse;
import com.solrilix.network.httpclient.room.MissionPayload;
import com.solrilix.network.httpclient.room.MissionRequest;
import com.solrilix.network.httpclient.room.PacketRankRequest;
import com.solrilix.network.httpclient.room.PacketRankResponse;
import com.solrilix.network.httpclient.room.ResSetRequest;
import com.solrilix.network.httpclient.room.ResSetResp;
import com.solrilix.network.httpclient.room.RoomAckResponse;
import com.solrilix.network.httpclient.room.RoomAudienceRequest;
import com.solrilix.network.httpclient.room.RoomAudienceResponse;
import com.solrilix.network.httpclient.room.RoomAuthRequest;
import com.solrilix.network.httpclient.room.RoomAuthResponse;
import com.solrilix.network.httpclient.room.RoomCategoryRequest;
import com.solrilix.network.httpclient.room.RoomCategoryResponse;
import com.solrilix.network.httpclient.room.RoomConfigRequest;
import com.solrilix.network.httpclient.room.RoomConfigResponse;
import com.solrilix.network.httpclient.room.RoomDetailRequest;
import com.solrilix.network.httpclient.room.RoomDetailResponse;
import com.solrilix.network.httpclient.room.RoomExitResponse;
import com.solrilix.network.httpclient.room.RoomFansRequest;
import com.solrilix.network.httpclient.room.RoomFansResponse;
import com.solrilix.network.httpclient.room.RoomFollowRequest;
import com.solrilix.network.httpclient.room.RoomFollowResponse;
import com.solrilix.network.httpclient.room.RoomGetRoomPicReq;
import com.solrilix.network.httpclient.room.RoomGetRoomPicResp;
import com.solrilix.network.httpclient.room.RoomGiftList;
import com.solrilix.network.httpclient.room.RoomGiftRequest;
import com.solrilix.network.httpclient.room.RoomGiftResponse;
import com.solrilix.network.httpclient.room.RoomHistoryRequest;
import com.solrilix.network.httpclient.room.RoomHistoryResponse;
import com.solrilix.network.httpclient.room.RoomInfoRequest2;
import com.solrilix.network.httpclient.room.RoomKickRequest;
import com.solrilix.network.httpclient.room.RoomKickResponse;
import com.solrilix.network.httpclient.room.RoomLevelRequest;
import com.solrilix.network.httpclient.room.RoomLevelResponse;
import com.solrilix.network.httpclient.room.RoomManagerRequest;
import com.solrilix.network.httpclient.room.RoomManagerResponse;
import com.solrilix.network.httpclient.room.RoomMemberRequest;
import com.solrilix.network.httpclient.room.RoomMemberResponse;
import com.solrilix.network.httpclient.room.RoomMessageRequest;
import com.solrilix.network.httpclient.room.RoomMessageResponse;
import com.solrilix.network.httpclient.room.RoomNoticeRequest;
import com.solrilix.network.httpclient.room.RoomNoticeResponse;
import com.solrilix.network.httpclient.room.RoomOperationRequest;
import com.solrilix.network.httpclient.room.RoomOperationResponse;
import com.solrilix.network.httpclient.room.RoomOptionRequest;
import com.solrilix.network.httpclient.room.RoomOptionResponse;
import com.solrilix.network.httpclient.room.RoomPairRequest;
import com.solrilix.network.httpclient.room.RoomPriceResponse;
import com.solrilix.network.httpclient.room.RoomRankingRequest;
import com.solrilix.network.httpclient.room.RoomRankingResponse;
import com.solrilix.network.httpclient.room.RoomSearchRequest;
import com.solrilix.network.httpclient.room.RoomSearchResponse;
import com.solrilix.network.httpclient.room.RoomSeatRequest;
import com.solrilix.network.httpclient.room.RoomSeatResponse;
import com.solrilix.network.httpclient.room.RoomSession;
import com.solrilix.network.httpclient.room.RoomSessionRequest;
import com.solrilix.network.httpclient.room.RoomShareRequest;
import com.solrilix.network.httpclient.room.RoomShareResponse;
import com.solrilix.network.httpclient.room.RoomTripleRequest;
import com.solrilix.network.httpclient.room.RoomTypeRequest;
import com.solrilix.network.httpclient.room.RoomTypeResponse;
import com.solrilix.network.httpclient.room.RoomVerifyRequest;
import com.solrilix.network.httpclient.room.RoomVerifyResponse;
import com.solrilix.network.httpclient.room.PriceResponse;
import com.solrilix.network.httpclient.room.SongListRequest;
import com.solrilix.network.httpclient.room.SongListResponse;
import com.solrilix.network.httpclient.room.RankListRequest;
import com.solrilix.network.httpclient.room.SongOrderRequest;
import com.solrilix.network.httpclient.room.SongPriceRequest;
import com.solrilix.network.httpclient.room.SongQueryRequest;
import com.solrilix.network.httpclient.room.SongResponse;
import com.solrilix.network.httpclient.room.SongSelectRequest;
import com.solrilix.network.httpclient.room.SurpriseGiftRequest;
import com.solrilix.network.httpclient.room.SurpriseGiftResponse;
import com.solrilix.network.httpclient.room.TicketRequest;
import com.solrilix.network.httpclient.room.TicketResponse;
import com.solrilix.network.httpclient.room.UserRankRequest;
import com.solrilix.network.httpclient.room.UserRankResponse;
import com.solrilix.network.httpclient.room.WeekListRequest;
import com.solrilix.network.httpclient.room.WeekListResponse;
import com.solrilix.network.httpclient.room.YishiRoomList;
import com.solrilix.socket.DeviceInfo;
import com.solrilix.network.model.Profile;
import com.solrilix.network.model.UserInfo;
import com.solrilix.network.report.ReportData;
import com.solrilix.network.report.ReportRequest;
import com.solrilix.network.report.ReportResponse;
import com.solrilix.network.utils.ApplicationNetworkUtils;
import com.solrilix.utils.Utils;
import com.protect.str.StringDecryptor;

import java.io.File;
import java.util.ArrayList;

import lombok.SneakyThrows;

import org.apache.http.client.methods.HttpUriRequest;

/**
 * Holds only static state and static methods, so the URL fields are shared by every caller in the
 * process, and a change made through setHost is seen by all code that reads them afterwards.
 */
public class ApiClient {

    private static String host = decryptHost();

    public static String serverHost = DebugConfig.DEBUG ? "172.22.1.157:4301" : buildPicHost();
    private static final String serverBaseUrl = (new StringBuilder("http://")).append(serverHost).append("/").toString();
    /**
     * The API base starts equal to serverBaseUrl. buildDeviceUrl appends to it, and setHost
     * rewrites it.
     */
    public static String apiBaseUrl = serverBaseUrl;
    /**
     * apiUrl and apiUrlAlt begin as the same string as apiBaseUrl and are overwritten together
     * with it by setHost, so they only differ if something else assigns them separately.
     */
    public static String apiUrl = apiBaseUrl;
    public static String apiUrlAlt = apiBaseUrl;
    public static String picBaseUrl = DebugConfig.DEBUG ? "http://172.22.1.157:18081" : (new StringBuilder("http://pic.")).append(host).append("/").toString();
    public static String apkBaseUrl = (new StringBuilder("http://apk.")).append(host).append("/apk/").toString();
    /**
     * Copies apiBaseUrl once at class load. Being final and untouched by setHost, it keeps the
     * original API base, and it is what devApiUrl falls back to outside debug builds.
     */
    private static final String defaultApiUrl = apiBaseUrl;
    /**
     * Under DEBUG this is a separate fixed development address; otherwise it has the same value as
     * defaultApiUrl. setHost overwrites it with the override base as well.
     */
    public static String devApiUrl = DebugConfig.DEBUG ? "http://172.16.4.20:8402/" : defaultApiUrl;

    // The setting: the system property "mpchat.api.host" (host:port) points every host above at
    // that one server, as setHost does at run time; runs and tests point it at the stand-in.
    static {
        // The property is read only once, when the class initializes, so setting it after
        // ApiClient has loaded has no effect unless setHost is called directly.
        String hostPort = System.getProperty("mpchat.api.host");
        // Without the property the compiled-in URLs stay. With it, every non-final URL field is
        // rewritten, while the final serverBaseUrl and defaultApiUrl keep the values built from
        // the original serverHost. The block sits below the field initializers, so it runs after
        // them and its values win.
        if (hostPort != null) {
            setHost(hostPort);
        }
    }

    /**
     * Points the API, picture and download base URLs (and the debug ones) at http://hostPort/.
     */
    public static void setHost(String hostPort) {
        // Only serverHost and the URL fields change here. host, serverBaseUrl and defaultApiUrl
        // keep their class-load values, so anything derived from those is not redirected.
        serverHost = hostPort;
        apiBaseUrl = apiUrl = apiUrlAlt = devApiUrl = picBaseUrl = "http://" + hostPort + "/";
        apkBaseUrl = "http://" + hostPort + "/apk/";
    }

    @SneakyThrows
    public static void sendDayList(int taskId, RequestCallback callback, int id) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new DayListRequest(id, 10), new DayListResponse());
    }

    /**
     * Reads the answer with SongResponse, the same response type used by sendSongSelect and
     * sendSongOrder, so one handler type covers all three song calls.
     */
    public static void sendSongQuery(int taskId, RequestCallback callback, int songId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new SongQueryRequest(songId), new SongResponse());
    }

    /**
     * Sends one LoginStatusRequest per call. The id is passed through unchecked, unlike
     * sendUserDetail, which skips ids that are not positive.
     */
    public static void sendLoginStatus(int taskId, RequestCallback callback, int id) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new LoginStatusRequest(id), new LoginStatusResponse());
    }

    @SneakyThrows
    public static void sendServiceCheck(int taskId, RequestCallback callback, int serviceId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new ServiceCheckRequest(serviceId), new ServiceCheckResponse());
    }

    /**
     * Takes the same service id as sendServiceCheck and sendServiceLogin, but each of the three
     * builds its own request type and reads its answer into its own response type.
     */
    @SneakyThrows
    public static void sendServiceQuery(int taskId, RequestCallback callback, int serviceId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new ServiceQueryRequest(serviceId), new ServiceQueryResponse());
    }

    /**
     * Appends the device id and the current time to the API base URL using a protected format string.
     */
    @SneakyThrows
    public static String buildDeviceUrl() {
        // The time is taken once, so the timestamp inside the URL is fixed when the URL is built,
        // and each call yields a different URL.
        long currentTimeMillis = System.currentTimeMillis();
        // The device id is read through the application context held by ApplicationNetworkUtils,
        // like the context every send method passes to RequestManager.
        String deviceId = Utils.getDeviceId(ApplicationNetworkUtils.getContext());
        // String.valueOf turns a null apiBaseUrl into the text "null" rather than throwing. After
        // setHost, this base is the override base.
        StringBuilder builder = new StringBuilder(String.valueOf(apiBaseUrl));
        // The format arguments are the device id first and the millisecond time, as a decimal
        // string, second, so the placeholders of the format string must consume them in that
        // order.
        Object[] formatArgs = {deviceId, new StringBuilder(String.valueOf(currentTimeMillis)).toString()};
        // The suffix format is decrypted again on every call rather than cached. A decryption
        // failure escapes unchecked through @SneakyThrows. The formatted text is appended directly
        // after the base URL, with no separator added here.
        return builder.append(String.format(StringDecryptor.decrypt("413a23a164738b1642e3e228a4781792deb1af4f7f3e2ee8265a632cb182f1a8d8744660724c4ceb",
                "STRING_DECRYPT_KEY_PLACEHOLDER"), formatArgs)).toString();
    }

    /**
     * Unlike most send methods, the channel id comes before the callback in the parameter list, so
     * callers passing arguments by position must keep that order.
     */
    @SneakyThrows
    public static void sendChannelInfo(int taskId, int channelId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new ChannelInfoRequest(channelId), new ChannelInfoResponse());
    }

    /**
     * The caller builds the params. This method only wraps them in GroupCreateRequest and picks
     * GroupCreateResponse to read the answer. sendGroupUpdate and sendChannelUpdate follow the
     * same params-first shape.
     */
    public static void sendGroupCreate(int taskId, GroupCreateParams params, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GroupCreateRequest(params), new GroupCreateResponse());
    }

    public static void sendGroupUpdate(int taskId, GroupUpdateParams params, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GroupUpdateRequest(params), new GroupUpdateResponse());
    }

    /**
     * Like the two group calls above, the params object comes before the callback, the reverse of
     * the callback-first order used by most methods here.
     */
    public static void sendChannelUpdate(int taskId, ChannelUpdateParams params, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new ChannelUpdateRequest(params), new ChannelUpdateResponse());
    }

    /**
     * Takes nothing besides the task id and callback, so every call sends an equal
     * RoomConfigRequest, and separate calls differ only in those two values.
     */
    @SneakyThrows
    public static void sendRoomConfig(int taskId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomConfigRequest(), new RoomConfigResponse());
    }

    /**
     * SignInRequest is imported from the login package and SignInResponse from the room package;
     * both are used by simple name, so moving either class means updating its import.
     */
    @SneakyThrows
    public static void sendSignIn(int taskId, RequestCallback callback, int subId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new SignInRequest(subId), new SignInResponse());
    }

    /**
     * Room id first, then user id, as RoomMemberRequest takes them. sendRoomManager and
     * sendRoomKick take their two ints in the same order.
     */
    public static void sendRoomMember(int taskId, RequestCallback callback, int roomId, int userId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomMemberRequest(roomId, userId), new RoomMemberResponse());
    }

    /**
     * The three ids go to RoomTripleRequest in the order received, and the answer is read into
     * RoomExitResponse.
     */
    public static void sendRoomExit(int taskId, RequestCallback callback, int serviceId, int serviceIdTo, int grantId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomTripleRequest(serviceId, serviceIdTo, grantId), new RoomExitResponse());
    }

    /**
     * Takes seven ints, of which the constructor gets only serviceIdTo. setOptions receives roomId
     * and gift, and setParams receives accountId, password, roomName and roomState, in the order
     * their parameters appear.
     */
    public static void sendRoomSetting(int taskId, RequestCallback callback, int serviceIdTo, int accountId, int password,
                                       int roomName, int roomState, int roomId, int gift) {
        RequestManager manager = RequestManager.getInstance(ApplicationNetworkUtils.getContext());
        RoomSettingRequest message = new RoomSettingRequest(serviceIdTo);
        RoomSettingResponse response = new RoomSettingResponse();
        message.setOptions(roomId, gift);
        message.setParams(accountId, password, roomName, roomState);
        // Dispatch comes last, so the request leaves with both its options and its params already
        // set. Moving this call above the setters would send a partly filled request.
        manager.doRequest(callback, taskId, message, response);
    }

    /**
     * The service id and open id are forwarded unchanged; no empty or null check on openId is made
     * here.
     */
    public static void sendOpenIdLogin(int taskId, RequestCallback callback, int serviceId, String openId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new OpenIdLoginRequest(serviceId, openId), new OpenIdLoginResponse());
    }

    /**
     * Five values go to RechargeRequest in call order. The pass code is a plain String and is not
     * altered here.
     */
    public static void sendRecharge(int taskId, RequestCallback callback, int userId, String passCode, int phoneType, int roomId, int payType) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RechargeRequest(userId, passCode, phoneType, roomId, payType), new RechargeResponse());
    }

    /**
     * Both the icon string and the File go into AvatarUploadRequest. The file is not checked for
     * existence or readability in this method.
     */
    public static void sendUploadAvatar(int taskId, RequestCallback callback, int roomId, String icon, File file) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new AvatarUploadRequest(roomId, icon, file), new AvatarUploadResponse());
    }

    /**
     * The response is created, then accountId is recorded through the static
     * AccountCheckResponse.setPendingId before doRequest. Because the setter is static, whatever
     * it records belongs to the class rather than to this response object.
     */
    public static void sendAccountCheck(int taskId, RequestCallback callback, int accountId, String first, String second) {
        RequestManager manager = RequestManager.getInstance(ApplicationNetworkUtils.getContext());
        AccountCheckRequest message = new AccountCheckRequest(accountId, first, second);
        AccountCheckResponse response = new AccountCheckResponse();
        AccountCheckResponse.setPendingId(accountId);
        manager.doRequest(callback, taskId, message, response);
    }

    /**
     * Same pattern as sendAccountCheck, with a third string. The account id goes to the static
     * AccountBindResponse.setPendingId before the request is handed to the manager.
     */
    public static void sendAccountBind(int taskId, RequestCallback callback, int accountId, String first, String second, String third) {
        RequestManager manager = RequestManager.getInstance(ApplicationNetworkUtils.getContext());
        AccountBindRequest message = new AccountBindRequest(accountId, first, second, third);
        AccountBindResponse response = new AccountBindResponse();
        AccountBindResponse.setPendingId(accountId);
        manager.doRequest(callback, taskId, message, response);
    }

    /**
     * The whole PayOrder is handed to PayOrderRequest; this method neither reads nor checks its
     * fields.
     */
    public static void sendPayOrder(int taskId, RequestCallback callback, PayOrder order) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new PayOrderRequest(order), new PayOrderResponse());
    }

    /**
     * The report goes out as a ReportRequest, and the answer is read by ReportResponse; both come
     * from the report package rather than the httpclient ones.
     */
    public static void sendReport(int taskId, RequestCallback callback, ReportData data) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new ReportRequest(data), new ReportResponse());
    }

    /**
     * Alias that forwards unchanged to sendDeviceReport, so both names send the same request with
     * the same response type.
     */
    public static void reportDevice(int taskId, RequestCallback callback, DeviceInfo deviceInfo) {
        sendDeviceReport(taskId, callback, deviceInfo);
    }

    public static void sendProfileUpdate(int taskId, RequestCallback callback, Profile profile) throws Exception {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new ProfileUpdateRequest(profile), new ProfileUpdateResponse());
    }

    /**
     * The UserInfo object is passed as given, whereas sendProfileEdit builds its own UserInfo from
     * separate strings.
     */
    public static void sendUserInfo(int taskId, RequestCallback callback, UserInfo userInfo) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new UserInfoRequest(userInfo), new UserInfoResponse());
    }

    /**
     * sendPayment and sendPayQuery each take a caller-built params object and add nothing to it
     * before dispatch.
     */
    public static void sendPayment(int taskId, RequestCallback callback, PaymentParams params) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new PaymentRequest(params), new PaymentResponse());
    }

    public static void sendPayQuery(int taskId, RequestCallback callback, PayQueryParams params) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new PayQueryRequest(params), new PayQueryResponse());
    }

    /**
     * The group join, invite and setting calls share one shape: caller-built params go in, a
     * matching response type reads the answer, and nothing is stamped onto the response.
     */
    public static void sendGroupJoin(int taskId, RequestCallback callback, GroupJoinParams params) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GroupJoinRequest(params), new GroupJoinResponse());
    }

    public static void sendGroupInvite(int taskId, RequestCallback callback, GroupInviteParams params) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GroupInviteRequest(params), new GroupInviteResponse());
    }

    public static void sendGroupSetting(int taskId, RequestCallback callback, GroupSettingParams params) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GroupSettingRequest(params), new GroupSettingResponse());
    }

    /**
     * Feedback has no response type of its own here; NetErrorParser reads whatever the server
     * answers.
     */
    public static void sendFeedback(int taskId, RequestCallback callback, FeedbackParams params) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new FeedbackRequest(params), new NetErrorParser());
    }

    public static void sendLiveSetting(int taskId, RequestCallback callback, LiveSettingParams params) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new LiveSettingRequest(params), new LiveSettingResponse());
    }

    public static void sendOrder(int taskId, RequestCallback callback, OrderParams params) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new OrderRequest(params), new OrderResponse());
    }

    /**
     * The channel code from the params is copied onto this ActiveLogResp instance before dispatch,
     * so the value is already on the response object when any answer is read into it. data must be
     * non-null, because its field is read directly.
     */
    public static void sendActiveLog(int taskId, RequestCallback callback, ActiveLogParams data) {
        RequestManager manager = RequestManager.getInstance(ApplicationNetworkUtils.getContext());
        ActiveLogReq message = new ActiveLogReq(data);
        ActiveLogResp response = new ActiveLogResp();
        response.setChannelCode(data.channelCode);
        manager.doRequest(callback, taskId, message, response);
    }

    /**
     * Account, guest and password logins all read their answers into LoginResult, while
     * third-party login uses ThirdLoginResponse.
     */
    public static void sendAccountLogin(int taskId, RequestCallback callback, AccountLoginParams data) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new AccountLoginRequest(data), new LoginResult());
    }

    public static void sendThirdLogin(int taskId, RequestCallback callback, ThirdLoginParams data) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new ThirdLoginRequest(data), new ThirdLoginResponse());
    }

    public static void sendGuestLogin(int taskId, RequestCallback callback, GuestLoginParams data) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GuestLoginRequest(data), new LoginResult());
    }

    /**
     * The registration params go to RegisterRequest unchanged.
     */
    public static void sendRegister(int taskId, RequestCallback callback, RegisterParams params) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RegisterRequest(params), new RegisterResponse());
    }

    /**
     * Default path: the Object is cast to GiftSendParams and paired with a fresh GiftSendResponse.
     * Any other type fails with ClassCastException at the cast, while null passes the cast and
     * reaches the request constructor.
     */
    public static void sendGiftSend(int taskId, RequestCallback callback, Object data) {
        sendGiftSend(taskId, callback, (GiftSendParams) data, new GiftSendResponse());
    }

    /**
     * A gift whose answer is read into the given response (a gold gift's LotteryResponse).
     */
    public static void sendGiftSend(int taskId, RequestCallback callback, GiftSendParams data, HttpResult response) {
        // The caller chooses the response object, so the same GiftSendRequest can be read into
        // different response classes depending on the gift.
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GiftSendRequest(data), response);
    }

    /**
     * The keyword is not trimmed or checked here before RoomSearchRequest receives it.
     */
    public static void sendRoomSearch(int taskId, RequestCallback callback, String keyword) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomSearchRequest(keyword), new RoomSearchResponse());
    }

    /**
     * sendBindCheck and sendUnbind take the same uid and service id pair but build
     * BindCheckRequest and UnbindRequest respectively.
     */
    public static void sendBindCheck(int taskId, RequestCallback callback, String uid, int serviceId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new BindCheckRequest(uid, serviceId), new BindCheckResponse());
    }

    /**
     * Account and password are forwarded as given, and the answer lands in LoginResult, the same
     * type used by the other direct logins.
     */
    public static void sendPasswordLogin(int taskId, RequestCallback callback, String account, String password) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new PasswordLoginRequest(account, password), new LoginResult());
    }

    /**
     * Builds a UserInfo from name, nickname and sex, with 0 as its fourth argument, and wraps it
     * in ProfileEditRequest, so callers cannot set that fourth value through this method.
     */
    public static void sendProfileEdit(int taskId, RequestCallback callback, String name, String nickName, String sex) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new ProfileEditRequest(new UserInfo(name, nickName, sex, 0)), new ProfileEditResponse());
    }

    /**
     * The string list goes to ProductQueryRequest as the same list object the caller passed.
     */
    public static void sendProductQuery(int taskId, RequestCallback callback, ArrayList<String> list) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new ProductQueryRequest(list), new ProductQueryResponse());
    }

    /**
     * Delegates to the manager's cancel, keyed on the callback object the send methods were given
     * rather than on a task id. No request is built.
     */
    public static void cancelRequests(RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).cancel(callback);
    }

    // Intentionally does nothing.
    public static void ignoreRequest(HttpUriRequest request) {}

    @SneakyThrows
    private static String decryptHost() {
        return StringDecryptor.decrypt("5a863b6c08bc7a7b882bfee2ac1a959f", "STRING_DECRYPT_KEY_PLACEHOLDER");
    }

    /**
     * The song id comes before the callback here and in sendSongOrder, whereas in sendSongQuery it
     * comes last.
     */
    public static void sendSongSelect(int taskId, int songId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new SongSelectRequest(songId), new SongResponse());
    }

    /**
     * The group list answer is read by RoomListResponse from the room package, not by a
     * group-specific response type.
     */
    public static void sendGroupList(int taskId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GroupListRequest(), new RoomListResponse());
    }

    @SneakyThrows
    public static void sendDailyReward(int taskId, RequestCallback callback, int id) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new DailyRewardRequest(id), new DailyRewardResponse());
    }

    public static void sendRoomManager(int taskId, RequestCallback callback, int roomId, int userId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomManagerRequest(roomId, userId), new RoomManagerResponse());
    }

    /**
     * The room id is a String here, while most room calls take an int, and the answer is read into
     * MissionPayload.
     */
    public static void sendMission(int taskId, RequestCallback callback, int serviceIdTo, String roomId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new MissionRequest(serviceIdTo, roomId), new MissionPayload());
    }

    /**
     * PointRulesRequest takes no arguments, so every call sends an equal request.
     */
    public static void sendPointRules(int taskId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new PointRulesRequest(), new PointRulesResponse());
    }

    /**
     * The single id goes into RoomRecordListRequest, and the answer is read into
     * RoomRecordListResponse.
     */
    public static void sendRoomRecords(int taskId, RequestCallback callback, int skyId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomRecordListRequest(skyId), new RoomRecordListResponse());
    }

    /**
     * After the user id and pass code, the three trailing ints are forwarded to UnfreezeRequest in
     * the order received.
     */
    public static void sendUnfreeze(int taskId, RequestCallback callback, int userId, String passCode, int first, int second, int third) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new UnfreezeRequest(userId, passCode, first, second, third), new UnfreezeResponse());
    }

    /**
     * As in sendAccountCheck, the account id goes to the static RoomPasswordResponse.setPendingId
     * before the request is handed to the manager. The room id here is a String.
     */
    public static void sendRoomPassword(int taskId, RequestCallback callback, int accountId, String passCode, String roomId) {
        RequestManager manager = RequestManager.getInstance(ApplicationNetworkUtils.getContext());
        RoomPasswordRequest message = new RoomPasswordRequest(accountId, passCode, roomId);
        RoomPasswordResponse response = new RoomPasswordResponse();
        RoomPasswordResponse.setPendingId(accountId);
        manager.doRequest(callback, taskId, message, response);
    }

    /**
     * Alias that forwards unchanged to sendDeviceActivation.
     */
    public static void activateDevice(int taskId, RequestCallback callback, DeviceInfo deviceInfo) {
        sendDeviceActivation(taskId, callback, deviceInfo);
    }

    /**
     * data must be a GiftBatchParams. It is cast twice, once for the request and once to read
     * targetId, so any other type fails with ClassCastException, and null fails by the time the
     * field is read.
     */
    public static void sendGiftBatch(int taskId, RequestCallback callback, Object data) {
        RequestManager manager = RequestManager.getInstance(ApplicationNetworkUtils.getContext());
        GiftBatchRequest message = new GiftBatchRequest((GiftBatchParams) data);
        GiftBatchResponse response = new GiftBatchResponse();
        // targetId is copied onto this response instance rather than through a static setter, so
        // each call's response object keeps its own target.
        response.setTargetId(((GiftBatchParams) data).targetId);
        manager.doRequest(callback, taskId, message, response);
    }

    @SneakyThrows
    public static void sendPayVerify(int taskId, RequestCallback callback, String orderNo) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new PayVerifyRequest(orderNo), new PayVerifyResponse());
    }

    public static void sendUnbind(int taskId, RequestCallback callback, String uid, int serviceId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new UnbindRequest(uid, serviceId), new UnbindResponse());
    }

    /**
     * Room number and open id are both Strings and are passed in call order.
     */
    public static void sendRoomEnter(int taskId, RequestCallback callback, String roomNo, String openId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomEnterRequest(roomNo, openId), new RoomEnterResponse());
    }

    /**
     * Three strings go to TokenLoginRequest in call order: user id, open key, token.
     */
    public static void sendTokenLogin(int taskId, RequestCallback callback, String userId, String openKey, String token) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new TokenLoginRequest(userId, openKey, token), new TokenLoginResponse());
    }

    private static String buildPicHost()
    {
        return (new StringBuilder("www.")).append(host).toString();
    }

    public static void sendSongOrder(int taskId, int songId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new SongOrderRequest(songId), new SongResponse());
    }

    /**
     * Takes no arguments, so each call sends an equal RoomCategoryRequest read into
     * RoomCategoryResponse.
     */
    public static void sendRoomCategories(int taskId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomCategoryRequest(), new RoomCategoryResponse());
    }

    /**
     * Guards on userId > 0. For 0 or a negative id nothing is sent and this method never invokes
     * the callback, so callers must not wait on an answer for such ids. Otherwise the id is
     * recorded through the static UserDetailResponse.setPendingId just before dispatch.
     */
    @SneakyThrows
    public static void sendUserDetail(int taskId, RequestCallback callback, int userId) {
        if (userId > 0) {
            RequestManager manager = RequestManager.getInstance(ApplicationNetworkUtils.getContext());
            UserDetailRequest message = new UserDetailRequest(userId);
            UserDetailResponse response = new UserDetailResponse();
            UserDetailResponse.setPendingId(userId);
            manager.doRequest(callback, taskId, message, response);
        }
    }

    /**
     * The pair of service ids goes to RoomPairRequest, and the answer is read by RoomAckResponse.
     */
    public static void sendRoomPair(int taskId, RequestCallback callback, int serviceId, int serviceIdTo) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomPairRequest(serviceId, serviceIdTo), new RoomAckResponse());
    }

    /**
     * The notice text goes out as given, with no length or null check here.
     */
    public static void sendRoomNotice(int taskId, RequestCallback callback, int roomId, String text) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomNoticeRequest(roomId, text), new RoomNoticeResponse());
    }

    /**
     * RoomLoginRequest is built with only the service id. The pass code and room id are applied
     * afterwards through setters, and both are set before doRequest hands the request over.
     */
    public static void sendRoomLogin(int taskId, RequestCallback callback, int serviceId, String roomId, String passCode) {
        RequestManager manager = RequestManager.getInstance(ApplicationNetworkUtils.getContext());
        RoomLoginRequest message = new RoomLoginRequest(serviceId);
        RoomLoginResponse response = new RoomLoginResponse();
        message.setPassCode(passCode);
        message.setRoomId(roomId);
        manager.doRequest(callback, taskId, message, response);
    }

    /**
     * Also reached through reportDevice, which forwards its arguments unchanged.
     */
    public static void sendDeviceReport(int taskId, RequestCallback callback, DeviceInfo deviceInfo) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new DeviceReportRequest(deviceInfo), new DeviceReportResponse());
    }

    /**
     * The Object is cast to GiftPackParams inline, so a wrong type fails with ClassCastException
     * before any request is built.
     */
    public static void sendGiftPack(int taskId, RequestCallback callback, Object data) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GiftPackRequest((GiftPackParams) data), new GiftPackResponse());
    }

    /**
     * The heartbeat carries the push token in its constructor, whereas sendPushToken sets the
     * token through a setter after construction.
     */
    public static void sendHeartbeat(int taskId, RequestCallback callback, String pushToken) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new HeartbeatRequest(pushToken), new HeartbeatResponse());
    }

    /**
     * The pass code comes before the room id here, the reverse of the String order in
     * sendRoomLogin's parameters.
     */
    public static void sendRoomVerify(int taskId, RequestCallback callback, String passCode, String roomId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomVerifyRequest(passCode, roomId), new RoomVerifyResponse());
    }

    /**
     * The id, user name and portrait go to ProfileBindRequest in call order, without checks.
     */
    public static void sendProfileBind(int taskId, RequestCallback callback, String id, String userName, String portrait) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new ProfileBindRequest(id, userName, portrait), new ProfileBindResponse());
    }

    public static void sendRoomTypes(int taskId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomTypeRequest(), new RoomTypeResponse());
    }

    public static void sendRoomDetail(int taskId, RequestCallback callback, int roomId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomDetailRequest(roomId), new RoomDetailResponse());
    }

    /**
     * Room id and stream type are forwarded as two ints in that order.
     */
    public static void sendGiftRecords(int taskId, RequestCallback callback, int roomId, int streamType) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GiftRecordsRequest(roomId, streamType), new GiftRecordsResponse());
    }

    public static void sendRoomAuth(int taskId, RequestCallback callback, int accountId, String passCode) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomAuthRequest(accountId, passCode), new RoomAuthResponse());
    }

    /**
     * Also reached through activateDevice, which forwards its arguments unchanged.
     */
    public static void sendDeviceActivation(int taskId, RequestCallback callback, DeviceInfo deviceInfo) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new DeviceActivationRequest(deviceInfo), new DeviceActivationResponse());
    }

    /**
     * Picks the request constructor by type. A LoginConfigParams is passed on, while null or any
     * other object leads to the no-argument LoginConfigRequest, so an unexpected type is ignored
     * rather than rejected.
     */
    public static void sendLoginConfig(int taskId, RequestCallback callback, Object data) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId,
                data != null && data instanceof LoginConfigParams
                        ? new LoginConfigRequest((LoginConfigParams) data)
                        : new LoginConfigRequest(), new LoginConfigResponse());
    }

    public static void sendUserLookup(int taskId, RequestCallback callback, String userId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new UserLookupRequest(userId), new UserLookupResponse());
    }

    /**
     * Old password first, then new; no comparison or validation of the two is done here.
     */
    public static void sendPasswordChange(int taskId, RequestCallback callback, String oldPassword, String newPassword) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new PasswordChangeRequest(oldPassword, newPassword), new PasswordChangeResponse());
    }

    public static void sendRoomRanking(int taskId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomRankingRequest(), new RoomRankingResponse());
    }

    public static void sendRoomFollow(int taskId, RequestCallback callback, int roomId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomFollowRequest(roomId), new RoomFollowResponse());
    }

    public static void sendRoomKick(int taskId, RequestCallback callback, int roomId, int userId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomKickRequest(roomId, userId), new RoomKickResponse());
    }

    public static void sendNicknameCheck(int taskId, RequestCallback callback, int serviceId, String userId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new NicknameCheckRequest(serviceId, userId), new NicknameCheckResponse());
    }

    public static void sendAccountLookup(int taskId, RequestCallback callback, String uid) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new AccountLookupRequest(uid), new AccountLookupResponse());
    }

    public static void sendLogout(int taskId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new LogoutRequest(), new LogoutResponse());
    }

    public static void sendRoomHistory(int taskId, RequestCallback callback, int id) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomHistoryRequest(id), new RoomHistoryResponse());
    }

    /**
     * The account id and operation code go to RoomOperationRequest, while sendRoomOption sends an
     * operation code alone.
     */
    public static void sendRoomOperation(int taskId, RequestCallback callback, int accountId, int opCode) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomOperationRequest(accountId, opCode), new RoomOperationResponse());
    }

    /**
     * The price id is an int and the room id a String, forwarded in that order.
     */
    public static void sendPriceSet(int taskId, RequestCallback callback, int priceId, String roomId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new PriceSetRequest(priceId, roomId), new PriceSetResponse());
    }

    public static void sendUserSearch(int taskId, RequestCallback callback, String userId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new UserSearchRequest(userId), new UserSearchResponse());
    }

    /**
     * Of the two overloads, this one builds LoginStateRequest with no room, and the one below
     * passes a room id; both read the answer into LoginStateResponse.
     */
    public static void sendLoginState(int taskId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new LoginStateRequest(), new LoginStateResponse());
    }

    /** The account state with the credentials for one room. */
    public static void sendLoginState(int taskId, RequestCallback callback, int roomId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new LoginStateRequest(roomId), new LoginStateResponse());
    }

    public static void sendRoomAudience(int taskId, RequestCallback callback, int serviceId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomAudienceRequest(serviceId), new RoomAudienceResponse());
    }

    /**
     * Records the gift id, not the room id, through the static RoomGiftResponse.setPendingId
     * before dispatch.
     */
    public static void sendRoomGift(int taskId, RequestCallback callback, int roomId, int giftId) {
        RequestManager manager = RequestManager.getInstance(ApplicationNetworkUtils.getContext());
        RoomGiftRequest message = new RoomGiftRequest(roomId, giftId);
        RoomGiftResponse response = new RoomGiftResponse();
        RoomGiftResponse.setPendingId(giftId);
        manager.doRequest(callback, taskId, message, response);
    }

    /**
     * The device type goes to the constructor and the token is set afterwards; both are in place
     * before doRequest.
     */
    public static void sendPushToken(int taskId, RequestCallback callback, int deviceType, String pushToken) {
        RequestManager manager = RequestManager.getInstance(ApplicationNetworkUtils.getContext());
        PushTokenRequest message = new PushTokenRequest(deviceType);
        PushTokenResponse response = new PushTokenResponse();
        message.setToken(pushToken);
        manager.doRequest(callback, taskId, message, response);
    }

    @SneakyThrows
    public static void sendVersionCheck(int taskId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new VersionRequest(), new VersionResponse());
    }

    public static void sendRoomFans(int taskId, RequestCallback callback, int roomId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomFansRequest(roomId), new RoomFansResponse());
    }

    /**
     * Gift id and count are passed in that order, while sendGiftStock builds a different request
     * from the same pair.
     */
    public static void sendGiftExchange(int taskId, RequestCallback callback, int giftId, int count) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GiftExchangeRequest(giftId, count), new GiftExchangeResponse());
    }

    /**
     * Sub id and room id go to PayConfirmRequest in that order.
     */
    @SneakyThrows
    public static void sendPayConfirm(int taskId, RequestCallback callback, int subId, String roomId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new PayConfirmRequest(subId, roomId), new PayConfirmResponse());
    }

    /**
     * GroupInfoRequest takes no arguments, as does GroupMembersRequest in sendGroupMembers.
     */
    @SneakyThrows
    public static void sendGroupInfo(int taskId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GroupInfoRequest(), new GroupInfoResponse());
    }

    public static void sendUserRank(int taskId, RequestCallback callback, int roomId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new UserRankRequest(roomId), new UserRankResponse());
    }

    /**
     * The seat number is forwarded without any range check here.
     */
    public static void sendRoomSeat(int taskId, RequestCallback callback, int roomId, int seat) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomSeatRequest(roomId, seat), new RoomSeatResponse());
    }

    public static void sendUserBind(int taskId, RequestCallback callback, int serviceId, String userId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new UserBindRequest(serviceId, userId), new UserBindResponse());
    }

    @SneakyThrows
    public static void sendGroupMembers(int taskId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GroupMembersRequest(), new GroupMembersResponse());
    }

    public static void sendPacketRank(int taskId, RequestCallback callback, int roomId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new PacketRankRequest(roomId), new PacketRankResponse());
    }

    public static void sendSurpriseGift(int taskId, RequestCallback callback, int serviceId, int userId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new SurpriseGiftRequest(userId, serviceId), new SurpriseGiftResponse());
    }

    /**
     * Group id and apply text go in that order; the text is not checked here.
     */
    public static void sendGroupApply(int taskId, RequestCallback callback, int groupId, String text) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GroupApplyRequest(groupId, text), new GroupApplyResponse());
    }

    /**
     * The gift list answer is read into RoomGiftList from the room package.
     */
    public static void sendGiftList(int taskId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GiftListRequest(), new RoomGiftList());
    }

    public static void sendRoomMessages(int taskId, RequestCallback callback, int accountId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomMessageRequest(accountId), new RoomMessageResponse());
    }

    /**
     * The two service ids go to RoomSessionRequest, and the answer is read into RoomSession.
     */
    public static void sendRoomSession(int taskId, RequestCallback callback, int serviceId, int serviceIdTo) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomSessionRequest(serviceId, serviceIdTo), new RoomSession());
    }

    /**
     * The favorite room list is read into YishiRoomList.
     */
    public static void sendFavoriteList(int taskId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new FavoriteRoomRequest(), new YishiRoomList());
    }

    public static void sendRoomShare(int taskId, RequestCallback callback, int roomId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomShareRequest(roomId), new RoomShareResponse());
    }

    /**
     * Group id and gift id are passed in that order.
     */
    public static void sendGroupGift(int taskId, RequestCallback callback, int group, int gift) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GroupGiftRequest(group, gift), new GroupGiftResponse());
    }

    public static void sendResSet(int taskId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new ResSetRequest(), new ResSetResp());
    }

    public static void sendRoomLevel(int taskId, RequestCallback callback, int roomId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomLevelRequest(roomId), new RoomLevelResponse());
    }

    @SneakyThrows
    public static void sendRoomGetRoomPic(int taskId, RequestCallback callback, int roomId, int type) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomGetRoomPicReq(roomId, type), new RoomGetRoomPicResp());
    }

    public static void sendSystemConfig(int taskId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new SystemConfigRequest(), new SystemConfigResponse());
    }

    /**
     * Two distinct ids are involved: taskId tags the dispatch for the callback, while rewardTaskId
     * goes both into the request and onto this response instance through setTaskId. Passing one in
     * place of the other would mislabel either the dispatch or the reward.
     */
    public static void sendTaskReward(int taskId, RequestCallback callback, int rewardTaskId) {
        RequestManager manager = RequestManager.getInstance(ApplicationNetworkUtils.getContext());
        TaskRewardRequest message = new TaskRewardRequest(rewardTaskId);
        TaskRewardResponse response = new TaskRewardResponse();
        response.setTaskId(rewardTaskId);
        manager.doRequest(callback, taskId, message, response);
    }

    public static void sendGiftStock(int taskId, RequestCallback callback, int giftId, int count) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GiftStockRequest(giftId, count), new GiftStockResponse());
    }

    public static void sendLiveList(int taskId, RequestCallback callback) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new LiveListRequest(), new LiveListResponse());
    }

    public static void sendRoomOption(int taskId, RequestCallback callback, int opCode) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RoomOptionRequest(opCode), new RoomOptionResponse());
    }

    /**
     * The leave seconds are passed as an int with no range check.
     */
    public static void sendLeave(int taskId, RequestCallback callback, int subId, int leaveSeconds) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new LeaveRequest(subId, leaveSeconds), new LeaveResponse());
    }

    /**
     * Default overload, reading the answer into a fresh LotteryResponse.
     */
    public static void sendLottery(int taskId, RequestCallback callback, int subId) {
        sendLottery(taskId, callback, subId, new LotteryResponse());
    }

    /**
     * A draw whose answer is read into the given response (LotteryDrawResponse, LuckDrawResponse).
     */
    public static void sendLottery(int taskId, RequestCallback callback, int subId, HttpResult response) {
        // The caller picks the response object; the request is the same LotteryRequest whichever
        // response is used.
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new LotteryRequest(subId), response);
    }

    /**
     * One step of a lottery before its draw (lottery!step.action), read into the given response.
     */
    public static void sendLotteryStep(int taskId, RequestCallback callback, String step, int id, int value, HttpResult response) {
        // The step name, id and value go into LotteryStepRequest in that order, and the caller
        // supplies the response.
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new LotteryStepRequest(step, id, value), response);
    }

    /**
     * One ranking list (rank!list.action), read into the given response.
     */
    public static void sendRankList(int taskId, RequestCallback callback, String list, int count, HttpResult response) {
        // The list name and count are forwarded as given, and the caller supplies the response.
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new RankListRequest(list, count), response);
    }

    /**
     * Wraps the caller's ScoreExchangeRequest in ScoreExchangeHttpRequest and reads the answer
     * into SimpleResponse, as sendCheckCode does.
     */
    public static void sendScoreExchange(int taskId, RequestCallback callback, ScoreExchangeRequest request) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new ScoreExchangeHttpRequest(request), new SimpleResponse());
    }

    /**
     * Wraps the caller's PointRequest in SendPointHttpRequest, and the answer is read into
     * PointResponse.
     */
    public static void sendPoint(int taskId, RequestCallback callback, PointRequest request) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new SendPointHttpRequest(request), new PointResponse());
    }

    /**
     * The code string is forwarded unchanged, and the answer is read into SimpleResponse.
     */
    public static void sendCheckCode(int taskId, RequestCallback callback, String code) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new CheckCodeRequest(code), new SimpleResponse());
    }

    public static void sendSongList(int taskId, RequestCallback callback, int userId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new SongListRequest(userId), new SongListResponse());
    }

    /**
     * The answer is read into PriceResponse, while sendRoomPrice uses RoomPriceResponse.
     */
    public static void sendSongPrice(int taskId, RequestCallback callback, int skyId, int roomId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new SongPriceRequest(skyId, roomId), new PriceResponse());
    }

    /**
     * Four ints go in call order: user id, room id, amount, count. FreezeRequest comes from the
     * pay package under httpclient rather than api.pay.
     */
    public static void sendFreeze(int taskId, RequestCallback callback, int userId, int roomId, int amount, int count) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new FreezeRequest(userId, roomId, amount, count), new FreezeResponse());
    }

    public static void sendGroupQuit(int taskId, RequestCallback callback, int groupId, int reason) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new GroupQuitRequest(groupId), new GroupQuitResponse());
    }

    @SneakyThrows
    public static void sendEventInfo(int taskId, RequestCallback callback, int eventId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new EventInfoRequest(eventId), new EventInfoResponse());
    }

    public static void sendTicket(int taskId, RequestCallback callback, int roomId, int ticketAmount) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new TicketRequest(ticketAmount, roomId), new TicketResponse());
    }

    public static void sendServiceLogin(int taskId, RequestCallback callback, int serviceId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new ServiceLoginRequest(serviceId), new ServiceLoginResponse());
    }

    @SneakyThrows
    public static void sendCostConfirm(int taskId, RequestCallback callback, int serviceId, int cost) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new CostConfirmRequest(serviceId, cost), new CostConfirmResponse());
    }

    /**
     * The single price value is used twice: as the RoomInfoRequest2 argument and, through
     * setPosition, on the response instance before dispatch. For example, sendRoomPrice(t, cb, 3)
     * builds RoomInfoRequest2(3) and a response whose position is 3.
     */
    public static void sendRoomPrice(int taskId, RequestCallback callback, int price) {
        RequestManager manager = RequestManager.getInstance(ApplicationNetworkUtils.getContext());
        RoomInfoRequest2 message = new RoomInfoRequest2(price);
        RoomPriceResponse response = new RoomPriceResponse();
        response.setPosition(price);
        manager.doRequest(callback, taskId, message, response);
    }

    public static void sendLiveDetail(int taskId, RequestCallback callback, int serviceId) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new LiveDetailRequest(serviceId), new LiveDetailResponse());
    }

    /**
     * Alias that forwards unchanged to sendVipInfo.
     */
    public static void requestVipInfo(int taskId, RequestCallback callback, int id) {
        sendVipInfo(taskId, callback, id);
    }

    /**
     * The response is created before the request here, which makes no difference, since neither is
     * used until doRequest receives both.
     */
    public static void sendVipInfo(int taskId, RequestCallback callback, int id) {
        RequestManager manager = RequestManager.getInstance(ApplicationNetworkUtils.getContext());
        VipInfoResponse response = new VipInfoResponse();
        manager.doRequest(callback, taskId, new VipInfoRequest(id), response);
    }

    public static void sendSignRecord(int taskId, RequestCallback callback, int id) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new SignRecordRequest(id), new SignRecordResponse());
    }

    public static void sendUserType(int taskId, RequestCallback callback, int type) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new UserTypeRequest(type), new UserTypeResponse());
    }

    public static void sendFollow(int taskId, RequestCallback callback, int serviceIdTo) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new FollowRequest(serviceIdTo), new FollowResponse());
    }

    @SneakyThrows
    public static void sendWeekList(int taskId, RequestCallback callback, int id) {
        RequestManager.getInstance(ApplicationNetworkUtils.getContext()).doRequest(callback, taskId, new WeekListRequest(id, 10), new WeekListResponse());
    }
}
