package com.solratra.view;

import com.solrilix.struct.GiftSelection;

/**
 * Callback that receives a GiftSelection once one is chosen.
 */
public interface GiftSelectListener {
	public void onGiftSelected(GiftSelection selection);
}
