/*
 * Drives the purchase panel for one paid product with the id "009", shown as an inline buy view,
 * as a pop-up, or with no views at all. Each new instance reads the stored permission into the
 * static bought flag and payState, creates a ZfbPayAction, and, unless NOUI, binds the views and
 * draws them from that state. Buying runs buy, then tryBuy, then payWithAction, and
 * handlePayResult and onPayFailed take the payment outcome, update the state, redraw, and in
 * pop-up mode may finish the activity. payState, bought, permissionChecked and overlayShown are
 * static, so every instance reads and writes the same values.
 */
package com.solrilix.utils.viewhelp;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.DrawableResources;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.action.LegacySuperBagAction;
import com.solrilix.action.PayChannel;
import com.solrilix.action.PayListCallback;
import com.solrilix.action.ZfbPayAction;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.utils.TimeUtils;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.manager.UserSession;
import com.solrilix.struct.PayPermission;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.PermissionFileStore;
import com.solrilix.v.HApplication;

public class SuperLargeBagHelp implements View.OnClickListener{
	/**
	 * 0 = not bought, 1 = bought, 2 = last payment failed; set only through updatePayState or
	 * onPayFailed and shared by all instances.
	 */
	public static int payState=0;
	/**
	 * Cached result of hasValidPermission taken at construction, and set to true by
	 * handlePayResult.
	 */
	public static boolean bought=false;
	/**
	 * Makes getExpireTime query the session at most once per process; every later call returns 0.
	 */
	private static boolean permissionChecked=false;
	private static boolean overlayShown = false;
	
	private final View rootView;
	/**
	 * Shown in the title and sent as the pay amount; initView replaces the initial 15 with
	 * getPayAmount().
	 */
	private int price=15;
	private TextView titleView;
	private TextView resultView;
	private Button buyButton;
	private View bgLayout;
	private ImageView closeView;
	private BoolCallback listener;
	Context context;
	private MpchatActivity activity;
	ZfbPayAction action;
	private LegacySuperBagAction legacyAction;
	/**
	 * initAction reads this during construction to decide which action object gets created, so
	 * payWithAction and isPayShowing must see the same value afterwards.
	 */
	public boolean  useNewAction=true;
    /**
     * Counts failed payments in POP mode and is reset by initPopView; the second failure finishes
     * the activity.
     */
    public int popCount;
    
    /**
     * COMMON is the inline view with a price unit, POP is the pop-up whose close button and
     * outcomes can finish the activity, and NOUI binds no views and leaves rootView null.
     */
    public enum SHOWTYPE{
    	COMMON,
    	POP,
    	NOUI
    }
    SHOWTYPE showType = SHOWTYPE.COMMON;
	boolean forceHidden = false;
	/**
	 * When true, initPopView starts a purchase without first checking whether a payment is already
	 * in progress.
	 */
	private boolean skipPayCheck = false;
	private PayListCallback resultListener = new BagResultCallback(this);
	
    public static String getProductId(){
    	return "009";
    }
    public static int getPayAmount(){
        return ZfbPayAction.getPayLevel();
    }
    
	/**
	 * Does nothing when the permission is already valid.
	 */
	public static void showPayDialog(Activity activity) {
		if (!hasValidPermission()) {
			ZfbPayAction.checkPayStatus(activity);
		}
	}
    
	/**
	 * Colour follows the ActivityHelper level: 2 and 1 each get their own colour, and any other
	 * value gets the third; the text fills the pay format with getPayAmount().
	 */
	public static void updatePriceText(Context context, TextView priceView) {
		int level = ActivityHelper.getInstance(context).getLevel();
		int color;
		if (level == 2) {
			color = Color.rgb(240, 209, 62);
		} else if (level == 1) {
			color = Color.rgb(255, 238, 172);
		} else {
			color = Color.rgb(138, 76, 71);
		}
		priceView.setTextColor(color);
		priceView.setText(context.getString(
				StringResourceIds.slb_txt_pay_format, getPayAmount()));
	}

	public static boolean isSuperBagProduct(String productId) {
		return getProductId().equals(productId);
	}

	public SuperLargeBagHelp(View view, Context context) {
		this(view, context, SHOWTYPE.COMMON);
	}
	
    public SuperLargeBagHelp(View view, Context context, SHOWTYPE showType){
    	this(view, context, showType, false);
    }
    
    /**
     * initState runs before the views are bound so refreshView sees the current payState, and
     * activity is set before initView because initPopView may call buy and finishIfPop, which read
     * it.
     */
    public SuperLargeBagHelp(View view, Context context, SHOWTYPE showType, boolean skipPayCheck){
    	this.context = context;
    	this.showType = showType;
    	this.skipPayCheck = skipPayCheck;
    	initState();
        if(this.context instanceof MpchatActivity){
        	this.activity = (MpchatActivity) this.context;
        }
        initAction();
        
        if(showType == SHOWTYPE.NOUI){
            this.rootView = null;
        }else{
        	this.rootView = view;
        	initView();
        }       
    }
    
    /**
     * Both branches cast context, so the context must be an MpchatActivity.
     */
    private void initAction() {
    	if(useNewAction)
    	   action = new ZfbPayAction((MpchatActivity)context);
    	else
    	   legacyAction = new LegacySuperBagAction((MpchatActivity)context);
	}
    
    private void initState(){
        bought = hasValidPermission();
        updatePayState(false);
    }

    /**
     * Returns the permission's buy time when it is above 0, or 0 when no permission is found or
     * this is not the first call.
     */
    private static long getExpireTime() {
        if (permissionChecked) {
            return 0;
        }
        permissionChecked = true;
        PayPermission perm = UserSession.getInstance().refreshPayPermission(false);
        long result = 0L;
        // A null from the cached lookup is retried once with the flag set to true.
        if (perm == null) {
            perm = UserSession.getInstance().refreshPayPermission(true);
        }
        if (perm != null) {
            Long expireTime = perm.getBuyTime();
            if (expireTime > 0) {
                result = expireTime;
            }
        }
        return result;
    }
    
    /**
     * Returns the cached permission's valid days, or 0 when there is none.
     */
    private static int getPermissionLevel() {
        int level = 0;
        PayPermission perm = UserSession.getInstance().refreshPayPermission(false);
        if (perm != null) {
            level = perm.getValidDays();
        }
        return level;
    }
    
    /**
     * The price argument is ignored; the result is the same as hasValidPermission().
     */
    public static boolean hasValidPermissionFor(int priceInYuan) {
        return hasValidPermission();
    }
    
    /**
     * Returns true outright when payment is free, and otherwise uses the stored time and days,
     * falling back to the session permission once and saving its days.
     */
    public static boolean hasValidPermission() {
        boolean valid = true;
        if (!AppInfoInitUtil.isPaymentFree()) {
            HApplication application = HApplication.getInstance();
            long lastSlbTime = AppPrefs.getLastSlbTime(application);
            int daysBeforeExpire = 0;
            if (lastSlbTime <= 0) {
                lastSlbTime = getExpireTime();
                if (lastSlbTime > 0) {
                    daysBeforeExpire = getPermissionLevel();
                    AppPrefs.saveSlbTimeAndDays(application, daysBeforeExpire);
                }
            } else {
                daysBeforeExpire = AppPrefs.getLastSlbDays(application);
            }
            // Example: with a time above 0 and 0 days the result is true with no expiry check;
            // with 30 days it is true until TimeUtils reports that time plus 30 days as expired;
            // with no time at all it is false.
            valid = lastSlbTime > 0
                    && (daysBeforeExpire == 0 || !TimeUtils.isExpired(
                            lastSlbTime, daysBeforeExpire));
        }
        return valid;
    }
    
    /**
     * Returns true only when the stored flag actually changed.
     */
    public static boolean setOverlayShown(boolean shown) {
        boolean changed = false;
        if (overlayShown != shown) {
            changed = true;
            overlayShown = shown;
        }
        return changed;
    }
    public static boolean isOverlayShown() {
        return overlayShown;
    }
    
    private void updatePayState(boolean force){
        if(force){
            payState = 2;
        }else
        if(bought){
            payState = 1;
        }else{
            payState = 0;
        }
    }
    
    /**
     * NOUI has no views to redraw; POP and COMMON each refresh their own button, then share the
     * result hint.
     */
    private void refreshView() {
    	if(showType == SHOWTYPE.NOUI)
    		return;
    	if(showType == SHOWTYPE.POP){
    		refreshPopView();
    	}else{
    		refreshButton();
    	}
    	refreshResultHint();
	}
    private void refreshPopView() {
        TextView hintView = (TextView) rootView.findViewById(ViewIds.taiku_slb_hint);
        setPrice(getPayAmount());
        hintView.setText(Html.fromHtml(context.getString(StringResourceIds.taiku_superlargebag_pop_content)));
        if(1 == payState){
            buyButton.setText(StringResourceIds.ok2);
        }
    }
    private void refreshButton() {
        if(buyButton != null){
            if(bought){
                buyButton.setText(StringResourceIds.ok2);
            }else{
                buyButton.setText(StringResourceIds.taiku_superlargebag_button);
            }
        }
    }
    /**
     * resultView and buyButton are bound together by initBuyView and initPopView, so a non-null
     * resultView means buyButton is usable here.
     */
    private void refreshResultHint() {
    	if(resultView == null){
    		return;
    	}
        int drawable = -1;
        if(payState == 2){
        	// In COMMON mode a failure only changes the icon and leaves the text and visibility as
        	// they were.
        	if(showType != SHOWTYPE.COMMON){
                buyButton.setText(StringResourceIds.ok2);
        		resultView.setVisibility(View.VISIBLE);
        		resultView.setText(StringResourceIds.taiku_superlargebag_pop_fail);
        	}
        	drawable = DrawableResources.taiku_slb_fail;
        }else
        if(payState == 1){
        	if(showType == SHOWTYPE.COMMON){
        		// INVISIBLE keeps the button's layout space, so the inline view does not shift.
        		buyButton.setVisibility(View.INVISIBLE);
        	}else{
                buyButton.setText(StringResourceIds.ok2);
        	}
    		resultView.setVisibility(View.VISIBLE);
    		resultView.setText(StringResourceIds.taiku_superlargebag_pop_succ);
    		drawable =  DrawableResources.taiku_slb_succ;
        }else{
            buyButton.setText(StringResourceIds.taiku_superlargebag_button);
        	if(showType == SHOWTYPE.COMMON){
        		buyButton.setVisibility(View.VISIBLE);
        	}
        	resultView.setVisibility(View.INVISIBLE);
        }
        // drawable stays -1 for payState 0, which leaves the current icon in place.
        if(drawable > 0){
        	Drawable d= context.getResources().getDrawable(drawable);
			// setCompoundDrawables draws with the drawable's own bounds, so they are set from its
			// minimum size first.
			d.setBounds(new Rect(0, 0, d.getMinimumWidth(),
					d.getMinimumHeight()));
			resultView.setCompoundDrawables(d, null, null, null);
        }
	}
    
    private void releaseAction(){
    	if(action != null){
    		action.release();
    	}
    	if(legacyAction != null){
    		legacyAction.release();
    	}
    }
    
    public void setListener(BoolCallback listener) {
        this.listener = listener;
    }

    public void notifyListener(boolean success){
        if(listener != null){
            listener.onToggled(success);
        }
    }
    public void refresh() {
        refreshView();
        setPrice(getPayAmount());
    }

   
    public void setVisibility(int visibility) {
        if (rootView != null) {
            rootView.setVisibility(visibility);
        }
    }
    
    public void release(){
        releaseAction();
    }
    
    /**
     * setPrice runs while titleView is still null, so it only stores the price; the view setup
     * below then shows it.
     */
    private void initView() {
        setPrice(getPayAmount());
        if(showType == SHOWTYPE.POP){
            initPopView();
        }else{
            initBuyView();
        }
        refreshView();
    }

    private void initBuyView() {

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Stretches the inline view to the full screen width in pixels; the view must already have
        // layout params.
        rootView.getLayoutParams().width = dm.widthPixels;

        titleView = (TextView) rootView.findViewById(ViewIds.taiku_superlargebag_title);
        updatePriceView();

        buyButton = (Button) rootView.findViewById(ViewIds.taiku_superlargebag_btn);
        buyButton.setOnClickListener(this);
        
        resultView = (TextView) rootView.findViewById(ViewIds.taiku_slb_result_hint);
    }
    
    private void initPopView() {
        popCount = 0;
        buyButton = (Button) rootView.findViewById(ViewIds.taiku_slb_buy);
        buyButton.setClickable(true);
        buyButton.setOnClickListener(this);
        
        titleView = (TextView) rootView.findViewById(ViewIds.taiku_slb_buy_text);
        resultView = (TextView) rootView.findViewById(ViewIds.taiku_slb_result_hint);
        bgLayout = rootView.findViewById(ViewIds.taiku_slb_bg_layout);
        closeView = (ImageView) rootView.findViewById(ViewIds.taiku_slb_close);
        closeView.setClickable(true);
        closeView.setOnClickListener(this);
        
        // The pop-up starts a purchase at once when there is no valid permission and, unless
        // skipPayCheck is set, no payment already under way.
        boolean noPermission;
        if (skipPayCheck) {
            noPermission = !hasValidPermission();
        } else {
            noPermission = !hasValidPermission() && !action.isPaying();
        }
        if (noPermission) {
            // A started payment hides the background so only the payment UI shows; if the payment
            // could not start, the pop-up activity is finished.
            if(buy()){
                forceHidden = true;
                bgLayout.setVisibility(View.GONE);
            }else{
                finishIfPop();
            }
        }
	}
    
    public void setPrice(int price) {
        this.price = price;
        updatePriceView();
    }
    
    public void updatePriceView() {
    	// titleView is null in NOUI mode and before the views are bound.
    	if(titleView == null){
    		return;
    	}
        String text;
        if(showType == SHOWTYPE.COMMON){
            text = String.format(context.getString(StringResourceIds.rmb_yuan_ic),price);
        }else{
            text = String.format(context.getString(StringResourceIds.rmb_yuan_ic_no_unit),price);
        }
        titleView.setText(text);
	}
    
    private boolean isBought() {
        return bought;
    }
    
    /**
     * Example in POP mode: the first failure shows the fail hint and icon, and the second makes
     * popCount 2 and finishes the activity.
     */
    final void onPayFailed() {
        payState = 2;
        updatePayState(true);
        refreshView();
        if (showType == SHOWTYPE.POP) {
            popCount++;
            if (popCount >= 2) {
                finishIfPop();
            }
        }
    }

    /**
     * Marks the permission state 0, records the purchase, redraws, persists the permission with
     * the action's pay days, and returns the toast text for the caller to show.
     */
    final String handlePayResult(int orderEventCode) {
        PayPermission perm = UserSession.getInstance()
                .refreshPayPermission(false);
        String toastMsg;
        // 6: the bag has already been bought
        if (orderEventCode == 6) {
            if (perm.getState() != 0) {
                perm.setState(0);
            }
            toastMsg = activity.getString(
                    StringResourceIds.taiku_superlargebag_buyed_hint);
        } else {
            perm.setState(0);
            toastMsg = activity.getString(
                    StringResourceIds.taiku_superlargebag_succ_hint);
            // Session data is reloaded only after a new purchase, not when the server reports it
            // was already bought.
            UserSession.getInstance().loadCurrentDataWithFlag(null, true);
        }
        bought = true;
        updatePayState(false);
        refreshView();
        // Saving comes first so getLastSlbTime reads the values stored for this purchase when the
        // permission's valid period is built.
        AppPrefs.saveSlbTimeAndDays(context, action.getPayDays());
        perm.setValidPeriod(AppPrefs.getLastSlbTime(context), action.getPayDays());
        PermissionFileStore.savePayPermission(perm, context);
        return toastMsg;
    }

    final void finishIfPop() {
        if (showType == SHOWTYPE.POP && activity != null) {
            activity.finish();
        }
    }

    /**
     * Pays for the fixed product with the current price, quantity 1, method 0 and no channel;
     * returns false without paying when the context is not an MpchatActivity.
     */
    private boolean tryBuy() {
        if (activity != null) {
            payWithAction(getProductId(), price, 1, 0, null, 
                    resultListener);
            return true;
        }
        return false;
    }
    
    /**
     * Returns false and shows the already-bought toast when bought is set, and otherwise returns
     * whether a payment was started.
     */
    public boolean buy() {
        if (isBought()) {
            Toast.makeText(context,
                    activity.getString(StringResourceIds.taiku_superlargebag_buyed_hint),
                    Toast.LENGTH_SHORT).show();
            return false;
        }
        return tryBuy();
    }
    
    public boolean isPayShowing(){
        if(useNewAction) {
            if(action != null){
                return action.isPaying();
            }
        } else if (legacyAction != null){
            return legacyAction.isPaying();
        }
        return false;
    }
    
    @Override
    public void onClick(View v) {
        // buy() only toasts when already bought, so the pop-up then closes; a new purchase keeps
        // it open until an outcome arrives.
        if (buyButton.equals(v)) {
            buy();
            if (isBought()) {
                finishIfPop();
            }
        } else if (v.equals(closeView)) {
            finishIfPop();
        }
    }
    
    /**
     * The new action takes productId as the order number, amount as the pay type and quantity as
     * the max value; paymentMethod and payChannel reach only the legacy action.
     */
    private void payWithAction(String productId, int amount, int quantity,
                               int paymentMethod,
                               PayChannel payChannel,
                               PayListCallback resultHandler){
        if(useNewAction) {
            action.setOrderNo(productId);
            action.setPayType(amount);
            action.setMaxValue(quantity);
            action.setPayCallback(resultHandler);
            action.beginPay();
        } else {
            legacyAction.startPay(productId, amount, quantity, paymentMethod, payChannel, resultHandler);
        }
    }
}
