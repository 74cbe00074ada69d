/*
 * Adapts a gift bag data object to GiftItem, with type choosing how the source is read: 1 means
 * GiftPackItem, any other value GiftPackData. Each getter checks for a null source first. In that
 * case numbers come back as 0 and both strings as the same decrypted constant.
 */
package com.solratra.view;

import com.solrilix.network.httpclient.response.bean.GiftPackData;
import com.solrilix.network.httpclient.response.bean.GiftPackItem;
import com.protect.str.StringDecryptor;

public class GiftItemWrapper implements GiftItem {
	/**
	 * Must match type, since each getter casts by type alone.
	 */
	private Object source;
	private final int type;

	public GiftItemWrapper(Object source, int type) {
		this.type = type;
		this.source = source;
	}

	@Override
	public String getName() {
		String name;
		if (source != null) {
			if (type == 1) {
				// The image URL serves as the name, which the adapter passes to setAsyncImage; the
				// visible label comes from getCode.
				name = ((GiftPackItem) source).getImageUrl();
			} else {
				name = ((GiftPackData) source).getImageUrl();
			}
		} else {
			name = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
		}

		return name;
	}

	@Override
	public String getCode() {
		String code;
		if (source != null) {
			if (type == 1) {
				code = ((GiftPackItem) source).name;
			} else {
				code = ((GiftPackData) source).name;
			}
		} else {
			code = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
		}

		return code;
	}

	@Override
	public int getCount() {
		int count = 0;
		if (source != null) {
			if (type == 1) {
				count = ((GiftPackItem) source).count;
			} else {
				count = ((GiftPackData) source).count;
			}
		}
		return count;
	}

	@Override
	public boolean isPresent() {
		// Always false, so the adapter never shows the present flag for wrapped items.
		return false;
	}

	@Override
	public Object getSource() {
		return source;
	}

	@Override
	public int getType() {
		return type;
	}

	@Override
	public int getLevel() {
		int level = 0;
		if (source != null) {
			if (type == 1) {
				level = ((GiftPackItem) source).level;
			} else {
				level = ((GiftPackData) source).level;
			}
		}
		return level;
	}

	@Override
	public int getMultiple() {
		int multiple = 0;
		// Pack items (type 1) report 0, which makes the adapter hide the multiplier label.
		if (source != null && type != 1) {
			multiple = ((GiftPackData) source).multiple;
		}
		return multiple;
	}
}
