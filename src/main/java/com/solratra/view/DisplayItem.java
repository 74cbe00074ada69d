/*
 * Read-only view of a selectable entry: texts, checked and enabled state, and an index.
 */
package com.solratra.view;

public interface DisplayItem {
	public CharSequence getTitle();

	public CharSequence getSubtitle();

	public boolean isChecked();

	public boolean isEnabled();

	public int getIndex();
}
