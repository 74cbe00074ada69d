/*
 * Packs video, folder and item identifiers into a JSON object and passes its string form, with the
 * context, to WasuPlayUtil.getRealPlayUrl, returning that call's result.
 */
package com.solrilix.utils;

import android.content.Context;

import com.wasu.common.WasuPlayUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayUrlBuilder {
    public static String buildPlayUrl(Context mContext, String videoName, String videoCode, String folderName,
                                      String folderCode, String userID, String reverseStr, String itemCode, String itemIndex) throws Exception {
        WasuPlayUtil wpu = new WasuPlayUtil();
        JSONObject json = new JSONObject();
        try {
            json.put("name", videoName);
            json.put("code", videoCode);
            json.put("FolderName", folderName);
            json.put("FolderCode", folderCode);
            // userID is stored under the key "type" and reverseStr under "refer".
            json.put("type", userID);
            json.put("refer", reverseStr);
            // A null or blank item code or index is sent as "-1".
            if (itemCode == null || itemCode.trim().length() <= 0) {
                json.put("ItemCode", "-1");
            } else {
                json.put("ItemCode", itemCode);
            }
            if (itemIndex == null || itemIndex.trim().length() <= 0) {
                json.put("ItemIndex", "-1");
            } else {
                json.put("ItemIndex", itemIndex);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return wpu.getRealPlayUrl(json.toString(), mContext);
    }
}
