package com.solrilix.data;

/**
 * Carries observer data together with its AsyncDataObserver status.
 */
public interface DataCallback {
	public void onData(Object data, AsyncDataObserver.STATUS status);
}
