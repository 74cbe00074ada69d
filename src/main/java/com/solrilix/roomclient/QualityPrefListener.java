/*
 * Watches shared preferences. When the "quality" key changes, it reads the int value, using 1 when
 * the key is absent, and passes it to the owner's setVideoVolume.
 */
package com.solrilix.roomclient;

import android.content.SharedPreferences;

class QualityPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    QualityPrefListener(RoomClient owner) {
        this.owner = owner;
    }

    final RoomClient owner;

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if ("quality".equals(key)) {
            int value = prefs.getInt(key, 1);
            owner.setVideoVolume(value);
        }
    }
}
