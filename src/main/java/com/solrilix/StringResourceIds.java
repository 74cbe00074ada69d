/*
 * Declares a flat table of named int constants and nothing else: there are no methods, no instance
 * fields and no code that reads or changes a value. Each field is public, static and final with a
 * literal initializer, which makes it a compile-time constant that javac copies into every class
 * that names it. Callers therefore share no runtime state with this class, and reading one of
 * these fields does not even trigger the class's initialization. Every value is a ten-digit number
 * beginning with 2131. Declaration order mostly does not follow numeric order, apart from the
 * stretches noted below.
 */
package com.solrilix;

/**
 * Being final, the class cannot be extended. Because it declares no constructor, Java supplies a
 * public no-argument one, so instances can be created, but they carry no state. Every field is
 * reached through the class name, e.g. StringResourceIds.cancel yields 2131099871.
 */
public final class StringResourceIds {
	/**
	 * An edited number only reaches code compiled against the new value. A class built earlier
	 * keeps the old literal, for example 2131099889 for about_title, until it is recompiled, so a
	 * change here must be followed by a full rebuild of every user.
	 */
	public static final int about_title = 2131099889;
	/**
	 * Every value here exceeds 1073741823, half of Integer.MAX_VALUE, so int arithmetic that adds
	 * any two of them wraps. For example, about_title plus account is 2131099889 + 2131099689 =
	 * 4262199578, which as an int becomes 4262199578 − 4294967296 = −32767718.
	 */
	public static final int account = 2131099689;
	/**
	 * account (2131099689) and act_empty (2131099777) are adjacent by name but 88 apart in value.
	 * Neighbouring names in this block are not numeric neighbours, so no value can be derived from
	 * another by adding an offset.
	 */
	public static final int act_empty = 2131099777;
	/**
	 * chat_time_ms, chat_time_minute and chat_time_hour hold the consecutive values 2131100098,
	 * 2131100099 and 2131100100, which rise in the order these lines declare them.
	 */
	public static final int chat_time_ms = 2131100098;
	public static final int chat_time_minute = 2131100099;
	public static final int chat_time_hour = 2131100100;
	/**
	 * The four chat_public/chat_private constants fill 2131099963 to 2131099966 without a gap,
	 * alternating public and private: chat_public 2131099963, chat_private 2131099964,
	 * chat_public_pannel 2131099965, chat_private_pannel 2131099966.
	 */
	public static final int chat_public = 2131099963;
	public static final int chat_private = 2131099964;
	public static final int chat_public_pannel = 2131099965;
	public static final int chat_private_pannel = 2131099966;
	/**
	 * Each about_version_hintN equals 2131100380 + N; for hint3 that gives 2131100380 + 3 =
	 * 2131100383. A fifth hint computed by the same rule would land on 2131100385, which
	 * room_welcome_hint_name already holds. The value below hint1, 2131100380, is
	 * fragement_left_btn_regist.
	 */
	public static final int about_version_hint1 = 2131100381;
	public static final int about_version_hint2 = 2131100382;
	public static final int about_version_hint3 = 2131100383;
	public static final int about_version_hint4 = 2131100384;
	/**
	 * about_title (2131099889) sits between help (2131099888) and help_title (2131099890).
	 * about_dlg_btn and about_btn_hint follow at 2131099896 and 2131099897, just above
	 * gift_no_sel_hint (2131099895).
	 */
	public static final int about_dlg_btn = 2131099896;
	public static final int about_btn_hint = 2131099897;
	/**
	 * The favourite-room results interleave: add_fav_room_err 2131100056, del_fav_room_err
	 * 2131100057, add_fav_room_succ 2131100058, del_fav_room_succ 2131100059. The del_* pair is
	 * declared much further down, so an add value and its del partner always differ by exactly 1.
	 */
	public static final int add_fav_room_err = 2131100056;
	public static final int add_fav_room_succ = 2131100058;
	public static final int alxc_intruduce = 2131100033;
	public static final int all_people = 2131099988;
	/**
	 * app_name and app_ver hold 2131099680 and 2131099681. The next value, 2131099682, belongs to
	 * app_copy, which is declared in the alphabetical block near the end of the class.
	 */
	public static final int app_name = 2131099680;
	public static final int app_ver = 2131099681;
	/**
	 * av_waiting_1, av_waiting_2 and av_waiting_finish take 2131099806 to 2131099808. The run
	 * continues with av_waiting_loading (2131099809) and av_waiting_buffer (2131099810), which are
	 * declared later with buffer first, so their name order is the reverse of their value order.
	 */
	public static final int av_waiting_1 = 2131099806;
	public static final int av_waiting_2 = 2131099807;
	public static final int av_waiting_finish = 2131099808;
	/**
	 * Since each field is a constant variable, it can serve as a switch case label. Two constants
	 * with equal values could not both label cases in one switch. back (2131099883) and btn_back
	 * (2131099925), for instance, differ, so both can appear together.
	 */
	public static final int back = 2131099883;
	public static final int baguang = 2131100172;
	/**
	 * bind_email (2131099842) and bind_email_success (2131099843) are consecutive even though
	 * check_nick_err is declared between them. Both sit inside the long label_* run described
	 * below.
	 */
	public static final int bind_email = 2131099842;
	/**
	 * bind_email_err and bind_email_err110110 (2131100064, 2131100065) belong to a run that starts
	 * at pwd_find_err (2131100060) and continues through pwd_find_err140139, login_err140139 and
	 * login_err110105. It then goes past these two to get_bind_mail_err (2131100066) and
	 * check_nick_err (2131100067). The digits inside the names do not appear in the values.
	 */
	public static final int bind_email_err = 2131100064;
	public static final int bind_email_err110110 = 2131100065;
	public static final int check_nick_err = 2131100067;
	public static final int bind_email_success = 2131099843;
	/**
	 * balance (2131099873) and balance_get_fail (2131100076) share a prefix but differ by 203.
	 * balance begins a dense stretch that runs through get_order_waiting, start_charge_waiting and
	 * onward past back (2131099883).
	 */
	public static final int balance = 2131099873;
	public static final int balance_get_fail = 2131100076;
	/**
	 * Seven constants fill 2131100962 to 2131100968 without a gap, although they are declared in
	 * four places: book 962, book_order_vip_hint_low 963, book_order_vip_hint_high 964,
	 * chat_vip_pay_content 965, movie_vip_pay_content 966, book_vip_pay_content 967 and
	 * common_pay_commit 968.
	 */
	public static final int book_order_vip_hint_low = 2131100963;
	public static final int book_order_vip_hint_high = 2131100964;
	public static final int book = 2131100962;
	public static final int book_vip_pay_content = 2131100967;
	/**
	 * cancel and cancel2 are 2131099871 and 2131099872, with register_commit at 2131099870 just
	 * below. The similarly named common_cancel and taiku_room_cancel hold 2131100378 and
	 * 2131100885, so names that look alike do not imply equal values.
	 */
	public static final int cancel = 2131099871;
	public static final int cancel2 = 2131099872;
	public static final int car_get_user_car_err = 2131100074;
	public static final int change_nick_title = 2131100035;
	/**
	 * change_psw (2131099774) starts a run of six: connect_err 2131099775, time_out 2131099776,
	 * act_empty 2131099777, pwd_empty 2131099778 and check_pwd 2131099779. connect_err and
	 * time_out are declared far below.
	 */
	public static final int change_psw = 2131099774;
	public static final int charge = 2131099882;
	public static final int check_act = 2131100050;
	public static final int check_pwd = 2131099779;
	/**
	 * chat_room_edit_hint, chat_room_edit_hint_2 and chat_room_edit_fly_hint are consecutive
	 * (2131100605, 2131100606, 2131100607). They sit between free_entry_app (2131100604) and
	 * welcome_you_to_room (2131100608).
	 */
	public static final int chat_room_edit_hint = 2131100605;
	public static final int chat_room_edit_hint_2 = 2131100606;
	public static final int chat_room_edit_fly_hint = 2131100607;
	public static final int chat_vip_pay_content = 2131100965;
	/**
	 * click_get is 2131099725. Its partners click_get_succ (2131099726) and click_get_fail
	 * (2131099727) are declared later with fail first, which reverses their numeric order.
	 */
	public static final int click_get = 2131099725;
	public static final int common_pay_commit = 2131100968;
	public static final int column_vip = 2131100116;
	/**
	 * conn_failed (2131100045) falls in a run from err_no_net (2131100041) through
	 * err_get_room_list, err_get_user_info, gps_locatting_net_err, conn_failed, room_addr_failed,
	 * room_detail_failed and room_media_failed to room_has_opened_err (2131100049). Each value
	 * from 2131100041 to 2131100100 is held by some constant in this class.
	 */
	public static final int conn_failed = 2131100045;
	public static final int connect_waiting = 2131099767;
	/**
	 * day is 2131100613. The other day constants are unrelated numbers: label_set_day 2131099852,
	 * spinner_day_prompt 2131099855 and ranking_day 2131100247.
	 */
	public static final int day = 2131100613;
	public static final int defalt_host_name = 2131100177;
	public static final int default_nick_name = 2131100007;
	public static final int del_fav_room_err = 2131100057;
	public static final int del_fav_room_succ = 2131100059;
	/**
	 * download_now, dowload_percent and download_success are consecutive (2131100588, 2131100589,
	 * 2131100590). download (2131100850) and download_nonetwork (2131100597) lie elsewhere, so the
	 * download_* prefix does not mark a numeric block.
	 */
	public static final int dowload_percent = 2131100589;
	public static final int download = 2131100850;
	public static final int download_nonetwork = 2131100597;
	public static final int download_now = 2131100588;
	public static final int download_success = 2131100590;
	/**
	 * err_500 (2131100077) sits in an unbroken run from nick_get_err (2131100068) to
	 * str_pay_not_enough_error (2131100092). The run mixes nick, head, rank, gift, hands, plug and
	 * pay failures in value order, while their declarations are scattered across the class.
	 */
	public static final int err_500 = 2131100077;
	public static final int err_forbidden = 2131099711;
	public static final int err_get_order = 2131100087;
	public static final int err_get_room_list = 2131100042;
	public static final int err_get_user_info = 2131100043;
	public static final int err_load_pay_plug = 2131100089;
	public static final int err_load_plug = 2131100088;
	public static final int err_no_net = 2131100041;
	/**
	 * err_permission and err_permission_leave are 2131099995 and 2131099996. Counting on through
	 * please_sel_privte_obj and finish_user_info reaches gift_charge_ino_format at 2131099999,
	 * whose +1 is gift_charge_ino_format2 at 2131100000. The shared leading digits change inside
	 * this single run.
	 */
	public static final int err_permission = 2131099995;
	public static final int err_permission_leave = 2131099996;
	public static final int every_day = 2131099691;
	/**
	 * find_pwd (2131099841) is one above find_pwd_success (2131099840), although it is declared
	 * first. Both sit between label_hint_bind (2131099839) and bind_email (2131099842).
	 */
	public static final int find_pwd = 2131099841;
	public static final int find_pwd_success = 2131099840;
	public static final int fly_word_hint = 2131099719;
	/**
	 * focus and focused are 2131100191 and 2131100192. btn_focus (2131100193) and btn_cancel_focus
	 * (2131100194) continue the run but are declared in the alphabetical block, cancel before
	 * focus.
	 */
	public static final int focus = 2131100191;
	public static final int focused = 2131100192;
	public static final int frist_share_succ = 2131099693;
	public static final int get_bind_mail_err = 2131100066;
	public static final int get_hands_fail = 2131100083;
	public static final int get_order_waiting = 2131099874;
	/**
	 * get_shower_rankinfo_err (2131100299) and shower_get_rankinfo_error (2131100293) have nearly
	 * the same words in a different order, and their values differ by 6.
	 */
	public static final int get_shower_rankinfo_err = 2131100299;
	/**
	 * gift_bag (2131099730) is far from its suffixed relatives, which cluster at gift_bag_search
	 * 2131100012, gift_bag_dec 2131100013, gift_bag_send 2131100014 and gift_bag_empty 2131100015.
	 * gift_bag_open_err and gift_bag_search_err are 2131100080 and 2131100081.
	 */
	public static final int gift_bag = 2131099730;
	public static final int gift_bag_dec = 2131100013;
	public static final int gift_bag_empty = 2131100015;
	public static final int gift_bag_open_err = 2131100080;
	public static final int gift_bag_search = 2131100012;
	public static final int gift_bag_search_err = 2131100081;
	public static final int gift_bag_send = 2131100014;
	public static final int gift_charge_ino_format = 2131099999;
	public static final int gift_charge_ino_format2 = 2131100000;
	/**
	 * gift_inventory and gift_no_support_prop (2131100749, 2131100750) fill the slots between
	 * taiku_gift_need_level (2131100748) and taiku_room_point_get_fance_list_failed (2131100751).
	 * gift_no_support stays far away at 2131100018.
	 */
	public static final int gift_inventory = 2131100749;
	public static final int gift_list_get_err = 2131100078;
	public static final int gift_list_loading = 2131099976;
	public static final int gift_no_sel_hint = 2131099895;
	public static final int gift_no_support = 2131100018;
	public static final int gift_no_support_prop = 2131100750;
	/**
	 * gift_prop_using_log (2131100355) is one below gift_prop_using (2131100356), which is
	 * declared in the alphabetical block.
	 */
	public static final int gift_prop_using_log = 2131100355;
	public static final int gift_send_fail = 2131100082;
	public static final int gift_send_success = 2131099885;
	/**
	 * gift_to is 2131099813. Together with gift_format 2131099811, gift_balance 2131099812,
	 * gift_count 2131099814, gift_price 2131099815 and gift_got 2131099816 it fills six
	 * consecutive values, and the other five are declared later.
	 */
	public static final int gift_to = 2131099813;
	public static final int gift_total = 2131099982;
	/**
	 * The five giftrank_* errors fill 2131100284 to 2131100288, but not in declaration order:
	 * curtop 284, pretop 285, preshowertop 286, showerweektop 287, showertop 288.
	 */
	public static final int giftrank_curtop_err = 2131100284;
	public static final int giftrank_preshowertop_err = 2131100286;
	public static final int giftrank_pretop_err = 2131100285;
	public static final int giftrank_showertop_err = 2131100288;
	public static final int giftrank_showerweektop_err = 2131100287;
	/**
	 * girl_say (2131100143) is followed in value by girl_say_ad (2131100144), girl_say_screct
	 * (2131100145) and girl_say_register_down_app (2131100146). girl_say_low and girl_say_low2
	 * jump to 2131100169 and 2131100170.
	 */
	public static final int girl_say = 2131100143;
	public static final int girl_say_low = 2131100169;
	public static final int girl_say_low2 = 2131100170;
	public static final int girl_say_register_down_app = 2131100146;
	public static final int go_in = 2131100109;
	public static final int go_test = 2131100176;
	public static final int guider_info = 2131100111;
	public static final int guider_welcome = 2131100112;
	public static final int hands = 2131099983;
	public static final int hands_em = 2131099984;
	/**
	 * head_pic_saving (2131099973), info_saving (2131099974) and head_pic_save_success
	 * (2131099975) are consecutive, with info_saving declared further down. head_up_err and
	 * head_list_up_err are 2131100070 and 2131100071.
	 */
	public static final int head_list_up_err = 2131100071;
	public static final int head_pic_save_success = 2131099975;
	public static final int head_pic_saving = 2131099973;
	public static final int head_up_err = 2131100070;
	public static final int help = 2131099888;
	/**
	 * high_guider_info (2131099674) and high_baguang (2131099675) are consecutive and declared in
	 * reverse. Their unprefixed namesakes guider_info (2131100111) and baguang (2131100172) are
	 * far away.
	 */
	public static final int high_baguang = 2131099675;
	public static final int high_guider_info = 2131099674;
	public static final int host = 2131099690;
	/**
	 * The img_crop, imgeft and imgsel constants, declared here and in the alphabetical block,
	 * together fill 2131100220 (imgeft_title) to 2131100237 (img_crop_recapture) without a gap.
	 * empty_Description extends the run to 2131100238.
	 */
	public static final int img_crop_recapture = 2131100237;
	public static final int img_crop_title = 2131100235;
	public static final int imgeft_btn_cancel = 2131100227;
	public static final int imgeft_btn_commit = 2131100226;
	public static final int imgeft_effect_fail = 2131100224;
	public static final int imgeft_title = 2131100220;
	public static final int imgsel_from_camera = 2131100229;
	public static final int imgsel_from_gallery = 2131100230;
	public static final int imgsel_no_sdcard = 2131100233;
	public static final int imgsel_photo_picker_notfound = 2131100232;
	public static final int imgsel_title = 2131100228;
	public static final int info_input_error = 2131100598;
	public static final int info_saving = 2131099974;
	public static final int informaion = 2131099881;
	public static final int install_now = 2131100585;
	public static final int kick_eggs = 2131099720;
	/**
	 * From label_set_upload_pic (2131099819) to edit_nick (2131099866), each value is held by a
	 * constant. Most are label_* names, interleaved with spinner_*, gps_*, find_pwd and bind_email
	 * ones. Declaration order jumps around this range, so neighbours here are not neighbours in
	 * value.
	 */
	public static final int label_edit_sign = 2131099822;
	public static final int label_edit_userinfo = 2131099821;
	public static final int label_gps_location = 2131099845;
	public static final int label_hint_bind = 2131099839;
	public static final int label_hint_find_account = 2131099838;
	public static final int label_sel_pic_camera = 2131099864;
	public static final int label_sel_pic_local = 2131099863;
	public static final int label_set_upload_pic_err = 2131099820;
	/**
	 * label_sex_female (2131099859) is declared before label_sex_male (2131099858) although it is
	 * one higher.
	 */
	public static final int label_sex_female = 2131099859;
	public static final int label_sex_male = 2131099858;
	public static final int le_bi = 2131099694;
	/**
	 * line (2131100185) and live (2131100183) are two apart. douniu (2131100184), declared in the
	 * alphabetical block, lies between them.
	 */
	public static final int line = 2131100185;
	public static final int live = 2131100183;
	/**
	 * live_tab_com (2131099941) is declared before live_tab_pay (2131099940) though it is one
	 * higher. query_getting (2131099939) sits just below both.
	 */
	public static final int live_tab_com = 2131099941;
	public static final int live_tab_pay = 2131099940;
	public static final int loading_score = 2131100182;
	public static final int loaditem_loading = 2131100854;
	/**
	 * login (2131099688) is one above register (2131099687). login_t, register_t and
	 * freedom_register take 2131099684 to 2131099686, so this group is five consecutive values.
	 */
	public static final int login = 2131099688;
	public static final int login_err110105 = 2131100063;
	public static final int login_err140139 = 2131100062;
	public static final int login_faile = 2131100055;
	/**
	 * login_help (2131100622) is one above login_help_free (2131100621), and login_help_link
	 * (2131100620) is one below that. The three descend in value from their suffixed forms to the
	 * plain name.
	 */
	public static final int login_help = 2131100622;
	public static final int login_help_free = 2131100621;
	public static final int logining = 2131099783;
	/**
	 * logon_info_format (2131100023) is part of a run from reg_info (2131100021) and
	 * pay_info_format (2131100022) through reg, save, reging and start_down_shortcut to the
	 * pull_to_refresh_* labels ending at 2131100032.
	 */
	public static final int logon_info_format = 2131100023;
	/**
	 * lottery_no_point (2131100808) sits between taiku_unread_message (2131100807) and
	 * taiku_reg_pay_desc (2131100809), outside the niuniu_*lottery* constants at 2131100936 and
	 * above.
	 */
	public static final int lottery_no_point = 2131100808;
	public static final int me = 2131099992;
	public static final int media_decode_not_support = 2131100097;
	public static final int message = 2131099696;
	public static final int mi_product_name = 2131099876;
	public static final int mission_unfinish_hint = 2131099724;
	public static final int month_vip = 2131100115;
	public static final int my_gold = 2131099731;
	public static final int my_point = 2131099732;
	public static final int my_score = 2131100040;
	/**
	 * net_err and net_un_connect are 2131099957 and 2131099958. err_no_net is 2131100041, a
	 * separate number despite the similar words.
	 */
	public static final int net_err = 2131099957;
	public static final int net_un_connect = 2131099958;
	/**
	 * The new_guider_* constants take focus 2131099736, gift 737, marquee 738, song 739, user 740
	 * and fly_screen 741 in value order. new_guider_score (2131099746) is separated from them by
	 * score_foucs, score_share, fly_words_price and un_write_sign.
	 */
	public static final int new_guider_fly_screen = 2131099741;
	public static final int new_guider_marquee = 2131099738;
	public static final int new_guider_score = 2131099746;
	public static final int new_guider_song = 2131099739;
	public static final int nick = 2131099951;
	public static final int nick_err = 2131100051;
	public static final int nick_get_err = 2131100068;
	public static final int nick_modify_err = 2131100069;
	/**
	 * Each value from 2131100936 to 2131100957 is held by a niuniu_* constant. About a third of
	 * them are declared in the alphabetical block near the end, so this cluster is complete only
	 * across both places.
	 */
	public static final int niuniu_left_luck_draw_times = 2131100939;
	public static final int niuniu_lottery = 2131100938;
	public static final int niuniu_lottery_info_get_fail = 2131100954;
	public static final int niuniu_lottery_info_getting = 2131100953;
	public static final int niuniu_lottery_no_chance = 2131100957;
	public static final int niuniu_luck_draw_point_hint = 2131100936;
	public static final int niuniu_luck_draw_title = 2131100956;
	public static final int niuniu_luckdraw_result_hint = 2131100945;
	public static final int niuniu_mission_game = 2131100946;
	public static final int niuniu_mission_game_err = 2131100948;
	public static final int niuniu_mission_getting_fail = 2131100951;
	public static final int niuniu_mission_getting_succ = 2131100952;
	public static final int niuniu_mission_info_getting = 2131100949;
	public static final int niuniu_mission_mypoint = 2131100937;
	public static final int niuniu_mission_pop_dlg_title = 2131100950;
	public static final int niuniu_no_mission_game = 2131100947;
	/**
	 * nlogin_hint_clickhere (2131100258) opens the nlogin_* run, which ends at nlogin_commit
	 * (2131100266). The account and password hints alternate in value: inputaccount 261, inputpwd
	 * 262, inputaccount_hint2 263, inputpwd_hint2 264.
	 */
	public static final int nlogin_commit = 2131100266;
	public static final int nlogin_hint_inputaccount = 2131100261;
	public static final int nlogin_hint_inputaccount_hint2 = 2131100263;
	public static final int nlogin_hit_inputpwd = 2131100262;
	public static final int nlogin_hit_inputpwd_hint2 = 2131100264;
	public static final int no = 2131100154;
	public static final int no_hands_err = 2131100084;
	public static final int no_intresting = 2131100110;
	public static final int no_ok = 2131099868;
	public static final int no_reg_room_info = 2131100175;
	public static final int no_register_install_app_hint = 2131100632;
	public static final int no_register_niuniu_dlg = 2131100631;
	public static final int no_register_niuniu_pop = 2131100630;
	public static final int no_t_card = 2131100600;
	public static final int not_support = 2131099683;
	public static final int ok = 2131099867;
	public static final int ok2 = 2131099869;
	/**
	 * on_line_minutes (2131099749) fills the slot between score_rule_link (2131099748) and
	 * register_quick (2131099750).
	 */
	public static final int on_line_minutes = 2131099749;
	/**
	 * The order_*_hint constants from order_defalut_hint (2131100476) to order_column_rooms_hint
	 * (2131100490) form an unbroken run of 15. They are declared in name order rather than value
	 * order, so order_column_rooms_hint, the highest, comes second.
	 */
	public static final int order_all_rooms_hint = 2131100479;
	public static final int order_column_rooms_hint = 2131100490;
	public static final int order_defalut_hint = 2131100476;
	public static final int order_fly_screen_hint = 2131100481;
	public static final int order_jindou_hint = 2131100489;
	public static final int order_lebi_hint = 2131100488;
	public static final int order_master_card_hint = 2131100480;
	/**
	 * order_regist_hint (2131100813) and order_register_hint (2131100477) differ by 2131100813 −
	 * 2131100477 = 336 even though their names differ by two letters. order_vip_hint (2131100812)
	 * is the one below order_regist_hint.
	 */
	public static final int order_regist_hint = 2131100813;
	public static final int order_register_hint = 2131100477;
	public static final int order_single_room_hint = 2131100478;
	public static final int order_suijijin_hint = 2131100485;
	public static final int order_tietiao_hint = 2131100482;
	public static final int order_unlock_room_hint = 2131100483;
	public static final int order_vip_hint = 2131100812;
	public static final int order_xingyunlunpan_room_hint = 2131100487;
	public static final int order_zhajindan_hint = 2131100486;
	public static final int order_zuojia_hint = 2131100484;
	/**
	 * ordersong_get_songlist_err (2131100294) is one below ordersong_get_song_price_err
	 * (2131100295), reversing declaration order. Both lie in the run of rank and shop errors
	 * around them.
	 */
	public static final int ordersong_get_song_price_err = 2131100295;
	public static final int ordersong_get_songlist_err = 2131100294;
	/**
	 * pack_buy_succ and pack_id_invalid are 2131100982 and 2131100983, one above
	 * slb_txt_pay_format (2131100981).
	 */
	public static final int pack_buy_succ = 2131100982;
	/**
	 * Integer.MAX_VALUE is 2147483647, so pack_id_invalid at 2131100983 leaves only 2147483647 −
	 * 2131100983 = 16382664 of headroom. Adding more than that to it in int arithmetic wraps to a
	 * negative number.
	 */
	public static final int pack_id_invalid = 2131100983;
	public static final int pay_cancel_content = 2131100601;
	public static final int pay_confirm_str = 2131100163;
	public static final int pay_money_input_error = 2131099893;
	public static final int pay_packing = 2131100148;
	public static final int pay_result_waiting = 2131099892;
	public static final int peoples = 2131099728;
	public static final int peoples_format = 2131099942;
	public static final int per_month = 2131100137;
	public static final int permision_get_fail = 2131100075;
	public static final int play_url_null = 2131100970;
	public static final int please_sel_privte_obj = 2131099997;
	/**
	 * The point_get_* errors fill 2131100274 to 2131100279: rule_config, pointinfo, time_point,
	 * speech_point, applause_point, user_point. The rank_*_ranklist_err constants continue the run
	 * at 2131100280 to 2131100283.
	 */
	public static final int point_get_applause_point_err = 2131100278;
	public static final int point_get_pointinfo_err = 2131100275;
	public static final int point_get_rule_config_err = 2131100274;
	public static final int point_get_speech_point_err = 2131100277;
	public static final int point_get_time_point_err = 2131100276;
	public static final int point_get_user_point_err = 2131100279;
	public static final int pop_people_toast = 2131100610;
	public static final int popnumber = 2131100969;
	public static final int private_chat_notify = 2131099994;
	/**
	 * push_12_title, push_24_title and push_36_title take 2131100159 to 2131100161, and
	 * push_48_title (2131100162) completes the set. The untitled push_12 to push_48 hold
	 * 2131100155 to 2131100158, so each title is its partner plus 4, e.g. 2131100157 + 4 =
	 * 2131100161 for the 36 pair.
	 */
	public static final int push_12_title = 2131100159;
	public static final int push_24_title = 2131100160;
	public static final int push_36_title = 2131100161;
	/**
	 * push_msg1_content (2131100587) is declared before push_msg1_title (2131100586), although the
	 * title is one lower.
	 */
	public static final int push_msg1_content = 2131100587;
	public static final int push_msg1_title = 2131100586;
	public static final int pwd_change_failed = 2131100053;
	public static final int pwd_change_succ = 2131100054;
	public static final int pwd_empty = 2131099778;
	public static final int pwd_find_err140139 = 2131100061;
	public static final int query_getting = 2131099939;
	public static final int query_gift_menu_err = 2131100079;
	public static final int query_gift_prop_using_log_err = 2131100304;
	public static final int query_time = 2131100367;
	public static final int quit_app_notify = 2131099953;
	/**
	 * rank_shower_ranklist_err 2131100280, rank_user_ranklist_err 2131100281,
	 * rank_fans_ranklist_err 2131100282 and rank_packets_ranklist_err 2131100283 run in a
	 * different order from their declarations. rank_get_fail is far off at 2131100073.
	 */
	public static final int rank_fans_ranklist_err = 2131100282;
	public static final int rank_get_fail = 2131100073;
	public static final int rank_on_getting_list = 2131100291;
	public static final int rank_packets_ranklist_err = 2131100283;
	public static final int rank_shower_ranklist_err = 2131100280;
	public static final int rank_user_ranklist_err = 2131100281;
	/**
	 * The ranking_* constants fill 2131100244 (ranking_star) to 2131100257 (ranking_gift_util)
	 * without a gap. The span includes the ranking_hint_get trio (254, 255 success, 256 fail) and
	 * the day/week/month/super labels declared later.
	 */
	public static final int ranking_gift = 2131100246;
	public static final int ranking_gift_util = 2131100257;
	public static final int ranking_last_week = 2131100253;
	public static final int ranking_magnate = 2131100245;
	public static final int ranking_star = 2131100244;
	public static final int ranking_this_week = 2131100252;
	public static final int ranking_this_week_star = 2131100251;
	public static final int rate_of_lebi = 2131100197;
	/**
	 * recept (2131100393) is one above reply (2131100392). share (2131100394) and loading
	 * (2131100395) follow them.
	 */
	public static final int recept = 2131100393;
	/**
	 * recharge_log (2131100368), recharge_success (2131100373) and recharge_failed (2131100374)
	 * are not contiguous. The exchange_* constants occupy 2131100369 to 2131100372 between them.
	 */
	public static final int recharge_log = 2131100368;
	public static final int recharge_success = 2131100373;
	public static final int reg = 2131100024;
	public static final int reg_down_finish = 2131100093;
	public static final int reg_finish = 2131100094;
	/**
	 * reg_pay_info, reg_pay_info_baguant and reg_pay_info_low take 2131100165 to 2131100167. The
	 * push variants take 2131100389 to 2131100391, and the shower_talk variants take 2131100396
	 * and 2131100397. This class has no reg_pay_info_push_48 even though push_48 exists.
	 */
	public static final int reg_pay_info = 2131100165;
	public static final int reg_pay_info_baguant = 2131100166;
	public static final int reg_pay_info_low = 2131100167;
	public static final int reg_pay_info_push_12 = 2131100389;
	public static final int reg_pay_info_push_24 = 2131100390;
	public static final int reg_pay_info_push_24_shower_talk = 2131100396;
	public static final int reg_pay_info_push_36 = 2131100391;
	public static final int reg_pay_info_push_36_shower_talk = 2131100397;
	public static final int reging = 2131100026;
	public static final int register = 2131099687;
	public static final int register_product_name = 2131099877;
	public static final int register_q_fail = 2131100072;
	public static final int register_waiting = 2131099769;
	public static final int reply = 2131100392;
	/**
	 * The four req_* errors descend as declared: center 2131100344, market 2131100343, behaviour
	 * 2131100342, list 2131100341.
	 */
	public static final int req_center_upload_room_squarepic_err = 2131100344;
	public static final int req_market_record_user_phonenumber_err = 2131100343;
	public static final int req_reward_behaviour_reward_err = 2131100342;
	public static final int req_reward_list_reward_err = 2131100341;
	public static final int resource_Download_Failed = 2131100599;
	public static final int resource_get_phone_banner_err = 2131100289;
	public static final int resource_get_push_msg_err = 2131100290;
	/**
	 * rmb_yuan is 2131100136. rmb_yuan_ic (2131100961) is one above rmb_yuan_ic_no_unit
	 * (2131100960) even though it is declared first.
	 */
	public static final int rmb_yuan = 2131100136;
	public static final int rmb_yuan_ic = 2131100961;
	public static final int rmb_yuan_ic_no_unit = 2131100960;
	public static final int room_addr_failed = 2131100046;
	public static final int room_chat_say = 2131099978;
	public static final int room_detail_failed = 2131100047;
	public static final int room_entering = 2131099977;
	/**
	 * Each room_err_*_vip constant is one below its plain partner: kick_off 2131099679 and
	 * kick_off_vip 2131099678, on_say 2131099677 and on_say_vip 2131099676.
	 */
	public static final int room_err_kick_off = 2131099679;
	public static final int room_err_kick_off_vip = 2131099678;
	public static final int room_err_on_say = 2131099677;
	public static final int room_err_on_say_vip = 2131099676;
	public static final int room_has_opened_err = 2131100049;
	/**
	 * room_host_no (2131099979) belongs to a run of five: room_entering 977, room_chat_say 978,
	 * room_host_no 979, room_kick_off 980 and room_kick_off_hint 981. room_kick_off is declared in
	 * the alphabetical block.
	 */
	public static final int room_host_no = 2131099979;
	public static final int room_in_msg = 2131100107;
	public static final int room_kick_off_hint = 2131099981;
	public static final int room_login_error = 2131100096;
	public static final int room_media_failed = 2131100048;
	/**
	 * Each room_ordersong_price_hintN equals 2131100330 + N, e.g. hint5 = 2131100335. 2131100330
	 * itself is room_ordersong_operation, and the unnumbered room_ordersong_price_hint follows
	 * hint7 at 2131100338.
	 */
	public static final int room_ordersong_empty_hint = 2131100339;
	public static final int room_ordersong_fans = 2131100325;
	/**
	 * room_ordersong_host_offline_hint1 (2131100315) is one below the unnumbered
	 * room_ordersong_host_offline_hint (2131100316), so the numbered form comes first in value.
	 */
	public static final int room_ordersong_host_offline_hint = 2131100316;
	public static final int room_ordersong_host_offline_hint1 = 2131100315;
	public static final int room_ordersong_orderedlist = 2131100319;
	public static final int room_ordersong_price_hint = 2131100338;
	public static final int room_ordersong_price_hint1 = 2131100331;
	public static final int room_ordersong_price_hint2 = 2131100332;
	public static final int room_ordersong_price_hint3 = 2131100333;
	public static final int room_ordersong_price_hint4 = 2131100334;
	public static final int room_ordersong_price_hint5 = 2131100335;
	public static final int room_ordersong_price_hint6 = 2131100336;
	public static final int room_ordersong_price_hint7 = 2131100337;
	public static final int room_ordersong_requst_fail = 2131100312;
	public static final int room_ordersong_requst_sucess = 2131100311;
	public static final int room_ordersong_songlist = 2131100318;
	public static final int room_ordersong_state = 2131100326;
	public static final int room_ordersong_state_checking = 2131100329;
	public static final int room_ordersong_state_ok = 2131100327;
	public static final int room_ordersong_state_refuse = 2131100328;
	public static final int room_ordersong_title = 2131100314;
	public static final int room_pay_not_finish_prompt = 2131100388;
	/**
	 * room_ranking_fans_title (2131100305) heads a run through cur_score 306, cur 307, month 308
	 * and super 309 to room_ranking_getlist_err 310. cur_score is declared in the alphabetical
	 * block.
	 */
	public static final int room_ranking_fans_cur = 2131100307;
	public static final int room_ranking_fans_month = 2131100308;
	public static final int room_ranking_fans_super = 2131100309;
	public static final int room_ranking_fans_title = 2131100305;
	/**
	 * room_sys_notify and room_usr_notify are 2131100004 and 2131100005. room_gift_notify
	 * (2131100006), declared later, makes a run of three.
	 */
	public static final int room_sys_notify = 2131100004;
	public static final int room_usr_notify = 2131100005;
	/**
	 * room_welcome_hint_location (2131100386) is declared before room_welcome_hint_name
	 * (2131100385). room_welcome_hint_welcome (2131100387) ends the trio.
	 */
	public static final int room_welcome_hint_location = 2131100386;
	public static final int room_welcome_hint_name = 2131100385;
	public static final int room_welcome_hint_welcome = 2131100387;
	public static final int save = 2131100025;
	/**
	 * score (2131099695) is far from most score_* constants. score_exchange_mobie_fee_hint through
	 * score_change_ing fill 2131099700 to 2131099710 without a gap, while score_geted,
	 * score_geting, score_foucs and score_share are scattered between 2131099723 and 2131099743.
	 */
	public static final int score = 2131099695;
	public static final int score_change_ing = 2131099710;
	public static final int score_exchange_not_enough = 2131100615;
	public static final int score_exchange_success = 2131100619;
	public static final int score_foucs = 2131099742;
	public static final int score_get_fee_success = 2131099706;
	public static final int score_get_lebi_success = 2131099707;
	public static final int score_geted = 2131099723;
	public static final int score_geting = 2131099733;
	public static final int score_min_info_ok = 2131099705;
	public static final int score_share = 2131099743;
	public static final int send_hands_fail = 2131100085;
	/**
	 * send_screen_failed (2131099735) is declared before send_screen_success (2131099734) although
	 * it is one higher.
	 */
	public static final int send_screen_failed = 2131099735;
	public static final int send_screen_success = 2131099734;
	/**
	 * setting is 2131099932. menu_setting (2131099789) and taiku_setting (2131100190) are
	 * unrelated numbers, and setting_help_title is the one just below at 2131099931.
	 */
	public static final int setting = 2131099932;
	/**
	 * The shop_* constants form two clusters: freezen 2131100296, unfreezen 2131100297 and
	 * shop_exchange_err 2131100298, then shop_exchange_title 2131100345 through
	 * shop_exchange_succ_hint 2131100354. The query_*_log_err pair at 2131100302 and 2131100303
	 * sits between them.
	 */
	public static final int shop_exchange_err = 2131100298;
	public static final int shop_exchange_err_big = 2131100352;
	public static final int shop_exchange_err_empty = 2131100351;
	public static final int shop_exchange_err_other = 2131100353;
	public static final int shop_exchange_log = 2131100350;
	public static final int shop_exchange_succ_hint = 2131100354;
	public static final int shop_exchange_title = 2131100345;
	public static final int shop_freezen_err = 2131100296;
	public static final int shop_query_exchange_log_err = 2131100303;
	public static final int shop_query_recharge_log_err = 2131100302;
	public static final int shop_unfreezen_err = 2131100297;
	public static final int simple_pay_str = 2131100130;
	public static final int slb_txt_pay_format = 2131100981;
	/**
	 * str_feed_back_null (2131099905), str_feed_back_uping (2131099906) and
	 * str_feed_back_up_success (2131099907) follow str_feed_back_edit (903) and str_feed_back_num
	 * (904). str_pay_succ (908) closes the run.
	 */
	public static final int str_feed_back_null = 2131099905;
	public static final int str_feed_back_up_success = 2131099907;
	public static final int str_feed_back_uping = 2131099906;
	public static final int str_pay_succ = 2131099908;
	public static final int suggest_title = 2131099891;
	/**
	 * superlargebag (2131100972) lies outside the taiku_superlargebag_* constants, which run from
	 * 2131100673 to 2131100696. taiku_superlargebag_privilege sits alone at 2131100959.
	 */
	public static final int superlargebag = 2131100972;
	/**
	 * t_card_is_not_enough (2131100596) and no_t_card (2131100600) are four apart, with
	 * download_nonetwork, info_input_error and resource_Download_Failed between them.
	 */
	public static final int t_card_is_not_enough = 2131100596;
	public static final int tab_beauty = 2131100980;
	public static final int tab_moive = 2131100609;
	/**
	 * taiku_market 2131100186 and taiku_market_alias 2131100187 are followed by taiku_me
	 * 2131100188, taiku_app 2131100189 and taiku_setting 2131100190. taiku_setting is declared
	 * before taiku_app although it is one higher.
	 */
	public static final int taiku_market = 2131100186;
	public static final int taiku_market_alias = 2131100187;
	public static final int taiku_me = 2131100188;
	public static final int taiku_setting = 2131100190;
	public static final int taiku_app = 2131100189;
	/**
	 * taiku_vip (2131100510) is declared before taiku_welcome (2131100509). taiku_room_box_* fill
	 * 2131100511 to 2131100513 before taiku_zhizun_vip (514). Between taiku_common_vip (515) and
	 * taiku_level (517) sits taiku_common_vip_7_day (516).
	 */
	public static final int taiku_vip = 2131100510;
	public static final int taiku_welcome = 2131100509;
	public static final int taiku_zhizun_vip = 2131100514;
	public static final int taiku_common_vip = 2131100515;
	public static final int taiku_level = 2131100517;
	/**
	 * From taiku_prize_hint_ning (2131100518) to taiku_mp_chat_off_line (2131100574), each line
	 * here is exactly one above the line before it. Inserting a new constant into the middle of
	 * this stretch cannot keep that pattern without renumbering.
	 */
	public static final int taiku_prize_hint_ning = 2131100518;
	public static final int taiku_prize_public_hint_head = 2131100519;
	public static final int taiku_prize_public_hint_tail = 2131100520;
	public static final int taiku_prize_private_hint_head = 2131100521;
	public static final int taiku_prize_private_hint_tail = 2131100522;
	public static final int taiku_ydmm_charge_lebi_succ = 2131100523;
	public static final int taiku_ydmm_charge_lebi_fail = 2131100524;
	public static final int taiku_get_prop_group_shop_err = 2131100525;
	public static final int taiku_get_user_props_group_err = 2131100526;
	public static final int taiku_feedback_content_hint = 2131100527;
	public static final int taiku_feedback_contact_hint = 2131100528;
	public static final int taiku_market_level_condition_hint = 2131100529;
	public static final int taiku_market_vip_buy_succ_hint = 2131100530;
	public static final int taiku_buy_prop_fail = 2131100531;
	public static final int taiku_buy_prop_check = 2131100532;
	public static final int taiku_buy_vip_succ = 2131100533;
	public static final int taiku_buy_vip_result_title = 2131100534;
	public static final int taiku_enter_room_corbet = 2131100535;
	public static final int taiku_vip_buyed_hint = 2131100536;
	public static final int taiku_vip_had_hint = 2131100537;
	public static final int taiku_vip_had_title = 2131100538;
	public static final int taiku_vip_prop_hint1 = 2131100539;
	public static final int taiku_vip_prop_hint2 = 2131100540;
	public static final int taiku_room_in_corbet = 2131100541;
	public static final int taiku_vip_buy_info = 2131100542;
	public static final int taiku_goto_market_hint = 2131100543;
	public static final int taiku_goto_market_hint_btn = 2131100544;
	public static final int taiku_user_prop_valid_time = 2131100545;
	public static final int taiku_user_prop_start_time = 2131100546;
	public static final int taiku_user_prop_end_time = 2131100547;
	public static final int taiku_user_prop_corbet_function = 2131100548;
	public static final int taiku_user_prop_corbet = 2131100549;
	public static final int taiku_user_prop_explain = 2131100550;
	public static final int taiku_user_porp_common_vip_explain = 2131100551;
	public static final int taiku_market_buying = 2131100552;
	public static final int taiku_market_switching = 2131100553;
	public static final int taiku_market_switch_succ = 2131100554;
	public static final int taiku_market_switch_fail = 2131100555;
	public static final int taiku_market_switch_on = 2131100556;
	public static final int taiku_market_switch_off = 2131100557;
	public static final int taiku_room_hint_nosay = 2131100558;
	public static final int taiku_room_hint_nosay_tail = 2131100559;
	public static final int taiku_room_hint_nosay_self = 2131100560;
	public static final int taiku_room_hint_nosay_relieve = 2131100561;
	public static final int taiku_room_hint_kickoff_slef = 2131100562;
	public static final int taiku_room_hint_kickoff = 2131100563;
	public static final int taiku_room_hint_forbid_enter = 2131100564;
	public static final int taiku_market_level_limit_title = 2131100565;
	public static final int taiku_market_buy_check_title = 2131100566;
	public static final int taiku_market_buy_check_content = 2131100567;
	public static final int taiku_room_send_msg_to_offline_user_error = 2131100568;
	public static final int taiku_login_net_err_hint = 2131100569;
	public static final int taiku_mp_release_to_refresh = 2131100570;
	public static final int taiku_mp_pull_to_refresh = 2131100571;
	public static final int taiku_mp_refreshing = 2131100572;
	public static final int taiku_mp_updating = 2131100573;
	public static final int taiku_mp_chat_off_line = 2131100574;
	/**
	 * dialog_download_app_prompt (2131100602) through answer_keep_exit (2131100628) cover every
	 * value in that range. The holders are spread across this group and the alphabetical block,
	 * e.g. day at 2131100613 and times at 2131100614.
	 */
	public static final int dialog_download_app_prompt = 2131100602;
	public static final int app_is_dowloadding = 2131100603;
	public static final int free_entry_app = 2131100604;
	public static final int welcome_you_to_room = 2131100608;
	public static final int people_sign_hint = 2131100611;
	public static final int host_sign_hint = 2131100612;
	public static final int look_detail = 2131100616;
	public static final int active_notify = 2131100617;
	public static final int taiku_benchi = 2131100618;
	/**
	 * answer_keep_exit (2131100628) is declared before answer_keep_stay (2131100627) although it
	 * is one higher.
	 */
	public static final int answer_keep_exit = 2131100628;
	public static final int answer_keep_stay = 2131100627;
	/**
	 * From taiku_mp_vip_chat_off_line (2131100633) to taiku_gift_btn_guider_text (2131100703),
	 * each line here is one above the line before it, 71 values in declaration order.
	 */
	public static final int taiku_mp_vip_chat_off_line = 2131100633;
	/**
	 * Each taiku_kick_egg_reward_promptN equals 2131100633 + N: prompt1 is 2131100634 and prompt6
	 * is 2131100639.
	 */
	public static final int taiku_kick_egg_reward_prompt1 = 2131100634;
	public static final int taiku_kick_egg_reward_prompt2 = 2131100635;
	public static final int taiku_kick_egg_reward_prompt3 = 2131100636;
	public static final int taiku_kick_egg_reward_prompt4 = 2131100637;
	public static final int taiku_kick_egg_reward_prompt5 = 2131100638;
	public static final int taiku_kick_egg_reward_prompt6 = 2131100639;
	public static final int taiku_login_lottery_prompt = 2131100640;
	public static final int taiku_lottery_center_title = 2131100641;
	public static final int taiku_raffle_txt = 2131100642;
	public static final int taiku_lottery_error_get_award_failed = 2131100643;
	public static final int taiku_lottery_error_get_award_id_error = 2131100644;
	public static final int taiku_lottery_error_get_gift_list_error = 2131100645;
	public static final int taiku_lottery_error_get_gift_not_enough = 2131100646;
	public static final int taiku_lottery_error_get_gift_list_failed = 2131100647;
	public static final int taiku_lottery_error_get_chance_failed = 2131100648;
	public static final int taiku_lottery_error_get_no_chance = 2131100649;
	public static final int taiku_lottery_error_get_chance_result_not_match = 2131100650;
	public static final int taiku_vip_item_more = 2131100651;
	public static final int taiku_vip_item_more_close = 2131100652;
	public static final int taiku_gift_self_input_limit_null_error = 2131100653;
	public static final int taiku_gift_self_input_limit_too_long_error = 2131100654;
	public static final int taiku_gift_self_input_limit_0_error = 2131100655;
	public static final int taiku_gift_self_input_number = 2131100656;
	public static final int taiku_gift_unit = 2131100657;
	public static final int taiku_gift_point_buy_title = 2131100658;
	public static final int taiku_gift_point_buy_content = 2131100659;
	public static final int taiku_gift_point_buy_content_not_send = 2131100660;
	public static final int taiku_point_buy_content = 2131100661;
	public static final int taiku_room_menu_shower_info = 2131100662;
	public static final int taiku_room_menu_only_voice = 2131100663;
	public static final int taiku_room_menu_open_video = 2131100664;
	public static final int taiku_room_menu_help = 2131100665;
	public static final int taiku_room_play_area_return_live = 2131100666;
	public static final int taiku_room_play_area_return_live_txt = 2131100667;
	public static final int taiku_room_gift_multiple = 2131100668;
	public static final int taiku_score_recharge_wait = 2131100669;
	public static final int taiku_score_award_info = 2131100670;
	public static final int taiku_score_add_score_failed = 2131100671;
	public static final int taiku_entry_room_error = 2131100672;
	public static final int taiku_superlargebag_title = 2131100673;
	public static final int taiku_superlargebag_orgin_price = 2131100674;
	public static final int taiku_superlargebag_content1 = 2131100675;
	public static final int taiku_superlargebag_content2 = 2131100676;
	public static final int taiku_superlargebag_pop_money = 2131100677;
	public static final int taiku_superlargebag_privilege_1_1 = 2131100678;
	public static final int taiku_superlargebag_privilege_1_2 = 2131100679;
	public static final int taiku_superlargebag_privilege_2_1 = 2131100680;
	public static final int taiku_superlargebag_privilege_2_2 = 2131100681;
	public static final int taiku_superlargebag_privilege_3_1 = 2131100682;
	public static final int taiku_superlargebag_privilege_3_2 = 2131100683;
	public static final int taiku_superlargebag_privilege_4_1 = 2131100684;
	public static final int taiku_superlargebag_privilege_4_2 = 2131100685;
	public static final int taiku_superlargebag_privilege_5_1 = 2131100686;
	public static final int taiku_superlargebag_privilege_5_2 = 2131100687;
	public static final int taiku_superlargebag_privilege_6_1 = 2131100688;
	public static final int taiku_superlargebag_privilege_6_2 = 2131100689;
	public static final int taiku_superlargebag_pop_content = 2131100690;
	public static final int taiku_superlargebag_pop_succ = 2131100691;
	public static final int taiku_superlargebag_pop_fail = 2131100692;
	public static final int taiku_superlargebag_button = 2131100693;
	public static final int taiku_superlargebag_succ_hint = 2131100694;
	public static final int taiku_superlargebag_buyed_hint = 2131100695;
	public static final int taiku_superlargebag_slide_show_hint = 2131100696;
	public static final int taiku_vote_send_to = 2131100697;
	public static final int taiku_vote_ticket = 2131100698;
	public static final int taiku_vote_price_prompt = 2131100699;
	public static final int taiku_vote = 2131100700;
	public static final int taiku_vote_success = 2131100701;
	public static final int taiku_vote_failed = 2131100702;
	public static final int taiku_gift_btn_guider_text = 2131100703;
	/**
	 * taiku_hall (2131100705) is bracketed by taiku_please_waiting (2131100704) and taiku_tab_help
	 * (2131100706), both declared further down.
	 */
	public static final int taiku_hall = 2131100705;
	/**
	 * taiku_login_error_freeze2 (2131100708) is declared before taiku_login_error_freeze
	 * (2131100707), so here the numbered name is the higher value.
	 */
	public static final int taiku_login_error_freeze2 = 2131100708;
	public static final int taiku_login_error_freeze = 2131100707;
	public static final int taiku_not_view_shower_info = 2131100709;
	public static final int taiku_not_focus_shower = 2131100710;
	public static final int taiku_not_vote_shower = 2131100711;
	public static final int taiku_send_gift_failed_for_nonetwork = 2131100712;
	public static final int taiku_menu_only_voice_guider = 2131100713;
	public static final int taiku_luckdraw_need_pay_hint = 2131100714;
	public static final int taiku_room_douniu_guider = 2131100715;
	/**
	 * taiku_giftpacks_niu_* run from 2131100726 to 2131100729. The two thanks results are then
	 * declared fail first (2131100731) and succ second (2131100730), the reverse of their values.
	 */
	public static final int taiku_giftpacks_niu_roomunlock = 2131100726;
	public static final int taiku_giftpacks_niu_challage = 2131100727;
	public static final int taiku_giftpacks_niu_challage_cancel = 2131100728;
	public static final int taiku_giftpacks_niu_win = 2131100729;
	public static final int taiku_giftpacks_niu_win_tks_fail = 2131100731;
	public static final int taiku_giftpacks_niu_win_tks_succ = 2131100730;
	public static final int taiku_giftpacks_chat = 2131100732;
	public static final int taiku_giftpacks_chat_succ = 2131100733;
	public static final int taiku_giftpacks_chat_fail = 2131100734;
	public static final int taiku_giftpacks_btn_Immediately_receive = 2131100735;
	public static final int taiku_giftpacks_btn_give_up = 2131100736;
	public static final int taiku_giftpacks_btn_close = 2131100737;
	public static final int taiku_giftpacks_btn_send_gift = 2131100738;
	public static final int taiku_giftpacks_btn_challage_receive = 2131100739;
	public static final int taiku_room_send_point = 2131100740;
	public static final int taiku_room_send_point_title = 2131100741;
	public static final int taiku_unzip_package_fail = 2131100742;
	public static final int taiku_unsupport_prop_fly_screen = 2131100743;
	public static final int taiku_gift_level_limit = 2131100744;
	public static final int taiku_gift_not_unzip = 2131100745;
	public static final int taiku_gift_data_error = 2131100746;
	public static final int taiku_niuniu_not_support_fly_screen = 2131100747;
	public static final int taiku_gift_need_level = 2131100748;
	/**
	 * From taiku_room_point_get_fance_list_failed (2131100751) to taiku_unread_message
	 * (2131100807), each line here is one above the line before it, a stretch of 57 values.
	 */
	public static final int taiku_room_point_get_fance_list_failed = 2131100751;
	public static final int taiku_room_cost_get_fance_list_failed = 2131100752;
	public static final int taiku_wan = 2131100753;
	public static final int taiku_room_fance_point_rank_title = 2131100754;
	public static final int taiku_room_fance_lebi_rank_title = 2131100755;
	public static final int taiku_room_fance_host_info_title = 2131100756;
	public static final int taiku_room_fance_send_to_desk = 2131100757;
	public static final int taiku_room_fance_more = 2131100758;
	public static final int taiku_room_host_brief = 2131100759;
	public static final int taiku_room_fance_init = 2131100760;
	public static final int taiku_room_fance_badge_none = 2131100761;
	public static final int taiku_room_fance_nobody = 2131100762;
	public static final int taiku_room_fance_surpass_rank = 2131100763;
	public static final int taiku_room_fance_owed_rank = 2131100764;
	public static final int taiku_room_guide_pay_default_priv_txt1 = 2131100765;
	public static final int taiku_room_guide_pay_default_priv_txt2 = 2131100766;
	public static final int taiku_room_guide_pay_default_priv_txt3 = 2131100767;
	public static final int taiku_room_guide_pay_click_here = 2131100768;
	public static final int taiku_room_guide_pay_cancel = 2131100769;
	public static final int taiku_room_inventory_loadding = 2131100770;
	public static final int taiku_room_fance_yours = 2131100771;
	public static final int taiku_room_fance_surpass = 2131100772;
	public static final int taiku_room_fance_down = 2131100773;
	public static final int taiku_room_send_gift_number_over = 2131100774;
	public static final int taiku_wangda_jar_update_title = 2131100775;
	public static final int taiku_wangda_jar_update_info = 2131100776;
	public static final int taiku_wangda_jar_updating = 2131100777;
	public static final int taiku_wangda_jar_update_fail = 2131100778;
	public static final int taiku_room_giving_hint = 2131100779;
	public static final int taiku_room_giving_time_up = 2131100780;
	public static final int taiku_room_giving_getting = 2131100781;
	public static final int taiku_room_giving_getting_succ = 2131100782;
	public static final int taiku_room_giving_getting_fail = 2131100783;
	public static final int taiku_room_in_giving_hint = 2131100784;
	public static final int taiku_room_in_giving_hint2 = 2131100785;
	public static final int taiku_room_in_giving_watting_hint = 2131100786;
	public static final int taiku_room_in_giving_receive_hint = 2131100787;
	public static final int taiku_room_in_giving_receive_all_hint = 2131100788;
	public static final int taiku_room_in_giving_rest_time = 2131100789;
	public static final int taiku_room_send_gift_tks = 2131100790;
	public static final int taiku_msg_prompt_desc = 2131100791;
	public static final int taiku_msg_prompt_desc2 = 2131100792;
	public static final int taiku_wakeup_msg = 2131100793;
	public static final int taiku_room_recharge_success = 2131100794;
	public static final int taiku_room_recharge_success_hint2 = 2131100795;
	public static final int taiku_quite_app = 2131100796;
	public static final int taiku_night_film = 2131100797;
	public static final int taiku_message_list = 2131100798;
	public static final int taiku_app_download_title_1 = 2131100799;
	public static final int taiku_app_download_title_2 = 2131100800;
	public static final int taiku_app_status_download = 2131100801;
	public static final int taiku_app_status_downloading = 2131100802;
	public static final int taiku_app_status_downloaded = 2131100803;
	public static final int taiku_app_status_installed = 2131100804;
	public static final int taiku_app_download_prompt = 2131100805;
	public static final int taiku_app_download_prompt2 = 2131100806;
	public static final int taiku_unread_message = 2131100807;
	/**
	 * These three descend by one as declared: taiku_sysbar_backapp_hint 2131100811,
	 * taiku_systool_sysbar_hint 2131100810, taiku_reg_pay_desc 2131100809.
	 */
	public static final int taiku_sysbar_backapp_hint = 2131100811;
	public static final int taiku_systool_sysbar_hint = 2131100810;
	public static final int taiku_reg_pay_desc = 2131100809;
	/**
	 * taiku_bind_phone_title (2131100814) to taiku_binded_title (2131100829) rise by one per line.
	 * order_vip_hint and order_regist_hint hold the two values just below, 2131100812 and
	 * 2131100813.
	 */
	public static final int taiku_bind_phone_title = 2131100814;
	public static final int taiku_bind_phone_ok_btn = 2131100815;
	public static final int taiku_bind_phone_desc = 2131100816;
	public static final int taiku_bind_phone_prompt = 2131100817;
	public static final int taiku_bind_phone_hint = 2131100818;
	public static final int taiku_bind_vcode_hint = 2131100819;
	public static final int taiku_bind_vcode_send = 2131100820;
	public static final int taiku_bind_vcode_send_hint = 2131100821;
	public static final int taiku_bind_mdfy_title = 2131100822;
	public static final int taiku_bind_mdfy_pwd_desc = 2131100823;
	public static final int taiku_bind_mdfy_pwd_prompt = 2131100824;
	public static final int taiku_bind_mdfy_pwd_hint = 2131100825;
	public static final int taiku_bind_success_title = 2131100826;
	public static final int taiku_bind_success_desc = 2131100827;
	public static final int taiku_bind_success_prompt = 2131100828;
	public static final int taiku_binded_title = 2131100829;
	/**
	 * These ten constants cover 2131100830 to 2131100839 in scrambled order, e.g.
	 * taiku_vcode_phone_number_failed 835 first and taiku_bind_phonenumber_err 830 sixth. Lookups
	 * by value cannot rely on this declaration order.
	 */
	public static final int taiku_vcode_phone_number_failed = 2131100835;
	public static final int taiku_vcode_phonenumber_binded = 2131100836;
	public static final int taiku_bind_vcode_send_err = 2131100833;
	public static final int taiku_bind_vcode_failed = 2131100834;
	public static final int taiku_bind_vcode_err = 2131100832;
	public static final int taiku_bind_phonenumber_err = 2131100830;
	public static final int taiku_verify_vcode_outtime = 2131100838;
	public static final int taiku_verify_vcode_error = 2131100839;
	public static final int taiku_bind_repeat = 2131100837;
	public static final int taiku_bind_vcode_phonenumber_binded = 2131100831;
	/**
	 * taiku_bind_failed (2131100840) through taiku_st_downloading (2131100849) rise by one per
	 * line. The value after that, 2131100850, is download.
	 */
	public static final int taiku_bind_failed = 2131100840;
	public static final int taiku_binding = 2131100841;
	public static final int taiku_verifing = 2131100842;
	public static final int taiku_room_offline_switch = 2131100843;
	public static final int taiku_room_offline_hint = 2131100844;
	public static final int taiku_room_offline_more = 2131100845;
	/**
	 * taiku_st_installed, downloaded, download and downloading take 2131100846 to 2131100849. The
	 * similarly suffixed taiku_app_status_download, downloading, downloaded and installed take
	 * 2131100801 to 2131100804, so the two sets list the same words in opposite value order.
	 */
	public static final int taiku_st_installed = 2131100846;
	public static final int taiku_st_downloaded = 2131100847;
	public static final int taiku_st_download = 2131100848;
	public static final int taiku_st_downloading = 2131100849;
	public static final int taiku_install_aile_prompt = 2131100920;
	public static final int taiku_room_ext_hint = 2131100888;
	/**
	 * From taiku_mp_loading (2131100399) to taiku_room_unlock_integral_deduct (2131100438), each
	 * line here is one above the previous. The next four values, 2131100439 to 2131100442, belong
	 * to the taiku_buy_master_card_* constants in the alphabetical block.
	 */
	public static final int taiku_mp_loading = 2131100399;
	public static final int taiku_mp_no_sim = 2131100400;
	public static final int taiku_mp_setup_success = 2131100401;
	public static final int taiku_mp_get_gold_bea_success = 2131100402;
	public static final int taiku_mp_kick_egg_no_show = 2131100403;
	public static final int taiku_mp_kick_egg_no_show_second = 2131100404;
	public static final int taiku_mp_kick_egg_info = 2131100405;
	public static final int taiku_mp_kick_egg_close_show = 2131100406;
	public static final int taiku_mp_kick_egg_app_list = 2131100407;
	public static final int taiku_mp_kick_egg_cancel = 2131100408;
	public static final int taiku_mp_kick_egg_iphone = 2131100409;
	public static final int taiku_mp_kick_egg_view_info = 2131100410;
	public static final int taiku_mp_kick_egg_retry = 2131100411;
	public static final int taiku_mp_kick_egg_reward_format_pub = 2131100412;
	public static final int taiku_mp_kick_egg_reward_format_pri = 2131100413;
	public static final int taiku_mp_kick_egg_reward_format_2 = 2131100414;
	public static final int taiku_mp_kick_egg_pay_info = 2131100415;
	public static final int taiku_mp_gold_bea = 2131100416;
	public static final int taiku_mp_vip_card = 2131100417;
	public static final int taiku_mp_kick_egg_reward_failed = 2131100418;
	public static final int taiku_recharge_gold_pea_dialog_content = 2131100419;
	public static final int taiku_recharge_integral_wall_dialog_content = 2131100420;
	public static final int taiku_unlock_room_title = 2131100421;
	public static final int taiku_unlock_room_full_hint = 2131100422;
	public static final int taiku_unlock_room_vip_host_hint = 2131100423;
	public static final int taiku_unlock_room_fee_hint = 2131100424;
	/**
	 * taiku_unlock_room_600_hint and taiku_unlock_room_1000_hint are 2131100425 and 2131100426.
	 * The numbers in their names play no part in their values.
	 */
	public static final int taiku_unlock_room_600_hint = 2131100425;
	public static final int taiku_unlock_room_1000_hint = 2131100426;
	public static final int taiku_get_flyscreen_title = 2131100427;
	public static final int taiku_buy_mastercard_succ = 2131100428;
	public static final int taiku_mp_kick_egg_reward_result_failed = 2131100429;
	public static final int taiku_get_flyscreen_hint = 2131100430;
	public static final int taiku_get_flyscreen_score_hint = 2131100431;
	public static final int taiku_have_flyscreen_hint = 2131100432;
	public static final int taiku_flyscreen_input_hint = 2131100433;
	public static final int taiku_flyscreen_unutilized_hint = 2131100434;
	public static final int taiku_room_unlock_checking = 2131100435;
	public static final int taiku_get_room_unlock_config_err = 2131100436;
	public static final int taiku_get_room_unlock_err = 2131100437;
	public static final int taiku_room_unlock_integral_deduct = 2131100438;
	/**
	 * taiku_mp_retry (2131100443) resumes the one-per-line rise after the master-card gap and
	 * continues to taiku_ue_account_hint (2131100475). order_defalut_hint takes the next value,
	 * 2131100476.
	 */
	public static final int taiku_mp_retry = 2131100443;
	public static final int taiku_mp_quit_app = 2131100444;
	public static final int taiku_mp_quit_dialog_content = 2131100445;
	public static final int taiku_mp_imsi_new_user_welcome_content = 2131100446;
	public static final int taiku_mp_imsi_new_user_welcome_content_2 = 2131100447;
	public static final int taiku_mp_kick_egg_and_fly_screen_pay_dialog_content = 2131100448;
	public static final int taiku_mp_vip_pay_dialog_content = 2131100449;
	public static final int taiku_mp_send_fly_screen = 2131100450;
	public static final int taiku_mp_no_product = 2131100451;
	public static final int taiku_mp_main_welcome = 2131100452;
	public static final int taiku_mp_main_welcome_2 = 2131100453;
	public static final int taiku_contact_style2_title = 2131100454;
	public static final int taiku_contact_style2_content = 2131100455;
	public static final int taiku_contact_style3_title = 2131100456;
	public static final int taiku_contact_style3_content = 2131100457;
	public static final int taiku_contact_login_regist_problem = 2131100458;
	public static final int taiku_menu_bar_modify_name = 2131100459;
	public static final int taiku_menu_bar_my_attention = 2131100460;
	public static final int taiku_menu_bar_goldbean_charge = 2131100461;
	public static final int taiku_my_goldbean = 2131100462;
	public static final int taiku_my_props = 2131100463;
	public static final int taiku_my_cars = 2131100464;
	public static final int taiku_buy_mastercard_hint = 2131100465;
	public static final int taiku_buy_eggkick_hint = 2131100466;
	public static final int taiku_get_goldbean_download_app_hint = 2131100467;
	public static final int taiku_goldcharge_hint = 2131100468;
	public static final int taiku_my_goldbean_charge = 2131100469;
	public static final int taiku_my_goldbean_buy = 2131100470;
	public static final int taiku_ue_live_list_hint = 2131100471;
	public static final int taiku_ue_room_in_hint_modifyname = 2131100472;
	public static final int taiku_ue_room_in_hint = 2131100473;
	public static final int taiku_ue_reg_hint = 2131100474;
	public static final int taiku_ue_account_hint = 2131100475;
	/**
	 * These fourteen cover 2131100493 to 2131100507 in shuffled order; 2131100494 is missing here
	 * and belongs to taiku_H5_movie. taiku_gift_score_money and taiku_gift_score hold 2131100491
	 * and 2131100492, completing the range down to order_column_rooms_hint (2131100490).
	 */
	public static final int taiku_login_imsi_bind = 2131100506;
	public static final int taiku_login_switch_imsi = 2131100504;
	public static final int taiku_login_switch_common = 2131100505;
	public static final int taiku_mp_pay_paying = 2131100507;
	public static final int taiku_mp_recharge_success = 2131100499;
	public static final int taiku_mp_recharge_failed = 2131100500;
	public static final int taiku_pay_get_info = 2131100502;
	public static final int taiku_pay_check_title = 2131100501;
	public static final int taiku_pay_in_paying = 2131100503;
	public static final int taiku_pay_room_guide = 2131100497;
	public static final int taiku_pay_room_guide_zyf = 2131100496;
	public static final int taiku_H5_movie_month = 2131100493;
	public static final int taiku_H5_vote = 2131100495;
	public static final int taiku_mp_gold_process = 2131100498;
	/**
	 * app_download_finish (2131100577) and the following constants pick values between 2131100577
	 * and 2131100595. They skip those owned by app_installed (578), tools_appname (580),
	 * install_now (585), push_msg1_* (586, 587), download_* (588 to 590) and mm_talk2 (592).
	 */
	public static final int app_download_finish = 2131100577;
	public static final int mncq_appname = 2131100579;
	public static final int mncq_desc1 = 2131100581;
	/**
	 * mncq_desc1 (2131100581) is one below mncq_desc (2131100582), so the numbered name has the
	 * lower value here.
	 */
	public static final int mncq_desc = 2131100582;
	public static final int tool1_desc = 2131100583;
	public static final int tool2_desc = 2131100584;
	public static final int mm_talk1 = 2131100591;
	public static final int mm_dialog2_context = 2131100593;
	public static final int force_quite = 2131100594;
	public static final int quit_content = 2131100595;
	/**
	 * download_wait 2131100856, downloading 2131100851 and installing 2131100853 interleave with
	 * download 850, install 852, loaditem_loading 854, try_again 855 and installed 857. The range
	 * 2131100850 to 2131100859 is complete once no_connect (858) and no_connect_hint (859) are
	 * counted.
	 */
	public static final int download_wait = 2131100856;
	public static final int downloading = 2131100851;
	public static final int installing = 2131100853;
	public static final int no_connect = 2131100858;
	public static final int no_connect_hint = 2131100859;
	/**
	 * exit_app_hint (2131100624) and exit_app (2131100626) alternate with exit_live_room_hint
	 * (623) and exit_room (625), which are declared in the alphabetical block.
	 */
	public static final int exit_app_hint = 2131100624;
	public static final int exit_app = 2131100626;
	public static final int no_register_pop_title = 2131100629;
	public static final int taiku_please_waiting = 2131100704;
	public static final int taiku_tab_help = 2131100706;
	/**
	 * txtuseScore (2131099714), color_bar (2131099715) and order_sing (2131099717) sit around
	 * fans_line (2131099716). private_say and un_write are 2131099721 and 2131099722, next to
	 * kick_eggs (720) and score_geted (723).
	 */
	public static final int txtuseScore = 2131099714;
	/**
	 * people_txt (2131100716) and fans_line (2131099716) share their last six digits but differ by
	 * exactly 1000. A single wrong digit in the middle of a value therefore points at a different
	 * constant.
	 */
	public static final int people_txt = 2131100716;
	public static final int color_bar = 2131099715;
	public static final int order_sing = 2131099717;
	public static final int private_say = 2131099721;
	public static final int un_write = 2131099722;
	public static final int un_write_sign = 2131099745;
	public static final int score_change_rule = 2131099747;
	public static final int score_rule_link = 2131099748;
	public static final int box = 2131099729;
	/**
	 * ad_girl_say_no (2131100164) is one above pay_confirm_str (2131100163). yes (2131100153) lies
	 * eleven below it.
	 */
	public static final int ad_girl_say_no = 2131100164;
	public static final int yes = 2131100153;
	public static final int push_48_title = 2131100162;
	/**
	 * virtual_room_hint (2131100179) is declared before virtual_room_hint_talk (2131100178)
	 * although it is one higher. virtual_room_hint_btn (180) and virual_list_notify (181) continue
	 * the run.
	 */
	public static final int virtual_room_hint = 2131100179;
	public static final int virtual_room_hint_talk = 2131100178;
	public static final int virtual_room_hint_btn = 2131100180;
	public static final int virual_list_notify = 2131100181;

	/**
	 * status_bar_notify (2131099993) sits between me (2131099992) and private_chat_notify
	 * (2131099994). taiku_service_hotline (2131100922) falls between taiku_remine_title (921) and
	 * taiku_virtual_room_back (923).
	 */
	public static final int status_bar_notify = 2131099993;
	public static final int taiku_service_hotline = 2131100922;
	/**
	 * Each taiku_update_message_X_content is its taiku_update_message_X plus 5: comment 924 to
	 * 929, collection 925 to 930, vistor 926 to 931, letter 927 to 932.
	 */
	public static final int taiku_update_message_vistor = 2131100926;
	public static final int taiku_update_message_collection = 2131100925;
	/**
	 * taiku_update_message_sys (2131100928) has no _content partner in this class. Its value plus
	 * 5 would be 2131100933, which taiku_update_message_and already holds.
	 */
	public static final int taiku_update_message_sys = 2131100928;
	public static final int taiku_update_message_letter = 2131100927;
	public static final int taiku_update_message_comment = 2131100924;
	public static final int taiku_update_message_and = 2131100933;
	public static final int taiku_time_today = 2131100934;
	public static final int taiku_update_message_vistor_content = 2131100931;
	public static final int taiku_update_message_collection_content = 2131100930;
	public static final int taiku_update_message_letter_content = 2131100932;
	public static final int taiku_update_message_comment_content = 2131100929;
	/**
	 * taiku_watch_column_txt (2131100917) stands apart from its neighbours.
	 * taiku_every_login_prompt (860), taiku_today (861), taiku_tomorrow (862) and
	 * taiku_every_login_title (863) form a run declared in a different order.
	 */
	public static final int taiku_watch_column_txt = 2131100917;
	public static final int taiku_today = 2131100861;
	public static final int taiku_tomorrow = 2131100862;
	public static final int taiku_every_login_prompt = 2131100860;
	public static final int taiku_every_login_title = 2131100863;
	public static final int taiku_ver_prompt = 2131100866;
	public static final int taiku_ver_edit_prompt = 2131100867;
	/**
	 * taiku_checkin_code_failed (2131100909) follows taiku_checkin_failed (908) in value.
	 * taiku_code_txt (868) is one below taiku_code (869), although taiku_code is declared first.
	 */
	public static final int taiku_checkin_code_failed = 2131100909;
	public static final int taiku_receive = 2131100864;
	public static final int taiku_check_in = 2131100865;
	public static final int taiku_code = 2131100869;
	public static final int taiku_code_txt = 2131100868;
	public static final int taiku_code_input_error = 2131100870;
	public static final int taiku_code_input_ok = 2131100871;
	/**
	 * taiku_super_vip is 2131100872. taiku_vip_30, taiku_vip_90, taiku_vip_180 and taiku_vip_360
	 * take the consecutive 2131100873 to 2131100876, so the numbers in their names do not scale
	 * their values.
	 */
	public static final int taiku_super_vip = 2131100872;
	public static final int taiku_vip_30 = 2131100873;
	public static final int taiku_vip_90 = 2131100874;
	public static final int taiku_vip_180 = 2131100875;
	public static final int taiku_vip_360 = 2131100876;
	/**
	 * taiku_aile_prompt1 and taiku_aile_prompt2 (2131100913, 2131100914) come before
	 * taiku_aile_cancel1 and taiku_aile_cancel2 (915, 916) in value, though the cancels are
	 * declared first.
	 */
	public static final int taiku_qcard = 2131100912;
	public static final int taiku_aile_cancel1 = 2131100915;
	public static final int taiku_aile_cancel2 = 2131100916;
	public static final int taiku_aile_prompt1 = 2131100913;
	public static final int taiku_aile_prompt2 = 2131100914;
	public static final int taiku_remine_title = 2131100921;
	public static final int taiku_start_aile_prompt = 2131100919;
	/**
	 * taiku_vip_buy_prompt1 to prompt3 take 2131100877 to 2131100879. They are followed by
	 * taiku_vip_ok (880), taiku_vip_cancel (881), taiku_vip_title (882) and taiku_vip_buy_now
	 * (883), then taiku_room_kick_off_prompt (884) and taiku_room_cancel (885).
	 */
	public static final int taiku_vip_buy_now = 2131100883;
	public static final int taiku_room_cancel = 2131100885;
	public static final int taiku_vip_ok = 2131100880;
	public static final int taiku_vip_buy_prompt1 = 2131100877;
	public static final int taiku_vip_buy_prompt2 = 2131100878;

	public static final int taiku_vip_buy_prompt3 = 2131100879;

	public static final int taiku_vip_title = 2131100882;
	
	/**
	 * taiku_lebi_not_enough (2131100889) through taiku_checkin_failed (2131100908) are consecutive
	 * in value. Two slots, 896 and 897, are held by taiku_luck_prompt3 and taiku_luck_prompt4,
	 * which are declared in the alphabetical block.
	 */
	public static final int taiku_lebi_not_enough = 2131100889;
	public static final int taiku_lebi_not_enough_prompt = 2131100890; 
	public static final int  taiku_luck_lottery_title = 2131100891;
	public static final int taiku_luck_current_point = 2131100892;
	public static final int taiku_luck_current_expense = 2131100893;
	/**
	 * Each taiku_luck_promptN equals 2131100893 + N: prompt1 is 2131100894 and prompt4 is
	 * 2131100897. 2131100893 itself is taiku_luck_current_expense.
	 */
	public static final int taiku_luck_prompt1 = 2131100894;
	public static final int taiku_luck_prompt2 = 2131100895;
	public static final int taiku_luck_count = 2131100898;
	public static final int taiku_luck_exchange_not_enough = 2131100899;
	public static final int taiku_luck_exchange_once = 2131100900;
	public static final int taiku_luck_exchange_success = 2131100901;
	public static final int taiku_luck_need_bind_phone = 2131100902;
	public static final int taiku_chat = 2131100903;
	public static final int taiku_no_say = 2131100904;
	public static final int taiku_kick = 2131100905;
	public static final int taiku_index = 2131100906;
	public static final int taiku_checkining = 2131100907;
	public static final int taiku_checkin_failed = 2131100908;
	public static final int taiku_lucky_changed = 2131100911;
	public static final int taiku_virtual_room_back = 2131100923;
	/**
	 * share and loading are 2131100394 and 2131100395, unrelated to connect_err (2131099775),
	 * which sits in the change_psw run.
	 */
	public static final int share = 2131100394;
	public static final int loading = 2131100395;
	public static final int connect_err = 2131099775;

	/**
	 * top_eft_text_org and top_eft_text_none are 2131100198 and 2131100199. The
	 * top_scene_text_eft_* constants that follow rise by one per line from 2131100201 to
	 * 2131100219, while top_scene_text_eft_bw holds the 2131100200 between them.
	 */
	public static final int top_eft_text_org = 2131100198;
	public static final int top_eft_text_none = 2131100199;
	public static final int top_scene_text_eft_old_yellow = 2131100201;
	public static final int top_scene_text_eft_old_brown = 2131100202;
	public static final int top_scene_text_eft_old_cyan = 2131100203;
	public static final int top_scene_text_eft_sketch_pencil = 2131100204;
	public static final int top_scene_text_eft_sketch_pen = 2131100205;
	public static final int top_scene_text_eft_watercolour = 2131100206;
	public static final int top_scene_text_eft_oil = 2131100207;
	public static final int top_scene_text_eft_lomo_class = 2131100208;
	public static final int top_scene_text_eft_lomo_green = 2131100209;
	public static final int top_scene_text_eft_lomo_blue = 2131100210;
	public static final int top_scene_text_eft_lomo_yellow = 2131100211;
	public static final int top_scene_text_eft_negative = 2131100212;
	public static final int top_scene_text_eft_dim = 2131100213;
	public static final int top_scene_text_eft_ancient = 2131100214;
	public static final int top_scene_text_eft_cool_blue = 2131100215;
	public static final int top_scene_text_eft_cool_green = 2131100216;
	public static final int top_scene_text_eft_cool_cyan = 2131100217;
	public static final int top_scene_text_eft_diffuse = 2131100218;
	public static final int top_scene_text_eft_colour_enhance = 2131100219;

	/**
	 * The names in this last group are in ascending character-code order, with uppercase before
	 * lowercase (taiku_H5_movie precedes taiku_buy_*) and '_' before letters (menu_exit_login
	 * precedes menu_exitroom). Keeping that order tells a reader nothing about the values.
	 */
	public static final int ad_down_info_1 = 2131100104;
	public static final int ad_down_info_2 = 2131100105;
	public static final int ad_down_info_3 = 2131100106;
	public static final int ad_notify = 2131100118;
	public static final int ad_notify_reg = 2131100119;
	public static final int ad_notify_reg_tommrow = 2131100120;
	/**
	 * The apk_* constants fill 2131099914 (apk_checking) to 2131099920 (apk_download_failed), and
	 * the run continues through visitor_info, visitor_login and the btn_* trio. The alphabetical
	 * order here gives failed 915 first and checking 914 fifth.
	 */
	public static final int apk_check_failed = 2131099915;
	public static final int apk_check_new_version = 2131099917;
	public static final int apk_check_no_update = 2131099916;
	public static final int apk_check_title = 2131099918;
	public static final int apk_checking = 2131099914;
	public static final int apk_download_failed = 2131099920;
	public static final int apk_download_message = 2131099919;
	/**
	 * apk_setup_finish_lebi, apk_setup_finish_repeat and apk_setup_finish_over are 2131100101,
	 * 2131100102 and 2131100103, but alphabetical order declares over before repeat.
	 */
	public static final int apk_setup_finish_lebi = 2131100101;
	public static final int apk_setup_finish_over = 2131100103;
	public static final int apk_setup_finish_repeat = 2131100102;
	public static final int app_copy = 2131099682;
	public static final int app_installed = 2131100578;
	public static final int auto_get_name = 2131099765;
	public static final int auto_login = 2131099755;
	/**
	 * av_waiting_buffer (2131099810) and av_waiting_loading (2131099809) continue the av_waiting_1
	 * run near the top of the class, with the alphabetical order reversing their values.
	 */
	public static final int av_waiting_buffer = 2131099810;
	public static final int av_waiting_loading = 2131099809;
	public static final int bind = 2131099950;
	/**
	 * btn_search, btn_refresh and btn_back take 2131099923 to 2131099925 in that order, the
	 * reverse of the alphabetical declaration. btn_focus and btn_cancel_focus belong with focus at
	 * 2131100193 and 2131100194.
	 */
	public static final int btn_back = 2131099925;
	public static final int btn_cancel_focus = 2131100194;
	public static final int btn_focus = 2131100193;
	public static final int btn_refresh = 2131099924;
	public static final int btn_search = 2131099923;
	public static final int change_score = 2131099699;
	public static final int charge_line = 2131099938;
	public static final int check_box_no = 2131100010;
	public static final int clean_all = 2131099968;
	public static final int clean_all_user_history = 2131099990;
	public static final int click_get_fail = 2131099727;
	public static final int click_get_succ = 2131099726;
	public static final int close = 2131099954;
	public static final int column_product = 2131100977;
	public static final int common_cancel = 2131100378;
	public static final int common_commit = 2131100377;
	public static final int common_hint_check = 2131100340;
	public static final int common_hint_unfinished = 2131100375;
	public static final int common_hint_unfinished2 = 2131100376;
	/**
	 * The five cpu_support_dlg_* constants fill 2131099926 to 2131099930 as title, message, lsk,
	 * rsk, download. Alphabetical order declares download first.
	 */
	public static final int cpu_support_dlg_download = 2131099930;
	public static final int cpu_support_dlg_lsk = 2131099928;
	public static final int cpu_support_dlg_message = 2131099927;
	public static final int cpu_support_dlg_rsk = 2131099929;
	public static final int cpu_support_dlg_title = 2131099926;
	public static final int dance = 2131100171;
	public static final int date_format = 2131100008;
	public static final int delete = 2131099945;
	public static final int douniu = 2131100184;
	public static final int edit_nick = 2131099866;
	public static final int email_box = 2131099949;
	/**
	 * empty_Description (2131100238) extends the img_crop/imgeft/imgsel run that ends with
	 * img_crop_recapture (2131100237).
	 */
	public static final int empty_Description = 2131100238;
	public static final int err_code = 2131099971;
	public static final int err_info = 2131099972;
	public static final int err_vistual_10001 = 2131100086;
	/**
	 * exchange_log (2131100369), exchange_time (370), exchange_been (371) and exchange_gold (372)
	 * fill the gap between recharge_log (368) and recharge_success (373).
	 */
	public static final int exchange_been = 2131100371;
	public static final int exchange_gold = 2131100372;
	public static final int exchange_log = 2131100369;
	public static final int exchange_time = 2131100370;
	public static final int exit_chatroom_dlg_message = 2131099898;
	public static final int exit_live_room_hint = 2131100623;
	public static final int exit_room = 2131100625;
	public static final int fans_line = 2131099716;
	public static final int fetch_failed = 2131099781;
	public static final int fetch_waiting = 2131099772;
	public static final int finish = 2131099959;
	public static final int finish_user_info = 2131099998;
	public static final int finished = 2131099692;
	public static final int flow_info = 2131100009;
	public static final int fly_word = 2131099718;
	public static final int fly_words_price = 2131099744;
	/**
	 * fragement_left_btn_login and fragement_left_btn_regist are 2131100379 and 2131100380,
	 * directly below about_version_hint1 (2131100381).
	 */
	public static final int fragement_left_btn_login = 2131100379;
	public static final int fragement_left_btn_regist = 2131100380;
	public static final int freedom_register = 2131099686;
	/**
	 * g_class_name (2131099648) is 26 below high_guider_info (2131099674).
	 */
	public static final int g_class_name = 2131099648;
	public static final int game = 2131099697;
	public static final int get_order_timeout = 2131099878;
	public static final int gift_balance = 2131099812;
	public static final int gift_count = 2131099814;
	public static final int gift_format = 2131099811;
	public static final int gift_got = 2131099816;
	public static final int gift_price = 2131099815;
	public static final int gift_prompt = 2131100978;
	public static final int gift_prop_using = 2131100356;
	public static final int gift_select = 2131099970;
	public static final int gift_send_timeout = 2131099886;
	public static final int gift_sending = 2131099884;
	public static final int girl_say_ad = 2131100144;
	public static final int girl_say_change_nick = 2131100034;
	public static final int girl_say_screct = 2131100145;
	public static final int give = 2131099955;
	public static final int give_present = 2131099969;
	public static final int give_s = 2131099956;
	public static final int gps_locatting = 2131099846;
	public static final int gps_locatting_addr_err = 2131099847;
	public static final int gps_locatting_net_err = 2131100044;
	public static final int guard_prov = 2131100576;
	public static final int hands_format = 2131099943;
	public static final int head_list_getting = 2131100017;
	public static final int help_title = 2131099890;
	public static final int host_qq = 2131100108;
	public static final int ifly_app_id = 2131100239;
	public static final int ifly_preference_default_iat_rate = 2131100243;
	public static final int ifly_preference_key_iat_engine = 2131100240;
	public static final int ifly_preference_key_iat_rate = 2131100242;
	public static final int ifly_preference_title_iat_engine = 2131100241;
	public static final int img_crop_btn_save = 2131100234;
	public static final int img_crop_rechoose = 2131100236;
	public static final int imgeft_btn_doEffect = 2131100221;
	public static final int imgeft_effect_current_hint = 2131100225;
	public static final int imgeft_effect_start = 2131100222;
	public static final int imgeft_effect_success = 2131100223;
	public static final int imgsel_cancel = 2131100231;
	public static final int install = 2131100852;
	public static final int installed = 2131100857;
	/**
	 * label_camera_error (2131099865) sits between label_sel_pic_camera (864) and edit_nick (866).
	 * It is the last label_* constant in the long run that starts at label_set_upload_pic
	 * (2131099819).
	 */
	public static final int label_camera_error = 2131099865;
	public static final int label_edit_sign_empty_hint = 2131099830;
	public static final int label_edit_sign_hint = 2131099829;
	public static final int label_hint_mobile = 2131099837;
	public static final int label_modify_nick_hint = 2131099824;
	public static final int label_sel_pic = 2131099860;
	public static final int label_sel_pic_default = 2131099861;
	public static final int label_sel_pic_edit = 2131099862;
	public static final int label_set_act = 2131099832;
	public static final int label_set_birth = 2131099835;
	public static final int label_set_city = 2131099849;
	public static final int label_set_day = 2131099852;
	public static final int label_set_location = 2131099844;
	public static final int label_set_location_hint = 2131099827;
	public static final int label_set_mobile = 2131099836;
	public static final int label_set_month = 2131099851;
	public static final int label_set_nick = 2131099833;
	public static final int label_set_nick_hint = 2131099823;
	public static final int label_set_pic = 2131099831;
	public static final int label_set_province = 2131099848;
	public static final int label_set_sex = 2131099834;
	public static final int label_set_sex_hint = 2131099825;
	public static final int label_set_sex_pop_hint = 2131099826;
	public static final int label_set_upload_pic = 2131099819;
	public static final int label_set_year = 2131099850;
	public static final int label_sign = 2131099828;
	public static final int lb_charge_hint = 2131100979;
	public static final int load_more_btn = 2131099944;
	public static final int loading_3rd_pay = 2131100971;
	public static final int loading_text = 2131099879;
	public static final int location_city_format = 2131100002;
	public static final int location_prov_format = 2131100001;
	public static final int login_forget_password = 2131099764;
	public static final int login_help_link = 2131100620;
	public static final int login_pwd_hint = 2131099754;
	public static final int login_t = 2131099684;
	public static final int login_usr_hint = 2131099753;
	public static final int login_waiting = 2131099768;
	/**
	 * The menu_* constants fill 2131099784 to 2131099792 as exit, login, subscribe, users, switch,
	 * setting, exitroom, search, exit_login. The alphabetical declaration puts them in a different
	 * order.
	 */
	public static final int member_list = 2131099962;
	public static final int menu_exit = 2131099784;
	public static final int menu_exit_login = 2131099792;
	public static final int menu_exitroom = 2131099790;
	public static final int menu_login = 2131099785;
	public static final int menu_search = 2131099791;
	public static final int menu_setting = 2131099789;
	public static final int menu_subscribe = 2131099786;
	public static final int menu_switch = 2131099788;
	public static final int menu_users = 2131099787;
	public static final int message_hint_forbid = 2131100976;
	public static final int message_hint_look = 2131100975;
	public static final int message_hint_title = 2131100974;
	public static final int mm_game = 2131099698;
	public static final int mm_talk2 = 2131100592;
	public static final int money_1 = 2131100129;
	public static final int month_vip_success_format = 2131100117;
	public static final int movie_vip_pay_content = 2131100966;
	public static final int my_lebi_charge_history = 2131099803;
	public static final int my_lebi_pay_history = 2131099804;
	public static final int net_array_full = 2131100016;
	public static final int new_guider_focus = 2131099736;
	public static final int new_guider_gift = 2131099737;
	public static final int new_guider_user = 2131099740;
	public static final int new_pwd = 2131099761;
	public static final int newer_help = 2131099802;
	/**
	 * These niuniu_* constants take 2131100940 to 2131100944 and 2131100955. They complete the
	 * niuniu_* cluster whose other members are declared near the top of the class.
	 */
	public static final int niuniu_charge_hint_initiative = 2131100942;
	public static final int niuniu_exchange_lottery = 2131100941;
	public static final int niuniu_list_waiting = 2131100943;
	public static final int niuniu_luck_draw = 2131100940;
	public static final int niuniu_room_luck_draw_fail_hint = 2131100955;
	public static final int niuniu_room_send_point_fail_hint = 2131100944;
	public static final int nlogin_btn_qqlogin1 = 2131100259;
	public static final int nlogin_btn_qqlogin2 = 2131100260;
	/**
	 * nlogin_enter (2131100265) lies between the nlogin hints and nlogin_commit (266).
	 * nlogin_hint_clickhere (258) opens the run.
	 */
	public static final int nlogin_enter = 2131100265;
	public static final int nlogin_hint_clickhere = 2131100258;
	public static final int no_focus = 2131100003;
	public static final int no_login = 2131100195;
	public static final int no_no = 2131100113;
	public static final int no_notify_next = 2131100037;
	public static final int no_vip_see = 2131100142;
	public static final int not_hit_again = 2131100011;
	public static final int notify_down = 2131100139;
	public static final int notify_down_2 = 2131100140;
	public static final int notify_pausing = 2131100141;
	public static final int notify_rule = 2131100036;
	public static final int offline = 2131099985;
	public static final int offline_notify = 2131099780;
	public static final int old_pwd = 2131099760;
	public static final int online_waiting = 2131099771;
	public static final int or = 2131099948;
	public static final int order_play = 2131100135;
	public static final int password = 2131099952;
	public static final int pay_bank = 2131099800;
	public static final int pay_info_format = 2131100022;
	public static final int pay_junwang = 2131099796;
	public static final int pay_mobile = 2131099798;
	public static final int pay_money_input_sel = 2131099894;
	public static final int pay_month = 2131100134;
	public static final int pay_name = 2131099912;
	public static final int pay_point_lebi = 2131100973;
	public static final int pay_shengda = 2131099799;
	public static final int pay_taobao = 2131099801;
	public static final int pay_total = 2131099913;
	public static final int pay_unicom = 2131099797;
	public static final int people_no_land = 2131100019;
	public static final int people_no_land_chat = 2131100020;
	public static final int phone_err = 2131099712;
	public static final int pop_tab_txt = 2131100038;
	public static final int pop_tab_vip = 2131100039;
	/**
	 * pull_to_refresh_pull_label (2131100029), release_label (030), refreshing_label (031) and
	 * tap_label (032) differ from their alphabetical order, which declares refreshing before
	 * release.
	 */
	public static final int pull_to_refresh_pull_label = 2131100029;
	public static final int pull_to_refresh_refreshing_label = 2131100031;
	public static final int pull_to_refresh_release_label = 2131100030;
	public static final int pull_to_refresh_tap_label = 2131100032;
	/**
	 * push_12, push_24, push_36 and push_48 are 2131100155 to 2131100158. Each push_N_title is the
	 * matching value plus 4.
	 */
	public static final int push_12 = 2131100155;
	public static final int push_24 = 2131100156;
	public static final int push_36 = 2131100157;
	public static final int push_48 = 2131100158;
	public static final int push_notify_host = 2131099766;
	public static final int pwd_find_err = 2131100060;
	public static final int pwd_hint = 2131099759;
	public static final int qq_get_access_err = 2131099947;
	public static final int qq_land = 2131099946;
	public static final int qq_login_get_open_id = 2131099960;
	public static final int qq_no = 2131100138;
	public static final int qq_share = 2131100149;
	public static final int qq_share_summary = 2131100151;
	public static final int qq_share_title = 2131100150;
	public static final int qq_user_err = 2131100052;
	public static final int query_charge_state_fail = 2131100366;
	public static final int query_charge_state_succ = 2131100365;
	/**
	 * query_giftprop_title_1 to 4 fill 2131100357 to 2131100360, and query_charge_title_1 to 4
	 * fill 2131100361 to 2131100364, so each query_charge_title_N equals query_giftprop_title_N +
	 * 4.
	 */
	public static final int query_charge_title_1 = 2131100361;
	public static final int query_charge_title_2 = 2131100362;
	public static final int query_charge_title_3 = 2131100363;
	public static final int query_charge_title_4 = 2131100364;
	public static final int query_giftprop_title_1 = 2131100357;
	public static final int query_giftprop_title_2 = 2131100358;
	public static final int query_giftprop_title_3 = 2131100359;
	public static final int query_giftprop_title_4 = 2131100360;
	public static final int quick_reg_guider = 2131100152;
	public static final int quick_register_waiting = 2131099770;
	/**
	 * ranking_day (2131100247), ranking_week (248), ranking_month (249) and ranking_super (250)
	 * rise in period order, unlike the alphabetical declaration here.
	 */
	public static final int ranking_day = 2131100247;
	public static final int ranking_hint_get = 2131100254;
	public static final int ranking_hint_get_fail = 2131100256;
	public static final int ranking_hint_get_success = 2131100255;
	public static final int ranking_month = 2131100249;
	public static final int ranking_super = 2131100250;
	public static final int ranking_week = 2131100248;
	public static final int recharge_failed = 2131100374;
	public static final int reg_and_login = 2131100095;
	public static final int reg_checking = 2131100398;
	public static final int reg_info = 2131100021;
	public static final int register_commit = 2131099870;
	public static final int register_name_hint = 2131099757;
	public static final int register_pwd_hint = 2131099758;
	/**
	 * register_quick, register_quick_2 and register_quick_3 are 2131099750 to 2131099752. They are
	 * followed by login_usr_hint (753) and login_pwd_hint (754).
	 */
	public static final int register_quick = 2131099750;
	public static final int register_quick_2 = 2131099751;
	public static final int register_quick_3 = 2131099752;
	public static final int register_t = 2131099685;
	public static final int register_usr_hint = 2131099756;
	public static final int relogining = 2131099763;
	public static final int repeat_pwd = 2131099762;
	public static final int room_add_focus_success = 2131099986;
	public static final int room_add_open_toast = 2131099987;
	public static final int room_gift_notify = 2131100006;
	public static final int room_kick_off = 2131099980;
	public static final int room_login_waiting = 2131099773;
	public static final int room_member_drop_label2 = 2131099989;
	public static final int room_notify = 2131099961;
	/**
	 * room_ordersong_btn_ordersong (2131100313) and the other room_ordersong_* constants declared
	 * here take slots inside the 2131100311 to 2131100339 run described near the top of the class.
	 */
	public static final int room_ordersong_btn_ordersong = 2131100313;
	public static final int room_ordersong_cancle = 2131100317;
	public static final int room_ordersong_operation = 2131100330;
	public static final int room_ordersong_order_err = 2131100320;
	public static final int room_ordersong_origin_singer = 2131100323;
	public static final int room_ordersong_selfsel = 2131100321;
	public static final int room_ordersong_selfsel_hint = 2131100322;
	public static final int room_ordersong_songname = 2131100324;
	public static final int room_ranking_fans_cur_score = 2131100306;
	public static final int room_ranking_getlist_err = 2131100310;
	public static final int room_update_to_free = 2131100958;
	public static final int room_waiting_loading = 2131099805;
	/**
	 * score_exchange_mobie_fee_hint (2131099700), score_exchange_sel_hint (701),
	 * score_exchange_sel_btn1 (702) and score_exchange_sel_btn2 (703) rise in that order. The
	 * alphabetical declaration places the hint after the buttons.
	 */
	public static final int score_exchange_mobie_fee_hint = 2131099700;
	public static final int score_exchange_sel_btn1 = 2131099702;
	public static final int score_exchange_sel_btn2 = 2131099703;
	public static final int score_exchange_sel_hint = 2131099701;
	public static final int score_geted_fee = 2131099708;
	public static final int score_geted_lebi_fee = 2131099709;
	public static final int score_min_info = 2131099704;
	public static final int screct_yes = 2131100147;
	public static final int search_hint = 2131099933;
	public static final int sel_charge_rmb = 2131100196;
	public static final int setting_help_title = 2131099931;
	public static final int shop_exchange_et_hint = 2131100349;
	public static final int shop_exchange_hint = 2131100348;
	public static final int shop_exchange_lebi_count = 2131100347;
	public static final int shop_exchange_ledou_count = 2131100346;
	public static final int shower_get_rankinfo_error = 2131100293;
	/**
	 * spinner_year_prompt through spinner_city_prompt fill 2131099853 to 2131099857 as year,
	 * month, day, province, city. spinner_usr_prompt and spinner_cnt_prompt are 2131099817 and
	 * 2131099818, just below label_set_upload_pic.
	 */
	public static final int spinner_city_prompt = 2131099857;
	public static final int spinner_cnt_prompt = 2131099818;
	public static final int spinner_day_prompt = 2131099855;
	public static final int spinner_month_prompt = 2131099854;
	public static final int spinner_province_prompt = 2131099856;
	public static final int spinner_usr_prompt = 2131099817;
	public static final int spinner_year_prompt = 2131099853;
	public static final int start_charge_waiting = 2131099875;
	public static final int start_down_shortcut = 2131100027;
	public static final int start_down_shortcut_finish = 2131100028;
	public static final int start_down_shortcut_waitting = 2131100575;
	/**
	 * str_charge_sms (2131099909), str_charge_3rd (910) and str_chargeing (911) rise in that
	 * order. The alphabetical declaration puts 3rd first.
	 */
	public static final int str_charge_3rd = 2131099910;
	public static final int str_charge_sms = 2131099909;
	public static final int str_chargeing = 2131099911;
	public static final int str_else = 2131099901;
	public static final int str_feed_back_edit = 2131099903;
	public static final int str_feed_back_num = 2131099904;
	public static final int str_pay_error = 2131100090;
	public static final int str_pay_error_retry = 2131100091;
	public static final int str_pay_not_enough_error = 2131100092;
	public static final int str_send = 2131099899;
	public static final int str_simley = 2131099900;
	public static final int str_submit = 2131099902;
	/**
	 * tab_video (2131099934), tab_user_list (935) and tab_user_session (936) are consecutive.
	 * tab_moive and tab_beauty are unrelated at 2131100609 and 2131100980.
	 */
	public static final int tab_user_list = 2131099935;
	public static final int tab_user_session = 2131099936;
	public static final int tab_video = 2131099934;
	/**
	 * taiku_H5_movie (2131100494) fills the one slot missing from the shuffled taiku_* group
	 * between 2131100493 and 2131100507 near the top of the class.
	 */
	public static final int taiku_H5_movie = 2131100494;
	/**
	 * The four taiku_buy_master_card_* constants take 2131100439 to 2131100442 as hit_hold, hit,
	 * title, hint_download. They fill the gap between taiku_room_unlock_integral_deduct (438) and
	 * taiku_mp_retry (443).
	 */
	public static final int taiku_buy_master_card_hint_download = 2131100442;
	public static final int taiku_buy_master_card_hit = 2131100440;
	public static final int taiku_buy_master_card_hit_hold = 2131100439;
	public static final int taiku_buy_master_card_title = 2131100441;
	public static final int taiku_common_vip_7_day = 2131100516;
	public static final int taiku_entry_room_txt = 2131100918;
	public static final int taiku_gift_score = 2131100492;
	public static final int taiku_gift_score_money = 2131100491;
	/**
	 * The giftpacks constants here fill 2131100717 (regist_content) to 2131100725 (point_fail).
	 * point_fail is declared before point_succ (724) but is one higher.
	 */
	public static final int taiku_giftpacks_mounth_fee = 2131100722;
	public static final int taiku_giftpacks_point = 2131100723;
	public static final int taiku_giftpacks_point_fail = 2131100725;
	public static final int taiku_giftpacks_point_succ = 2131100724;
	public static final int taiku_giftpacks_regist_content = 2131100717;
	public static final int taiku_giftpacks_vip_column_allroom_content = 2131100719;
	public static final int taiku_giftpacks_vip_column_allroom_title = 2131100718;
	public static final int taiku_giftpacks_vip_column_singleroom_content = 2131100721;
	public static final int taiku_giftpacks_vip_column_singleroom_title = 2131100720;
	/**
	 * taiku_luck_prompt3 and taiku_luck_prompt4 (2131100896, 2131100897) follow the same
	 * 2131100893 + N pattern as prompt1 and prompt2.
	 */
	public static final int taiku_luck_prompt3 = 2131100896;
	public static final int taiku_luck_prompt4 = 2131100897;
	/**
	 * taiku_room_box_info_txt (2131100511), taiku_room_box_contract_txt (512) and
	 * taiku_room_box_help_txt (513) sit between taiku_vip (510) and taiku_zhizun_vip (514).
	 */
	public static final int taiku_room_box_contract_txt = 2131100512;
	public static final int taiku_room_box_help_txt = 2131100513;
	public static final int taiku_room_box_info_txt = 2131100511;
	public static final int taiku_room_ext_title = 2131100887;
	public static final int taiku_room_fance_rush_seat = 2131100935;
	public static final int taiku_room_go = 2131100886;
	public static final int taiku_room_in_car_hint = 2131100508;
	public static final int taiku_room_kick_off_prompt = 2131100884;
	public static final int taiku_superlargebag_privilege = 2131100959;
	public static final int taiku_task_list_failed = 2131100910;
	public static final int taiku_vip_cancel = 2131100881;
	public static final int taiku_vip_info_back_month_low2 = 2131100124;
	public static final int taiku_zfb_pay_all = 2131100988;
	public static final int taiku_zfb_pay_all_fee = 2131100991;
	public static final int taiku_zfb_pay_content = 2131100984;
	public static final int taiku_zfb_pay_month = 2131100986;
	public static final int taiku_zfb_pay_month_fee = 2131100989;
	public static final int taiku_zfb_pay_tel = 2131100985;
	public static final int taiku_zfb_pay_type_weixin = 2131100993;
	public static final int taiku_zfb_pay_type_zfb = 2131100992;
	public static final int taiku_zfb_pay_year = 2131100987;
	public static final int taiku_zfb_pay_year_fee = 2131100990;
	/**
	 * time_out (2131099776) and times (2131100614) are unrelated despite the shared stem. times is
	 * one above day (2131100613).
	 */
	public static final int time_out = 2131099776;
	public static final int times = 2131100614;
	public static final int title_talking = 2131099937;
	public static final int to = 2131099967;
	public static final int tools_appname = 2131100580;
	/**
	 * top_scene_text_eft_bw (2131100200) is the missing member of the top_scene_text_eft_* run,
	 * between top_eft_text_none (199) and top_scene_text_eft_old_yellow (201).
	 */
	public static final int top_scene_text_eft_bw = 2131100200;
	public static final int try_again = 2131100855;
	public static final int unfinish = 2131099713;
	/**
	 * The userinfo_* constants in the 2131100267 to 2131100273 run rise as fans, zhubo_level,
	 * money_level, title, gift_week_ranking, gift_rank1, gift_rank2. userinfo_failed (2131099782)
	 * and the fav pair (300, 301) lie elsewhere.
	 */
	public static final int userinfo_add_fav = 2131100300;
	public static final int userinfo_del_fav = 2131100301;
	public static final int userinfo_failed = 2131099782;
	public static final int userinfo_fans = 2131100267;
	public static final int userinfo_gift_rank1 = 2131100272;
	public static final int userinfo_gift_rank2 = 2131100273;
	public static final int userinfo_gift_week_ranking = 2131100271;
	public static final int userinfo_money_level = 2131100269;
	public static final int userinfo_on_getting_info = 2131100292;
	public static final int userinfo_title = 2131100270;
	public static final int userinfo_zhubo_level = 2131100268;
	/**
	 * video_ld (2131099793), video_sd (794) and video_hd (795) rise in that order. The
	 * alphabetical declaration lists hd first.
	 */
	public static final int vdo_set_title = 2131099887;
	public static final int video_hd = 2131099795;
	public static final int video_ld = 2131099793;
	public static final int video_sd = 2131099794;
	/**
	 * These vip_* constants fill slots between 2131100121 and 2131100133, interleaved with money_1
	 * (129), simple_pay_str (130) and taiku_vip_info_back_month_low2 (124).
	 */
	public static final int vip_column_low = 2131100126;
	public static final int vip_column_pay_hint = 2131100127;
	public static final int vip_info = 2131100121;
	public static final int vip_info_back = 2131100131;
	public static final int vip_info_back_2 = 2131100132;
	public static final int vip_info_back_month_low = 2131100123;
	public static final int vip_info_low = 2131100122;
	public static final int vip_month_info_format = 2131100133;
	public static final int vip_month_low = 2131100125;
	public static final int vip_ok_low = 2131100128;
	/**
	 * virtual_notify (2131100174), virtual_room_edit (2131100168) and virtual_scroll (2131100173)
	 * are not consecutive. dance (171) and baguang (172) sit between the edit and scroll values.
	 */
	public static final int virtual_notify = 2131100174;
	public static final int virtual_room_edit = 2131100168;
	public static final int virtual_scroll = 2131100173;
	/**
	 * visitor_failed (2131099880) is far from visitor_info (2131099921) and visitor_login
	 * (2131099922), which directly follow apk_download_failed (920).
	 */
	public static final int visitor_failed = 2131099880;
	public static final int visitor_info = 2131099921;
	public static final int visitor_login = 2131099922;
	/**
	 * yes_vip (2131100114) is one below month_vip (2131100115) and two below column_vip
	 * (2131100116). you (2131099991) sits between clean_all_user_history (990) and me (992).
	 */
	public static final int yes_vip = 2131100114;
	public static final int you = 2131099991;
}
