/*
 * Holds four TextView references for one row, each null until assigned by the code filling the
 * row.
 */
package com.solrilix.adapter;

import android.widget.TextView;

public class QueryRowHolder {
	public TextView firstView;
	public TextView secondView;
	public TextView thirdView;
	public TextView fourthView;
	
	
	public QueryRowHolder() {
		this.firstView = null;
		this.secondView = null;
		this.thirdView = null;
		this.fourthView = null;
		
	}

}
