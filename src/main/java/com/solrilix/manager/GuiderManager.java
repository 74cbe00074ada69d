/*
 * Runs a repeating ten-second tick on an Android Handler and notifies listeners with guide numbers
 * 1 to 4 as the elapsed time crosses 20, 30, 45 and 120 seconds. setTimerState(1) starts the tick
 * only while AppPrefs reports at least one of the four guide keys as showable. Each
 * GuiderTimerTask run schedules the next tick, adds to elapsedMs and calls onGuiderEvent.
 * onGuiderEvent notifies listeners, records some guides as shown, and stops the tick once
 * elapsedMs reaches the timeout.
 */
package com.solrilix.manager;

import android.os.Handler;

import com.solrilix.log.Logger;
import com.solrilix.utils.AppPrefs;
import com.solrilix.v.HApplication;

import java.util.ArrayList;

/**
 * Drives the timed display of the in-app guide hints and notifies registered listeners.
 */
public class GuiderManager implements GuiderTarget {
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static GuiderManager instance;
    private ArrayList<GuiderListener> listeners;
    private Handler myHandler;

    private GuiderManager() {
        listeners = new ArrayList<GuiderListener>();
        // A no-argument Handler binds to the calling thread's Looper, so the first getInstance
        // must run on a thread that has one, and every tick runs on that thread.
        myHandler = new Handler();
    }

    public static GuiderManager getInstance() {
        synchronized (GuiderManager.class) {
            if (instance == null) {
                instance = new GuiderManager();
            }
            return instance;
        }
    }

    /**
     * Cancels any pending tick first, so at most one GuiderTimerTask is ever queued. elapsedMs is
     * not reset, so a restart resumes from the earlier total.
     */
    final void startTimer() {
        Logger.log("NewGuiderManager","startTimer="+elapsedMs);
        stopTimer();
        myHandler.postDelayed(new GuiderTimerTask(this), 10 * 1000);

    }

    /**
     * Listeners must not add or remove themselves from inside onGuide, because the for-each over
     * the ArrayList would then throw ConcurrentModificationException.
     */
    private void notifyListeners(int type) {
        for (GuiderListener listener : listeners) {
            listener.onGuide(type, null);
        }
    }

    /**
     * Total milliseconds of ticks run so far. GuiderTimerTask only adds to it and nothing here
     * resets it.
     */
    int elapsedMs = 0;

    /**
     * 120000 ms equals the two-minute threshold in GuiderTimerTask, so the tick that delivers the
     * focus guide also stops the timer.
     */
    private int getTimeoutMs() {
        return 120 * 1000;
    }

    private void stopTimer() {
        Logger.log("NewGuiderManager","stopTimer="+elapsedMs);
        
        // A null token removes every callback and message on this handler, and here those are only
        // tick tasks.
        myHandler.removeCallbacksAndMessages(null);
    }

    /**
     * @param type 1 starts the timer if any guide is still pending, 2 stops it
     */
    public void setTimerState(int type) {
        boolean isOk = AppPrefs.shouldShowGuide(
                HApplication.getInstance(), "show_focus_guider")
                || AppPrefs.shouldShowGuide(
                        HApplication.getInstance(), "show_gift_guider")
                || AppPrefs.shouldShowGuide(
                        HApplication.getInstance(),
                        "show_click_only_voice_guider")
                || AppPrefs.shouldShowGuide(
                        HApplication.getInstance(),
                        "show_click_dou_niu_guider");

        switch (type) {
            case 1:
                if (isOk) {
                    startTimer();
                }
                break;
            case 2:
                stopTimer();
                break;
            default:
                break;
        }
    }

    /**
     * @param listener
     */
    public void addListener(GuiderListener listener) {
        // Duplicates are ignored, so each listener hears an event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * @param type
     * @param isExpand
     */
    public void onGuiderEvent(String type, boolean isExpand) {
        // counting time
        final int timeoutMs = getTimeoutMs();
        // run() calls startTimer before this method, so stopping here cancels the tick it just
        // queued. For example, at 120000 the focus guide fires and no tick follows; a later
        // setTimerState(1) ticks once to 130000 and stops again.
        if (elapsedMs >= timeoutMs) {
            stopTimer();
        }

        // When isExpand is false, listeners are not notified, but the marking below still runs.
        // type must be non-null.
        if (isExpand) {
            if (type.equals("show_focus_guider")) {
                if (AppPrefs.shouldShowGuide(
                        HApplication.getInstance(), type)) {
                    notifyListeners(1);
                }
            }else if(type.equals("show_gift_guider")){
                if (AppPrefs.shouldShowGuide(
                        HApplication.getInstance(), type)) {
                    notifyListeners(2);
                }
            }else if(type.equals("show_click_only_voice_guider")){
                if (AppPrefs.shouldShowGuide(
                        HApplication.getInstance(), type)) {
                    notifyListeners(3);
                }
            }else if(type.equals("show_click_dou_niu_guider")){
                if (AppPrefs.shouldShowGuide(
                        HApplication.getInstance(), type)) {
                    notifyListeners(4);
                }
            }
            
           
        }
        // Focus and gift are marked shown after each event, notified or not. The two click guides
        // are left unmarked, so they are offered again on each tick in their window, for example
        // voice at 50 through 110 seconds.
        if(!type.equals("show_click_dou_niu_guider")&&!type.equals("show_click_only_voice_guider")){
            
            AppPrefs.markGuideShown(HApplication.getInstance(),
                    type);
        }
        

    }

    /**
     * @param listener
     */
    public void removeListener(GuiderListener listener) {
        // Because addListener blocks duplicates, this removes the only entry.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }
}
