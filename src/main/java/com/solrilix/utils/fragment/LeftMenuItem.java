/*
 * Holds one left menu entry: its title and the icon resources shown when the entry is unselected
 * and when it is selected.
 */
package com.solrilix.utils.fragment;

class LeftMenuItem {
   public int iconRes;
   public int selectedIconRes;
   public String title;
   final LeftMenuController controller;

   public LeftMenuItem(LeftMenuController controller, String title, int iconRes, int selectedIconRes) {
      this.controller = controller;
      this.title = title;
      this.iconRes = iconRes;
      this.selectedIconRes = selectedIconRes;
   }
}
