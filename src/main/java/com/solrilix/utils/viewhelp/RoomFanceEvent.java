/*
 * Mutable holder for a list item action, which RoomFanceTabs forwards as event 4097.
 */
package com.solrilix.utils.viewhelp;

public class RoomFanceEvent {

	public int resultCode = 273;
	public int displayLimit = 288;
	public int requestType;
	public String label;
}
