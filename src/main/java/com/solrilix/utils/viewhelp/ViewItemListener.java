/*
 * Callback that reports an action with an int, an object and the related view.
 */
package com.solrilix.utils.viewhelp;

import android.view.View;

public interface ViewItemListener {

    public abstract void onViewAction(int i, Object obj, View view);
}
