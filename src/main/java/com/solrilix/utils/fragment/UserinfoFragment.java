/*
 * Hosts the user-info web page through UserInfoH5ViewHelp: the helper is built on view setup,
 * loads on the first loadData, and receives forwarded key, back, pause, resume and activity-result
 * events.
 */
package com.solrilix.utils.fragment;

import android.content.Intent;
import android.view.KeyEvent;

import com.solrilix.LayoutIds;
import com.solrilix.utils.viewhelp.UserInfoH5ViewHelp;
import com.solrilix.view.BaseFragment;

public class UserinfoFragment extends BaseFragment {
	UserInfoH5ViewHelp viewHelper;
	private boolean initialized = false;

	/**
	 * 界面初始化方法
	 */
	@Override
	protected void initViews() {
		viewHelper = new UserInfoH5ViewHelp(getMpchatActivity(), rootView);
	}

	/**
	 * 此处定义数据读取与渲染相关操作
	 */
	@Override
	public void loadData() {
		// The flag makes load run once per fragment instance; later calls do nothing.
		if (!initialized) {
			viewHelper.load();
			initialized = true;
		}
	}

	@Override
	public boolean handleKeyDown(int keyCode, KeyEvent event) {
		return viewHelper.handleBackKey(keyCode, event) ? true : super.handleKeyDown(keyCode, event);
	}

	@Override
	public boolean handleBackPressed() {
		// Unlike MarketFragment, a back press stops here when goBack returns true, and only
		// otherwise falls through to the base class.
		return viewHelper.goBack() ? true : super.handleBackPressed();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 257 is forwarded to the helper; other results are left to the base
		// class.
		switch (requestCode) {
		case 257:
			viewHelper.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}

	public void onPause() {
		super.onPause();
		viewHelper.onHide();
	}

	@Override
	public void onResume() {
		super.onResume();
		viewHelper.onShow();
	}

	@Override
	protected int getLayoutId() {
		return LayoutIds.web_view;
	}
}
