/*
 * Shows the market web page, either the pack offer or the VIP mall, and handles its purchase and
 * navigation requests. Page script calls go through the MarketInfo bridge, which only queues coded
 * messages to messageHandler; the top bar's right button does the same, choosing its code by
 * vipState. buyPack and buyCharge record what is being paid for in payContent before starting
 * LargeBagPayAction, and onPayResult reads that field to report back to the page. A saved
 * preference remembers a bought pack, and getDefaultUrl switches from the pack page to the VIP
 * mall once it is set.
 */
package com.solrilix.utils.viewhelp;

import android.webkit.JavascriptInterface;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import com.solrilix.DrawableResources;
import com.solrilix.ViewIds;
import com.solrilix.action.LargeBagPayAction;
import com.solrilix.action.PayListCallback;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.ui.UserCarsActivity;
import com.solrilix.ui.UserPropsActivity;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.UrlUtil;

import java.util.ArrayList;

public class MarketH5ViewHelp extends WebPageHelper {
	TopBarActivity topBar = null;
	private ImageButton rightButton = null;
	/**
	 * 0 shows the car icon, 1 the VIP icon; it also picks the code onClick posts.
	 */
	private int vipState = 0;
	/**
	 * From the tag argument; the MpchatActivity constructor leaves it 0, so the setting button
	 * icon is replaced.
	 */
	private int source = 0;

	public MarketH5ViewHelp(View view, Context context, int tag) {
		super(view, context);
		if (activity instanceof TopBarActivity) {
			topBar = (TopBarActivity) activity;
		}
		// Set before initWebView because isCurrentTab reads source.
		source = tag;
		initWebView();
	}

	public MarketH5ViewHelp(MpchatActivity mpchat, View view) {
		super(view, mpchat);
		if (activity instanceof TopBarActivity) {
			topBar = (TopBarActivity) activity;
		}
		initWebView();
	}

	private void postMessage(int i, Object obj) {
		Message message = Message.obtain();
		message.what = i;
		message.obj = obj;
		messageHandler.sendMessage(message);
	}

	/**
	 * Field initializers run after super() and before the constructor body, so the handler exists
	 * before initWebView.
	 */
	private Handler messageHandler = new MarketHandler(this);

	public class MarketInfo extends H5JsBridge {
		public MarketInfo(MarketH5ViewHelp Help) {
			super(Help);
		}

		@JavascriptInterface
		public void setTitle(String data) {
			postMessage(4352, data);
		}

		@JavascriptInterface
		public void whichPage(int data) {
			// Passes the page's integer page indicator as the payload.
			postMessage(4353, data);
		}

		@JavascriptInterface
		public void startRecharge() {
			postMessage(4354, null);
		}

		@JavascriptInterface
		public void startBuyPack(int packId) {
			// Forwards the page's pack id as the payload.
			postMessage(4357, packId);
		}
	}

	/**
	 * The branch follows the payContent field last set by buyPack or buyCharge; a failed pack
	 * purchase sends nothing to the page.
	 */
	final void onPayResult(boolean status, PAYCONTENT payContent, int packId) {
		if (this.payContent == PAYCONTENT.PC_PACK) {
			if (status) {
				webView.loadUrl("javascript:buyPackResult(" + packId + ")");
				// The flag is saved before refreshAfterPay so getDefaultUrl then returns the VIP
				// mall.
				markPackBought();
				refreshAfterPay();
			}
		} else {
			if (status) {
				// Recharge reports 0 on success and 1 on failure.
				webView.loadUrl("javascript:rechargeResult(0)");
			} else {
				webView.loadUrl("javascript:rechargeResult(1)");
			}
		}
	}

	@Override
	public void onShow() {
	}

	@Override
	public void onHide() {
		if (topBar != null) {
			topBar.showTopButtons(true, true);
			// The right button is fetched and re-wired each time the top bar is restored.
			rightButton = topBar.getRightButton();
			rightButton.setClickable(true);
			rightButton.setOnClickListener(this);
		}
		updateVipIcon(vipState);
		refreshPage();
	}
	/**
	 * Any non-zero value counts as VIP; vipState only changes while a right button exists.
	 */
	void updateVipIcon(int openStatue) {
		if (rightButton != null) {
			if (openStatue == 0) {
				vipState = 0;
				rightButton.setImageDrawable(activity.getResources().getDrawable(DrawableResources.taiku_my_car));
			} else {
				vipState = 1;
				rightButton.setImageDrawable(activity.getResources().getDrawable(DrawableResources.taiku_my_vip));
			}
		}
	}

	@Override
	public void onDestroy() {
	}

	@Override
	protected String getDefaultUrl() {
		// While the h5_pack_buyed preference is false, the pack page is served; after a purchase,
		// the VIP mall.
		final boolean isPackBuyed = isPackBought();
		String url = "";
		if (isPackBuyed) {
			url = UrlUtil.getUrl(UrlUtil.URLTYPE.VIPMALL);
		} else {
			url = UrlUtil.getUrl(UrlUtil.URLTYPE.H5PACK);
		}
		return url;
	}

	@Override
	protected Object createJsInterface() {
		return new MarketInfo(this);
	}

	@Override
	protected void onInit() {
		super.onInit();
	}

	protected void initWebView() {
		reloadDefault();
		isCurrentTab();
	}

	public void isCurrentTab() {
		if (topBar != null) {
			topBar.setTitle(topBar.getString(com.solrilix.StringResourceIds.taiku_market));
			topBar.showTopButtons(true, true);
			rightButton = topBar.getRightButton();
			if (source == 0) {
				topBar.getSettingButton().setImageDrawable(activity.getResources().getDrawable(DrawableResources.top_set_btn));
			}
			updateVipIcon(vipState);
			rightButton.setClickable(true);
			rightButton.setOnClickListener(this);
		}
	}

	enum PAYCONTENT {
		PC_CHARGE, PC_PACK
	};

	/**
	 * Indexed by whichPack; four prices make indices 0 to 3 valid.
	 */
	public final int[] packPrices = { 15, 20, 25, 30 };
	private LargeBagPayAction storeManager;
	PAYCONTENT payContent = PAYCONTENT.PC_CHARGE;
	/**
	 * -1 means no pack selected, as set by buyCharge.
	 */
	int selectedPack = -1;
	ArrayList<Integer> packList = new ArrayList<Integer>();

	void buyPack(int whichPack) {
		// For example, whichPack 4 equals the array length and only shows the invalid-pack toast.
		if (whichPack < 0 || whichPack >= packPrices.length) {
			Toast.makeText(context, com.solrilix.StringResourceIds.pack_id_invalid, Toast.LENGTH_SHORT).show();
			return;
		}

		// Pack ids are numbered from 66 upwards.
		int packId = Integer.parseInt("66") + whichPack;
		final int vb = packPrices[whichPack];
		ensureStoreManager();
		// Set before startPay so the payment result is read as a pack purchase.
		payContent = PAYCONTENT.PC_PACK;
		selectedPack = whichPack;
		storeManager.startPay(storeCallback, "" + packId, vb);
	}

	private void ensureStoreManager() {
		if (storeManager == null) {
			storeManager = new LargeBagPayAction(activity);
		}
	}

	private PayListCallback storeCallback = new MarketPayCallback(this);

	final void buyCharge() {
		ensureStoreManager();
		payContent = PAYCONTENT.PC_CHARGE;
		selectedPack = -1;
		storeManager.startPay(storeCallback);
	}

	@Override
	public void onClick(View v) {
		// Only the right button is handled; the code depends on whether the VIP icon is showing.
		if (v.getId() == ViewIds.right_btn) {
			if (vipState == 0) {
				postMessage(4356, null);
			} else if (vipState == 1) {
				postMessage(4355, null);
			}
		}
	}

	final void openProps() {
		Intent intent = new Intent(activity, UserPropsActivity.class);
		intent.putExtra("from", 1);
		activity.startActivity(intent);
	}

	final void openCars() {
		Intent intent = new Intent(activity, UserCarsActivity.class);
		intent.putExtra("from", 1);
		activity.startActivity(intent);
	}

	private boolean isPackBought() {
		return AppPrefs.getBooleanPref(activity, "h5_pack_buyed", false);
	}

	private void markPackBought() {
		AppPrefs.saveBooleanPref(activity, "h5_pack_buyed", true);
	}

	private void refreshAfterPay() {
		clearHistory();
		// Reloads the default page after the saved flag changed which URL that is.
		loadUrl(getDefaultUrl());

	}
}
