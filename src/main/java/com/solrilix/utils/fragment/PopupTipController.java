/*
 * Shows one of two tip labels on the fragment at a time. currentTipType tracks which one is up: 0
 * means none, 2 means the VIP label, and any other type means the other label. Showing a tip
 * raises a preference counter and posts a LoadRunnable on the fragment's UI handler 4 seconds
 * later. Hiding only acts on the type that is currently shown. onStatusChanged offers the VIP tip
 * only while its counter is under 3, the session is not VIP, and this controller has not shown it
 * yet.
 */
package com.solrilix.utils.fragment;

import android.view.View;
import android.widget.TextView;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.manager.UserSession;
import com.solrilix.utils.AppPrefs;

class PopupTipController {
  final LiveListFragment fragment;
  private int currentTipType;
  private boolean vipPopupShown;

  PopupTipController(LiveListFragment fragment) {
    this.fragment = fragment;
    currentTipType = 0;
    vipPopupShown = false;
  }

  final void showTip(boolean show, String text, int tipType) {
    TextView niuniuView = this.fragment.niuniuTipView;
    TextView vipView = this.fragment.vipTipView;
    // Both labels must exist, even when only one is used; otherwise the call does nothing.
    if (niuniuView == null) return;
    if (vipView == null) return;
    TextView tipView = niuniuView;
    if (tipType == 2) tipView = vipView;
    if (null == tipView) return;
    if (show) {
      // While another tip is up, a show request is dropped, not queued, and no counter is raised.
      if (currentTipType == 0) {
        if (tipType == 2) {
          this.vipPopupShown = true;
          AppPrefs.incrementIntPref(this.fragment.getAppContext(), "show_pop_vip");
        } else {
          AppPrefs.incrementIntPref(this.fragment.getAppContext(), "show_niuniu");
        }
        if (text != null) {
          tipView.setText(text);
        }
        tipView.setVisibility(View.VISIBLE);
        this.currentTipType = tipType;
        this.fragment.uiHandler.postDelayed(new LoadRunnable(this, tipType), 4000L);
      }
    } else if (this.currentTipType == tipType) {
      tipView.setVisibility(View.GONE);
      this.currentTipType = 0;
    }
  }

  /**
   * Type 1 stands for the non-VIP label here. Each call hides a label only if its type is current,
   * so at most one label changes.
   */
  public void hideAll() {
    showTip(false, null, 1);
    showTip(false, null, 2);
  }

  public void onStatusChanged(int status) {
    if ((this.currentTipType != 0) || (AppInfoInitUtil.getMpchatType() != AppInfoInitUtil.MPCHAT_TYPE.TYPE_FEE_WITHOUT_REGISTER_FEE)) {
      return;
    }
    // Any nonzero status may show the VIP tip with the fragment's vipTipText. It needs the
    // show_pop_vip count under 3, refreshPayPermission(false) reporting no VIP, and no earlier VIP
    // popup from this controller.
    if (status == 0) {
      showTip(false, null, 2);
    } else if ((AppPrefs.getIntPrefDefault(this.fragment.getAppContext(), "show_pop_vip") < 3) && (!UserSession.getInstance().refreshPayPermission(false).isVip()) && (!this.vipPopupShown))
      showTip(true, this.fragment.vipTipText, 2);
  }
}
