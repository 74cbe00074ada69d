/*
 * Caches one mission row's four views for ScoreMissionAdapter.getView, which stores it as the
 * row's tag for reuse.
 */
package com.solrilix.adapter;

import android.widget.ProgressBar;
import android.widget.TextView;

public class MissionViewHolder {
	final ScoreMissionAdapter owner;
	TextView  actionButton;
	TextView  titleView;
	TextView  progressText;
	ProgressBar progressBar;
	
	public MissionViewHolder(ScoreMissionAdapter owner) {
		super();
		this.owner = owner;
	}

}
