package com.solrilix.view.gif;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * A decoded animated picture: its frames and how long each shows (ms).
 */
public class GifImage {
    private final List<Bitmap> frames = new ArrayList<Bitmap>();
    private final List<Integer> delays = new ArrayList<Integer>();

    public void addFrame(Bitmap frame, int delayMs) {
        frames.add(frame);
        delays.add(Integer.valueOf(delayMs));
    }

    public int getFrameCount() {
        return frames.size();
    }

    public Bitmap getFrame(int index) {
        return frames.get(index);
    }

    public int getDelay(int index) {
        return delays.get(index).intValue();
    }
}
