package com.solrilix.adapter;

import com.solrilix.network.httpclient.api.model.GiftData;

/**
 * Told the gift tapped in a gift grid.
 */
public interface GiftAdapterCallback {
    void onGiftClicked(GiftData item);
}
