/*
 * Turns a tap on the gift bag grid into a GiftInfo and hands it to the view's giftListener. The
 * tapped item's source is read as a GiftPackItem, or else as GiftPackData, and its fields are
 * copied across. From the attr or ref lists, only the first entry is read. A tap on another
 * adapter view, a null source or a null listener ends without a callback.
 */
package com.solratra.view;

import android.view.View;
import android.widget.AdapterView;

import com.solrilix.network.httpclient.response.bean.GiftPackAttr;
import com.solrilix.network.httpclient.response.bean.GiftPackData;
import com.solrilix.network.httpclient.response.bean.GiftPackItem;
import com.solrilix.network.httpclient.response.bean.GiftPackRef;
import com.solrilix.struct.GiftInfo;

import java.util.List;

class GiftBagItemClickListener implements AdapterView.OnItemClickListener {
	final GiftBagView giftBagView;

    GiftBagItemClickListener(GiftBagView giftBagView) {
		this.giftBagView = giftBagView;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Compared by reference, so only taps from this view's own giftGrid are handled.
		if (parent == giftBagView.giftGrid) {
			GiftItem item = (GiftItem) parent.getItemAtPosition(position);
			Object source = item.getSource();
			if (source != null) {
				GiftInfo info = new GiftInfo();
				if (source instanceof GiftPackItem) {
					// Code comes from the first attribute; a null or empty list leaves code null.
					List attrs = ((GiftPackItem) source).attrs;
					info.code = (attrs != null && attrs.size() > 0) ? ((GiftPackAttr) attrs
							.get(0)).code
							: null;
					info.tag = ((GiftPackItem) source).tag;
					info.id = ((GiftPackItem) source).id;
					info.name = ((GiftPackItem) source).name;
					info.level = ((GiftPackItem) source).level;
					// Type 3 marks a pack item still to be opened; pack data below uses 2, a gift of the bag.
					info.type = 3;
					info.count = ((GiftPackItem) source).count;
				} else {
					// Any source that is not a GiftPackItem is cast to GiftPackData here.
					GiftPackData data = (GiftPackData) source;
					String code = null;
					// -1 marks a missing ref: with null or empty refs, amount stays -1 and code
					// null; otherwise both come from the first ref.
					int count = -1;
					List refs = data.refs;
					if (refs != null && refs.size() > 0) {
						count = ((GiftPackRef) refs.get(0)).amount;
						code = ((GiftPackRef) refs.get(0)).code;
					}
					info.code = code;
					info.id = data.id;
					// The gift of the bag is the prop the room sends (sendPropMessage).
					info.propId = data.id;
					info.name = data.name;
					info.tag = data.tag;
					info.extra = data.extra;
					info.amount = count;
					info.level = data.level;
					info.type = 2;
					info.count = data.count;
				}
				// No listener means the built GiftInfo is dropped.
				if (giftBagView.giftListener != null) {

					giftBagView.giftListener.onGiftClicked(info);
				}
			}

		}
	}
}
