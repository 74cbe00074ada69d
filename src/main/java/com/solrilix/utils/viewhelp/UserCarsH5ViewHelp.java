/*
 * Shows the car mall web page in a WebPageHelper and sets the top bar to the my-cars title. Script
 * on the page calls entryShop and setTitle on the UserCars bridge, which either post numbered
 * messages to a UserCarsHandler or open MarketActivity, depending on mode.
 */
package com.solrilix.utils.viewhelp;

import android.webkit.JavascriptInterface;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.ui.MarketActivity;
import com.solrilix.utils.UrlUtil;

public class UserCarsH5ViewHelp extends WebPageHelper {
    
    TopBarActivity topBar=null;
    /**
     * The default is -1, and only 1 makes entryShop post message 4353 instead of starting
     * MarketActivity.
     */
    private int mode = -1;
    /**
     * Bridge methods are called on the WebView's script thread, so title and shop requests are
     * passed through this handler as messages.
     */
    private Handler handler = new UserCarsHandler(this);
    
    public UserCarsH5ViewHelp(View view, Context context) {
        super(view, context);
        if(activity instanceof TopBarActivity){
            topBar = (TopBarActivity) activity;
        }
        // Runs after topBar is set because isCurrentTab reads it.
        initWebView();
    }

    @Override
    public void onShow() {

    }

    
    @Override
    public void onHide() {
        // Hiding refreshes the page through refreshPage, while showing does nothing.
        refreshPage();
    }

    public void setMode(int mode){
        this.mode = mode;
    }
    
    @Override
    public void onDestroy() {
       
    }

    public class UserCars extends H5JsBridge{
        
        final UserCarsH5ViewHelp owner;
        
        public UserCars(UserCarsH5ViewHelp owner) {
            super(owner);
            this.owner = owner;
        }

        @JavascriptInterface
        public void entryShop(){
            owner.openShop();
        }        

        @JavascriptInterface
        public void setTitle(String title){
            // Message 4352 carries the page title as its obj.
            owner.postMessage(4352, title);
        }
        
    }

    @Override
    protected String getDefaultUrl() {
        return UrlUtil.getUrl(UrlUtil.URLTYPE.CARMALL);
    }

    @Override
    protected Object createJsInterface() {
        return new UserCars(this);

    }
    
    protected void initWebView(){
        reloadDefault();
        isCurrentTab();
    }
    
    public void isCurrentTab(){
       if(topBar != null){
        topBar.setTopBarVisibility(View.VISIBLE);
        topBar.setTitle(topBar.getString(StringResourceIds.taiku_my_cars));
        topBar.setButtonsVisible(true, false);
    }
    }
    
    final void openShop(){
        if(mode == 1){
            postMessage(4353,null);
        }else{
            Intent it = new Intent(activity, MarketActivity.class);
            activity.startActivity(it);
        }
    }
    
    private void postMessage(int what,Object obj){
        // Message.obtain takes a message from the shared pool instead of allocating a new one.
        Message msg = Message.obtain();
        msg.what = what;
        msg.obj = obj;
        handler.sendMessage(msg);
    }
    
}
