/*
 * A PointType built with the fixed constructor value 4.
 */
package com.solrilix.manager;

import com.solrilix.network.httpclient.room.PointType;

public class RoomListRequest extends PointType {
    public RoomListRequest() {
        super(4);
    }
}
