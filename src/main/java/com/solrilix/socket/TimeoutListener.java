/*
 * Receives IdleTimer expiry, called on the timer's background thread.
 */
package com.solrilix.socket;

public interface TimeoutListener {
	public abstract void onTimeout(IdleTimer iTimer);
}
