/*
 * A PointType built with the fixed constructor value 7.
 */
package com.solrilix.manager;

import com.solrilix.network.httpclient.room.PointType;

public class RoomDetailRequest extends PointType {
    public RoomDetailRequest() {
        super(7);
    }
}
