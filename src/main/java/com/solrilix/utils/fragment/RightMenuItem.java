/*
 * Data for one right menu entry: its page id, its title, an icon resource or URL, and the selected
 * flag that RightMenuAdapter shows as the new-indicator.
 */
package com.solrilix.utils.fragment;

class RightMenuItem {
   public int iconRes;
   public String iconUrl;
   public int id;
   public boolean selected;
   public String title;
   final RightFragment outer;

   public RightMenuItem(RightFragment outer, int id, String url, int iconRes, String title, boolean selected) {
      this.outer = outer;
      this.id = 1;
      this.selected = false;
      this.id = id;
      this.iconRes = iconRes;
      this.title = title;
      this.selected = selected;
   }
}
