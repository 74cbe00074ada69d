/*
 * Holds one public int id per drawable name as static fields of a final class, and declares no
 * methods, so no call order or mutable state is involved. The values climb by one per field in the
 * order written, from about_bg at 2130837504 to xtgj_icon at 2130838595. That order is the one
 * String.compareTo gives the names: digits sort before the underscore, and the underscore sorts
 * before lowercase letters. Most fields take a literal and are compile-time constants. Thirteen
 * are blank finals that the static block at the end assigns, and their values slot into the same
 * run.
 */
package com.solrilix.msxclib;

/**
 * Every member is a static final int and no instance field or method is declared, so code names an
 * id as DrawableResources.about_bg without an instance. Being final, the class cannot be extended
 * to add more ids under the same type.
 */
public final class DrawableResources {
	/**
	 * This is the lowest value of the run. Down to topbar_conmmon_icon_focus_bg, a field's value
	 * is 2130837504 plus its distance below this line. For example, ad_title_bg is three fields on
	 * and holds 2130837507. Because this field has a literal initializer, other classes' compiled
	 * code carries the number itself, so a changed value only reaches them once they are
	 * recompiled.
	 */
	public static final int about_bg = 2130837504;
	public static final int ad_bg = 2130837505;
	public static final int ad_go = 2130837506;
	public static final int ad_title_bg = 2130837507;
	public static final int al_loading = 2130837508;
	/**
	 * This field has no initializer, so it is a blank final rather than a constant. The static
	 * block gives it 2130837509, the one value between al_loading (2130837508) and app_inns_d_bk
	 * (2130837510). Other classes read it at run time, and that first read runs the static block.
	 * It cannot be a switch case label, which about_bg can.
	 */
	public static final int app_icon;
	public static final int app_inns_d_bk = 2130837510;
	/**
	 * The numbered ids 1 to 5 run from 2130837511 to 2130837515. Single-digit suffixes keep
	 * character order equal to numeric order here, so the id for n is applist_download_1 + (n -
	 * 1). For n = 4 that is 2130837511 + 3 = 2130837514.
	 */
	public static final int applist_download_1 = 2130837511;
	public static final int applist_download_2 = 2130837512;
	public static final int applist_download_3 = 2130837513;
	public static final int applist_download_4 = 2130837514;
	public static final int applist_download_5 = 2130837515;
	/**
	 * For each applist action, the _normal, _pressed and _state fields hold three consecutive
	 * values in that order. download takes 516 to 518, finished 522 to 524, pause 528 to 530,
	 * resume 531 to 533, uninstall 534 to 536 and update 537 to 539, each after the 21308375
	 * prefix.
	 */
	public static final int applist_download_normal = 2130837516;
	public static final int applist_download_pressed = 2130837517;
	public static final int applist_download_state = 2130837518;
	/**
	 * The three applist_downloading fields take 2130837519 to 2130837521. They come after
	 * applist_download_state because "download_" sorts before "downloadi", since '_' is below 'i'.
	 */
	public static final int applist_downloading = 2130837519;
	public static final int applist_downloading_p = 2130837520;
	public static final int applist_downloading_sel = 2130837521;
	public static final int applist_finished_normal = 2130837522;
	public static final int applist_finished_pressed = 2130837523;
	public static final int applist_finished_state = 2130837524;
	/**
	 * applist_installed, _p and _sel take 2130837525 to 2130837527, the same three-step layout as
	 * the downloading fields. They sit between the finished and pause groups.
	 */
	public static final int applist_installed = 2130837525;
	public static final int applist_installed_p = 2130837526;
	public static final int applist_installed_sel = 2130837527;
	public static final int applist_pause_normal = 2130837528;
	public static final int applist_pause_pressed = 2130837529;
	public static final int applist_pause_state = 2130837530;
	public static final int applist_resume_normal = 2130837531;
	public static final int applist_resume_pressed = 2130837532;
	public static final int applist_resume_state = 2130837533;
	public static final int applist_uninstall_normal = 2130837534;
	public static final int applist_uninstall_pressed = 2130837535;
	public static final int applist_uninstall_state = 2130837536;
	public static final int applist_update_normal = 2130837537;
	public static final int applist_update_pressed = 2130837538;
	public static final int applist_update_state = 2130837539;
	public static final int applist_wait = 2130837540;
	/**
	 * The arrow_ fields (2130837541 to 2130837544) all precede the arrows_ fields (2130837545 to
	 * 2130837549). This is because '_' sorts below 's' at the sixth character.
	 */
	public static final int arrow_d = 2130837541;
	public static final int arrow_down_p = 2130837542;
	public static final int arrow_left_x = 2130837543;
	public static final int arrow_right_x = 2130837544;
	public static final int arrows_left = 2130837545;
	public static final int arrows_left_p = 2130837546;
	/**
	 * arrows_pay lands at 2130837547, between arrows_left_p (546) and arrows_right (548). The list
	 * follows name order, not any grouping by stem.
	 */
	public static final int arrows_pay = 2130837547;
	public static final int arrows_right = 2130837548;
	public static final int arrows_right_p = 2130837549;
	/**
	 * A name that is a prefix of another sorts first. So ask is 2130837550, ask_divider 2130837551
	 * and ask_divider_bg 2130837552.
	 */
	public static final int ask = 2130837550;
	public static final int ask_divider = 2130837551;
	public static final int ask_divider_bg = 2130837552;
	public static final int award_bk_highlight = 2130837553;
	public static final int award_bkg = 2130837554;
	public static final int award_price = 2130837555;
	public static final int award_select_bk = 2130837556;
	public static final int award_select_bk_null = 2130837557;
	/**
	 * By the prefix rule, award_slider_h comes before award_slider_horizontal. The four slider ids
	 * therefore run h, horizontal, v, vertical from 2130837558 to 2130837561.
	 */
	public static final int award_slider_h = 2130837558;
	public static final int award_slider_horizontal = 2130837559;
	public static final int award_slider_v = 2130837560;
	public static final int award_slider_vertical = 2130837561;
	public static final int award_text_bk = 2130837562;
	/**
	 * back, back_btn and back_p take 2130837563 to 2130837565. back_p is two past back, not one,
	 * because "back_b" sorts before "back_p".
	 */
	public static final int back = 2130837563;
	public static final int back_btn = 2130837564;
	public static final int back_p = 2130837565;
	/**
	 * Each of the five basebar stems is directly followed by its _p field. So basebar_X_p is
	 * basebar_X + 1: book is 566 and 567, and play is 574 and 575, after the 21308375 prefix.
	 */
	public static final int basebar_book = 2130837566;
	public static final int basebar_book_p = 2130837567;
	public static final int basebar_game = 2130837568;
	public static final int basebar_game_p = 2130837569;
	public static final int basebar_movie = 2130837570;
	public static final int basebar_movie_p = 2130837571;
	public static final int basebar_music = 2130837572;
	public static final int basebar_music_p = 2130837573;
	public static final int basebar_play = 2130837574;
	public static final int basebar_play_p = 2130837575;
	public static final int bing_succ_bk = 2130837576;
	public static final int board_vip = 2130837577;
	public static final int btn_app_download_close_sel = 2130837578;
	public static final int btn_appstore_sel = 2130837579;
	/**
	 * btn_blue_mid, _p and _sel take 2130837580 to 2130837582. The btn_blue_small trio follows at
	 * 583 to 585, because "mid" sorts before "small".
	 */
	public static final int btn_blue_mid = 2130837580;
	public static final int btn_blue_mid_p = 2130837581;
	public static final int btn_blue_mid_sel = 2130837582;
	public static final int btn_blue_small = 2130837583;
	public static final int btn_blue_small_p = 2130837584;
	public static final int btn_blue_small_sel = 2130837585;
	public static final int btn_charge_sel = 2130837586;
	public static final int btn_clear_input = 2130837587;
	public static final int btn_close_sel = 2130837588;
	public static final int btn_column_pay_sel = 2130837589;
	public static final int btn_download_sel = 2130837590;
	public static final int btn_dropdown = 2130837591;
	public static final int btn_dropdown_p = 2130837592;
	public static final int btn_entry_pay_room_sel = 2130837593;
	public static final int btn_find_sel = 2130837594;
	/**
	 * btn_finish, btn_finish_p and btn_finish_sel take 2130837595 to 2130837597, with the bare
	 * stem first by the prefix rule.
	 */
	public static final int btn_finish = 2130837595;
	public static final int btn_finish_p = 2130837596;
	public static final int btn_finish_sel = 2130837597;
	public static final int btn_fly_sel = 2130837598;
	public static final int btn_focus_only_sel = 2130837599;
	public static final int btn_focus_sel = 2130837600;
	/**
	 * btn_get_nic_sel (2130837601) comes before btn_get_nick (2130837602), because '_' sorts below
	 * 'k' at the twelfth character.
	 */
	public static final int btn_get_nic_sel = 2130837601;
	public static final int btn_get_nick = 2130837602;
	public static final int btn_get_nick_p = 2130837603;
	/**
	 * btn_give and its _p and _sel fields take 2130837604 to 2130837606. btn_go_in_sel follows at
	 * 607 because "gi" sorts below "go".
	 */
	public static final int btn_give = 2130837604;
	public static final int btn_give_p = 2130837605;
	public static final int btn_give_sel = 2130837606;
	public static final int btn_go_in_sel = 2130837607;
	public static final int btn_lc_charge_close_sel = 2130837608;
	/**
	 * btn_login, btn_login_p and btn_login_sel take 2130837609 to 2130837611.
	 */
	public static final int btn_login = 2130837609;
	public static final int btn_login_p = 2130837610;
	public static final int btn_login_sel = 2130837611;
	public static final int btn_message_m_sel = 2130837612;
	public static final int btn_message_sel = 2130837613;
	public static final int btn_month_vip = 2130837614;
	/**
	 * btn_plus, btn_plus_p and btn_plus_sel take 2130837615 to 2130837617.
	 */
	public static final int btn_plus = 2130837615;
	public static final int btn_plus_p = 2130837616;
	public static final int btn_plus_sel = 2130837617;
	public static final int btn_qq_login = 2130837618;
	public static final int btn_qq_login_p = 2130837619;
	public static final int btn_qq_sel = 2130837620;
	/**
	 * btn_reconnect and its _p and _sel fields take 2130837621 to 2130837623.
	 */
	public static final int btn_reconnect = 2130837621;
	public static final int btn_reconnect_p = 2130837622;
	public static final int btn_reconnect_sel = 2130837623;
	/**
	 * btn_refreash_sel (2130837624) precedes btn_refresh (2130837625), since 'a' sorts below 's'
	 * after the shared "btn_refre".
	 */
	public static final int btn_refreash_sel = 2130837624;
	public static final int btn_refresh = 2130837625;
	public static final int btn_refresh_p = 2130837626;
	/**
	 * The six btn_reg ids interleave. btn_reg is 627, then btn_reg_2, _2_p and _2_sel are 628 to
	 * 630, then btn_reg_p is 631 and btn_reg_sel is 632. So btn_reg_p is btn_reg + 4, not + 1,
	 * because '2' sorts below 'p'.
	 */
	public static final int btn_reg = 2130837627;
	public static final int btn_reg_2 = 2130837628;
	public static final int btn_reg_2_p = 2130837629;
	public static final int btn_reg_2_sel = 2130837630;
	public static final int btn_reg_p = 2130837631;
	public static final int btn_reg_sel = 2130837632;
	public static final int btn_score_finish_sel = 2130837633;
	public static final int btn_send_sel = 2130837634;
	public static final int btn_setting_sel = 2130837635;
	public static final int btn_share_sel = 2130837636;
	/**
	 * btn_small_gray, _p and _sel take 2130837637 to 2130837639. The btn_small_org trio follows at
	 * 640 to 642.
	 */
	public static final int btn_small_gray = 2130837637;
	public static final int btn_small_gray_p = 2130837638;
	public static final int btn_small_gray_sel = 2130837639;
	public static final int btn_small_org = 2130837640;
	public static final int btn_small_org_p = 2130837641;
	public static final int btn_small_org_sel = 2130837642;
	public static final int btn_speak_sel = 2130837643;
	public static final int btn_tab_common_bg = 2130837644;
	public static final int btn_vcode_send_sel = 2130837645;
	public static final int btn_vip_item_more = 2130837646;
	public static final int btn_vip_ok = 2130837647;
	public static final int button_cry = 2130837648;
	public static final int button_fly = 2130837649;
	public static final int button_fly_p = 2130837650;
	public static final int button_send = 2130837651;
	public static final int button_send_p = 2130837652;
	public static final int charge_le_bi = 2130837653;
	public static final int chat_edit_bg = 2130837654;
	public static final int chat_tab_press = 2130837655;
	public static final int chat_view_bg = 2130837656;
	/**
	 * check_box_tab and its _p field (657, 658) precede the check_btn fields (659 to 662), because
	 * 'o' sorts below 't' in "check_b?".
	 */
	public static final int check_box_tab = 2130837657;
	public static final int check_box_tab_p = 2130837658;
	public static final int check_btn = 2130837659;
	public static final int check_btn_off = 2130837660;
	public static final int check_btn_on = 2130837661;
	public static final int check_btn_tab_sel = 2130837662;
	public static final int check_room_sel = 2130837663;
	public static final int close = 2130837664;
	public static final int collapse = 2130837665;
	/**
	 * color_bar, color_bar_p and color_bar_sel take 2130837666 to 2130837668.
	 */
	public static final int color_bar = 2130837666;
	public static final int color_bar_p = 2130837667;
	public static final int color_bar_sel = 2130837668;
	public static final int column_pay_btn = 2130837669;
	public static final int column_pay_btn_p = 2130837670;
	/**
	 * All nine commom_ fields (2130837671 to 2130837679) precede every common_ field, because 'm'
	 * sorts below 'n'. Within them, bottom, mid, one and top each give an _item_bg followed by an
	 * _item_focus, so commom_top_item_focus is 2130837671 + 7 = 2130837678.
	 */
	public static final int commom_bottom_item_bg = 2130837671;
	public static final int commom_bottom_item_focus = 2130837672;
	public static final int commom_mid_item_bg = 2130837673;
	public static final int commom_mid_item_focus = 2130837674;
	public static final int commom_one_item_bg = 2130837675;
	public static final int commom_one_item_focus = 2130837676;
	public static final int commom_top_item_bg = 2130837677;
	public static final int commom_top_item_focus = 2130837678;
	public static final int commom_units_bg = 2130837679;
	/**
	 * The common_ fields run from here at 2130837680 to common_title_bg at 2130837721, forty-two
	 * ids in all.
	 */
	public static final int common_big_btn_bg = 2130837680;
	public static final int common_btn_bg = 2130837681;
	public static final int common_btn_bg_off = 2130837682;
	public static final int common_btn_bg_on = 2130837683;
	public static final int common_btn_qq = 2130837684;
	public static final int common_btn_qq_lowlight = 2130837685;
	public static final int common_btn_qq_off = 2130837686;
	public static final int common_btn_qq_on = 2130837687;
	/**
	 * common_dlg_close_btn (688) and common_dlg_close_btn_sel (689) come before
	 * common_dlg_close_sel (690), because "close_b" sorts below "close_s".
	 */
	public static final int common_dlg_close_btn = 2130837688;
	public static final int common_dlg_close_btn_sel = 2130837689;
	public static final int common_dlg_close_sel = 2130837690;
	/**
	 * Three trios follow in order: common_dlg_high_btn with _bg and _p at 691 to 693,
	 * common_dlg_high_sel_btn at 694 to 696, and common_dlg_low_btn at 697 to 699.
	 */
	public static final int common_dlg_high_btn = 2130837691;
	public static final int common_dlg_high_btn_bg = 2130837692;
	public static final int common_dlg_high_btn_p = 2130837693;
	public static final int common_dlg_high_sel_btn = 2130837694;
	public static final int common_dlg_high_sel_btn_bg = 2130837695;
	public static final int common_dlg_high_sel_btn_p = 2130837696;
	public static final int common_dlg_low_btn = 2130837697;
	public static final int common_dlg_low_btn_bg = 2130837698;
	public static final int common_dlg_low_btn_p = 2130837699;
	public static final int common_dlg_small_bg = 2130837700;
	public static final int common_edittext_bg = 2130837701;
	public static final int common_high_big_btn_bg = 2130837702;
	public static final int common_high_big_square_btn_bg = 2130837703;
	public static final int common_high_btn_bg_off = 2130837704;
	public static final int common_high_btn_bg_on = 2130837705;
	public static final int common_high_mid_btn_bg = 2130837706;
	public static final int common_high_small_btn_bg = 2130837707;
	public static final int common_list_img_mask = 2130837708;
	public static final int common_list_item_bg = 2130837709;
	public static final int common_low_big_square_btn_bg = 2130837710;
	public static final int common_mid_high_btn = 2130837711;
	public static final int common_mid_high_btn_p = 2130837712;
	public static final int common_pay_btn_bg = 2130837713;
	public static final int common_pay_btn_bg_p = 2130837714;
	public static final int common_pay_btn_sel = 2130837715;
	/**
	 * The three common_pay_dlg_*_vip_bg ids take 716, 717 and 718 for book, chat and movie, in
	 * that character order.
	 */
	public static final int common_pay_dlg_book_vip_bg = 2130837716;
	public static final int common_pay_dlg_chat_vip_bg = 2130837717;
	public static final int common_pay_dlg_movie_vip_bg = 2130837718;
	public static final int common_small_btn_bg = 2130837719;
	public static final int common_small_square_btn_bg = 2130837720;
	public static final int common_title_bg = 2130837721;
	public static final int conn_no_network = 2130837722;
	public static final int crop_image_bg = 2130837723;
	public static final int crop_image_save_btn_bg = 2130837724;
	public static final int default_icon = 2130837725;
	/**
	 * dialog_loading (726) is followed by dialog_loading_intern (727). progress_loading and
	 * progress_loading_intern further down have the same adjacent layout, at 2130838060 and
	 * 2130838061.
	 */
	public static final int dialog_loading = 2130837726;
	public static final int dialog_loading_intern = 2130837727;
	public static final int divider = 2130837728;
	public static final int dlg_bg_box = 2130837729;
	public static final int dlg_btm_bg = 2130837730;
	public static final int dlg_select = 2130837731;
	public static final int dlg_select_p = 2130837732;
	public static final int dlg_tab_btn = 2130837733;
	public static final int dot_banner_sel = 2130837734;
	public static final int dot_widget = 2130837735;
	public static final int download_anim = 2130837736;
	public static final int edit_input_bg = 2130837737;
	public static final int edit_input_bg_p = 2130837738;
	public static final int effect_icons_none = 2130837739;
	public static final int entry_pay_room_btn = 2130837740;
	public static final int entry_pay_room_btn_p = 2130837741;
	public static final int everyday_lottery = 2130837742;
	public static final int exchange_btn = 2130837743;
	public static final int exchange_btn_p = 2130837744;
	public static final int exchange_btn_sel = 2130837745;
	public static final int expand = 2130837746;
	public static final int fill_box = 2130837747;
	/**
	 * The focus names run focus (748), focus_only (749), focus_press (750), focus_press_only
	 * (751). A bare stem always sorts just before its extensions.
	 */
	public static final int focus = 2130837748;
	public static final int focus_only = 2130837749;
	public static final int focus_press = 2130837750;
	public static final int focus_press_only = 2130837751;
	public static final int fragment_left_list_item_bg = 2130837752;
	/**
	 * g_nick sits at 2130837753, ahead of every gift_ field, because '_' sorts below 'i' at the
	 * second character.
	 */
	public static final int g_nick = 2130837753;
	public static final int gift_charge_voucher = 2130837754;
	public static final int gift_default_icon = 2130837755;
	public static final int gift_fifteen_vip = 2130837756;
	public static final int gift_item_selector = 2130837757;
	public static final int gift_item_selector_p = 2130837758;
	public static final int gift_lottery = 2130837759;
	public static final int gift_mphone = 2130837760;
	public static final int gift_mystery = 2130837761;
	public static final int gift_num_spinner = 2130837762;
	/**
	 * gift_pannel_btm (763), gift_pannel_btm_bg (764) and gift_pannel_btm_p (765) show that "_bg"
	 * sorts before "_p".
	 */
	public static final int gift_pannel_btm = 2130837763;
	public static final int gift_pannel_btm_bg = 2130837764;
	public static final int gift_pannel_btm_p = 2130837765;
	public static final int gift_pkg_df = 2130837766;
	public static final int gift_price_bg = 2130837767;
	public static final int gift_sel = 2130837768;
	public static final int gift_selector = 2130837769;
	public static final int gift_seven_vip = 2130837770;
	public static final int gift_tks = 2130837771;
	public static final int giftstar = 2130837772;
	/**
	 * girl01 to girl08 take 2130837773 to 2130837780, so girl0n is 2130837772 + n. No girl09 or
	 * girl10 field is declared, so girl08 and girl11 are adjacent values.
	 */
	public static final int girl01 = 2130837773;
	public static final int girl02 = 2130837774;
	public static final int girl03 = 2130837775;
	public static final int girl04 = 2130837776;
	public static final int girl05 = 2130837777;
	public static final int girl06 = 2130837778;
	public static final int girl07 = 2130837779;
	public static final int girl08 = 2130837780;
	/**
	 * girl11 to girl18 are blank finals, filled by the static block with 2130837781 to 2130837788,
	 * so girl1n is 2130837770 + n. They cannot appear as case labels, while girl01 to girl08 can.
	 */
	public static final int girl11;
	public static final int girl12;
	public static final int girl13;
	public static final int girl14;
	public static final int girl15;
	public static final int girl16;
	public static final int girl17;
	public static final int girl18;
	/**
	 * group_indicator (791) comes before its _down (792) and _right (793) variants.
	 */
	public static final int group_bg = 2130837789;
	public static final int group_bg_p = 2130837790;
	public static final int group_indicator = 2130837791;
	public static final int group_indicator_down = 2130837792;
	public static final int group_indicator_right = 2130837793;
	public static final int guard_360 = 2130837794;
	public static final int guard_w = 2130837795;
	/**
	 * guide1 to guide4 take 2130837796 to 2130837799, so guiden is 2130837795 + n. guide_go
	 * follows at 800 because digits sort below '_'.
	 */
	public static final int guide1 = 2130837796;
	public static final int guide2 = 2130837797;
	public static final int guide3 = 2130837798;
	public static final int guide4 = 2130837799;
	public static final int guide_go = 2130837800;
	/**
	 * The hands names run hands (801), hands_0 (802), hands_bg (803), hands_big_bg (804),
	 * hands_btn_sel (805), hands_icon (806) and hands_p (807). The digit suffix comes before every
	 * letter suffix.
	 */
	public static final int hands = 2130837801;
	public static final int hands_0 = 2130837802;
	public static final int hands_bg = 2130837803;
	public static final int hands_big_bg = 2130837804;
	public static final int hands_btn_sel = 2130837805;
	public static final int hands_icon = 2130837806;
	public static final int hands_p = 2130837807;
	public static final int head_default = 2130837808;
	public static final int head_mask = 2130837809;
	public static final int head_mask_big = 2130837810;
	public static final int head_mask_small = 2130837811;
	public static final int head_self_bg = 2130837812;
	public static final int high_light_btn = 2130837813;
	public static final int high_light_btn_d = 2130837814;
	public static final int high_light_btn_sel = 2130837815;
	public static final int host_live_icon = 2130837816;
	public static final int hot_toast_bg = 2130837817;
	public static final int hot_toast_left_bg = 2130837818;
	/**
	 * ic_dot_p is 2130837825, three past ic_dot (822), not one. The two ic_dot_banner fields sort
	 * between them because 'b' is below 'p'.
	 */
	public static final int ic_cup = 2130837819;
	public static final int ic_cup_p = 2130837820;
	public static final int ic_delete = 2130837821;
	public static final int ic_dot = 2130837822;
	public static final int ic_dot_banner = 2130837823;
	public static final int ic_dot_banner_p = 2130837824;
	public static final int ic_dot_p = 2130837825;
	public static final int ic_indicator = 2130837826;
	public static final int ic_live = 2130837827;
	public static final int ic_live_p = 2130837828;
	public static final int ic_load_more = 2130837829;
	public static final int ic_menu = 2130837830;
	public static final int ic_menu_exit = 2130837831;
	public static final int ic_menu_setting = 2130837832;
	public static final int ic_money = 2130837833;
	public static final int ic_persons = 2130837834;
	public static final int ic_pulltorefresh_arrow = 2130837835;
	public static final int ic_quit_room = 2130837836;
	public static final int ic_score_money = 2130837837;
	public static final int ic_search = 2130837838;
	public static final int ic_speak = 2130837839;
	public static final int ic_speak_p = 2130837840;
	public static final int ic_user = 2130837841;
	public static final int ic_user_p = 2130837842;
	public static final int ic_vip = 2130837843;
	public static final int ic_vip_high = 2130837844;
	public static final int icon_beauty = 2130837845;
	public static final int icon_bg = 2130837846;
	public static final int icon_bg_p = 2130837847;
	public static final int icon_btn_bg = 2130837848;
	public static final int icon_charge = 2130837849;
	public static final int icon_coin = 2130837850;
	public static final int icon_corner = 2130837851;
	/**
	 * icon_corner, icon_corner_press and icon_corner_selector_list take 2130837851 to 2130837853.
	 */
	public static final int icon_corner_press = 2130837852;
	public static final int icon_corner_selector_list = 2130837853;
	public static final int icon_egg = 2130837854;
	public static final int icon_focused = 2130837855;
	public static final int icon_game = 2130837856;
	public static final int icon_hot = 2130837857;
	public static final int icon_manager = 2130837858;
	public static final int icon_market = 2130837859;
	public static final int icon_message = 2130837860;
	public static final int icon_share = 2130837861;
	public static final int icon_un_focus = 2130837862;
	public static final int icon_welcome = 2130837863;
	/**
	 * The img_crop fields take 2130837864 to 2130837870. The save button's disable, normal and
	 * pressed ids are 866, 867 and 868.
	 */
	public static final int img_crop_bg = 2130837864;
	public static final int img_crop_maintab_bg = 2130837865;
	public static final int img_crop_save_btn_disable = 2130837866;
	public static final int img_crop_save_btn_normal = 2130837867;
	public static final int img_crop_save_btn_pressed = 2130837868;
	public static final int img_crop_title_bg = 2130837869;
	public static final int img_eft_item_bg_cover_normal = 2130837870;
	public static final int img_eft_item_bg_cover_press = 2130837871;
	public static final int img_eft_item_cover = 2130837872;
	public static final int indicator = 2130837873;
	public static final int info_cry = 2130837874;
	public static final int info_hightline = 2130837875;
	public static final int info_lb_arrow = 2130837876;
	public static final int info_left_arrow = 2130837877;
	public static final int info_rb_arrow = 2130837878;
	public static final int info_right_arrow = 2130837879;
	public static final int info_toast_bg = 2130837880;
	public static final int inline_cirle = 2130837881;
	public static final int input_bg = 2130837882;
	public static final int input_bk = 2130837883;
	public static final int input_line = 2130837884;
	public static final int item_list_live_bg = 2130837885;
	/**
	 * Both large_btn groups list f, l, m, r in order: g at 886 to 889 and p at 890 to 893. So
	 * large_btn_p_X is large_btn_g_X + 4. For example, large_btn_p_m is 2130837888 + 4 =
	 * 2130837892.
	 */
	public static final int large_btn_g_f = 2130837886;
	public static final int large_btn_g_l = 2130837887;
	public static final int large_btn_g_m = 2130837888;
	public static final int large_btn_g_r = 2130837889;
	public static final int large_btn_p_f = 2130837890;
	public static final int large_btn_p_l = 2130837891;
	public static final int large_btn_p_m = 2130837892;
	public static final int large_btn_p_r = 2130837893;
	/**
	 * The lb_charge amounts follow character order, not numeric order: 10 is 894, 100 is 895, 1000
	 * is 896, 50 is 897 and 500 is 898. So lb_charge_50 holds a larger id than lb_charge_1000.
	 */
	public static final int lb_charge_10 = 2130837894;
	public static final int lb_charge_100 = 2130837895;
	public static final int lb_charge_1000 = 2130837896;
	public static final int lb_charge_50 = 2130837897;
	public static final int lb_charge_500 = 2130837898;
	public static final int lb_charge_close = 2130837899;
	public static final int lb_charge_close_p = 2130837900;
	public static final int lb_charge_head = 2130837901;
	public static final int leb_icon = 2130837902;
	/**
	 * left_menu_edit_ic (903) precedes the seven left_menu_ic_ fields (904 to 910), with
	 * left_menu_mailbox_ic after them at 911. "e" sorts below "i", which sorts below "m".
	 */
	public static final int left_menu_edit_ic = 2130837903;
	public static final int left_menu_ic_app_store = 2130837904;
	public static final int left_menu_ic_charge = 2130837905;
	public static final int left_menu_ic_market = 2130837906;
	public static final int left_menu_ic_message = 2130837907;
	public static final int left_menu_ic_my_attention = 2130837908;
	public static final int left_menu_ic_ranking = 2130837909;
	public static final int left_menu_ic_setting = 2130837910;
	public static final int left_menu_mailbox_ic = 2130837911;
	/**
	 * Each of the six left_menu_text stems has a bare, _d and _sel field, three ids per stem. The
	 * bare id for n in 1..6 is 2130837912 + 3 * (n - 1), with _d one higher and _sel two higher.
	 * For n = 5 that gives 924, 925 and 926.
	 */
	public static final int left_menu_text_1 = 2130837912;
	public static final int left_menu_text_1_d = 2130837913;
	public static final int left_menu_text_1_sel = 2130837914;
	public static final int left_menu_text_2 = 2130837915;
	public static final int left_menu_text_2_d = 2130837916;
	public static final int left_menu_text_2_sel = 2130837917;
	public static final int left_menu_text_3 = 2130837918;
	public static final int left_menu_text_3_d = 2130837919;
	public static final int left_menu_text_3_sel = 2130837920;
	public static final int left_menu_text_4 = 2130837921;
	public static final int left_menu_text_4_d = 2130837922;
	public static final int left_menu_text_4_sel = 2130837923;
	public static final int left_menu_text_5 = 2130837924;
	public static final int left_menu_text_5_d = 2130837925;
	public static final int left_menu_text_5_sel = 2130837926;
	public static final int left_menu_text_6 = 2130837927;
	public static final int left_menu_text_6_d = 2130837928;
	public static final int left_menu_text_6_sel = 2130837929;
	public static final int left_sidebar_right = 2130837930;
	/**
	 * level_n is not level_1 + (n - 1) once n passes 1. Character order puts level_10 to level_19
	 * (932 to 941) between level_1 (931) and level_2 (942), so level_2 - level_1 = 11. level_3 to
	 * level_9 then take 950 to 956.
	 */
	public static final int level_1 = 2130837931;
	public static final int level_10 = 2130837932;
	public static final int level_11 = 2130837933;
	public static final int level_12 = 2130837934;
	public static final int level_13 = 2130837935;
	public static final int level_14 = 2130837936;
	public static final int level_15 = 2130837937;
	public static final int level_16 = 2130837938;
	public static final int level_17 = 2130837939;
	public static final int level_18 = 2130837940;
	public static final int level_19 = 2130837941;
	public static final int level_2 = 2130837942;
	public static final int level_20 = 2130837943;
	public static final int level_21 = 2130837944;
	public static final int level_22 = 2130837945;
	public static final int level_23 = 2130837946;
	public static final int level_24 = 2130837947;
	public static final int level_25 = 2130837948;
	public static final int level_26 = 2130837949;
	public static final int level_3 = 2130837950;
	public static final int level_4 = 2130837951;
	public static final int level_5 = 2130837952;
	public static final int level_6 = 2130837953;
	public static final int level_7 = 2130837954;
	public static final int level_8 = 2130837955;
	public static final int level_9 = 2130837956;
	/**
	 * The line_ fields take 2130837957 to 2130837961. line_vertical_bg ends the group before the
	 * list_ fields, since 'i' follows 'i' and "line" sorts below "list".
	 */
	public static final int line_dot = 2130837957;
	public static final int line_high = 2130837958;
	public static final int line_low = 2130837959;
	public static final int line_straight_low = 2130837960;
	public static final int line_vertical_bg = 2130837961;
	public static final int list_item_botton_info_bg = 2130837962;
	/**
	 * list_item_normal_1 and list_item_normal_2 are adjacent (963, 964), and list_item_selected
	 * follows at 965.
	 */
	public static final int list_item_normal_1 = 2130837963;
	public static final int list_item_normal_2 = 2130837964;
	public static final int list_item_selected = 2130837965;
	public static final int list_load_default = 2130837966;
	public static final int list_selector = 2130837967;
	public static final int list_tab_sel = 2130837968;
	public static final int list_tab_user_sel = 2130837969;
	public static final int list_tab_widget_press = 2130837970;
	public static final int load_failed = 2130837971;
	/**
	 * loading_1 to loading_8 take 2130837973 to 2130837980, between loading (972) and
	 * loading_progress (981). For n in 1..8 the id is loading + n. For example, loading_8 is
	 * 2130837972 + 8.
	 */
	public static final int loading = 2130837972;
	public static final int loading_1 = 2130837973;
	public static final int loading_2 = 2130837974;
	public static final int loading_3 = 2130837975;
	public static final int loading_4 = 2130837976;
	public static final int loading_5 = 2130837977;
	public static final int loading_6 = 2130837978;
	public static final int loading_7 = 2130837979;
	public static final int loading_8 = 2130837980;
	public static final int loading_progress = 2130837981;
	public static final int login_back_icon = 2130837982;
	public static final int login_black_left = 2130837983;
	public static final int login_black_right = 2130837984;
	public static final int login_input_bg = 2130837985;
	public static final int login_man = 2130837986;
	public static final int login_next_arrow = 2130837987;
	public static final int login_qq = 2130837988;
	public static final int login_today_award = 2130837989;
	public static final int login_tomorrow_award = 2130837990;
	public static final int logo_about = 2130837991;
	public static final int lottery_btn = 2130837992;
	public static final int lottery_btn_p = 2130837993;
	public static final int lottery_center_bk = 2130837994;
	public static final int lottery_niu_title = 2130837995;
	public static final int lottery_select = 2130837996;
	/**
	 * The five main_tab_*_sel ids take 2130837997 to 2130838001, so main_tab_movie_sel is the
	 * first field at 2130838000 or above.
	 */
	public static final int main_tab_book_sel = 2130837997;
	public static final int main_tab_game_sel = 2130837998;
	public static final int main_tab_live_sel = 2130837999;
	public static final int main_tab_movie_sel = 2130838000;
	public static final int main_tab_vip_sel = 2130838001;
	public static final int main_tabs_bg = 2130838002;
	public static final int main_tabs_bg_sel = 2130838003;
	public static final int marquee_txt_bg = 2130838004;
	public static final int menu_help_icon = 2130838005;
	public static final int menu_ic_cup_sel = 2130838006;
	public static final int menu_ic_live_sel = 2130838007;
	public static final int menu_line_gap = 2130838008;
	public static final int menu_only_voice = 2130838009;
	public static final int menu_shower_info = 2130838010;
	public static final int menu_watch_live = 2130838011;
	public static final int message_bg_reg = 2130838012;
	public static final int message_hint_bg = 2130838013;
	public static final int mission_finish = 2130838014;
	public static final int mission_ing = 2130838015;
	public static final int mobile_input_bg = 2130838016;
	public static final int mp_guide_bg = 2130838017;
	/**
	 * These three blank finals get 2130838018 to 2130838020 from the static block, filling the
	 * slots between mp_guide_bg (2130838017) and mp_guide_pay (2130838021).
	 */
	public static final int mp_guide_img1;
	public static final int mp_guide_img2;
	public static final int mp_guide_img3;
	public static final int mp_guide_pay = 2130838021;
	public static final int mp_guide_pay_p = 2130838022;
	public static final int mp_guide_pay_sel = 2130838023;
	public static final int msxc_bg = 2130838024;
	public static final int my_gold_bean = 2130838025;
	public static final int new_message_count_ic = 2130838026;
	public static final int niu_close = 2130838027;
	/**
	 * The niu_icon fields take 028 to 031 after 21308380, with off before on for both video and
	 * voice: "of" sorts below "on".
	 */
	public static final int niu_icon_video_off = 2130838028;
	public static final int niu_icon_video_on = 2130838029;
	public static final int niu_icon_voice_off = 2130838030;
	public static final int niu_icon_voice_on = 2130838031;
	public static final int niu_lobby_item_text_bg = 2130838032;
	public static final int niu_mission_ic = 2130838033;
	public static final int niu_mission_ic_p = 2130838034;
	public static final int niu_mission_ic_sel = 2130838035;
	/**
	 * The niuniu_btn_close trio (036 to 038) comes after every niu_ field, because "niu_" sorts
	 * below "niun" ('_' is below 'n').
	 */
	public static final int niuniu_btn_close = 2130838036;
	public static final int niuniu_btn_close_p = 2130838037;
	public static final int niuniu_btn_close_sel = 2130838038;
	public static final int niuniu_nb_small = 2130838039;
	public static final int no_focus_bg = 2130838040;
	public static final int notice_close_btn = 2130838041;
	public static final int notice_close_btn_sel = 2130838042;
	public static final int notice_static_bk = 2130838043;
	public static final int npc_girl = 2130838044;
	public static final int num_spinner_bg = 2130838045;
	public static final int only_voice_shower_icon = 2130838046;
	/**
	 * p_com_btn_sel falls at 2130838047, between only_voice_shower_icon and pay_close, because '_'
	 * sorts below 'a'.
	 */
	public static final int p_com_btn_sel = 2130838047;
	public static final int pay_close = 2130838048;
	public static final int pay_close_p = 2130838049;
	public static final int pay_item_bg = 2130838050;
	public static final int pay_item_bg_focus = 2130838051;
	public static final int pay_item_bg_sel = 2130838052;
	public static final int people_online_ic = 2130838053;
	public static final int plus_divider = 2130838054;
	public static final int pop_message_right = 2130838055;
	public static final int pop_start = 2130838056;
	public static final int priv_msg_bk = 2130838057;
	public static final int priv_msg_bk_p = 2130838058;
	public static final int private_msg_trans = 2130838059;
	public static final int progress_loading = 2130838060;
	public static final int progress_loading_intern = 2130838061;
	public static final int progress_pace_bg = 2130838062;
	public static final int progress_pace_full = 2130838063;
	public static final int progressbar_horizontal_red = 2130838064;
	/**
	 * push1, push2 and push3 take 2130838065 to 2130838067, so pushn is 2130838064 + n.
	 */
	public static final int push1 = 2130838065;
	public static final int push2 = 2130838066;
	public static final int push3 = 2130838067;
	/**
	 * q_reg_hint_bg1 and q_reg_hint_bg2 (068, 069) and the other q_ fields precede the qq fields,
	 * since '_' sorts below 'q'.
	 */
	public static final int q_reg_hint_bg1 = 2130838068;
	public static final int q_reg_hint_bg2 = 2130838069;
	public static final int q_superlargebg_hint_box = 2130838070;
	public static final int q_welcom_hint_bg = 2130838071;
	public static final int qq_weibo_normal = 2130838072;
	public static final int qq_weibo_press = 2130838073;
	public static final int qq_weibo_share_sel = 2130838074;
	public static final int qq_zone_sel = 2130838075;
	public static final int query_spr_line = 2130838076;
	public static final int qzone_normal = 2130838077;
	public static final int qzone_press = 2130838078;
	public static final int raffle_title_bk = 2130838079;
	public static final int ranking_btn_bg = 2130838080;
	public static final int ranking_btn_off = 2130838081;
	public static final int ranking_btn_on = 2130838082;
	public static final int ranking_content_corner = 2130838083;
	public static final int ranking_content_corner_cline = 2130838084;
	public static final int ranking_content_corner_rline = 2130838085;
	public static final int ranking_content_head_bg = 2130838086;
	public static final int ranking_content_left_bg = 2130838087;
	public static final int ranking_head_cover = 2130838088;
	public static final int ranking_icon_gift = 2130838089;
	public static final int ranking_icon_magnate = 2130838090;
	public static final int ranking_icon_star = 2130838091;
	public static final int ranking_item_leftarrow = 2130838092;
	public static final int ranking_item_leftarrow_bg = 2130838093;
	public static final int ranking_item_leftarrow_off = 2130838094;
	public static final int ranking_item_leftarrow_on = 2130838095;
	public static final int ranking_number_bg_other = 2130838096;
	public static final int ranking_number_bg_top3 = 2130838097;
	public static final int ranking_tab_bottom_bg = 2130838098;
	/**
	 * The rate_ fields take 099 to 104 after 21308380: rate_harf, rate_off and rate_on come first,
	 * then the three rate_star_small ones.
	 */
	public static final int rate_harf = 2130838099;
	public static final int rate_off = 2130838100;
	public static final int rate_on = 2130838101;
	public static final int rate_star_small_half = 2130838102;
	public static final int rate_star_small_off = 2130838103;
	public static final int rate_star_small_on = 2130838104;
	public static final int ratingbar_big = 2130838105;
	public static final int ratingbar_small = 2130838106;
	/**
	 * red_bag_big, _p and _sel take 2130838107 to 2130838109, and red_bag_small follows at 110.
	 */
	public static final int red_bag_big = 2130838107;
	public static final int red_bag_big_p = 2130838108;
	public static final int red_bag_big_sel = 2130838109;
	public static final int red_bag_small = 2130838110;
	/**
	 * The reg_pay_button_6 trio is 111 to 113 and the else trio is 114 to 116. So
	 * reg_pay_button_else_X is reg_pay_button_6_X + 3, for example 2130838113 + 3 = 2130838116 for
	 * _sel.
	 */
	public static final int reg_pay_button_6 = 2130838111;
	public static final int reg_pay_button_6_d = 2130838112;
	public static final int reg_pay_button_6_sel = 2130838113;
	public static final int reg_pay_button_else = 2130838114;
	public static final int reg_pay_button_else_d = 2130838115;
	public static final int reg_pay_button_else_sel = 2130838116;
	/**
	 * reg_pop_btn, _p and _sel take 2130838117 to 2130838119, and reg_pop_hint follows at 120.
	 */
	public static final int reg_pop_btn = 2130838117;
	public static final int reg_pop_btn_p = 2130838118;
	public static final int reg_pop_btn_sel = 2130838119;
	public static final int reg_pop_hint = 2130838120;
	public static final int return_live_btn = 2130838121;
	public static final int return_live_btn_p = 2130838122;
	public static final int reward_bkg = 2130838123;
	public static final int reward_cancel = 2130838124;
	public static final int reward_cancel_clicked = 2130838125;
	public static final int reward_ok = 2130838126;
	public static final int reward_ok_clicked = 2130838127;
	public static final int right_menu_beauty = 2130838128;
	public static final int right_menu_book = 2130838129;
	public static final int right_menu_btn = 2130838130;
	public static final int right_menu_help = 2130838131;
	public static final int right_menu_live = 2130838132;
	public static final int right_menu_movie = 2130838133;
	public static final int right_menu_on = 2130838134;
	public static final int right_menu_row_text_bg = 2130838135;
	public static final int right_menu_slb = 2130838136;
	public static final int right_menu_top_bg = 2130838137;
	/**
	 * The room_ fields start here at 2130838138 and run to room_watch_live_btn at 2130838243, 106
	 * ids in all.
	 */
	public static final int room_back = 2130838138;
	public static final int room_back_btn = 2130838139;
	public static final int room_back_p = 2130838140;
	public static final int room_bar_bg = 2130838141;
	public static final int room_botbar_bg = 2130838142;
	public static final int room_botbar_bg_p = 2130838143;
	public static final int room_botbar_plus = 2130838144;
	public static final int room_botbar_plus_bg = 2130838145;
	public static final int room_botbar_plus_bg_p = 2130838146;
	public static final int room_botbar_plus_btn = 2130838147;
	public static final int room_botbar_plus_p = 2130838148;
	/**
	 * Most room_box_ stems come as a bare, _p and _sel trio. room_box_fans_sel stands alone (155),
	 * and room_box_rank has only a _p partner (168, 169). So room_box_vip (173) is 24 past
	 * room_box_contract (149), not 27.
	 */
	public static final int room_box_contract = 2130838149;
	public static final int room_box_contract_p = 2130838150;
	public static final int room_box_contract_sel = 2130838151;
	public static final int room_box_egg = 2130838152;
	public static final int room_box_egg_p = 2130838153;
	public static final int room_box_egg_sel = 2130838154;
	public static final int room_box_fans_sel = 2130838155;
	public static final int room_box_fly = 2130838156;
	public static final int room_box_fly_p = 2130838157;
	public static final int room_box_fly_sel = 2130838158;
	public static final int room_box_game = 2130838159;
	public static final int room_box_game_p = 2130838160;
	public static final int room_box_game_sel = 2130838161;
	public static final int room_box_info = 2130838162;
	public static final int room_box_info_p = 2130838163;
	public static final int room_box_info_sel = 2130838164;
	public static final int room_box_newguide = 2130838165;
	public static final int room_box_newguide_p = 2130838166;
	public static final int room_box_newguide_sel = 2130838167;
	public static final int room_box_rank = 2130838168;
	public static final int room_box_rank_p = 2130838169;
	public static final int room_box_song = 2130838170;
	public static final int room_box_song_p = 2130838171;
	public static final int room_box_song_sel = 2130838172;
	public static final int room_box_vip = 2130838173;
	public static final int room_box_vip_p = 2130838174;
	public static final int room_box_vip_sel = 2130838175;
	public static final int room_chat_bottom_bg = 2130838176;
	public static final int room_chat_pannel_btn_bg = 2130838177;
	public static final int room_chat_pannel_spr = 2130838178;
	public static final int room_chat_tab = 2130838179;
	public static final int room_chat_tab_focus = 2130838180;
	public static final int room_chat_tab_sel = 2130838181;
	public static final int room_check = 2130838182;
	public static final int room_check_p = 2130838183;
	public static final int room_drop_list_item_bg = 2130838184;
	/**
	 * room_fance_1 to room_fance_3 take 185 to 187, ahead of room_fance_btn (188), because digits
	 * sort below letters.
	 */
	public static final int room_fance_1 = 2130838185;
	public static final int room_fance_2 = 2130838186;
	public static final int room_fance_3 = 2130838187;
	public static final int room_fance_btn = 2130838188;
	public static final int room_fance_owed = 2130838189;
	public static final int room_fance_select_tab = 2130838190;
	public static final int room_fance_surpass = 2130838191;
	public static final int room_gift_num_sel = 2130838192;
	public static final int room_horn = 2130838193;
	/**
	 * room_icon_prv (194), room_icon_prv_new_p (195) and room_icon_prv_p (196) show "_n" sorting
	 * before "_p".
	 */
	public static final int room_icon_prv = 2130838194;
	public static final int room_icon_prv_new_p = 2130838195;
	public static final int room_icon_prv_p = 2130838196;
	public static final int room_icon_pub = 2130838197;
	public static final int room_icon_pub_p = 2130838198;
	public static final int room_info_divider = 2130838199;
	public static final int room_loading = 2130838200;
	public static final int room_login_hint = 2130838201;
	public static final int room_member_item_p = 2130838202;
	public static final int room_member_item_sel = 2130838203;
	public static final int room_member_spinner_btn = 2130838204;
	public static final int room_member_spinner_btn_p = 2130838205;
	public static final int room_member_spinner_sel = 2130838206;
	public static final int room_menu_bg = 2130838207;
	public static final int room_menu_btn = 2130838208;
	public static final int room_menu_down_p = 2130838209;
	public static final int room_menu_item = 2130838210;
	public static final int room_menu_p = 2130838211;
	public static final int room_menu_up_p = 2130838212;
	public static final int room_notice_close_btn = 2130838213;
	public static final int room_only_voice_bg = 2130838214;
	public static final int room_order_et = 2130838215;
	public static final int room_order_et_p = 2130838216;
	public static final int room_radom_btn = 2130838217;
	public static final int room_radom_btn_p = 2130838218;
	public static final int room_radom_btn_sel = 2130838219;
	public static final int room_shower_info_btn = 2130838220;
	public static final int room_shower_member_spinner_sel = 2130838221;
	public static final int room_smile = 2130838222;
	public static final int room_smile_btn = 2130838223;
	public static final int room_smile_p = 2130838224;
	public static final int room_spinner_bg = 2130838225;
	public static final int room_spinner_down_p = 2130838226;
	public static final int room_spinner_up_p = 2130838227;
	public static final int room_tab_pri_sel = 2130838228;
	public static final int room_tab_pub_sel = 2130838229;
	public static final int room_tab_widget_press = 2130838230;
	public static final int room_text_hit_bg = 2130838231;
	public static final int room_title_bg = 2130838232;
	public static final int room_title_bg_p = 2130838233;
	public static final int room_topbar = 2130838234;
	public static final int room_topbar_ic_person = 2130838235;
	public static final int room_topbar_ic_person_bg = 2130838236;
	public static final int room_topbar_ic_person_bg_p = 2130838237;
	public static final int room_topbar_ic_person_p = 2130838238;
	public static final int room_topbar_p = 2130838239;
	public static final int room_usrlist_bg = 2130838240;
	public static final int room_usrlist_item_p = 2130838241;
	public static final int room_usrlist_item_select = 2130838242;
	public static final int room_watch_live_btn = 2130838243;
	/**
	 * roomloading (2130838244) follows the last room_ field, because '_' sorts below 'l'.
	 */
	public static final int roomloading = 2130838244;
	public static final int round = 2130838245;
	public static final int round_small = 2130838246;
	/**
	 * score_bottom and its _p and _sel fields take 247 to 249, and the score_dao trio takes 250 to
	 * 252, after 21308382.
	 */
	public static final int score_bottom = 2130838247;
	public static final int score_bottom_p = 2130838248;
	public static final int score_bottom_sel = 2130838249;
	public static final int score_dao = 2130838250;
	public static final int score_dao_p = 2130838251;
	public static final int score_dao_sel = 2130838252;
	public static final int search_bg = 2130838253;
	public static final int search_bg_p = 2130838254;
	public static final int seg_line = 2130838255;
	public static final int send_vcode_bk = 2130838256;
	public static final int send_vcode_bk_p = 2130838257;
	/**
	 * The setting_switch_btn fields take 258 to 261: bg_off, bg_on, off, on. settting_about_bg
	 * (262) comes after them, since "setti" sorts below "settt".
	 */
	public static final int setting_switch_btn_bg_off = 2130838258;
	public static final int setting_switch_btn_bg_on = 2130838259;
	public static final int setting_switch_btn_off = 2130838260;
	public static final int setting_switch_btn_on = 2130838261;
	public static final int settting_about_bg = 2130838262;
	public static final int shadow = 2130838263;
	public static final int share = 2130838264;
	public static final int share_dialog_bg = 2130838265;
	public static final int share_press = 2130838266;
	public static final int sina_weibo_normal = 2130838267;
	public static final int sina_weibo_press = 2130838268;
	public static final int sina_weibo_sel = 2130838269;
	public static final int slb_close = 2130838270;
	public static final int slb_close_p = 2130838271;
	public static final int slb_close_sel = 2130838272;
	public static final int slidingmenu_shadowright = 2130838273;
	public static final int small_head_default = 2130838274;
	public static final int small_head_default_bg = 2130838275;
	public static final int smile_dot_widget = 2130838276;
	public static final int smiley_n = 2130838277;
	public static final int smiley_s = 2130838278;
	public static final int smiley_selector = 2130838279;
	public static final int song_order_list_title_bg = 2130838280;
	public static final int song_order_list_title_spr = 2130838281;
	/**
	 * The spinner_ fields run from spinner_bg (282) to spinner_up_sel (294). Every spinner_down
	 * name precedes every spinner_up name.
	 */
	public static final int spinner_bg = 2130838282;
	public static final int spinner_down = 2130838283;
	public static final int spinner_down_bottom_draw = 2130838284;
	public static final int spinner_down_buttom = 2130838285;
	public static final int spinner_down_buttom_p = 2130838286;
	public static final int spinner_down_mid = 2130838287;
	public static final int spinner_down_mid_draw = 2130838288;
	public static final int spinner_down_mid_p = 2130838289;
	public static final int spinner_down_p = 2130838290;
	public static final int spinner_down_sel = 2130838291;
	public static final int spinner_up = 2130838292;
	public static final int spinner_up_p = 2130838293;
	public static final int spinner_up_sel = 2130838294;
	public static final int start_bg_18_hint = 2130838295;
	public static final int start_bg_niu = 2130838296;
	public static final int start_button_d = 2130838297;
	public static final int start_button_u = 2130838298;
	public static final int start_logo = 2130838299;
	public static final int start_page_content = 2130838300;
	public static final int start_units_logo_on = 2130838301;
	public static final int superlargebag_pop_bg = 2130838302;
	/**
	 * superlargebase_privilege_ic_n is 2130838302 + n, and superlargebase_privilege_title_n is
	 * 2130838308 + n, for n in 1..6. For example, title_6 is 2130838314.
	 */
	public static final int superlargebase_privilege_ic_1 = 2130838303;
	public static final int superlargebase_privilege_ic_2 = 2130838304;
	public static final int superlargebase_privilege_ic_3 = 2130838305;
	public static final int superlargebase_privilege_ic_4 = 2130838306;
	public static final int superlargebase_privilege_ic_5 = 2130838307;
	public static final int superlargebase_privilege_ic_6 = 2130838308;
	public static final int superlargebase_privilege_title_1 = 2130838309;
	public static final int superlargebase_privilege_title_2 = 2130838310;
	public static final int superlargebase_privilege_title_3 = 2130838311;
	public static final int superlargebase_privilege_title_4 = 2130838312;
	public static final int superlargebase_privilege_title_5 = 2130838313;
	public static final int superlargebase_privilege_title_6 = 2130838314;
	public static final int tab_bg = 2130838315;
	public static final int tab_divider = 2130838316;
	public static final int tab_dj_sub = 2130838317;
	public static final int tab_left_sel = 2130838318;
	public static final int tab_mid_sel = 2130838319;
	public static final int tab_right_sel = 2130838320;
	public static final int tab_sub_left_p = 2130838321;
	public static final int tab_sub_mid_p = 2130838322;
	public static final int tab_sub_right_p = 2130838323;
	public static final int tab_widget = 2130838324;
	public static final int tab_widget_focus = 2130838325;
	public static final int tab_widget_gift_f = 2130838326;
	public static final int tab_widget_gift_f_1 = 2130838327;
	public static final int tab_widget_gift_sel = 2130838328;
	public static final int tab_widget_gift_sel_2 = 2130838329;
	public static final int tab_widget_p = 2130838330;
	public static final int tab_widget_room_fance_sel = 2130838331;
	/**
	 * taikku_menu_bar_bg (332) precedes all taiku_ fields, because 'k' sorts below 'u' at the
	 * fifth character.
	 */
	public static final int taikku_menu_bar_bg = 2130838332;
	/**
	 * The taiku_ fields start here at 2130838333 and end with the taiku_zfb group at 2130838509.
	 */
	public static final int taiku_appstore = 2130838333;
	public static final int taiku_appstore_p = 2130838334;
	public static final int taiku_arrow = 2130838335;
	public static final int taiku_btn_fly_sel = 2130838336;
	public static final int taiku_chat = 2130838337;
	public static final int taiku_chat_p = 2130838338;
	public static final int taiku_chat_sel = 2130838339;
	public static final int taiku_commom_dlg_square_btn_h_sel = 2130838340;
	public static final int taiku_commom_dlg_square_btn_h_sel2 = 2130838341;
	public static final int taiku_commom_dlg_square_btn_l_sel = 2130838342;
	public static final int taiku_commom_dlg_square_btn_l_sel2 = 2130838343;
	public static final int taiku_common_btn_cancel = 2130838344;
	/**
	 * taiku_downalod_btn and its _p field (345, 346) come before the taiku_download_btn trio (347
	 * to 349), because 'a' sorts below 'l'.
	 */
	public static final int taiku_downalod_btn = 2130838345;
	public static final int taiku_downalod_btn_p = 2130838346;
	public static final int taiku_download_btn = 2130838347;
	public static final int taiku_download_btn_p = 2130838348;
	public static final int taiku_download_btn_sel = 2130838349;
	public static final int taiku_download_inns_close = 2130838350;
	public static final int taiku_download_inns_close_p = 2130838351;
	public static final int taiku_egg_ic_sel = 2130838352;
	public static final int taiku_eggkick_iphone5s = 2130838353;
	public static final int taiku_exchange_btn = 2130838354;
	public static final int taiku_exchange_btn_p = 2130838355;
	public static final int taiku_exchange_btn_sel = 2130838356;
	public static final int taiku_exchange_default_icon = 2130838357;
	public static final int taiku_exchange_download_bg = 2130838358;
	public static final int taiku_exchange_download_bg_p = 2130838359;
	public static final int taiku_exchange_downloadbtn = 2130838360;
	public static final int taiku_exchange_ic_launcher = 2130838361;
	public static final int taiku_exchange_title_bg = 2130838362;
	public static final int taiku_explain_bk = 2130838363;
	public static final int taiku_familiy_icon_default = 2130838364;
	public static final int taiku_find = 2130838365;
	public static final int taiku_find_p = 2130838366;
	public static final int taiku_fly_screen_btn_h_sel = 2130838367;
	public static final int taiku_gfitpack_niu_unlock_room = 2130838368;
	public static final int taiku_giftpacks = 2130838369;
	public static final int taiku_giftpacks_chat = 2130838370;
	public static final int taiku_giftpacks_coin_ic = 2130838371;
	public static final int taiku_giftpacks_hot_ic = 2130838372;
	public static final int taiku_giftpacks_niu_challenge = 2130838373;
	public static final int taiku_giftpacks_niu_point_charge = 2130838374;
	public static final int taiku_giftpacks_niu_win = 2130838375;
	public static final int taiku_giftpacks_point = 2130838376;
	public static final int taiku_giftpacks_regist = 2130838377;
	public static final int taiku_giftpacks_vip_allroom_column = 2130838378;
	public static final int taiku_giftpacks_vip_singleroom_column = 2130838379;
	public static final int taiku_ic_app = 2130838380;
	public static final int taiku_ic_app_p = 2130838381;
	public static final int taiku_ic_market = 2130838382;
	public static final int taiku_ic_market_p = 2130838383;
	public static final int taiku_ic_me = 2130838384;
	public static final int taiku_ic_me_p = 2130838385;
	public static final int taiku_ic_my_attention = 2130838386;
	public static final int taiku_ic_my_attention_p = 2130838387;
	public static final int taiku_ic_setting = 2130838388;
	public static final int taiku_ic_setting_p = 2130838389;
	public static final int taiku_info = 2130838390;
	public static final int taiku_info_p = 2130838391;
	public static final int taiku_info_sel = 2130838392;
	public static final int taiku_input_cancel = 2130838393;
	public static final int taiku_input_cancel_p = 2130838394;
	public static final int taiku_kicked = 2130838395;
	public static final int taiku_kicked_p = 2130838396;
	public static final int taiku_kicked_sel = 2130838397;
	public static final int taiku_login_task_btn = 2130838398;
	public static final int taiku_lottery_btn_sel = 2130838399;
	public static final int taiku_luckdraw_btn = 2130838400;
	public static final int taiku_luckdraw_btn_p = 2130838401;
	public static final int taiku_luckdraw_btn_sel = 2130838402;
	public static final int taiku_menu_bar_icon_gold_charge = 2130838403;
	public static final int taiku_menu_bar_icon_modify_name = 2130838404;
	public static final int taiku_menu_bar_icon_my_attention = 2130838405;
	public static final int taiku_message = 2130838406;
	public static final int taiku_message_m = 2130838407;
	public static final int taiku_message_m_p = 2130838408;
	public static final int taiku_message_p = 2130838409;
	public static final int taiku_mp_btn_egg_list_sel = 2130838410;
	/**
	 * taiku_mp_kick_egg_n is 2130838410 + n for n in 1..9, so _9 is 419. The _anim, _anim2 and
	 * btn_list fields follow from 420.
	 */
	public static final int taiku_mp_kick_egg_1 = 2130838411;
	public static final int taiku_mp_kick_egg_2 = 2130838412;
	public static final int taiku_mp_kick_egg_3 = 2130838413;
	public static final int taiku_mp_kick_egg_4 = 2130838414;
	public static final int taiku_mp_kick_egg_5 = 2130838415;
	public static final int taiku_mp_kick_egg_6 = 2130838416;
	public static final int taiku_mp_kick_egg_7 = 2130838417;
	public static final int taiku_mp_kick_egg_8 = 2130838418;
	public static final int taiku_mp_kick_egg_9 = 2130838419;
	public static final int taiku_mp_kick_egg_anim = 2130838420;
	public static final int taiku_mp_kick_egg_anim2 = 2130838421;
	public static final int taiku_mp_kick_egg_btn_list_off = 2130838422;
	public static final int taiku_mp_kick_egg_btn_list_on = 2130838423;
	public static final int taiku_mp_msxc_downitem = 2130838424;
	public static final int taiku_mp_msxc_downitem_p = 2130838425;
	/**
	 * This blank final gets 2130838426 from the static block, between taiku_mp_msxc_downitem_p
	 * (425) and taiku_mpchat_bg_start_with_log (427).
	 */
	public static final int taiku_mp_msxc_downitem_sel;
	public static final int taiku_mpchat_bg_start_with_log = 2130838427;
	public static final int taiku_my_car = 2130838428;
	public static final int taiku_my_goldbean_eggkick_ic = 2130838429;
	public static final int taiku_my_goldbean_master_card_ic = 2130838430;
	public static final int taiku_my_vip = 2130838431;
	public static final int taiku_niu_btn_go_in_sel = 2130838432;
	public static final int taiku_niu_ic = 2130838433;
	public static final int taiku_niu_ic_p = 2130838434;
	public static final int taiku_niu_ic_sel = 2130838435;
	public static final int taiku_niu_start_button_d = 2130838436;
	public static final int taiku_niu_start_button_u = 2130838437;
	public static final int taiku_no_say = 2130838438;
	public static final int taiku_no_say_p = 2130838439;
	public static final int taiku_no_say_sel = 2130838440;
	public static final int taiku_phone_bind_new = 2130838441;
	public static final int taiku_prop_car = 2130838442;
	public static final int taiku_prop_common_vip = 2130838443;
	public static final int taiku_prop_supper_vip = 2130838444;
	public static final int taiku_radio_bg_sel = 2130838445;
	public static final int taiku_radio_sel = 2130838446;
	/**
	 * The taiku_room_ad fields take 447 to 452 in the order left down, sel, up, then right down,
	 * sel, up. The taiku_room_offline fields repeat that order at 462 to 467, so each offline id
	 * is the matching ad id + 15.
	 */
	public static final int taiku_room_ad_left_down = 2130838447;
	public static final int taiku_room_ad_left_sel = 2130838448;
	public static final int taiku_room_ad_left_up = 2130838449;
	public static final int taiku_room_ad_right_down = 2130838450;
	public static final int taiku_room_ad_right_sel = 2130838451;
	public static final int taiku_room_ad_right_up = 2130838452;
	public static final int taiku_room_free = 2130838453;
	public static final int taiku_room_gift_btn = 2130838454;
	public static final int taiku_room_gift_btn_p = 2130838455;
	public static final int taiku_room_gift_sel = 2130838456;
	public static final int taiku_room_giving_bg = 2130838457;
	public static final int taiku_room_giving_bg_count = 2130838458;
	public static final int taiku_room_giving_hint_bg = 2130838459;
	public static final int taiku_room_giving_hint_bg_2 = 2130838460;
	public static final int taiku_room_giving_line = 2130838461;
	public static final int taiku_room_offline_left_down = 2130838462;
	public static final int taiku_room_offline_left_sel = 2130838463;
	public static final int taiku_room_offline_left_up = 2130838464;
	public static final int taiku_room_offline_right_down = 2130838465;
	public static final int taiku_room_offline_right_sel = 2130838466;
	public static final int taiku_room_offline_right_up = 2130838467;
	public static final int taiku_setting = 2130838468;
	public static final int taiku_setting_p = 2130838469;
	public static final int taiku_setting_switch_btn_off = 2130838470;
	public static final int taiku_setting_switch_btn_on = 2130838471;
	public static final int taiku_slb_bg = 2130838472;
	public static final int taiku_slb_btn = 2130838473;
	/**
	 * taiku_slb_btn_p (477) is four past taiku_slb_btn (473), because the three btn_get fields
	 * sort between them ('g' is below 'p').
	 */
	public static final int taiku_slb_btn_get = 2130838474;
	public static final int taiku_slb_btn_get_p = 2130838475;
	public static final int taiku_slb_btn_get_sel = 2130838476;
	public static final int taiku_slb_btn_p = 2130838477;
	public static final int taiku_slb_btn_sel = 2130838478;
	public static final int taiku_slb_chaozhi = 2130838479;
	public static final int taiku_slb_close = 2130838480;
	public static final int taiku_slb_close_p = 2130838481;
	public static final int taiku_slb_close_sel = 2130838482;
	public static final int taiku_slb_coin = 2130838483;
	public static final int taiku_slb_content_bg = 2130838484;
	public static final int taiku_slb_fail = 2130838485;
	public static final int taiku_slb_head_bg = 2130838486;
	public static final int taiku_slb_line = 2130838487;
	public static final int taiku_slb_line_bg = 2130838488;
	public static final int taiku_slb_line_bottom = 2130838489;
	public static final int taiku_slb_mid_bg = 2130838490;
	public static final int taiku_slb_no_btn = 2130838491;
	public static final int taiku_slb_no_btn_p = 2130838492;
	public static final int taiku_slb_no_btn_sel = 2130838493;
	public static final int taiku_slb_succ = 2130838494;
	public static final int taiku_slb_title = 2130838495;
	public static final int taiku_slb_title_pic = 2130838496;
	public static final int taiku_superlargebag_get_btn = 2130838497;
	public static final int taiku_superlargebag_get_common = 2130838498;
	public static final int taiku_superlargebag_get_p = 2130838499;
	public static final int taiku_superlargebag_line = 2130838500;
	public static final int taiku_userinfo_img_mask = 2130838501;
	public static final int taiku_zfb_pay_bg0 = 2130838502;
	public static final int taiku_zfb_pay_bg1 = 2130838503;
	public static final int taiku_zfb_pay_btn = 2130838504;
	public static final int taiku_zfb_pay_btn_p = 2130838505;
	public static final int taiku_zfb_pay_btn_sel = 2130838506;
	public static final int taiku_zfb_pay_type_off = 2130838507;
	public static final int taiku_zfb_pay_type_on = 2130838508;
	public static final int taiku_zfb_pay_type_sel = 2130838509;
	/**
	 * talkto (510) and talktoshower (511) follow the taiku_ fields, since "tai" sorts below "tal".
	 */
	public static final int talkto = 2130838510;
	public static final int talktoshower = 2130838511;
	public static final int title_bar = 2130838512;
	/**
	 * The top_ fields (513 to 517) come before both topbar_ fields (518, 519), because '_' sorts
	 * below 'b'.
	 */
	public static final int top_bar_new = 2130838513;
	public static final int top_logo = 2130838514;
	public static final int top_set_btn = 2130838515;
	public static final int top_set_on = 2130838516;
	public static final int top_user_btn = 2130838517;
	public static final int topbar_commmon_icon_bg = 2130838518;
	/**
	 * This is the last field of the first unbroken run, at 2130838519. The next field,
	 * userinfo_attention, is 2130838537, so no field in this class holds 2130838520 to 2130838536.
	 */
	public static final int topbar_conmmon_icon_focus_bg = 2130838519;
	/**
	 * The second run starts here at 2130838537 and climbs by one per field to xtgj_icon. Here a
	 * field's value is 2130838537 plus its distance below this line.
	 */
	public static final int userinfo_attention = 2130838537;
	public static final int userinfo_attention_bg = 2130838538;
	public static final int userinfo_attention_bg_off = 2130838539;
	public static final int userinfo_attention_bg_on = 2130838540;
	public static final int userinfo_attention_off = 2130838541;
	public static final int userinfo_bar_seprated = 2130838542;
	public static final int userinfo_edit_btn = 2130838543;
	public static final int userinfo_edit_icon = 2130838544;
	public static final int userinfo_edit_icon_p = 2130838545;
	public static final int userinfo_edit_save_btn = 2130838546;
	public static final int userinfo_edit_save_icon = 2130838547;
	public static final int userinfo_edit_save_icon_p = 2130838548;
	public static final int userinfo_fans = 2130838549;
	public static final int userinfo_gift_ranking_line = 2130838550;
	public static final int userinfo_level_icon = 2130838551;
	public static final int userinfo_level_midline_seprated = 2130838552;
	public static final int userinfo_like_save_icon = 2130838553;
	public static final int userinfo_like_save_icon_p = 2130838554;
	public static final int userinfo_location = 2130838555;
	public static final int userinfo_money_icon = 2130838556;
	public static final int userinfo_setting_save_icon = 2130838557;
	public static final int userinfo_top_bg = 2130838558;
	public static final int userinfo_top_bottom_line = 2130838559;
	/**
	 * userlevel0 to userlevel27 take 2130838560 to 2130838587 in character order. userlevel2 is
	 * userlevel0 + 12, because userlevel10 to userlevel19 sort before it. userlevel9 is the
	 * largest of the group.
	 */
	public static final int userlevel0 = 2130838560;
	public static final int userlevel1 = 2130838561;
	public static final int userlevel10 = 2130838562;
	public static final int userlevel11 = 2130838563;
	public static final int userlevel12 = 2130838564;
	public static final int userlevel13 = 2130838565;
	public static final int userlevel14 = 2130838566;
	public static final int userlevel15 = 2130838567;
	public static final int userlevel16 = 2130838568;
	public static final int userlevel17 = 2130838569;
	public static final int userlevel18 = 2130838570;
	public static final int userlevel19 = 2130838571;
	public static final int userlevel2 = 2130838572;
	public static final int userlevel20 = 2130838573;
	public static final int userlevel21 = 2130838574;
	public static final int userlevel22 = 2130838575;
	public static final int userlevel23 = 2130838576;
	public static final int userlevel24 = 2130838577;
	public static final int userlevel25 = 2130838578;
	public static final int userlevel26 = 2130838579;
	public static final int userlevel27 = 2130838580;
	public static final int userlevel3 = 2130838581;
	public static final int userlevel4 = 2130838582;
	public static final int userlevel5 = 2130838583;
	public static final int userlevel6 = 2130838584;
	public static final int userlevel7 = 2130838585;
	public static final int userlevel8 = 2130838586;
	public static final int userlevel9 = 2130838587;
	public static final int vip_buy_lucky = 2130838588;
	public static final int vip_item_more = 2130838589;
	public static final int vip_item_more_click = 2130838590;
	public static final int vip_month_dlg_bg = 2130838591;
	public static final int vote_btn = 2130838592;
	public static final int vote_select = 2130838593;
	public static final int vote_select_p = 2130838594;
	/**
	 * This is the highest value in the class, 2130838595. It is still below Integer.MAX_VALUE
	 * (2147483647), so every literal here fits an int without overflow.
	 */
	public static final int xtgj_icon = 2130838595;

	// These ids are assigned at class initialization rather than as compile-time constants.
	static {
		// The static block runs once, when the class is initialized. That happens on the first
		// read of one of these thirteen fields, not on reads of the constants, which are compiled
		// into callers. Each blank final must be assigned exactly once here. Leaving one out, or
		// assigning it twice, is a compile error.
		app_icon = 2130837509;
		// girl11 to girl18 are assigned in name order, 2130837781 to 2130837788, continuing from
		// girl08 at 2130837780.
		girl11 = 2130837781;
		girl12 = 2130837782;
		girl13 = 2130837783;
		girl14 = 2130837784;
		girl15 = 2130837785;
		girl16 = 2130837786;
		girl17 = 2130837787;
		girl18 = 2130837788;
		// mp_guide_img1 to mp_guide_img3 get 2130838018 to 2130838020, one step apart, in name
		// order.
		mp_guide_img1 = 2130838018;
		mp_guide_img2 = 2130838019;
		mp_guide_img3 = 2130838020;
		// This is the last blank final. Its 2130838426 keeps the run unbroken between its _p
		// neighbour at 425 and the field at 427.
		taiku_mp_msxc_downitem_sel = 2130838426;
	}
}
