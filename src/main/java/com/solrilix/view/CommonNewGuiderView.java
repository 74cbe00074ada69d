/*
 * Guide overlay step that clears the overlay inside each target view's bounds, shifted by offset.
 * It then passes the last target's centre and half the highlight bitmap's width to layoutTip.
 */
package com.solrilix.view;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

public class CommonNewGuiderView extends NewGuardSurfaceView {

	protected CommonNewGuiderView() {
		super(null, null, null);
	}

	@Override
	void drawHighlights(Canvas canvas) {
		canvas.save();
		Path clipPath = new Path();
		int centerX = 0;
		int centerY = 0;
		int clipRadius = 0;
		for (int i = 0; i < targetViews.length; i++) {
			View view = targetViews[i];
			Rect rect = new Rect();
			rect.set(view.getLeft() + this.offset.x,
					view.getTop() + this.offset.y,
					view.getRight() + this.offset.x,
					view.getBottom() + this.offset.y);

			// Midpoint of the shifted bounds; left 10 and right 50 give 30.
			centerX = (rect.right - rect.left) / 2 + rect.left;
			centerY = (rect.bottom - rect.top) / 2 + rect.top;
			clipRadius = highlightBitmap.getWidth() / 2;

			// Publishes the three values together under this object's lock.
			synchronized (this) {
				this.centerX = centerX;
				this.centerY = centerY;
				this.clipRadius = clipRadius;
			}
			clipPath.addRect(new RectF(rect), Path.Direction.CW);
		}
		// Clipping to the union of the rectangles makes the CLEAR fill erase only inside them.
		canvas.clipPath(clipPath);
		canvas.drawColor(0xFFFFFFFF, PorterDuff.Mode.CLEAR);

		canvas.restore();

		canvas.save();
		layoutTip(centerX, centerY, clipRadius);

		canvas.restore();
		canvas.save();

	}

}
