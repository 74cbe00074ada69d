/*
 * Holds a row's name and value text views.
 */
package com.solrilix.utils.viewhelp;

import android.widget.TextView;

class TextViewHolder {
    public TextView nameView;
    public TextView valueView;
}
