package com.solrilix.manager;

/**
 * Success gives true, 0 and the list string. Failure gives false, 257 or 261, and a null list.
 */
public interface StringResultCallback {
	public void onResultWithData(boolean ret, int iStatusCode,
			String ContactInfoList);
}
