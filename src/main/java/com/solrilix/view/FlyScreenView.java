/*
 * Transparent surface drawn above other views that scrolls text items from right to left in three
 * horizontal lanes. addText queues items. A thread started in surfaceCreated draws a frame every
 * 300 ms; each frame moves at most one pending item into a free lane and shifts every active item
 * left by pace. An item is dropped once it has passed the left edge. surfaceDestroyed stops the
 * thread and waits for it to exit.
 */
package com.solrilix.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.solrilix.ColorResources;
import com.solrilix.Dimens;

import java.util.Vector;

public class FlyScreenView extends SurfaceView implements SurfaceHolder.Callback,
        Runnable {
    Thread thread;

    boolean running = false;

    /**
     * Vectors are synchronized, since addText runs on the caller's thread while the drawing thread
     * reads and removes items.
     */
    private Vector<ViewPosition> activeItems;
    private int height;
    private int width;
    private Vector<ViewPosition> pendingItems;
    private int[] lanes;

    private SurfaceHolder surfaceHolder;
    Canvas canvas;
    Paint paint;

    /**
     * Static, so every new instance's constructor overwrites the step used by all of them.
     */
    private static int pace = 20;

    public FlyScreenView(Context context) {
        super(context);
        activeItems = new Vector<ViewPosition>(3);
        lanes = new int[3];
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        paint = new Paint();
        float textSize = getResources().getDimension(Dimens.fly_font);
        paint.setTextSize(textSize);
        paint.setColor(getResources().getColor(ColorResources.red));
        pace = getResources().getDimensionPixelOffset(Dimens.fly_pace);
        setZOrderOnTop(true);
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        pendingItems = new Vector<ViewPosition>();
    }

    /**
     * The head item starts at the right edge minus pace in the first lane whose baseline no active
     * item uses. hasEmpty stays true when no lane is free, and the item then stays pending for a
     * later frame.
     */
    private void spawnNext() {
        ViewPosition pos = pendingItems.get(0);
        pos.posX = width - pace;

        boolean hasEmpty = true;

        for (int i = 0; i < lanes.length; ++i) {
            boolean exist = false;
            for (ViewPosition existPos : activeItems) {
                if (existPos.posY == lanes[i]) {
                    exist = true;
                    break;
                }
            }
            if (exist) {
                continue;
            }
            pos.posY = lanes[i];
            hasEmpty = false;
            break;

        }
        if (!hasEmpty) {
            activeItems.add(pos);
            pendingItems.remove(0);
        }

    }

    private void drawFrame() {
        try {
            canvas = surfaceHolder.lockCanvas();
            if (canvas == null) {
                return;
            }
            // At most one item enters per frame, and never more than three are active.
            if (activeItems.size() < 3 && pendingItems.size() > 0) {
                spawnNext();
            }

            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

            // Walking backwards lets an item be removed without skipping the next.
            for (int i = activeItems.size() - 1; i >= 0; --i) {
                ViewPosition pos = activeItems.get(i);

                canvas.drawText(pos.label, pos.posX, pos.posY, paint);
                pos.posX -= pace;
                // Removed once its right edge reaches pace or less; with width 60 and pace 20,
                // posX -40 gives 20 and is dropped.
                if (pos.posX + pos.width <= pace) {
                    activeItems.remove(i);
                }
            }

        } catch (Exception e) {

        } finally {
            // Unlocks only when a canvas was obtained.
            if (canvas != null) {
                surfaceHolder.unlockCanvasAndPost(canvas);
            }
        }

    }

    public void addText(String text) {
        ViewPosition pos = new ViewPosition();
        pos.label = text;
        // Width is measured with the current paint when the item is queued.
        pos.width = (int) paint.measureText(text);
        pendingItems.add(pos);
    }

    @Override
    public void run() {
        while (running) {
            drawFrame();
            try {
                // Frame rate is fixed, so the speed is pace pixels per 300 ms.
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder arg0) {
        height = getHeight();
        width = getWidth();
        // Baselines at a quarter, half and three quarters of the height; a height of 400 gives
        // 100, 200 and 300.
        int space = (int) (height / 4);
        lanes[0] = space;
        lanes[1] = space * 2;
        lanes[2] = space * 3;
        // Set before the thread starts, so its loop does not exit at once.
        running = true;
        thread = new Thread(this);
        thread.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder arg0) {
        // Clears the flag, wakes the thread from its sleep and waits for it to exit.
        running = false;
        thread.interrupt();
        try {
            thread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag, which join clears when it throws.
            Thread.currentThread().interrupt();
        }
    }

}
