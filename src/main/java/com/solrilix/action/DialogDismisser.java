/*
 * Callback with a single dismiss method, which PopActiveAction calls after closing its pop dialog.
 */
package com.solrilix.action;

public interface DialogDismisser {
	void dismiss();
}
