/*
 * Plain holder pairing a data object with its view, parent and selection flag.
 */
package com.solratra.view;

import android.view.View;
import android.view.ViewGroup;

class ItemHolder {
	public Object data;
	public View view;
	public ViewGroup parent;
	public boolean selected;
}
