/*
 * Wraps one group object; VipExpandableAdapter stores an ExpandableGroup here and casts it back.
 */
package com.solrilix.adapter;

public class GroupItem {
	public Object group;
	
}
