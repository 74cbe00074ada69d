/*
 * Callback that reports an action id and its data for an item's view.
 */
package com.solrilix.utils.viewhelp;

import android.view.View;

public interface ItemActionCallback {
    void onItemAction(View view, int actionId, Object data);
}
