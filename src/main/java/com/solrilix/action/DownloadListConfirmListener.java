/*
 * Click listener for a CommonDialog that reacts only to the button with id common_dlg_s1_btn. It
 * asks the owning RechargeAction to open the download list unless downloads are skipped, and then
 * closes the dialog in either case.
 */
package com.solrilix.action;

import android.view.View;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.ViewIds;
import com.solrilix.utils.CommonDialog;

class DownloadListConfirmListener implements View.OnClickListener
{
    final RechargeAction owner;
    private final CommonDialog dialog;
    
    DownloadListConfirmListener(RechargeAction action, CommonDialog d)
    {
        owner = action;
        dialog = d;
    }
    
    @Override
    public void onClick(View view)
        {
          if (view.getId() == ViewIds.common_dlg_s1_btn)
          {
               if(!AppInfoInitUtil.isDownloadSkipped())
                   this.owner.openDownloadList(); 
                dialog.close();
          }
    }
}
