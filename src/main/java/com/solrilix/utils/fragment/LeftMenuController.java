/*
 * Builds and owns the left menu. refresh creates a new LeftMenuAdapter filled by buildItems and
 * attaches it to the list view found in the root view, and select forwards a position to the
 * adapter's highlight. The item set depends on two flags: whether AppInfoInitUtil hides the app
 * menu, and isAlt. isAlt is read only when refresh builds the items, so a later setAlt takes
 * effect on the next refresh or show. The hidden variants save the more-mark preference as false,
 * and hide saves it as true.
 */
package com.solrilix.utils.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import com.solrilix.AppInfoInitUtil;
import com.solrilix.DrawableResources;
import com.solrilix.StringResourceIds;
import com.solrilix.ViewIds;
import com.solrilix.utils.AppPrefs;

public class LeftMenuController {
   private static final String TAG = LeftMenuController.class.getName();
   private Context context;
   private LeftMenuAdapter adapter;
   private ListView listView;
   private View rootView;
   /**
    * Selects the alternate item sets in buildItems; read back by isAlt and isOpen.
    */
   private boolean isAlt;
   private boolean dirty;

   public LeftMenuController(Context context, View rootView) {
      this.context = context;
      this.rootView = rootView;
   }

   /**
    * Picks one of four fixed item sets, each held as parallel arrays of title string, icon and
    * selected icon that must keep the same length and order. Hidden and not alt gives five
    * entries, hidden and alt gives four, alt alone gives five ending with the app entry, and
    * neither gives six. visibleCount is set to the entry count, so every row is recorded and can
    * be highlighted.
    */
   private LeftMenuAdapter buildItems() {
      LeftMenuAdapter leftMenuAdapter = new LeftMenuAdapter(this, context);
      int live = StringResourceIds.live;
      if(AppInfoInitUtil.isAppMenuHidden() && !this.isAlt) {
         // Resets the more-mark preference; neither hidden set contains the app entry that reads
         // it.
         AppPrefs.saveLeftMoreImg(this.context, false);
         int[] temp = new int[]{live, StringResourceIds.line, StringResourceIds.taiku_me, StringResourceIds.taiku_menu_bar_my_attention, StringResourceIds.taiku_setting};
         int[] icons = new int[]{DrawableResources.ic_live, DrawableResources.ic_cup, DrawableResources.taiku_ic_me, DrawableResources.taiku_ic_my_attention, DrawableResources.taiku_ic_setting};
         int[] selectedIcons = new int[]{DrawableResources.ic_live_p, DrawableResources.ic_cup_p, DrawableResources.taiku_ic_me_p, DrawableResources.taiku_ic_my_attention_p, DrawableResources.taiku_ic_setting_p};
         leftMenuAdapter.setVisibleCount(temp.length);

         for(int i = 0; i < temp.length; ++i) {
            leftMenuAdapter.add(new LeftMenuItem(this, this.context.getString(temp[i]), icons[i], selectedIcons[i]));
         }
      } else if(AppInfoInitUtil.isAppMenuHidden() && this.isAlt) {
         AppPrefs.saveLeftMoreImg(this.context, false);
         int[] temp = new int[]{StringResourceIds.taiku_hall, StringResourceIds.taiku_me, StringResourceIds.taiku_menu_bar_my_attention, StringResourceIds.taiku_setting};
         int[] icons = new int[]{DrawableResources.ic_live, DrawableResources.taiku_ic_me, DrawableResources.taiku_ic_my_attention, DrawableResources.taiku_ic_setting};
         int[] selectedIcons = new int[]{DrawableResources.ic_live_p, DrawableResources.taiku_ic_me_p, DrawableResources.taiku_ic_my_attention_p, DrawableResources.taiku_ic_setting_p};
         leftMenuAdapter.setVisibleCount(temp.length);

         for(int i = 0; i < temp.length; ++i) {
            leftMenuAdapter.add(new LeftMenuItem(this, this.context.getString(temp[i]), icons[i], selectedIcons[i]));
         }
      } else if(this.isAlt) {
         int[] temp = new int[]{StringResourceIds.taiku_hall, StringResourceIds.taiku_me, StringResourceIds.taiku_menu_bar_my_attention, StringResourceIds.taiku_setting, StringResourceIds.taiku_app};
         int[] icons = new int[]{DrawableResources.ic_live, DrawableResources.taiku_ic_me, DrawableResources.taiku_ic_my_attention, DrawableResources.taiku_ic_setting, DrawableResources.taiku_ic_app};
         int[] selectedIcons = new int[]{DrawableResources.ic_live_p, DrawableResources.taiku_ic_me_p, DrawableResources.taiku_ic_my_attention_p, DrawableResources.taiku_ic_setting_p, DrawableResources.taiku_ic_app_p};
         leftMenuAdapter.setVisibleCount(temp.length);

         for(int i = 0; i < temp.length; ++i) {
            leftMenuAdapter.add(new LeftMenuItem(this, this.context.getString(temp[i]), icons[i], selectedIcons[i]));
         }
      } else {
         int[] temp = new int[]{live, StringResourceIds.line, StringResourceIds.taiku_me, StringResourceIds.taiku_menu_bar_my_attention, StringResourceIds.taiku_setting, StringResourceIds.taiku_app};
         int[] icons = new int[]{DrawableResources.ic_live, DrawableResources.ic_cup, DrawableResources.taiku_ic_me, DrawableResources.taiku_ic_my_attention, DrawableResources.taiku_ic_setting, DrawableResources.taiku_ic_app};
         int[] selectedIcons = new int[]{DrawableResources.ic_live_p, DrawableResources.ic_cup_p, DrawableResources.taiku_ic_me_p, DrawableResources.taiku_ic_my_attention_p, DrawableResources.taiku_ic_setting_p, DrawableResources.taiku_ic_app_p};
         leftMenuAdapter.setVisibleCount(temp.length);

         for(int i = 0; i < temp.length; ++i) {
            leftMenuAdapter.add(new LeftMenuItem(this, this.context.getString(temp[i]), icons[i], selectedIcons[i]));
         }
      }

      return leftMenuAdapter;
   }

   public void refresh() {
      if(this.context != null) {
         // A new adapter replaces the old one on every refresh. Rows recorded and highlighted
         // earlier are dropped, and row 0 starts selected again when the list redraws.
         this.adapter = this.buildItems();
         // The list view is looked up once and then reused; rootView must contain listMenu.
         if(this.listView == null) {
            this.listView = (ListView)this.rootView.findViewById(ViewIds.listMenu);
         }

         this.listView.setAdapter(this.adapter);
      }

   }

   public void select(int pos) {
      // Ignored before the first refresh, when no adapter exists yet.
      if(this.adapter != null) {
         this.adapter.highlight(pos);
      }

   }

   public void setAlt(boolean alt) {
      this.isAlt = alt;
   }

   public boolean isAlt() {
      return this.isAlt;
   }

   /**
    * The alternate form counts as the open menu.
    */
   public boolean isOpen() {
      return this.isAlt;
   }

   public void show() {
      this.refresh();
   }

   /**
    * Drops the "more" mark of the app entry.
    */
   public void hide() {
      AppPrefs.saveLeftMoreImg(this.context, true);
      this.notifyChanged();
   }

   public void setDirty(boolean dirty) {
      this.dirty = dirty;
   }

   public void notifyChanged() {
      // Asks the current adapter to redraw; does nothing before the first refresh.
      if(this.adapter != null) {
         this.adapter.notifyDataSetChanged();
      }

   }
}
