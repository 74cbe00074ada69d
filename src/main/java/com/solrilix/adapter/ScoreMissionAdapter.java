/*
 * Lists mission states, each row with a title, a score or progress text, an action button and a
 * progress bar. Items come from MissionManager.getActiveStates when a manager is given and are
 * fetched again on every notifyDataSetChanged; without a manager, the list passed in is kept. Each
 * getView builds the title and score texts from the mission's type, then sets visibility,
 * enablement and progress from its missions field.
 */
package com.solrilix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.manager.MissionManager;
import com.solrilix.manager.MissionState;

import java.util.ArrayList;

public class ScoreMissionAdapter extends BaseAdapter {
	final MissionManager manager;
	final int missionType;
	Context context;
	ArrayList<MissionState> items;
	/**
	 * Stays -1 when a manager supplies the items; otherwise it takes the first item's type, and a
	 * non-negative value makes getCount use the list size whatever the manager's state.
	 */
	private int selectedType = -1;
	private float titleTextSize = -1;
	private View.OnClickListener itemClickListener;
		
	public ScoreMissionAdapter(Context ctx, MissionManager m, int mission_type, ArrayList<MissionState> items){
		this.manager = m;
		this.missionType = mission_type;
		this.context = ctx;
		if(m!=null){
			this.refreshItems();
		}else{
			// Without a manager the list must be non-null, since its size is read next.
			this.items = items;
			if(this.items.size()>0){
				this.selectedType = this.items.get(0).type;
			}
		}
		
	}
	
	public ScoreMissionAdapter(Context ctx, MissionManager m, int mission_type) {
		this.manager = m;
		this.missionType = mission_type;
		this.context = ctx;
		this.refreshItems();
	}
	
	private CharSequence buildScoreText(MissionState mission){
		// A missions value of 3 overrides every type with the score_geted text.
		if (mission.missions == 3) {
			return context.getString(StringResourceIds.score_geted);
		}
		StringBuilder builder = new StringBuilder();
		String postfix = "";
		switch(mission.type){
		case 2:
			postfix = context.getString(StringResourceIds.score).toString();
			builder.append(mission.progress).append(postfix);
			break;
		case 4:
		case 5:
		case 6:
		case 7:
			postfix = context.getString(StringResourceIds.le_bi).toString();
			builder.append(mission.progress).append(postfix);
			break;
		case 8:
			postfix = context.getString(StringResourceIds.click_get).toString();
			// For type 8 with missions 1, total 3 and flag 5, the text is 3/5; other missions
			// values show click_get, and types not listed give an empty text.
			CharSequence proStr  = mission.total+"/"+mission.flag;
			
			if(mission.missions==1){
				builder.append(proStr);
			}else{
				builder.append(postfix);
			}
			break;
		}
		return builder;
	}
	
	private CharSequence buildTitleText(MissionState mission){
		StringBuilder builder = new StringBuilder();
		String postfix = "";
		switch(mission.type){
		case 6:
			builder.append(context.getString(StringResourceIds.every_day));
			postfix = context.getString(StringResourceIds.login).toString();
			builder.append(postfix);
			break;
		case 7:
			postfix = context.getString(StringResourceIds.frist_share_succ).toString();
			builder.append(postfix);
			break;
		case 4:
			postfix = context.getString(StringResourceIds.register);
			builder.append(postfix);
			postfix = context.getString(StringResourceIds.account);
			builder.append(postfix);
			break;
		case 2:
			builder.append(String.format(context.getString(StringResourceIds.on_line_minutes), mission.minutes));
			break;
		case 5:
			postfix = context.getString(StringResourceIds.focus);
			builder.append(postfix);
			postfix = context.getString(StringResourceIds.host);
			builder.append(postfix);
			break;
		case 8:
			builder.append(mission.label);
			break;
		}
		return builder;
	}
	
	private void refreshItems(){
		if(manager != null){
			this.items =  manager.getActiveStates();
		}
	}
	
	public void setTitleTextSize(float size){
		this.titleTextSize = size;
	}
	
	private void updateProgressVisibility(MissionState mission, ProgressBar pb){
		// Missions 2 and 3 hide the bar but keep its space; otherwise only types 2 and 8 show it,
		// with progress.
		switch(mission.missions){
		case 2:
		case 3:
			pb.setVisibility(View.INVISIBLE);
			break;
		default:
			if(mission.type == 2
					|| mission.type == 8){
				pb.setVisibility(View.VISIBLE);
				updateProgress(mission, pb);
			}else{
				pb.setVisibility(View.INVISIBLE);
			}
			break;
		}
	}
	
	private void updateViewVisibility(MissionState mission, TextView view){
		// Mirrors updateProgressVisibility: the button is visible exactly when the bar is not.
		switch(mission.missions){
		case 2:
		case 3:
			view.setVisibility(View.VISIBLE);
			break;
		default:
			if(mission.type == 2
					|| mission.type == 8){
				view.setVisibility(View.INVISIBLE);
			}else{
				view.setVisibility(View.VISIBLE);
			}
			break;
		}
	}
	
	private void updateClickable(MissionState mission, TextView view){
		view.setClickable(true);
		// The view carries its mission as its tag for the shared listener; neither is set when no
		// listener is installed.
		if(itemClickListener != null){
			view.setTag(mission);
			view.setOnClickListener(itemClickListener);
		}
		switch(mission.missions){
		case 2:
		case 3:
			// Only missions 3 disables the view; every other value leaves it enabled.
			if(mission.missions == 3){
				view.setEnabled(false);
			}else{
				view.setEnabled(true);
			}
			break;
		default:
			view.setEnabled(true);
			break;
		}
	}
	
	private void updateProgress(MissionState mission, ProgressBar pb){
		switch(mission.type){
		case 2:
			try{
				// Elapsed time is cut to whole minutes first: max 100, timeDone 150000 and minutes
				// 10 give 100 * 2 / 10 = 20. A zero divisor throws, and the catch leaves the
				// previous progress in place.
				pb.setProgress(((pb.getMax() * (int)(mission.timeDone / (60 * 1000))) / mission.minutes));
			}catch(Exception e){
				
			}
			break;
		case 8:
			try{
				// With max 100, total 3 and flag 5, the bar shows 60; a flag of 0 is caught the
				// same way.
				pb.setProgress((pb.getMax() * mission.total)/mission.flag);
			}catch(Exception e){
				
			}
			break;
		}
	}
	
	public void setItemClickListener(View.OnClickListener l){
		this.itemClickListener = l;
	}
	
	@Override
	public int getCount() {
		if(this.selectedType >= 0){
			// A supplied list counts in full; a manager's list counts only once isStarted returns
			// true.
			return this.items==null ? 0 :this.items.size();
		}else{
			return (this.manager != null && this.manager.isStarted()) ? this.items.size() : 0;
		}
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MissionViewHolder holder;
		View view = convertView;
		// Only a null convertView is inflated, so any recycled view must carry a MissionViewHolder
		// tag from this adapter.
		if (view == null) {
			LayoutInflater inflater = LayoutInflater.from(parent.getContext());
			view = inflater.inflate(LayoutIds.item_score, null);
			holder = new MissionViewHolder(this);
			holder.actionButton = (TextView)view.findViewById(ViewIds.btnMission);
			holder.titleView = (TextView)view.findViewById(ViewIds.txtMission);
			if(this.titleTextSize > 0){
				holder.titleView.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, this.titleTextSize);
			}
			holder.progressBar = (ProgressBar)view.findViewById(ViewIds.pbMission);
			holder.progressText = (TextView)view.findViewById(ViewIds.pbTextMission);
			view.setTag(holder);
		} else {
			holder = (MissionViewHolder)view.getTag();
		}
		MissionState mission = (MissionState)getItem(position);
		if (mission != null) {
			holder.titleView.setText(buildTitleText(mission));
			holder.progressText.setText(buildScoreText(mission));
			updateViewVisibility(mission, holder.actionButton);
			// Click handling goes on the progress text, not the action button.
			updateClickable(mission, holder.progressText);
			updateProgressVisibility(mission, holder.progressBar);
		}
		return view;
	}
	
	@Override
	public void notifyDataSetChanged(){
		// Items are refetched before the notification so the list sees the manager's current
		// states.
		this.refreshItems();
		super.notifyDataSetChanged();
	}
	
}
