package com.solrilix.network.httpclient.login;

import com.solrilix.network.httpclient.room.RoomServerResponse;

/**
 * The answer to RoomLoginRequest: the room's chat server and the token to log in with, as
 * RoomServerResponse.
 */
public class RoomLoginResponse extends RoomServerResponse {
}
