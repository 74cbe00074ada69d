/*
 * Turns touches into pan and pinch-zoom updates on a ZoomState, which must be set through
 * setZoomState before any move event arrives. A one-finger drag adds its movement, as a fraction
 * of the view size, to the offsets. With two fingers, pointer-down events record the midpoint and
 * the finger distance. Each later move rescales by 5 raised to the relative change in distance,
 * shifts the offsets about the midpoint, and then records the new distance and midpoint. Every
 * event is consumed.
 */
package com.solrilix.view;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

public class ZoomTouchListener implements View.OnTouchListener {
  private final PointF lastTouch = new PointF();
  private ZoomState listener;
  private float lastSpan;
  private final PointF midPoint = new PointF();

  private float spanOf(MotionEvent event) {
    float dx = event.getX(0) - event.getX(1);
    float dy = event.getY(0) - event.getY(1);
    return (float) Math.sqrt(dx * dx + dy * dy);
  }

  private void computeMidpoint(PointF point, MotionEvent event) {
    point.set((event.getX(0) + event.getX(1)) / 2.0F, (event.getY(0) + event.getY(1)) / 2.0F);
  }

  public void setZoomState(ZoomState zoomState) {
    this.listener = zoomState;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // Raw MotionEvent codes are compared: 0 is down, 2 is move, 5 and 261 are pointer down, and 6
    // and 262 are pointer up. 261 and 262 carry pointer index 1 in their upper bits.
    int action = event.getAction();
    int pointerCount = event.getPointerCount();
    if (pointerCount == 1) {
      switch (action) {
      case 0:
        this.lastTouch.set(event.getX(), event.getY());
        return true;
      case 2: {
        // Example: a 50 px drag on a 500 px wide view adds 0.1 to offsetX.
        float dx = (event.getX() - this.lastTouch.x) / view.getWidth();
        float dy = (event.getY() - this.lastTouch.y) / view.getHeight();
        this.listener.setOffsetX(dx + this.listener.getOffsetX());
        this.listener.setOffsetY(dy + this.listener.getOffsetY());
        this.listener.notifyObservers();
        this.lastTouch.set(event.getX(), event.getY());
        break;
      }
      default:
        break;
      }
    }
    if (pointerCount == 2) {
      switch (action) {
      case 2: {
        float span = spanOf(event);
        // Distances under 10 px leave everything unchanged, including lastSpan and the midpoint.
        if (!(span < 10.0F)) {
          // Example: lastSpan 100 and span 150 give 5^0.5, about 2.24, while span 50 gives about
          // 0.45. ratio is the change actually applied, and it is 1 when setScale rejects the
          // value.
          float factor = (float) Math.pow(5.0D, (span - this.lastSpan) / this.lastSpan);
          float scale = this.listener.getScale();
          float ratio = this.listener.setScale(factor * scale) / scale;
          this.listener.setOffsetX((1.0F - ratio) * this.midPoint.x / view.getWidth() + this.listener.getOffsetX() * ratio);
          ZoomState zoomState = this.listener;
          float offsetY = (1.0F - ratio) * this.midPoint.y / view.getHeight();
          zoomState.setOffsetY(ratio * this.listener.getOffsetY() + offsetY);
          this.listener.notifyObservers();
          this.lastSpan = span;
          computeMidpoint(this.midPoint, event);
        }
        break;
      }
      case 5:
      case 261:
        computeMidpoint(this.midPoint, event);
        this.lastSpan = spanOf(event);
        break;
      case 6:
        // When pointer 0 lifts, the pan resumes from pointer 1, so the next one-finger move starts
        // from the remaining finger. Code 262 handles the opposite case.
        this.lastTouch.set(event.getX(1), event.getY(1));
        break;
      case 262:
        this.lastTouch.set(event.getX(0), event.getY(0));
        break;
      default:
        break;
      }
    }
    return true;
  }
}
