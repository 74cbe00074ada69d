/*
 * Base record whose parseJson does nothing; subclasses override it and may call it first.
 */
package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseRecord {
	public void parseJson(JSONObject json) throws JSONException {
	}
}
