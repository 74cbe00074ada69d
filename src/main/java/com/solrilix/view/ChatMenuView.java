/*
 * A LinearLayout subclass adding no behaviour beyond the two usual constructors.
 */
package com.solrilix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ChatMenuView extends LinearLayout {
	public ChatMenuView(Context context) {
		super(context);
	}

	public ChatMenuView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
