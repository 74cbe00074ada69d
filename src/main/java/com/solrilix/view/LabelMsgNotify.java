/*
 * Single-line label that shows two text parts joined and records a message type. It also schedules
 * LabelHideTask three seconds later, dropping any earlier pending one so only the newest message's
 * timer counts.
 */
package com.solrilix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class LabelMsgNotify extends TextView
{
	private int msgType = 0;
	
	private final LooperHandler handler = new LooperHandler();
	private final Runnable clearTask = new LabelHideTask(this);

	public LabelMsgNotify(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setSingleLine(true);
	}

	public int getMsgType()
	{
		return msgType;
	}

	public void setTextType(CharSequence first,CharSequence second, int msgType)
	{
		setVisibility(View.VISIBLE);
		this.msgType = msgType;
		super.setText(first);
		super.append(second);
		
		handler.removeCallbacks(clearTask);
		handler.postDelayed(clearTask, 3000L);
	}
}
