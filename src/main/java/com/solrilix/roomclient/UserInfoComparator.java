/*
 * Orders room users for display. The user whose id matches selfInfo comes first, then users of
 * higher rank before users of lower rank. Equal ranks compare as 0, so a stable sort keeps their
 * existing order.
 */
package com.solrilix.roomclient;

import com.solrilix.struct.room.PCRoomUserInfo;

import java.util.Comparator;

public final class UserInfoComparator implements Comparator {
    public UserInfoComparator(PCRoomUserInfo selfInfo) {
        this.selfInfo = selfInfo;
    }

    PCRoomUserInfo selfInfo;

    public int compareUsers(PCRoomUserInfo left, PCRoomUserInfo right) {
        int priority1 = left.getRank();
        int priority2 = right.getRank();

        int userId1 = left.getUserId();
        int userId2 = right.getUserId();
        // The left side is checked first, so comparing the self user with itself returns -1.
        if (userId1 == selfInfo.getUserId()) {
            return -1;
        }
        if (userId2 == selfInfo.getUserId()) {
            return 1;
        }
        // Example: ranks 3 and 5 return 1, which places the rank-5 user first.
        if (priority1 < priority2) {
            return 1;
        }
        if (priority1 > priority2) {
            return -1;
        }

        return 0;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareUsers((PCRoomUserInfo) o1, (PCRoomUserInfo) o2);
    }
}
