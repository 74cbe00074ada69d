/*
 * Holds the root view, action button and title view of one gift-pack row, along with the
 * GiftPacksDialog passed in.
 */
package com.solrilix.utils;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class GiftPacksViewHolder {
    public View rootView;
    public Button actionButton;
    public TextView titleView;

    final GiftPacksDialog owner;

    public GiftPacksViewHolder(GiftPacksDialog par) {
        this.owner = par;

    }
}
