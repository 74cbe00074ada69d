/*
 * Fixed mission entry of type 6, added to every list by setMissionList.
 */
package com.solrilix.manager;

import com.solrilix.network.httpclient.room.PointType;

public class Type6Mission extends PointType {
	
	public Type6Mission(){
		super(6);
	}

}
