/*
 * An ImgAndTextBtn whose standard click listener is routed to its image button through
 * setImgBtnOnClickListener.
 */
package com.solrilix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.solrilix.base.view.ImgAndTextBtn;

public class RoomHostNotOnLineBtn extends ImgAndTextBtn
{
	public RoomHostNotOnLineBtn(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void setOnClickListener(View.OnClickListener listener)
	{
		setImgBtnOnClickListener(listener);
	}
}
