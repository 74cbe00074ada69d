/*
 * Runnable that PopActiveAction posts after showing its pop dialog; it removes the action's
 * settingObserver from the ActivityHelper of the action's activity.
 */
package com.solrilix.action;

import com.solrilix.manager.ActivityHelper;

class ObserverUnregisterTask implements Runnable{
	final PopActiveAction owner;
	
	ObserverUnregisterTask(PopActiveAction owner){
		this.owner = owner;
	}

	@Override
	public void run() {
		ActivityHelper.getInstance(owner.activity).removeObserver(owner.settingObserver);
		
	}

}
