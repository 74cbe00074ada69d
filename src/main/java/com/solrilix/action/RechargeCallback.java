/*
 * Receives the result of the gold payment that RechargeAction started: success passes the order id
 * to submitRechargeOrder, and failure calls handleRechargeFailure.
 */
package com.solrilix.action;

import java.util.ArrayList;

class RechargeCallback implements PayListCallback {

	final RechargeAction owner;

	RechargeCallback(RechargeAction owner) {
		this.owner = owner;
	}

	@Override
	public void onOrderList(ArrayList<PayOrderItem> arrayList) {

	}

	@Override
	public void onPayError(boolean successed, int what, String orderId) {
		if (successed) {
			owner.submitRechargeOrder(orderId);
		} else {
			owner.handleRechargeFailure();
		}
	}

}
