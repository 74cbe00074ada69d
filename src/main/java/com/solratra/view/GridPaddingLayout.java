/*
 * Frame that sizes and places itself to match the inner content area of the given grid rather than
 * the grid's full width.
 */
package com.solratra.view;

import android.content.Context;
import android.widget.FrameLayout;

class GridPaddingLayout extends FrameLayout {
	final GridViewWithHeaderAndFooter gridView;

    public GridPaddingLayout(GridViewWithHeaderAndFooter gridView, Context context) {
		super(context);
		this.gridView = gridView;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Shifts the frame horizontally to the padded edge: grid padding 16 plus its own padding 8
		// with l = 0 moves it right by 24 before children lay out.
		int expectedLeft = gridView.getPaddingLeft() + getPaddingLeft();
		if (expectedLeft != l) {
			offsetLeftAndRight(expectedLeft - l);
		}
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Width is the grid's measured width minus its side padding, e.g. 720 - 16 - 16 = 688,
		// keeping the incoming mode, so the grid must already be measured.
		widthMeasureSpec = MeasureSpec.makeMeasureSpec(gridView.getMeasuredWidth()
				- gridView.getPaddingLeft() - gridView.getPaddingRight(),
				MeasureSpec.getMode(widthMeasureSpec));
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
