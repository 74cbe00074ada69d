package com.solrilix.utils;

import android.content.Context;

/**
 * The way the user last logged in ("login_type" of the "mpchat" preferences, written by
 * AppPrefs.saveLoginInfo): the LoginFlow platform, 0 when nobody has logged in yet.
 */
public class LoginTypeStore {
    private static LoginTypeStore instance;
    private final Context context;

    private LoginTypeStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized LoginTypeStore getInstance(Context context) {
        if (instance == null) {
            instance = new LoginTypeStore(context);
        }
        return instance;
    }

    public int getLoginType() {
        return context.getSharedPreferences("mpchat", 0).getInt("login_type", 0);
    }
}
