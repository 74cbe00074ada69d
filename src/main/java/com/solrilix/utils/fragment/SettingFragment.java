/*
 * Fragment with layout id 0 and empty view-setup and data-loading hooks.
 */
package com.solrilix.utils.fragment;

import com.solrilix.view.BaseFragment;

public class SettingFragment extends BaseFragment {

	@Override
	protected int getLayoutId() {
		return 0;
	}

	/**
	 * 界面初始化方法
	 */
	@Override
	protected void initViews() {
	}

	@Override
	public void loadData() {
	}

}
