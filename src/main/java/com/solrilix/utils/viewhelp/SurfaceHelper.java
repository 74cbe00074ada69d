package com.solrilix.utils.viewhelp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.solrilix.DrawableResources;
import com.solrilix.view.MyPlaySurfaceView;
import com.solrilix.view.OnPlayListener;

/**
 * Plays the gift fly-in over the room: the play view is laid over the room's root while a gift
 * flies (count pictures of the gift) and taken off again when the play ends.
 */
public class SurfaceHelper implements OnPlayListener {
    private final ViewGroup parent;
    private final MyPlaySurfaceView playView;

    public SurfaceHelper(ViewGroup parent, MyPlaySurfaceView playView) {
        this.parent = parent;
        this.playView = playView;
        playView.setOnPlayListener(this);
    }

    /**
     * Flies count pictures of the gift giftId; usePoints tells a points gift from a gold one,
     * which fly alike. The picture is the one the gift panel shows: the gift list names no
     * picture address, so every gift shows gift_default_icon.
     */
    public void play(int giftId, int count, boolean usePoints) {
        if (count <= 0) {
            return;
        }
        Drawable icon = parent.getResources().getDrawable(DrawableResources.gift_default_icon);
        Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        icon.draw(new Canvas(bitmap));
        if (playView.getParent() == null) {
            parent.addView(playView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        playView.startPlay(count, bitmap);
    }

    /**
     * The play has ended: the view leaves the room's root.
     */
    @Override
    public void onAction() {
        parent.post(new Runnable() {
            @Override
            public void run() {
                release();
            }
        });
    }

    public void release() {
        if (playView.getParent() != null) {
            parent.removeView(playView);
        }
    }
}
