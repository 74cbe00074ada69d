/*
 * Reacts to finished settings data by choosing the next pop ad in rotation and handing it to
 * PopActiveAction. It first saves the number of configs as today's pop limit. It then takes the
 * config after the stored last_pop_ad_id, wrapping to the first one at the end.
 */
package com.solrilix.action;

import com.solrilix.base.log.AppLog;
import com.solrilix.data.AsyncDataObserver.STATUS;
import com.solrilix.data.DataCallback;
import com.solrilix.network.httpclient.room.ResSetResp;
import com.solrilix.struct.PopAdInfo;
import com.solrilix.utils.AppPrefs;

class SettingObserver implements DataCallback{
	final PopActiveAction popAction;
	
	SettingObserver(PopActiveAction popAction){
		this.popAction = popAction;
	}

	@Override
	public void onData(Object obj, STATUS status) {
		// Only FINISH status with a live activity goes any further.
		if(!status.equals(STATUS.FINISH) || popAction.activity == null ||popAction.activity.isFinishing() ){
			return;
		}
		ResSetResp resp = (ResSetResp)obj;
		// A null or empty config list stops here without saving anything.
		if(ResSetResp.popAdConfigs==null||ResSetResp.popAdConfigs.size()<=0){
			return;
		}	
		
		AppPrefs.saveTodayPopActiveNumberLimit(popAction.activity, ResSetResp.popAdConfigs.size());
		PopAdInfo ad = null;
		int lastId = AppPrefs.getIntPref(popAction.activity,"last_pop_ad_id",-1);
		int adIndex=0;
		// Wraps around: with 3 configs, a stored id of 2 or higher picks index 0 and leaves
		// adIndex at 0; -1 picks 0, and 1 picks 2.
		if(lastId>=ResSetResp.popAdConfigs.size()-1){
			ResSetResp.PopAdConfig config = ResSetResp.popAdConfigs.get(0);
			ad = new PopAdInfo(config, PopAdInfo.parseExtra(config.k));
		}
		else{
			adIndex=lastId+1;
			ResSetResp.PopAdConfig config = ResSetResp.popAdConfigs.get(adIndex);
			ad = new PopAdInfo(config, PopAdInfo.parseExtra(config.k));
		}	
		// When ChatMenuAction.canShowPopAd returns true, nothing is saved or shown. Otherwise the
		// chosen index is saved before PopActiveAction decides whether to show the ad.
		if(popAction.loginHelper.canShowPopAd(ad)){	
			AppLog.debug("PopActiveAction", "mSettingObserver test2");
			
		}else{
			AppPrefs.saveIntPref(popAction.activity, "last_pop_ad_id", adIndex);
			if(popAction.canShowPopAd(ad)){					
				popAction.showPopAd(ad);
			}		
			AppLog.debug("PopActiveAction", "mSettingObserver test1");
		}
		
	}

}
