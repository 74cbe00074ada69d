/*
 * A TextView that draws its own text and, while scrolling, shifts it left half a pixel per frame.
 * Each frame requests the next until the offset passes the text's measured width, then it resets
 * and stops. A click listener is attached at construction. The offset and the scrolling flag
 * survive instance-state save and restore through SavedState.
 */
package com.solrilix.view;

import android.view.View;
import android.os.Parcel;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.protect.str.StringDecryptor;

public class AutoScrollTextView extends TextView {

	public static final String TAG = AutoScrollTextView.class.getSimpleName();

	private Context context;// 上下文
	private float resetOffset = 0;// 重置开始的位移(恢复到最初位置)
	private float startPosition = 0f;// 滚动开始位置
	private float scrollOffset = 0f;// 滚动左边界位置
	private float textBaselineY = 0f;// 文本的y值
	private float textX = 0f;// 文本的x值
	/**
	 * Recomputed on every draw as the current text's width in pixels.
	 */
	private float scrollLimit = 0f;// 滚动允许的最大距离
	public boolean scrolling = false;// 当前滚动状态

	private Paint textPaint = null;// 画笔
	private String text = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");

	public AutoScrollTextView(Context context) throws Exception {
		super(context);
		init(context);
	}

	public AutoScrollTextView(Context context, AttributeSet attrs)
			throws Exception {
		super(context, attrs);
		init(context);
	}

	public AutoScrollTextView(Context context, AttributeSet attrs,
			int defStyle) throws Exception {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		this.context = context;
		// The text is drawn with the view's own paint (font, size and colour from the layout).
		textPaint = getPaint();
		setOnClickListener(new AutoScrollToggleListener(this));
	}

	/**
	 * 开始滚动
	 */
	public void startScroll() {
		scrolling = true;
		invalidate();
	}

	/**
	 * 停止滚动
	 */
	public void stopScroll() {
		scrolling = false;
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Ascent is negative, so subtracting it puts the text's top at the padding edge; for
		// example, padding 4 and ascent -20 give a baseline of 24.
		textBaselineY = getPaddingTop() - textPaint.ascent();
		scrollLimit = textPaint.measureText(getText(), 0, getText().length());
		// Text is drawn at textX minus the offset, so a growing offset moves it left.
		canvas.drawText(getText(), 0, getText().length(), textX - scrollOffset,
				textBaselineY, textPaint);

		/**
		 * 
		 * 改变位移并重绘。当位移超过最大距离时，恢复到最初位置并停止滚动
		 */
		if (scrolling) {
			// Each frame adds 0.5 and calls invalidate for the next one. For text 100 px wide, the
			// offset first exceeds 100 at 100.5, after 201 frames.
			scrollOffset += 0.5f;
			if (scrollOffset > scrollLimit) {
				// No invalidate is requested here, so the text shows at its start position only on
				// the next redraw from another cause.
				scrollOffset = resetOffset;
				scrolling = false;
			} else {
				invalidate();
			}
		}
	}

	/**
	 * 恢复保存的状态
	 */
	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// States this class did not save go straight to the superclass.
		if (!(state instanceof SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}

		SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		this.scrollOffset = savedState.scrollOffset;
		// Restoring true does not itself invalidate; scrolling resumes at the next draw.
		this.scrolling = savedState.scrolling;
	}

	/**
	 * 保存当前状态
	 */
	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable parcelable = super.onSaveInstanceState();
		SavedState savedState = new SavedState(parcelable);

		// 挑一些字段保存
		savedState.scrollOffset = scrollOffset;
		savedState.scrolling = scrolling;

		return savedState;
	}

	/**
	 * Carries the scroll fields across save and restore; the Parcel constructor must read in the
	 * same order writeToParcel writes: flag array, then offset.
	 */
	public static class SavedState extends View.BaseSavedState {
		public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}

			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};
		public float scrollOffset = 0f;
		public boolean scrolling = false;

		private SavedState(Parcel in) {
			super(in);
			// Length 1 matches the one-element array written in writeToParcel.
			boolean[] flags = new boolean[1];
			in.readBooleanArray(flags);
			this.scrolling = flags[0];
			this.scrollOffset = in.readFloat();
		}

		SavedState(Parcelable superState) {
			super(superState);
		}

		public void writeToParcel(Parcel dest, int flags) {
			super.writeToParcel(dest, flags);
			dest.writeBooleanArray(new boolean[] { this.scrolling });
			dest.writeFloat(this.scrollOffset);
		}
	}
}
