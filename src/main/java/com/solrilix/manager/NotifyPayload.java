package com.solrilix.manager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.protect.str.StringDecryptor;

public class NotifyPayload {
	
	/**
	 * title and content start with the same decrypted value. All fields are public and set by
	 * callers. For a room, notifyId carries the room id.
	 */
	public String title       = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
	public String content     = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
	public int notifyId;
	public Context context;
	public Intent intent;
	public String channelId;
	public Bitmap bitmap;
	/** Address of the picture the bar shows; bitmap holds it once loaded. */
	public String iconUrl;

}
