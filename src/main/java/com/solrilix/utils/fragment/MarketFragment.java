/*
 * Hosts a web page through MarketH5ViewHelp: the helper is built on view setup, loads on the first
 * loadData, and receives forwarded key, back, pause and resume events.
 */
package com.solrilix.utils.fragment;

import android.view.KeyEvent;

import com.solrilix.LayoutIds;
import com.solrilix.utils.viewhelp.MarketH5ViewHelp;
import com.solrilix.view.BaseFragment;

public class MarketFragment extends BaseFragment {
	MarketH5ViewHelp viewHelper;
	private boolean initialized = false;

	/**
	 * 界面初始化方法
	 */
	@Override
	protected void initViews() {
		viewHelper = new MarketH5ViewHelp(getMpchatActivity(), rootView);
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
		// goBack always runs and the base result is still returned, unlike key handling, which
		// stops when the helper consumes the key.
		viewHelper.goBack();
		return super.handleBackPressed();
	}

	public void onPause() {
		super.onPause();
		viewHelper.onHide();
	}

	public void onResume() {
		super.onResume();
		viewHelper.onShow();
	}

	@Override
	protected int getLayoutId() {
		return LayoutIds.web_view;
	}
}
