/*
 * Turns the payment SDK's reply into a PayUtil callback. A String msg.obj is parsed into
 * PayMsgUtils and passed to payFinish, with one exception: a non-3rd order with confirm code 100
 * notifies no one. Any other msg.obj reports failure with a null message. It reads mPayInfo, so
 * startPay must run before a reply arrives.
 */
package com.solrilix.msxc.utils;

import android.os.Handler;
import android.os.Message;

import com.solrilix.utils.PayMsgUtils;

class PayHandler extends Handler {
	 final PayUtil payUtil;

	PayHandler(PayUtil util) {
		
		this.payUtil = util;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		if (msg.obj != null && msg.obj instanceof String) {
			PayMsgUtils payMsg = new PayMsgUtils((String) msg.obj);

			if (100 == payMsg.getResultCode()) {

				if (payUtil.mPayInfo.payMethod.equals(PayUtil.PAY_METHOD_3RD)) {
					// 已经将SDK返回的实际价格封装进payMsg
					payUtil.mOrderItem.price = payMsg.getPrice();
					payUtil.payFinish(payMsg);
				} else {

					if (100 == payMsg.getConfirmCode()) {
						// 确认支付成功

					} else {

						payUtil.payFinish(payMsg);

					}

				}

			} else {

				payUtil.payFinish(payMsg);

			}

		} else {
			payUtil.notifyUiListener(false, null);
		}
	}

}
