/*
 * Single callback with no arguments that signals something has completed.
 */
package com.solrilix.view;

public interface OnDoneListener {
	void onDone();
}
