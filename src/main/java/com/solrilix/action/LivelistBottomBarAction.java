package com.solrilix.action;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrilix.LayoutIds;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.utils.viewhelp.SuperLargeBagHelp;

import java.util.Timer;

/**
 * The bar at the foot of the live list that offers the super-large bag while the user has no
 * valid one. A long timer checks again every minute; the bar's button starts the purchase.
 */
public class LivelistBottomBarAction extends BaseAction {
    public enum TIMERTYPE {
        SHORT, LONG
    }

    private static final long LONG_PERIOD_MS = 60 * 1000L;

    TIMERTYPE timerType = TIMERTYPE.LONG;
    final Handler handler = new TimerMessageHandler(this);
    /** 1 while the bar shows, 0 while hidden. */
    int barState = 0;
    private boolean shownAllowed = true;
    private Timer timer;
    private final View bar;
    private final TextView priceView;
    private LargeBagPayAction payAction;

    public LivelistBottomBarAction(final MpchatActivity activity, final View rootView) {
        super(activity);
        ViewGroup holder = rootView != null ? (ViewGroup) rootView.findViewById(ViewIds.bottom_layout) : null;
        if (holder != null) {
            bar = LayoutInflater.from(activity).inflate(LayoutIds.taiku_livelist_bottom_bar_layout, holder, false);
            holder.addView(bar);
            priceView = (TextView) bar.findViewById(ViewIds.taiku_superlargebag_content);
            bar.findViewById(ViewIds.taiku_superlargebag_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (payAction == null) {
                        payAction = new LargeBagPayAction(LivelistBottomBarAction.this.activity);
                    }
                    payAction.startPay(null);
                }
            });
        } else {
            bar = null;
            priceView = null;
        }
        updateState(true);
        resume();
    }

    /**
     * Shows the bar when allowed and no valid bag is held, else hides it.
     */
    void updateState(final boolean shown) {
        barState = shown && shownAllowed && !SuperLargeBagHelp.hasValidPermission() ? 1 : 0;
        if (bar != null) {
            bar.setVisibility(barState == 1 ? View.VISIBLE : View.GONE);
        }
    }

    void refresh() {
        if (priceView != null && barState == 1) {
            SuperLargeBagHelp.updatePriceText(activity, priceView);
        }
    }

    /**
     * The long timer ran out while the bar was hidden: check again.
     */
    void onLongTimeout() {
        updateState(true);
        refresh();
    }

    public void setShown(final boolean shown) {
        shownAllowed = shown;
        updateState(shown);
        refresh();
    }

    public void pause() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void resume() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new ShortLongTimerTask(this), LONG_PERIOD_MS, LONG_PERIOD_MS);
        }
    }

    @Override
    public void release() {
        pause();
        handler.removeCallbacksAndMessages(null);
        if (bar != null && bar.getParent() instanceof ViewGroup) {
            ((ViewGroup) bar.getParent()).removeView(bar);
        }
    }
}
