/*
 * When the confirm field gains focus and the new password passes its own check, sets the confirm
 * field's pattern to the quoted new password. For example "ab$123" must then be typed exactly,
 * with $ matched literally.
 */
package com.solrilix.action;

import android.view.View;

import java.util.regex.Pattern;

class PasswordFocusListener implements View.OnFocusChangeListener {
	final ChangePasswordDialog owner;

	PasswordFocusListener(ChangePasswordDialog varThis) {
		owner = varThis;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus && owner.newPwdView.getText() != null
				&& owner.newPwdView.isValid()) {
			Pattern pattern = Pattern.compile(Pattern.quote(owner.newPwdView.getText()
					.toString()));
			owner.confirmPwdView.setPattern(pattern, true);
		}
	}
}
