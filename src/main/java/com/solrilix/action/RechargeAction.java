/*
 * Handles the gold pea purchase flow. onGoldPeaClick shows a two-button dialog. After a SIM check
 * in RechargeDialogClickListener, the left button starts a payment through LegacySuperBagAction
 * with code "019" and a price from PayConfig. The right button opens a second dialog, whose
 * confirm button leads to HalfApkDownListActivity. Payment results come back in RechargeCallback:
 * success submits an order request "103" with the channel and the order id, and failure goes to
 * handleRechargeFailure.
 */
package com.solrilix.action;

import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.data.PayConfig;
import com.solrilix.manager.RequestManager;
import com.solrilix.network.order.OrderRequest;
import com.solrilix.ui.HalfApkDownListActivity;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.InputDialogViews;
import com.solrilix.utils.SimpleDialogViews;

public class RechargeAction extends BaseAction{

	private LegacySuperBagAction payHelper;
	/**
	 * PayConfig.getPrice(5), read once in the constructor and sent as the first order parameter.
	 */
	private int rechargeChannel;
	private SecretDialogAction activityLauncher;
	/**
	 * When set, failures are reported here as onResult(false, 0) instead of as a 200 action
	 * message.
	 */
	BoolIntCallback resultListener;
	/**
	 * Each flag stops its dialog from opening twice; RechargeDismissListener clears the gold flag
	 * on dismissal.
	 */
	boolean goldDialogShown = false;
	boolean integralDialogShown = false;
	private PayListCallback rechargeCallback = new RechargeCallback(this);

	public RechargeAction(MpchatActivity activity) {
		super(activity);
		payHelper = new LegacySuperBagAction(activity);
		rechargeChannel = PayConfig.getPrice(5);
		activityLauncher = new SecretDialogAction(activity);
		resultListener = null;
	}
	
	/**
	 * Packs the event code into arg1 and the outcome into arg2 of a message with what 200, which
	 * is sent through the activity.
	 */
	final void sendResultMessage(int what, int isSucess, Object obj){
		Message message=Message.obtain();
		message.what = 200;				
		message.arg1 = what;
		message.arg2 = isSucess;		
		message.obj = obj;	
		activity.sendActionMessage(message);
	}
	
	
	public void submitRechargeOrder(String orderId) {
		OrderRequest request = new OrderRequest("103");
		request.addParam(rechargeChannel);
		request.addParam(orderId);
		// The progress dialog is shown before the request is started with a ManagerCallback bound
		// to this action.
		activity.showProgressDialog(StringResourceIds.taiku_mp_gold_process);	
		RequestManager.getInstance().startBoolRequest(request,new ManagerCallback(this));
	}
	
	//显示购买金豆对话框
	private void showGoldPeaDialog(){
		// The flag is set before the dialog is built, so a second click while it is open does
		// nothing.
		if(!goldDialogShown){
			goldDialogShown = true;		
			CommonDialog dialog=new CommonDialog(activity);				
			TextView title = dialog.getTitleView();
			title.setText(StringResourceIds.charge);
			title.setVisibility(View.VISIBLE);				
			dialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
			InputDialogViews views=dialog.getInputViews();					
			String inputContent=getActivity().getString(StringResourceIds.taiku_recharge_gold_pea_dialog_content);
			views.titleView.setText(inputContent);
			views.inputView.setVisibility(View.GONE);
			views.confirmButton.setText(activity.getString(StringResourceIds.ok2));
			views.cancelButton.setText(StringResourceIds.cancel2);				
			View.OnClickListener onClickListener = new RechargeDialogClickListener(this,dialog);		
			dialog.setOnDismissListener(new RechargeDismissListener(this));
			dialog.setOnClickListener(onClickListener);
			// Not cancelable: the dialog closes through its buttons, which dismiss it, and that
			// dismissal clears goldDialogShown.
			dialog.setCancelable(false);				
			dialog.show();						
		}
	}
	private void showIntegralWallDialog(){
		if(!integralDialogShown){
			integralDialogShown = true;
			CommonDialog dialog=new CommonDialog(activity);				
			TextView title = dialog.getTitleView();
			title.setVisibility(View.GONE);			
			dialog.setStyle(CommonDialog.DLGSTYLE.STYLE1);
			SimpleDialogViews views=dialog.getSimpleViews();					
			String inputContent=getActivity().getString(StringResourceIds.taiku_recharge_integral_wall_dialog_content);
			views.titleView.setText(inputContent);	
			views.button.setText(StringResourceIds.ok2);
			
			View.OnClickListener onClickListener = new DownloadListConfirmListener(this,dialog);		
			dialog.setOnDismissListener(new DismissResetListener(this));
			dialog.setOnClickListener(onClickListener);
			dialog.setCancelable(false);				
			dialog.show();			
		}
	}
	
	final void openDownloadList(){
		Intent intent=new Intent(activity, HalfApkDownListActivity.class);
		activityLauncher.handleIntent(intent,false);
	}
	
	final void requestGoldPayment(){
		// The price here is PayConfig.getPriceInTens(5), while the order uses getPrice(5); results
		// come back to rechargeCallback.
		payHelper.startPay("019", PayConfig.getPriceInTens(5), 1,0,null, this.rechargeCallback);
	}
	
	final void showIntegralDialog(){
		showIntegralWallDialog();
	}
	
	public void onGoldPeaClick(){
		showGoldPeaDialog();
	}
	
	/**
	 * Without a listener, failure is sent as event 258 with outcome 0 and no object.
	 */
	public void handleRechargeFailure() {
		if (resultListener != null) {
			resultListener.onResult(false,0);
		} else {
			sendResultMessage(258, 0, null);
		}
	}
}
