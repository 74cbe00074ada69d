package com.solratra.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

/**
 * An AsyncImageView whose picture is cut to a circle (head pictures).
 */
public class MaskAsynImageView extends AsyncImageView {
    private final Path mask = new Path();

    public MaskAsynImageView(Context context) {
        super(context);
    }

    public MaskAsynImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mask.reset();
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mask.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mask);
        super.onDraw(canvas);
        canvas.restore();
    }
}
