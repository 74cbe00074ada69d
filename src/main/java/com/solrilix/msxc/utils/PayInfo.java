/*
 * Per-order payment fields that PayUtil.startPay fills from a PayOrder; price starts as "200".
 */
package com.solrilix.msxc.utils;

public class PayInfo {


	// s1：省SKYID值
	public String mSkyId;
	// s2: TOKEN值
	public String mToken;
	public String payMethod;
	public String price = PayUtil.DEFAULT_PAY_PRICE;
	public String ordId;
	public String nickName;
	
	public String notifyAddr;

}
