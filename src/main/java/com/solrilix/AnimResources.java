/*
 * Holds 32 int constants and no behavior; other code reads each one by its field name. Their
 * values run from 2130968576 to 2130968607, each number is used once, and value order matches the
 * alphabetical order of the fields. Twenty-six fields get their value on the declaration line, so
 * they are compile-time constants that javac copies into every class that reads them. The six
 * blank finals are set in the static block instead, so they are read from this class at run time
 * and cannot serve as switch case labels.
 */
package com.solrilix;

public final class AnimResources {
   public static final int book_loading_frame = 2130968576;
   public static final int btm_scale_in = 2130968577;
   public static final int btm_scale_out = 2130968578;
   public static final int dync_in_from_bottom = 2130968579;
   public static final int gd_grow_from_bottom = 2130968580;
   public static final int gd_grow_from_bottomleft_to_topright = 2130968581;
   public static final int gd_grow_from_bottomright_to_topleft = 2130968582;
   public static final int gd_grow_from_top = 2130968583;
   public static final int gd_grow_from_topleft_to_bottomright = 2130968584;
   public static final int gd_grow_from_topright_to_bottomleft = 2130968585;
   public static final int gd_rack = 2130968586;
   public static final int gd_shrink_from_bottom = 2130968587;
   public static final int gd_shrink_from_bottomleft_to_topright = 2130968588;
   public static final int gd_shrink_from_bottomright_to_topleft = 2130968589;
   public static final int gd_shrink_from_top = 2130968590;
   public static final int gd_shrink_from_topleft_to_bottomright = 2130968591;
   public static final int gd_shrink_from_topright_to_bottomleft = 2130968592;
   public static final int hands_count_anim;
   public static final int new_dync_in_from_left = 2130968594;
   public static final int new_dync_in_from_right = 2130968595;
   public static final int new_dync_out_to_left = 2130968596;
   public static final int push_left_in = 2130968597;
   public static final int push_left_out = 2130968598;
   public static final int room_menu_expand;
   public static final int taiku_egghint_out = 2130968600;
   public static final int top_scale_in = 2130968601;
   public static final int top_scale_out = 2130968602;
   public static final int welcomeview_push_in;
   public static final int welcomeview_push_out;
   public static final int zoom_enter;
   public static final int zoom_exit = 2130968606;
   public static final int zoom_in;

   static {
      // Runs once, when the class is first initialized, and each blank final must be assigned
      // exactly once here or compilation fails. These values fill the gaps in the inline run; for
      // example, 2130968593 sits between 2130968592 and 2130968594.
      hands_count_anim = 2130968593;
      room_menu_expand = 2130968599;
      welcomeview_push_in = 2130968603;
      welcomeview_push_out = 2130968604;
      zoom_enter = 2130968605;
      zoom_in = 2130968607;
   }
}
