/*
 * Pairs integer arrays with index constants: each array lists attribute IDs for one view name, and
 * each constant of the form Name_attr gives the position of one attribute in the array called
 * Name. A caller gets styled values for an array and reads them by these indices, so each index
 * must stay below its array's length and match the order of that array's entries. For example
 * MaskImage has two entries, with ore_image at position 0 and img_mask at position 1.
 */
package com.solrilix;

public final class StyleableAttrIndices {
    /**
     * With a single entry, EditTextCheckView_android_hint can only be 0.
     */
    public static final int[] EditTextCheckView = {16843088};
    public static final int EditTextCheckView_android_hint = 0;
    /**
     * GirlTalkView's first entry comes from a lower numeric range than the other two; gravity is
     * index 0, saytxt 1 and saytxt_size 2.
     */
    public static final int[] GirlTalkView = {16842927, 2130771979, 2130771980};
    public static final int GirlTalkView_android_gravity = 0;
    public static final int[] ImgAndTextBtn = {2130771973, 2130771974, 2130771975, 2130771976};
    public static final int[] MaskImage = {2130771977, 2130771978};
    public static final int MaskImage_img_mask = 1;
    public static final int MaskImage_ore_image = 0;
    public static final int[] RotateTextView = {2130771985};
    public static final int RotateTextView_degree = 0;
    /**
     * SlidingMenu's fourteen entries match indices 0 through 13, from mode to selectorDrawable;
     * reordering either the array or the indices makes lookups return the wrong attribute.
     */
    public static final int[] SlidingMenu = {2130771986, 2130771987, 2130771988, 2130771989, 2130771990, 2130771991, 2130771992, 2130771993, 2130771994, 2130771995, 2130771996, 2130771997, 2130771998, 2130771999};
    public static final int[] TasksCompletedView = {2130771981, 2130771982, 2130771983, 2130771984};
    /**
     * TopBar holds the lowest values of these arrays, yet its indices are declared last; only the
     * index values matter, not where they are declared.
     */
    public static final int[] TopBar = {2130771968, 2130771969, 2130771970, 2130771971, 2130771972};
    public static final int GirlTalkView_saytxt = 1;
    public static final int GirlTalkView_saytxt_size = 2;
    public static final int ImgAndTextBtn_drawable_pos = 0;
    public static final int ImgAndTextBtn_image_res = 1;
    public static final int ImgAndTextBtn_text_str = 2;
    public static final int ImgAndTextBtn_text_color = 3;
    public static final int SlidingMenu_mode = 0;
    public static final int SlidingMenu_viewAbove = 1;
    public static final int SlidingMenu_viewBehind = 2;
    public static final int SlidingMenu_behindOffset = 3;
    public static final int SlidingMenu_behindWidth = 4;
    public static final int SlidingMenu_behindScrollScale = 5;
    public static final int SlidingMenu_touchModeAbove = 6;
    public static final int SlidingMenu_touchModeBehind = 7;
    public static final int SlidingMenu_shadowDrawable = 8;
    public static final int SlidingMenu_shadowWidth = 9;
    public static final int SlidingMenu_fadeEnabled = 10;
    public static final int SlidingMenu_fadeDegree = 11;
    public static final int SlidingMenu_selectorEnabled = 12;
    public static final int SlidingMenu_selectorDrawable = 13;
    public static final int TasksCompletedView_radius = 0;
    public static final int TasksCompletedView_strokeWidth = 1;
    public static final int TasksCompletedView_ringColor = 2;
    public static final int TasksCompletedView_ringColor_p = 3;
    public static final int TopBar_left_drawable = 0;
    public static final int TopBar_right_drawable = 1;
    public static final int TopBar_right_common_bg_drawable = 2;
    public static final int TopBar_right_common_text = 3;
    public static final int TopBar_title = 4;
}
