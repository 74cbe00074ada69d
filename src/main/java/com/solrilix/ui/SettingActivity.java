package com.solrilix.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.solrilix.LayoutIds;
import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.TopBarActivity;
import com.solrilix.utils.viewhelp.RemindSettingHelp;

/**
 * Settings: the reminder switches.
 */
public class SettingActivity extends TopBarActivity {
    RemindSettingHelp remindHelp;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.setting);
        setTitle(StringResourceIds.setting);
        remindHelp = new RemindSettingHelp(findViewById(android.R.id.content), this);
    }
}
