package com.solrilix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.solrilix.Dimens;
import com.solrilix.ViewResources;

/**
 * The room smileys: their texts (array smiley_txt) and pictures by index. The pictures are plain
 * placeholders drawn once per smiley: a round face in a colour of its own.
 */
public class SmileyManager {
    private static SmileyManager instance;
    private final String[] texts;
    private final Bitmap[] bitmaps;
    private final int size;

    private SmileyManager(Context context) {
        texts = context.getResources().getStringArray(ViewResources.smiley_txt);
        bitmaps = new Bitmap[texts.length];
        size = context.getResources().getDimensionPixelSize(Dimens.smiley_width);
    }

    public static synchronized SmileyManager getInstance(Context context) {
        if (instance == null) {
            instance = new SmileyManager(context.getApplicationContext());
        }
        return instance;
    }

    public int getCount() {
        return texts.length;
    }

    /**
     * Null past the end.
     */
    public String getText(int index) {
        return index >= 0 && index < texts.length ? texts[index] : null;
    }

    /**
     * Null past the end.
     */
    public synchronized Bitmap getBitmap(int index) {
        if (index < 0 || index >= texts.length) {
            return null;
        }
        if (bitmaps[index] == null) {
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.HSVToColor(new float[] { (index * 37) % 360, 0.6f, 0.95f }));
            canvas.drawCircle(size / 2f, size / 2f, size / 2f - 1, paint);
            paint.setColor(Color.BLACK);
            canvas.drawCircle(size * 0.35f, size * 0.4f, size / 14f + 1, paint);
            canvas.drawCircle(size * 0.65f, size * 0.4f, size / 14f + 1, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(size / 16f + 1);
            canvas.drawArc(size * 0.3f, size * 0.45f, size * 0.7f, size * 0.75f, 20, 140, false, paint);
            bitmaps[index] = bitmap;
        }
        return bitmaps[index];
    }
}
