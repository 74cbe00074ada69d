package com.wasu.common;

import android.content.Context;

/**
 * Stand-in for the video partner's SDK that turns a video description (JSON: name, code,
 * FolderName, FolderCode, type, refer, ItemCode, ItemIndex) into a playable address. The partner
 * service is not reachable; no address is resolved, so it answers null.
 */
public class WasuPlayUtil {

    public String getRealPlayUrl(String videoJson, Context context) {
        return null;
    }
}
