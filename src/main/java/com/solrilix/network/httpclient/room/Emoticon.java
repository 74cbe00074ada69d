/*
 * Emoticon entry with a name and picture source, filled from JSON and turned into an image URL
 * through MPHttpClientImage.
 */
package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.MPHttpClientImage;
import com.protect.str.StringDecryptor;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Emoticon bean
 * 
 */
public class Emoticon {
	/**
	 * Both fields start from the same StringDecryptor default until parseJson replaces them;
	 * SneakyThrows lets a checked decrypt failure escape undeclared.
	 */
	@SneakyThrows
	public Emoticon() {
		name = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
		picSrc  = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
	}

	public String name;
	public String picSrc;

	/**
	 * @return image url
	 */
	public String getImageUrl() {
		return MPHttpClientImage.toImageUrl(picSrc);
	}

	public void parseJson(JSONObject jsonObject) throws JSONException {
		this.name = jsonObject.getString("name");
		this.picSrc = jsonObject.getString("picSrc");
	}
	
}
