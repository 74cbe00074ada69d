/*
 * Single callback that receives an integer action code from view clicks.
 */
package com.solrilix.view;

public interface OnActionListener {
	void onAction(int action);
}
