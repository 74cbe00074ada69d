/*
 * Draws one notice string inside a TextView and, while the public scrolling flag is set, moves it
 * half a pixel to the left on each frame by invalidating again from onDraw. Once the text has
 * moved twice its own width, the view rewinds it and stops. The scroll position and the flag
 * travel through a SavedState parcel, so a recreated view resumes where it stopped. Setting
 * scrolling to true takes effect only at the next draw, because only onDraw advances the text.
 */
package com.solrilix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.protect.str.StringDecryptor;

public class NoticeScrollView extends TextView {
	private float scrollStartX = 0; //初始位置
	private float scrollOffset = 0;
	private float currentScrollX = 0; //当前x坐标
	private float textBaselineY = 0; //y坐标
	private float textWidth = 0;
	private float scrollLimit = 0; //滚动距离
	public boolean scrolling = false; //是否可以滚动
	// The view's own paint (font, size and colour from the layout) draws the notice.
	private Paint textPaint = getPaint();
	private Context context;
	
	/**
	 * The initializer runs once per instance, before any constructor body, so the text is fixed
	 * for the life of the view.
	 */
	private String noticeText = StringDecryptor.decrypt("1ae5926a7be3b561",
			"57c249bb-8168-42a2-b47a-bf15849d7399");

	public NoticeScrollView(Context context) throws Exception {
		super(context);
		this.setContext(context);
	}

	public NoticeScrollView(Context context, AttributeSet ar) throws Exception {
		super(context, ar);
		this.setContext(context);
	}

	public NoticeScrollView(Context context, AttributeSet ar, int arg)
			throws Exception {
		super(context, ar, arg);
		this.setContext(context);
	}

	private void setContext(Context context) {
		this.context = context;
	}

	/**
	 * 文字滚动
	 * 
	 * @param canvas
	 */
	@Override
	public void onDraw(Canvas canvas) {

		// The width is measured again on every draw, so the scroll range follows any change to the
		// paint's size or font.
		this.textWidth = textPaint.measureText(this.noticeText);
		this.scrollLimit = this.textWidth * 2;
		// ascent() is negative, so subtracting it puts the tops of the glyphs at the top padding.
		this.textBaselineY = this.getPaddingTop() - textPaint.ascent();
		// The text starts one text-width to the right of the left edge and ends one width to the
		// left of it. For a 200 px text, x runs from 200 down to -200 over 800 steps of 0.5.
		float textX = this.textWidth - this.currentScrollX;

		canvas.drawText(this.noticeText, textX, this.textBaselineY,
				textPaint);

		if (this.scrolling) {
			this.currentScrollX += 0.5F;

			// Past the limit the position returns to scrollStartX (0) and no new invalidate is
			// issued, so the frame loop ends. Otherwise invalidate asks for the next frame.
			if (this.currentScrollX > this.scrollLimit) {
				this.currentScrollX = this.scrollStartX;
				this.scrolling = false;
			} else {
				this.invalidate();
			}
		}
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// States that are not this view's own type go to the superclass unchanged.
		if (!(state instanceof NoticeScrollView.SavedState)) {
			super.onRestoreInstanceState(state);
		} else {
			NoticeScrollView.SavedState savedState = (NoticeScrollView.SavedState) state;
			super.onRestoreInstanceState(savedState.getSuperState());
			this.currentScrollX = savedState.scrollX;
			this.scrolling = savedState.scrolling;
		}
	}

	@Override
	public Parcelable onSaveInstanceState() {
		NoticeScrollView.SavedState state = new NoticeScrollView.SavedState(
				super.onSaveInstanceState());
		state.scrollX = this.currentScrollX;
		state.scrolling = this.scrolling;
		return state;
	}

	/**
	 * writeToParcel and the Parcel constructor must keep the same field order: first a one-element
	 * boolean array, then the float position.
	 */
	public static class SavedState extends BaseSavedState {
		public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};
		public boolean scrolling = false;
		public float scrollX = 0;

		SavedState(Parcelable superState) {
			super(superState);
		}

		private SavedState(Parcel parcel) {
			super(parcel);
			// The array length has to match the one-element array that was written, or the read
			// fails.
			boolean[] flags = new boolean[1];
			parcel.readBooleanArray(flags);
			this.scrolling = flags[0];
			this.scrollX = parcel.readFloat();
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags) {
			super.writeToParcel(parcel, flags);
			parcel.writeBooleanArray(new boolean[] { this.scrolling });
			parcel.writeFloat(this.scrollX);
		}
	}
}
