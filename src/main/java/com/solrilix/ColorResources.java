/*
 * Holds a flat table of int constants, one per named color entry, with no methods and no state
 * beyond these static finals. Values lie between 2131296256 and 2131296475 and are listed by name,
 * not by value, so fields that are neighbors in the source are often far apart numerically. Fields
 * given a value on their declaration line are compile-time constants that javac copies into every
 * class that reads them, so changing one means recompiling its readers. The blank finals set in
 * the static block are read from this class at run time, and the first such read triggers its
 * initialization.
 */
package com.solrilix;

/**
 * Declared final so it cannot be subclassed, and every member is static, so callers use it through
 * the class name without an instance.
 */
public final class ColorResources {
   public static final int ad_notify_color = 2131296345;
   public static final int alpha_mid_black = 2131296277;
   public static final int alpha_red = 2131296289;
   public static final int alphablue = 2131296291;
   /**
    * Name order and value order differ here. alphe_black is 2131296263, alphe_black_a 2131296264,
    * alphe_black_47 2131296265, alphe_black_80 2131296266 and alphe_black_90 2131296267, while
    * alphe_black_0 is 2131296272 and alphe_black_30 is 2131296322, so a numeric suffix does not
    * predict the value.
    */
   public static final int alphe_black = 2131296263;
   public static final int alphe_black_0 = 2131296272;
   public static final int alphe_black_30 = 2131296322;
   public static final int alphe_black_47;
   public static final int alphe_black_80 = 2131296266;
   public static final int alphe_black_90 = 2131296267;
   public static final int alphe_black_a = 2131296264;
   /**
    * The alphe_white series does not rise with its suffix either: suffixes 10, 15, 40, 60, 30 and
    * 90 map to 2131296257 through 2131296262 in that order, and the 40 entry is set in the static
    * block.
    */
   public static final int alphe_white_10 = 2131296257;
   public static final int alphe_white_15 = 2131296258;
   public static final int alphe_white_30 = 2131296261;
   public static final int alphe_white_40;
   public static final int alphe_white_60 = 2131296260;
   public static final int alphe_white_90 = 2131296262;
   public static final int av_waiting_color = 2131296305;
   /**
    * These four take consecutive values: back_button_normal 2131296338, back_button_shadow_normal
    * 2131296339, back_button_focus 2131296340 and back_button_shadow_focus 2131296341, so the
    * normal pair comes before the focus pair numerically.
    */
   public static final int back_button_focus = 2131296340;
   public static final int back_button_normal = 2131296338;
   public static final int back_button_shadow_focus = 2131296341;
   public static final int back_button_shadow_normal = 2131296339;
   public static final int black;
   /**
    * black_2 (2131296274) has a larger value than black_3 (2131296273), and black itself,
    * 2131296270, is assigned in the static block rather than on its declaration.
    */
   public static final int black_2 = 2131296274;
   public static final int black_3 = 2131296273;
   public static final int blue = 2131296290;
   public static final int btn_tab_bg = 2131296460;
   public static final int btn_tab_bg_p = 2131296461;
   public static final int charge_color = 2131296321;
   public static final int chat_caption_color = 2131296319;
   public static final int chat_name_color = 2131296318;
   public static final int chat_text_color = 2131296292;
   public static final int chat_text_shadow = 2131296293;
   public static final int chat_view_bg_color = 2131296320;
   public static final int checkbox_color = 2131296286;
   public static final int color_divider = 2131296304;
   /**
    * common_btn_high and common_btn_low are blank finals; the static block gives low 2131296349
    * and high 2131296350. Neither is a compile-time constant, so neither can be used as a case
    * label or an annotation argument.
    */
   public static final int common_btn_high;
   public static final int common_btn_low;
   public static final int common_btn_text_color_high = 2131296464;
   public static final int common_btn_text_color_low = 2131296465;
   public static final int common_content_bg = 2131296351;
   public static final int common_deep_orange = 2131296383;
   public static final int common_dlg_bg;
   public static final int common_dlg_square_btn_h = 2131296404;
   public static final int common_dlg_square_btn_h_p = 2131296405;
   public static final int common_dlg_square_btn_l_p = 2131296406;
   public static final int common_dlg_title = 2131296390;
   public static final int common_dlg_title_bg = 2131296389;
   public static final int common_edittext_text = 2131296384;
   /**
    * The square-button entries form one run. High common and focus are 2131296397 and 2131296398,
    * low common and focus are 2131296399 and 2131296400, text is 2131296401, small common and
    * focus are 2131296402 and 2131296403, and the common_dlg_square_btn trio follows at 2131296404
    * to 2131296406.
    */
   public static final int common_high_square_btn_common = 2131296397;
   public static final int common_high_square_btn_focus = 2131296398;
   public static final int common_list_item_buttom_line = 2131296372;
   public static final int common_list_item_focus = 2131296370;
   public static final int common_listview_bg;
   public static final int common_low_square_btn_common = 2131296399;
   public static final int common_low_square_btn_focus = 2131296400;
   public static final int common_progress_bg = 2131296371;
   public static final int common_small_square_btn_common = 2131296402;
   public static final int common_small_square_btn_focus = 2131296403;
   public static final int common_square_btn_text = 2131296401;
   /**
    * The common_text series spans 2131296375 to 2131296382. Black, white and gary_low (375 to 377)
    * are set in the static block, while gary_high, orange, blue, red and shadow (378 to 382) are
    * inline.
    */
   public static final int common_text_black;
   public static final int common_text_blue = 2131296380;
   public static final int common_text_color_black_white = 2131296466;
   public static final int common_text_color_white_black = 2131296467;
   public static final int common_text_gary_high = 2131296378;
   public static final int common_text_gary_low;
   public static final int common_text_orange = 2131296379;
   public static final int common_text_red = 2131296381;
   public static final int common_text_shadow = 2131296382;
   public static final int common_text_white;
   public static final int d_white = 2131296279;
   /**
    * detail_title_color is 2131296312 and its _p variant is 2131296313. For gift_color the _p
    * variant (2131296314) comes first and the plain name (2131296315) follows, so a suffix does
    * not decide which member of a pair is lower.
    */
   public static final int detail_title_color = 2131296312;
   public static final int detail_title_color_p = 2131296313;
   public static final int detailtextcolor = 2131296468;
   public static final int dialog_transparent_background;
   public static final int edit_hint_text = 2131296285;
   /**
    * The four editor label colors take consecutive values, 2131296295 to 2131296298, in suffix
    * order.
    */
   public static final int editor_label1_color = 2131296295;
   public static final int editor_label2_color = 2131296296;
   public static final int editor_label3_color = 2131296297;
   public static final int editor_label4_color = 2131296298;
   public static final int exchange_fliper = 2131296443;
   public static final int font_disabled = 2131296439;
   public static final int font_pressed = 2131296438;
   public static final int fragement_left_list_text;
   public static final int fragment_bg;
   public static final int fragment_left_list_item_focus;
   public static final int gift_bg = 2131296275;
   public static final int gift_bg_color = 2131296316;
   public static final int gift_color = 2131296315;
   public static final int gift_color_p = 2131296314;
   public static final int gray_list = 2131296271;
   public static final int green = 2131296325;
   public static final int group_color = 2131296306;
   public static final int group_shadow = 2131296307;
   public static final int halftransparent;
   public static final int help_text_color = 2131296310;
   public static final int host_name_color = 2131296302;
   public static final int img_eft_item_bg_cover_selected = 2131296347;
   public static final int img_eft_item_imageview_bg = 2131296348;
   public static final int input_color = 2131296282;
   /**
    * input_title, input_hint, input_edit_hint and input_edit_content are consecutive, 2131296326
    * to 2131296329, while input_color and input_shadow sit apart at 2131296282 and 2131296283.
    */
   public static final int input_edit_content = 2131296329;
   public static final int input_edit_hint = 2131296328;
   public static final int input_hint = 2131296327;
   public static final int input_shadow = 2131296283;
   public static final int input_title = 2131296326;
   public static final int item_label = 2131296441;
   public static final int item_text = 2131296442;
   public static final int light_black = 2131296278;
   public static final int list_item_info_bg_color = 2131296301;
   public static final int list_item_soft_name = 2131296437;
   public static final int list_search_text_color = 2131296303;
   public static final int live_tab_text_color = 2131296470;
   /**
    * All four livelist tab text colors are blank finals set in the static block: focus 2131296393,
    * normal 2131296394, focus_shandow 2131296395 and normal_shandow 2131296396. The bottom-bar
    * entry just below stays inline at 2131296392.
    */
   public static final int livelist_tab_text_focus;
   public static final int livelist_tab_text_focus_shandow;
   public static final int livelist_tab_text_normal;
   public static final int livelist_tab_text_normal_shandow;
   public static final int livelist_tab_title_bottom_focus = 2131296392;
   public static final int login_btn_text = 2131296284;
   public static final int login_label_text = 2131296287;
   public static final int logoTextColor = 2131296440;
   public static final int lucky_number;
   public static final int main_tab_color_sel = 2131296471;
   public static final int market_suppoer_vip_corbet_bg = 2131296410;
   public static final int market_suppoer_vip_icon_bg = 2131296409;
   public static final int marquee_text_color = 2131296311;
   public static final int mid_black = 2131296276;
   public static final int notify_fake_room = 2131296343;
   public static final int orange = 2131296342;
   public static final int pink = 2131296268;
   public static final int query_list_even_bg = 2131296332;
   /**
    * query_list_item_1 to query_list_item_4 run from 2131296334 to 2131296337, directly after the
    * even and odd backgrounds at 2131296332 and 2131296333.
    */
   public static final int query_list_item_1 = 2131296334;
   public static final int query_list_item_2 = 2131296335;
   public static final int query_list_item_3 = 2131296336;
   public static final int query_list_item_4 = 2131296337;
   public static final int query_list_odd_bg = 2131296333;
   public static final int query_title_bg = 2131296391;
   public static final int radio_female_color = 2131296299;
   public static final int radio_male_color = 2131296300;
   public static final int ranking_btn_bg_color = 2131296472;
   public static final int ranking_item_name = 2131296368;
   public static final int ranking_item_num = 2131296369;
   public static final int ranking_listitem_focus = 2131296354;
   public static final int ranking_tab_bottom_color = 2131296473;
   public static final int ranking_tab_bottom_off = 2131296356;
   public static final int ranking_tab_bottom_on = 2131296355;
   public static final int ranking_tab_content_bg = 2131296357;
   /**
    * Among the ranking_tab_text entries only gray (2131296359) is inline. White 2131296358, black
    * 2131296360, black2 2131296361 and orange 2131296362 are set in the static block.
    */
   public static final int ranking_tab_text_black;
   public static final int ranking_tab_text_black2;
   public static final int ranking_tab_text_gray = 2131296359;
   public static final int ranking_tab_text_orange;
   public static final int ranking_tab_text_white;
   public static final int ranking_tab_title = 2131296385;
   public static final int ranking_top_bg = 2131296352;
   public static final int red;
   public static final int red_talk_color = 2131296344;
   public static final int right_menu_row_text_bg = 2131296455;
   public static final int right_menu_row_text_bg_d = 2131296456;
   public static final int room_chat_pannel_btn_focus = 2131296387;
   public static final int room_fly_sreen_h_btn = 2131296407;
   public static final int room_giftlist_bg = 2131296386;
   public static final int smily_bg_color = 2131296317;
   public static final int tab_font = 2131296331;
   public static final int taiku_bg = 2131296422;
   public static final int taiku_btn_reg_price_high = 2131296444;
   public static final int taiku_btn_reg_price_low = 2131296445;
   public static final int taiku_common_dlg_bg = 2131296411;
   public static final int taiku_common_dlg_content_text_black = 2131296413;
   public static final int taiku_common_dlg_content_text_white = 2131296414;
   public static final int taiku_common_dlg_title_bg = 2131296412;
   public static final int taiku_common_prop_intro = 2131296417;
   public static final int taiku_common_prop_time = 2131296416;
   public static final int taiku_common_prop_time_hint = 2131296415;
   public static final int taiku_giftpacks_btn_text_no = 2131296429;
   public static final int taiku_giftpacks_btn_text_yes = 2131296428;
   public static final int taiku_livelist_refreach_bg = 2131296419;
   public static final int taiku_livelist_refreach_hint = 2131296418;
   /**
    * The six pay price entries are all blank finals with consecutive values: clear_d 2131296449,
    * clear_n 2131296450, fuzzy_d 2131296451, fuzzy_n 2131296452, common_d 2131296453 and common_n
    * 2131296454. Their value order is therefore clear, fuzzy, common, not the alphabetical order
    * used here.
    */
   public static final int taiku_pay_price_color_clear_d;
   public static final int taiku_pay_price_color_clear_n;
   public static final int taiku_pay_price_color_common_d;
   public static final int taiku_pay_price_color_common_n;
   public static final int taiku_pay_price_color_fuzzy_d;
   public static final int taiku_pay_price_color_fuzzy_n;
   public static final int taiku_phone_number_color = 2131296474;
   public static final int taiku_radio_bg_off = 2131296458;
   public static final int taiku_radio_bg_on = 2131296457;
   public static final int taiku_radio_text = 2131296459;
   public static final int taiku_ring_color = 2131296423;
   /**
    * The room fance entries run from 2131296430 to 2131296436 in this order: surpass common and
    * focus, owed common and focus, select_tab (set in the static block), tab and tab_sel.
    */
   public static final int taiku_room_fance_owed_common = 2131296432;
   public static final int taiku_room_fance_owed_focus = 2131296433;
   public static final int taiku_room_fance_select_tab;
   public static final int taiku_room_fance_surpass_common = 2131296430;
   public static final int taiku_room_fance_surpass_focus = 2131296431;
   public static final int taiku_room_fance_tab = 2131296435;
   public static final int taiku_room_fance_tab_sel = 2131296436;
   public static final int taiku_room_menu_normal = 2131296421;
   public static final int taiku_room_menu_selected = 2131296420;
   public static final int taiku_skyid;
   /**
    * taiku_username_common, taiku_username_host and taiku_username_vip are set in the static block
    * to 2131296446, 2131296447 and 2131296448.
    */
   public static final int taiku_username_common;
   public static final int taiku_username_host;
   public static final int taiku_username_vip;
   public static final int taiku_vip_gold_bk = 2131296426;
   public static final int taiku_vip_gold_txt = 2131296427;
   public static final int taiku_vote_text_color = 2131296424;
   /**
    * At 2131296475 this is the highest value in the class, and it sits apart from its _n and _p
    * entries at 2131296462 and 2131296463.
    */
   public static final int taiku_zfb_pay_btn_text_color = 2131296475;
   public static final int taiku_zfb_pay_btn_text_n = 2131296462;
   public static final int taiku_zfb_pay_btn_text_p = 2131296463;
   public static final int topbar_title_color = 2131296294;
   public static final int transparent_background = 2131296323;
   public static final int transparent_dark = 2131296408;
   public static final int user_hint = 2131296330;
   public static final int userinfo_bar_bg = 2131296365;
   public static final int userinfo_bar_inner = 2131296366;
   public static final int userinfo_level_text = 2131296364;
   public static final int userinfo_show_gift_bg = 2131296363;
   public static final int userinfo_sign = 2131296367;
   public static final int usr_label_color = 2131296308;
   public static final int usr_name_color = 2131296309;
   /**
    * white holds 2131296256, the lowest value in the class.
    */
   public static final int white = 2131296256;
   public static final int white_c = 2131296280;
   public static final int white_dc = 2131296281;

   static {
      // Runs once, when the class is first initialized, and every blank final above must be
      // assigned exactly once here or compilation fails. No assignment reads another field, so the
      // order of these lines does not affect the results.
      alphe_black_47 = 2131296265;
      alphe_white_40 = 2131296259;
      black = 2131296270;
      common_btn_high = 2131296350;
      common_btn_low = 2131296349;
      common_dlg_bg = 2131296388;
      common_listview_bg = 2131296353;
      common_text_black = 2131296375;
      common_text_gary_low = 2131296377;
      common_text_white = 2131296376;
      dialog_transparent_background = 2131296324;
      fragement_left_list_text = 2131296469;
      fragment_bg = 2131296374;
      fragment_left_list_item_focus = 2131296373;
      halftransparent = 2131296346;
      livelist_tab_text_focus = 2131296393;
      livelist_tab_text_focus_shandow = 2131296395;
      livelist_tab_text_normal = 2131296394;
      livelist_tab_text_normal_shandow = 2131296396;
      lucky_number = 2131296269;
      ranking_tab_text_black = 2131296360;
      ranking_tab_text_black2 = 2131296361;
      ranking_tab_text_orange = 2131296362;
      ranking_tab_text_white = 2131296358;
      red = 2131296288;
      taiku_pay_price_color_clear_d = 2131296449;
      taiku_pay_price_color_clear_n = 2131296450;
      taiku_pay_price_color_common_d = 2131296453;
      taiku_pay_price_color_common_n = 2131296454;
      taiku_pay_price_color_fuzzy_d = 2131296451;
      taiku_pay_price_color_fuzzy_n = 2131296452;
      taiku_room_fance_select_tab = 2131296434;
      taiku_skyid = 2131296425;
      taiku_username_common = 2131296446;
      taiku_username_host = 2131296447;
      taiku_username_vip = 2131296448;
   }
}
