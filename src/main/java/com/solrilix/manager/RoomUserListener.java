/*
 * Receives the key of the RoomUserManager list that changed: 0 or 1 for a user list, 20 for the
 * current user.
 */
package com.solrilix.manager;

public interface RoomUserListener {
	public void onListChanged(int family);
}
