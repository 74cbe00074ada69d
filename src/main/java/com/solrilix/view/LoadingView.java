/*
 * A footer row for list loading that inflates its own layout and switches between three looks
 * through setStatus: plain text, tappable text with an icon, and text with a progress bar. Click
 * listeners go to the hint text view rather than to the row itself.
 */
package com.solrilix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.utils.PxValue;

/**
 * 下拉列表加载，显示提示信息和加载图标
 */
public class LoadingView extends LinearLayout {
	private ImageView loadingIcon;
	
	private TextView hintView;

	private ProgressBar progressBar;
	
	public LoadingView(Context context) {
		this(context, null);
	}

	public LoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
		setMinimumHeight(PxValue.dip.toPx(50.0F));
		// The layout is inflated with this view as its parent, so the three lookups below must
		// come after it.
		inflate(context, LayoutIds.footview, this);
		progressBar = findViewById(ViewIds.load_progress);
		hintView = findViewById(ViewIds.hint);
		hintView.setClickable(false);
		loadingIcon = findViewById(ViewIds.loading_icon);
	}
	
	@Override
	public void setOnClickListener(OnClickListener l) {
		// Forwarded to the hint text, so a listener set on this view is never attached to the row
		// itself.
		hintView.setOnClickListener(l);
	}
	
	public void setStatus(int status, int hint) {
		// Resolves the string resource and goes through the varargs overload.
		setStatus(status, getResources().getString(hint));
	}
	
	/**
	 * Status 1 is idle, 2 is tappable with the icon and 3 is loading. Any other value leaves
	 * clickability and visibility as they were but still updates the text. Only the first hint is
	 * used, and calling with no hint keeps the current text.
	 */
	public void setStatus(int status, String... hint) {
		switch (status) {
		case 1:
			// 不可点击，隐藏图标和进度条
			setClickable(false);
			hintView.setClickable(false);
			loadingIcon.setVisibility(View.GONE);
			progressBar.setVisibility(View.GONE);
			break;
		case 2:
			// 可点击，显示图标
			setClickable(true);
			hintView.setClickable(true);
			loadingIcon.setVisibility(View.VISIBLE);
			progressBar.setVisibility(View.GONE);
			break;
		case 3:
			// 加载中，显示进度条
			setClickable(false);
			hintView.setClickable(false);
			loadingIcon.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
		if (hint != null && hint.length != 0) {
			hintView.setText(hint[0]);
		}
	}
}
