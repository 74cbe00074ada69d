package com.solrilix.struct.room;

import java.util.ArrayList;
import java.util.Map;

/**
 * Song orders of the room being watched. 12556 pushes the order counter (field 1); the previous
 * value is kept so that callers can tell whether orders were added. The order screen keeps the
 * room, the price of an order and the id of the seat that ordered first.
 */
public class RoomOrderStore {
    private static int current;
    private static int last;
    private static int roomId;
    private static int price;
    private static int userId;

    public RoomOrderStore(Map<Integer, ArrayList<byte[]>> packet) {
        synchronized (RoomOrderStore.class) {
            last = current;
            current = RoomTlv.getInt(packet, 1, current);
        }
    }

    public static int diff(int current, int last) {
        return current - last;
    }

    public static synchronized int getCurrent() {
        return current;
    }

    public static synchronized int getLast() {
        return last;
    }

    public static void setRoomId(int id) {
        roomId = id;
    }

    public static void setPrice(int value) {
        price = value;
    }

    public static int getUserId() {
        return userId;
    }

    public static void setUserId(int id) {
        userId = id;
    }

    public static synchronized void clear() {
        current = 0;
        last = 0;
        roomId = 0;
        price = 0;
        userId = 0;
    }
}
