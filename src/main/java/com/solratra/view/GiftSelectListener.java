package com.solratra.view;

import com.solrilix.struct.GiftInfo;

/**
 * Callback that receives the gift tapped in the gift bag.
 */
public interface GiftSelectListener {
	public void onGiftClicked(GiftInfo info);
}
