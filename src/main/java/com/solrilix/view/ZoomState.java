/*
 * Observable zoom model holding a scale and normalised offsets, starting at scale 1 and offsets
 * 0.5/0.5. Setters call setChanged only on a real change, and accept a scale only inside the open
 * range (0.05, 20). Observers hear nothing until a caller runs notifyObservers, which
 * ZoomTouchListener does after each update.
 */
package com.solrilix.view;

import java.util.Observable;

public class ZoomState extends Observable {

  private float scale;
  private float maxScale;
  private float minScale;
  private float offsetX;
  private float offsetY;

  public ZoomState()
  {
    this.scale = 1.0F;
    this.offsetX = 0.5F;
    this.offsetY = 0.5F;
    maxScale = 20.0F;
    minScale = 0.05F;
  }

  public float getScale() {
    return this.scale;
  }

  /**
   * Returns the resulting scale so callers can detect a rejected value. Example: starting at 1.0,
   * setScale(25) leaves the scale at 1.0 and returns 1.0.
   */
  public float setScale(float scale) {
    if ((this.scale != scale) && (scale > this.minScale) && (scale < this.maxScale)) {
      this.scale = scale;
      setChanged();
    }
    return this.scale;
  }

  public float getOffsetX() {
    return this.offsetX;
  }

  public void setOffsetX(float offsetX) {
    if (this.offsetX != offsetX) {
      this.offsetX = offsetX;
      setChanged();
    }
  }

  public float getOffsetY() {
    return this.offsetY;
  }

  public void setOffsetY(float offsetY) {
    if (this.offsetY != offsetY) {
      this.offsetY = offsetY;
      setChanged();
    }
  }

  /**
   * Never exceeds the current scale. With scale 2, factor 0.5 gives 1, while factor 3 gives 2.
   */
  public float clampScale(float factor) {
    return Math.min(this.scale, this.scale * factor);
  }
}
