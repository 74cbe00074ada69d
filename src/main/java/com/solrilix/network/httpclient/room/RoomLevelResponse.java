package com.solrilix.network.httpclient.room;

import com.solrilix.network.httpclient.SimpleResponse;

/**
 * Declares nothing of its own; all parsing comes from SimpleResponse.
 */
public class RoomLevelResponse extends SimpleResponse {
}
