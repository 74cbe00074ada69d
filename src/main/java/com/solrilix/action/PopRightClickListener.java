/*
 * Click listener for the pop dialog's right button; it forwards the click to
 * PopActiveAction.onCancelClick.
 */
package com.solrilix.action;

import android.view.View;

class PopRightClickListener implements View.OnClickListener{
	
	final PopActiveAction owner;
	
	PopRightClickListener(PopActiveAction owner){
		this.owner = owner;
	}
	public void onClick(View v) {
		owner.onCancelClick();		
	} 

}
