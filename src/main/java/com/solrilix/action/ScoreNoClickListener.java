/*
 * Handles the no button: sends score 2 with arg2 0, then closes the dialog that showScoreDialog
 * opened.
 */
package com.solrilix.action;

import android.view.View;

class ScoreNoClickListener implements View.OnClickListener {
	final ScoreDialogController owner;

	ScoreNoClickListener(ScoreDialogController varThis) {
		owner = varThis;
	}

	@Override
	public void onClick(View v) {
		owner.sendResult(2, 0);
		owner.dialogHelper.cancelNoStyleDialog();
	}

}
