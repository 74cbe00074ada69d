/*
 * Switch drawn from four bitmaps: on and off backgrounds and thumbs. The thumb follows the finger
 * horizontally within zero and the background width minus the thumb width. Which side the thumb's
 * centre sits on picks the on or off images. On release the thumb jumps to the nearer end and any
 * change goes to the listener. Only the two-argument constructor loads the bitmaps, so with the
 * other, initBitmaps must run before drawing or touch.
 */
package com.solrilix.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.solrilix.DrawableResources;

public class HSlideButton extends View
{
	private final String tag = "HSlideButton";
	private Bitmap onBgBitmap = null;
	private Bitmap offBgBitmap = null;
	private Bitmap onThumbBitmap = null;
	private Bitmap offThumbBitmap = null;
	private int minX = 0;
	private int maxX = 0;
	private float thumbX = 0;
	private Paint paint = null;
	private ViewVisibilityListener listener;
	/**
	 * Starts as on.
	 */
	private boolean checked = true;

	public HSlideButton(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initBitmaps();
	}

	public HSlideButton(Context context)
	{
		super(context);
	}

	/**
	 * Centres the thumb under the finger; a touch at 100 with a 40 px thumb gives 80.
	 */
	private float centerThumbAt(float eventX)
	{
		return eventX - onThumbBitmap.getWidth() / 2.0f;
	}

	/**
	 * Both the state and the callback change only when a listener is set and the value differs, so
	 * with no listener checked stays as it is.
	 */
	private void setChecked(boolean current)
	{
		if (listener != null && current != this.checked)
		{
			this.checked = current;
			listener.onVisibilityChanged(this, checked);
		}
	}

	/**
	 * True when the thumb centre is left of the background midpoint. With a 120 px background and
	 * 40 px thumb, thumbX 30 gives 50, under 60, so left.
	 */
	private boolean isThumbOnLeft()
	{
		float thumbEdgeX = thumbX + onThumbBitmap.getWidth() / 2.0f;
		float thumbLimitX = onBgBitmap.getWidth() / 2.0f;
		return thumbEdgeX < thumbLimitX;
	}

	/**
	 * Casts to LinearLayout.LayoutParams, so the view must sit in a LinearLayout or have no params
	 * yet.
	 */
	private void setWH(Bitmap drawableBitmap)
	{
		int width = drawableBitmap.getWidth();
		int height = drawableBitmap.getHeight();
		if (width > 0 && height > 0)
		{
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.getLayoutParams();
			if (params == null)
			{
				params = new LinearLayout.LayoutParams(drawableBitmap.getWidth(), drawableBitmap.getHeight());
			}
			else
			{
				params.width = drawableBitmap.getWidth();
				params.height = drawableBitmap.getHeight();
			}
			this.setLayoutParams(params);
		}

	}

	public void initBitmaps()
	{
		onBgBitmap = BitmapFactory.decodeResource(this.getResources(), DrawableResources.setting_switch_btn_bg_on);
		offBgBitmap = BitmapFactory.decodeResource(this.getResources(), DrawableResources.setting_switch_btn_bg_off);
		onThumbBitmap = BitmapFactory.decodeResource(this.getResources(), DrawableResources.setting_switch_btn_on);
		offThumbBitmap = BitmapFactory.decodeResource(this.getResources(), DrawableResources.setting_switch_btn_off);
		minX = 0;
		// Rightmost thumb offset; 120 minus 40 gives 80.
		maxX = onBgBitmap.getWidth() - onThumbBitmap.getWidth();
		paint = new Paint();
		setWH(onBgBitmap);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		Matrix matrix = new Matrix();

		// 绘制开关空间图案

		if (thumbX < minX)
		{ // 越界修正
			thumbX = minX;
		}
		if (thumbX > maxX)
		{ // 越界修正
			thumbX = maxX;
		}

		if (isThumbOnLeft())
		{
			canvas.drawBitmap(offBgBitmap, matrix, paint);
			canvas.drawBitmap(offThumbBitmap, thumbX, 0, paint);
		}
		else
		{
			canvas.drawBitmap(onBgBitmap, matrix, paint);
			canvas.drawBitmap(onThumbBitmap, thumbX, 0, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		switch (event.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				thumbX = centerThumbAt(event.getX());
				postInvalidate();
				break;

			case MotionEvent.ACTION_MOVE:
				thumbX = centerThumbAt(event.getX());
				postInvalidate();
				break;

			case MotionEvent.ACTION_UP:
				thumbX = centerThumbAt(event.getX());
				if (isThumbOnLeft())
				{
					// postInvalidate only schedules a redraw, so this loop finishes before any
					// frame is drawn and the thumb appears at the end at once.
					while (thumbX > minX)
					{
						thumbX -= 1;
						postInvalidate();
					}
					setChecked(false);
				}
				else
				{
					while (thumbX < maxX)
					{
						thumbX += 1;
						postInvalidate();
					}
					setChecked(true);
				}
				break;
		}
		// Consuming every event keeps the rest of the gesture coming to this view.
		return true;
	}

	public void setOnChangeListener(ViewVisibilityListener listener)
	{
		this.listener = listener;
	}
}
