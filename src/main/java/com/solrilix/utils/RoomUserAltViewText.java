/*
 * Variant of the name-based user item whose isEnabled always returns false; its text is built
 * exactly as in RoomUserViewText.
 */
package com.solrilix.utils;

import android.content.Context;

public class RoomUserAltViewText extends RoomUserViewText {
	public RoomUserAltViewText(Context context, String name, String name2,
			String text) {
		super(context, name, name2, text);
	}

	@Override
	public boolean isEnabled() {
		return false;
	}
}
