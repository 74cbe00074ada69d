/*
 * Computes where a popup box and its arrow sit relative to an anchor point inside an area.
 * layoutPopup writes the box into rect and the arrow position into point. Both objects are reused
 * on every call, so callers read them right after each call. Where it can, the box keeps a
 * 25-pixel margin from the left edge.
 */
package com.solrilix.view;

import android.graphics.Point;
import android.graphics.Rect;

public class PopupPositioner
{
  public Rect rect;
  public Point point;

  public PopupPositioner() {
    this.rect = new Rect();
    this.point = new Point();
  }

  public void layoutPopup(int anchorX, int anchorY, int offset, int areaWidth, int areaHeight, int contentWidth, NewGuardSurfaceView.VIEW_MODE viewMode, int arrowWidth, int arrowHeight)
  {
    // Box width is the area width minus two 27-pixel margins, capped at contentWidth, plus 4.
    // Example: areaWidth 400 and contentWidth 500 give 346 + 4 = 350.
    int i = areaWidth - 27 - 27;
    if (i > contentWidth)
      i = contentWidth;
    i += 4;
    if ((viewMode == NewGuardSurfaceView.VIEW_MODE.LEFT_BOTTOM) || (viewMode == NewGuardSurfaceView.VIEW_MODE.LEFT_TOP))
    {
      // Left modes start the box just left of the anchor. If the box would pass areaWidth - 25 it
      // is centred instead, and in either case it is clamped to start at 25 or more.
      this.rect.left = (anchorX - (offset - 1));
      if (this.rect.left + i > areaWidth - 25)
        this.rect.left = ((areaWidth - i) / 2);
      this.rect.left = Math.max(this.rect.left, 25);

      this.point.x = (anchorX + 1);
      this.point.x = Math.max(this.rect.left, this.point.x);
    }
    else
    {
      // Right modes end the box just past the anchor. If that would start it left of 25, it is
      // centred and clamped.
      this.rect.left = (anchorX + (1 + offset) - i);
      if (this.rect.left < 25)
      {
        this.rect.left = ((areaWidth - i) / 2);
        this.rect.left = Math.max(this.rect.left, 25);
      };
      this.point.x = (anchorX - 1 - arrowWidth);
      this.point.x = Math.min(this.rect.left + i, this.point.x + arrowWidth) - arrowWidth;
    }
    if ((viewMode == NewGuardSurfaceView.VIEW_MODE.RIGHT_TOP) || (viewMode == NewGuardSurfaceView.VIEW_MODE.LEFT_TOP))
    {
      this.point.y = (1 + anchorY + offset);

      this.rect.top = (this.point.y + arrowHeight - 6);
    }
    else
    {
      // Bottom modes put the arrow above the anchor, and the box then spans from 0 down to 8 px
      // below the arrow.
      this.point.y = (anchorY - (1 + offset) - arrowHeight);
      this.rect.top = 0;
      this.rect.bottom = (this.point.y + 8);
    }
    this.rect.right = (i + this.rect.left);
  }
}
