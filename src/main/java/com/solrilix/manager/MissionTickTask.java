/*
 * Adds one minute of online time to each type-2 state still counting, then reposts itself on the
 * manager's handler while any is unfinished and the timer runs. Example: minutes 30 needs
 * 1,800,000 ms, so 30 ticks; the 30th sets status 2 and saves a flag keyed "30".
 */
package com.solrilix.manager;

import com.solrilix.log.Logger;
import com.solrilix.network.httpclient.room.PointType;
import com.solrilix.network.httpclient.room.SerialLoginPoint;
import com.solrilix.utils.AppPrefs;

public class MissionTickTask implements Runnable{
	final MissionManager manager;
	public MissionTickTask(MissionManager oManager){
		this.manager = oManager;
	}
	@Override
	public void run() {
		boolean hasActiveState = false;
		if(null != manager.missions){
			for(PointType type: manager.missions){
				if(type.getType() == 2){
					MissionState state = manager.getState((int) type.getPoints(), false);
					// States at status 2 or 3 are neither counted nor keep the chain alive.
					if(state != null && state.missions != 2 && state.missions != 3){
						state.timeDone+=60000;
						SerialLoginPoint ptype = (SerialLoginPoint)type;
						if(state.timeDone >= ptype.minutes * 60 * 1000){
							state.missions = 2;
							AppPrefs.saveOnlineTimeFlag(manager.context, Integer.toString(ptype.minutes), true);
						}else{
							hasActiveState = true;
						}
					}
					// String.valueOf prints "null" when the key has no state.
					Logger.log(MissionManager.TAG, String.valueOf(state));
				}
			}
		}
		manager.notifyListeners();
		// timerIdle turns true on event 4, which stops a chain already running.
		if(hasActiveState && false == manager.timerIdle){
			manager.handler.postDelayed(new MissionTickTask(manager), 1000 * 60);
		}
	}
}
