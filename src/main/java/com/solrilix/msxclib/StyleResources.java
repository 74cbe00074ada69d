/*
 * Defines 120 int constants in one final class, each holding an identifier value. Callers read
 * them as static fields, and nothing here changes at run time. The values cover 2131427328 through
 * 2131427447 with no gaps or repeats, yet the declarations are not sorted, so a field's place in
 * the file says little about its number. Every field except AppNoTitleStyleWithLog is a
 * compile-time constant; that one is assigned in the static initializer at the end.
 */
package com.solrilix.msxclib;

public final class StyleResources {
	/**
	 * Blank final assigned only in the static block, so unlike the other fields it is not a
	 * constant expression: it cannot be a case label, and reads of it are not inlined into other
	 * classes.
	 */
	public static final int AppNoTitleStyleWithLog;
	public static final int CheckBox = 2131427330;
	public static final int LargeButton = 2131427331;
	public static final int InputLine = 2131427332;
	public static final int AppNoTitleStyle = 2131427333;
	/**
	 * AVWaiting at 2131427355 breaks the run around it, where the neighbors take 2131427333 and
	 * 2131427335.
	 */
	public static final int AVWaiting = 2131427355;
	public static final int TopbarTitle = 2131427335;
	public static final int EditorItem = 2131427337;
	public static final int ListTopBarFont = 2131427336;
	/**
	 * SingleLineInput and LoginEditText hold the two lowest values in the class, 2131427328 and
	 * 2131427329.
	 */
	public static final int SingleLineInput = 2131427328;
	public static final int LoginEditText=2131427329;
	public static final int AccountLabel = 2131427338;
	/**
	 * The AccountLabel subgroup is numbered in reverse of its listing: _Label 2131427339, _Value
	 * 2131427340, _Hint 2131427341, _SelHead 2131427342.
	 */
	public static final int AccountLabel_SelHead = 2131427342;
	public static final int AccountLabel_Hint = 2131427341;
	public static final int AccountLabel_Value = 2131427340;
	public static final int AccountLabel_Label = 2131427339;
	public static final int TitleCommon = 2131427350;
	public static final int UserLabel = 2131427351;
	public static final int UserLabel_Value = 2131427352;
	public static final int UserLabel_Value_Name = 2131427353;
	public static final int GroupItem = 2131427349;
	public static final int InfoLabel = 2131427344;
	public static final int QRLabel =2131427345;
	public static final int QRLabel_Hint =2131427347;
	/**
	 * QRLabel_Title at 2131427346 is lower than QRLabel_Hint at 2131427347, though it is declared
	 * after it.
	 */
	public static final int QRLabel_Title =2131427346;
	public static final int QRLabel_Label =2131427348;
	public static final int SingleLineInput_Search = 2131427343;
	public static final int DialogNoTitleStyleDark = 2131427360;
	public static final int DialogNoTitleStyle = 2131427361;
	public static final int DialogNoTitleStyleTransBg = 2131427362;
	public static final int DialogBottomNoTitleStyle = 2131427363;
	public static final int PayDialogNoTitleStyle = 2131427364;
	public static final int dialogWindowAnimRight = 2131427365;
	public static final int dialogWindowAnimLeft = 2131427366;
	public static final int AnimationActivity = 2131427367;
	public static final int ThemeActivity = 2131427368;
	public static final int DetailTitle = 2131427369;
	public static final int UserInfoTxtStyle = 2131427370;
	public static final int lucky_txt = 2131427371;
	public static final int SettingItem = 2131427372;
	public static final int QuickActionItem = 2131427373;
	public static final int QuickActionBarItem = 2131427374;
	public static final int Animation = 2131427375;
	public static final int Animation_PopDown = 2131427376;
	public static final int Animation_PopDown_Left = 2131427377;
	public static final int Animation_PopDown_Right = 2131427378;
	public static final int Animation_PopDown_Center = 2131427379;
	public static final int Animation_PopUp = 2131427380;
	public static final int Animation_PopUp_Left = 2131427381;
	public static final int Animation_PopUp_Right = 2131427382;
	public static final int Animation_PopUp_Center = 2131427383;
	public static final int mytheme = 2131427384;
	/**
	 * dialog and transparent are declared in the reverse order of their values, 2131427386 and
	 * 2131427385.
	 */
	public static final int dialog = 2131427386;
	public static final int transparent = 2131427385;
	public static final int org_btn_style = 2131427387;
	/**
	 * MobileInput, DetailList and the three help_text fields, together with AVWaiting at
	 * 2131427355, fill 2131427354 through 2131427359, the values between UserLabel_Value_Name and
	 * DialogNoTitleStyleDark.
	 */
	public static final int MobileInput = 2131427356;
	public static final int DetailList = 2131427354;
	public static final int help_text_title_1 = 2131427358;
	public static final int help_text_text = 2131427359;
	public static final int help_text = 2131427357;
	public static final int org_n_btn_style = 2131427388;
	public static final int org_btn_style_shadow = 2131427389;
	public static final int org_btn_n_style_shadow = 2131427390;
	public static final int org_btn_base_style = 2131427391;
	public static final int home_pannel_btn_style = 2131427392;
	public static final int spinner_drop_money = 2131427393;
	public static final int room_box_btn_txt = 2131427394;
	public static final int room_chat_tab_txt = 2131427395;	
	public static final int ranking_content_btn = 2131427396;
	
	public static final int ranking_number_top3 = 2131427397;
	public static final int ranking_number_topother = 2131427398;
	public static final int ranking_item_name = 2131427399;
	public static final int userinfo_top_name = 2131427400;
	public static final int userinfo_top_info = 2131427401;
	public static final int userinfo_top_level = 2131427402;
	public static final int userinfo_level_count = 2131427403;
	
	public static final int song_order_song_name = 2131427404;
	public static final int song_order_btn = 2131427405;
	public static final int query_title_bg = 2131427406;
	public static final int common_list_item_bg = 2131427407;
	/**
	 * The tabs and spaces around this value do not change it: shop_exchange_count is 2131427409,
	 * and the next field is one lower at 2131427408.
	 */
	public static final int shop_exchange_count = 	2131427409	;
	public static final int fragment_left_list_item_bg  = 2131427408 ;
	
	public static final int userinfo_edit_hint = 2131427410;
	public static final int userinfo_edit_common = 2131427411;
	public static final int userinfo_edit_focus = 2131427412;
	
	public static final int common_dialog = 2131427413;
	public static final int common_dlg_text  = 2131427414 ;
	
	public static final int common_small_btn_org = 2131427415;
	public static final int common_small_btn_gray= 2131427416;

	public static final int taiku_common_dlg_title_text = 2131427432;
	public static final int taiku_common_dlg_content_text = 2131427433;
	/**
	 * Declared third yet the lowest of the taiku dialog group at 2131427431; the other six run
	 * from 2131427432 to 2131427437.
	 */
	public static final int taiku_common_dlg_content_style = 2131427431;
	public static final int taiku_common_dlg_button_commit_text = 2131427434;
	public static final int taiku_common_dlg_button_cancel_text = 2131427435;
	public static final int taiku_common_dlg_button_commit_text2 = 2131427436;
	public static final int taiku_common_dlg_button_cancel_text2 = 2131427437;
	
	
	public static final int taiku_market_intro_text = 2131427438;
	/**
	 * These six take 2131427425 through 2131427430. With the button fields further down at
	 * 2131427417 to 2131427424, they fill the range after common_small_btn_gray at 2131427416.
	 */
	public static final int common_big_btn_text_lowlight = 2131427426;
	public static final int common_big_btn_text_highlight = 2131427425;
	public static final int common_edittext = 2131427427;
	public static final int room_edittext = 2131427428;
	public static final int query_record_item = 2131427430;
	public static final int song_order_edittext = 2131427429;

	public static final int font_normal = 2131427439 ;
	public static final int iconBg = 2131427440 ;
	public static final int textIcon = 2131427441 ;
	public static final int list_simple = 2131427442 ;
	public static final int font_normal_textview_marquee = 2131427443 ;
	public static final int RatingBar_Custom_RatingBar = 2131427444 ;
	public static final int RatingBar = 2131427445 ;
	
	
	/**
	 * The big, mid and small button fields are consecutive from 2131427417 to 2131427424 in
	 * declaration order, unlike most groups in the class.
	 */
	public static final int common_big_btn_base = 2131427417;
	public static final int common_big_btn_highlight = 2131427418;
	public static final int common_big_btn = 2131427419;
	public static final int common_mid_btn_base = 2131427420;
	public static final int common_mid_btn_highlight = 2131427421;
	
	public static final int common_small_btn_base = 2131427422;
	public static final int common_small_btn_highlight = 2131427423;
	public static final int common_small_btn = 2131427424;
	/**
	 * taiku_radio holds the highest value, 2131427447, and progressBar_activity_wait just below it
	 * takes 2131427446.
	 */
	public static final int taiku_radio = 2131427447;
	
	public static final int progressBar_activity_wait = 2131427446;

	static {
		// Assigns 2131427334, the one value between AppNoTitleStyle at 2131427333 and TopbarTitle
		// at 2131427335; without this assignment the blank final would not compile.
		AppNoTitleStyleWithLog = 2131427334;
	}
	
}
