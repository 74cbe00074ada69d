/*
 * Callback reporting a toggled flag together with the view it concerns.
 */
package com.solrilix.view;

import android.view.View;

public interface ViewToggleListener {
	public abstract void onToggle(boolean toggled, View view);

}
