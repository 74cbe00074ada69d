/*
 * Builds an '&'-joined payment request and hands it to EpsEntry.startPay. The constructor reads
 * the "ZMAppId" manifest meta-data int and the app label. startPay then copies a PayOrder into a
 * PayInfo and lets SkyPaySignerInfo produce the signed tail. It prefixes method, system, channel,
 * pay-point, game type and UI flag, and appends product, token and account fields. Results come
 * back through the static PayHandler, which reads mPayInfo and mOrderItem from the latest
 * startPay, then go out through payFinish and notifyUiListener to the PayResultListener.
 */
package com.solrilix.msxc.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.solrilix.base.log.AppLog;
import com.solrilix.base.pay.PayOrder;
import com.solrilix.base.pay.PayResultListener;
import com.solrilix.utils.PayMsgUtils;
import com.protect.str.StringDecryptor;
import com.mellario.pay.sdk.normal.zimon.EpsEntry;
import com.mellario.pay.sdk.normal.zimon.util.SkyPaySignerInfo;

/**
 * Builds the '&'-joined order string for EpsEntry.startPay and reports the outcome through
 * PayResultListener.
 */
public class PayUtil {

	private String TAG = PayUtil.class.getSimpleName();

	/**
	 * Key of the application meta-data entry read as an int app id.
	 */
	private static final String APP_TAG = "ZMAppId";
	
	
	/**
	 * Also the starting value of PayInfo.price.
	 */
	public static final String DEFAULT_PAY_PRICE = "200";
	public static final String PAY_METHOD_SMS = "sms";
	public static final String PAY_METHOD_3RD = "3rd";

	
	public static final String merchantId = "YOUR_MERCHANT_ID";
	public static final String merchantPasswd = "YOUR_MERCHANT_PASSWORD";
	private String MerchantPasswd = "YOUR_MERCHANT_PASSWORD";

	


	
	// 应用基本信息
	private static final String ORDER_INFO_PAY_TYPE = "payType";
	private static final String ORDER_INFO_PAY_METHOD = "payMethod";
	private static final String ORDER_INFO_MERCHANT_ID = "merchantId";
	private static final String ORDER_INFO_SYSTEM_ID = "systemId";
	private static final String ORDER_INFO_CHANNEL_ID = "channelId";
	private static final String ORDER_INFO_APP_ID = "appId";
	private static final String ORDER_INFO_APP_NAME = "appName";
	private static final String ORDER_INFO_APP_VER = "appVersion";
	private static final String ORDER_INFO_PRICENOTIFYADDRESS = "priceNotifyAddress";
	private static final String ORDER_INFO_PAY_POINT_NUM = "payPointNum";
	private static final String ORDER_INFO_GAME_TYPE = "gameType";
	private static final String ORDER_INFO_ORDER_DESC = "orderDesc";
	private static final String ORDER_INFO_PRODUCT_NAME = "productName";
	private static final String ORDER_INFO_APPUSERACCOUNT = "appUserAccount";
	private static final String ORDER_INFO_USEAPPUI = "useAppUI";
	
	
	
	/**
	 * getChannelId maps each of the five source ids to its pay id.
	 */
	public static final String CHANNEL_ID_MARKET = "0_mpt_";
	public static final String  CHANNEL_PAY_ID_MARKET   = "1_zhiyifu_";
	public static final String CHANNEL_ID_ASSIST = "2_mpzs_";
	public static final String CHANNEL_PAY_ID_ASSIST = "2_zhiyifu_";
	public static final String CHANNEL_ID_BOX = "5_maoph_";
	public static final String CHANNEL_PAY_ID_BOX = "5_zhiyifu_";
	public static final String CHANNEL_ID_MPSQ = "8_mpsq0001_";
	public static final String CHANNEL_ID_MPYX = "8_mpyx0003_";
	public static final String CHANNEL_PAY_ID_MPSQ = "18_zhiyifu_";
	public static final String  CHANNEL_PAY_ID_MPYX   = "9_zhiyifu_";
	
	
	/**
	 * Prefix for any channel id without a mapping.
	 */
	public static final String CHANNEL_ID_PRIFIX = "daiji_";

	/**
	 * This field is static, so each new PayUtil overwrites it. startPay passes whatever it holds,
	 * which is the handler of the most recently constructed instance.
	 */
	static PayHandler mPayHandler;
	private EpsEntry mSkyPayServer = null;
	Context context;

	 PayOrder mOrderItem = null;
	PayInfo mPayInfo;
	private int mAppSkyAppID = 0;
	final String systemId = "300024";


	private static final boolean DEBUG = false;

	/**
	 * Kept only if the app label cannot be read; _readAppTitle replaces it otherwise.
	 */
	private String appName = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
	
	String appVersion = "3310";
	
	/**
	 * Examples: "5_maoph_" gives "5_zhiyifu_", "abc" gives "daiji_abc", and null gives
	 * "daiji_undefined".
	 */
	public static String getChannelId(Context context,String pkg) {
		String channelId= pkg;
		if(pkg==null){
			
			return CHANNEL_ID_PRIFIX+"undefined";
		}
		
		if(pkg.equals(PayUtil.CHANNEL_ID_BOX)){
			channelId = CHANNEL_PAY_ID_BOX;
		} else if(pkg.equals(PayUtil.CHANNEL_ID_MARKET)){
			channelId = CHANNEL_PAY_ID_MARKET;
		}else if(pkg.equals(PayUtil.CHANNEL_ID_ASSIST)) {
			channelId = CHANNEL_PAY_ID_ASSIST;
		}else if(pkg.equals(PayUtil.CHANNEL_ID_MPSQ)) {
			channelId = CHANNEL_PAY_ID_MPSQ;
		}else if(pkg.equals(PayUtil.CHANNEL_ID_MPYX)) {
			channelId = CHANNEL_PAY_ID_MPYX;
		}else {
			channelId = PayUtil.CHANNEL_ID_PRIFIX+pkg;
		}
		return channelId;
	}
	
	/**
	 * If the package lookup fails, mAppSkyAppID stays 0 and appName keeps its initial value. A
	 * null listener is accepted; notifyUiListener then drops every result.
	 */
	public PayUtil(PayResultListener p, Context context) throws Exception {


		mPayHandler = new PayHandler(this);
		this.context = context.getApplicationContext();
		mSkyPayServer = EpsEntry.getInstance();

		// 应用名只在读到应用信息后才更新
		ApplicationInfo appInfo = _readSkyPayInfo(context);
		if (appInfo != null) {
			_readAppTitle(context, appInfo);
		}

		
		payFinishListener = p;
	}
	
	private ApplicationInfo _readSkyPayInfo(Context context) {

		try {
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);

			// Bundle.getInt returns 0 when the key is absent.
			int skyPayId = appInfo.metaData.getInt(APP_TAG);
			mAppSkyAppID = skyPayId;
			return appInfo;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}

	}

	private void _readAppTitle(Context context, ApplicationInfo appinfo) {

		Context oc = null;

		try {
			// If this fails, oc falls back to the given context. The identity check below then
			// picks the fixed name instead of the label.
			oc = context.createPackageContext(context.getPackageName(),
					Context.CONTEXT_RESTRICTED);

		} catch (PackageManager.NameNotFoundException e) {

			oc = context;
		}

		if (oc == context) {

			appName = "真人美女";
		} else {

			// Reads the label through the package context, using labelRes from appinfo.
			CharSequence cs = oc.getString(appinfo.labelRes);

			appName = cs.toString();
		}

	}


	/**
	 * Returns the last two characters without a leading zero. "052" gives "52", "009" gives "9",
	 * "02" gives "2", and a one-character input is returned whole. point must be non-null.
	 */
	private String explainPayPoint(String point) {
		
		int index = point.length()-2;
		if(index < 0){
			
			index = 0;
		}
		String s = point.substring(index, point.length());
		
		// 如果是02就传2
		if (s.length() == 2 && s.indexOf("0") == 0) {
			
			s = s.substring(1);
		}
		
		return s;
		
	}

	
	PayResultListener payFinishListener;

	void notifyUiListener(boolean res, PayMsgUtils msg) {

		if (payFinishListener != null) {
			payFinishListener.onResult(res, msg);
		}

	}

	/**
	 * The PayMsgUtils is forwarded in both cases; only the boolean changes.
	 */
	void payFinish(PayMsgUtils payMsg) {
		if (payMsg.isSuccess()) {

			notifyUiListener(true, payMsg);
		} else {
			notifyUiListener(false, payMsg);
		}

	}

	/**
	 * A null order returns without any callback. mOrderItem is stored first because PayHandler
	 * later writes the SDK's price into it.
	 */
	public void startPay(PayOrder orderItem, Activity activity)
			throws Exception {

		if (orderItem == null) {
			return;
		}
		mOrderItem = orderItem;
		
		String roomId = orderItem.getRoomId();
		boolean isAPPPay = orderItem.appPay;
		PayInfo payInfo = new PayInfo();
		payInfo.mSkyId = orderItem.userId + "";
		payInfo.mToken = orderItem.configValue;
		payInfo.nickName = orderItem.nickName;
		payInfo.notifyAddr = orderItem.notifyUrl;
		payInfo.ordId = orderItem.orderId;
		// appVersion is an instance field, so an override stays for later orders on this instance
		// unless another order replaces it.
		if(orderItem.version!= null&&!orderItem.version.trim().equals(StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"))){
			appVersion = orderItem.version;
		}
		
		// Only payMethodType 1 selects SMS; every other value selects the 3rd-party method.
		if (orderItem.payMethodType == 1) {
			payInfo.payMethod = PAY_METHOD_SMS;
			
		} else {
			payInfo.payMethod = PAY_METHOD_3RD;
		}

		payInfo.price = orderItem.price + "";
		mPayInfo = payInfo;

		SkyPaySignerInfo skyPaySignerInfo = new SkyPaySignerInfo();

		skyPaySignerInfo.setMerchantPasswd(merchantPasswd);
		skyPaySignerInfo.setMerchantId(merchantId);
		skyPaySignerInfo.setAppId(mAppSkyAppID+"");
		skyPaySignerInfo.setAppName(appName);
		skyPaySignerInfo.setAppVersion(appVersion);
		skyPaySignerInfo.setPayType("0");
		skyPaySignerInfo.setPrice(payInfo.price);
		skyPaySignerInfo.setOrderId(payInfo.ordId);
		skyPaySignerInfo.setNotifyAddress(payInfo.notifyAddr);
		skyPaySignerInfo.setReserved1("reserved1", false);
		skyPaySignerInfo.setReserved2("reserved2", false);
		skyPaySignerInfo.setReserved3("reserved3|=2/3", true);
		AppLog.debug(TAG,"appid="+mAppSkyAppID+":appname="+appName+";appVer="+appVersion+";price="+payInfo.price+";ordid="+payInfo.ordId+";addr="+payInfo.notifyAddr);

		// The signed fields from skyPaySignerInfo come last in the final string, after the fixed
		// prefix fields.
		String orderInfo = skyPaySignerInfo.getOrderString();
		String payInfo2 = "";

		// 请确保systemId,merchantId,channelId,gameType参数填写正确
		String useAppUi = "false";
		if (orderItem.productCode == "052"
				|| orderItem.productCode == "009") {
			orderItem.productCode = "052";
			useAppUi = "true";
		}

		String paynum = explainPayPoint(orderItem.productCode);

		// Values are joined without escaping, so none may contain '&' or '='. With SMS,
		// payPointNum 52 and the market channel, the string starts with
		// "payMethod=sms&systemId=300024&channelId=1_zhiyifu_&payPointNum=52&gameType=1&useAppUI=false&".
		payInfo2 = ORDER_INFO_PAY_METHOD + "=" + payInfo.payMethod + "&"
				+ ORDER_INFO_SYSTEM_ID + "=" + systemId + "&"
				+ ORDER_INFO_CHANNEL_ID + "=" + getChannelId(context,orderItem.channelId)
				+ "&"
                + ORDER_INFO_PAY_POINT_NUM + "=" + paynum + "&"
				+ ORDER_INFO_GAME_TYPE + "=1&"
				+ ORDER_INFO_USEAPPUI+"="+useAppUi+"&"
				+ orderInfo;

		// orderHint is used as the format pattern and "N.NN" as its argument, so a hint of "pay
		// %s" gives "pay N.NN".
		String price3rd = String.format(orderItem.orderHint,"N.NN");

		// The 3rd-party method inserts productName, token and skyId before orderDesc; both
		// branches end with the same orderDesc field.
		if (payInfo.payMethod.equals(PayUtil.PAY_METHOD_3RD)  ) {
			payInfo2 = new StringBuilder().append(payInfo2).append("&productName").append("=").append(orderItem.productName)
					.append("&").append("token").append("=").append(payInfo.mToken)
					.append("&").append("skyId").append("=").append(payInfo.mSkyId).toString();
			payInfo2 = new StringBuilder().append(payInfo2).append("&").append(ORDER_INFO_ORDER_DESC).append("=").append(price3rd).toString();
		}else{
			payInfo2 = new StringBuilder().append(payInfo2).append("&").append(ORDER_INFO_ORDER_DESC).append("=").append(price3rd).toString();
		}

		
		// Added only for app payments with a non-blank roomId, and the untrimmed roomId is sent.
		if(isAPPPay&&roomId!=null&&roomId.trim().length()>0){
			
			payInfo2 = new StringBuilder().append(payInfo2).append("&")
					.append(ORDER_INFO_APPUSERACCOUNT).append("=").append(roomId).toString();
		}

	
		AppLog.debug(TAG,"method="+payInfo.payMethod+":channel="+getChannelId(context,orderItem.channelId)+";pointnum="+paynum+";ordid="+payInfo.ordId+";addr="+payInfo.notifyAddr);

		// A non-zero return reports failure at once with a null message. Zero means the result
		// arrives later through PayHandler.
		int r = mSkyPayServer.startPay(activity, payInfo2, mPayHandler);
		
		if (r != 0) {
			// 支付失败
			notifyUiListener(false, null);
		}
	}

}
