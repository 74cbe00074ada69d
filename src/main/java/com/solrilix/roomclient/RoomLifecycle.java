/*
 * Callbacks for the stages of a room session: start, a result code with room information, stop,
 * pause and end.
 */
package com.solrilix.roomclient;

public interface RoomLifecycle {

    void onStart();

    void onResult(int result, RoomInfoBase roomInfo);

    void onStop();

    void onPause();

    void onEnd();

}
