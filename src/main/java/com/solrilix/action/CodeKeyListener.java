package com.solrilix.action;

import android.text.InputType;
import android.text.method.NumberKeyListener;

/**
 * Key filter of the check-in code input: digits and letters, typed as plain text.
 */
class CodeKeyListener extends NumberKeyListener {
    private static final char[] ACCEPTED = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    final CheckinDialogController owner;

    CodeKeyListener(final CheckinDialogController owner) {
        this.owner = owner;
    }

    @Override
    protected char[] getAcceptedChars() {
        return ACCEPTED;
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_TEXT;
    }
}
