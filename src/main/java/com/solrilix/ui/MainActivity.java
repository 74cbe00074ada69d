package com.solrilix.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.solratra.view.OnGuideFinishListener;
import com.solratra.view.OnReloadListener;
import com.solratra.view.OnTabChangeListener;
import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.ActivityParams;
import com.solrilix.base.activity.BaseActivity;
import com.solrilix.manager.PageFragmentManager;
import com.solrilix.utils.fragment.LiveListFragment;
import com.solrilix.utils.fragment.MainFragment;
import com.solrilix.utils.fragment.RightFragment;

/**
 * Home screen: PageFragmentManager's pages in the middle, the left menu (MainFragment) and the
 * right menu (RightFragment) at the sides. Extra "enter" names the page to open, "focus_tab" the
 * live list tab.
 */
public class MainActivity extends BaseActivity implements OnTabChangeListener {
    private static boolean alive;
    private View leftMenu;
    private View rightMenu;
    private RightFragment rightFragment;
    private OnGuideFinishListener guideListener;
    private OnReloadListener reloadListener;

    public static boolean isAlive() {
        return alive;
    }

    /**
     * Shows page pageId of PageFragmentManager in act and closes the menus.
     */
    public static void open(BaseActivity act, int pageId) {
        ActivityParams params = new ActivityParams();
        params.category = -1;
        PageFragmentManager.getInstance().switchPage(params, pageId, act, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        alive = true;
        setContentView(LayoutIds.slidingmenumain);
        leftMenu = findViewById(ViewIds.menu_frame);
        rightMenu = findViewById(ViewIds.menu_frame_two);
        MainFragment mainFragment = new MainFragment();
        rightFragment = new RightFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(ViewIds.menu_frame, mainFragment)
                .replace(ViewIds.menu_frame_two, rightFragment)
                .commit();
        getSupportFragmentManager().executePendingTransactions();
        openEnterPage(getIntent());
    }

    /**
     * The live list keeps the right menu's tabs in step with its own.
     */
    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof LiveListFragment) {
            ((LiveListFragment) fragment).setRightFragment(rightFragment);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openEnterPage(intent);
    }

    private void openEnterPage(Intent intent) {
        int page = intent.getIntExtra("enter", 0);
        if (page > 0) {
            ActivityParams params = new ActivityParams();
            params.category = intent.getIntExtra("focus_tab", -1);
            PageFragmentManager.getInstance().switchPage(params, page, this, true);
        }
    }

    public OnTabChangeListener getPageListener() {
        return this;
    }

    /**
     * The live list turned to another tab: the menus close.
     */
    @Override
    public void onTabChanged(int index) {
        closeMenu();
    }

    public void addCallback(OnGuideFinishListener listener) {
        guideListener = listener;
    }

    public void addCallback(OnReloadListener listener) {
        reloadListener = listener;
    }

    /**
     * Opens the left menu.
     */
    public void openMenu() {
        rightMenu.setVisibility(View.GONE);
        leftMenu.setVisibility(View.VISIBLE);
    }

    /**
     * The top bar's left button (the user or settings icon) opens and closes the left menu.
     */
    @Override
    protected void goBack() {
        if (leftMenu.getVisibility() == View.VISIBLE) {
            closeMenu();
        } else {
            openMenu();
        }
    }

    @Override
    public void closeMenu() {
        leftMenu.setVisibility(View.GONE);
        rightMenu.setVisibility(View.GONE);
    }

    public boolean isMenuOpen() {
        return leftMenu.getVisibility() == View.VISIBLE || rightMenu.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (PageFragmentManager.getInstance().handleKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (isMenuOpen()) {
            closeMenu();
        } else if (!PageFragmentManager.getInstance().handleBack()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PageFragmentManager.getInstance().dispatchActivityResult(requestCode, resultCode, data);
        // The left menu gets them too: back from its message list (5633) it asks the unread count again.
        Fragment menu = getSupportFragmentManager().findFragmentById(ViewIds.menu_frame);
        if (menu != null) {
            menu.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        PageFragmentManager.getInstance().trimFragments();
    }

    @Override
    protected void onDestroy() {
        alive = false;
        PageFragmentManager.getInstance().releaseFragments();
        PageFragmentManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
