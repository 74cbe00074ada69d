/*
 * Fixed mission entry of type 5, appended to every list by setMissionList.
 */
package com.solrilix.manager;

import com.solrilix.network.httpclient.room.PointType;

public class Type5Mission extends PointType {

	public Type5Mission() {
		super(5);
	}
	
}
