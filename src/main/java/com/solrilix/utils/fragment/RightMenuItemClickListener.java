/*
 * Opens the page for a clicked right menu item. A selected item is cleared first: the clicked
 * row's new-indicator is hidden at once, the item flag is reset, the fragment's tab for that page
 * id is disabled and the tab list is redrawn.
 */
package com.solrilix.utils.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.solrilix.ViewIds;

class RightMenuItemClickListener implements AdapterView.OnItemClickListener {
   final RightFragment rightFragment;

   RightMenuItemClickListener(RightFragment rightFragment) {
      this.rightFragment = rightFragment;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
      RightMenuItem item = (RightMenuItem)parent.getItemAtPosition(index);
      int menuPageId = item.id;
      if(item.selected) {
         View newIndicator;
         if(view != null) {
            newIndicator = view.findViewById(ViewIds.row_new_ic);
            if(newIndicator != null) {
               newIndicator.setVisibility(View.GONE);
            }
         }

         item.selected = false;
         this.rightFragment.setTabEnabled(menuPageId, false);
         this.rightFragment.tabList.invalidate();
      }

      this.rightFragment.openPage(menuPageId);
   }
}
