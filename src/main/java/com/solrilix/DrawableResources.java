package com.solrilix;

/**
 * Holds nothing but int constants; each literal shares the upper half 0x7f02, and the low sixteen
 * bits rise as the names run in alphabetical order (about_bg is 0x7f020000, ad_bg 0x7f020001).
 * Each is a static final int set from a literal, so it is a compile-time constant that Java copies
 * into every class that reads it. Changing a value here therefore reaches callers only after they
 * are recompiled as well. The class is final and declares no methods, so the fields are all it
 * offers.
 */
public final class DrawableResources {
    /**
     * about_bg holds the lowest value in the class, 0x7f020000, so subtracting it from another
     * field leaves that field's low sixteen bits; for ad_title_bg that is 0x7f020003 - 0x7f020000
     * = 3.
     */
    public static final int about_bg = 0x7f020000;
    /**
     * Because these fields are compile-time constants, callers can use them as switch case labels.
     * A switch over two fields with the same value would not compile, so any value added here has
     * to differ from every value already listed.
     */
    public static final int ad_bg = 0x7f020001;
    public static final int ad_go = 0x7f020002;
    public static final int ad_title_bg = 0x7f020003;
    public static final int al_loading = 0x7f020004;
    public static final int app_icon = 0x7f020005;
    public static final int app_inns_d_bk = 0x7f020006;
    /**
     * applist_download_1 through applist_download_5 take the consecutive values 0x7f020007 to
     * 0x7f02000b. Adding i to applist_download_1 gives applist_download_(1+i) for i from 0 to 4,
     * but i = 5 lands on 0x7f02000c, which is applist_download_normal, so any index must be kept
     * below 5.
     */
    public static final int applist_download_1 = 0x7f020007;
    public static final int applist_download_2 = 0x7f020008;
    public static final int applist_download_3 = 0x7f020009;
    public static final int applist_download_4 = 0x7f02000a;
    public static final int applist_download_5 = 0x7f02000b;
    /**
     * The _normal, _pressed and _state names under one stem fall on three consecutive values only
     * because they sort together: 0x7f02000c, 0x7f02000d and 0x7f02000e here. Renaming one of them
     * would move it elsewhere in the sequence, so code should name each field directly rather than
     * add 1 or 2 to the _normal value.
     */
    public static final int applist_download_normal = 0x7f02000c;
    public static final int applist_download_pressed = 0x7f02000d;
    public static final int applist_download_state = 0x7f02000e;
    public static final int applist_downloading = 0x7f02000f;
    public static final int applist_downloading_p = 0x7f020010;
    public static final int applist_downloading_sel = 0x7f020011;
    public static final int applist_finished_normal = 0x7f020012;
    public static final int applist_finished_pressed = 0x7f020013;
    public static final int applist_finished_state = 0x7f020014;
    public static final int applist_installed = 0x7f020015;
    public static final int applist_installed_p = 0x7f020016;
    public static final int applist_installed_sel = 0x7f020017;
    public static final int applist_pause_normal = 0x7f020018;
    public static final int applist_pause_pressed = 0x7f020019;
    public static final int applist_pause_state = 0x7f02001a;
    public static final int applist_resume_normal = 0x7f02001b;
    public static final int applist_resume_pressed = 0x7f02001c;
    public static final int applist_resume_state = 0x7f02001d;
    public static final int applist_uninstall_normal = 0x7f02001e;
    public static final int applist_uninstall_pressed = 0x7f02001f;
    public static final int applist_uninstall_state = 0x7f020020;
    public static final int applist_update_normal = 0x7f020021;
    public static final int applist_update_pressed = 0x7f020022;
    public static final int applist_update_state = 0x7f020023;
    public static final int applist_wait = 0x7f020024;
    /**
     * The arrow names do not form a run a caller could step through. arrow_d is 0x7f020025 and
     * arrows_left is 0x7f020029, and arrow_down_p, arrow_left_x and arrow_right_x fall between
     * them because of the alphabetical order.
     */
    public static final int arrow_d = 0x7f020025;
    public static final int arrow_down_p = 0x7f020026;
    public static final int arrow_left_x = 0x7f020027;
    public static final int arrow_right_x = 0x7f020028;
    public static final int arrows_left = 0x7f020029;
    public static final int arrows_left_p = 0x7f02002a;
    public static final int arrows_pay = 0x7f02002b;
    public static final int arrows_right = 0x7f02002c;
    public static final int arrows_right_p = 0x7f02002d;
    public static final int ask = 0x7f02002e;
    public static final int ask_divider = 0x7f02002f;
    public static final int ask_divider_bg = 0x7f020030;
    public static final int award_bk_highlight = 0x7f020031;
    public static final int award_bkg = 0x7f020032;
    public static final int award_price = 0x7f020033;
    public static final int award_select_bk = 0x7f020034;
    public static final int award_select_bk_null = 0x7f020035;
    public static final int award_slider_h = 0x7f020036;
    public static final int award_slider_horizontal = 0x7f020037;
    public static final int award_slider_v = 0x7f020038;
    public static final int award_slider_vertical = 0x7f020039;
    public static final int award_text_bk = 0x7f02003a;
    /**
     * back, back_btn and back_p take 0x7f02003b, 0x7f02003c and 0x7f02003d. Here the plain name
     * comes first, so back_p is back + 2, whereas under the applist stems the _pressed value sits
     * one past _normal.
     */
    public static final int back = 0x7f02003b;
    public static final int back_btn = 0x7f02003c;
    public static final int back_p = 0x7f02003d;
    /**
     * The basebar fields alternate plain and _p names across 0x7f02003e to 0x7f020047.
     * basebar_book + 2k gives the plain entry of the k-th pair (k = 0 to 4), and adding 1 more
     * gives its _p partner; for example basebar_music is 0x7f02003e + 6 = 0x7f020044.
     */
    public static final int basebar_book = 0x7f02003e;
    public static final int basebar_book_p = 0x7f02003f;
    public static final int basebar_game = 0x7f020040;
    public static final int basebar_game_p = 0x7f020041;
    public static final int basebar_movie = 0x7f020042;
    public static final int basebar_movie_p = 0x7f020043;
    public static final int basebar_music = 0x7f020044;
    public static final int basebar_music_p = 0x7f020045;
    public static final int basebar_play = 0x7f020046;
    public static final int basebar_play_p = 0x7f020047;
    public static final int bing_succ_bk = 0x7f020048;
    public static final int board_vip = 0x7f020049;
    public static final int btn_app_download_close_sel = 0x7f02004a;
    public static final int btn_appstore_sel = 0x7f02004b;
    /**
     * btn_blue_mid, btn_blue_mid_p and btn_blue_mid_sel are 0x7f02004c, 0x7f02004d and 0x7f02004e,
     * and the btn_blue_small trio follows at 0x7f02004f to 0x7f020051. The two trios are therefore
     * exactly 3 apart, a spacing that follows only from the names sorting next to each other.
     */
    public static final int btn_blue_mid = 0x7f02004c;
    public static final int btn_blue_mid_p = 0x7f02004d;
    public static final int btn_blue_mid_sel = 0x7f02004e;
    public static final int btn_blue_small = 0x7f02004f;
    public static final int btn_blue_small_p = 0x7f020050;
    public static final int btn_blue_small_sel = 0x7f020051;
    public static final int btn_charge_sel = 0x7f020052;
    public static final int btn_clear_input = 0x7f020053;
    public static final int btn_close_sel = 0x7f020054;
    public static final int btn_column_pay_sel = 0x7f020055;
    public static final int btn_download_sel = 0x7f020056;
    public static final int btn_dropdown = 0x7f020057;
    public static final int btn_dropdown_p = 0x7f020058;
    public static final int btn_entry_pay_room_sel = 0x7f020059;
    public static final int btn_find_sel = 0x7f02005a;
    public static final int btn_finish = 0x7f02005b;
    public static final int btn_finish_p = 0x7f02005c;
    public static final int btn_finish_sel = 0x7f02005d;
    public static final int btn_fly_sel = 0x7f02005e;
    public static final int btn_focus_only_sel = 0x7f02005f;
    public static final int btn_focus_sel = 0x7f020060;
    public static final int btn_get_nic_sel = 0x7f020061;
    public static final int btn_get_nick = 0x7f020062;
    public static final int btn_get_nick_p = 0x7f020063;
    public static final int btn_give = 0x7f020064;
    public static final int btn_give_p = 0x7f020065;
    /**
     * btn_give_sel is 0x7f020066 and the next field, btn_lc_charge_close_sel, is 0x7f020068. No
     * field in this class holds 0x7f020067, so fields that are neighbours by name are not always
     * neighbours by value.
     */
    public static final int btn_give_sel = 0x7f020066;
    public static final int btn_lc_charge_close_sel = 0x7f020068;
    /**
     * btn_login, btn_login_p and btn_login_sel run 0x7f020069 to 0x7f02006b, the same plain, _p,
     * _sel order seen for btn_blue_mid, btn_give and btn_reconnect.
     */
    public static final int btn_login = 0x7f020069;
    public static final int btn_login_p = 0x7f02006a;
    public static final int btn_login_sel = 0x7f02006b;
    public static final int btn_message_m_sel = 0x7f02006c;
    public static final int btn_message_sel = 0x7f02006d;
    public static final int btn_month_vip = 0x7f02006e;
    public static final int btn_plus = 0x7f02006f;
    public static final int btn_plus_p = 0x7f020070;
    public static final int btn_plus_sel = 0x7f020071;
    public static final int btn_qq_login = 0x7f020072;
    public static final int btn_qq_login_p = 0x7f020073;
    public static final int btn_qq_sel = 0x7f020074;
    public static final int btn_reconnect = 0x7f020075;
    public static final int btn_reconnect_p = 0x7f020076;
    public static final int btn_reconnect_sel = 0x7f020077;
    public static final int btn_refreash_sel = 0x7f020078;
    public static final int btn_refresh = 0x7f020079;
    public static final int btn_refresh_p = 0x7f02007a;
    /**
     * The btn_reg names sort with the _2 forms in the middle. btn_reg is 0x7f02007b, btn_reg_2 to
     * btn_reg_2_sel take 0x7f02007c to 0x7f02007e, and btn_reg_p and btn_reg_sel follow at
     * 0x7f02007f and 0x7f020080. btn_reg_p is therefore btn_reg + 4, not btn_reg + 1.
     */
    public static final int btn_reg = 0x7f02007b;
    public static final int btn_reg_2 = 0x7f02007c;
    public static final int btn_reg_2_p = 0x7f02007d;
    public static final int btn_reg_2_sel = 0x7f02007e;
    public static final int btn_reg_p = 0x7f02007f;
    public static final int btn_reg_sel = 0x7f020080;
    public static final int btn_score_finish_sel = 0x7f020081;
    public static final int btn_send_sel = 0x7f020082;
    public static final int btn_setting_sel = 0x7f020083;
    public static final int btn_share_sel = 0x7f020084;
    public static final int btn_small_gray = 0x7f020085;
    public static final int btn_small_gray_p = 0x7f020086;
    public static final int btn_small_gray_sel = 0x7f020087;
    public static final int btn_small_org = 0x7f020088;
    public static final int btn_small_org_p = 0x7f020089;
    public static final int btn_small_org_sel = 0x7f02008a;
    public static final int btn_speak_sel = 0x7f02008b;
    public static final int btn_tab_common_bg = 0x7f02008c;
    public static final int btn_vcode_send_sel = 0x7f02008d;
    public static final int btn_vip_item_more = 0x7f02008e;
    public static final int btn_vip_ok = 0x7f02008f;
    public static final int button_cry = 0x7f020090;
    public static final int button_fly = 0x7f020091;
    public static final int button_fly_p = 0x7f020092;
    public static final int button_send = 0x7f020093;
    public static final int button_send_p = 0x7f020094;
    public static final int charge_le_bi = 0x7f020095;
    public static final int chat_edit_bg = 0x7f020096;
    public static final int chat_tab_press = 0x7f020097;
    public static final int chat_view_bg = 0x7f020098;
    public static final int check_box_tab = 0x7f020099;
    public static final int check_box_tab_p = 0x7f02009a;
    public static final int check_btn = 0x7f02009b;
    /**
     * check_btn_off and check_btn_on are consecutive (0x7f02009c, 0x7f02009d), so check_btn_off +
     * (flag ? 1 : 0) would pick one of them. That relation holds only while no name sorts between
     * the two.
     */
    public static final int check_btn_off = 0x7f02009c;
    public static final int check_btn_on = 0x7f02009d;
    public static final int check_btn_tab_sel = 0x7f02009e;
    public static final int check_room_sel = 0x7f02009f;
    public static final int close = 0x7f0200a0;
    public static final int collapse = 0x7f0200a1;
    public static final int color_bar = 0x7f0200a2;
    public static final int color_bar_p = 0x7f0200a3;
    public static final int color_bar_sel = 0x7f0200a4;
    public static final int column_pay_btn = 0x7f0200a5;
    public static final int column_pay_btn_p = 0x7f0200a6;
    /**
     * The commom_*_item_bg and commom_*_item_focus names pair off at consecutive values from
     * 0x7f0200a7 to 0x7f0200ae, with each _focus one past its _bg (commom_top_item_focus =
     * 0x7f0200ad + 1 = 0x7f0200ae). The pairs are ordered bottom, mid, one, top.
     */
    public static final int commom_bottom_item_bg = 0x7f0200a7;
    public static final int commom_bottom_item_focus = 0x7f0200a8;
    public static final int commom_mid_item_bg = 0x7f0200a9;
    public static final int commom_mid_item_focus = 0x7f0200aa;
    public static final int commom_one_item_bg = 0x7f0200ab;
    public static final int commom_one_item_focus = 0x7f0200ac;
    public static final int commom_top_item_bg = 0x7f0200ad;
    public static final int commom_top_item_focus = 0x7f0200ae;
    public static final int commom_units_bg = 0x7f0200af;
    public static final int common_big_btn_bg = 0x7f0200b0;
    public static final int common_btn_bg = 0x7f0200b1;
    public static final int common_btn_bg_off = 0x7f0200b2;
    public static final int common_btn_bg_on = 0x7f0200b3;
    /**
     * The four common_btn_qq fields run 0x7f0200b4 to 0x7f0200b7 in the order plain, _lowlight,
     * _off, _on, so _on sits 3 above the plain value and _off 2 above it.
     */
    public static final int common_btn_qq = 0x7f0200b4;
    public static final int common_btn_qq_lowlight = 0x7f0200b5;
    public static final int common_btn_qq_off = 0x7f0200b6;
    public static final int common_btn_qq_on = 0x7f0200b7;
    public static final int common_dlg_close_btn = 0x7f0200b8;
    public static final int common_dlg_close_btn_sel = 0x7f0200b9;
    public static final int common_dlg_close_sel = 0x7f0200ba;
    /**
     * The common_dlg_high fields take six consecutive values from 0x7f0200bb to 0x7f0200c0. Every
     * name containing sel_btn sorts after the three that do not, so common_dlg_high_sel_btn is
     * common_dlg_high_btn + 3.
     */
    public static final int common_dlg_high_btn = 0x7f0200bb;
    public static final int common_dlg_high_btn_bg = 0x7f0200bc;
    public static final int common_dlg_high_btn_p = 0x7f0200bd;
    public static final int common_dlg_high_sel_btn = 0x7f0200be;
    public static final int common_dlg_high_sel_btn_bg = 0x7f0200bf;
    public static final int common_dlg_high_sel_btn_p = 0x7f0200c0;
    public static final int common_dlg_low_btn = 0x7f0200c1;
    public static final int common_dlg_low_btn_bg = 0x7f0200c2;
    public static final int common_dlg_low_btn_p = 0x7f0200c3;
    public static final int common_dlg_small_bg = 0x7f0200c4;
    public static final int common_edittext_bg = 0x7f0200c5;
    public static final int common_high_big_btn_bg = 0x7f0200c6;
    public static final int common_high_big_square_btn_bg = 0x7f0200c7;
    /**
     * common_high_btn_bg_off and common_high_btn_bg_on are consecutive, 0x7f0200c8 and 0x7f0200c9,
     * with off below on, as with common_btn_bg_off and common_btn_bg_on at 0x7f0200b2 and
     * 0x7f0200b3.
     */
    public static final int common_high_btn_bg_off = 0x7f0200c8;
    public static final int common_high_btn_bg_on = 0x7f0200c9;
    public static final int common_high_mid_btn_bg = 0x7f0200ca;
    public static final int common_high_small_btn_bg = 0x7f0200cb;
    public static final int common_list_img_mask = 0x7f0200cc;
    public static final int common_list_item_bg = 0x7f0200cd;
    public static final int common_low_big_square_btn_bg = 0x7f0200ce;
    public static final int common_mid_high_btn = 0x7f0200cf;
    public static final int common_mid_high_btn_p = 0x7f0200d0;
    public static final int common_pay_btn_bg = 0x7f0200d1;
    public static final int common_pay_btn_bg_p = 0x7f0200d2;
    public static final int common_pay_btn_sel = 0x7f0200d3;
    /**
     * The three common_pay_dlg fields run 0x7f0200d4 to 0x7f0200d6 in alphabetical order of their
     * middle word (book, chat, movie).
     */
    public static final int common_pay_dlg_book_vip_bg = 0x7f0200d4;
    public static final int common_pay_dlg_chat_vip_bg = 0x7f0200d5;
    public static final int common_pay_dlg_movie_vip_bg = 0x7f0200d6;
    public static final int common_small_btn_bg = 0x7f0200d7;
    public static final int common_small_square_btn_bg = 0x7f0200d8;
    public static final int common_title_bg = 0x7f0200d9;
    public static final int conn_no_network = 0x7f0200da;
    public static final int crop_image_bg = 0x7f0200db;
    public static final int crop_image_save_btn_bg = 0x7f0200dc;
    public static final int default_icon = 0x7f0200dd;
    public static final int dialog_loading = 0x7f0200de;
    public static final int dialog_loading_intern = 0x7f0200df;
    public static final int divider = 0x7f0200e0;
    public static final int dlg_bg_box = 0x7f0200e1;
    public static final int dlg_btm_bg = 0x7f0200e2;
    public static final int dlg_select = 0x7f0200e3;
    public static final int dlg_select_p = 0x7f0200e4;
    public static final int dlg_tab_btn = 0x7f0200e5;
    public static final int dot_banner_sel = 0x7f0200e6;
    public static final int dot_widget = 0x7f0200e7;
    public static final int download_anim = 0x7f0200e8;
    public static final int edit_input_bg = 0x7f0200e9;
    public static final int edit_input_bg_p = 0x7f0200ea;
    public static final int effect_icons_none = 0x7f0200eb;
    public static final int entry_pay_room_btn = 0x7f0200ec;
    public static final int entry_pay_room_btn_p = 0x7f0200ed;
    public static final int everyday_lottery = 0x7f0200ee;
    public static final int exchange_btn = 0x7f0200ef;
    public static final int exchange_btn_p = 0x7f0200f0;
    public static final int exchange_btn_sel = 0x7f0200f1;
    public static final int expand = 0x7f0200f2;
    public static final int fill_box = 0x7f0200f3;
    public static final int focus = 0x7f0200f4;
    public static final int focus_only = 0x7f0200f5;
    public static final int focus_press = 0x7f0200f6;
    public static final int focus_press_only = 0x7f0200f7;
    public static final int fragment_left_list_item_bg = 0x7f0200f8;
    public static final int g_nick = 0x7f0200f9;
    public static final int gift_charge_voucher = 0x7f0200fa;
    public static final int gift_default_icon = 0x7f0200fb;
    /**
     * gift_fifteen_vip (0x7f0200fc) and gift_seven_vip (0x7f02010a) are 14 values apart, because
     * the names in between sort between them; their numeric values say nothing about how the two
     * relate.
     */
    public static final int gift_fifteen_vip = 0x7f0200fc;
    public static final int gift_item_selector = 0x7f0200fd;
    public static final int gift_item_selector_p = 0x7f0200fe;
    public static final int gift_lottery = 0x7f0200ff;
    public static final int gift_mphone = 0x7f020100;
    public static final int gift_mystery = 0x7f020101;
    public static final int gift_num_spinner = 0x7f020102;
    public static final int gift_pannel_btm = 0x7f020103;
    public static final int gift_pannel_btm_bg = 0x7f020104;
    public static final int gift_pannel_btm_p = 0x7f020105;
    public static final int gift_pkg_df = 0x7f020106;
    public static final int gift_price_bg = 0x7f020107;
    public static final int gift_sel = 0x7f020108;
    public static final int gift_selector = 0x7f020109;
    public static final int gift_seven_vip = 0x7f02010a;
    public static final int gift_tks = 0x7f02010b;
    public static final int giftstar = 0x7f02010c;
    /**
     * girl01 through girl08 take the consecutive values 0x7f02010d to 0x7f020114, so girl01 + 7 is
     * girl08. girl01 + 8 is 0x7f020115, a value no field in this class holds, because the next
     * field, group_bg, is 0x7f02011d.
     */
    public static final int girl01 = 0x7f02010d;
    public static final int girl02 = 0x7f02010e;
    public static final int girl03 = 0x7f02010f;
    public static final int girl04 = 0x7f020110;
    public static final int girl05 = 0x7f020111;
    public static final int girl06 = 0x7f020112;
    public static final int girl07 = 0x7f020113;
    public static final int girl08 = 0x7f020114;
    /**
     * group_bg starts again at 0x7f02011d after girl08 at 0x7f020114. The values 0x7f020115 to
     * 0x7f02011c belong to no field declared here.
     */
    public static final int group_bg = 0x7f02011d;
    public static final int group_bg_p = 0x7f02011e;
    public static final int group_indicator = 0x7f02011f;
    public static final int group_indicator_down = 0x7f020120;
    public static final int group_indicator_right = 0x7f020121;
    public static final int guard_360 = 0x7f020122;
    public static final int guard_w = 0x7f020123;
    /**
     * guide1 through guide4 take 0x7f020124 to 0x7f020127, so guide1 + 3 is guide4. guide1 + 4 is
     * 0x7f020128, which is guide_go, so a page index must stay between 0 and 3.
     */
    public static final int guide1 = 0x7f020124;
    public static final int guide2 = 0x7f020125;
    public static final int guide3 = 0x7f020126;
    public static final int guide4 = 0x7f020127;
    public static final int guide_go = 0x7f020128;
    /**
     * The hands fields run 0x7f020129 to 0x7f02012f in plain alphabetical order. hands_p is the
     * last of the seven, so it is hands + 6, not hands + 1.
     */
    public static final int hands = 0x7f020129;
    public static final int hands_0 = 0x7f02012a;
    public static final int hands_bg = 0x7f02012b;
    public static final int hands_big_bg = 0x7f02012c;
    public static final int hands_btn_sel = 0x7f02012d;
    public static final int hands_icon = 0x7f02012e;
    public static final int hands_p = 0x7f02012f;
    /**
     * head_mask, head_mask_big and head_mask_small are consecutive (0x7f020131 to 0x7f020133), and
     * head_default sits just below them at 0x7f020130.
     */
    public static final int head_default = 0x7f020130;
    public static final int head_mask = 0x7f020131;
    public static final int head_mask_big = 0x7f020132;
    public static final int head_mask_small = 0x7f020133;
    public static final int head_self_bg = 0x7f020134;
    public static final int high_light_btn = 0x7f020135;
    public static final int high_light_btn_d = 0x7f020136;
    public static final int high_light_btn_sel = 0x7f020137;
    public static final int host_live_icon = 0x7f020138;
    public static final int hot_toast_bg = 0x7f020139;
    public static final int hot_toast_left_bg = 0x7f02013a;
    public static final int ic_cup = 0x7f02013b;
    public static final int ic_cup_p = 0x7f02013c;
    public static final int ic_delete = 0x7f02013d;
    public static final int ic_dot = 0x7f02013e;
    /**
     * ic_dot_banner and ic_dot_banner_p (0x7f02013f, 0x7f020140) sort between ic_dot (0x7f02013e)
     * and ic_dot_p (0x7f020141), so ic_dot_p is ic_dot + 3.
     */
    public static final int ic_dot_banner = 0x7f02013f;
    public static final int ic_dot_banner_p = 0x7f020140;
    public static final int ic_dot_p = 0x7f020141;
    public static final int ic_indicator = 0x7f020142;
    public static final int ic_live = 0x7f020143;
    public static final int ic_live_p = 0x7f020144;
    public static final int ic_load_more = 0x7f020145;
    public static final int ic_menu = 0x7f020146;
    public static final int ic_menu_exit = 0x7f020147;
    public static final int ic_menu_setting = 0x7f020148;
    public static final int ic_money = 0x7f020149;
    public static final int ic_persons = 0x7f02014a;
    public static final int ic_pulltorefresh_arrow = 0x7f02014b;
    public static final int ic_quit_room = 0x7f02014c;
    public static final int ic_score_money = 0x7f02014d;
    public static final int ic_search = 0x7f02014e;
    public static final int ic_speak = 0x7f02014f;
    public static final int ic_speak_p = 0x7f020150;
    public static final int ic_user = 0x7f020151;
    public static final int ic_user_p = 0x7f020152;
    public static final int ic_vip = 0x7f020153;
    public static final int ic_vip_high = 0x7f020154;
    public static final int icon_beauty = 0x7f020155;
    public static final int icon_bg = 0x7f020156;
    public static final int icon_bg_p = 0x7f020157;
    public static final int icon_btn_bg = 0x7f020158;
    public static final int icon_charge = 0x7f020159;
    public static final int icon_coin = 0x7f02015a;
    public static final int icon_corner = 0x7f02015b;
    public static final int icon_corner_press = 0x7f02015c;
    public static final int icon_corner_selector_list = 0x7f02015d;
    public static final int icon_egg = 0x7f02015e;
    public static final int icon_focused = 0x7f02015f;
    public static final int icon_game = 0x7f020160;
    public static final int icon_hot = 0x7f020161;
    public static final int icon_manager = 0x7f020162;
    public static final int icon_market = 0x7f020163;
    public static final int icon_message = 0x7f020164;
    public static final int icon_share = 0x7f020165;
    public static final int icon_un_focus = 0x7f020166;
    public static final int icon_welcome = 0x7f020167;
    public static final int img_crop_bg = 0x7f020168;
    public static final int img_crop_maintab_bg = 0x7f020169;
    /**
     * The img_crop_save_btn fields run _disable, _normal, _pressed at 0x7f02016a to 0x7f02016c.
     * _pressed is _normal + 1 only because disable sorts first.
     */
    public static final int img_crop_save_btn_disable = 0x7f02016a;
    public static final int img_crop_save_btn_normal = 0x7f02016b;
    public static final int img_crop_save_btn_pressed = 0x7f02016c;
    public static final int img_crop_title_bg = 0x7f02016d;
    public static final int img_eft_item_bg_cover_normal = 0x7f02016e;
    public static final int img_eft_item_bg_cover_press = 0x7f02016f;
    public static final int img_eft_item_cover = 0x7f020170;
    public static final int indicator = 0x7f020171;
    public static final int info_cry = 0x7f020172;
    public static final int info_hightline = 0x7f020173;
    public static final int info_lb_arrow = 0x7f020174;
    public static final int info_left_arrow = 0x7f020175;
    public static final int info_rb_arrow = 0x7f020176;
    public static final int info_right_arrow = 0x7f020177;
    public static final int info_toast_bg = 0x7f020178;
    public static final int inline_cirle = 0x7f020179;
    public static final int input_bg = 0x7f02017a;
    public static final int input_bk = 0x7f02017b;
    public static final int input_line = 0x7f02017c;
    public static final int item_list_live_bg = 0x7f02017d;
    /**
     * The large_btn_g and large_btn_p groups hold four values each, suffixes f, l, m, r, from
     * 0x7f02017e to 0x7f020185. large_btn_p_x is large_btn_g_x + 4 for each suffix; for example
     * large_btn_g_m 0x7f020180 + 4 = 0x7f020184, which is large_btn_p_m.
     */
    public static final int large_btn_g_f = 0x7f02017e;
    public static final int large_btn_g_l = 0x7f02017f;
    public static final int large_btn_g_m = 0x7f020180;
    public static final int large_btn_g_r = 0x7f020181;
    public static final int large_btn_p_f = 0x7f020182;
    public static final int large_btn_p_l = 0x7f020183;
    public static final int large_btn_p_m = 0x7f020184;
    public static final int large_btn_p_r = 0x7f020185;
    /**
     * The lb_charge amounts are ordered as text, not by size: lb_charge_10 is 0x7f020186, then
     * 100, 1000, 50 and 500 up to 0x7f02018a. Sorted amounts {10, 50, 100, 500, 1000} therefore
     * cannot be mapped by adding an index to lb_charge_10; index 1 gives lb_charge_100, not
     * lb_charge_50.
     */
    public static final int lb_charge_10 = 0x7f020186;
    public static final int lb_charge_100 = 0x7f020187;
    public static final int lb_charge_1000 = 0x7f020188;
    public static final int lb_charge_50 = 0x7f020189;
    public static final int lb_charge_500 = 0x7f02018a;
    /**
     * lb_charge_close and lb_charge_close_p (0x7f02018b, 0x7f02018c) follow the five amount fields
     * directly, so adding 5 to lb_charge_10 already leaves the amount fields.
     */
    public static final int lb_charge_close = 0x7f02018b;
    public static final int lb_charge_close_p = 0x7f02018c;
    public static final int lb_charge_head = 0x7f02018d;
    public static final int leb_icon = 0x7f02018e;
    public static final int left_menu_edit_ic = 0x7f02018f;
    public static final int left_menu_ic_app_store = 0x7f020190;
    public static final int left_menu_ic_charge = 0x7f020191;
    public static final int left_menu_ic_market = 0x7f020192;
    public static final int left_menu_ic_message = 0x7f020193;
    public static final int left_menu_ic_my_attention = 0x7f020194;
    public static final int left_menu_ic_ranking = 0x7f020195;
    public static final int left_menu_ic_setting = 0x7f020196;
    public static final int left_menu_mailbox_ic = 0x7f020197;
    /**
     * The left_menu_text fields come in threes (plain, _d, _sel) with a stride of 3 from
     * left_menu_text_1 at 0x7f020198. left_menu_text_n is left_menu_text_1 + 3*(n-1) for n from 1
     * to 6; for n = 4 that is 0x7f020198 + 9 = 0x7f0201a1. Adding 1 gives the _d form and 2 the
     * _sel form. Only single digits keep the order numeric; a tenth entry would sort between _1
     * and _2.
     */
    public static final int left_menu_text_1 = 0x7f020198;
    public static final int left_menu_text_1_d = 0x7f020199;
    public static final int left_menu_text_1_sel = 0x7f02019a;
    public static final int left_menu_text_2 = 0x7f02019b;
    public static final int left_menu_text_2_d = 0x7f02019c;
    public static final int left_menu_text_2_sel = 0x7f02019d;
    public static final int left_menu_text_3 = 0x7f02019e;
    public static final int left_menu_text_3_d = 0x7f02019f;
    public static final int left_menu_text_3_sel = 0x7f0201a0;
    public static final int left_menu_text_4 = 0x7f0201a1;
    public static final int left_menu_text_4_d = 0x7f0201a2;
    public static final int left_menu_text_4_sel = 0x7f0201a3;
    public static final int left_menu_text_5 = 0x7f0201a4;
    public static final int left_menu_text_5_d = 0x7f0201a5;
    public static final int left_menu_text_5_sel = 0x7f0201a6;
    public static final int left_menu_text_6 = 0x7f0201a7;
    public static final int left_menu_text_6_d = 0x7f0201a8;
    public static final int left_menu_text_6_sel = 0x7f0201a9;
    public static final int left_sidebar_right = 0x7f0201aa;
    /**
     * The level fields sort as text, so level_1 is 0x7f0201ab and level_10 comes straight after at
     * 0x7f0201ac. level_1 + 1 is level_10, not level_2. Mapping a level number n to its field
     * needs an explicit table or switch, not level_1 + (n-1).
     */
    public static final int level_1 = 0x7f0201ab;
    public static final int level_10 = 0x7f0201ac;
    public static final int level_11 = 0x7f0201ad;
    public static final int level_12 = 0x7f0201ae;
    public static final int level_13 = 0x7f0201af;
    public static final int level_14 = 0x7f0201b0;
    public static final int level_15 = 0x7f0201b1;
    public static final int level_16 = 0x7f0201b2;
    public static final int level_17 = 0x7f0201b3;
    public static final int level_18 = 0x7f0201b4;
    public static final int level_19 = 0x7f0201b5;
    /**
     * level_2 is 0x7f0201b6, nine above level_1, because level_10 through level_19 (0x7f0201ac to
     * 0x7f0201b5) sort between them.
     */
    public static final int level_2 = 0x7f0201b6;
    /**
     * level_20 through level_26 run 0x7f0201b7 to 0x7f0201bd, so within this block level_20 + k is
     * level_(20+k) for k from 0 to 6.
     */
    public static final int level_20 = 0x7f0201b7;
    public static final int level_21 = 0x7f0201b8;
    public static final int level_22 = 0x7f0201b9;
    public static final int level_23 = 0x7f0201ba;
    public static final int level_24 = 0x7f0201bb;
    public static final int level_25 = 0x7f0201bc;
    public static final int level_26 = 0x7f0201bd;
    /**
     * level_3 through level_9 take 0x7f0201be to 0x7f0201c4. Within this block level_3 + k is
     * level_(3+k) for k from 0 to 6; for example level_3 + 4 = 0x7f0201c2, which is level_7.
     */
    public static final int level_3 = 0x7f0201be;
    public static final int level_4 = 0x7f0201bf;
    public static final int level_5 = 0x7f0201c0;
    public static final int level_6 = 0x7f0201c1;
    public static final int level_7 = 0x7f0201c2;
    public static final int level_8 = 0x7f0201c3;
    /**
     * level_9 holds the highest level value, 0x7f0201c4, although the highest level number,
     * level_26, sits at 0x7f0201bd. Comparing these values therefore does not order levels by
     * number.
     */
    public static final int level_9 = 0x7f0201c4;
    public static final int line_dot = 0x7f0201c5;
    public static final int line_high = 0x7f0201c6;
    public static final int line_low = 0x7f0201c7;
    public static final int line_straight_low = 0x7f0201c8;
    public static final int line_vertical_bg = 0x7f0201c9;
    public static final int list_item_botton_info_bg = 0x7f0201ca;
    /**
     * list_item_normal_1 and list_item_normal_2 are consecutive (0x7f0201cb, 0x7f0201cc), so
     * list_item_normal_1 + (position % 2) alternates between them. For position 5 that gives
     * 0x7f0201cc.
     */
    public static final int list_item_normal_1 = 0x7f0201cb;
    public static final int list_item_normal_2 = 0x7f0201cc;
    public static final int list_item_selected = 0x7f0201cd;
    public static final int list_load_default = 0x7f0201ce;
    public static final int list_selector = 0x7f0201cf;
    public static final int list_tab_sel = 0x7f0201d0;
    public static final int list_tab_user_sel = 0x7f0201d1;
    public static final int list_tab_widget_press = 0x7f0201d2;
    public static final int load_failed = 0x7f0201d3;
    public static final int loading = 0x7f0201d4;
    /**
     * loading_1 through loading_8 take the consecutive values 0x7f0201d5 to 0x7f0201dc, so
     * loading_1 + (k-1) is loading_k for k from 1 to 8; for k = 8 that is 0x7f0201d5 + 7. The
     * plain loading field sits just below at 0x7f0201d4 and loading_progress just above at
     * 0x7f0201dd, so an index out of range silently picks one of those.
     */
    public static final int loading_1 = 0x7f0201d5;
    public static final int loading_2 = 0x7f0201d6;
    public static final int loading_3 = 0x7f0201d7;
    public static final int loading_4 = 0x7f0201d8;
    public static final int loading_5 = 0x7f0201d9;
    public static final int loading_6 = 0x7f0201da;
    public static final int loading_7 = 0x7f0201db;
    public static final int loading_8 = 0x7f0201dc;
    public static final int loading_progress = 0x7f0201dd;
    public static final int login_back_icon = 0x7f0201de;
    public static final int login_black_left = 0x7f0201df;
    public static final int login_black_right = 0x7f0201e0;
    public static final int login_input_bg = 0x7f0201e1;
    public static final int login_man = 0x7f0201e2;
    public static final int login_next_arrow = 0x7f0201e3;
    public static final int login_qq = 0x7f0201e4;
    /**
     * login_today_award and login_tomorrow_award are consecutive (0x7f0201e5, 0x7f0201e6) only
     * because no other name sorts between them.
     */
    public static final int login_today_award = 0x7f0201e5;
    public static final int login_tomorrow_award = 0x7f0201e6;
    public static final int logo_about = 0x7f0201e7;
    public static final int lottery_btn = 0x7f0201e8;
    public static final int lottery_btn_p = 0x7f0201e9;
    public static final int lottery_center_bk = 0x7f0201ea;
    public static final int lottery_niu_title = 0x7f0201eb;
    public static final int lottery_select = 0x7f0201ec;
    /**
     * The five main_tab fields run 0x7f0201ed to 0x7f0201f1 in the order book, game, live, movie,
     * vip. A tab index added to main_tab_book_sel follows that alphabetical order, not whatever
     * order tabs have on screen.
     */
    public static final int main_tab_book_sel = 0x7f0201ed;
    public static final int main_tab_game_sel = 0x7f0201ee;
    public static final int main_tab_live_sel = 0x7f0201ef;
    public static final int main_tab_movie_sel = 0x7f0201f0;
    public static final int main_tab_vip_sel = 0x7f0201f1;
    public static final int main_tabs_bg = 0x7f0201f2;
    public static final int main_tabs_bg_sel = 0x7f0201f3;
    public static final int marquee_txt_bg = 0x7f0201f4;
    public static final int menu_help_icon = 0x7f0201f5;
    public static final int menu_ic_cup_sel = 0x7f0201f6;
    public static final int menu_ic_live_sel = 0x7f0201f7;
    public static final int menu_line_gap = 0x7f0201f8;
    public static final int menu_only_voice = 0x7f0201f9;
    public static final int menu_shower_info = 0x7f0201fa;
    public static final int menu_watch_live = 0x7f0201fb;
    public static final int message_bg_reg = 0x7f0201fc;
    public static final int message_hint_bg = 0x7f0201fd;
    public static final int mission_finish = 0x7f0201fe;
    public static final int mission_ing = 0x7f0201ff;
    public static final int mobile_input_bg = 0x7f020200;
    /**
     * msxc_bg is 0x7f020208 while mobile_input_bg just before it is 0x7f020200. The seven values
     * 0x7f020201 to 0x7f020207 belong to no field declared here.
     */
    public static final int msxc_bg = 0x7f020208;
    public static final int my_gold_bean = 0x7f020209;
    public static final int new_message_count_ic = 0x7f02020a;
    public static final int niu_close = 0x7f02020b;
    /**
     * The niu_icon fields take 0x7f02020c to 0x7f02020f as video_off, video_on, voice_off,
     * voice_on. Each _on is its _off + 1, and each voice field is its video counterpart + 2.
     */
    public static final int niu_icon_video_off = 0x7f02020c;
    public static final int niu_icon_video_on = 0x7f02020d;
    public static final int niu_icon_voice_off = 0x7f02020e;
    public static final int niu_icon_voice_on = 0x7f02020f;
    public static final int niu_lobby_item_text_bg = 0x7f020210;
    public static final int niu_mission_ic = 0x7f020211;
    public static final int niu_mission_ic_p = 0x7f020212;
    public static final int niu_mission_ic_sel = 0x7f020213;
    public static final int niuniu_btn_close = 0x7f020214;
    public static final int niuniu_btn_close_p = 0x7f020215;
    public static final int niuniu_btn_close_sel = 0x7f020216;
    public static final int niuniu_nb_small = 0x7f020217;
    public static final int no_focus_bg = 0x7f020218;
    public static final int notice_close_btn = 0x7f020219;
    public static final int notice_close_btn_sel = 0x7f02021a;
    public static final int notice_static_bk = 0x7f02021b;
    public static final int npc_girl = 0x7f02021c;
    public static final int num_spinner_bg = 0x7f02021d;
    public static final int only_voice_shower_icon = 0x7f02021e;
    public static final int p_com_btn_sel = 0x7f02021f;
    public static final int pay_close = 0x7f020220;
    public static final int pay_close_p = 0x7f020221;
    public static final int pay_item_bg = 0x7f020222;
    public static final int pay_item_bg_focus = 0x7f020223;
    public static final int pay_item_bg_sel = 0x7f020224;
    public static final int people_online_ic = 0x7f020225;
    public static final int plus_divider = 0x7f020226;
    public static final int pop_message_right = 0x7f020227;
    public static final int pop_start = 0x7f020228;
    public static final int priv_msg_bk = 0x7f020229;
    public static final int priv_msg_bk_p = 0x7f02022a;
    public static final int private_msg_trans = 0x7f02022b;
    public static final int progress_loading = 0x7f02022c;
    public static final int progress_loading_intern = 0x7f02022d;
    public static final int progress_pace_bg = 0x7f02022e;
    public static final int progress_pace_full = 0x7f02022f;
    public static final int progressbar_horizontal_red = 0x7f020230;
    /**
     * push1, push2 and push3 take the consecutive values 0x7f020231 to 0x7f020233, so push1 + i
     * covers them for i from 0 to 2. push1 + 3 is 0x7f020234, which is q_reg_hint_bg1.
     */
    public static final int push1 = 0x7f020231;
    public static final int push2 = 0x7f020232;
    public static final int push3 = 0x7f020233;
    public static final int q_reg_hint_bg1 = 0x7f020234;
    public static final int q_reg_hint_bg2 = 0x7f020235;
    public static final int q_superlargebg_hint_box = 0x7f020236;
    public static final int q_welcom_hint_bg = 0x7f020237;
    public static final int qq_weibo_normal = 0x7f020238;
    public static final int qq_weibo_press = 0x7f020239;
    public static final int qq_weibo_share_sel = 0x7f02023a;
    public static final int qq_zone_sel = 0x7f02023b;
    public static final int query_spr_line = 0x7f02023c;
    public static final int qzone_normal = 0x7f02023d;
    public static final int qzone_press = 0x7f02023e;
    public static final int raffle_title_bk = 0x7f02023f;
    public static final int ranking_btn_bg = 0x7f020240;
    public static final int ranking_btn_off = 0x7f020241;
    public static final int ranking_btn_on = 0x7f020242;
    public static final int ranking_content_corner = 0x7f020243;
    public static final int ranking_content_corner_cline = 0x7f020244;
    public static final int ranking_content_corner_rline = 0x7f020245;
    public static final int ranking_content_head_bg = 0x7f020246;
    public static final int ranking_content_left_bg = 0x7f020247;
    public static final int ranking_head_cover = 0x7f020248;
    public static final int ranking_icon_gift = 0x7f020249;
    public static final int ranking_icon_magnate = 0x7f02024a;
    public static final int ranking_icon_star = 0x7f02024b;
    public static final int ranking_item_leftarrow = 0x7f02024c;
    public static final int ranking_item_leftarrow_bg = 0x7f02024d;
    public static final int ranking_item_leftarrow_off = 0x7f02024e;
    public static final int ranking_item_leftarrow_on = 0x7f02024f;
    public static final int ranking_number_bg_other = 0x7f020250;
    public static final int ranking_number_bg_top3 = 0x7f020251;
    public static final int ranking_tab_bottom_bg = 0x7f020252;
    /**
     * rate_harf, rate_off and rate_on are 0x7f020253 to 0x7f020255, and the rate_star_small fields
     * with the same endings follow at 0x7f020256 to 0x7f020258. Each small field is therefore its
     * plain counterpart + 3; for example rate_on 0x7f020255 + 3 = 0x7f020258, which is
     * rate_star_small_on.
     */
    public static final int rate_harf = 0x7f020253;
    public static final int rate_off = 0x7f020254;
    public static final int rate_on = 0x7f020255;
    public static final int rate_star_small_half = 0x7f020256;
    public static final int rate_star_small_off = 0x7f020257;
    public static final int rate_star_small_on = 0x7f020258;
    public static final int ratingbar_big = 0x7f020259;
    public static final int ratingbar_small = 0x7f02025a;
    public static final int red_bag_big = 0x7f02025b;
    public static final int red_bag_big_p = 0x7f02025c;
    public static final int red_bag_big_sel = 0x7f02025d;
    public static final int red_bag_small = 0x7f02025e;
    /**
     * reg_pay_button_6 and reg_pay_button_else each form a trio (plain, _d, _sel), at 0x7f02025f
     * to 0x7f020261 and 0x7f020262 to 0x7f020264. The else trio is the 6 trio shifted by 3.
     */
    public static final int reg_pay_button_6 = 0x7f02025f;
    public static final int reg_pay_button_6_d = 0x7f020260;
    public static final int reg_pay_button_6_sel = 0x7f020261;
    public static final int reg_pay_button_else = 0x7f020262;
    public static final int reg_pay_button_else_d = 0x7f020263;
    public static final int reg_pay_button_else_sel = 0x7f020264;
    public static final int reg_pop_btn = 0x7f020265;
    public static final int reg_pop_btn_p = 0x7f020266;
    public static final int reg_pop_btn_sel = 0x7f020267;
    public static final int reg_pop_hint = 0x7f020268;
    public static final int return_live_btn = 0x7f020269;
    public static final int return_live_btn_p = 0x7f02026a;
    public static final int reward_bkg = 0x7f02026b;
    public static final int reward_cancel = 0x7f02026c;
    public static final int reward_cancel_clicked = 0x7f02026d;
    public static final int reward_ok = 0x7f02026e;
    public static final int reward_ok_clicked = 0x7f02026f;
    public static final int right_menu_beauty = 0x7f020270;
    public static final int right_menu_book = 0x7f020271;
    public static final int right_menu_btn = 0x7f020272;
    public static final int right_menu_help = 0x7f020273;
    public static final int right_menu_live = 0x7f020274;
    public static final int right_menu_movie = 0x7f020275;
    public static final int right_menu_on = 0x7f020276;
    public static final int right_menu_row_text_bg = 0x7f020277;
    public static final int right_menu_slb = 0x7f020278;
    public static final int right_menu_top_bg = 0x7f020279;
    public static final int room_back = 0x7f02027a;
    public static final int room_back_btn = 0x7f02027b;
    public static final int room_back_p = 0x7f02027c;
    public static final int room_bar_bg = 0x7f02027d;
    public static final int room_botbar_bg = 0x7f02027e;
    public static final int room_botbar_bg_p = 0x7f02027f;
    public static final int room_botbar_plus = 0x7f020280;
    public static final int room_botbar_plus_bg = 0x7f020281;
    public static final int room_botbar_plus_bg_p = 0x7f020282;
    public static final int room_botbar_plus_btn = 0x7f020283;
    public static final int room_botbar_plus_p = 0x7f020284;
    /**
     * The room_box fields mostly come in plain, _p, _sel trios from room_box_contract at
     * 0x7f020285, but the stride of 3 breaks at room_box_fans_sel, which stands alone at
     * 0x7f02028b. room_box_contract + 3*k is correct only for k = 0 and 1 (contract, egg); k = 2
     * gives room_box_fans_sel, and the fly trio starts one later at 0x7f02028c.
     */
    public static final int room_box_contract = 0x7f020285;
    public static final int room_box_contract_p = 0x7f020286;
    public static final int room_box_contract_sel = 0x7f020287;
    public static final int room_box_egg = 0x7f020288;
    public static final int room_box_egg_p = 0x7f020289;
    public static final int room_box_egg_sel = 0x7f02028a;
    public static final int room_box_fans_sel = 0x7f02028b;
    public static final int room_box_fly = 0x7f02028c;
    public static final int room_box_fly_p = 0x7f02028d;
    public static final int room_box_fly_sel = 0x7f02028e;
    public static final int room_box_game = 0x7f02028f;
    public static final int room_box_game_p = 0x7f020290;
    public static final int room_box_game_sel = 0x7f020291;
    public static final int room_box_info = 0x7f020292;
    public static final int room_box_info_p = 0x7f020293;
    public static final int room_box_info_sel = 0x7f020294;
    public static final int room_box_newguide = 0x7f020295;
    public static final int room_box_newguide_p = 0x7f020296;
    public static final int room_box_newguide_sel = 0x7f020297;
    /**
     * room_box_rank has only a _p partner (0x7f020298, 0x7f020299), so the song trio starts at
     * 0x7f02029a, two rather than three after room_box_rank.
     */
    public static final int room_box_rank = 0x7f020298;
    public static final int room_box_rank_p = 0x7f020299;
    public static final int room_box_song = 0x7f02029a;
    public static final int room_box_song_p = 0x7f02029b;
    public static final int room_box_song_sel = 0x7f02029c;
    public static final int room_box_vip = 0x7f02029d;
    public static final int room_box_vip_p = 0x7f02029e;
    public static final int room_box_vip_sel = 0x7f02029f;
    public static final int room_chat_bottom_bg = 0x7f0202a0;
    public static final int room_chat_pannel_btn_bg = 0x7f0202a1;
    public static final int room_chat_pannel_spr = 0x7f0202a2;
    public static final int room_chat_tab = 0x7f0202a3;
    public static final int room_chat_tab_focus = 0x7f0202a4;
    public static final int room_chat_tab_sel = 0x7f0202a5;
    public static final int room_check = 0x7f0202a6;
    public static final int room_check_p = 0x7f0202a7;
    public static final int room_drop_list_item_bg = 0x7f0202a8;
    /**
     * room_fance_1 through room_fance_3 take the consecutive values 0x7f0202a9 to 0x7f0202ab, so
     * room_fance_1 + i works for i from 0 to 2. room_fance_1 + 3 is room_fance_btn.
     */
    public static final int room_fance_1 = 0x7f0202a9;
    public static final int room_fance_2 = 0x7f0202aa;
    public static final int room_fance_3 = 0x7f0202ab;
    public static final int room_fance_btn = 0x7f0202ac;
    public static final int room_fance_owed = 0x7f0202ad;
    public static final int room_fance_select_tab = 0x7f0202ae;
    public static final int room_fance_surpass = 0x7f0202af;
    public static final int room_gift_num_sel = 0x7f0202b0;
    public static final int room_horn = 0x7f0202b1;
    /**
     * room_icon_prv, room_icon_prv_new_p and room_icon_prv_p run 0x7f0202b2 to 0x7f0202b4, so
     * room_icon_prv_p is room_icon_prv + 2. In the room_icon_pub pair that follows, the _p form is
     * pub + 1.
     */
    public static final int room_icon_prv = 0x7f0202b2;
    public static final int room_icon_prv_new_p = 0x7f0202b3;
    public static final int room_icon_prv_p = 0x7f0202b4;
    public static final int room_icon_pub = 0x7f0202b5;
    public static final int room_icon_pub_p = 0x7f0202b6;
    public static final int room_info_divider = 0x7f0202b7;
    public static final int room_loading = 0x7f0202b8;
    public static final int room_login_hint = 0x7f0202b9;
    public static final int room_member_item_p = 0x7f0202ba;
    public static final int room_member_item_sel = 0x7f0202bb;
    public static final int room_member_spinner_btn = 0x7f0202bc;
    public static final int room_member_spinner_btn_p = 0x7f0202bd;
    public static final int room_member_spinner_sel = 0x7f0202be;
    public static final int room_menu_bg = 0x7f0202bf;
    public static final int room_menu_btn = 0x7f0202c0;
    public static final int room_menu_down_p = 0x7f0202c1;
    public static final int room_menu_item = 0x7f0202c2;
    public static final int room_menu_p = 0x7f0202c3;
    public static final int room_menu_up_p = 0x7f0202c4;
    public static final int room_notice_close_btn = 0x7f0202c5;
    public static final int room_only_voice_bg = 0x7f0202c6;
    public static final int room_order_et = 0x7f0202c7;
    public static final int room_order_et_p = 0x7f0202c8;
    public static final int room_radom_btn = 0x7f0202c9;
    public static final int room_radom_btn_p = 0x7f0202ca;
    public static final int room_radom_btn_sel = 0x7f0202cb;
    public static final int room_shower_info_btn = 0x7f0202cc;
    public static final int room_shower_member_spinner_sel = 0x7f0202cd;
    public static final int room_smile = 0x7f0202ce;
    public static final int room_smile_btn = 0x7f0202cf;
    public static final int room_smile_p = 0x7f0202d0;
    public static final int room_spinner_bg = 0x7f0202d1;
    public static final int room_spinner_down_p = 0x7f0202d2;
    public static final int room_spinner_up_p = 0x7f0202d3;
    public static final int room_tab_pri_sel = 0x7f0202d4;
    public static final int room_tab_pub_sel = 0x7f0202d5;
    public static final int room_tab_widget_press = 0x7f0202d6;
    public static final int room_text_hit_bg = 0x7f0202d7;
    public static final int room_title_bg = 0x7f0202d8;
    public static final int room_title_bg_p = 0x7f0202d9;
    /**
     * room_topbar is 0x7f0202da and room_topbar_p is 0x7f0202df, five apart, because the four
     * room_topbar_ic_person names sort between them.
     */
    public static final int room_topbar = 0x7f0202da;
    public static final int room_topbar_ic_person = 0x7f0202db;
    public static final int room_topbar_ic_person_bg = 0x7f0202dc;
    public static final int room_topbar_ic_person_bg_p = 0x7f0202dd;
    public static final int room_topbar_ic_person_p = 0x7f0202de;
    public static final int room_topbar_p = 0x7f0202df;
    public static final int room_usrlist_bg = 0x7f0202e0;
    public static final int room_usrlist_item_p = 0x7f0202e1;
    public static final int room_usrlist_item_select = 0x7f0202e2;
    public static final int room_watch_live_btn = 0x7f0202e3;
    public static final int roomloading = 0x7f0202e4;
    public static final int round = 0x7f0202e5;
    public static final int round_small = 0x7f0202e6;
    public static final int score_bottom = 0x7f0202e7;
    public static final int score_bottom_p = 0x7f0202e8;
    public static final int score_bottom_sel = 0x7f0202e9;
    public static final int score_dao = 0x7f0202ea;
    public static final int score_dao_p = 0x7f0202eb;
    public static final int score_dao_sel = 0x7f0202ec;
    public static final int search_bg = 0x7f0202ed;
    public static final int search_bg_p = 0x7f0202ee;
    public static final int seg_line = 0x7f0202ef;
    public static final int send_vcode_bk = 0x7f0202f0;
    public static final int send_vcode_bk_p = 0x7f0202f1;
    /**
     * The four setting_switch fields run 0x7f0202f2 to 0x7f0202f5 as btn_bg_off, btn_bg_on,
     * btn_off, btn_on. Each _on is its _off + 1, and each btn field is its btn_bg field + 2.
     */
    public static final int setting_switch_btn_bg_off = 0x7f0202f2;
    public static final int setting_switch_btn_bg_on = 0x7f0202f3;
    public static final int setting_switch_btn_off = 0x7f0202f4;
    public static final int setting_switch_btn_on = 0x7f0202f5;
    public static final int settting_about_bg = 0x7f0202f6;
    public static final int shadow = 0x7f0202f7;
    public static final int share = 0x7f0202f8;
    public static final int share_dialog_bg = 0x7f0202f9;
    public static final int share_press = 0x7f0202fa;
    public static final int sina_weibo_normal = 0x7f0202fb;
    public static final int sina_weibo_press = 0x7f0202fc;
    public static final int sina_weibo_sel = 0x7f0202fd;
    public static final int slb_close = 0x7f0202fe;
    public static final int slb_close_p = 0x7f0202ff;
    public static final int slb_close_sel = 0x7f020300;
    public static final int slidingmenu_shadowright = 0x7f020301;
    public static final int small_head_default = 0x7f020302;
    public static final int small_head_default_bg = 0x7f020303;
    public static final int smile_dot_widget = 0x7f020304;
    public static final int smiley_n = 0x7f020305;
    public static final int smiley_s = 0x7f020306;
    public static final int smiley_selector = 0x7f020307;
    public static final int song_order_list_title_bg = 0x7f020308;
    public static final int song_order_list_title_spr = 0x7f020309;
    public static final int spinner_bg = 0x7f02030a;
    public static final int spinner_down = 0x7f02030b;
    public static final int spinner_down_bottom_draw = 0x7f02030c;
    public static final int spinner_down_buttom = 0x7f02030d;
    public static final int spinner_down_buttom_p = 0x7f02030e;
    public static final int spinner_down_mid = 0x7f02030f;
    public static final int spinner_down_mid_draw = 0x7f020310;
    public static final int spinner_down_mid_p = 0x7f020311;
    public static final int spinner_down_p = 0x7f020312;
    public static final int spinner_down_sel = 0x7f020313;
    public static final int spinner_up = 0x7f020314;
    public static final int spinner_up_p = 0x7f020315;
    public static final int spinner_up_sel = 0x7f020316;
    /**
     * start_bg_18_hint is 0x7f020317, start_logo 0x7f02031b and start_units_logo_on 0x7f02031d.
     * The values between these three belong to no field declared here.
     */
    public static final int start_bg_18_hint = 0x7f020317;
    public static final int start_logo = 0x7f02031b;
    public static final int start_units_logo_on = 0x7f02031d;
    public static final int superlargebag_pop_bg = 0x7f02031e;
    /**
     * superlargebase_privilege_ic_1 through _6 take 0x7f02031f to 0x7f020324, and the matching
     * _title_1 through _6 follow at 0x7f020325 to 0x7f02032a. title_n is therefore ic_n + 6; for
     * example ic_3 0x7f020321 + 6 = 0x7f020327, which is title_3.
     */
    public static final int superlargebase_privilege_ic_1 = 0x7f02031f;
    public static final int superlargebase_privilege_ic_2 = 0x7f020320;
    public static final int superlargebase_privilege_ic_3 = 0x7f020321;
    public static final int superlargebase_privilege_ic_4 = 0x7f020322;
    public static final int superlargebase_privilege_ic_5 = 0x7f020323;
    public static final int superlargebase_privilege_ic_6 = 0x7f020324;
    public static final int superlargebase_privilege_title_1 = 0x7f020325;
    public static final int superlargebase_privilege_title_2 = 0x7f020326;
    public static final int superlargebase_privilege_title_3 = 0x7f020327;
    public static final int superlargebase_privilege_title_4 = 0x7f020328;
    public static final int superlargebase_privilege_title_5 = 0x7f020329;
    public static final int superlargebase_privilege_title_6 = 0x7f02032a;
    /**
     * The tab fields keep alphabetical order, so tab_left_sel, tab_mid_sel and tab_right_sel are
     * consecutive (0x7f02032e to 0x7f020330), and so are their tab_sub_*_p counterparts
     * (0x7f020331 to 0x7f020333).
     */
    public static final int tab_bg = 0x7f02032b;
    public static final int tab_divider = 0x7f02032c;
    public static final int tab_dj_sub = 0x7f02032d;
    public static final int tab_left_sel = 0x7f02032e;
    public static final int tab_mid_sel = 0x7f02032f;
    public static final int tab_right_sel = 0x7f020330;
    public static final int tab_sub_left_p = 0x7f020331;
    public static final int tab_sub_mid_p = 0x7f020332;
    public static final int tab_sub_right_p = 0x7f020333;
    public static final int tab_widget = 0x7f020334;
    public static final int tab_widget_focus = 0x7f020335;
    public static final int tab_widget_gift_f = 0x7f020336;
    public static final int tab_widget_gift_f_1 = 0x7f020337;
    public static final int tab_widget_gift_sel = 0x7f020338;
    public static final int tab_widget_gift_sel_2 = 0x7f020339;
    public static final int tab_widget_p = 0x7f02033a;
    public static final int tab_widget_room_fance_sel = 0x7f02033b;
    public static final int taikku_menu_bar_bg = 0x7f02033c;
    public static final int taiku_appstore = 0x7f02033d;
    public static final int taiku_appstore_p = 0x7f02033e;
    public static final int taiku_arrow = 0x7f02033f;
    public static final int taiku_btn_fly_sel = 0x7f020340;
    public static final int taiku_chat = 0x7f020341;
    public static final int taiku_chat_p = 0x7f020342;
    public static final int taiku_chat_sel = 0x7f020343;
    /**
     * The taiku_commom_dlg_square_btn fields run 0x7f020344 to 0x7f020347 as h_sel, h_sel2, l_sel,
     * l_sel2, so each l form is its h form + 2.
     */
    public static final int taiku_commom_dlg_square_btn_h_sel = 0x7f020344;
    public static final int taiku_commom_dlg_square_btn_h_sel2 = 0x7f020345;
    public static final int taiku_commom_dlg_square_btn_l_sel = 0x7f020346;
    public static final int taiku_commom_dlg_square_btn_l_sel2 = 0x7f020347;
    public static final int taiku_common_btn_cancel = 0x7f020348;
    /**
     * taiku_downalod_btn (0x7f020349) and taiku_download_btn (0x7f02034b) are different fields
     * with different values, each used only through its exact name as written.
     */
    public static final int taiku_downalod_btn = 0x7f020349;
    public static final int taiku_downalod_btn_p = 0x7f02034a;
    public static final int taiku_download_btn = 0x7f02034b;
    public static final int taiku_download_btn_p = 0x7f02034c;
    public static final int taiku_download_btn_sel = 0x7f02034d;
    public static final int taiku_download_inns_close = 0x7f02034e;
    public static final int taiku_download_inns_close_p = 0x7f02034f;
    public static final int taiku_egg_ic_sel = 0x7f020350;
    public static final int taiku_eggkick_iphone5s = 0x7f020351;
    public static final int taiku_exchange_btn = 0x7f020352;
    public static final int taiku_exchange_btn_p = 0x7f020353;
    public static final int taiku_exchange_btn_sel = 0x7f020354;
    public static final int taiku_exchange_default_icon = 0x7f020355;
    public static final int taiku_exchange_download_bg = 0x7f020356;
    public static final int taiku_exchange_download_bg_p = 0x7f020357;
    public static final int taiku_exchange_downloadbtn = 0x7f020358;
    public static final int taiku_exchange_ic_launcher = 0x7f020359;
    public static final int taiku_exchange_title_bg = 0x7f02035a;
    public static final int taiku_explain_bk = 0x7f02035b;
    public static final int taiku_familiy_icon_default = 0x7f02035c;
    public static final int taiku_find = 0x7f02035d;
    public static final int taiku_find_p = 0x7f02035e;
    public static final int taiku_fly_screen_btn_h_sel = 0x7f02035f;
    public static final int taiku_gfitpack_niu_unlock_room = 0x7f020360;
    public static final int taiku_giftpacks = 0x7f020361;
    public static final int taiku_giftpacks_chat = 0x7f020362;
    public static final int taiku_giftpacks_coin_ic = 0x7f020363;
    public static final int taiku_giftpacks_hot_ic = 0x7f020364;
    public static final int taiku_giftpacks_niu_challenge = 0x7f020365;
    public static final int taiku_giftpacks_niu_point_charge = 0x7f020366;
    public static final int taiku_giftpacks_niu_win = 0x7f020367;
    public static final int taiku_giftpacks_point = 0x7f020368;
    public static final int taiku_giftpacks_regist = 0x7f020369;
    public static final int taiku_giftpacks_vip_allroom_column = 0x7f02036a;
    public static final int taiku_giftpacks_vip_singleroom_column = 0x7f02036b;
    /**
     * The taiku_ic fields pair each plain name with a _p name at consecutive values from
     * 0x7f02036c to 0x7f020375, ordered app, market, me, my_attention, setting. taiku_ic_app + 2k
     * is the k-th plain field and one more gives its _p.
     */
    public static final int taiku_ic_app = 0x7f02036c;
    public static final int taiku_ic_app_p = 0x7f02036d;
    public static final int taiku_ic_market = 0x7f02036e;
    public static final int taiku_ic_market_p = 0x7f02036f;
    public static final int taiku_ic_me = 0x7f020370;
    public static final int taiku_ic_me_p = 0x7f020371;
    public static final int taiku_ic_my_attention = 0x7f020372;
    public static final int taiku_ic_my_attention_p = 0x7f020373;
    public static final int taiku_ic_setting = 0x7f020374;
    public static final int taiku_ic_setting_p = 0x7f020375;
    public static final int taiku_info = 0x7f020376;
    public static final int taiku_info_p = 0x7f020377;
    public static final int taiku_info_sel = 0x7f020378;
    public static final int taiku_input_cancel = 0x7f020379;
    public static final int taiku_input_cancel_p = 0x7f02037a;
    public static final int taiku_kicked = 0x7f02037b;
    public static final int taiku_kicked_p = 0x7f02037c;
    public static final int taiku_kicked_sel = 0x7f02037d;
    public static final int taiku_login_task_btn = 0x7f02037e;
    public static final int taiku_lottery_btn_sel = 0x7f02037f;
    public static final int taiku_luckdraw_btn = 0x7f020380;
    public static final int taiku_luckdraw_btn_p = 0x7f020381;
    public static final int taiku_luckdraw_btn_sel = 0x7f020382;
    public static final int taiku_menu_bar_icon_gold_charge = 0x7f020383;
    public static final int taiku_menu_bar_icon_modify_name = 0x7f020384;
    public static final int taiku_menu_bar_icon_my_attention = 0x7f020385;
    public static final int taiku_message = 0x7f020386;
    public static final int taiku_message_m = 0x7f020387;
    public static final int taiku_message_m_p = 0x7f020388;
    public static final int taiku_message_p = 0x7f020389;
    public static final int taiku_mp_btn_egg_list_sel = 0x7f02038a;
    /**
     * taiku_mp_kick_egg_1 through _9 take the consecutive values 0x7f02038b to 0x7f020393, so
     * taiku_mp_kick_egg_1 + (k-1) is taiku_mp_kick_egg_k for k from 1 to 9. taiku_mp_kick_egg_1 +
     * 9 is 0x7f020394, which is taiku_mp_kick_egg_anim. A single-digit limit also keeps
     * alphabetical and numeric order the same.
     */
    public static final int taiku_mp_kick_egg_1 = 0x7f02038b;
    public static final int taiku_mp_kick_egg_2 = 0x7f02038c;
    public static final int taiku_mp_kick_egg_3 = 0x7f02038d;
    public static final int taiku_mp_kick_egg_4 = 0x7f02038e;
    public static final int taiku_mp_kick_egg_5 = 0x7f02038f;
    public static final int taiku_mp_kick_egg_6 = 0x7f020390;
    public static final int taiku_mp_kick_egg_7 = 0x7f020391;
    public static final int taiku_mp_kick_egg_8 = 0x7f020392;
    public static final int taiku_mp_kick_egg_9 = 0x7f020393;
    public static final int taiku_mp_kick_egg_anim = 0x7f020394;
    public static final int taiku_mp_kick_egg_anim2 = 0x7f020395;
    public static final int taiku_mp_kick_egg_btn_list_off = 0x7f020396;
    public static final int taiku_mp_kick_egg_btn_list_on = 0x7f020397;
    /**
     * taiku_mpchat_bg_start_with_log is 0x7f02039b, four above taiku_mp_kick_egg_btn_list_on at
     * 0x7f020397. The three values between them belong to no field declared here.
     */
    public static final int taiku_mpchat_bg_start_with_log = 0x7f02039b;
    public static final int taiku_my_car = 0x7f02039c;
    public static final int taiku_my_goldbean_eggkick_ic = 0x7f02039d;
    public static final int taiku_my_goldbean_master_card_ic = 0x7f02039e;
    public static final int taiku_my_vip = 0x7f02039f;
    /**
     * taiku_niu_ic is 0x7f0203a1 while taiku_my_vip just before it is 0x7f02039f, and
     * taiku_niu_start_button_u at 0x7f0203a5 comes two after taiku_niu_ic_sel at 0x7f0203a3. The
     * values 0x7f0203a0 and 0x7f0203a4 are held by no field here.
     */
    public static final int taiku_niu_ic = 0x7f0203a1;
    public static final int taiku_niu_ic_p = 0x7f0203a2;
    public static final int taiku_niu_ic_sel = 0x7f0203a3;
    public static final int taiku_niu_start_button_u = 0x7f0203a5;
    public static final int taiku_no_say = 0x7f0203a6;
    public static final int taiku_no_say_p = 0x7f0203a7;
    public static final int taiku_no_say_sel = 0x7f0203a8;
    public static final int taiku_phone_bind_new = 0x7f0203a9;
    public static final int taiku_prop_car = 0x7f0203aa;
    public static final int taiku_prop_common_vip = 0x7f0203ab;
    public static final int taiku_prop_supper_vip = 0x7f0203ac;
    public static final int taiku_radio_bg_sel = 0x7f0203ad;
    public static final int taiku_radio_sel = 0x7f0203ae;
    /**
     * The taiku_room_ad and taiku_room_offline fields each hold six values ordered left_down,
     * left_sel, left_up, right_down, right_sel, right_up. The offline block starts at 0x7f0203be,
     * 15 above the ad block at 0x7f0203af, because the nine taiku_room_free and taiku_room_gi
     * names sort in between.
     */
    public static final int taiku_room_ad_left_down = 0x7f0203af;
    public static final int taiku_room_ad_left_sel = 0x7f0203b0;
    public static final int taiku_room_ad_left_up = 0x7f0203b1;
    public static final int taiku_room_ad_right_down = 0x7f0203b2;
    public static final int taiku_room_ad_right_sel = 0x7f0203b3;
    public static final int taiku_room_ad_right_up = 0x7f0203b4;
    public static final int taiku_room_free = 0x7f0203b5;
    public static final int taiku_room_gift_btn = 0x7f0203b6;
    public static final int taiku_room_gift_btn_p = 0x7f0203b7;
    public static final int taiku_room_gift_sel = 0x7f0203b8;
    public static final int taiku_room_giving_bg = 0x7f0203b9;
    public static final int taiku_room_giving_bg_count = 0x7f0203ba;
    public static final int taiku_room_giving_hint_bg = 0x7f0203bb;
    public static final int taiku_room_giving_hint_bg_2 = 0x7f0203bc;
    public static final int taiku_room_giving_line = 0x7f0203bd;
    public static final int taiku_room_offline_left_down = 0x7f0203be;
    public static final int taiku_room_offline_left_sel = 0x7f0203bf;
    public static final int taiku_room_offline_left_up = 0x7f0203c0;
    public static final int taiku_room_offline_right_down = 0x7f0203c1;
    public static final int taiku_room_offline_right_sel = 0x7f0203c2;
    public static final int taiku_room_offline_right_up = 0x7f0203c3;
    public static final int taiku_setting = 0x7f0203c4;
    public static final int taiku_setting_p = 0x7f0203c5;
    public static final int taiku_setting_switch_btn_off = 0x7f0203c6;
    public static final int taiku_setting_switch_btn_on = 0x7f0203c7;
    public static final int taiku_slb_bg = 0x7f0203c8;
    public static final int taiku_slb_btn = 0x7f0203c9;
    public static final int taiku_slb_btn_get = 0x7f0203ca;
    public static final int taiku_slb_btn_get_p = 0x7f0203cb;
    public static final int taiku_slb_btn_get_sel = 0x7f0203cc;
    public static final int taiku_slb_btn_p = 0x7f0203cd;
    public static final int taiku_slb_btn_sel = 0x7f0203ce;
    public static final int taiku_slb_chaozhi = 0x7f0203cf;
    public static final int taiku_slb_close = 0x7f0203d0;
    public static final int taiku_slb_close_p = 0x7f0203d1;
    public static final int taiku_slb_close_sel = 0x7f0203d2;
    public static final int taiku_slb_coin = 0x7f0203d3;
    public static final int taiku_slb_content_bg = 0x7f0203d4;
    public static final int taiku_slb_fail = 0x7f0203d5;
    public static final int taiku_slb_head_bg = 0x7f0203d6;
    public static final int taiku_slb_line = 0x7f0203d7;
    public static final int taiku_slb_line_bg = 0x7f0203d8;
    public static final int taiku_slb_line_bottom = 0x7f0203d9;
    public static final int taiku_slb_mid_bg = 0x7f0203da;
    public static final int taiku_slb_no_btn = 0x7f0203db;
    public static final int taiku_slb_no_btn_p = 0x7f0203dc;
    public static final int taiku_slb_no_btn_sel = 0x7f0203dd;
    public static final int taiku_slb_succ = 0x7f0203de;
    public static final int taiku_slb_title = 0x7f0203df;
    public static final int taiku_slb_title_pic = 0x7f0203e0;
    public static final int taiku_superlargebag_get_btn = 0x7f0203e1;
    public static final int taiku_superlargebag_get_common = 0x7f0203e2;
    public static final int taiku_superlargebag_get_p = 0x7f0203e3;
    public static final int taiku_superlargebag_line = 0x7f0203e4;
    public static final int taiku_userinfo_img_mask = 0x7f0203e5;
    /**
     * The taiku_zfb_pay fields take 0x7f0203e6 to 0x7f0203ed: two bg values, a plain, _p, _sel
     * button trio, then type_off, type_on and type_sel. type_on is type_off + 1.
     */
    public static final int taiku_zfb_pay_bg0 = 0x7f0203e6;
    public static final int taiku_zfb_pay_bg1 = 0x7f0203e7;
    public static final int taiku_zfb_pay_btn = 0x7f0203e8;
    public static final int taiku_zfb_pay_btn_p = 0x7f0203e9;
    public static final int taiku_zfb_pay_btn_sel = 0x7f0203ea;
    public static final int taiku_zfb_pay_type_off = 0x7f0203eb;
    public static final int taiku_zfb_pay_type_on = 0x7f0203ec;
    public static final int taiku_zfb_pay_type_sel = 0x7f0203ed;
    public static final int talkto = 0x7f0203ee;
    public static final int talktoshower = 0x7f0203ef;
    public static final int title_bar = 0x7f0203f0;
    public static final int top_bar_new = 0x7f0203f1;
    public static final int top_logo = 0x7f0203f2;
    public static final int top_set_btn = 0x7f0203f3;
    public static final int top_set_on = 0x7f0203f4;
    public static final int top_user_btn = 0x7f0203f5;
    public static final int topbar_commmon_icon_bg = 0x7f0203f6;
    public static final int topbar_conmmon_icon_focus_bg = 0x7f0203f7;
    /**
     * userinfo_attention is 0x7f020409 while topbar_conmmon_icon_focus_bg before it is 0x7f0203f7.
     * The seventeen values 0x7f0203f8 to 0x7f020408 belong to no field declared here.
     */
    public static final int userinfo_attention = 0x7f020409;
    public static final int userinfo_attention_bg = 0x7f02040a;
    public static final int userinfo_attention_bg_off = 0x7f02040b;
    public static final int userinfo_attention_bg_on = 0x7f02040c;
    public static final int userinfo_attention_off = 0x7f02040d;
    public static final int userinfo_bar_seprated = 0x7f02040e;
    public static final int userinfo_edit_btn = 0x7f02040f;
    public static final int userinfo_edit_icon = 0x7f020410;
    public static final int userinfo_edit_icon_p = 0x7f020411;
    public static final int userinfo_edit_save_btn = 0x7f020412;
    public static final int userinfo_edit_save_icon = 0x7f020413;
    public static final int userinfo_edit_save_icon_p = 0x7f020414;
    public static final int userinfo_fans = 0x7f020415;
    public static final int userinfo_gift_ranking_line = 0x7f020416;
    public static final int userinfo_level_icon = 0x7f020417;
    public static final int userinfo_level_midline_seprated = 0x7f020418;
    public static final int userinfo_like_save_icon = 0x7f020419;
    public static final int userinfo_like_save_icon_p = 0x7f02041a;
    public static final int userinfo_location = 0x7f02041b;
    public static final int userinfo_money_icon = 0x7f02041c;
    public static final int userinfo_setting_save_icon = 0x7f02041d;
    public static final int userinfo_top_bg = 0x7f02041e;
    public static final int userinfo_top_bottom_line = 0x7f02041f;
    /**
     * The userlevel fields sort as text from userlevel0 at 0x7f020420. Only userlevel0 and
     * userlevel1 sit at userlevel0 + n, since userlevel10 follows at 0x7f020422. Turning a level
     * number n into its field needs a table or switch, not userlevel0 + n.
     */
    public static final int userlevel0 = 0x7f020420;
    public static final int userlevel1 = 0x7f020421;
    /**
     * userlevel10 through userlevel19 take 0x7f020422 to 0x7f02042b, so userlevel10 + k is
     * userlevel(10+k) for k from 0 to 9.
     */
    public static final int userlevel10 = 0x7f020422;
    public static final int userlevel11 = 0x7f020423;
    public static final int userlevel12 = 0x7f020424;
    public static final int userlevel13 = 0x7f020425;
    public static final int userlevel14 = 0x7f020426;
    public static final int userlevel15 = 0x7f020427;
    public static final int userlevel16 = 0x7f020428;
    public static final int userlevel17 = 0x7f020429;
    public static final int userlevel18 = 0x7f02042a;
    public static final int userlevel19 = 0x7f02042b;
    /**
     * userlevel2 is 0x7f02042c, twelve above userlevel0, because userlevel1 and userlevel10
     * through userlevel19 sort before it.
     */
    public static final int userlevel2 = 0x7f02042c;
    /**
     * userlevel20 through userlevel27 take 0x7f02042d to 0x7f020434, so userlevel20 + k is
     * userlevel(20+k) for k from 0 to 7.
     */
    public static final int userlevel20 = 0x7f02042d;
    public static final int userlevel21 = 0x7f02042e;
    public static final int userlevel22 = 0x7f02042f;
    public static final int userlevel23 = 0x7f020430;
    public static final int userlevel24 = 0x7f020431;
    public static final int userlevel25 = 0x7f020432;
    public static final int userlevel26 = 0x7f020433;
    public static final int userlevel27 = 0x7f020434;
    /**
     * userlevel3 through userlevel9 take 0x7f020435 to 0x7f02043b; for example userlevel3 + 4 =
     * 0x7f020439, which is userlevel7.
     */
    public static final int userlevel3 = 0x7f020435;
    public static final int userlevel4 = 0x7f020436;
    public static final int userlevel5 = 0x7f020437;
    public static final int userlevel6 = 0x7f020438;
    public static final int userlevel7 = 0x7f020439;
    public static final int userlevel8 = 0x7f02043a;
    /**
     * userlevel9 holds the highest userlevel value, 0x7f02043b, though userlevel27 at 0x7f020434
     * has the highest level number. Comparing these values does not order user levels by number.
     */
    public static final int userlevel9 = 0x7f02043b;
    public static final int vip_buy_lucky = 0x7f02043c;
    /**
     * vip_item_more and vip_item_more_click are consecutive (0x7f02043d, 0x7f02043e), a spacing
     * that depends only on no other name sorting between them.
     */
    public static final int vip_item_more = 0x7f02043d;
    public static final int vip_item_more_click = 0x7f02043e;
    public static final int vip_month_dlg_bg = 0x7f02043f;
    public static final int vote_btn = 0x7f020440;
    /**
     * vote_select and vote_select_p are 0x7f020441 and 0x7f020442, with vote_btn just below at
     * 0x7f020440.
     */
    public static final int vote_select = 0x7f020441;
    public static final int vote_select_p = 0x7f020442;
    /**
     * xtgj_icon holds the largest value in the class, 0x7f020443, whose low half is 0x443 = 1091.
     * A field added to the class must take a value no other field here holds, or any switch that
     * uses both as case labels stops compiling.
     */
    public static final int xtgj_icon = 0x7f020443;
}
