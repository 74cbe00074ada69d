/*
 * Shows the score view through ScoreViewHelp in SCORE mode: initViews sets the activity title and
 * builds the helper, loadData loads it once, attach and each resume refresh it, and destroy
 * releases it.
 */
package com.solrilix.utils.fragment;

import android.app.Activity;
import android.view.KeyEvent;

import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.utils.viewhelp.ScoreViewHelp;
import com.solrilix.view.BaseFragment;

public class ScoreFragment extends BaseFragment {
	ScoreViewHelp viewHelper;
	private ScoreViewHelp.SCORESHOWTYPE showType = ScoreViewHelp.SCORESHOWTYPE.SCORE;
	private boolean initialized = false;

	/**
	 * 界面初始化方法
	 */
	@Override
	protected void initViews() {
		showType = ScoreViewHelp.SCORESHOWTYPE.SCORE;
		getActivity().setTitle(StringResourceIds.score);
		viewHelper = new ScoreViewHelp(rootView, getMpchatActivity(), showType);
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
		// A key the helper consumes stops here; otherwise the base class handles it.
		return viewHelper.onKeyDown(keyCode, event) ? true : super.handleKeyDown(keyCode, event);
	}

	public void onStop() {
		super.onStop();
	}

	public void onDestroy() {
		super.onDestroy();
		if (viewHelper != null)
			viewHelper.release();
	}

	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// viewHelper is created in initViews, so the null check skips the refresh when attaching
		// before the views exist.
		if (viewHelper != null)
			viewHelper.refresh();
	}

	public void onResume() {
		super.onResume();
		viewHelper.refresh();
	}

	@Override
	protected int getLayoutId() {
		return LayoutIds.fragment_score;
	}
}
