/*
 * Click handler for the two buttons of a login prompt dialog. The left button opens login and
 * dismisses the dialog, and the right button only dismisses it.
 */
package com.solrilix.utils.fragment;

import android.view.View;

import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;

class LoginPromptClickListener
  implements View.OnClickListener
{
  final LiveListFragment fragment;
  private final CommonDialog dialog;

  LoginPromptClickListener(LiveListFragment fragment, CommonDialog dialog)
  {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    int id = view.getId();
    if (id == ViewIds.common_dlg_s2_left_btn)
    {
      this.fragment.openLogin();
      this.dialog.dismiss();
    }
    // This acts as an if. Any id but the right button returns here, so after the left button the
    // dialog is not dismissed a second time.
    while (id != ViewIds.common_dlg_s2_right_btn)
      return;
    this.dialog.dismiss();
  }
}
