package com.solrilix.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.solrilix.ViewIds;
import com.solrilix.utils.AppPrefs;
import com.solrilix.utils.viewhelp.RemindSettingHelp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings lists the reminder switches; a switch toggles, changes colour and is saved. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void reminderSwitchTogglesAndIsSaved() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) activity.findViewById(ViewIds.list_remaind);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Ring", ((TextView) list.getChildAt(1).findViewById(ViewIds.detail_title)).getText().toString());
        ToggleButton ring = (ToggleButton) list.getChildAt(1).findViewById(ViewIds.item_switch);
        boolean was = ring.isChecked();
        int colour = ((GradientDrawable) ring.getBackground()).getColor().getDefaultColor();
        ring.performClick();
        assertEquals(!was, ring.isChecked());
        assertNotEquals(colour, ((GradientDrawable) ring.getBackground()).getColor().getDefaultColor());
        String saved = AppPrefs.getStringPref(activity, "remind_setting_info", null);
        assertTrue(saved, saved.contains(";1:" + (was ? 0 : 1) + ";"));
        assertEquals(!was, RemindSettingHelp.isRingEnabled());
    }

    @Test
    public void loadKeepsOnlyTheThreeSwitches() {
        assertFalse(RemindSettingHelp.loadSettings());
        AppPrefs.saveStringPref(RuntimeEnvironment.getApplication(), "remind_setting_info", "1:0;5:0;x:1;2:1;2");
        assertTrue(RemindSettingHelp.loadSettings());
        assertFalse(RemindSettingHelp.isRingEnabled());
        assertTrue(RemindSettingHelp.isVibrateEnabled());
    }
}
