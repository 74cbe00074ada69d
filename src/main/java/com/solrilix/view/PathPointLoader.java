/*
 * Loads a path of screen points from a text asset and maps it onto the player area. The text holds
 * four bracketed header numbers: a box width and height, then a source origin x and y. After them
 * comes a comma-separated run of x,y values. Each coordinate has the origin subtracted and is
 * scaled by a whole-number ratio against a 480x800 reference. It is then shifted so the scaled box
 * is centred in the screen width by player height. Null is returned when the first two headers are
 * missing or the asset cannot be read.
 */
package com.solrilix.view;

import android.content.Context;
import android.graphics.Point;

import com.solrilix.Dimens;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class PathPointLoader {
    public static ArrayList<Point> loadPoints(Context context, int resId,
                                              int screenW, int screenH) {
        ArrayList<Point> list = null;
        InputStream is = null;
        // The asset is looked up by the resource id written in decimal, so id 42 opens the asset
        // named "42".
        try {
            is = context.getAssets().open(String.valueOf(resId));
            list = new ArrayList<Point>();
            // The stream is read in chunks until it ends.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = is.read(buf)) != -1) {
                bos.write(buf, 0, n);
            }
            byte[] bytes = bos.toByteArray();

            // Only the first two header fields are checked for missing brackets before parsing.
            String content = new String(bytes, "UTF-8");
            int start_w = content.indexOf("<");
            int end_w = content.indexOf(">");
            if (-1 == start_w || -1 == end_w) {
                return null;
            }
            int playerHeight = context.getResources()
                    .getDimensionPixelOffset(Dimens.player_hight);
            int width = screenW;
            int height = playerHeight;
            // The box width is read one less than written, so "<480>" gives 479.
            int w = Integer.valueOf(content.substring(start_w + 1, end_w)) - 1;

            int start_h = content.indexOf("<", end_w);
            int end_h = content.indexOf(">", end_w + 1);
            if (-1 == start_h || -1 == end_h) {
                return null;
            }

            int h = Integer.valueOf(content.substring(start_h + 1, end_h));

            // The third and fourth fields are not checked. A missing bracket or a non-number there
            // makes substring or Integer.valueOf throw an unchecked exception, which the
            // IOException catch below does not handle.
            start_h = content.indexOf("<", end_h);
            end_h = content.indexOf(">", end_h + 1);
            int source_w = Integer
                    .valueOf(content.substring(start_h + 1, end_h));

            start_h = content.indexOf("<", end_h);
            end_h = content.indexOf(">", end_h + 1);
            int source_h = Integer.valueOf(content.substring(start_h + 1,
                    end_h));

            // Whole-number scale ratios against a 480x800 reference layout
            double dw = width / 480;
            double dh = height / 800;

            // A dimension below the reference, such as a width of 400 giving 0, is raised to 1 so
            // coordinates keep their source scale.
            if (dw <= 0) {
                dw = 1;
            }

            if (dh <= 0) {
                dh = 1;
            }

            // Ratios less than 2 apart both take the larger one; otherwise both take the smaller.
            // Example: dw 3 and dh 2 both become 3, while dw 4 and dh 1 both become 1.
            int sameNum = 0;
            if (dw > dh) {
                if (dw - dh < 2) {
                    sameNum = 1;
                }
            } else {
                if (dw < dh) {
                    if (dh - dw < 2) {
                        sameNum = 1;
                    }
                }
            }
            if (sameNum != 0) {
                dw = Math.max(dw, dh);
                dh = Math.max(dw, dh);
            } else {
                dw = Math.min(dw, dh);
                dh = Math.min(dw, dh);
            }

            // Example: width 1080, w 479 and ratio 2 give (1080 - 958) / 2 = 61. A box wider than
            // the area gives a negative value, which is clamped to 0.
            int ofx = (int) ((width - w * dw));
            int ofy = (int) ((height - h * dh));
            ofx = Math.max(ofx / 2, 0);
            ofy = Math.max(ofy / 2, 0);

            // The first point starts at the '<' after the fourth header. x runs up to the first
            // comma, and y runs up to the next comma.
            int pointStart = content.indexOf("<", end_h);
            int comma = content.indexOf(",", end_h);
            Point p = new Point();
            int sx = Integer.valueOf(content.substring(pointStart + 1, comma));
            p.x = (int) ((sx - source_w) * dw + ofx);
            int nextComma = content.indexOf(",", comma + 1);
            int sy = Integer.valueOf(content.substring(comma + 1, nextComma));
            p.y = (int) (ofy + (sy - source_h) * dh);
            list.add(p);
            comma = nextComma;
            nextComma = content.indexOf(",", comma + 1);

            // Later values are read as x,y pairs between commas until no further comma is found.
            // Each y must be followed by a comma, since otherwise its substring ends at -1 and
            // throws.
            while (-1 != nextComma && -1 != comma && comma < nextComma) {
                Point pt = new Point();
                int x = Integer.valueOf(content
                        .substring(comma + 1, nextComma));
                pt.x = (int) (ofx + (x - source_w) * dw);
                comma = content.indexOf(",", nextComma + 1);
                int y = Integer.valueOf(content
                        .substring(nextComma + 1, comma));
                pt.y = (int) (ofy + (y - source_h) * dh);
                nextComma = content.indexOf(",", comma + 1);
                list.add(pt);
            }
        } catch (IOException e) {
            // An unreadable asset yields null rather than the partly filled list.
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed on every path, including the early null returns.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return list;
    }
}
