/*
 * Holds the current room id and its start time for StatReporter; the id starts as a decrypted
 * constant that StatReporter compares against to tell whether a room session is open.
 */
package com.solrilix.utils;

import com.protect.str.StringDecryptor;

class RoomSessionState {
    public String roomId;
    public long startTime;

    RoomSessionState() {
        try {
            roomId = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
        } catch (Throwable e) {
            // A decryption failure is rethrown unchecked from the constructor.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
