/*
 * Handles clicks in a two-button common dialog. The left button opens the contract through the
 * main fragment and then closes the dialog, the right button only closes it, and other view ids
 * are ignored.
 */
package com.solrilix.utils.fragment;

import android.view.View;

import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;

class DialogClickListener implements View.OnClickListener {
   private final CommonDialog dialog;
   final MainFragment mainFragment;

   DialogClickListener(MainFragment mainFragment, CommonDialog dialog) {
      this.mainFragment = mainFragment;
      this.dialog = dialog;
   }

   @Override
   public void onClick(View v) {
      int id = v.getId();
      if(id == ViewIds.common_dlg_s2_left_btn) {
         this.mainFragment.openContract();
         this.dialog.close();
      } else if(id == ViewIds.common_dlg_s2_right_btn) {
         this.dialog.close();
      }

   }
}
