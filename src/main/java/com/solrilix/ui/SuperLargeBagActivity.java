package com.solrilix.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.LayoutIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.utils.viewhelp.SuperLargeBagHelp;

/**
 * The super large bag offer as a pop-up screen: the purchase starts at once while the user has no
 * valid permission, and the screen closes itself when done or closed. Callers wait for it under
 * request code 5377; extra "from" tells where it was opened from.
 */
public class SuperLargeBagActivity extends MpchatActivity {
    SuperLargeBagHelp bagHelp;

    public static void start(Activity activity) {
        start(activity, 0);
    }

    public static void start(Activity activity, int from) {
        Intent intent = new Intent(activity, SuperLargeBagActivity.class);
        intent.putExtra("from", from);
        activity.startActivityForResult(intent, 5377);
    }

    /**
     * False, without opening anything, where the super bag is not offered.
     */
    public static boolean tryStart(Activity activity, int from) {
        if (!AppInfoInitUtil.isSuperBagEnabled()) {
            return false;
        }
        start(activity, from);
        return true;
    }

    public static void launch(Activity activity) {
        start(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.taiku_slb_pop);
        bagHelp = new SuperLargeBagHelp(findViewById(android.R.id.content), this, SuperLargeBagHelp.SHOWTYPE.POP);
    }

    @Override
    protected void onDestroy() {
        bagHelp.release();
        super.onDestroy();
    }
}
