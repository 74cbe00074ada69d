package com.mellario.pay.plugin.woStore.PayInterface;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.protect.str.StringDecryptor;
import com.mellario.pay.maxture.interfaces.MaxturePayExit;
import com.mellario.pay.maxture.interfaces.MaxturePayInterface;
import com.mellario.pay.maxture.tools.PayXmlInfo;
import com.unicom.dcLoader.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WoStoreEntry extends MaxturePayInterface {
	public final static String CurPayType = "1035";
	public static final int ERRCODE_PAYFAILED = 591;
	public static final int ERRCODE_PAYCANCEL = 592;
	public final static String CurPaySpCode = "418";

	public final static int ShowPluginResult_NO = 0;
	public final static int ShowPluginResult_YES = 1;
	
	public final static String KEY_FEECODE = "feecode";
	public final static String KEY_SPCODE = "spcode";
	public final static String KEY_SMSID = "smsid";
	public final static String KEY_PAYCHL = "paychannel";
	public final static String KEY_PAYID = "payid";
	public final static String ERROR_CODE = "error_code";
	public final static String MSG_CODE = "msg_code";
	public final static String PAY_STATUS = "pay_status";
	public final static String PAY_PRICE = "pay_price";
	public final static String KEY_PAYMETHOD = "paymethod";
	public final static int MSG_TO_APP = 1000;

	Float mPrice = null;

	final static String tag = MaxturePayInterface.class.getSimpleName();
			
	private String mSkyPayPoint = null;
	private String mSkyOrderId = null;

	private String mUniPayPoint = null;

	
	
	/**
	 * dealPayInfo 用于处理 CP 调用传入的信息
	 */
	private void dealPayInfo(Activity context, String payInfo) throws Exception 
	{
		PLog.i(tag, "dealPayInfo payInfo=" + payInfo);
		
		boolean calledByPlugin = false; 
		
		String str1 = payInfo.substring(0, 4);
		char str2 = payInfo.charAt(4);
		String price = null;
		
		if(TextUtils.isDigitsOnly(str1) && str2 == '#'){
			calledByPlugin = true;
			PLog.i(tag, "called by plugin");
		}
		
		if(calledByPlugin)
		{
			String[] strAry = payInfo.split("#");
			
			if (strAry.length == 4)
			{
				mSkyPayPoint = strAry[1];
				price = strAry[2];
				
				// 0000 表示服务器未下发订单号
				if(!str1.equals("0000")){
					mSkyOrderId = strAry[3];
					PLog.i(tag, "get order id from server, mOrderId=" + mSkyOrderId);
				}
				else{
					PLog.i(tag, "fail to get order id from server");
				}
			}
		}
		else
		{
			PLog.i(tag, "dealPayInfo called by cp");
			Pattern pay_point_pattern = Pattern.compile("payPointNum=\\d*");
			Pattern pay_price_pattern = Pattern.compile("price=\\d*");
			Matcher pay_point_matcher = pay_point_pattern.matcher(payInfo);
			Matcher pay_price_matcher = pay_price_pattern.matcher(payInfo);
			if (pay_point_matcher.find()) {
				String pay_point = pay_point_matcher.group();
				
				// 移除多余的前缀
				mSkyPayPoint = pay_point.replace("payPointNum=",
						StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
			}
			
			
			if (pay_price_matcher.find()) {
				String pay_price = pay_price_matcher.group();
				price = pay_price.replace("price=",
						StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399"));
				
			}
		}
		
		mPrice = Float.parseFloat(price) / 100;
		
		if(TextUtils.isEmpty(mSkyOrderId)){
			mSkyOrderId = WoStoreOrderInfoUtil.getOrderId(context, PayXmlInfo.getSkyAppId(), mSkyPayPoint);
			PLog.i(tag, "generate order id by local, mOrderId=" + mSkyOrderId);
		}
		
		PLog.i(tag, "dealPayInfo mPayPoint=" + mSkyPayPoint + ", mPrice=" + mPrice);
			
	}

	@Override
	public String getAbility(Context context) {
		// 资源文件
		String result = "01";

		InputStream inputStream = null;
		AssetManager assetManager = context.getAssets();
		try {
			inputStream = assetManager.open("unicom_resource.dat");
			if (inputStream == null || inputStream.available() == 0)
			{
				result = "00";
			}
			if (inputStream != null)
				inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	
		return result;
	}

	@Override
	public boolean checkPayInfo(String payInfo) {

		if (payInfo != null && payInfo.startsWith(CurPayType + "#")) {
			return true;
		}
		return false;
	}

	@Override
	public void exitApp(Activity context, MaxturePayExit instance) {
		if (instance != null) {
			instance.gameExit();
		}

	}

	@Override
	public void onPay(final Activity context, String payInfo,
			final Handler handler) 
	{
		initPay(context);
		
		// 处理CP传入的信息
		try {
			dealPayInfo(context, payInfo);
		} catch (Exception e) {
			e.printStackTrace();
			Bundle bundle = new Bundle();
			bundle.putBoolean("mResult",false);
			bundle.putString("mOrderId",mSkyOrderId);
			bundle.putString("mMac","");
			bundle.putString("mPayType","1035");
			bundle.putString("mPayPoint",mSkyPayPoint);
			bundle.putString("mPayInfo","");
			PayResp resp = new PayResp();
			resp.toBundle(bundle);
			Message msg = new Message();
			msg.what = MsgWhat.PAY_COMPLATED;
			msg.replyTo = null;
			msg.setData(bundle);
			handler.sendMessage(msg);
			return;
		}
		
		mUniPayPoint = PayXmlInfo.getUniPayCode(mSkyPayPoint);
		
		// 启动支付
		Utils.a().a(context,
				PayXmlInfo.getUniAppId(),
				PayXmlInfo.getUniCpId(),
				PayXmlInfo.getUniChannelId(),
				PayXmlInfo.getUniAppName(),
				mUniPayPoint,
				PayXmlInfo.getUniPropName(mSkyPayPoint),
				mPrice.toString(),
				mSkyOrderId,
				new Utils.UnipayPayResultListener() {

			@Override
			public void PayResult(String payCode, int flag, int resultFlag, String error) {
				
				Bundle bundle = new Bundle();
				bundle.putBoolean("mResult",false);
				bundle.putString("mOrderId",mSkyOrderId);
				bundle.putString("mMac","");
				bundle.putString("mPayType","1035");
				bundle.putString("mPayPoint",mSkyPayPoint);
				bundle.putString("mPayInfo","");
				switch (resultFlag) {
				case 1:
					bundle.putBoolean("mResult",false);
					Toast.makeText(context, "此业务需要订购", Toast.LENGTH_SHORT).show();
					break;
				case 6:
					bundle.putBoolean("mResult",false);
					Toast.makeText(context, "此次支付失败",	Toast.LENGTH_SHORT).show();
					break;
				default:
					bundle.putBoolean("mResult",true);
					Toast.makeText(context, "此次支付成功", Toast.LENGTH_SHORT).show();
					break;
				}

				PayResp resp = new PayResp();
				resp.toBundle(bundle);

				Message msg = new Message();
				msg.what = MsgWhat.PAY_COMPLATED;
				msg.replyTo = null;
				msg.setData(bundle);

				handler.sendMessage(msg);
		    	
			}
		});
	}

	@Override
	public void initPay(Context context) {
		PLog.i(tag, "initPay");
		Utils.a().a(context, 0);
	}

	/**
	 * 组装联通计费所需的参数
	 */
	final Bundle getPayData(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String subscriberId = null;
		subscriberId = telephonyManager.getSubscriberId();

		Bundle b = new Bundle();

		b.putString(KEY_FEECODE, mUniPayPoint);
		b.putString(KEY_SPCODE, CurPaySpCode);
		b.putInt(KEY_SMSID, 123);
		b.putString(KEY_PAYCHL, "0000");
		b.putString(KEY_PAYID, System.currentTimeMillis() + subscriberId);

		return b;
	}


}
