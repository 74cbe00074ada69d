/*
 * Handles the yes button: sends score 1 with arg2 0, then closes the dialog that showScoreDialog
 * opened.
 */
package com.solrilix.action;

import android.view.View;

class ScoreYesClickListener implements View.OnClickListener {
	final ScoreDialogController owner;

	ScoreYesClickListener(ScoreDialogController varThis) {
		owner = varThis;
	}

	@Override
	public void onClick(View v) {
		owner.sendResult(1, 0);
		owner.dialogHelper.cancelNoStyleDialog();
	}
}
