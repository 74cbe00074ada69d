/*
 * Callback interface that takes one boolean through onFlagChanged.
 */
package com.solrilix.utils;

public interface OnFlagChangeListener {
	public void onFlagChanged(boolean flag);
}
