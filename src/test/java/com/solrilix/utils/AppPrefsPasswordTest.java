package com.solrilix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.solrilix.struct.AuthRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsPasswordTest {

    @Test
    public void savedLoginKeepsPasswordEncryptedAndGivesItBack() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppPrefs.saveLoginInfo(context, new AuthRequest("alice01", "s3cret!"), false, 1);

        SharedPreferences prefs = context.getSharedPreferences("mpchat", 0);
        assertEquals("alice01", prefs.getString("usr", null));
        assertEquals(1, LoginTypeStore.getInstance(context).getLoginType());
        assertNotEquals("s3cret!", prefs.getString("pwd", null));
        assertEquals("s3cret!", AppPrefs.getSavedPassword(prefs));
    }
}
