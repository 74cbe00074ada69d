/*
 * Click listener for the pop dialog's left button; it forwards the click to
 * PopActiveAction.onConfirmClick.
 */
package com.solrilix.action;

import android.view.View;

class PopLeftClickListener implements View.OnClickListener{
	
	final PopActiveAction owner;
	
	PopLeftClickListener(PopActiveAction owner){
		this.owner = owner;
	}
	public void onClick(View v) {
		owner.onConfirmClick();
	} 

}
