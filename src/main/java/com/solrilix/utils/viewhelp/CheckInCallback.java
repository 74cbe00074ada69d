package com.solrilix.utils.viewhelp;

import com.solrilix.action.CheckinCallback;

/**
 * The check-in dialog of the task page has closed: a new check-in may start, and the page shows
 * the tasks again.
 */
class CheckInCallback implements CheckinCallback {
    final LoginTaskH5ViewHelp help;

    CheckInCallback(LoginTaskH5ViewHelp help) {
        this.help = help;
    }

    @Override
    public void onFinish() {
        help.loading = false;
        help.onActivityResult(0, 0, null);
    }
}
