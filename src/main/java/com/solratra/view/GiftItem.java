/*
 * Gift bag entry as the adapter draws it; getSource exposes its raw data for the click path.
 */
package com.solratra.view;

public interface GiftItem {
	public String getName();

	public String getCode();

	public boolean isPresent();

	public int getCount();

	public Object getSource();

	public int getType();

	public int getLevel();

	public int getMultiple();
}
