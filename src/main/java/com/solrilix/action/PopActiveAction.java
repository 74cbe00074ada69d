/*
 * Drives a promotional pop dialog. SettingObserver, registered through register, picks an ad from
 * the settings data, asks canShowPopAd and then calls showPopAd. showPopAd builds a non-cancelable
 * dialog sized to the screen with two buttons. The left button sends statistic 2001 and passes the
 * ad to ChatMenuAction.handlePopAd; the right one sends 2002 and only closes the dialog. Showing
 * the dialog also records the pop in AppPrefs, sends statistic 2000 and message 117 to its
 * handler, and posts a task that removes the settings observer.
 */
package com.solrilix.action;

import android.app.Dialog;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solratra.view.AsyncImageView;
import com.solrilix.AnimResources;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.UiStyleResIds;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.data.DataCallback;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.manager.AppDownloadManager;
import com.solrilix.messager.UiHandler;
import com.solrilix.network.stat.StatRequest;
import com.solrilix.stat.StatManager;
import com.solrilix.struct.PopAdInfo;
import com.solrilix.ui.SuperLargeBagActivity;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.Utils;
import com.solrilix.utils.viewhelp.SuperLargeBagHelp;
import com.protect.str.StringDecryptor;

public class PopActiveAction extends BaseAction {

	private Dialog dialog = null;
	private DialogDismisser closeCallback;
	ChatMenuAction loginHelper;
	/**
	 * Defaults used when the activity is null; otherwise the constructor replaces them with the
	 * display metrics.
	 */
	int screenWidth = 480;
	int screenHeight = 800;
	DataCallback settingObserver = new SettingObserver(this);
	/**
	 * Field initializers run after the super(activity) call, so this handler gets whatever
	 * BaseAction stored in activity.
	 */
	private UiHandler handler = new PopActiveHandler(this,activity);
	/**
	 * Set by showPopAd and read by both click handlers for the ad id and for the confirm action.
	 */
	private PopAdInfo currentAd;

	public PopActiveAction(MpchatActivity activity) {
		super(activity);

		if (activity != null) {
			screenWidth = Utils.getDisplayMetrics(activity).widthPixels;
			screenHeight = Utils.getDisplayMetrics(activity).heightPixels;
		}
		loginHelper = new ChatMenuAction(activity);
	}

	/**
	 * Wraps what and adId as arg1 and arg2 of a message with what 117.
	 */
	private void sendPopMessage(int what, int adId) {
		Message msg = Message.obtain();
		msg.what = 117;
		msg.arg1 = what;
		msg.arg2 = adId;
		if (handler != null) {
			handler.sendMessage(msg);
		}
	}

	private void sendStatistic(int type, String note) {
		StatRequest statisticRequest = null;
		try {
			statisticRequest = new StatRequest(StringDecryptor.decrypt("1a5ce04ef7c47703","57c249bb-8168-42a2-b47a-bf15849d7399"),7,
					note, type, StringDecryptor.decrypt("1a5ce04ef7c47703","57c249bb-8168-42a2-b47a-bf15849d7399"), null);
			StatManager.getInstance().submit(statisticRequest);
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 *  更新按钮。
	 * 
	 * @param button
	 */
	private void updateButtonText(Button button, PopAdInfo ad) {
		// Only type 2 ads relabel the button: install_now when AppDownloadManager reports the APK
		// available for that url, package and version, otherwise download_now. Other types keep
		// the layout's text.
		if (ad!=null&&ad.getType()==2) {
			int resId = StringResourceIds.download_now;
			boolean bool = AppDownloadManager.isApkAvailable(ad.getUrl(),ad.getPackageName(),ad.getVersion());
			if(bool){
				resId = StringResourceIds.install_now;
			}
			button.setText(resId);
		}
	}

	/**
	 * Returns true only when the caller should show the pop dialog. An ad whose id passes
	 * isCodeEight always yields false. If SuperLargeBagHelp.hasValidPermission is false, such an
	 * ad first records the pop and starts SuperLargeBagActivity while the activity is live. Other
	 * ads need shouldShowActivePop to pass. They then yield true unless they are type 2 and their
	 * package is installed at least at the ad's version code.
	 */
	boolean canShowPopAd(PopAdInfo ad) {	
		boolean flag = true;
		boolean test = ad!=null&&ChatMenuAction.isCodeEight(ad.getAdId());
		if((test || AppPrefs.shouldShowActivePop(activity))){
			if(ad!=null){
				if(ChatMenuAction.isCodeEight(ad.getAdId())){
					test = SuperLargeBagHelp.hasValidPermission();
					flag = !test;
					if(!flag){
						return flag;
					}			
					if(!activity.isFinishing()){	
						dismissOverlays();
						SuperLargeBagActivity.start(activity);					
					}
				}
				else if(ad.getType() != 2 || ! ToolApkChecker.isPackageAtLeastVersion(activity, ad.getPackageName(), ad.getVersionCode())){
					return flag;
				}
				flag = false;
			}
		}
		else{
			flag = false;
		}
		return flag;
	}

	final void showPopAd(PopAdInfo ad) {
		// Closes any dialog still open first, which also fires closeCallback.
		dismissDialog();
		if (activity == null || activity.isFinishing()) {
			return;
		}

		currentAd = ad;
		dialog = new Dialog(activity,UiStyleResIds.DialogBottomNoTitleStyle);
		Window window = dialog.getWindow();
		View dialogView = LayoutInflater.from(activity).inflate(LayoutIds.pop_active_dlg, null);

		TextView info = (TextView) dialogView.findViewById(ViewIds.info);
		info.setText(ad.getInfo());
		AsyncImageView imgActive = (AsyncImageView) dialogView.findViewById(ViewIds.img_active);
		imgActive.setUrl(ad.getImageUrl());

		Button leftBtn = (Button) dialogView.findViewById(ViewIds.left_btn);
		updateButtonText(leftBtn,ad);
		leftBtn.setOnClickListener(new PopLeftClickListener(this));

		Button rightBtn = (Button) dialogView.findViewById(ViewIds.right_btn);
		rightBtn.setOnClickListener(new PopRightClickListener(this));

		dialog.setContentView(dialogView, new ViewGroup.LayoutParams(screenWidth, screenHeight));
		window.setWindowAnimations(AnimResources.zoom_enter);
		// Not cancelable, so the dialog closes only through its buttons, a later showPopAd or
		// onDestroy.
		dialog.setCancelable(false);
		dialog.show();	

		// Records this pop in AppPrefs after the dialog is on screen.
		dismissOverlays();

		sendStatistic(2000,ad.getAdId());
		sendPopMessage(1, 0);
		// Posted to the handler, so the removal runs later on the handler's thread instead of
		// inside the current call chain, which may be SettingObserver.onData itself.
		handler.post(new ObserverUnregisterTask(this));
	}

	private void dismissOverlays() {	
		AppPrefs.recordActivePopShown(activity);
	}

	/**
	 * dialog is cleared before closeCallback runs, so a nested dismissDialog call from the
	 * callback finds nothing to close.
	 */
	private void dismissDialog() {
		if (dialog != null) {
			dialog.cancel();
			dialog = null;
			if(closeCallback!=null){
				closeCallback.dismiss();
			}
		}
	}

	final void onConfirmClick() {
		// The statistic and the dismissal come before handlePopAd, which receives the ad saved by
		// showPopAd.
		sendStatistic(2001,currentAd.getAdId());
		dismissDialog();
		loginHelper.handlePopAd(currentAd);
	}

	final void onCancelClick() {
		sendStatistic(2002,currentAd.getAdId());
		dismissDialog();	
	}

	/**
	 * Must be called for SettingObserver to receive settings data and trigger a pop.
	 */
	public void register() {
		ActivityHelper.getInstance(activity).addObserver(settingObserver, false);
	}

	public void onPause() {

	}

	/**
	 * Uses dismiss rather than dismissDialog, so closeCallback is not called here.
	 */
	public void onDestroy() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		if(loginHelper!=null){
			loginHelper.dismissRegistPrompt();
		}
	}

	// Rethrows checked exceptions from the string decryptor unchanged.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
}
