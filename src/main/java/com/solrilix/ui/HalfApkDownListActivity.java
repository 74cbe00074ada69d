package com.solrilix.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.solrilix.base.activity.TopBarActivity;

/**
 * The app download list. isRunning is true while the screen exists.
 */
public class HalfApkDownListActivity extends TopBarActivity {
    public static boolean isRunning;

    public static void start(Context context) {
        context.startActivity(new Intent(context, HalfApkDownListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRunning = true;
        setContentView(new ListView(this));
    }

    @Override
    protected void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }
}
