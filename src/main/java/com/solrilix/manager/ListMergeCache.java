/*
 * Holds one process-wide merged list of voice and gift entries. mergeItems folds each input list
 * by its four key fields, then replaces the held list with the voice results followed by the gift
 * results and clears the dirty flag. setDirty lets callers mark the list stale, and isLoading
 * reports that until the next merge. getItems hands out the live list, so its contents change when
 * mergeItems next runs.
 */
package com.solrilix.manager;

import com.solrilix.network.httpclient.protocol.info.GiftInfo;
import com.solrilix.network.httpclient.protocol.info.VoiceInfo;

import java.util.ArrayList;

public class ListMergeCache {
	/**
	 * Created lazily by getInstance under the class lock; it is public, so other code can also
	 * read or replace it directly.
	 */
	public static ListMergeCache instance = null;
	/**
	 * Mixed list holding VoiceInfo objects first and GiftInfo objects after them, so callers must
	 * check each element's type.
	 */
	private ArrayList<Object> items = new ArrayList<Object>();
	private boolean dirty = false;

	public static ListMergeCache getInstance() {
		synchronized (ListMergeCache.class) {
			if (instance == null) {
				instance = new ListMergeCache();
			}
			return instance;
		}
	}

	// Entries with matching keys are folded into one: counts are summed and records joined.
	public void mergeItems(ArrayList<VoiceInfo> voiceInfos,
			ArrayList<GiftInfo> giftInfos) {
		boolean voiceFlag;
        
        // Each input entry is compared against every entry kept so far, so the work grows with the
        // square of the list length. The first entry with a given voiceId, fromId, toId and roomId
        // is kept, and later matches are added into it. Example: counts 2 and 3 under the same key
        // leave one entry with count 5 and both record lists joined.
        ArrayList trueVoiceList = new ArrayList();
        if((voiceInfos != null) && (voiceInfos.size() > 0)){
            for(int i = 0; i < voiceInfos.size(); i++){
                VoiceInfo voiceinfo = voiceInfos.get(i);
                voiceFlag = false;
                int lastposition = trueVoiceList.size();
                int j = 0;
                while(true){
                     VoiceInfo currentinfo;
                    if(j >= lastposition){
                        break;
                    }
                     currentinfo = (VoiceInfo)trueVoiceList.get(j);
                    if((voiceinfo.voiceId == currentinfo.voiceId)&&
                            (voiceinfo.fromId == currentinfo.fromId)&&
                            (voiceinfo.toId == currentinfo.toId)&&
                            (voiceinfo.roomId == currentinfo.roomId)){
                        // The kept entry is the caller's own VoiceInfo object, so this changes
                        // that element of the input list in place.
                        currentinfo.count += voiceinfo.count;
                        currentinfo.records.addAll(voiceinfo.records);
                        voiceFlag = true;
                        break;
                    }
                    j++;
                }
                if(voiceFlag == false){
                    trueVoiceList.add(voiceinfo);
                }
            }
        }
        
        // Same folding as for voices, keyed on giftId instead of voiceId; kept GiftInfo objects
        // are likewise the caller's own and are changed in place.
        ArrayList true_misc_array = new ArrayList();
        if((giftInfos != null) && (giftInfos.size() > 0)){
            for(int i = 0; i < giftInfos.size(); i++){
                GiftInfo giftinfo = giftInfos.get(i);
                voiceFlag = false;
                int temp_count = true_misc_array.size();
                int j = 0;
                while(true){
                    if(j >= temp_count){
                        break;
                    }
                     GiftInfo tempgiftinfo = (GiftInfo)true_misc_array.get(j);
                    if((giftinfo.giftId == tempgiftinfo.giftId)&&
                            (giftinfo.fromId == tempgiftinfo.fromId)&&
                            (giftinfo.toId == tempgiftinfo.toId)&&
                            (giftinfo.roomId == tempgiftinfo.roomId)){
                        tempgiftinfo.count += giftinfo.count;
                        tempgiftinfo.records.addAll(giftinfo.records);
                        voiceFlag = true;
                        break;
                    }
                    j++;
                }
                if(voiceFlag == false){
                    true_misc_array.add(giftinfo);
                }
            }
        }
		
		// The held list is cleared even when both inputs are null or empty, which leaves it empty.
		this.items.clear();
		if (trueVoiceList.size() > 0) {
			this.items.addAll(trueVoiceList);
		}

		if (true_misc_array.size() > 0) {
			this.items.addAll(true_misc_array);
		}
		// A merge completes the rebuild, so the flag that isLoading reports drops here.
		this.dirty = false;
	}

	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	/** The merged list is being rebuilt while it is dirty. */
	public boolean isLoading() {
		return isDirty();
	}

	public boolean isDirty() {
		return dirty;
	}

	public ArrayList<Object> getItems() {
		return items;
	}
}
