/*
 * Maps each layout name to one int ID held in a public static final field, so other code can name
 * a layout by its field and not by its number. Some fields get their value where they are
 * declared. The others are blank finals that the static block at the end assigns once, during
 * class initialization. All values rise in declaration order, from 2130903040 for about to
 * 2130903327 for web_view. So no two fields share a value, although a few numbers in that range
 * are held by no field.
 */
package com.solrilix;

/**
 * 布局资源 ID
 */
public final class LayoutIds {

	/**
	 * A blank final whose value, 2130903040, the lowest here, is set in the static block. It is
	 * not a constant expression, so javac cannot use it as a switch case label or an annotation
	 * value, and reading it first forces this class to initialize.
	 */
	public static final int about;

	/**
	 * Initialized in place with 2130903041, so this is a constant variable. javac copies the
	 * number into every class that reads it. Those reads do not initialize this class, and they
	 * keep the old number after this line changes until the reading class is recompiled.
	 */
	public static final int about_ex_list = 2130903041;

	/**
	 * Takes 2130903042 from the static block, the number between about_ex_list and adbanner. The
	 * two forms of field interleave, and only the values, not the form of each field, keep the
	 * ascending order.
	 */
	public static final int ad_start_act;

	/**
	 * Inline constant 2130903043. It follows ad_start_act (2130903042, set in the block) and comes
	 * before base_img_text (2130903044, also set in the block).
	 */
	public static final int adbanner = 2130903043;

	public static final int base_img_text;

	public static final int base_img_text_left;

	public static final int bind_phone_view;

	/**
	 * Inline 2130903047 sits between bind_phone_view (2130903046) and book_web_view (2130903049),
	 * both set in the static block, with book_dlg_loading (2130903048) inline next to it.
	 */
	public static final int blank = 2130903047;

	public static final int book_dlg_loading = 2130903048;

	public static final int book_web_view;

	public static final int chat_item;

	public static final int city_content_dlg;

	public static final int common_dlg;

	public static final int common_dlg_type10;

	/**
	 * Order is by string comparison of the names, so common_dlg_type10 (2130903053) comes before
	 * common_dlg_type8 (2130903054) and common_dlg_type9 (2130903055): the character 1 sorts
	 * before 8.
	 */
	public static final int common_dlg_type8;

	public static final int common_dlg_type9;

	/**
	 * Inline 2130903056 falls between common_dlg_type9 and common_pay_dlg. Both of those are set
	 * in the static block, to 2130903055 and 2130903057.
	 */
	public static final int common_list_img_layout = 2130903056;

	public static final int common_pay_dlg;

	public static final int common_tab_content;

	public static final int common_title_bar = 2130903059;

	public static final int common_waitting_dlg = 2130903060;

	public static final int crop_image;

	public static final int custom_view_pager = 2130903062;

	public static final int detail_item;

	public static final int dialog_pay;

	public static final int divider = 2130903065;

	public static final int dlg_app_download;

	public static final int dlg_ask_score;

	public static final int dlg_ask_score2;

	public static final int dlg_ask_vip = 2130903069;

	public static final int dlg_change_location;

	public static final int dlg_change_nick;

	public static final int dlg_change_nick_msxc;

	public static final int dlg_change_password;

	public static final int dlg_change_sex;

	public static final int dlg_download_app;

	public static final int dlg_find_pwd;

	public static final int dlg_info_flow = 2130903077;

	public static final int dlg_lottery;

	public static final int dlg_lottery_result;

	/**
	 * This field and the next two are consecutive inline constants: 2130903080, 2130903081 and
	 * 2130903082. A case label may use any of them, which is not true of their block-assigned
	 * neighbours dlg_lottery_result and dlg_screct.
	 */
	public static final int dlg_normal_yes_no = 2130903080;

	public static final int dlg_pay_choice = 2130903081;

	public static final int dlg_pay_info_v = 2130903082;

	public static final int dlg_screct;

	public static final int dlg_share;

	public static final int dlg_show_logon_info;

	public static final int dlg_tab_notify = 2130903086;

	public static final int dlg_vip_pay;

	public static final int edit_check_view;

	public static final int feed_back_activity;

	public static final int footview;

	public static final int fragment_focus_list = 2130903091;

	public static final int fragment_pay = 2130903092;

	public static final int fragment_score;

	public static final int gift_bag_content;

	public static final int gift_bag_item;

	public static final int gift_content;

	public static final int gift_host = 2130903097;

	public static final int gift_item;

	public static final int gift_tab_widget;

	public static final int girl_talk;

	public static final int grid_pannel_widget;

	public static final int guider_info = 2130903102;

	public static final int head_img_layout_2 = 2130903103;

	public static final int head_img_layout_small = 2130903104;

	public static final int head_select_view = 2130903105;

	public static final int help;

	public static final int home_bottom = 2130903107;

	public static final int home_item_info;

	public static final int home_logo_title_2 = 2130903109;

	public static final int home_main_host_frag_2 = 2130903110;

	public static final int home_menu_row_2;

	public static final int home_user_pannel_2 = 2130903112;

	public static final int img_eft_item;

	public static final int imsi_login_welcome_dialog = 2130903114;

	public static final int info_room_show = 2130903115;

	public static final int item_download;

	public static final int item_focus_list = 2130903117;

	public static final int item_phone_banner;

	public static final int item_picture_ad_bar = 2130903119;

	public static final int item_score;

	public static final int item_share;

	public static final int left_menu;

	public static final int left_menu_top = 2130903123;

	public static final int line_ranking;

	public static final int list_ad_banner = 2130903125;

	public static final int list_banner = 2130903126;

	public static final int list_content_attention = 2130903127;

	public static final int list_content_dj = 2130903128;

	public static final int list_content_hot = 2130903129;

	public static final int list_dj_sub_content;

	public static final int list_dj_tab_widget = 2130903131;

	public static final int list_host = 2130903132;

	public static final int list_host_tab_widget = 2130903133;

	public static final int list_host_tabs = 2130903134;

	public static final int list_item;

	public static final int list_item_checked = 2130903136;

	public static final int list_item_content = 2130903137;

	public static final int list_title_bar = 2130903138;

	public static final int list_title_bar_landing = 2130903139;

	public static final int list_title_bar_left = 2130903140;

	public static final int list_title_bar_right = 2130903141;

	public static final int list_title_normal = 2130903142;

	public static final int list_title_search_bar = 2130903143;

	public static final int live_new_vip;

	public static final int live_new_vip_grid;

	public static final int live_normal = 2130903146;

	public static final int live_vip_column_item;

	/**
	 * login_sub_login (2130903148) and login_sub_register (2130903149) are inline. login_units,
	 * declared between them and login_units_sub_login, takes 2130903150 from the static block.
	 */
	public static final int login_sub_login = 2130903148;

	public static final int login_sub_register = 2130903149;

	public static final int login_units;

	public static final int login_units_sub_login = 2130903151;

	public static final int login_units_sub_register = 2130903152;

	public static final int main_tabs;

	public static final int main_top_content;

	public static final int marquee_label;

	public static final int message_hint;

	public static final int more = 2130903157;

	public static final int movie_web_view;

	public static final int new_user_guider;

	public static final int niu_mission = 2130903160;

	public static final int niuniu_market_bottom = 2130903161;

	public static final int niuniu_market_view = 2130903162;

	public static final int niuniu_wait_progress = 2130903163;

	public static final int notify_background = 2130903164;

	public static final int notify_down_info = 2130903165;

	public static final int notify_line = 2130903166;

	public static final int notify_room = 2130903167;

	public static final int notify_shower_msg = 2130903168;

	public static final int pager_main_book;

	public static final int pager_main_live;

	public static final int pager_main_web;

	public static final int pay_activity = 2130903172;

	public static final int pay_finish_show_act;

	/**
	 * Set in the static block to 2130903174. The next declared field, phone_banner_widget, gets
	 * 2130903177, so 2130903175 and 2130903176 are held by no field in this class.
	 */
	public static final int pay_input_activity_2;

	/**
	 * A blank final like its neighbours, so every read goes through the class's static field at
	 * run time and not through a copied number.
	 */
	public static final int phone_banner_widget;

	public static final int pic_head_item;

	public static final int pop_active_dlg;

	public static final int pop_toast_guard;

	public static final int private_chat_contact_item;

	public static final int private_chat_content_list = 2130903182;

	public static final int private_chat_head;

	public static final int private_contact_list;

	public static final int product_judge_dialog = 2130903185;

	public static final int pull_to_refresh_header;

	public static final int query_record;

	public static final int query_record_charge_item;

	public static final int query_record_charge_title = 2130903189;

	public static final int query_record_giftprop_item;

	public static final int query_record_giftprop_title = 2130903191;

	public static final int query_record_item;

	public static final int query_record_title = 2130903193;

	public static final int quick_action_bar = 2130903194;

	public static final int quick_action_bar_item = 2130903195;

	public static final int ranking_fance_list_item;

	public static final int ranking_fance_tab_btn;

	public static final int ranking_gift_list_item;

	public static final int ranking_head_img_layout = 2130903199;

	public static final int ranking_list_item;

	public static final int ranking_tab_btn;

	public static final int ranking_tab_content;

	public static final int recharge_dialog = 2130903203;

	public static final int recharge_integral_wall_dialog = 2130903204;

	public static final int register_activity = 2130903205;

	public static final int right_menu;

	public static final int right_menu_row;

	public static final int room;

	public static final int room_box;

	public static final int room_chat_pannel_bottom = 2130903210;

	public static final int room_chat_pannel_title = 2130903211;

	/**
	 * The name is shared by a family with different forms. room_chat_text_view (2130903212) and
	 * room_chat_text_view_private (2130903214) are set in the block, while room_chat_text_view_pri
	 * (2130903213) is inline.
	 */
	public static final int room_chat_text_view;

	public static final int room_chat_text_view_pri = 2130903213;

	public static final int room_chat_text_view_private;

	public static final int room_chat_title = 2130903215;

	public static final int room_color_bar_list;

	public static final int room_colorbar_item;

	public static final int room_fance_content;

	public static final int room_fance_host = 2130903219;

	public static final int room_fance_host_badge_item;

	public static final int room_fance_host_content;

	public static final int room_fance_item;

	public static final int room_fance_tab_widget;

	public static final int room_giving = 2130903224;

	public static final int room_hands_layout = 2130903225;

	public static final int room_history_spinner_drop = 2130903226;

	public static final int room_history_spinner_item = 2130903227;

	public static final int room_member_list;

	public static final int room_member_spinner_drop;

	public static final int room_member_spinner_item;

	public static final int room_menu_item = 2130903231;

	public static final int room_offline_overlay = 2130903232;

	public static final int room_order_selfsel;

	public static final int room_order_song;

	public static final int room_order_song_item;

	/**
	 * Inline 2130903236 directly follows room_order_song_item, which the static block sets to
	 * 2130903235.
	 */
	public static final int room_order_song_list_title = 2130903236;

	public static final int room_play_pannel = 2130903237;

	public static final int room_player_overlay = 2130903238;

	public static final int room_ranking_fans;

	public static final int room_ranking_fans_item = 2130903240;

	public static final int room_register_layout;

	public static final int room_show_left_bottom = 2130903242;

	public static final int room_static_notice = 2130903243;

	public static final int room_tab_widget = 2130903244;

	public static final int room_tab_widget_pri = 2130903245;

	public static final int room_video_waiting;

	public static final int room_welcome = 2130903247;

	public static final int rotate_textview = 2130903248;

	public static final int score_exchange_item;

	public static final int setting;

	public static final int shop_exchange;

	public static final int simley_content;

	public static final int simley_host = 2130903253;

	public static final int simple_grid_item;

	public static final int slidingmenu_content_frame;

	public static final int slidingmenu_frame;

	public static final int slidingmenu_frame_two;

	public static final int slidingmenu_list;

	public static final int slidingmenu_row;

	public static final int slidingmenumain;

	public static final int smile_pannel_widget;

	public static final int smily_item;

	public static final int spinner_drop_money;

	public static final int spinner_money_sel_item;

	/**
	 * Set to 2130903265 in the static block. start_units, next in order, is 2130903267, so
	 * 2130903266 is held by no field here.
	 */
	public static final int splash;

	public static final int start_units;

	public static final int start_units_login;

	public static final int start_units_regist;

	/**
	 * Inline 2130903271. start_units_regist, just above, is 2130903269, so 2130903270 is skipped
	 * as well.
	 */
	public static final int su_update_progress = 2130903271;

	public static final int tab_btn_hot;

	public static final int tabhost_dlg_layout = 2130903273;

	public static final int tabhost_dlg_tab = 2130903274;

	public static final int taiku_everyday_lottery_head = 2130903275;

	public static final int taiku_exchange_app_item = 2130903276;

	public static final int taiku_exchange_main = 2130903277;

	public static final int taiku_feedback = 2130903278;

	public static final int taiku_giftpacks;

	public static final int taiku_giftpacks_bottom_com_style;

	/**
	 * Between taiku_giftpacks_bottom_com_style (2130903280) and taiku_giftpacks_bottom_sel_style
	 * (2130903282), both from the block. The names sort com, result, sel, which matches the
	 * numbers.
	 */
	public static final int taiku_giftpacks_bottom_result_style = 2130903281;

	public static final int taiku_giftpacks_bottom_sel_style;

	public static final int taiku_giftpacks_head = 2130903283;

	public static final int taiku_giftpacks_vip_column_content;

	public static final int taiku_help_error;

	public static final int taiku_help_load;

	public static final int taiku_livelist_bottom_bar_layout = 2130903287;

	public static final int taiku_livelist_gridview = 2130903288;

	public static final int taiku_luck_lottery;

	public static final int taiku_luck_mission = 2130903290;

	public static final int taiku_luckdraw;

	public static final int taiku_lucky_lottery = 2130903292;

	public static final int taiku_market_item = 2130903293;

	public static final int taiku_menu_key_layout;

	public static final int taiku_mp_dlg_pay_waiting;

	public static final int taiku_mp_egg_list_item;

	public static final int taiku_mp_kick_egg_view;

	public static final int taiku_remind;

	public static final int taiku_room_user_info_view;

	public static final int taiku_slb_head = 2130903300;

	public static final int taiku_slb_pop;

	public static final int taiku_superlargebag;

	public static final int taiku_userinfo_img_layout = 2130903303;

	public static final int taiku_userinfo_more;

	public static final int taiku_viplivelist_gridview = 2130903305;

	public static final int taiku_zfb_pay;

	public static final int test_demo = 2130903307;

	public static final int top_bar;

	public static final int top_bar_content;

	/**
	 * Inline 2130903312. top_bar_content, declared just above, is 2130903309, so 2130903310 and
	 * 2130903311 belong to no field in this class.
	 */
	public static final int user_info_label = 2130903312;

	public static final int user_list_item;

	public static final int userinfo_edit;

	public static final int userinfo_edit_divider = 2130903315;

	public static final int userinfo_gift_received_item = 2130903316;

	public static final int userinfo_level_fuhao_info = 2130903317;

	public static final int userinfo_level_fuhao_show = 2130903318;

	public static final int userinfo_level_zhubo_info = 2130903319;

	public static final int userinfo_level_zhubo_show = 2130903320;

	public static final int virtual_list_activity;

	public static final int virtual_list_item;

	public static final int virtual_room_act;

	public static final int virtual_room_hint_dlg;

	public static final int virtual_room_shower_talk_dlg;

	public static final int virtual_shower_talk_dlg = 2130903326;

	/**
	 * The last field and the highest value, 2130903327, assigned at the end of the static block.
	 * Its inline neighbour virtual_shower_talk_dlg holds 2130903326.
	 */
	public static final int web_view;

	static {
		// Runs once, when the class is initialized, before any code can read these blank finals.
		// Java requires each blank static final to be assigned exactly once here. Dropping a line
		// leaves its field unassigned, and repeating a line assigns a final twice; javac rejects
		// both.
		about = 2130903040;
		// The assignments follow the declaration order, so the numbers here rise but jump over the
		// inline ones. For example, about is 2130903040 and ad_start_act is 2130903042, with
		// 2130903041 held by the inline about_ex_list.
		ad_start_act = 2130903042;
		base_img_text = 2130903044;
		base_img_text_left = 2130903045;
		bind_phone_view = 2130903046;
		book_web_view = 2130903049;
		chat_item = 2130903050;
		city_content_dlg = 2130903051;
		common_dlg = 2130903052;
		common_dlg_type10 = 2130903053;
		common_dlg_type8 = 2130903054;
		common_dlg_type9 = 2130903055;
		common_pay_dlg = 2130903057;
		common_tab_content = 2130903058;
		crop_image = 2130903061;
		detail_item = 2130903063;
		dialog_pay = 2130903064;
		dlg_app_download = 2130903066;
		dlg_ask_score = 2130903067;
		dlg_ask_score2 = 2130903068;
		dlg_change_location = 2130903070;
		dlg_change_nick = 2130903071;
		dlg_change_nick_msxc = 2130903072;
		dlg_change_password = 2130903073;
		dlg_change_sex = 2130903074;
		dlg_download_app = 2130903075;
		dlg_find_pwd = 2130903076;
		dlg_lottery = 2130903078;
		dlg_lottery_result = 2130903079;
		dlg_screct = 2130903083;
		dlg_share = 2130903084;
		dlg_show_logon_info = 2130903085;
		dlg_vip_pay = 2130903087;
		edit_check_view = 2130903088;
		feed_back_activity = 2130903089;
		footview = 2130903090;
		fragment_score = 2130903093;
		gift_bag_content = 2130903094;
		gift_bag_item = 2130903095;
		gift_content = 2130903096;
		gift_item = 2130903098;
		gift_tab_widget = 2130903099;
		girl_talk = 2130903100;
		grid_pannel_widget = 2130903101;
		help = 2130903106;
		home_item_info = 2130903108;
		home_menu_row_2 = 2130903111;
		img_eft_item = 2130903113;
		item_download = 2130903116;
		item_phone_banner = 2130903118;
		item_score = 2130903120;
		item_share = 2130903121;
		left_menu = 2130903122;
		line_ranking = 2130903124;
		list_dj_sub_content = 2130903130;
		list_item = 2130903135;
		live_new_vip = 2130903144;
		live_new_vip_grid = 2130903145;
		live_vip_column_item = 2130903147;
		login_units = 2130903150;
		main_tabs = 2130903153;
		main_top_content = 2130903154;
		marquee_label = 2130903155;
		message_hint = 2130903156;
		movie_web_view = 2130903158;
		new_user_guider = 2130903159;
		pager_main_book = 2130903169;
		pager_main_live = 2130903170;
		pager_main_web = 2130903171;
		pay_finish_show_act = 2130903173;
		pay_input_activity_2 = 2130903174;
		// phone_banner_widget takes 2130903177, right after pay_input_activity_2 at 2130903174,
		// because no declared field takes the two numbers in between.
		phone_banner_widget = 2130903177;
		pic_head_item = 2130903178;
		pop_active_dlg = 2130903179;
		pop_toast_guard = 2130903180;
		private_chat_contact_item = 2130903181;
		private_chat_head = 2130903183;
		private_contact_list = 2130903184;
		pull_to_refresh_header = 2130903186;
		query_record = 2130903187;
		query_record_charge_item = 2130903188;
		query_record_giftprop_item = 2130903190;
		query_record_item = 2130903192;
		ranking_fance_list_item = 2130903196;
		ranking_fance_tab_btn = 2130903197;
		ranking_gift_list_item = 2130903198;
		ranking_list_item = 2130903200;
		ranking_tab_btn = 2130903201;
		ranking_tab_content = 2130903202;
		right_menu = 2130903206;
		right_menu_row = 2130903207;
		// room (2130903208) comes just before room_box (2130903209), since a name that is a prefix
		// of another sorts first.
		room = 2130903208;
		room_box = 2130903209;
		room_chat_text_view = 2130903212;
		room_chat_text_view_private = 2130903214;
		room_color_bar_list = 2130903216;
		room_colorbar_item = 2130903217;
		room_fance_content = 2130903218;
		room_fance_host_badge_item = 2130903220;
		room_fance_host_content = 2130903221;
		room_fance_item = 2130903222;
		room_fance_tab_widget = 2130903223;
		room_member_list = 2130903228;
		room_member_spinner_drop = 2130903229;
		room_member_spinner_item = 2130903230;
		room_order_selfsel = 2130903233;
		room_order_song = 2130903234;
		room_order_song_item = 2130903235;
		room_ranking_fans = 2130903239;
		room_register_layout = 2130903241;
		room_video_waiting = 2130903246;
		score_exchange_item = 2130903249;
		setting = 2130903250;
		shop_exchange = 2130903251;
		simley_content = 2130903252;
		simple_grid_item = 2130903254;
		slidingmenu_content_frame = 2130903255;
		slidingmenu_frame = 2130903256;
		slidingmenu_frame_two = 2130903257;
		slidingmenu_list = 2130903258;
		slidingmenu_row = 2130903259;
		slidingmenumain = 2130903260;
		smile_pannel_widget = 2130903261;
		smily_item = 2130903262;
		spinner_drop_money = 2130903263;
		spinner_money_sel_item = 2130903264;
		// splash is 2130903265 and start_units is 2130903267. Putting a new field between them
		// alphabetically with 2130903266 would keep the ascending order intact.
		splash = 2130903265;
		start_units = 2130903267;
		start_units_login = 2130903268;
		start_units_regist = 2130903269;
		tab_btn_hot = 2130903272;
		taiku_giftpacks = 2130903279;
		taiku_giftpacks_bottom_com_style = 2130903280;
		taiku_giftpacks_bottom_sel_style = 2130903282;
		taiku_giftpacks_vip_column_content = 2130903284;
		taiku_help_error = 2130903285;
		taiku_help_load = 2130903286;
		taiku_luck_lottery = 2130903289;
		taiku_luckdraw = 2130903291;
		taiku_menu_key_layout = 2130903294;
		taiku_mp_dlg_pay_waiting = 2130903295;
		taiku_mp_egg_list_item = 2130903296;
		taiku_mp_kick_egg_view = 2130903297;
		taiku_remind = 2130903298;
		taiku_room_user_info_view = 2130903299;
		taiku_slb_pop = 2130903301;
		taiku_superlargebag = 2130903302;
		taiku_userinfo_more = 2130903304;
		taiku_zfb_pay = 2130903306;
		top_bar = 2130903308;
		top_bar_content = 2130903309;
		user_list_item = 2130903313;
		userinfo_edit = 2130903314;
		virtual_list_activity = 2130903321;
		virtual_list_item = 2130903322;
		virtual_room_act = 2130903323;
		virtual_room_hint_dlg = 2130903324;
		virtual_room_shower_talk_dlg = 2130903325;
		// The static block ends here. After this, every field in the class holds its final value,
		// and the values can no longer change at run time.
		web_view = 2130903327;
	}
}
