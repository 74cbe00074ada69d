/*
 * Holds the mutable status of one mission; missions starts at 1, MissionManager and
 * MissionTickTask set 2, and 3 is treated as final.
 */
package com.solrilix.manager;

public class MissionState {
	public int id;
	public int type;
	public int total;
	public int progress;
	public long timeStart;
	public long timeDone = 0l;
	public long lastTick;
	public String label;
	public int minutes;
	public int missions = 1;
	public int flag;
	@Override
	public String toString() {
		return "id=" + id + ",type=" + type + ",minutes=" + minutes + ",t_d=" + timeDone + ",t_s=" + timeStart + ",missions=" + missions;
	}
	
}
