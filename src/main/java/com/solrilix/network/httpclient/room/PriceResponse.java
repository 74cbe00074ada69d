/*
 * Keeps a process-wide price, default 500, updated from a JSON "price" field on status 0, plus a
 * pending price, initially -1, that callers set and read.
 */
package com.solrilix.network.httpclient.room;

import org.json.JSONException;
import org.json.JSONObject;

import com.solrilix.network.httpclient.HttpResult;
import com.solrilix.network.httpclient.RankResponse;

public class PriceResponse extends RankResponse {

	private static int price = 500;
	private static int pendingPrice = -1;
	
	public static int getPrice() {
		return price;
	}
	
	public static int getPendingPrice() {
		return pendingPrice;
	}
	
	public static void setPendingPrice(int price) {
		pendingPrice = price;
	}
	
	@Override
	public HttpResult parseResponse(String content, int statusCode, int delayTime) {
		setCode(statusCode);
		setProgress(delayTime);
		
		// Any other status, or a parse error, leaves the previous price; it returns this without
		// calling RankResponse.parseResponse.
		if (statusCode == 0) {
			try {
				JSONObject jsonObject = new JSONObject(content);
				price = Integer.parseInt(jsonObject.getString("price"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return this;
	}
	
}
