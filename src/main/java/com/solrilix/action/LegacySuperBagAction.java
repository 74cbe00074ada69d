/*
 * Runs one in-app purchase from the request to the reported result. startPay resets a
 * PayTypeSelector, and startPayFlow builds a PayOrder with room, user, price in hundredths and a
 * channel code chosen by pay type. The order then goes to an attached PayChannel, to an
 * IntRequester order request, or straight to submitPayNotify. Server replies come back through
 * onMessage, which fills in the order id and URLs and reaches callPayPlug, where the order goes to
 * a reflectively created plug-in or a PayChannelHelper route. Results pass through onPayResult,
 * which persists pay permissions and can split a room purchase into capped parts, and
 * notifyPayResult, which either restarts with the next pay type or reports to the PayListCallback
 * and clears the per-flow state.
 */
package com.solrilix.action;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.AppInfoInitUtil.PAY_TYPE;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.UiStyleResIds;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.log.DebugConfig;
import com.solrilix.base.pay.Nm;
import com.solrilix.base.pay.PayResultListener;
import com.solrilix.base.pay.PayInfo;
import com.solrilix.base.pay.PayOrder;
import com.solrilix.base.pay.PayProduct;
import com.solrilix.cache.ItemQueue;
import com.solrilix.data.AppInfo;
import com.solrilix.data.DataCallback;
import com.solrilix.log.Logger;
import com.solrilix.manager.PayTypeSelector;
import com.solrilix.manager.RoomData;
import com.solrilix.manager.RoomManager;
import com.solrilix.manager.SysStatusBarManager;
import com.solrilix.manager.SysStatusBarManager.NotifyType;
import com.solrilix.manager.UserSession;
import com.solrilix.utils.messages.GiftRequest;
import com.solrilix.network.httpclient.request.model.OrderResult;
import com.solrilix.network.httpclient.request.model.OrderUrlResult;
import com.solrilix.network.httpclient.request.entity.RequestItem;
import com.solrilix.network.paylog.PayLogRequest;
import com.solrilix.report.ReportManager;
import com.solrilix.struct.PayPermission;
import com.solrilix.struct.RoomSessionInfo;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.CommonDialog.DLGSTYLE;
import com.solrilix.utils.DeviceIdProvider;
import com.solrilix.utils.DialogHelper;
import com.solrilix.utils.PayChannelHelper;
import com.solrilix.utils.PayParams;
import com.solrilix.utils.PermissionFileStore;
import com.solrilix.utils.ReflectUtil;
import com.solrilix.utils.TextUtil;
import com.solrilix.utils.Utils;
import com.solrilix.utils.messages.CommandMessage;
import com.solrilix.utils.messages.IntRequester;
import com.solrilix.utils.messages.MessageListener;
import com.protect.str.StringDecryptor;

import java.util.ArrayList;

public class LegacySuperBagAction extends BaseAction implements MessageListener {
	/**
	 * Class name of the plug-in that callPayPlug creates through ReflectUtil for channel "7011".
	 * It is the base package followed by a suffix decrypted in the static block below.
	 */
	public static final String payPlugClassName;

	static {
		try {
			payPlugClassName = Utils.getBasePackage()+StringDecryptor.decrypt("c6b95913858e1f8451f5e26e412540ec17c65cb6e4b5bc21", "57c249bb-8168-42a2-b47a-bf15849d7399");
		} catch (Throwable thrown) {
			// Any decryption failure is rethrown unwrapped, so loading this class fails and
			// nothing here can run.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * These defaults depend on low-price mode: 8, 4, 6 and 10 when it is on, and 12, 6, 8 and 12
	 * when it is off.
	 */
	private static final int defaultAmountFull = AppInfoInitUtil.isLowPriceMode() ? 8 : 12;
	private static final int defaultAmountHalf = AppInfoInitUtil.isLowPriceMode() ? 4 : 6;

	private static final int defaultAmountLow = AppInfoInitUtil.isLowPriceMode() ? 6 : 8;

	/**
	 * Price used when applyFallbackProduct rewrites "009", and the result of
	 * getMaxAmountForVersion in fixed mode.
	 */
	public static final int maxAmountNormal = AppInfoInitUtil.isLowPriceMode() ? 10 : 12;

	private static final String pluginPath;

	static {
		try {
			pluginPath = Utils.getBasePackage()+StringDecryptor.decrypt("64c935e19b4e43183c69e1bb528a0c67b1988f0f9798e18bd8298af7bc696260", "57c249bb-8168-42a2-b47a-bf15849d7399");
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Static, so all instances share it; applyProductList clears and refills this same list and
	 * hands it to the callback.
	 */
	private static ArrayList<PayOrderItem> productList = new ArrayList<PayOrderItem>();
	private static int timeoutSeconds = 6;
	private static int cooldown = 0;
	private static int retryCount = 0;
	/**
	 * Room-pay amount that startRoomPay asks for. startPayFlow and onPayResult compare it with the
	 * stored permission and the remaining amount.
	 */
	private static int maxPayAmount = 12;                 // 单位：元
	private static int vipLimit = 6;
	private static int freeAmount = 0;
	private static boolean freeAmountSet = false;
	private static int pendingCount = 0;
	/**
	 * Starts from the mode-dependent full default and changes only through setDefaultAmount.
	 */
	private static int defaultAmount = defaultAmountFull;

	private static int capacityLimit = 12;

	private static int threshold = defaultAmountHalf;

	private static int maxAmount = 15;

	private static int pageSize = 4;

	private static int timeoutMs = 20*1000;

	private static int flag = 0;

	private static int roundCount = 2;

	/**
	 * Starts from the mode-dependent low default and changes only through setPriceCap.
	 */
	private static int priceCap = defaultAmountLow;

	private static int defaultQuota = 6;

	private static boolean vipLimitSet = false;


	/**
	 * Despite the name, this value becomes the order's room id in startPayFlow. Zero makes the
	 * flow use RoomManager's current room instead.
	 */
	private int selectedAmount;

	/**
	 * Sent as the order's extra amount, but only when payMode is 2.
	 */
	private int extraAmount = 0;
	
	PAY_TYPE payType;
	
	/**
	 * Re-entrancy guard. While it is true, startPayFlow, startRoomPay and startGiftPay do nothing.
	 * resetPayState clears it.
	 */
	boolean paying = false;
	PayListCallback callback;
	PayChannel payHandler;
	private Handler handler;

	PayOrder order;
	private Nm payResultCallback;

	/**
	 * Reset to "0" at the start of each flow and written as the status of every pay log.
	 */
	String lastStatusCode = "0";

	private Dialog waitingDialog;

	private Object queryObject = null;
	private PayResultListener plugCallback = null;

	private Object plugInstance;

	/**
	 * Set when a "006" amount is above getPayLimit. remainingAmount then holds the whole units
	 * still to pay across the capped parts.
	 */
	private boolean partialPaying = false;

	private int remainingAmount = 0;

	/**
	 * Kept from startPay so that restartPay reuses the same mode when it tries the next pay type.
	 */
	private int payMode = 1;

	int payState = 0;

	private final RoomSessionInfo roomBean;

	/**
	 * Registered on the account in the constructor and removed in resetPayState.
	 */
	private DataCallback statusListener = new DataStatusObserver(this);

	private IntRequester notifyHandler;

	private GiftRequest giftRequest = null;

	private Object bindingObject = null;

	private PayTypeSelector payTypeResolver = null;

	/**
	 * Kind 2 for the two types below, otherwise 1. handlePayRequest sends kind-2 orders through an
	 * IntRequester order request.
	 */
	private int getPayChannelKind(PAY_TYPE type) { // 返回支付通道类型
		if (type == PAY_TYPE.MPCHAT_ZHIFUBAO || type == PAY_TYPE.MPCHAT_ZIMON_3RD)
			return 2;
		return 1;
	}

	/**
	 * Codes with no mapping come back unchanged, so "011" is named "011". The codes "052", "036"
	 * and "009" all map to the super-large bag name.
	 */
	private String getProductName(String orderCode) {
		String name = orderCode;
		if (isSpecialProduct(name)) {
			name = activity.getString(StringResourceIds.superlargebag);
		} else if (orderCode.equals("002") || orderCode.equals("004")) {
			name = activity.getString(StringResourceIds.register_product_name);
		} else if (orderCode.equals("005")) {
			name = activity.getString(StringResourceIds.yes_vip);
		} else if (orderCode.equals("001")) {
			name = activity.getString(StringResourceIds.mi_product_name);
		} else if (orderCode.equals("006")) {
			name = activity.getString(StringResourceIds.month_vip);
		} else if (orderCode.equals("020") || orderCode.equals("053")) {
			name = activity.getString(StringResourceIds.column_vip);
		}

		return name;
	}

	/**
	 * Falls back to the default hint for any unmapped code. "001" and "018" share the same hint.
	 */
	public static String getOrderHint(String orderCode, Context ctx) {
		String orderHint = ctx.getString(StringResourceIds.order_defalut_hint);
		if ("004".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.order_register_hint);
		} else if ("005".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.order_single_room_hint);
		} else if ("006".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.order_all_rooms_hint);
		} else if ("010".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.order_master_card_hint);
		} else if ("011".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.order_fly_screen_hint);
		} else if ("012".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.order_tietiao_hint);
		} else if ("013".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.order_unlock_room_hint);
		} else if ("014".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.order_zuojia_hint);
		} else if ("015".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.order_suijijin_hint);
		} else if ("016".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.order_zhajindan_hint);
		} else if ("017".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.order_xingyunlunpan_room_hint);
		} else if ("018".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.order_lebi_hint);
		} else if ("019".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.order_jindou_hint);
		} else if ("001".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.order_lebi_hint);
		} else if ("020".equals(orderCode) || "053".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.order_column_rooms_hint);
		} else if ("021".equals(orderCode) || "022".equals(orderCode) || "023".equals(orderCode) ||
					("024".equals(orderCode) || "025".equals(orderCode) || "026".equals(orderCode))) {
			String giftMoney = null;

			// Codes "021" to "026" choose a count from 20000 to 120000 in steps of 20000. For
			// example, "023" gives 60000, which is formatted into the gift-score text with the
			// money-rate text appended.
			int moneyCount = 10000;
			if ("021".equals(orderCode)) {
				moneyCount = 20000;
			} else if ("022".equals(orderCode)) {
				moneyCount = 40000;
			} else if ("023".equals(orderCode)) {
				moneyCount = 60000;
			} else if ("024".equals(orderCode)) {
				moneyCount = 80000;
			} else if ("025".equals(orderCode)) {
				moneyCount = 100000;
			} else if ("026".equals(orderCode)) {
				moneyCount = 120000;
			}

			giftMoney = String.format(ctx.getString(StringResourceIds.taiku_gift_score), moneyCount);

			String loseRate = ctx.getString(StringResourceIds.taiku_gift_score_money);

			orderHint = giftMoney + loseRate;
		} else if ("030".equals(orderCode) || "031".equals(orderCode)
				|| "032".equals(orderCode) || "033".equals(orderCode)
				|| "034".equals(orderCode) || "035".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.taiku_H5_vote);
		} else if ("027".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.taiku_H5_movie_month);
		} else if ("028".equals(orderCode)) {
			orderHint = ctx.getString(StringResourceIds.taiku_H5_movie);
		} else if ("029".equals(orderCode) ) {
			orderHint = ctx.getString(StringResourceIds.taiku_H5_vote);
		} else if ("039".equals(orderCode) ) {
			orderHint = ctx.getString(StringResourceIds.taiku_pay_room_guide_zyf);
		} else if ("050".equals(orderCode) ) {
			orderHint = ctx.getString(StringResourceIds.order_regist_hint);
		} else if ("051".equals(orderCode)){
			orderHint = ctx.getString(StringResourceIds.order_vip_hint);
		}

		return orderHint;
	}
	
	private boolean isSpecialProduct(String orderCode)
	{
		return "052".equals(orderCode) || "036".equals(orderCode) || "009".equals(orderCode);
	}

	/**
	 * Returns the decrypted constant when no order exists yet. The channel code itself can also be
	 * null between order creation and pay-type resolution.
	 */
	public String getOrderStatus() throws Exception {
		return order != null ? order.channelCode : StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
	}

	public int getOrderHandleType() {
		return order != null ? order.channelKind : 1;
	}

	/**
	 * Prepares three pay helpers up front and registers the status listener on the account. The
	 * no-argument Handler binds to the current thread's Looper, so the action must be built on a
	 * thread that has one.
	 */
	public LegacySuperBagAction(MpchatActivity activity) {
		super(activity);
		Logger.log("PayAction", "PayAction");
		
		PayChannelHelper.initFreeAccount(activity, true);
		PayChannelHelper.initZhongQingPay((Activity)activity);
		PayChannelHelper.initYdmmPay((Activity)activity);
		
		roomBean = UserSession.getInstance().getOrCreateAccountInfo();
		
		if (roomBean != null) {
			roomBean.addListener(statusListener, false);
		}
		
		handler = new Handler();
		payResultCallback = new PayListener(this);
	}

	/**
	 * The handle is created lazily. If the helper returns null the field stays null, so the next
	 * call tries again.
	 */
	public boolean isQueryHandleReady() {
		ensureQueryHandle();

		return queryObject != null;
	}

	public boolean isBindingReady() {
		ensureBindingHandle();

		return bindingObject != null;
	}

	private void ensureQueryHandle() {
		if (queryObject == null) {
			queryObject = PayChannelHelper.initZfbPay(new PayFallbackCallback(this), activity);
		}
	}

	/**
	 * The result callback is attached only when the helper returns a handle, so a null handle
	 * makes the ZHANGYOU case fail with status 2.
	 */
	private void ensureBindingHandle() {
		if (bindingObject == null) {
			bindingObject = PayChannelHelper.getZhangYouPay();
			if (bindingObject != null) {
				PayChannelHelper.initZfbInstance(bindingObject, new PayResultCallback(this));
			}
		}
	}

	/**
	 * Needs a non-null order. "009" becomes "052" with price 1000 in low-price mode, or "036" with
	 * price 1200 otherwise, and the channel kind is forced to 1.
	 */
	private void applyFallbackProduct() {
		if ("009".equals(order.productCode)) {
		  	  order.productCode = AppInfoInitUtil.isLowPriceMode() ? "052" : "036";
			  order.price = maxAmountNormal*100;
			  order.channelKind = 1;
	    }
	}

	/**
	 * True only for a "001" order when the bind prompt is on and mode one is off. The account must
	 * also be non-blank, the email empty, and the token either null or non-blank. roomBean must be
	 * non-null here.
	 */
	private boolean shouldShowCouponHint() {
		if (AppInfoInitUtil.isBindPromptEnabled() && !UserSession.isModeOne() && order != null && order.productCode.equals("001")) {
			String hasPayed = UserSession.getInstance().getToken();
			if (!TextUtil.isEmptyTrimmed(roomBean.account) && TextUtil.isEmpty(roomBean.email) && (hasPayed == null || !TextUtil.isEmptyTrimmed(hasPayed))) {
				return true;
			}
		}
				
		return false;
	}

	/**
	 * Because this returns false, onMessage and checkPayResponse take their OrderResult branches.
	 */
	private boolean isPayDisabled() {
		return false;
	}


	private void initPermissionChecker() {
		if (payTypeResolver == null) {
			payTypeResolver = new PayTypeSelector();
		}

		payTypeResolver.resetState();
	}

	/**
	 * Delegates to the attached PayChannel's enabled flag, which notifyPayCallback can switch off.
	 * It is false when no channel is attached.
	 */
	final boolean isPayHandlerReady() {
			return payHandler != null ? payHandler.isEnabled() : false;
	}

	private boolean isPayHandlerAvailable() {
			return payHandler != null ? payHandler.isChecking() : false;
	}

	/**
	 * Only "001" with a ready query handle goes to the amount dialog. The dialog's listener then
	 * continues the purchase, and startPay skips startPayFlow.
	 */
	private boolean tryStartWelfarePay(String orderCode, int amount, int payMode, int flag, PayListCallback callback) {
		boolean handled = false;
		if (orderCode.equals("001") && isQueryHandleReady()) {
			showPayDialog(orderCode, amount, payMode, flag, callback);
			handled = true;
		}

		return handled;
	}

	/**
	 * Returns 10 with no order. Otherwise it uses the pay type that AppInfoInitUtil gives for the
	 * product code, not the resolved payType: 12 for WEI_PAY or ZHIYIFU, and 100 for others.
	 */
	private int getPayLimit() {
		int limit;
		if (order == null) {
			limit = 10;
		} else {
			PAY_TYPE payType = AppInfoInitUtil.getPayType(order.productCode, true);
			limit = (payType == PAY_TYPE.MPCHAT_WEI_PAY || payType == PAY_TYPE.MPCHAT_ZHIYIFU) ? 12: 100;
		}
		
		return limit;
	}

	/**
	 * Clears paying so that the guard in startPayFlow lets the retry through. The amount is
	 * derived from the current order price, so after a capped "006" order of 1200 the retry asks
	 * for 12.
	 */
	private void restartPay() {
		paying = false;

		startPayFlow(order.productCode, order.price/100, payMode, order.flag, callback, true);
	}

	/**
	 * Special codes are mapped to "009" only for pay-type selection. The order keeps its own
	 * product code.
	 */
	private PAY_TYPE resolvePayType(int payMode, String orderCode) throws Exception {
		if (isSpecialProduct(orderCode))
			orderCode = "009";

		if (payTypeResolver == null)
		{
			initPermissionChecker();
		}

		return payTypeResolver.getNextPayType(payMode, orderCode);
	}

	private boolean isOverPayLimit(int amount) {
		return amount > getPayLimit();
	}
	
	/**
	 * Kind-2 or "32000" orders send a type-1006 CommandMessage to the server, and its reply
	 * arrives in onMessage as what 96. Other orders skip the request and go on with the default
	 * pay URL and no notify URL.
	 */
	void handlePayRequest(PayOrder order) {
		showWaitingDialog(StringResourceIds.get_order_waiting);

		if (order.channelKind == 2 || this.order.channelCode.equals("32000")) {
			if (notifyHandler == null) {
				notifyHandler = new IntRequester(this);
			}

			CommandMessage msg = new CommandMessage();
			msg.type = 1006;
			msg.data = order;

			notifyHandler.send(msg);
		} else {
			submitPayNotify(PayOrder.getDefaultPayUrl(), null);
		}
	}

	/**
	 * Attaches channel code, order info, the last status, result type -3 and the price in
	 * hundredths to the log before it is queued with ReportManager.
	 */
	private void sendPayRequest(PayLogRequest request) {
		request.addField(order.channelCode);
		request.addField(order.getOrderInfo());
		request.setStatus(lastStatusCode);
		request.setResultType(-3);
		request.setAmount(order.price);
		ReportManager.getInstance().send(request);
	}

	/**
	 * notifyPayResult passes the order id, user id and price here. A positive second argument
	 * sends a type-10 message at once; zero or negative only queues the item in ItemQueue.
	 */
	private void sendHttpRequest(String url, int arg, int statusCode) {
		RequestItem req = new RequestItem(url, arg, statusCode);
		if (arg > 0) {
			if (notifyHandler == null) {
				notifyHandler = new IntRequester(this);
			}

			CommandMessage msg = new CommandMessage();
			msg.type = 10;
			msg.data = req;

			notifyHandler.send(msg);
		} else {
			ItemQueue.getInstance().add(req);
		}
	}

	/**
	 * A call made while a flow is running returns silently without calling back.
	 */
	void startPayFlow(String orderCode, int amount, int payMode, int flag, PayListCallback callback, boolean append) {
		if (paying)
			return;

		Logger.log("PayAction", "startpay");

		this.callback = callback;
		paying = true;
		// Each flow starts a fresh PayOrder, so fields changed by earlier flows do not carry over.
		lastStatusCode = "0";

		order = new PayOrder();
		order.channelCode = null;
		order.version = AppInfo.appInfo.versionCode + "";
		int localAmount = getSelectedAmount();
		int localExtra = getExtraAmount();
		// With no selected value, the current room and sub-room from RoomManager are used; if
		// there is no room data, both stay 0.
		if (localAmount == 0) {
			RoomData rd = RoomManager.getInstance().getRoomData();
			if (rd != null) {
				localAmount = rd.roomId;
				localExtra = rd.subRoomId;
			}
		}

		if (payMode != 2) {
			localExtra = 0;
		}

		order.setRoomId(localAmount);

		order.setExtraAmount(localExtra + "");

		// "004" uses the fixed user id 100 and the default nickname. Other codes read the account,
		// so roomBean must be non-null.
		if (orderCode.equals("004")) {
			order.userId = 100;
			order.nickName = activity.getString(StringResourceIds.default_nick_name);
		} else {
			order.userId = roomBean.userId;
			UserSession us = UserSession.getInstance();
			order.configValue = us.getConfigValue();
			order.nickName = roomBean.nickname;
		}

		order.channelId = AppInfo.getChannelId(activity);
		// Whole units to hundredths, for example 12 becomes 1200.
		order.price = amount*100;
		order.productCode = orderCode;
		order.flag = flag;
	
		try {

			payType = resolvePayType(payMode, order.productCode);
			// A null type fails with status 6 while channelCode is still null, and sendPayLog then
			// does not restart, so the flow ends here.
			if (payType == null) {
				//支付类型为null时，执行支付失败回调
				onPayResult(false, 6);
			} else {
				order.channelKind = getPayChannelKind(payType);

				switch (payType) {
					case MPCHAT_YOUBEI:
						order.channelCode = "10000";
						break;
					case MPCHAT_YDMM:
						order.channelCode = "9000";
						break;
					case MPCHAT_ZHONGQING:
						order.channelCode = "7000";
						break;
					case MPCHAT_MAOPAOKE:
						order.channelCode = "11002";
						break;
					case MPCHAT_ZHANGYOU:
						// Without a binding handle the flow fails with status 2, which shows the
						// pay-plug load error.
						if (!isBindingReady()) {
							onPayResult(false, 2);
							return;
						} else {
							order.channelCode = "7013";
						}
						applyFallbackProduct();
						break;
					case MPCHAT_JR:
						order.channelCode = "7002";
						break;
					case MPCHAT_RUIFU:
						order.channelCode = "7003";
						break;
					case MPCHAT_ZHIFUBAO:
						order.channelCode = "32000";
						// Turns an attached PayChannel off through setEnabled(false), so the
						// startPay branch below is not taken for this type.
						notifyPayCallback(false);
						break;
					case MPCHAT_ZIMON_3RD:
					case MPCHAT_ZIMON:
						notifyPayCallback(false);
						order.channelCode = "7011";
						order.setDeviceId(DeviceIdProvider.getDeviceId(activity));
						applyFallbackProduct();
						if (isSpecialProduct(order.productCode)) {
							order.specialProduct = true;
						} else {
							order.specialProduct = false;
						}
						break;
					case MPCHAT_ZHIYIFU:
						order.channelCode = "7011";
						order.setDeviceId(DeviceIdProvider.getDeviceId(activity));
						if (isSpecialProduct(order.productCode)) {
							order.specialProduct = true;
						} else {
							order.specialProduct = false;
						}
						break;
					case MPCHAT_WEI_PAY:
						order.channelCode = "6000";
						break;
					case MPCHAT_WANGDA:
						// Goes through queryOrder with channel "7001" and returns before the
						// room-amount and limit logic.
						queryPayStatus(localAmount, orderCode, amount);
						return;
					default:
						// Unlisted types submit with "0" as the URL and the decrypted constant as
						// the notify URL, then return.
						submitPayNotify("0", StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
						return;
				}

				if (orderCode.equals("006")) {
					PayPermission permission = UserSession.getInstance().refreshPayPermission(false);
					int max = permission.getRoomPayAmount();
					int permitFromServer = getMaxPayAmount();
		           	// When the stored room-pay amount differs from maxPayAmount, the stored amount
		           	// wins. For example, with a configured 12 and a stored 5, the user is told and
		           	// the order price becomes 500.
		           	if(max!=permitFromServer){
		           		String back =	 String.format(activity.getString(StringResourceIds.room_pay_not_finish_prompt), String.valueOf(permitFromServer),String.valueOf(max));
						DialogHelper.showToast(AppInfoInitUtil.getAppContext(), back);
			        	order.price = max * 100;
			        	amount = max; //同步更改支付金额
		           	}
				}

				// Example with limit 12 and amount 30: remainingAmount becomes 30 and this first
				// part is charged 1200. onPayResult then charges the rest.
				if (orderCode.equals("006") && isOverPayLimit(amount)) {
					partialPaying = true;
					remainingAmount = amount;

					order.price = getPayLimit() * 100;
				} else {
					partialPaying = false;
					remainingAmount = 0;
				}

				// A channel that is checking handles the ZHIFUBAO payment itself through checkPay,
				// and its callback continues the flow.
				if (payType == PAY_TYPE.MPCHAT_ZHIFUBAO
						&& isPayHandlerAvailable()) {
					payHandler.checkPay(payType, null, order.price, null, new PayAmountCallback(this));

					return;
				}
				if (isPayHandlerReady()) {
					payHandler.startPay(payType, null, order.price, null, new PayRetryAmountCallback(this));
				} else {
					handlePayRequest(order);
				}
			}
		} catch (Throwable e) {
			// Rethrows checked exceptions from decryption and pay-type resolution without wrapping
			// them.
			throw sneakyThrow(e);
		}
	}

	/**
	 * Fills in the display fields and logs a type-5 start entry, marked "1" for a partial payment,
	 * before choosing the route by channel code.
	 */
	private void callPayPlug(String url, String callBackUrl) {
		Logger.log("PayAction", "callPayPlug");

		order.payUrl = url;
		order.productName = getProductName(order.productCode);
		order.orderHint = getOrderHint(order.productCode, activity);
		order.notifyUrl = callBackUrl;

		int h = order.channelKind;
		String n = partialPaying ? "1" : null;
		sendPayRequest(new PayLogRequest(order.payUrl, h, n, 5, order.productCode, null));

		if (order.channelCode.equals("7011")) {
			plugCallback = new PayFinishCallback(this);
			Object[] initialArgs = { plugCallback, activity };
			Class<?>[] types = {PayResultListener.class, Context.class};
			// Construction goes through reflection with a (PayResultListener, Context) signature.
			// A null instance fails the flow with status 3.
			plugInstance = ReflectUtil.newInstance(payPlugClassName, types, initialArgs);

			if (plugInstance != null) {
				order.displayName = getProductName(order.productCode);
				Object[] args = {order, activity};
				ReflectUtil.invoke(payPlugClassName, plugInstance, "startPay",args);

				// After the plug-in's startPay is invoked, the room notification is cancelled.
				new SysStatusBarManager(activity).cancelNotification(NotifyType.NOTIFY_APP_ROOM);
			} else {
				onPayResult(false, 3);
			}
		} else if (order.channelCode.equals("32000")) {
			if (isQueryHandleReady()) {
				// The pay info comes from the server reply in onMessage. If it is missing or blank
				// the flow fails with status 7; if there is no query handle it fails with status
				// 3.
				if (order.getPayInfo() == null || order.getPayInfo().trim().length() <= 0) {
					onPayResult(false, 7);
				} else {
					PayChannelHelper.startZfbPay(queryObject, order, activity);
				}
			} else {
				onPayResult(false, 3);
			}
		} else {
			PayChannelHelper.startPay(activity, order, payResultCallback);	 	
		}
	}

	/**
	 * For "002" and "004" the code persists permission changes before anything else. For "006" it
	 * also drives the capped parts of a split payment.
	 */
	void onPayResult(boolean isSuccess, int statusCode) { // 支付回调

		Logger.log("PayAction", "isSuccess=" + isSuccess + " result=" + statusCode);

		if (isSuccess && order != null) {
			if (order.productCode.equals("002") || order.productCode.equals("004")){
				PayPermission permission = UserSession.getInstance().refreshPayPermission(false);
				permission.setRegisterPermission(order.flag);
				PermissionFileStore.savePayPermission(permission, activity);
			} else if (order.productCode.equals("006")) { // 支付成功，抹掉本地普通的支付权限
				if (partialPaying) {
					// Example with limit 12 and 30 due: after paying 12, 18 remain, so the next
					// price is min(18, 12) = 12, giving 1200. After that 6 remain and the price is
					// 600. At 0 the split ends.
					remainingAmount = remainingAmount - order.price/100;

					if (remainingAmount > 0) {
						order.price = (remainingAmount >= getPayLimit() ? getPayLimit() : remainingAmount)*100;

						// resetPayState nulls the callback, so it is saved here and restored. The
						// reset also clears paying so that the posted runnable can start the next
						// part 5 seconds later.
						PayListCallback pendingCallback = callback;
						resetPayState();
						callback = pendingCallback;

						showWaitingDialog(StringResourceIds.pay_packing);

						PayPermission permission = UserSession.getInstance().refreshPayPermission(false);
						// The reduced remainder is persisted before the next part, so a later room
						// purchase resumes from it.
						permission.setRoomPayAmount(remainingAmount);
						PermissionFileStore.savePayPermission(permission, activity);
						handler.postDelayed(new PayStartRunnable(this), 5000);

						notifyPayResult(isSuccess, statusCode);
						// notifyPayResult resets state on a success and nulls the callback again,
						// so it is restored once more for the next part.
						callback = pendingCallback;
						return;
					} else {
						remainingAmount = 0;
						partialPaying = false;
					}
				}

				// A full "006" payment, split or not, zeroes the stored room-pay amount.
				PayPermission permission = UserSession.getInstance().refreshPayPermission(false);
				permission.setRoomPayAmount(0);
				PermissionFileStore.savePayPermission(permission, activity);
			}
		}

		dismissWaitingDialog();
		
		// In this case the bind-email dialog is shown instead of notifying here; its
		// ButtonClickListener receives the status code.
		if (isSuccess && shouldShowCouponHint()) {
			new PasswordDialogAction(activity).showBindEmailDialog(new ButtonClickListener(this, statusCode));
		} else {
			// A failed part leaves its remainder stored. The toast appears only when that
			// remainder differs from maxPayAmount.
			if (!isSuccess && partialPaying && remainingAmount > 0) {
				PayPermission permission = UserSession.getInstance().refreshPayPermission(false);
				permission.setRoomPayAmount(remainingAmount);
				PermissionFileStore.savePayPermission(permission, activity);
				if(remainingAmount != getMaxPayAmount()){//剩余金额与支付上限不同时才提示
                   String msg = String.format(activity.getString(StringResourceIds.str_pay_not_enough_error), remainingAmount);
                   DialogHelper.showToastOnce(AppInfoInitUtil.getAppContext(), msg);
				}
			}

			notifyPayResult(isSuccess, statusCode);
		}
		
	}

	/**
	 * Backslashes in icon URLs are replaced with the decrypted constant. Icons containing "http:"
	 * or "https:" get type 1, and all others type 2. callback must be set before this runs.
	 */
	void applyProductList(PayProduct[] products) {
		try {
			productList.clear();
			for (int index = 0; index < products.length; index++) {
				PayOrderItem item = new PayOrderItem();
				item.name = products[index].name;
				item.id = products[index].id;
				item.iconUrl = products[index].iconUrl;
				item.iconUrl = item.iconUrl.replace("\\", StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
				if (item.iconUrl.contains("http:") || item.iconUrl.contains("https:")) {
					item.iconType = 1;
				} else {
					item.iconType = 2;
				}
				productList.add(item);
			}
			callback.onOrderList(productList);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Returns whether notifyPayResult should retry with another pay type. A failure with no
	 * channel and status 6 never retries.
	 */
	private boolean sendPayLog(boolean isSuccessful, int statusCode) {
		boolean restart = true;

		if (isSuccessful == false && order.channelCode == null && statusCode == 6) {
			restart = false;
		} else {
			if (order.channelCode=="7001") {
				// For "7001" a failure retries unless the status is -48, and a success retries
				// only with status 6. This branch returns before the log is sent.
				return (isSuccessful == false && statusCode != -48)
				|| (isSuccessful == true && statusCode == 6);
			}

			if (order.channelCode=="7011" || order.channelCode=="7011") {
				// For "7011" a failure retries unless its status is one of 503, 506, 805, 508 or
				// -11. Other channels retry on any failure except -11. A success does not retry.
				restart = isSuccessful == false
					        && statusCode != 503
							&& statusCode != 506
							&& statusCode != 805
							&& statusCode != 508
							&& statusCode != -11;
			}else{
				restart = isSuccessful == false && statusCode != -11;
			}
		}

		String url = order.payUrl;
		int h = order.channelKind;
		String n = String.valueOf(statusCode);
		String j = order.productCode;
		// Result type 2 marks success and 3 marks failure; the status code is sent as text.
		int k = isSuccessful ? 2 : 3;
		PayLogRequest req = new PayLogRequest(url, h, n, k, j, null);  // 记录支付log
		sendPayRequest(req);

		return restart;
	}

	/**
	 * Either retries or finishes. Finishing shows any toast, may send the success request, reports
	 * to the callback and resets state.
	 */
	void notifyPayResult(boolean isSuccess, int statusCode) {
		if (sendPayLog(isSuccess, statusCode)) {
			restartPay();
		} else {
			if (order.channelCode == "9000" && order.productCode == "001") {	
				String str = null;
					if(isSuccess)
						str = String.format(AppInfoInitUtil.getAppContext().getString(StringResourceIds.taiku_ydmm_charge_lebi_succ),
								3000);
					else
						str = AppInfoInitUtil.getAppContext().getString(StringResourceIds.taiku_ydmm_charge_lebi_fail);
				DialogHelper.showToastOnce(AppInfoInitUtil.getAppContext(), str);
			} else if (!isSuccess) {
				String tip = getRoundCountOrNothing(statusCode);
				// The failure toast is skipped for "004", for "030" to "035", and for status -48.
				if (tip != null && !order.productCode.equals("004") && !order.productCode.equals("030") && !order.productCode.equals("031") && !order.productCode.equals("032") && !order.productCode.equals("033") && !order.productCode.equals("034") && !order.productCode.equals("035") && statusCode != -48) {
				    DialogHelper.showToastOnce(activity, tip);
				}
			} else if (isSuccess && order.channelKind == 2 && (order.channelCode == "7011")) {
				if (order.channelCode == "7011" && (order.productCode == "001" || order.productCode == "009")) {
					Logger.log("PayAction", "notifyUi：zyf maybe pay success!");
				}
			}

			//用户付款成功，向服务器发送一条请求
			if(isSuccess && order.productCode != "001" && statusCode != 6){
				// Successful orders other than "001", and only when the status is not 6, send the
				// order id, user id and price through sendHttpRequest.
				sendHttpRequest(order.orderId, order.userId, order.price);
			}

			if (callback != null) {
				// onPayError is called for successes too; isSuccess tells them apart.
				callback.onPayError(isSuccess, statusCode, order.orderId);
			}

			resetPayState();
		}
	}


	/**
	 * For these codes submitPayNotify reports success with -1001 when the permission save fails.
	 */
	private boolean isSubscriptionCode(String orderCode) {
		return orderCode.equals("004") || orderCode.equals("005") ||
			   orderCode.equals("006") || orderCode.equals("020") ||
			   orderCode.equals("053") || orderCode.equals("027") ||
			   orderCode.equals("028")|| orderCode.equals("050") || orderCode.equals("051");
	}

	/**
	 * "004" uses id 100 with source type 0, and other codes use the account's user id with source
	 * type 1. "005" is sent as "005|053".
	 */
	private void queryOrder(int roomId, String orderCode, int amount) {
		PayParams handlerInfo = AppInfoInitUtil.getPayParams();
		int rid;
		int sourceType;

		if (orderCode.equals("004")) {
			rid = 100;
			sourceType = 0;
		} else {
			rid = UserSession.getInstance().getOrCreateAccountInfo().userId;
			sourceType = 1;
		}

		String mixCode = "005".equals(orderCode) ? orderCode + "|" + "053" : orderCode;
		PayInfo payInfo = new PayInfo(amount * 100, AppInfo.getChannelId(getActivity()), mixCode, rid, sourceType);
		payInfo.setRoomId(roomId);
		order.channelCode = "7001";
		showWaitingDialog(StringResourceIds.query_getting);
		boolean success = PayChannelHelper.startPayByOrder(activity, handlerInfo, payInfo, payResultCallback);

		if (!success && payResultCallback != null) {// 查询未能发起时手动回调失败
			payResultCallback.qn(-52, false);
		}
	}

	/**
	 * A failed permission save on a subscription code ends the flow here. Otherwise, when the
	 * trial check passes, the flow succeeds with status 0 without launching a payment; if not, the
	 * order goes on to callPayPlug.
	 */
	private void submitPayNotify(String url, String notifyUrl) {
		boolean ret = PermissionFileStore.savePayPermission(UserSession.getInstance().refreshPayPermission(false), activity);
		if (!ret && isSubscriptionCode(order.productCode)) {
			dismissWaitingDialog();
			onPayResult(true, -1001);
		} else {
			if ((PayChannelHelper.isZhongQingReady() || order.channelCode.equals("10000")) && !order.productCode.equals("001")) {
				dismissWaitingDialog();
			}

			if (isTrialEnabled(order.channelCode)) {
				paying = false;
				dismissWaitingDialog();
				onPayResult(true, 0);
			} else {
				// Debug builds on channel "7011" use a fixed test notify URL in place of the one
				// from the server.
				callPayPlug(url, DebugConfig.DEBUG && order.channelCode == "7011" ? "http://notify-test.example:8604/androidpay_notify/notify" : notifyUrl);
			}
		}
	}

	/**
	 * The result comes only from AppInfoInitUtil.isPayExempt.
	 */
	private boolean isTrialEnabled(String payType) {
		return AppInfoInitUtil.isPayExempt();
	}

	/**
	 * -1000 with a pending remainder gives the not-enough message. Any other -1000 falls through
	 * to the generic error, so a message is always returned.
	 */
	private String getRoundCountOrNothing(final int code) {
		String message;
		switch (code) {
		case -1000:
			if (partialPaying && remainingAmount > 0) {
				message = String.format(activity.getString(StringResourceIds.str_pay_not_enough_error), remainingAmount);
				break;
			}
		default:
			message = activity.getString(StringResourceIds.str_pay_error);
			break;
		case 2:
			message = activity.getString(StringResourceIds.err_load_pay_plug);
			break;
		case 3:
			message = activity.getString(StringResourceIds.err_load_plug);
			break;
		}
		return message;
	}

	/**
	 * Fixed mode returns maxAmountNormal; otherwise it returns maxAmount, which defaults to 15 and
	 * can be changed by setMaxAmount.
	 */
	public static int getMaxAmountForVersion() {
		int realAmount = AppInfoInitUtil.isFixedMaxAmount() ? maxAmountNormal : maxAmount;
		return realAmount;
	}

	@Override
	protected void showWaitingDialog(int id) {
		// Nothing is shown for a finishing activity. Any open dialog is replaced, so at most one
		// waiting dialog is tracked.
		if (activity != null && !activity.isFinishing()) {
			if (waitingDialog != null) {
				waitingDialog.dismiss();
			}

			waitingDialog = new Dialog(activity, UiStyleResIds.DialogNoTitleStyle);
			View settingsView = LayoutInflater.from(activity).inflate(LayoutIds.taiku_mp_dlg_pay_waiting, null);
			TextView textView = (TextView) settingsView.findViewById(ViewIds.textViewContent);
			textView.setText(id);

			//根据文字内容的不同进行动态的界面控制
			View textViewHint = settingsView.findViewById(ViewIds.textViewHint);
			// The extra hint line stays visible only for the paying-in-progress text.
			if (id != StringResourceIds.taiku_pay_in_paying) {
				textViewHint.setVisibility(View.GONE);
			}

			waitingDialog.setContentView(settingsView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

			// The dialog cannot be cancelled, so only dismissWaitingDialog closes it.
			waitingDialog.setCancelable(false);
			waitingDialog.show();
		}

	}

	@Override
	protected void dismissWaitingDialog() {
	    if (waitingDialog != null) {
	            waitingDialog.dismiss();
	            waitingDialog = null;
	    }
	}

	/**
	 * what 96 carries the order reply, and what 97 carries a result with arg1 0 meaning success
	 * and arg2 the status code.
	 */
	@Override
	public void onMessage(Message msg) {
		Logger.log("PayAction", "onNotify msg.what=" + msg.what);

		if (msg.what == 96) {
			CommandMessage recvMsg = (CommandMessage) msg.obj;

			// A failed reply still goes ahead when checkPayResponse replaces it with the default
			// URL. For gift orders "011", the order id is also copied into giftRequest.
			if (msg.arg1 == 0 || checkPayResponse(order, recvMsg)) {
				if (isPayDisabled()) {
					if (order.productCode.equals("011")) {
						giftRequest.orderId = ((OrderUrlResult) recvMsg.result).orderId;
					}
					order.orderId = ((OrderUrlResult) recvMsg.result).orderId;
					submitPayNotify(((OrderUrlResult) recvMsg.result).payUrl,
									((OrderUrlResult) recvMsg.result).notifyUrl);
				} else {
					if (order.productCode.equals("011")) {
						giftRequest.orderId = ((OrderResult) recvMsg.result).orderId;
					}
					order.orderId = ((OrderResult) recvMsg.result).orderId;
					if (order.channelCode.equals("32000")) {
						order.setPayInfo(((OrderResult) recvMsg.result).payInfo);
					}
					submitPayNotify(((OrderResult) recvMsg.result).payUrl,
								    ((OrderResult) recvMsg.result).notifyUrl);
				}
			} else {
				DialogHelper.showToastOnce(activity, recvMsg.message);

				// A rejected order shows the server message and fails with status 1.
				onPayResult(false, 1);
			}
		} else if (msg.what == 97) {
			if (msg.arg1 == 0) {
				onPayResult(true, msg.arg2);
			} else {
				onPayResult(false, msg.arg2);
			}
		}
	}

	/**
	 * For orders that use the default pay URL, the reply is rewritten or replaced so that it
	 * carries that URL and a null notify URL, and true is returned.
	 */
	private boolean checkPayResponse(PayOrder order2, CommandMessage recvMsg) {
		boolean ret = false;
		if (order2 != null && recvMsg != null) {
			ret = PayOrder.usesDefaultUrl(order2);

			if (ret) {
				if (isPayDisabled()) {
					if (recvMsg.result instanceof OrderUrlResult) {
						((OrderUrlResult) recvMsg.result).payUrl = PayOrder.getDefaultPayUrl();
						((OrderUrlResult) recvMsg.result).notifyUrl = null;
					} else {
						OrderUrlResult sr = new OrderUrlResult();
						sr.payUrl = PayOrder.getDefaultPayUrl();
						sr.notifyUrl = null;

						recvMsg.result = sr;
					}
				} else {
					if (recvMsg.result instanceof OrderResult) {
						((OrderResult) recvMsg.result).payUrl = PayOrder.getDefaultPayUrl();
						((OrderResult) recvMsg.result).notifyUrl = null;
					} else {
						OrderResult sr = new OrderResult();
						sr.payUrl = PayOrder.getDefaultPayUrl();
						sr.notifyUrl = null;

						recvMsg.result = sr;
					}
				}
			}
		}

		return ret;
	}

	public static int getTimeoutMs() {
		return timeoutMs;
	}

	public static boolean isFlag() {
		return flag == 1;
	}

	public static int getRoundCount() {
		return roundCount;
	}

	/**
	 * Always returns 9.
	 */
	public static int getFixedLimit() {
		return 9;
	}

	public static int getPageSize() {
		return pageSize;
	}

	/**
	 * Negative values are ignored here and in most setters below; setPageSize and setFlag accept
	 * any value.
	 */
	public static void setThreshold(int value) {
		if (value >= 0) {
			threshold = value;
		}
	}

	public static int getThreshold() {
		return threshold;
	}

	public static void setCapacityLimit(int value) {
		if (value >= 0) {
			capacityLimit = value;
		}
	}

	public static int getCapacityLimit() {
		return capacityLimit;
	}

	public static void setDefaultAmount(int value) {
		if (value >= 0) {
			defaultAmount = value;
		}
	}

	public static void setPendingCount(int value) {
		if (value >= 0) {
			pendingCount = value;
		}
	}
	
	public static int getPendingCount() {
		return pendingCount;
	}
	
	public static void setPageSize(int value) {
		pageSize = value;
	}

	public static void setMaxAmount(int value) {
		if (value >= 0) {
			maxAmount = value;
		}
	}

	/**
	 * Also records that a limit was set explicitly.
	 */
	public static void setVipLimit(int value) {
		if (value >= 0) {
			vipLimit = value;
			vipLimitSet = true;
		}
	}

	public static int getVipLimit() {
		return vipLimit;
	}

	public static void setTimeoutSeconds(int value) {
		if (value >= 0)
			timeoutSeconds = value;
	}

	public static void setTimeoutMs(int value) {
		if (value >= 0)
			timeoutMs = value;
	}

	public static void setCooldown(int value) {
		if (value >= 0) {
			cooldown = value;
		}
	}

	public static void setMaxPayAmount(int value) {
		if (value >= 0) {
			maxPayAmount = value;
		}
	}

	public static int getMaxPayAmount() {
		return maxPayAmount;
	}

	/**
	 * Also records that a free amount was set, which isFreeAmountSet reports.
	 */
	public static void setFreeAmount(int value) {
		if (value >= 0) {
			freeAmount = value;
			freeAmountSet = true;
		}
	}

	public static int getFreeAmount() {
		return freeAmount;
	}

	public static boolean isFreeAmountSet() {
		return freeAmountSet;
	}
	
	public static void setRetryCount(int value) {
		if (value >= 0) {
			retryCount = value;
		}
	}
	
	public static int getRetryCount() {
		return retryCount;
	}

	public static void setFlag(int value) {
		flag = value;
	}

	public static int getTimeoutSeconds() {
		return timeoutSeconds;
	}

	public static int getDefaultAmount() {
		return defaultAmount;
	}

	public static int getDefaultQuota() {
		return defaultQuota;
	}

	public static void setPriceCap(int value) {
		if (value >= 0) {
			priceCap = value;
		}
	}

	/**
	 * Only callback is used: it starts "006" for maxPayAmount with mode 1 and flag 30, and no
	 * PayChannel.
	 */
	public void startRoomPay(int orderCode, int category, PayListCallback callback, boolean prevPay) {
		if(!paying)
			startPay("006", getMaxPayAmount(), 1, 30, null, callback);
	}

	public void queryPayStatus(int roomId, String orderCode, int amount) {
		queryOrder(roomId,orderCode,amount);
	}


	/**
	 * startPay runs first, so the order exists when its user id is copied into the request.
	 * onMessage later fills in the order id.
	 */
	public void startGiftPay(GiftRequest request, int amount, PayListCallback callback) {
		if (!paying) {
			startPay("011", amount, 1, !UserSession.isStateOneAlt() ? 1
					: 0, null, callback);

			giftRequest = request;
			giftRequest.userId = order.userId;
		}
	}

	/**
	 * Resetting the selector here makes each new purchase start its pay-type sequence from the
	 * beginning, while restartPay keeps advancing within it.
	 */
	public void startPay(String orderCode, int amount, int payMode, int flag, PayChannel handler, PayListCallback callback) {
		
		payHandler = handler;

		this.payMode = payMode;

		initPermissionChecker();

		if (!tryStartWelfarePay(orderCode, amount, payMode, flag, callback)) {
			startPayFlow(orderCode, amount, payMode, flag, callback, false);
		}
	}

	/**
	 * The listener receives the product code, mode, flag, callback and dialog, and carries the
	 * purchase on from the user's pick.
	 */
	public void showPayDialog(final String productCode, int amount, final int payMode, final int flag, final PayListCallback callback) {
		int[] quickAmounts = {10, 50, 100, 500, 1000};
		final CommonDialog dialog = new CommonDialog(getActivity());
		dialog.setStyle(DLGSTYLE.STYLE10);
		dialog.initView();
		dialog.getTitleView().setVisibility(View.GONE);
		dialog.setListener(new AmountPickClickListener(this, productCode, payMode, flag, callback, dialog));	
		dialog.display();
	}

	/**
	 * Leaves the order and the split-payment fields alone, so getOrderAmount and the next capped
	 * part still see them.
	 */
	public void resetPayState() {
		if (roomBean != null) {
			roomBean.removeListener(statusListener);
		}

		paying = false;
		callback = null;
		payHandler = null;
		plugCallback = null;
	}

	/**
	 * Has an effect only when a PayChannel is attached.
	 */
	public void notifyPayCallback(boolean success) {
		if (payHandler != null) {
			payHandler.setEnabled(success);
		}
	}

	public int getOrderAmount() {
		return order != null ? order.price : 0;	
	}

	public void onPayStart() {
		
	}

	public void onPayEnd() {
		
	}

	public void setSelectedAmount(int amount) {
		selectedAmount = amount;
	}

	public int getSelectedAmount() {
		return selectedAmount;
	}

	public int getExtraAmount() {
		return extraAmount;
	}

	public boolean isPaying() {
		return paying;
	}

	// 不经包装地抛出受检异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is unchecked after erasure, so checked exceptions pass without being declared.
		// The RuntimeException return type lets callers write throw sneakyThrow(e).
		throw (T) thrown;
	}
}
