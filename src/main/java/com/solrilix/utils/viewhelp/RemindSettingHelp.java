/*
 * Keeps three reminder switches in a static int array that all instances and the static callers
 * share, saved as a string preference. Slot 0 gates remindIfNeeded, slot 1 backs isRingEnabled and
 * slot 2 backs isVibrateEnabled. Settings load lazily through ensureLoaded. Toggling a switch in
 * the list writes the slot, redraws the button and saves at once.
 */
package com.solrilix.utils.viewhelp;

import android.app.Activity;
import android.media.RingtoneManager;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.solrilix.DrawableResources;
import com.solrilix.ViewIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.utils.AppPrefs;
import com.solrilix.v.HApplication;
import com.protect.str.StringDecryptor;

public class RemindSettingHelp implements View.OnClickListener {

    public RemindSettingHelp(View view, MpchatActivity mpchatactivity) {
        super();
        rootView = view;
        activity = mpchatactivity;
        initView();
    }

    /**
     * Only slot 0 is checked; when it is nonzero the device both vibrates and plays the
     * notification sound.
     */
    public static void remindIfNeeded(int i) {
        ensureLoaded();
        if (getRemindValue(0) != 0) {
            vibrate2();
            playRingtone();
        }
    }

    /**
     * The position stored in the tag is read back by onClick. Only a stored 1 counts as on; any
     * other number shows the off state.
     */
    void updateSwitch(ToggleButton togglebutton, int i) {
        togglebutton.setTag(Integer.valueOf(i));
        if (getRemindValue(i) == 1) {
            togglebutton.setChecked(true);
            togglebutton.setBackgroundResource(DrawableResources.taiku_setting_switch_btn_on);
        } else {
            togglebutton.setChecked(false);
            togglebutton.setBackgroundResource(DrawableResources.taiku_setting_switch_btn_off);
        }
    }

    /**
     * The slot is written before updateSwitch so the button redraws from the new value. Turning
     * slot 0 on rebuilds the list and plays a sample reminder.
     */
    private void toggleRemind(ToggleButton togglebutton, int i, boolean flag) {
        setRemindValue(i, flag);
        updateSwitch(togglebutton, i);
        saveSettings();
        if (i == 0 && flag) {
            initView();
            remindIfNeeded(1);
        }
    }

    /**
     * An index outside the array changes nothing and returns false.
     */
    private boolean setRemindValue(int i, boolean flag) {
        boolean flag1 = false;
        if (hasValues() && i >= 0 && i < remindValues.length) {
            int j;
            if (flag)
                j = 1;
            else
                j = 0;
            remindValues[i] = j;
            flag1 = true;
        }
        return flag1;
    }

    private static int defaultValue(int i) {
        return 1;
    }

    /**
     * An index outside 0..length-1 falls back to the default, so it reads as on.
     */
    private static int getRemindValue(int i) {
        int j = defaultValue(i);
        int k;
        if (hasValues() && i >= 0 && i < remindValues.length)
            k = remindValues[i];
        else
            k = j;
        return k;
    }

    /**
     * Splits on ';' and then ':'. Pairs with fewer than two parts, a non-numeric part or an index
     * outside 0..2 are skipped without failing the load. Example: "0:1;2:0" sets slots 0 and 2 and
     * leaves slot 1 unchanged. Returns false only when no preference is stored.
     */
    public static boolean loadSettings() {
        boolean flag = true;
        String s = AppPrefs.getStringPref(HApplication.getInstance(), "remind_setting_info", null);
        if (s != null) {
            String as[] = s.split(";");
            if (as != null && as.length > 0) {
                int i = 0;
                do {
                    flag = true;
                    if (i >= as.length)
                        break;
                    if (as[i] != null) {
                        String as1[] = as[i].split(":");
                        if (as1 != null && as1.length >= 2)
                            try {
                                int j = Integer.parseInt(as1[0]);
                                if (j >= 0 && j < 3)
                                    remindValues[j] = Integer.parseInt(as1[1]);
                            } catch (Exception exception) {
                            }
                    }
                    i++;
                } while (true);
            }
            initialized = true;
        } else {
            flag = false;
        }
        return flag;
    }

    public static boolean isVibrateEnabled() {
        return getRemindValue(2) == 1;
    }

    public static boolean isRingEnabled() {
        return getRemindValue(1) == 1;
    }

    /**
     * The pattern {100, 200} waits 100 ms and then vibrates 200 ms; repeat index -1 plays it once.
     */
    public static void vibrate2() {
        long al[] = {
            100L, 200L
        };
        ((Vibrator) HApplication.getInstance().getSystemService("vibrator")).vibrate(al, -1);
    }

    public static void playRingtone() {
        // getDefaultUri(2) asks for the default notification sound
        // (RingtoneManager.TYPE_NOTIFICATION).
        RingtoneManager.getRingtone(HApplication.getInstance(), RingtoneManager.getDefaultUri(2)).play();
    }

    /**
     * The flag is set even when defaults are applied, so a missing preference is not read again on
     * later calls.
     */
    private static void ensureLoaded() {
        if (!initialized) {
            if (!loadSettings())
                resetDefaults();
            initialized = true;
        }
    }

    private static void resetDefaults() {
        for (int i = 0; i < 3; i++)
            remindValues[i] = defaultValue(i);

    }

    private static boolean hasValues() {
        boolean flag = true;
        if (remindValues == null || remindValues.length <= 0)
            flag = false;
        return flag;
    }

    // Stored as "index:value" pairs joined by ';'
    private void saveSettings() {
        // The first pair is appended to the string that StringDecryptor.decrypt returns, and each
        // later pair is preceded by ';'. Example: slots 1, 0, 1 add "0:1;1:0;2:1".
        String s = null;
        if (hasValues()) {
            for (int i = 0; i < remindValues.length; i++) {
                if (s == null)
                    s = StringDecryptor.decrypt("1ae5926a7be3b561", "57c249bb-8168-42a2-b47a-bf15849d7399");
                else
                    s = s + ";";
                s = s + i + ":" + remindValues[i];
            }

            if (s != null)
                AppPrefs.saveStringPref(activity, "remind_setting_info", s);
        }
    }

    /**
     * Runs from the constructor and again when slot 0 is switched on; each run installs a new
     * adapter.
     */
    protected void initView() {
        listView = (ListView) rootView.findViewById(ViewIds.list_remaind);
        listView.setAdapter(new RemindListAdapter(this, activity, this));
        ensureLoaded();
    }

    public boolean onKeyDown(int i, KeyEvent keyevent) {
        return false;
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    public void onClick(View view) {
        // The tag is the Integer position set by updateSwitch; other views are ignored.
        if (view instanceof ToggleButton) {
            ToggleButton togglebutton = (ToggleButton) view;
            toggleRemind(togglebutton, ((Integer) togglebutton.getTag()).intValue(), togglebutton.isChecked());
        }
    }

    /**
     * Static, so every instance and the static reminder methods see the same three slots; they
     * hold zeros until loaded or reset.
     */
    private static int remindValues[] = new int[3];

    private ListView listView;

    private Activity activity;

    private View rootView;

    /**
     * Once set it is never cleared, so ensureLoaded reads the preference at most once per process.
     */
    private static boolean initialized = false;

}
