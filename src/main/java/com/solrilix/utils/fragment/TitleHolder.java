package com.solrilix.utils.fragment;

import android.text.Spanned;
import android.widget.TextView;

/**
 * Thin wrapper over one TextView. Every setter needs titleView to be set.
 */
public class TitleHolder {

	private TextView titleView;
	@SuppressWarnings("unused")
	private static final String TAG = TitleHolder.class.getName();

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
