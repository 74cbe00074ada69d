/*
 * Forwards visibility changes and plain or spanned text to one TextView fixed at construction;
 * MainFragment calls these only after checking that its holder is non-null.
 */
package com.solrilix.utils.fragment;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Thin wrapper over the TextView it is given.
 */
public class TitleHolder {

	private TextView titleView;
	@SuppressWarnings("unused")
	private static final String TAG = TitleHolder.class.getName();

	public TitleHolder(TextView titleView) {
		this.titleView = titleView;
	}

	public void setVisibility(int visibility) {
		titleView.setVisibility(visibility);
	}
	public void setSpannedText(Spanned span){
		titleView.setText(span);
	}

	public void setText(String text){
		titleView.setText(text);
	}
	
}
