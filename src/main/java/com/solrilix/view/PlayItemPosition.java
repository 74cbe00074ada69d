/*
 * Holds a point (x, y) together with its row and column, tied to one MyPlaySurfaceView instance.
 */
package com.solrilix.view;

import android.graphics.Point;

class PlayItemPosition {
    final MyPlaySurfaceView playView;
    Point point;
    int row;
    int column;

    public PlayItemPosition(MyPlaySurfaceView view, int x, int y, int row, int column) {
      this.playView = view;
      this.point = new Point(x, y);
      this.row = row;
      this.column = column;
    }
}
