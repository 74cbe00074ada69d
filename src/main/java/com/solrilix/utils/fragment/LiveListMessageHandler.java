/*
 * Handles the fragment's UI messages on the activity's UiHandler. 118 updates the title and
 * refreshes the UI, 117 may show the guide, 119 runs animateBottomBar(false, -1), and 406 reports
 * a lottery result. Any other code falls through the switch and does nothing.
 */
package com.solrilix.utils.fragment;

import android.os.Message;

import com.solrilix.StringResourceIds;
import com.solrilix.base.activity.MpchatActivity;
import com.solrilix.messager.UiHandler;
import com.solrilix.utils.DialogHelper;

public class LiveListMessageHandler extends UiHandler {
  final LiveListFragment fragment;

  public LiveListMessageHandler(LiveListFragment fragment, MpchatActivity activity) {
    super(activity);
    this.fragment = fragment;
  }

  @Override
  public void dispatchMessage(MpchatActivity activity, Message msg) {
    switch (msg.what) {
    case 118:
      // The title update is skipped while the tab controller is null, but refreshUi still runs.
      if (fragment.tabController != null) {
        fragment.updateTitle(fragment.tabController.getCurrentTab());
      }
      fragment.refreshUi();
      break;
    case 117:
      // The guide shows only when arg1 is 1, and at most once.
      if (msg.arg1 == 1) {
        fragment.showGuideOnce();
      }
      break;
    case 119:
      fragment.animateBottomBar(false, -1);
      break;
    // A result code other than 514, 522 or 527 is ignored with no toast.
    case 406:
      // arg1 carries the lottery result code
      if (msg.arg1 == 514) {
        fragment.onLotterySuccess();
      } else if (msg.arg1 == 522) {
        DialogHelper.showToast(activity, activity.getString(StringResourceIds.taiku_lottery_error_get_award_failed));
      } else if (msg.arg1 == 527) {
        DialogHelper.showToast(activity, activity.getString(StringResourceIds.taiku_lottery_error_get_chance_result_not_match));
      }
      break;
    }
  }
}
