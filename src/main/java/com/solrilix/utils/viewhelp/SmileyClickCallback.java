/*
 * Callback that is told which smiley item the user picked.
 */
package com.solrilix.utils.viewhelp;

import com.solrilix.struct.SmileyItem;

public interface SmileyClickCallback {
    void onSmileySelected(SmileyItem item);
}
