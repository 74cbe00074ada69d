package com.solratra.av;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.solrilix.player.FrameSink;

/**
 * The room's video view: each decoded frame is drawn scaled onto the surface, while it exists.
 */
public class VideoSurfaceView extends SurfaceView implements FrameSink, SurfaceHolder.Callback {
    private boolean surfaceReady = false;
    private final Rect target = new Rect();

    public VideoSurfaceView(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    @Override
    public void onFrame(Bitmap output) {
        if (!surfaceReady || output == null) {
            return;
        }
        SurfaceHolder holder = getHolder();
        Canvas canvas = holder.lockCanvas();
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(Color.BLACK);
            target.set(0, 0, canvas.getWidth(), canvas.getHeight());
            canvas.drawBitmap(output, null, target, null);
        } finally {
            holder.unlockCanvasAndPost(canvas);
        }
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
