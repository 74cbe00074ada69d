package com.solrilix.action;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.utils.AppPrefs;

/**
 * The room's online gift pack: a gift pops out over the room with a countdown, and the user may
 * take it before time is up. Taking it counts today's pack (AppPrefs) and waits for the server's
 * pack count (message 159, updateCount): when the two match the pack was granted, else not.
 * States: 1 tick, 2 time up, 3 taken, 4 getting, 5 result, 6 waiting, 7 taken again while waiting.
 */
public class RoomPopGivingAction extends BaseAction {
    public enum AniType {
        POPOUT, TIMEUPHINT, PULLBACK
    }

    /** The pack the server granted: its number of the day. */
    static class GivingOrder {
        int type;
    }

    private static final long COUNT_DOWN_MS = 30 * 1000L;

    final String tag = "RoomPopGivingAction";
    final Handler handler = new GivingHandler(this);
    private final ViewGroup container;
    private LinearLayout givingView;
    View giveButton;
    TextView countText;
    private TextView hintText;
    boolean waiting = false;
    int frameIndex = 0;
    GivingOrder payOrder;
    final Animation blinkAnim = new AlphaAnimation(1f, 0.3f);
    final Animation loopAnim = new AlphaAnimation(0.3f, 1f);
    final Animation waitAnim = new AlphaAnimation(1f, 0.6f);
    final Animation matchAnim = new TranslateAnimation(0, 0, 0, -60);
    final Animation noMatchAnim = new AlphaAnimation(1f, 0f);
    private final Animation endAnim = new TranslateAnimation(0, 400, 0, 0);
    private GivingCountDownTimer timer;
    private boolean shown = false;

    public RoomPopGivingAction(final MpchatActivity activity, final ViewGroup container) {
        super(activity);
        this.container = container;
        Animation[] all = {blinkAnim, loopAnim, waitAnim, matchAnim, noMatchAnim, endAnim};
        for (Animation a : all) {
            a.setDuration(500);
        }
        matchAnim.setAnimationListener(new GivingAnimationListener(this));
        noMatchAnim.setAnimationListener(new GivingAnimationListener(this));
        endAnim.setAnimationListener(new GivingAnimationListener(this));
    }

    /**
     * Builds the pop (hidden until a gift comes).
     */
    public void start() {
        if (givingView != null || container == null) {
            return;
        }
        givingView = new LinearLayout(activity);
        givingView.setOrientation(LinearLayout.VERTICAL);
        givingView.setBackgroundColor(0xCC8A4C47);
        countText = new TextView(activity);
        hintText = new TextView(activity);
        Button button = new Button(activity);
        button.setText(StringResourceIds.taiku_room_giving_hint);
        button.setOnClickListener(new GivingClickListener(this));
        giveButton = button;
        givingView.addView(countText);
        givingView.addView(hintText);
        givingView.addView(button);
        givingView.setVisibility(View.GONE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        container.addView(givingView, lp);
    }

    /**
     * A gift pack came: the pop shows with its countdown.
     */
    public void showGift(final Object item) {
        start();
        if (givingView == null || shown) {
            return;
        }
        shown = true;
        waiting = false;
        frameIndex = 0;
        payOrder = null;
        hintText.setText("");
        givingView.setVisibility(View.VISIBLE);
        playAnimation(AniType.POPOUT);
        timer = new GivingCountDownTimer(this, COUNT_DOWN_MS, 1000);
        timer.start();
    }

    /**
     * The server's pack count of the day.
     */
    public void updateCount(final int count) {
        payOrder = new GivingOrder();
        payOrder.type = count;
        if (waiting) {
            handler.sendEmptyMessage(5);
        }
    }

    /**
     * While the room shows a panel the pop is hidden; it comes back after.
     */
    public void setEnabled(final boolean enabled) {
        if (givingView != null && shown) {
            givingView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    final void postMessage(final Message msg) {
        handler.sendMessage(msg);
    }

    /**
     * 3 takes the pack (counted today, then waiting for the server), 7 is a second tap while
     * waiting; the other states go to the handler as they are.
     */
    final void setState(final int state) {
        if (state == 3) {
            waiting = true;
            AppPrefs.incrementGiftPackCount(activity);
            handler.sendEmptyMessage(4);
            handler.sendEmptyMessage(payOrder != null ? 5 : 6);
            return;
        }
        handler.sendEmptyMessage(state);
    }

    final void playAnimation(final AniType type) {
        if (givingView == null) {
            return;
        }
        if (type == AniType.PULLBACK) {
            startAnimation(getEndAnimation());
        } else if (type == AniType.TIMEUPHINT) {
            startAnimation(blinkAnim);
        } else {
            startAnimation(loopAnim);
        }
    }

    final void startAnimation(final Animation animation) {
        if (givingView != null) {
            givingView.startAnimation(animation);
        }
    }

    final void runAnimation(final Animation animation) {
        startAnimation(animation);
    }

    final Animation getEndAnimation() {
        return endAnim;
    }

    final void setFrameIndex(final int index) {
        frameIndex = index;
    }

    /**
     * An end animation finished: the pop closes.
     */
    final void onAnimationFinished() {
        handler.sendEmptyMessage(3);
    }

    final void showHint(final int textId) {
        if (hintText != null) {
            hintText.setText(textId);
        }
    }

    final void dismissGiving() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        shown = false;
        waiting = false;
        if (givingView != null) {
            givingView.clearAnimation();
            givingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void release() {
        dismissGiving();
        handler.removeCallbacksAndMessages(null);
        if (givingView != null && container != null) {
            container.removeView(givingView);
        }
        givingView = null;
    }
}
