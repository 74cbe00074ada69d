/*
 * A single-method callback that receives an integer error code and a message text.
 */
package com.solrilix.roomclient;

public interface ErrorListener {

    void onError(int errorCode, String message);
}
