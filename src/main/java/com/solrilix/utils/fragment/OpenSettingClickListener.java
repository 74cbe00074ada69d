/*
 * On click, starts SettingActivity from the fragment's activity when the app configuration has a
 * message entry, and HalfApkDownListActivity otherwise. LeftMenu uses the same check to choose
 * between message and app-store mode.
 */
package com.solrilix.utils.fragment;

import android.view.View;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.ui.HalfApkDownListActivity;
import com.solrilix.ui.SettingActivity;

class OpenSettingClickListener
  implements View.OnClickListener
{
  final LiveListFragment fragment;

  OpenSettingClickListener(LiveListFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view)
  {
    if (AppInfoInitUtil.hasMessageEntry())
      SettingActivity.start(this.fragment.getActivity());
    else
      HalfApkDownListActivity.start(this.fragment.getActivity());
  }
}
