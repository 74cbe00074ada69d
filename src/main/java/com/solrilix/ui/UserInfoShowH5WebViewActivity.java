package com.solrilix.ui;

import android.view.View;

import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.utils.viewhelp.UserInfoH5ViewHelp;
import com.solrilix.utils.viewhelp.WebPageHelper;

/**
 * Another user's personal page: extras "skyid" (the user, a string), "showtype" (SHOWTYPE
 * ordinal), "roomid" and "title".
 */
public class UserInfoShowH5WebViewActivity extends H5HostActivity {
    public enum SHOWTYPE {
        SHOWER, USER
    }

    @Override
    protected WebPageHelper createHelper(View root) {
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        return new UserInfoH5ViewHelp((MpchatActivity) this, root, 1,
                Integer.parseInt(getIntent().getStringExtra("skyid")));
    }
}
