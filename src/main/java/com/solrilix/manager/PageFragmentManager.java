package com.solrilix.manager;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import com.solrilix.DrawableResources;
import com.solrilix.action.ChatMenuAction;
import com.solrilix.action.RoomOpenAction;
import com.solrilix.base.activity.ActivityParams;
import com.solrilix.base.activity.BaseActivity;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.log.AppLog;
import com.solrilix.log.Logger;
import com.solrilix.ui.MainActivity;
import com.solrilix.utils.fragment.FocusListFragment;
import com.solrilix.utils.fragment.HelpFragment;
import com.solrilix.utils.fragment.LineFragment;
import com.solrilix.utils.fragment.LiveListFragment;
import com.solrilix.utils.fragment.MarketFragment;
import com.solrilix.utils.fragment.ScoreFragment;
import com.solrilix.utils.fragment.SettingFragment;
import com.solrilix.utils.fragment.UserinfoFragment;
import com.solrilix.v.HApplication;
import com.solrilix.view.BaseFragment;

import java.lang.ref.SoftReference;

public class PageFragmentManager {

    // fragment and activity
    private SoftReference<BaseActivity> activityRef;
    private SparseArray<SoftReference<BaseFragment>> fragmentCache = new SparseArray<SoftReference<BaseFragment>>(9);
    private static PageFragmentManager instance;

    private int currentId = 0;

    private LiveListFragment liveFragment = null;

    RoomOpenAction roomHelper = null;
    private ChatMenuAction actionHandler = null;

    /**
     * private ctor
     */
    private PageFragmentManager() {
    }

    public static PageFragmentManager getInstance() {
        synchronized (PageFragmentManager.class) {
            if (instance == null) {
                instance = new PageFragmentManager();
            }
            return instance;
        }
    }


    // ---------------------- fragments page ui handle --------------------//

    private Fragment createFragment(int pageid, BaseActivity bact) {
        BaseFragment fa = getFragment(pageid);
        Logger.log("FragmentManager", "createFragment pageid=" + pageid + ":fa=" + fa);
        if (fa == null || !isSameActivity(bact)) {
            switch (pageid) {
                case 1:
                    liveFragment = new LiveListFragment();
                    liveFragment.setPageListener(((MainActivity) bact).getPageListener());
                    fa = liveFragment;
                    break;
                case 2: {
                    fa = new LineFragment();
                    break;
                }
                case 4: {
                    fa = new SettingFragment();
                    break;
                }
                case 5: {
                    fa = new UserinfoFragment();
                    break;
                }
                case 6: {
                    fa = new FocusListFragment();
                    break;
                }
                case 7: {
                    fa = new ScoreFragment();
                    break;
                }
                case 8: {
                    fa = new HelpFragment();
                    break;
                }
                case 9: {
                    fa = new MarketFragment();
                    break;
                }
                default:
                    return null;
            }
            SoftReference<BaseFragment> refFa = new SoftReference<BaseFragment>(fa);
            fragmentCache.put(pageid, refFa);
        }
        return fa;
    }

    private void openRoom(Activity act, RoomData roomInfo) {
        if (roomHelper == null) {
            roomHelper = new RoomOpenAction((MpchatActivity) act, null);
        } else if (!roomHelper.canOpen()) {
            AppLog.warn("FragmentManager", "openRoom checkActivityValid,ret = false!");
            roomHelper = new RoomOpenAction((MpchatActivity) act, null);
        }
        roomHelper.openRoomDirect(roomInfo);
    }

    private void handleChatAction(Activity act, String action) {
        if (actionHandler == null) {
            actionHandler = new ChatMenuAction((MpchatActivity) act);
        }
        actionHandler.handleAction(action);
    }

    private BaseFragment getFragment(int pageid) {
        SoftReference<BaseFragment> sr = fragmentCache.get(pageid);
        if (sr != null) {
            return sr.get();
        }
        return null;
    }

    private void selectRoom(Activity act, RoomData roomInfo) {
        if (roomHelper == null) {
            roomHelper = new RoomOpenAction((MpchatActivity) act, null);
        }
        roomHelper.onRoomSelected(roomInfo);
    }

    private void openMenu(BaseActivity bact) {
        if (bact != null) {
            ((MainActivity) bact).openMenu();
        }
    }

    private void refreshLiveList(int sendid) {
        BaseFragment fm = getFragment(1);
        if (fm != null)
            ((LiveListFragment) fm).refresh();
    }

    private boolean isSameActivity(BaseActivity bact) {
        boolean ret = false;
        if (bact != null && activityRef != null) {
            BaseActivity ba = activityRef.get();
            if (ba != null && ba.equals(bact))
                return true;
        }
        return ret;
    }


    // ------------------------------ handler dispatch ------------------------------//

    public void dispatchPageAction(int actionId) {
        switch (actionId) {
            case 1: {
                BaseFragment bf = getFragment(6);
                if (bf != null)
                    ((FocusListFragment) bf).clearList();
            }
            break;
            case 2: {
                BaseFragment bf = getFragment(1);
                if (bf != null)
                    ((LiveListFragment) bf).clearMessages(null, false);
            }
            break;
            case 4: {
                if (currentId == 1) {
                    BaseFragment bf = getFragment(1);
                    if (bf != null)
                        ((LiveListFragment) bf).onFollowAdded();
                }
            }
            break;
            case 5: {
                if (currentId == 1) {
                    BaseFragment bf = getFragment(1);
                    if (bf != null)
                        ((LiveListFragment) bf).onFollowRemoved();
                }
            }
            break;
            default:
                break;
        }
    }

    public void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        BaseFragment bf = getFragment(currentId);
        if (bf != null) {
            bf.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** Shows page menuid in the activity that hosts the pages now. */
    public void selectPage(int menuid) {
        BaseActivity act = activityRef == null ? null : activityRef.get();
        if (act != null) {
            switchPage(new ActivityParams(), menuid, act, true);
        }
    }

    public void showPage(int titleid, int menuid, BaseActivity act, boolean f) {
        ActivityParams param = new ActivityParams();
        param.titleId = titleid;
        switchPage(param, menuid, act, f);
    }

    public void handleEvent(Activity from, int actionid, Object data, View view) {
        switch (actionid) {
            case 2: {
                RoomData roomInfo = (RoomData) data;
                openRoom(from, roomInfo);
                break;
            }
            case 17:
                handleChatAction(from, (String) data);
                break;
            case 4:
                Integer showmenu = (Integer) data;
                refreshLiveList(showmenu);
                break;
            case 5:
                RoomData open_roomInfo = (RoomData) data;
                selectRoom(from, open_roomInfo);
                break;
            default:
                break;
        }
    }

    public void removeActivity(BaseActivity ba){
        if(isSameActivity(ba)){
            activityRef.clear();
            activityRef = null;
        }
    }

    public void switchPage(ActivityParams switchToActivity, int menuType, BaseActivity bact, boolean f) {
        if (!UserSession.isStateTwo() && menuType != 8
                && menuType != 1
                && menuType != 2
                && menuType != 7) {
            openMenu(bact);
            return;
        }
        Fragment fragment = createFragment(menuType, bact);
        AppLog.debug("FragmentManager", "cruId=" + currentId);
        if (!isSameActivity(bact)) {
            AppLog.debug("FragmentManager", "!isSameActivity");
            currentId = 0;
        }
        if (currentId == menuType && fragment != null) {
            if (f) {
                bact.closeMenu();
            }
            if (1 == menuType) {
                int catType = (Integer) switchToActivity.category;
                if (-1 != catType) {
                    ((LiveListFragment) fragment).setCategory(catType);
                }
            }
            if (5 == menuType
                    || 9 == menuType) {
                bact.showFragment(switchToActivity, fragment);
            }
        } else {
            currentId = menuType;
            if (1 == menuType) {
                switchToActivity.pageData = ((LiveListFragment) fragment).getPageData();
                int catType = (Integer) switchToActivity.category;
                if (-1 != catType) {
                    ((LiveListFragment) fragment).setCategory(catType);
                }
            }
            bact.showFragment(switchToActivity, fragment);
            if (f) {
                bact.closeMenu();
            }
        }
        if (1 != menuType) {
            bact.setHeaderMode(0);
            if (5 != menuType &&
                    9 != menuType) {
                bact.getRightButton().setVisibility(View.INVISIBLE);
            } else {
                bact.getRightButton().setVisibility(View.VISIBLE);
            }
            if (7 != menuType) {
                bact.setLeftButtonImage(HApplication.getInstance().getResources().getDrawable(DrawableResources.top_set_btn));
            } else {
                bact.setLeftButtonImage(HApplication.getInstance().getResources().getDrawable(DrawableResources.back_btn));
            }
        }
        if (activityRef == null) {
            activityRef = new SoftReference<BaseActivity>(bact);
        }
    }


    // ----------------- reference release functions ---------------------//

    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        BaseFragment fragment = getFragment(currentId);
        if (fragment != null) {
            return fragment.handleKeyDown(keyCode, event);
        }
        return false;
    }

    /**
     * release all fragments
     */
    public void releaseFragments() {
        Logger.log("FragmentManager", "realease");
        for (int i = 1; i <=9; i++) {
            BaseFragment fragment = getFragment(i);
            if (fragment != null) {
                fragment.release();
            }
            fragmentCache.remove(i);
        }
        currentId = 0;
    }

    /**
     * release all fragments except the current one
     */
    public void trimFragments() {
        Logger.log("FragmentManager", "onLowMemory curId=" + currentId);
        for (int i = 1; i <=9; i++) {
            if (i != currentId) {
                BaseFragment fragment = getFragment(i);
                if (fragment != null) {
                    fragment.release();
                }
                fragmentCache.remove(i);
            }
        }
    }

    public boolean handleBack() {
        BaseFragment fragment = getFragment(currentId);
        if (fragment != null) {
            return fragment.handleBackPressed();
        }
        return false;
    }

    public boolean handleMenu() {
        BaseFragment fragment = getFragment(currentId);
        if (fragment != null) {
            return fragment.isKeyIntercepted();
        }
        return false;
    }

    public boolean isLiveRoomShown() {
        return currentId == 1;
    }

}
