/*
 * Hosts a swipeable pager of six tab pages (a pay list, a live list, movies, books and two web
 * pages) under a tab widget. It keeps the activity's top bar title and right button in step with
 * the current tab, and slides a bottom bar in or out. initView builds the pages, hands their views
 * to the tab helper, picks the first tab and selects it. selectTab loads that page, sets the
 * title, posts event 4 through the page manager and animates the bottom bar. Which tabs exist
 * follows lastTab and vipTabEnabled, compared again on each resume. release tears the pages and
 * helpers down once, guarded by released.
 */
package com.solrilix.utils.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solratra.base.view.TkUnStoreViewPager;
import com.solratra.view.ErrorCodeCallback;
import com.solratra.view.MainTabWidget;
import com.solratra.view.OnTabChangeListener;
import com.solrilix.AppInfoInitUtil;
import com.solrilix.DrawableResources;
import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.action.AileAction;
import com.solrilix.action.AppDownloadAction;
import com.solrilix.action.ChatMenuAction;
import com.solrilix.action.LivelistBottomBarAction;
import com.solrilix.action.PopActiveAction;
import com.solrilix.action.RoomOpenAction;
import com.solrilix.action.SysToolAction;
import com.solrilix.base.activity.BaseActivity;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.base.log.AppLog;
import com.solrilix.data.DataCallback;
import com.solrilix.log.Logger;
import com.solrilix.manager.ActivityHelper;
import com.solrilix.manager.PageFragmentManager;
import com.solrilix.manager.UserSession;
import com.solrilix.network.httpclient.room.RoomInfo;
import com.solrilix.page.BookPage;
import com.solrilix.page.LivePage;
import com.solrilix.page.MoviePage;
import com.solrilix.page.PageController;
import com.solrilix.page.WebPage;
import com.solrilix.struct.RoomSessionInfo;
import com.solrilix.ui.LoginActivity;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.CityPickerDialog;
import com.solrilix.utils.CommonDialog;
import com.solrilix.utils.CountDownHelper;
import com.solrilix.utils.InputDialogViews;
import com.solrilix.utils.messages.MessageListener;
import com.solrilix.utils.viewhelp.BoolCallback;
import com.solrilix.utils.viewhelp.OverlayHelper;
import com.solrilix.utils.viewhelp.SuperLargeBagHelp;
import com.solrilix.utils.viewhelp.TabHostViewHelp;
import com.solrilix.view.BaseFragment;
import com.solrilix.view.NewGuardSurfaceView;

import java.util.ArrayList;

public class LiveListFragment extends BaseFragment implements OnClickListener, MessageListener
{
  /**
   * Told the tab index on every selectTab; created in onCreate, so it must exist before any tab is
   * selected.
   */
  PopupTipController messageHandler;
  /**
   * Created in initView; several methods null-check it because they can run before the view
   * exists.
   */
  TabHostViewHelp tabController;
  PageController payTab;
  LivePage comTab;
  MoviePage nightFilmTab;
  BookPage bookTab;
  private CityPickerDialog cacheManager;
  /**
   * Passed with the tab host to rightFragment whenever the tab set is rebuilt.
   */
  boolean rightPanelFlag = false;
  private NewGuardSurfaceView guideView;
  LivelistBottomBarAction bottomBarAction = null;
  private boolean dataInited = false;
  private boolean guideShown = false;
  TextView titleLabel;
  TextView subtitleLabel;
  WebPage helpTab;
  WebPage helpTabSecond;
  private View bottomLayout;
  String pendingTitle = null;
  /**
   * Counts room openings noticed on resume, capped at 4; a value above 3 lets maybeShowHint open
   * its dialog.
   */
  private int listEntryCount = 0;
  /**
   * -1 until updateTabState first runs, then 1 while the pay tab is shown and 0 while it is
   * hidden; the tab set is rebuilt only when this changes or a rebuild is forced.
   */
  private int lastTab = -1;
  LiveListMessageHandler uiHandler;
  AileAction sideAction;
  /**
   * Set the first time adjustRoomTab meets a code-eight room; on level-one builds it adds tab 5.
   */
  private boolean vipTabEnabled = false;
  private RightFragment rightFragment = null;
  private CountDownHelper countDownTimer = null;
  /**
   * Direction of the last bottom-bar slide, so repeated calls in the same direction do not restart
   * the animation.
   */
  private boolean barShown = false;
  private OverlayHelper overlayHelper;
  private SysToolAction sysToolAction;
  private PopActiveAction popupManager;
  private MainTabWidget tabWidget;
  private AppDownloadAction hintAction;
  private DataCallback dataListener = new ResSetObserver(this);
  private ErrorCodeCallback bannerListener = new ErrorCodeListener(this);
  /**
   * Makes release run its teardown once; onDetach also reads it to avoid cancelling the dialog
   * twice.
   */
  private boolean released = false;
  private BoolCallback tabListener = new ToggleListener(this);
  /**
   * What the live list last received per room type (0 to 5); filled by ResultDispatcher.
   */
  final RoomTypeList type0List = new RoomTypeList();
  final RoomTypeList type1List = new RoomTypeList();
  final RoomTypeList type2List = new RoomTypeList();
  final RoomTypeList type3List = new RoomTypeList();
  final RoomTypeList type4List = new RoomTypeList();
  final RoomTypeList type5List = new RoomTypeList();
  final LoadState loadState = new LoadState();
  boolean specialRoomLoaded = false;
  String vipTipText = null;
  TextView niuniuTipView;
  TextView vipTipView;
  private OnTabChangeListener pageListener;

  private void showGuideDialog()
  {
    // Style-2 dialog with a welcome title and register and cancel buttons;
    // LoginPromptClickListener decides what each button does.
    CommonDialog dialog = new CommonDialog(getActivity());
    dialog.setStyle(CommonDialog.DLGSTYLE.STYLE2);
    InputDialogViews views = dialog.getViews();
    views.titleView.setText(StringResourceIds.guider_welcome);
    // The dialog shows no input field.
    views.inputView.setVisibility(View.GONE);
    views.confirmButton.setText(StringResourceIds.reg);
    views.cancelButton.setText(StringResourceIds.cancel);
    dialog.setClickListener(new LoginPromptClickListener(this, dialog));
    dialog.show();
  }

  final void openLogin()
  {
    Intent intent = new Intent(getActivity(), LoginActivity.class);
    // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so a login activity already in the task is
    // brought forward instead of a second one being stacked.
    intent.addFlags(131072);
    startActivity(intent);
  }

  private void refreshHook()
  {
  }

  /**
   * Works on a new RoomInfo built from info. Unless the build keeps room tab types, types 3 and 4
   * trade places and the sub room's type follows. A code-eight room turns the overlay on and, the
   * first time only, enables the VIP tab and forces a tab rebuild. The sub room is returned
   * instead when, after the swap, the type is 4, the code is code-eight or a safe URL, and the sub
   * room's product is a super bag. Example: a room arriving as type 3 becomes type 4, so only such
   * rooms can take that last branch.
   */
  RoomInfo adjustRoomTab(RoomInfo info)
  {
    RoomInfo copy = new RoomInfo(info);
    if ((copy != null) && (!AppInfoInitUtil.keepRoomTabType()))
    {
      if (copy.roomType == 4)
      {
        copy.roomType = 3;
        if (copy.subRoom != null)
          copy.subRoom.type = copy.roomType;
      }
      else if (copy.roomType == 3)
      {
        copy.roomType = 4;
        if (copy.subRoom != null)
          copy.subRoom.type = copy.roomType;
      }
    }
    if ((copy != null) && (ChatMenuAction.isCodeEight(copy.roomCode)))
    {
      SuperLargeBagHelp.setOverlayShown(true);
      if (!this.vipTabEnabled)
      {
        this.vipTabEnabled = true;
        updateTabState(true);
      }
    }
    if ((copy != null) && (copy.subRoom != null) && (copy.roomType == 4) && ((ChatMenuAction.isCodeEight(copy.roomCode)) || (ChatMenuAction.isSafeUrl(copy.roomCode))) && (SuperLargeBagHelp.isSuperBagProduct(copy.subRoom.productId)))
      return new RoomInfo(copy.subRoom);
    return copy;
  }

  final void dispatchAction(int key, Object data, View view)
  {
    PageFragmentManager.getInstance().handleEvent(getActivity(), key, data, view);
  }

  private void startCountdown(long millis)
  {
    // Any running countdown is cancelled first, so at most one is held in countDownTimer.
    cancelCountdown();
    this.countDownTimer = new CountdownTimerTask(this, millis, 2000L);
    this.countDownTimer.start();
  }

  private void updateTopBar(TopBarActivity activity)
  {
    TopBarActivity target;
    // With no activity passed in, the fragment's own activity is used, which must then be a
    // TopBarActivity.
    if (activity != null)
      target = activity;
    else
      target = (TopBarActivity)getActivity();
    setUserIcon(target);
    setTopBarRightIcon(target);
  }

  private void setTopBarButton(TopBarActivity activity, int resource)
  {
    if (activity != null)
    {
      activity.setRightButtonVisible(true, true);
      ImageButton rightButton = activity.getRightButton();
      rightButton.setImageDrawable(activity.getResources().getDrawable(resource));
      activity.refreshTopBar();
      // Level-one builds show the icon but attach no click listener to it.
      if (!AppInfoInitUtil.isLevelOne())
        rightButton.setOnClickListener(this.buttonClickListener);
    }
  }

  void setSysToolVisible(boolean visible)
  {
    // Synchronized so the lazily created SysToolAction is built only once.
    synchronized (this)
    {
      if (this.sysToolAction == null)
        this.sysToolAction = new SysToolAction(getActivity());
      this.sysToolAction.setVisible(visible);
      return;
    }
  }

  /**
   * Type numbers match the page order given to tabController.init in initView; any other type
   * yields null.
   */
  private View createTabView(int type)
  {
    if (type == 0)
      return payTab.createView(getActivity());
    if (type == 1)
      return comTab.createView(getActivity());
    if (type == 2)
      return nightFilmTab.createView(getActivity());
    if (type == 3)
      return bookTab.createView(getActivity());
    if (type == 4)
      return helpTab.createView(getActivity());
    if (type == 5)
      return helpTabSecond.createView(getActivity());
    return null;
  }

  private void setUserIcon(TopBarActivity activity)
  {
    if (activity != null)
      activity.getLeftButton().setImageDrawable(activity.getResources().getDrawable(DrawableResources.top_user_btn));
  }

  private void refreshTabs(boolean includePayTab)
  {
    // Builds the list of tab indexes to show. Example: pay tab hidden on a non-level-one build
    // gives [1, 2, 3, 4]; with the pay tab and a level-one build with the VIP tab on, it gives [0,
    // 1, 2, 3, 4, 5].
    ArrayList<Integer> scope = new ArrayList<Integer>();
    if (includePayTab)
      scope.add(Integer.valueOf(0));
    scope.add(Integer.valueOf(1));
    scope.add(Integer.valueOf(2));
    scope.add(Integer.valueOf(3));
    scope.add(Integer.valueOf(4));
    if ((AppInfoInitUtil.isLevelOne()) && (this.vipTabEnabled))
      scope.add(Integer.valueOf(5));
    this.tabController.setTabs(scope);
    // The right panel mirrors the new tab set.
    syncRightFragment();
  }

  private void onTabChanged(int index)
  {
    initBottomBar();
    // The bottom bar is hidden only on tab 4.
    boolean flag = index != 4;
    this.bottomBarAction.setShown(flag);
  }

  private void setTopBarRightIcon(TopBarActivity activity) {
    if (AppInfoInitUtil.isLevelOne())
      setTopBarButton(activity, DrawableResources.right_menu_btn);
    else if (AppInfoInitUtil.isSettingsEntry())
      setTopBarButton(activity, DrawableResources.btn_setting_sel);
    else
      setTopBarButton(activity, DrawableResources.btn_appstore_sel);
  }

  /**
   * Trace: lastTab starts at -1. If the pay tab is not hidden, lastTab becomes 1, the current tab
   * is selected again and the tabs are rebuilt with tab 0. If it is hidden, lastTab becomes 0 and
   * the tabs are rebuilt without it. A later call in the same state rebuilds only when force is
   * true. The chat flag is refreshed on every call.
   */
  private void updateTabState(boolean force)
  {
    boolean visibilityChanged = false;
    boolean payTabShown = false;
    if (!ActivityHelper.getInstance(getActivity()).isPayTabHidden())
    {
      if (1 != this.lastTab)
      {
        visibilityChanged = true;
        payTabShown = true;
        this.lastTab = 1;
        selectTab(this.tabController.getCurrentTab());
      }
      if (AppInfoInitUtil.getChatType() == AppInfoInitUtil.MPCHAT_TYPE.TYPE_FEE_WITHOUT_REGISTER_FEE)
        this.tabController.setHot(true, new int[] { 0 });
    }
    else if (this.lastTab != 0)
    {
      visibilityChanged = true;
      payTabShown = false;
      this.lastTab = 0;
    }
    if ((force) || (visibilityChanged))
      refreshTabs(payTabShown);
    updateActivityFlags();
  }

  void selectTab(int curTab)
  {
    FragmentActivity activity = getActivity();
    // Does nothing while the fragment is detached.
    if (activity != null)
    {
      this.messageHandler.onStatusChanged(curTab);
      updateTitle(curTab);
      // Once the show_niuniu count passes 5, the hot mark on tab 2 is cleared.
      if (AppPrefs.getIntPrefDefault(getAppContext(), "show_niuniu") > 5)
        this.tabController.setHot(false, new int[] { 2 });
      AppLog.debug("LiveListFragment", "updateCurTab=" + curTab);
      if (curTab == 5)
      {
        // The web, movie and book pages take the URL to load from the tab's tag; the book page is
        // skipped if its tag is null.
        helpTabSecond.load(activity, false);
        String tag = this.tabController.getTabTag(curTab);
        helpTabSecond.loadUrl(tag);
      }
      else if (curTab == 4)
      {
        this.helpTab.load(activity, false);
        String tag = this.tabController.getTabTag(curTab);
        this.helpTab.loadUrl(tag);
        this.helpTab.setPayListener(this.tabListener);
        this.helpTab.onResume();
      }
      else if (curTab == 1)
      {
        comTab.load(activity, false);
      }
      else if (curTab == 0)
      {
        payTab.load(activity, false);
      }
      else if (curTab == 2)
      {
        nightFilmTab.load(activity, false);
        String tag = this.tabController.getTabTag(curTab);
        nightFilmTab.loadUrl(tag);
        nightFilmTab.setPayListener(this.tabListener);
        nightFilmTab.resume();
      }
      else if (curTab == 3)
      {
        bookTab.load(activity, false);
        String tag = this.tabController.getTabTag(curTab);
        if (tag != null)
          bookTab.loadUrl(tag);
        bookTab.setActive(true);
        bookTab.setPayListener(this.tabListener);
        bookTab.resume();
      }
      // The book page is marked inactive whenever another tab is chosen.
      if (curTab != 3)
      {
        bookTab.setActive(false);
      }
      updateTitle(curTab);
      // Event 4 carries the selected tab index to the page manager.
      dispatchAction(4, curTab, null);
      onTabChanged(curTab);
      if (curTab == 4)
      {
        animateBottomBar(false, curTab);
      }
      else
        animateBottomBar(true, curTab);
    }
  }

  /**
   * Hiding makes the header INVISIBLE, which keeps its layout space.
   */
  void setTopBarVisible(boolean visible)
  {
    if (visible)
    {
      this.comTab.setMovieVisibility(View.VISIBLE);
    }
    else
    {
      this.comTab.setMovieVisibility(View.INVISIBLE);
    }
    TopBarActivity topBar = (TopBarActivity)getMpchatActivity();
    // 0 and 8 are View.VISIBLE and View.GONE: the subtitle follows the live page's movie
    // visibility.
    if (topBar != null)
      topBar.setSubtitleVisibility(this.comTab.isMovieVisible() ? 0 : 8);
  }

  final void updateTitle(int tabIndex)
  {
    TopBarActivity topBar = (TopBarActivity)getMpchatActivity();
    if ((topBar != null) && (!topBar.isFinishing()))
    {
      // Title source, in order: the tab widget's own text, a fixed string for the index, then the
      // app name.
      String text = null;
      if (this.tabController != null)
        text = this.tabController.getTabText(tabIndex);
      if (text == null)
      {
        if (tabIndex == 2)
          text = getString(StringResourceIds.taiku_night_film);
        else if (tabIndex == 1)
          text = getString(StringResourceIds.live_tab_com);
        else if (tabIndex == 0)
          text = getString(StringResourceIds.live_tab_pay);
        else if (tabIndex == 4)
          text = getString(StringResourceIds.taiku_tab_help);
        else if (tabIndex == 3)
          text = getString(StringResourceIds.book);
        else if (tabIndex == 5)
          text = getString(StringResourceIds.taiku_tab_help);
      }

      if (text == null)
        text = getString(StringResourceIds.app_name);
      // The live tab with a movie uses title mode 2, with the movie URL as its subtitle.
      if ((tabIndex == 1) && (this.comTab.hasMovie()))
      {
        topBar.setTitleMode(2);
        topBar.setTitleWithSubtitle(text, this.comTab.getMovieUrl());
        topBar.setSubtitleVisibility(!this.comTab.isMovieVisible() ? 8 : 0);
      }
      else
      {
        topBar.setTitleMode(0);
        topBar.setTitle(text);
      }
      updateTopBar(topBar);
    }
  }

  final void sendToHandler(int what)
  {
    // Messages sent before onCreate created the handler are dropped.
    if (this.uiHandler != null)
      this.uiHandler.sendEmptyMessage(what);
  }

  private OnClickListener buttonClickListener = new OpenSettingClickListener(this);

  final void refreshCurrentItem()
  {
    // Reloads room data for the room id of the current account.
    RoomSessionInfo session = UserSession.getInstance().getOrCreateAccountInfo();
    UserSession.getInstance().loadRoomData(null, session.roomId);
  }

  /**
   * Trace for the fee-without-register type: the limit is 10, or 5 with valid pay permission, and
   * an enter_list count at or above it opens tab 2. Example: count 7 with valid permission meets
   * limit 5, so tab 2. The free niuniu type opens 0. Otherwise the helper's default tab is used,
   * forced to 1 when the pay tab is hidden; with no default, a count of 6 or more gives 1, else 0.
   * The result is mapped through MainTabWidget.toTabIndex.
   */
  private int computeInitialTab()
  {
    TopBarActivity activity = (TopBarActivity)getActivity();
    int tab = -1;

    if (activity != null)
    {
      if (AppInfoInitUtil.getChatType().equals(AppInfoInitUtil.MPCHAT_TYPE.TYPE_FEE_WITHOUT_REGISTER_FEE))
      {
        int limit = 10;
        if (UserSession.getInstance().refreshPayPermission(false).isValid())
          limit = 5;
        if (AppPrefs.getIntPrefDefault(activity, "enter_list") >= limit)
          tab = 2;
      }
      else if (AppInfoInitUtil.getChatType().equals(AppInfoInitUtil.MPCHAT_TYPE.TYPE_FREE_NIUNIU))
      {
        tab = 0;
      }
      if (tab == -1)
      {
        tab = ActivityHelper.getInstance(activity).getDefaultTab();
        if (ActivityHelper.getInstance(activity).isPayTabHidden())
          tab = 1;
        else if (-1 == tab)
        {
          if (AppPrefs.getIntPrefDefault(activity, "enter_list") >= 6)
            tab = 1;
          else
            tab = 0;
        }
      }
    }
    return MainTabWidget.toTabIndex(tab);
  }

  private void initPopup()
  {
    // Created and registered once; onPause and onDestroy forward to it.
    if (this.popupManager == null)
    {
      this.popupManager = new PopActiveAction(getMpchatActivity());
      this.popupManager.register();
    }
  }

  private void consumeEnterFlag()
  {
    boolean entered = false;
    // The room-opening flag is cleared here, so each opening is counted once. Example: counts run
    // 1, 2, 3, 4, then stay at 4.
    if (RoomOpenAction.isRoomOpening())
    {
      entered = true;
      RoomOpenAction.setRoomOpening(false);
      this.listEntryCount = (1 + this.listEntryCount);
      if (this.listEntryCount > 3)
        this.listEntryCount = 4;
    }
    // The system tool is shown only when a room was opened since the last resume.
    setSysToolVisible(entered);
  }

  private boolean isSysToolBusy()
  {
    if (this.sysToolAction != null)
      return this.sysToolAction.isBusy();
    return false;
  }

  private void stopSysTool()
  {
    if (this.sysToolAction != null)
      this.sysToolAction.stop();
  }

  private void maybeShowHint()
  {
    // Needs more than three counted openings, an idle system tool and an existing hint action.
    if ((this.listEntryCount > 3) && (!isSysToolBusy()) && (this.hintAction != null))
      this.hintAction.showDialog(2);
  }

  @Override
  public void loadData()
  {
    Logger.log("LiveListFragment", "initdata isinit=" + this.dataInited);
    // Only records that data was initialised; nothing is loaded here.
    if (!this.dataInited)
      this.dataInited = true;
  }

  private boolean isFeatureEnabled()
  {
    // True exactly when the feature flag is on.
    int flags = AppInfoInitUtil.isFeatureFlagOn() ? 0 : 4;
    return flags == 0;
  }

  private void initBottomBar()
  {
    // Created once and needs rootView, so it must run after the view exists.
    if (this.bottomBarAction == null)
      this.bottomBarAction = new LivelistBottomBarAction((MpchatActivity)getActivity(), this.rootView);
  }

  final void refreshTabState()
  {
    updateTabState(false);
  }

  void showGuideOnce()
  {
    // Shown at most once per fragment instance.
    if (!this.guideShown)
    {
      showGuideDialog();
      this.guideShown = true;
    }
  }

  public ErrorCodeCallback getBannerListener()
  {
    return this.bannerListener;
  }

  /**
   * Index 1 hides the live page's movie header and sets title state -4. The value 1001 shows the
   * header, sets title state -5 and then focuses tab 1. Other indexes only move the focus.
   */
  public void onTabRequested(int index)
  {
    if (index == 1)
    {
      if (this.comTab != null)
      {
        TopBarActivity topBar = (TopBarActivity)getMpchatActivity();
        if (topBar != null)
          topBar.setTitleState(-4);
        setTopBarVisible(false);
      }
    }
    else if (index == 1001)
    {
      if (this.comTab != null)
      {
        TopBarActivity topBar = (TopBarActivity)getMpchatActivity();
        if (topBar != null)
          topBar.setTitleState(-5);
        setTopBarVisible(true);
      }
      index = 1;
    }
    if (this.tabController != null)
      this.tabController.setFocus(index);
  }

  @Override
  public void postMessage(Message msg)
  {
    // uiHandler is created in onCreate, so messages must not arrive before it.
    this.uiHandler.sendMessage(msg);
  }

  public void showGuideOverlay(View view, boolean show)
  {
    // Any earlier overlay is removed first so only one sits on the root view.
    if (this.guideView != null)
      this.rootView.removeView(this.guideView);
    if (view != null)
    {
      if (show)
      {
        this.guideView = new NewGuardSurfaceView(getActivity(), getString(StringResourceIds.new_guider_score), view);
        // -1 is MATCH_PARENT, so the overlay covers the whole root view.
        this.rootView.addView(this.guideView, new FrameLayout.LayoutParams(-1, -1));
        this.guideView.setmOnNewGuiderClick(new LiveListRefreshListener(this));
        // Marks the score guide as shown so onActivityCreated will not open it again.
        AppPrefs.markGuideShown(getActivity(), "show_score_guider");
      }
      else
      {
        this.guideView = null;
      }
    }
  }

  public void setRightFragment(RightFragment fragment)
  {
    this.rightFragment = fragment;
  }

  public void animateBottomBar(boolean show, int arg2)
  {
    // Only level-one builds with a bottom layout animate the bar.
    if ((!AppInfoInitUtil.isLevelOne()) || (this.bottomLayout == null))
      return;
    if (show)
    {
      // Each show request restarts a 10-second countdown, even when the bar is already up.
      startCountdown(10000L);
    }
    long duration = 500L;
    int tabHeight = this.tabWidget.getHeight();
    float fromXDelta = 0.0F;
    float toXDelta = 0.0F;
    float fromYDelta;
    float toYDelta;
    // The bar slides by the tab widget's height. Example: height 120 shows it by moving from y 120
    // to 0 and hides it by moving from 0 to 120; fillAfter keeps it at the end position.
    if (show)
    {
      toYDelta = 0.0F;
      fromYDelta = tabHeight;
    }
    else
    {
      toYDelta = tabHeight;
      fromYDelta = 0.0F;
    }
    if (show != this.barShown)
    {
      this.barShown = show;
      this.bottomLayout.clearAnimation();
      TranslateAnimation animation = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
      animation.setDuration(duration);
      animation.setRepeatCount(0);
      animation.setFillAfter(true);
      this.bottomLayout.startAnimation(animation);
    }
  }

  @Override
  public boolean handleKeyDown(int keyCode, KeyEvent event)
  {
    if (KeyEvent.KEYCODE_BACK == keyCode)
    {
      // For the movie and book tabs their own answer is returned even when false; the other tabs
      // fall through to the base class when they do not consume the key.
      if ((this.nightFilmTab != null) && (this.tabController.getCurrentTab() == 2))
        return this.nightFilmTab.onKeyDown(keyCode, event);
      if ((this.bookTab != null) && (this.tabController.getCurrentTab() == 3))
        return this.bookTab.onKeyDown(keyCode, event);
      if ((this.comTab != null) && (this.tabController.getCurrentTab() == 1))
      {
        if (this.comTab.onKeyDown(keyCode, event))
          return true;
      }
      if ((this.payTab != null) && (this.tabController.getCurrentTab() == 0))
      {
        if (this.payTab.onKeyDown(keyCode, event))
          return true;
      }
      if ((this.helpTab != null) && (this.tabController.getCurrentTab() == 4))
      {
        if (this.helpTab.onKeyDown(keyCode, event))
          return true;
      }
      if ((this.helpTabSecond != null) && (this.tabController.getCurrentTab() == 5))
      {
        if (this.helpTabSecond.onKeyDown(keyCode, event))
          return true;
      }
    }

    return super.handleKeyDown(keyCode, event);
  }

  @Override
  protected int getLayoutId()
  {
    return LayoutIds.list_dj_sub_content;
  }

  @Override
  protected void initViews()
  {
    initView();
  }

  @Override
  public void release()
  {
    // Teardown runs once. It stops page listeners and pages, cancels the dialog, drops queued
    // handler messages and stops the helper actions.
    if (!released)
    {
      Logger.log("LiveListFragment", "realease ");
      if (this.bottomBarAction != null)
        this.bottomBarAction.release();
      // Matches the loadContextData registration made in initView and onActivityResult.
      ActivityHelper.getInstance(getActivity()).unregisterObserver(this.dataListener);
      if (this.payTab != null)
        this.payTab.destroy();
      if (this.nightFilmTab != null)
        this.nightFilmTab.release();
      if (this.bookTab != null)
        this.bookTab.release();
      if (this.helpTab != null)
        this.helpTab.release();
      if (this.helpTabSecond != null)
        this.helpTabSecond.release();
      if (this.comTab != null)
        this.comTab.destroy();
      if (this.cacheManager != null)
        this.cacheManager.cancelNoStyleDialog();
      if (this.uiHandler != null)
        this.uiHandler.removeCallbacksAndMessages(null);
      stopSysTool();
      if (this.hintAction != null)
        this.hintAction.clearList();
      if (this.sideAction != null)
        this.sideAction.stopAile();
      this.released = true;
    }
  }

  @Override
  public boolean handleBackPressed()
  {
    // Only the live and pay tabs can consume Back, by dismissing an ad.
    boolean flag = false;
    if ((this.comTab != null) && (this.tabController.getCurrentTab() == 1))
    {
      flag = this.comTab.dismissAd();
    }
    else if ((this.payTab != null) && (this.tabController.getCurrentTab() == 0))
    {
      flag = this.payTab.dismissAd();
    }
    return flag;
  }

  public void updateActivityFlags()
  {
    FragmentActivity activity = getActivity();
    if (activity != null)
    {
      BaseActivity baseActivity = (BaseActivity)activity;
      boolean isLevelOne = AppInfoInitUtil.isLevelOne();
      // Level-one builds always disable chat. Otherwise chat is disabled on tab 0, and on tab 1
      // unless lastTab is 1. Example: current tab 1 with lastTab 0 leaves chat disabled.
      boolean noChat = true;
      if (!isLevelOne)
      {
        int current = this.tabController.getCurrentTab();
        if ((baseActivity != null) && (current != 0) && ((current != 1) || (this.lastTab == 1)))
          noChat = false;
      }
      baseActivity.setChatDisabled(noChat);
    }
  }

  /**
   * Told the index of the tab the user turns to.
   */
  public void setPageListener(OnTabChangeListener listener)
  {
    this.pageListener = listener;
  }

  final void onPageSelected()
  {
    // Reports the current tab when both the listener and the tab helper exist.
    if ((this.pageListener != null) && (this.tabController != null))
      this.pageListener.onTabChanged(this.tabController.getCurrentTab());
  }

  /**
   * Redraws page 1 with its special room, once one arrived.
   */
  final void refreshPage(int page)
  {
    if ((page == 1) && (this.comTab != null) && (this.type1List.specialRoom != null))
      this.comTab.setRoomInfo(this.type1List.specialRoom);
  }

  /**
   * After a tab change: the chat flag follows the tab.
   */
  public void refresh()
  {
    refreshUi();
  }

  /**
   * Empties the room lists of the live and VIP pages so that they load again.
   */
  public void clearMessages(Object data, boolean force)
  {
    if (this.comTab != null)
      this.comTab.resetList();
    if (this.payTab != null)
      this.payTab.resetList();
  }

  public void onFollowAdded()
  {
    // Adding and removing a follow both reload the current account's room data.
    refreshCurrentItem();
  }

  public void onFollowRemoved()
  {
    refreshCurrentItem();
  }

  /**
   * Opens tab index (1001: the live tab with its header), as the page's category asks.
   */
  public void setCategory(int index)
  {
    // A page not shown yet turns to the tab once it resumes, after its pager took back its state.
    if (isResumed())
      onTabRequested(index);
    else
      this.pendingCategory = index;
  }

  /**
   * -1 means no pending tab; onResume applies any other value and resets it.
   */
  private int pendingCategory = -1;

  /**
   * A lottery chance was won: the account (balance) is loaded again.
   */
  final void onLotterySuccess()
  {
    UserSession.getInstance().getOrCreateAccountInfo().refresh(null, true);
  }

  public Object getPageData()
  {
    // Returns the pending title as the page's data.
    return this.pendingTitle;
  }

  public void onFirstShown()
  {
  }

  public void refreshUi()
  {
    updateActivityFlags();
  }

  /**
   * Order matters: the pages must exist before createTabView, the tab set is fixed before the
   * first tab is chosen, and rootView must already be inflated for the findViewById calls.
   */
  public void initView()
  {
    Logger.log("LiveListFragment", "initView ");
    this.payTab = new PageController();
    this.payTab.setItemListener(new ItemActionListener(this));
    this.nightFilmTab = new MoviePage();
    this.nightFilmTab.setItemListener(new NoOpItemActionListener(this));
    this.bookTab = new BookPage();
    this.bookTab.setItemListener(new NoOpItemClickListener(this));
    this.helpTab = new WebPage();
    this.helpTabSecond = new WebPage();
    this.comTab = new LivePage();
    this.comTab.setItemListener(new TabActionListener(this));
    this.tabController = new TabHostViewHelp();
    this.bottomLayout = this.rootView.findViewById(ViewIds.bottom_layout);
    this.tabWidget = ((MainTabWidget)this.rootView.findViewById(ViewIds.mainHomeTabs));
    TkUnStoreViewPager viewPager = (TkUnStoreViewPager)this.rootView.findViewById(ViewIds.viewPagerLiveList);
    this.tabController.init(viewPager, this.tabWidget, new View[] { createTabView(0), createTabView(1), createTabView(2), createTabView(3), createTabView(4), createTabView(5) });
    // On first run this may itself select the pager's current tab before the initial tab below is
    // applied.
    refreshTabState();
    this.tabController.setCallback(new PageChangeListener(this));
    int initial = computeInitialTab();
    onTabRequested(initial);
    selectTab(initial);
    ActivityHelper.getInstance(getActivity()).loadContextData(this.dataListener, false);
    isFeatureEnabled();
    initBottomBar();
    initPopup();
    this.hintAction = new AppDownloadAction(getMpchatActivity());
    this.sideAction = new AileAction(getMpchatActivity());
  }

  public void syncRightFragment()
  {
    // Does nothing until a right fragment has been set and the tab helper exists.
    if ((this.rightFragment != null) && (this.tabController != null))
      this.rightFragment.updateTabs(this.tabController.getTabHost(), this.rightPanelFlag);
  }

  public void cancelCountdown()
  {
    if (this.countDownTimer != null)
      this.countDownTimer.cancel();
  }

  @Override
  public void onActivityCreated(Bundle bundle)
  {
    super.onActivityCreated(bundle);
    // The score guide opens only outside session states zero and two, and only while the
    // preference says it has not been shown.
    if ((!UserSession.isStateTwo()) && (!UserSession.isStateZero()) && (AppPrefs.shouldShowGuide(getActivity(), "show_score_guider")))
      showGuideOnce();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);

    // Request 5377 returning RESULT_CANCELED (0) reloads context data when the permission is
    // valid, and shows the system tool otherwise.
    if ((5377 == requestCode) && (resultCode == 0))
      if (SuperLargeBagHelp.hasValidPermission())
        ActivityHelper.getInstance(getActivity()).loadContextData(this.dataListener, false);
      else
        setSysToolVisible(true);
  }

  @Override
  public void onClick(View arg0)
  {
  }

  @Override
  public void onCreate(Bundle bundle)
  {
    Logger.log("LiveListFragment", "onCreate ");
    super.onCreate(bundle);
    // Both handlers are created here, before the view, because selectTab and postMessage rely on
    // them.
    this.uiHandler = new LiveListMessageHandler(this, getMpchatActivity());
    this.messageHandler = new PopupTipController(this);
  }

  @Override
  public void onDestroy()
  {
    Logger.log("LiveListFragment", "onDestroy ");
    super.onDestroy();
    if (this.popupManager != null)
      this.popupManager.onDestroy();
    // A running countdown is cancelled so its task does not outlive the fragment.
    cancelCountdown();
  }

  @Override
  public void onDetach()
  {
    Logger.log("LiveListFragment", "onDetach ");
    super.onDetach();
    // The dialog is cancelled here only when release has not already done so.
    if ((!this.released) && (this.cacheManager != null))
      this.cacheManager.cancelNoStyleDialog();
  }

  @Override
  public void onPause()
  {
    super.onPause();
    if (this.overlayHelper != null)
      this.overlayHelper.pause();
    if (this.bottomBarAction != null)
      this.bottomBarAction.pause();
    if (this.popupManager != null)
      this.popupManager.onPause();
  }

  @Override
  public void onResume()
  {
    // On resume the title is refreshed, paused helpers and pages resume, and the room-opening flag
    // is consumed before the hint check reads the new count.
    super.onResume();
    if (this.tabController != null)
      updateTitle(this.tabController.getCurrentTab());
    refreshHook();
    if (this.overlayHelper != null)
      this.overlayHelper.resume();
    if (this.bottomBarAction != null)
      this.bottomBarAction.resume();
    if (this.nightFilmTab != null)
      this.nightFilmTab.resume();
    if (this.bookTab != null)
      this.bookTab.resume();
    if (this.helpTab != null)
      this.helpTab.onResume();
    if (this.helpTabSecond != null)
      this.helpTabSecond.onResume();
    if (this.hintAction != null)
      this.hintAction.refreshList();
    consumeEnterFlag();
    maybeShowHint();
    // The tab set is compared again in case pay-tab visibility changed while away; a pending
    // category is applied only after that.
    refreshTabState();
    if (this.pendingCategory != -1)
      onTabRequested(this.pendingCategory);
    this.pendingCategory = -1;
  }

  @Override
  public void onStop()
  {
    super.onStop();
    // The web pages are paused on stop and resumed in onResume.
    if (this.helpTab != null)
      this.helpTab.onPause();
    if (this.helpTabSecond != null)
      this.helpTabSecond.onPause();
  }

  @Override
  public void onViewCreated(View view, Bundle bundle)
  {
    super.onViewCreated(view, bundle);
    // Runs after the base class has handled the created view.
    loadData();
  }
}
