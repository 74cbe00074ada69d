package com.solrilix.ui;

import android.content.Intent;
import android.view.View;

import com.solrilix.utils.viewhelp.LoginTaskH5ViewHelp;
import com.solrilix.utils.viewhelp.WebPageHelper;

/**
 * The login task page (store, lottery, profile, followed hosts, a room, phone binding and the
 * daily check-in). The screens the page opens answer here, and the page then refreshes itself.
 */
public class LoginTaskH5Activity extends H5HostActivity {
    @Override
    protected WebPageHelper createHelper(View root) {
        return new LoginTaskH5ViewHelp(root, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ((LoginTaskH5ViewHelp) viewHelper).onActivityResult(requestCode, resultCode, data);
    }
}
