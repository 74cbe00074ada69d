/*
 * Maps each view name used by the program to a fixed int through public static final fields, with
 * no methods and no mutable state. Every field is set from an int literal, so Java treats it as a
 * compile-time constant. A class that reads one gets the number copied into its own code and may
 * use it as a switch case label, so a changed value reaches that class only after it is
 * recompiled. The fields are listed in character-code order of their names, not by value. The
 * values are unevenly spaced and often out of step with number suffixes in the names, so each id
 * has to be taken from its own field rather than derived from a neighbour.
 */
package com.solrilix;

/** Numeric view ids referenced from the layouts. */
public final class ViewIds {
	/**
	 * The three names that begin with an uppercase letter come first because the ordering compares
	 * character codes, and uppercase letters sort before lowercase ones. Name order does not
	 * follow value order even here: AsynChatViewA is 2131231770 and AsynImageSpanText is
	 * 2131231769, one less, so these two adjacent numbers are listed in reverse.
	 */
	public static final int AsynChatViewA = 2131231770;
	public static final int AsynImageSpanText = 2131231769;
	public static final int ScrollText = 2131231548;
	public static final int about_company = 2131230783;
	public static final int account = 2131231611;
	public static final int account_label = 2131231794;
	public static final int account_value = 2131231795;
	public static final int addfocus = 2131231489;
	public static final int alert_btn = 2131230840;
	public static final int alert_content = 2131230839;
	public static final int alert_layout = 2131230837;
	public static final int alert_title = 2131230838;
	public static final int alg_ask_bk = 2131231003;
	public static final int animViewEgg = 2131231699;
	/**
	 * Six fields named with notify_id or notification_id hold the consecutive values 2131230729
	 * through 2131230734: notification_id 2131230729, this one 2131230730, down_notify_id
	 * 2131230731, collect_notify_id 2131230732, wakeup_notify_id 2131230733 and
	 * unread_message_notify_id 2131230734. Sorting by name scatters them across the listing,
	 * although by value they form one block.
	 */
	public static final int apk_set_notify_id = 2131230730;
	public static final int appImg = 2131231029;
	public static final int appList = 2131231642;
	public static final int app_icon = 2131231189;
	public static final int app_name = 2131231190;
	public static final int appdetail = 2131231639;
	public static final int appicon = 2131231637;
	public static final int appicon_layout = 2131231152;
	public static final int appname = 2131231638;
	public static final int asynImgGiftPic = 2131231106;
	public static final int avplayer = 2131231532;
	public static final int avwaiting = 2131231544;
	/**
	 * award1 to award8 are not evenly spaced. award1 is 2131231040, award2 2131231042, award3
	 * 2131231045 and award4 2131231049, which are gaps of 2, 3 and 4. award8 at 2131231062 is
	 * lower than award7 at 2131231066. Code that builds the later ids from award1 plus an index
	 * lands on other fields; for example award1 + 1 = 2131231041, which is select1. Each of the
	 * eight ids has to be read from its own name.
	 */
	public static final int award1 = 2131231040;
	public static final int award2 = 2131231042;
	public static final int award3 = 2131231045;
	public static final int award4 = 2131231049;
	public static final int award5 = 2131231053;
	public static final int award6 = 2131231058;
	public static final int award7 = 2131231066;
	public static final int award8 = 2131231062;
	public static final int award_imageview = 2131231006;
	public static final int badgeImg = 2131231479;
	public static final int badgeLayout = 2131231482;
	public static final int badgeList = 2131231483;
	public static final int badgeListNone = 2131231484;
	public static final int bannerAd = 2131231214;
	public static final int bgFront = 2131231233;
	/**
	 * The bindPhone_ fields fill 2131230807 to 2131230815 in the order layout, pro, input,
	 * areacode, input_content, edit, clear, err_p, btn. bindPhont_prompt takes the next value,
	 * 2131230816, although its spelling sorts it after every bindPhone_ name. The vcode_ fields
	 * start right after at 2131230817 and the mdfy_pwd_ fields at 2131230822, so the three groups
	 * share one unbroken span of values.
	 */
	public static final int bindPhone_areacode = 2131230810;
	public static final int bindPhone_btn = 2131230815;
	public static final int bindPhone_clear = 2131230813;
	public static final int bindPhone_edit = 2131230812;
	public static final int bindPhone_err_p = 2131230814;
	public static final int bindPhone_input = 2131230809;
	public static final int bindPhone_input_content = 2131230811;
	public static final int bindPhone_layout = 2131230807;
	public static final int bindPhone_pro = 2131230808;
	public static final int bindPhont_prompt = 2131230816;
	/**
	 * The bind_ fields continue that span: bind_layout is 2131230829, bind_pro 2131230830 and
	 * bind_content 2131230831, one past mdfy_pwd_btn at 2131230828. book_dlg_loading_layout
	 * follows at 2131230832. Listed by name they read content, layout, pro, which is not their
	 * numeric order.
	 */
	public static final int bind_content = 2131230831;
	public static final int bind_layout = 2131230829;
	public static final int bind_pro = 2131230830;
	public static final int bmpGuard = 2131231324;
	public static final int bmpIcon = 2131231321;
	public static final int bmpLevel = 2131231325;
	public static final int book_dlg_loading_layout = 2131230832;
	public static final int bottom = 2131230723;
	public static final int bottom_layout = 2131231223;
	public static final int btBack = 2131230968;
	public static final int btmbg = 2131231237;
	/**
	 * btnCancel, cancelBtn and cancle_btn are three separate fields with three different values:
	 * 2131231080, 2131230785 and 2131231022. payCancelBtn (2131231333) and pay_cancel (2131230960)
	 * are two more. Picking the wrong one of these similar names still compiles but yields another
	 * view's id, so the field must match the exact name given to that view.
	 */
	public static final int btnCancel = 2131231080;
	public static final int btnChangeScore = 2131231096;
	public static final int btnCharge = 2131231163;
	public static final int btnCleanAll = 2131231507;
	public static final int btnClose = 2131231138;
	public static final int btnFinish = 2131231242;
	public static final int btnFlyScreen = 2131231457;
	public static final int btnGive = 2131231127;
	public static final int btnGo = 2131231299;
	public static final int btnGoIn = 2131231141;
	public static final int btnInstall = 2131231640;
	public static final int btnListItem = 2131231234;
	/**
	 * btnLogin (2131231568), btn_login (2131231280), buttonLogin (2131231565) and
	 * start_units_btn_login (2131230764) are four distinct values. btnLogin and buttonLogin differ
	 * by only 3, so a slip between them compiles and returns a real but unrelated id instead of
	 * failing.
	 */
	public static final int btnLogin = 2131231568;
	public static final int btnLook = 2131231294;
	public static final int btnMarket = 2131231165;
	public static final int btnMission = 2131231200;
	public static final int btnNameRefresh = 2131231268;
	public static final int btnNo = 2131230996;
	public static final int btnNoPrice = 2131231081;
	public static final int btnNoShow = 2131231702;
	public static final int btnOk = 2131231341;
	public static final int btnQuickReg = 2131231336;
	public static final int btnRefresh = 2131231244;
	/**
	 * btnReg is 2131231830, with txtRegPayHit one below at 2131231829 and btnRegPrice one above at
	 * 2131231831. It is a different id from btn_regist (2131231614), btn_register (2131231173),
	 * btn_register_a (2131231271) and start_units_btn_regist (2131230763), each of which holds its
	 * own value.
	 */
	public static final int btnReg = 2131231830;
	public static final int btnRegPrice = 2131231831;
	public static final int btnScore = 2131231164;
	public static final int btnSearch = 2131231247;
	public static final int btnSend = 2131231460;
	public static final int btnYes = 2131230997;
	/**
	 * btnYesHigh, btnYesPrice, btnCancel and btnNoPrice take the consecutive values 2131231078 to
	 * 2131231081. btnYes and btnNo sit elsewhere, at 2131230997 and 2131230996, so btnNo is one
	 * below btnYes even though it is listed first.
	 */
	public static final int btnYesHigh = 2131231078;
	public static final int btnYesPrice = 2131231079;
	public static final int btn_commit = 2131231616;
	public static final int btn_goldbean_charge = 2131231694;
	public static final int btn_landing = 2131231172;
	public static final int btn_layout = 2131231613;
	public static final int btn_location = 2131231012;
	public static final int btn_login = 2131231280;
	public static final int btn_modify_name = 2131231692;
	public static final int btn_my_attention = 2131231693;
	public static final int btn_order = 2131231528;
	public static final int btn_regist = 2131231614;
	public static final int btn_register = 2131231173;
	public static final int btn_register_a = 2131231271;
	public static final int btn_show_login = 2131231274;
	/**
	 * button1 (2131231038) is far from button2 through button5, which are consecutive at
	 * 2131231417 to 2131231420. Stepping from button1 by an index would miss button2 by 379. The
	 * values just before that run belong to editText1 to editText3, at 2131231414 to 2131231416.
	 */
	public static final int button1 = 2131231038;
	public static final int button2 = 2131231417;
	public static final int button3 = 2131231418;
	public static final int button4 = 2131231419;
	public static final int button5 = 2131231420;
	public static final int buttonLogin = 2131231565;
	public static final int cancelBtn = 2131230785;
	public static final int cancle_btn = 2131231022;
	public static final int cbNoNext = 2131231076;
	public static final int cbPrivate = 2131231462;
	public static final int center = 2131231681;
	public static final int center_bk = 2131231705;
	public static final int channelhint = 2131231093;
	/**
	 * chatOption, chatOptionImg and chatTxt, at 2131231712 to 2131231714, start a run of triples
	 * in the order item, Img, Txt. noSay runs 2131231715 to noSayTxt 2131231717, kick 2131231718
	 * to kickTxt 2131231720, and userInfo 2131231721 to userInfoTxt 2131231723. chatTxt
	 * (2131231714) is a different id from chatText (2131231468).
	 */
	public static final int chatOption = 2131231712;
	public static final int chatOptionImg = 2131231713;
	public static final int chatText = 2131231468;
	public static final int chatTextGuide = 2131231469;
	public static final int chatTxt = 2131231714;
	public static final int checkBox = 2131231037;
	public static final int chk_login = 2131231263;
	public static final int clickview = 2131231828;
	public static final int close = 2131230999;
	public static final int closeImg = 2131231571;
	public static final int code_edit = 2131230903;
	public static final int code_image = 2131230902;
	public static final int collect_notify_id = 2131230732;
	public static final int column_product = 2131231118;
	public static final int common_dlg_close = 2131230926;
	/**
	 * The style7 content fields follow common_dlg_layout_style7 (2131230920): img is 2131230921
	 * and txt1 to txt3 are 2131230922 to 2131230924. common_dlg_s7_sel1_btn takes 2131230925 and
	 * common_dlg_close 2131230926, just before common_dlg_layout_style10.
	 */
	public static final int common_dlg_content_style7_img = 2131230921;
	public static final int common_dlg_content_style7_txt1 = 2131230922;
	public static final int common_dlg_content_style7_txt2 = 2131230923;
	public static final int common_dlg_content_style7_txt3 = 2131230924;
	public static final int common_dlg_layout = 2131230843;
	public static final int common_dlg_layout_style1 = 2131230846;
	/**
	 * Because names compare character by character, style10 sorts between style1 and style2. Its
	 * value 2131230927 lies between style7 (2131230920) and style8 (2131230945). By value the
	 * layouts run style1 2131230846, style2 2131230851, style3 2131230859, style4 2131230864,
	 * style5 2131230890, style6 2131230906, style7, style10, style8, then style9 2131230949.
	 * Neither name order nor suffix order matches value order.
	 */
	public static final int common_dlg_layout_style10 = 2131230927;
	public static final int common_dlg_layout_style2 = 2131230851;
	public static final int common_dlg_layout_style3 = 2131230859;
	public static final int common_dlg_layout_style4 = 2131230864;
	public static final int common_dlg_layout_style5 = 2131230890;
	public static final int common_dlg_layout_style6 = 2131230906;
	public static final int common_dlg_layout_style7 = 2131230920;
	public static final int common_dlg_layout_style8 = 2131230945;
	public static final int common_dlg_layout_style9 = 2131230949;
	/**
	 * The common_dlg_s10_ fields form one contiguous block from 2131230928 to 2131230944. head is
	 * 2131230928 and close 2131230929. Then each of 10, 50, 100, 500 and 1000 gets a plain id, a
	 * btn id and an img id. Within each triple the btn id is the plain id plus 1 and the img id is
	 * the plain id plus 2; for example 50 is 2131230933, btn50 2131230934 and img50 2131230935.
	 * Name order lists 10, 100, 1000, 50, 500, while the values ascend 10, 50, 100, 500, 1000.
	 */
	public static final int common_dlg_s10_10 = 2131230930;
	public static final int common_dlg_s10_100 = 2131230936;
	public static final int common_dlg_s10_1000 = 2131230942;
	public static final int common_dlg_s10_50 = 2131230933;
	public static final int common_dlg_s10_500 = 2131230939;
	public static final int common_dlg_s10_btn10 = 2131230931;
	public static final int common_dlg_s10_btn100 = 2131230937;
	public static final int common_dlg_s10_btn1000 = 2131230943;
	public static final int common_dlg_s10_btn50 = 2131230934;
	public static final int common_dlg_s10_btn500 = 2131230940;
	public static final int common_dlg_s10_close = 2131230929;
	public static final int common_dlg_s10_head = 2131230928;
	public static final int common_dlg_s10_img10 = 2131230932;
	public static final int common_dlg_s10_img100 = 2131230938;
	public static final int common_dlg_s10_img1000 = 2131230944;
	public static final int common_dlg_s10_img50 = 2131230935;
	public static final int common_dlg_s10_img500 = 2131230941;
	public static final int common_dlg_s1_btn = 2131230850;
	/**
	 * The s1 dialog ids follow style1's layout id (2131230846) as text_layout 2131230847, text
	 * 2131230848, text_ex 2131230849 and btn 2131230850. They end just before
	 * common_dlg_layout_style2 at 2131230851.
	 */
	public static final int common_dlg_s1_text = 2131230848;
	public static final int common_dlg_s1_text_ex = 2131230849;
	public static final int common_dlg_s1_text_layout = 2131230847;
	public static final int common_dlg_s2_bottom_text = 2131230858;
	public static final int common_dlg_s2_btn_layout = 2131230855;
	public static final int common_dlg_s2_edittext = 2131230853;
	public static final int common_dlg_s2_left_btn = 2131230857;
	public static final int common_dlg_s2_right_btn = 2131230856;
	/**
	 * The s2 fields run from text at 2131230852 to bottom_text at 2131230858. Here right_btn
	 * (2131230856) comes before left_btn (2131230857) by value. In the s4 and s9 pairs it is the
	 * other way round, with left_btn the lower value.
	 */
	public static final int common_dlg_s2_text = 2131230852;
	public static final int common_dlg_s2_txtLink = 2131230854;
	public static final int common_dlg_s3_btn = 2131230863;
	public static final int common_dlg_s3_sel1_btn = 2131230861;
	public static final int common_dlg_s3_sel2_btn = 2131230862;
	public static final int common_dlg_s3_text = 2131230860;
	public static final int common_dlg_s4_left_btn = 2131230885;
	public static final int common_dlg_s4_right_btn = 2131230886;
	public static final int common_dlg_s4_text = 2131230865;
	/**
	 * Each of the six vote slots uses three consecutive values in the order item, select, select
	 * prompt, stepping by 3 from one slot to the next. Slot 1 is item1 2131230867, select1
	 * 2131230868 and select1_prompt 2131230869; slot 6 ends with item6 2131230882, select6
	 * 2131230883 and select6_prompt 2131230884. The block sits between common_dlg_s4_vote_view at
	 * 2131230866 and common_dlg_s4_left_btn at 2131230885.
	 */
	public static final int common_dlg_s4_vote_item1 = 2131230867;
	public static final int common_dlg_s4_vote_item2 = 2131230870;
	public static final int common_dlg_s4_vote_item3 = 2131230873;
	public static final int common_dlg_s4_vote_item4 = 2131230876;
	public static final int common_dlg_s4_vote_item5 = 2131230879;
	public static final int common_dlg_s4_vote_item6 = 2131230882;
	public static final int common_dlg_s4_vote_select1 = 2131230868;
	public static final int common_dlg_s4_vote_select1_prompt = 2131230869;
	public static final int common_dlg_s4_vote_select2 = 2131230871;
	public static final int common_dlg_s4_vote_select2_prompt = 2131230872;
	public static final int common_dlg_s4_vote_select3 = 2131230874;
	public static final int common_dlg_s4_vote_select3_prompt = 2131230875;
	public static final int common_dlg_s4_vote_select4 = 2131230877;
	public static final int common_dlg_s4_vote_select4_prompt = 2131230878;
	public static final int common_dlg_s4_vote_select5 = 2131230880;
	public static final int common_dlg_s4_vote_select5_prompt = 2131230881;
	public static final int common_dlg_s4_vote_select6 = 2131230883;
	public static final int common_dlg_s4_vote_select6_prompt = 2131230884;
	public static final int common_dlg_s4_vote_view = 2131230866;
	public static final int common_dlg_s5_arrow = 2131230895;
	public static final int common_dlg_s5_content = 2131230891;
	public static final int common_dlg_s5_sel1_btn = 2131230905;
	public static final int common_dlg_s5_sel2_btn = 2131230900;
	public static final int common_dlg_s5_sl1_content = 2131230901;
	public static final int common_dlg_s5_sl1_text = 2131230904;
	public static final int common_dlg_s5_text = 2131230899;
	/**
	 * The today and tomorrow fields mirror each other four values apart. today_award, today_title
	 * and today_content are 2131230892 to 2131230894; tomorrow_award, tomorrow_title and
	 * tomorrow_content are 2131230896 to 2131230898. common_dlg_s5_arrow sits between them at
	 * 2131230895. Further on, code_image (2131230902) and code_edit (2131230903) fall inside the
	 * s5 range, between sl1_content 2131230901 and sl1_text 2131230904. sel1_btn (2131230905) is
	 * numbered after sel2_btn (2131230900).
	 */
	public static final int common_dlg_s5_today_award = 2131230892;
	public static final int common_dlg_s5_today_content = 2131230894;
	public static final int common_dlg_s5_today_title = 2131230893;
	public static final int common_dlg_s5_tomorrow_award = 2131230896;
	public static final int common_dlg_s5_tomorrow_content = 2131230898;
	public static final int common_dlg_s5_tomorrow_title = 2131230897;
	public static final int common_dlg_s6_sel1_btn = 2131230919;
	public static final int common_dlg_s7_sel1_btn = 2131230925;
	public static final int common_dlg_s8_btn = 2131230948;
	public static final int common_dlg_s8_fill = 2131230946;
	public static final int common_dlg_s8_text = 2131230947;
	public static final int common_dlg_s9_left_btn = 2131230956;
	public static final int common_dlg_s9_right_btn = 2131230957;
	/**
	 * The style6 ids follow the vote pattern, with three values per slot in the order content_sel,
	 * select_item, select_txt, stepping by 3. Slot 1 is 2131230907 to 2131230909 and slot 4 is
	 * 2131230916 to 2131230918. common_dlg_layout_style6 sits just before the first slot at
	 * 2131230906, and common_dlg_s6_sel1_btn takes 2131230919 right after the last.
	 */
	public static final int common_dlg_style6_content_sel1 = 2131230907;
	public static final int common_dlg_style6_content_sel2 = 2131230910;
	public static final int common_dlg_style6_content_sel3 = 2131230913;
	public static final int common_dlg_style6_content_sel4 = 2131230916;
	public static final int common_dlg_style6_select_item1 = 2131230908;
	public static final int common_dlg_style6_select_item2 = 2131230911;
	public static final int common_dlg_style6_select_item3 = 2131230914;
	public static final int common_dlg_style6_select_item4 = 2131230917;
	public static final int common_dlg_style6_select_txt1 = 2131230909;
	public static final int common_dlg_style6_select_txt2 = 2131230912;
	public static final int common_dlg_style6_select_txt3 = 2131230915;
	public static final int common_dlg_style6_select_txt4 = 2131230918;
	/**
	 * common_dlg_watting_ and common_watting_ are separate groups. The first runs layout
	 * 2131230887, progressbar 2131230888 and hint 2131230889 inside the common dialog range. The
	 * second runs dlg_layout 2131230971, dlg 2131230972, space1 2131230973, dlg_text 2131230974
	 * and space2 2131230975, so by value its text id sits between the two space ids.
	 */
	public static final int common_dlg_watting_hint = 2131230889;
	public static final int common_dlg_watting_layout = 2131230887;
	public static final int common_dlg_watting_progressbar = 2131230888;
	public static final int common_list_item_photo = 2131230958;
	public static final int common_pay_dlg_layout = 2131230959;
	public static final int common_title = 2131230845;
	public static final int common_title_layout = 2131230844;
	public static final int common_watting_dlg = 2131230972;
	public static final int common_watting_dlg_layout = 2131230971;
	public static final int common_watting_dlg_text = 2131230974;
	public static final int common_watting_space1 = 2131230973;
	public static final int common_watting_space2 = 2131230975;
	public static final int conn_no_network = 2131231675;
	public static final int contact_list = 2131230781;
	public static final int contact_problem = 2131231279;
	public static final int contact_stytle2_content = 2131230788;
	public static final int contact_stytle2_title = 2131230787;
	public static final int contact_stytle3_content = 2131230790;
	public static final int contact_stytle3_title = 2131230789;
	public static final int content_frame = 2131231596;
	public static final int cover = 2131231113;
	/**
	 * The crop and image-effect fields share the run 2131230976 to 2131230986. In value order they
	 * are crop_image_layout, crop_image_bar, crop_image_title, img_crop_show, img_eft_show,
	 * img_eft_list_hScroll, img_eft_list_layout, crop_image_buttons, crop_image_save,
	 * crop_image_cancel and img_eft_progressBar. The img_ names sort far from the crop_ names, so
	 * the listing splits what is one block by value.
	 */
	public static final int crop_image_bar = 2131230977;
	public static final int crop_image_buttons = 2131230983;
	public static final int crop_image_cancel = 2131230985;
	public static final int crop_image_layout = 2131230976;
	public static final int crop_image_save = 2131230984;
	public static final int crop_image_title = 2131230978;
	public static final int curCharge = 2131231679;
	public static final int curPoint = 2131231678;
	public static final int detail_img = 2131230990;
	public static final int detail_item_layout = 2131230988;
	public static final int detail_title = 2131230989;
	public static final int dlg_ask_layout = 2131231002;
	public static final int dlg_ask_score_layout = 2131231001;
	public static final int dlg_chagne_location_layout = 2131231009;
	public static final int dlg_chagne_sex_layout = 2131231023;
	public static final int dlg_download_progressbar = 2131231032;
	public static final int dlg_download_text = 2131231033;
	public static final int dlg_download_waitting = 2131231031;
	public static final int dlg_lottery_close = 2131231071;
	public static final int dlg_lottery_hint = 2131231070;
	public static final int do_exchange = 2131231591;
	public static final int douNiuIcon = 2131231550;
	public static final int douNiuIcon_layout = 2131231549;
	public static final int down = 2131231115;
	public static final int down_notify_id = 2131230731;
	public static final int downline = 2131231320;
	public static final int download_btn = 2131231191;
	public static final int editConfirm = 2131231020;
	public static final int editMoney = 2131231340;
	public static final int editNewPwd = 2131231018;
	public static final int editNick = 2131231016;
	public static final int editOldPwd = 2131231017;
	public static final int editText = 2131231082;
	/**
	 * editText (2131231082) and editTxt (2131231035) are different fields with different values.
	 * editText1 to editText3 are consecutive at 2131231414 to 2131231416 and have no fixed offset
	 * from editText itself.
	 */
	public static final int editText1 = 2131231414;
	public static final int editText2 = 2131231415;
	public static final int editText3 = 2131231416;
	public static final int editTxt = 2131231035;
	public static final int editTxtChat = 2131231458;
	public static final int editTxtSearch = 2131231246;
	public static final int error = 2131231674;
	public static final int exchange = 2131231680;
	public static final int exchange_et = 2131231590;
	public static final int exchange_hint = 2131231589;
	public static final int exchange_log = 2131231593;
	public static final int exchange_log_layout = 2131231592;
	public static final int exchangelist = 2131231100;
	public static final int expandableListView = 2131231249;
	public static final int fanceListItem = 2131231490;
	public static final int fanceListView = 2131231476;
	public static final int fance_tab_layout = 2131231478;
	public static final int fans = 2131231530;
	public static final int father = 2131231603;
	public static final int feedbackNum = 2131231086;
	public static final int feedback_contact = 2131231645;
	public static final int feedback_content = 2131231644;
	public static final int feedback_layout = 2131231643;
	public static final int feedback_submit = 2131231646;
	public static final int feedbackbtn = 2131231087;
	public static final int feedbackedit = 2131231085;
	public static final int focus_btn = 2131231196;
	public static final int focus_item_layout = 2131231192;
	/**
	 * fuhao_level_length_txt (2131231816) and fuhao_level_length_show (2131231817) close a
	 * seven-value run. It starts at userinfo_level_fuhao_info_layout 2131231811, followed by
	 * money_level, money_level_txt, money_level_icon and userinfo_level_fuhao_show_layout at
	 * 2131231812 to 2131231815. The zhubo_ run repeats the same order exactly seven values higher,
	 * so zhubo_level_length_txt is 2131231816 + 7 = 2131231823.
	 */
	public static final int fuhao_level_length_show = 2131231817;
	public static final int fuhao_level_length_txt = 2131231816;
	public static final int fullscreen = 2131230725;
	public static final int gdi_quick_action_items = 2131231380;
	public static final int gdi_rack = 2131231379;
	public static final int gdi_scroll = 2131231378;
	public static final int gift_img = 2131231809;
	public static final int gift_item_text = 2131231810;
	public static final int gift_l_arrow = 2131231121;
	public static final int gift_name = 2131231136;
	public static final int gift_pic = 2131231135;
	public static final int gift_price = 2131231137;
	public static final int gift_prompt = 2131231133;
	public static final int gift_r_arrow = 2131231122;
	public static final int gift_tab_layout = 2131231119;
	public static final int giftstar = 2131231395;
	public static final int girl_talk = 2131230993;
	public static final int girldlg = 2131231013;
	public static final int girltalk = 2131231014;
	public static final int gray_line = 2131231253;
	public static final int grid = 2131231000;
	public static final int gridGiftBag = 2131231102;
	public static final int gridView = 2131230842;
	public static final int gridViewAttention = 2131231219;
	public static final int gridViewDjSub = 2131230768;
	public static final int gridViewGift = 2131231116;
	public static final int gridViewHot = 2131231221;
	public static final int gridViewVipSub = 2131231248;
	public static final int grid_head = 2131231145;
	public static final int grid_smiley = 2131231630;
	public static final int gridview_city = 2131231011;
	public static final int gridview_prov = 2131231010;
	public static final int guider = 2131230804;
	public static final int gv_list = 2131231825;
	public static final int hands_imageView = 2131231540;
	public static final int hands_number_txt = 2131231542;
	public static final int hands_total_result_layout = 2131231541;
	public static final int head_layout = 2131231797;
	public static final int head_pic = 2131231343;
	public static final int head_sel_view = 2131231144;
	public static final int helpView = 2131231561;
	public static final int hint = 2131231091;
	public static final int hint_waiting = 2131231317;
	public static final int home_btm = 2131231149;
	public static final int horn = 2131231547;
	public static final int hostBrief = 2131231487;
	public static final int hostContent = 2131231480;
	public static final int hostInfoLayout = 2131231485;
	public static final int hostLocation = 2131231486;
	public static final int hostName = 2131231481;
	public static final int hot = 2131231628;
	public static final int icon = 2131231581;
	public static final int imageContract = 2131231439;
	public static final int imageDj = 2131231198;
	public static final int imageDj_layout = 2131231194;
	public static final int imageDown = 2131231262;
	public static final int imageEgg = 2131231437;
	public static final int imageFamily = 2131231179;
	public static final int imageFans = 2131231434;
	public static final int imageFlyWords = 2131231436;
	public static final int imageGame = 2131231447;
	public static final int imageHead = 2131231832;
	public static final int imageHelp = 2131231440;
	public static final int imageInfo = 2131231438;
	public static final int imageLevel = 2131231177;
	public static final int imageLogo = 2131231161;
	public static final int imageMid = 2131231270;
	public static final int imageMoney = 2131231129;
	public static final int imagePhoto = 2131231143;
	public static final int imageSong = 2131231435;
	public static final int imageSpeak = 2131231459;
	public static final int imageUp = 2131231260;
	public static final int imageView = 2131231203;
	/**
	 * imageView1 is 2131230779, far below the rest. imageView2 to imageView8 are 2131231043,
	 * 2131231046, 2131231050, 2131231055, 2131231059, 2131231067 and 2131231063, so imageView7 is
	 * higher than imageView8 and no fixed step links them. Each one lies one or two above the
	 * award field with the same number: award2 2131231042 against imageView2 2131231043, and
	 * award5 2131231053 against imageView5 2131231055. Plain imageView is a separate id at
	 * 2131231203.
	 */
	public static final int imageView1 = 2131230779;
	public static final int imageView2 = 2131231043;
	public static final int imageView3 = 2131231046;
	public static final int imageView4 = 2131231050;
	public static final int imageView5 = 2131231055;
	public static final int imageView6 = 2131231059;
	public static final int imageView7 = 2131231067;
	public static final int imageView8 = 2131231063;
	public static final int imageVip = 2131231178;
	public static final int image_level = 2131231195;
	public static final int img = 2131230805;
	public static final int imgBanner = 2131231197;
	public static final int imgBg = 2131231075;
	public static final int imgBtnBack = 2131231552;
	public static final int imgBtnGift_ex = 2131230777;
	public static final int imgBtnHost = 2131231554;
	public static final int imgBtnPlus = 2131231567;
	public static final int imgBtnSimley = 2131231456;
	public static final int imgCheck = 2131231083;
	public static final int imgClose = 2131231293;
	public static final int imgDefaultBg = 2131231533;
	public static final int imgFlag = 2131231111;
	public static final int imgFree = 2131231235;
	public static final int imgGo = 2131231169;
	public static final int imgHead = 2131231354;
	public static final int imgIcon = 2131231166;
	public static final int imgLevel = 2131231508;
	public static final int imgMonth = 2131231229;
	public static final int imgPKG = 2131231107;
	public static final int imgRoom = 2131231218;
	public static final int imgSmily = 2131231600;
	public static final int imgVip = 2131231236;
	public static final int img_active = 2131231344;
	public static final int img_cornericon = 2131231154;
	public static final int img_crop_show = 2131230979;
	public static final int img_eft_item_cover = 2131231183;
	public static final int img_eft_item_imageview = 2131231182;
	public static final int img_eft_item_name = 2131231184;
	public static final int img_eft_list_hScroll = 2131230981;
	public static final int img_eft_list_layout = 2131230982;
	public static final int img_eft_progressBar = 2131230986;
	public static final int img_eft_show = 2131230980;
	public static final int img_icon = 2131231153;
	public static final int img_right_arrow = 2131231151;
	public static final int img_role = 2131231707;
	public static final int imgicon = 2131231627;
	public static final int includeItem = 2131231232;
	public static final int includePlay = 2131231430;
	public static final int info = 2131231345;
	public static final int integral_wall_dlg_s1_btn = 2131231413;
	public static final int integral_wall_dlg_s1_text = 2131231412;
	public static final int item_arrow = 2131231796;
	public static final int item_body = 2131231088;
	public static final int item_desp = 2131231160;
	public static final int item_divider = 2131231509;
	public static final int item_label = 2131231157;
	public static final int item_middle = 2131231155;
	public static final int item_more_button = 2131231255;
	public static final int item_number = 2131231710;
	public static final int item_rightarrow = 2131230991;
	public static final int item_size = 2131231159;
	public static final int item_stars = 2131231158;
	public static final int item_sub1 = 2131231368;
	public static final int item_sub2 = 2131231369;
	public static final int item_sub3 = 2131231370;
	public static final int item_sub4 = 2131231371;
	public static final int item_switch = 2131230992;
	public static final int item_txt = 2131231254;
	public static final int itemviewGift = 2131231134;
	public static final int kick = 2131231718;
	public static final int kickImg = 2131231719;
	public static final int kickTxt = 2131231720;
	public static final int layout = 2131231291;
	public static final int layoutHands = 2131231503;
	public static final int layoutKey = 2131231428;
	public static final int layoutLanding = 2131231174;
	public static final int layoutMessage = 2131231103;
	public static final int layoutNoLanding = 2131231171;
	public static final int layout_title_bar = 2131231551;
	public static final int lebi_count_hint = 2131231587;
	public static final int lebi_count_layout = 2131231586;
	public static final int lebi_count_text = 2131231588;
	public static final int ledou_count_hint = 2131231584;
	public static final int ledou_count_layout = 2131231583;
	public static final int ledou_count_text = 2131231585;
	/**
	 * left, right, top and bottom are 2131230720 to 2131230723 in that order. margin, fullscreen
	 * and none follow at 2131230724 to 2131230726, and segmented_bar and segmented_content at
	 * 2131230727 and 2131230728. The next value, 2131230729, starts the notify block.
	 */
	public static final int left = 2131230720;
	/**
	 * leftBtn (2131231771) and left_btn (2131231346) are distinct ids, as are rightBtn
	 * (2131231773) and right_btn (2131231347). The underscored pair are adjacent values. leftBtn
	 * and rightBtn are two apart, with rightBtnLayout (2131231772) between them, and
	 * rightCommonBtn follows at 2131231774.
	 */
	public static final int leftBtn = 2131231771;
	public static final int left_btn = 2131231346;
	public static final int left_menu_app_store_new = 2131231208;
	/**
	 * left_menu_text_1 to left_menu_text_4 run 2131231204 to 2131231207. left_menu_app_store_new
	 * takes 2131231208, which pushes left_menu_text_5 and left_menu_text_6 to 2131231209 and
	 * 2131231210. Computing text_5 as text_1 + 4 would give the app store id instead.
	 */
	public static final int left_menu_text_1 = 2131231204;
	public static final int left_menu_text_2 = 2131231205;
	public static final int left_menu_text_3 = 2131231206;
	public static final int left_menu_text_4 = 2131231207;
	public static final int left_menu_text_5 = 2131231209;
	public static final int left_menu_text_6 = 2131231210;
	public static final int line = 2131230970;
	public static final int line_angle = 2131231402;
	public static final int line_col = 2131231404;
	public static final int line_horizontal = 2131231193;
	public static final int line_row = 2131231403;
	public static final int line_vertical = 2131231382;
	/**
	 * linearLayout1, linearLayout2 and linearLayout4 hold 2131231084, 2131230967 and 2131230782,
	 * so the values fall as the suffix rises.
	 */
	public static final int linearLayout1 = 2131231084;
	public static final int linearLayout2 = 2131230967;
	public static final int linearLayout4 = 2131230782;
	public static final int linearLayout_contact = 2131230786;
	public static final int linearLayout_main = 2131230778;
	public static final int listBanner = 2131231228;
	public static final int listColor = 2131231474;
	public static final int listContent = 2131231356;
	public static final int listFocus = 2131231092;
	public static final int listFriend = 2131231355;
	public static final int listHistory = 2131231506;
	public static final int listMember = 2131231505;
	public static final int listMenu = 2131231162;
	public static final int listMoneySel = 2131231601;
	public static final int listNickName = 2131231701;
	public static final int listPay = 2131231094;
	public static final int list_group4 = 2131231296;
	public static final int list_group5 = 2131231297;
	public static final int list_info = 2131230803;
	public static final int list_item_layout = 2131231231;
	public static final int list_line_vertical = 2131230964;
	public static final int list_remaind = 2131231703;
	public static final int list_view = 2131231252;
	public static final int list_waiting = 2131231316;
	public static final int live_ex_webview = 2131231329;
	public static final int live_status = 2131231238;
	public static final int livelist_ad_layout = 2131230769;
	public static final int load = 2131231641;
	public static final int load_progress = 2131231089;
	public static final int loading_icon = 2131231090;
	public static final int loading_label = 2131231606;
	public static final int loading_progress = 2131231607;
	public static final int location_hint = 2131230797;
	public static final int location_layout = 2131230796;
	public static final int location_rightArrow = 2131230798;
	public static final int location_txt = 2131230799;
	public static final int login_back_icon = 2131231272;
	public static final int login_input = 2131231258;
	public static final int login_panel = 2131231276;
	public static final int login_withicon_img = 2131231277;
	public static final int lottery_button = 2131231054;
	public static final int lottery_center = 2131231039;
	public static final int lotterytitle = 2131231633;
	public static final int lucky_explain = 2131231684;
	/**
	 * lucky_prompt1 and lucky_prompt2 are 2131231682 and 2131231683. lucky_explain takes
	 * 2131231684, and lucky_prompt3 and lucky_prompt4 follow at 2131231685 and 2131231686. The
	 * block ends just before taiku_luckdraw_layout at 2131231687.
	 */
	public static final int lucky_prompt1 = 2131231682;
	public static final int lucky_prompt2 = 2131231683;
	public static final int lucky_prompt3 = 2131231685;
	public static final int lucky_prompt4 = 2131231686;
	public static final int mailLabel = 2131231034;
	public static final int mainHomeTabs = 2131231225;
	public static final int mainboxNewMessage = 2131231213;
	public static final int margin = 2131230724;
	public static final int market_item_buy = 2131231690;
	public static final int market_item_hint = 2131231689;
	public static final int market_item_layout = 2131231688;
	public static final int mdfy_pwd_btn = 2131230828;
	public static final int mdfy_pwd_clear = 2131230826;
	public static final int mdfy_pwd_content = 2131230824;
	public static final int mdfy_pwd_edit = 2131230825;
	public static final int mdfy_pwd_layout = 2131230822;
	public static final int mdfy_pwd_pro = 2131230823;
	public static final int mdfy_pwd_prompt = 2131230827;
	public static final int menu_bar_layout = 2131231691;
	public static final int menu_exit = 2131231834;
	public static final int menu_frame = 2131231597;
	public static final int menu_frame_two = 2131231598;
	public static final int menu_setting = 2131231833;
	public static final int money_level = 2131231812;
	public static final int money_level_icon = 2131231814;
	public static final int money_level_txt = 2131231813;
	public static final int more = 2131231168;
	public static final int more_icon = 2131231257;
	public static final int more_text = 2131231256;
	public static final int msxcGuider = 2131231140;
	public static final int multiple_text = 2131231109;
	public static final int my_attention_hint = 2131231750;
	public static final int my_attention_layout = 2131231749;
	public static final int my_attention_rightArrow = 2131231751;
	/**
	 * my_props_ and my_attention_ both use the order layout, hint, rightArrow. my_props_ takes
	 * 2131231746 to 2131231748 and my_attention_ takes 2131231749 to 2131231751, both directly
	 * after userinfo_more_layout at 2131231745.
	 */
	public static final int my_props_hint = 2131231747;
	public static final int my_props_layout = 2131231746;
	public static final int my_props_rightArrow = 2131231748;
	public static final int name_and_money = 2131231241;
	public static final int needLevel = 2131231112;
	/**
	 * nickname_layout, nickname_hint, nickname_rightArrow and nickname_txt are 2131231798 to
	 * 2131231801. The pwd_ fields continue the same layout, hint, rightArrow order at 2131231802
	 * to 2131231804. The same four-step order appears in the sex_ fields (2131230792 to
	 * 2131230795) and the location_ fields (2131230796 to 2131230799).
	 */
	public static final int nickname_hint = 2131231799;
	public static final int nickname_layout = 2131231798;
	public static final int nickname_rightArrow = 2131231800;
	public static final int nickname_txt = 2131231801;
	public static final int niu_btn_exchange = 2131231305;
	public static final int niu_btn_luck_draw = 2131231304;
	public static final int niu_mission = 2131231224;
	public static final int niu_mission_layout = 2131231300;
	public static final int niu_mission_list = 2131231307;
	public static final int niu_mission_title = 2131231306;
	public static final int niu_my_lottery = 2131231302;
	public static final int niu_my_lottery_time = 2131231303;
	public static final int niu_my_point = 2131231301;
	public static final int niuniu_charge_hint = 2131231313;
	public static final int niuniu_market_bottom_my_niubi_count = 2131231308;
	public static final int niuniu_market_close = 2131231315;
	public static final int niuniu_market_info = 2131231312;
	public static final int niuniu_market_prods = 2131231314;
	public static final int niuniu_market_view_layout = 2131231309;
	public static final int noSay = 2131231715;
	public static final int noSayImg = 2131231716;
	public static final int noSayTxt = 2131231717;
	public static final int none = 2131230726;
	public static final int noticeText = 2131231570;
	public static final int notification_id = 2131230729;
	public static final int offline_overlay = 2131231543;
	public static final int okBtn = 2131230755;
	public static final int onlyVoice = 2131231560;
	public static final int operation = 2131231531;
	public static final int origin_singer = 2131231527;
	public static final int pannelBanlance = 2131231128;
	public static final int pannelFance = 2131231477;
	public static final int pannelGift = 2131231117;
	public static final int pannelHostInfo = 2131231562;
	public static final int pannelNoticeScrollInfo = 2131231546;
	public static final int pannelSimley = 2131231594;
	public static final int password = 2131231612;
	public static final int payCancelBtn = 2131231333;
	public static final int payConfirmBtn = 2131231332;
	public static final int payImage = 2131230994;
	public static final int payText = 2131231331;
	public static final int payTextScoll = 2131231330;
	public static final int pay_btn = 2131230962;
	public static final int pay_cancel = 2131230960;
	public static final int pay_content = 2131230961;
	public static final int pbMission = 2131231201;
	public static final int pbTextMission = 2131231202;
	public static final int pgBarWaiting = 2131231104;
	public static final int photogrid_item = 2131231181;
	public static final int plan = 2131231015;
	public static final int player_overlay = 2131231545;
	public static final int popnumber = 2131231421;
	/**
	 * privilege_1_text_bg to privilege_6_text_bg take the six consecutive values 2131231736 to
	 * 2131231741. They sit one after privilege_layout at 2131231735 and just before
	 * taiku_superlargebag_content at 2131231742, so in this group the suffix and the value rise
	 * together.
	 */
	public static final int privilege_1_text_bg = 2131231736;
	public static final int privilege_2_text_bg = 2131231737;
	public static final int privilege_3_text_bg = 2131231738;
	public static final int privilege_4_text_bg = 2131231739;
	public static final int privilege_5_text_bg = 2131231740;
	public static final int privilege_6_text_bg = 2131231741;
	public static final int privilege_layout = 2131231735;
	public static final int problem_layout = 2131231278;
	public static final int product_dlg_s1_text = 2131231357;
	public static final int product_dlg_s2_left_btn = 2131231358;
	public static final int product_dlg_s2_right_btn = 2131231359;
	public static final int progessRefresh = 2131231250;
	public static final int progressBar = 2131231826;
	public static final int progressBar1 = 2131230836;
	public static final int progressHead = 2131231147;
	public static final int progrss_layout = 2131231605;
	public static final int prop_bottom_hint = 2131230771;
	public static final int prop_bottom_hint_f = 2131230772;
	public static final int prop_info_row1_supper = 2131231734;
	/**
	 * By value the pull-to-refresh ids run progress 2131231360, image 2131231361, text 2131231362
	 * and updated_at 2131231363. progress comes first numerically although image comes first by
	 * name.
	 */
	public static final int pull_to_refresh_image = 2131231361;
	public static final int pull_to_refresh_progress = 2131231360;
	public static final int pull_to_refresh_text = 2131231362;
	public static final int pull_to_refresh_updated_at = 2131231363;
	public static final int pwd_hint = 2131231803;
	public static final int pwd_layout = 2131231802;
	public static final int pwd_rightArrow = 2131231804;
	public static final int queeTxtIc = 2131231538;
	public static final int queeTxtLayout = 2131231537;
	public static final int queeTxtNotify = 2131231539;
	public static final int query_record_charge_title_layout = 2131231372;
	public static final int query_record_giftprop_title_layout = 2131231376;
	public static final int query_record_item_layout = 2131231367;
	public static final int query_record_list = 2131231366;
	public static final int query_record_title_layout = 2131231377;
	public static final int query_time = 2131231365;
	public static final int query_time_layout = 2131231364;
	public static final int quit_login = 2131231298;
	/**
	 * radioBtn1 and radioBtn2 (2131231072 and 2131231073) are separate from radioButton1 to
	 * radioButton5. Those take 2131230951 to 2131230955, right after radioGroup at 2131230950, so
	 * radioButtonN equals radioGroup + N for N from 1 to 5.
	 */
	public static final int radioBtn1 = 2131231072;
	public static final int radioBtn2 = 2131231073;
	public static final int radioButton1 = 2131230951;
	public static final int radioButton2 = 2131230952;
	public static final int radioButton3 = 2131230953;
	public static final int radioButton4 = 2131230954;
	public static final int radioButton5 = 2131230955;
	public static final int radioGroup = 2131230950;
	/**
	 * The four ranking_content_btn_ ids ascend day 2131231405, week 2131231406, month 2131231407
	 * and super 2131231408. The listing orders them day, month, super, week by name.
	 */
	public static final int ranking_content_btn_day = 2131231405;
	public static final int ranking_content_btn_month = 2131231407;
	public static final int ranking_content_btn_super = 2131231408;
	public static final int ranking_content_btn_week = 2131231406;
	public static final int ranking_content_left = 2131230767;
	public static final int ranking_gift_item_layout = 2131231393;
	public static final int ranking_hint = 2131231525;
	public static final int ranking_item_family = 2131231708;
	public static final int ranking_item_gift_count = 2131231399;
	public static final int ranking_item_gift_img = 2131231396;
	public static final int ranking_item_gift_info = 2131231397;
	public static final int ranking_item_gift_name = 2131231398;
	public static final int ranking_item_layout = 2131231381;
	public static final int ranking_item_level = 2131231389;
	public static final int ranking_item_name = 2131231388;
	public static final int ranking_item_number = 2131231384;
	public static final int ranking_item_number_bg = 2131231383;
	public static final int ranking_item_photo_layout = 2131231385;
	public static final int ranking_item_rightarrow = 2131231386;
	public static final int ranking_item_user_info = 2131231400;
	public static final int ranking_item_user_name = 2131231401;
	public static final int ranking_item_vip = 2131231709;
	public static final int ranking_listview = 2131230965;
	public static final int ranking_tab_btn = 2131231390;
	public static final int ranking_tab_content_layout = 2131230963;
	public static final int ranking_tab_img = 2131231391;
	public static final int ranking_tab_name = 2131231392;
	public static final int recharge_dlg_s1_text = 2131231409;
	public static final int recharge_dlg_s2_left_btn = 2131231410;
	public static final int recharge_dlg_s2_right_btn = 2131231411;
	public static final int register_input = 2131231265;
	public static final int register_panel = 2131231275;
	public static final int returnLiveBtn = 2131231536;
	public static final int reward_prompt = 2131231007;
	public static final int right = 2131230721;
	public static final int rightBtn = 2131231773;
	public static final int rightBtnLayout = 2131231772;
	public static final int rightCommonBtn = 2131231774;
	public static final int right_btn = 2131231347;
	public static final int right_image_layout = 2131231394;
	public static final int room_chat_pannel_bottom = 2131231455;
	public static final int room_chat_pannel_title = 2131231461;
	public static final int room_giving_bg = 2131231500;
	public static final int room_giving_hint = 2131231501;
	public static final int room_giving_layout = 2131231499;
	public static final int room_giving_timer = 2131231502;
	public static final int room_menu = 2131231558;
	/**
	 * The room_offline_ fields run layout 2131231510, bg 2131231511, ad_img 2131231512, hint
	 * 2131231513, bottom 2131231514, left_btn 2131231515, right_btn 2131231516, ad_left 2131231517
	 * and ad_right 2131231518. ad_left and ad_right come after both buttons by value even though
	 * they sort first by name.
	 */
	public static final int room_offline_ad_img = 2131231512;
	public static final int room_offline_ad_left = 2131231517;
	public static final int room_offline_ad_right = 2131231518;
	public static final int room_offline_bg = 2131231511;
	public static final int room_offline_bottom = 2131231514;
	public static final int room_offline_hint = 2131231513;
	public static final int room_offline_layout = 2131231510;
	public static final int room_offline_left_btn = 2131231515;
	public static final int room_offline_right_btn = 2131231516;
	public static final int room_order_selfsel_layout = 2131231524;
	public static final int room_order_song_layout = 2131231523;
	public static final int room_register = 2131231564;
	public static final int room_show_left_bottom = 2131231566;
	public static final int room_static_notice_layout = 2131231569;
	public static final int room_welcome_layout = 2131231577;
	public static final int rotatetext = 2131231579;
	public static final int row_icon = 2131231423;
	public static final int row_img2 = 2131231424;
	public static final int row_img3 = 2131231425;
	public static final int row_new_ic = 2131231427;
	public static final int row_title = 2131231426;
	public static final int save_btn = 2131231021;
	public static final int score_exchange_item_layout = 2131231580;
	public static final int scrollViewFake = 2131231120;
	public static final int segmented_bar = 2131230727;
	public static final int segmented_content = 2131230728;
	/**
	 * select1 to select8 are 2131231041, 2131231044, 2131231048, 2131231052, 2131231057,
	 * 2131231061, 2131231069 and 2131231065, so select7 is the largest and select8 sits below it.
	 * Each select id is the highest value of its slot; for example award3 is 2131231045,
	 * imageView3 2131231046, txtTitle3 2131231047 and select3 2131231048.
	 */
	public static final int select1 = 2131231041;
	public static final int select2 = 2131231044;
	public static final int select3 = 2131231048;
	public static final int select4 = 2131231052;
	public static final int select5 = 2131231057;
	public static final int select6 = 2131231061;
	public static final int select7 = 2131231069;
	public static final int select8 = 2131231065;
	public static final int selected_view = 2131230756;
	public static final int selfsel_btn_order = 2131231522;
	public static final int selfsel_song_name_et = 2131231520;
	public static final int selfsel_song_origin_singer = 2131231521;
	public static final int selfsel_song_txt = 2131231519;
	public static final int sendToDesk = 2131231488;
	public static final int send_money_count = 2131231387;
	/**
	 * The sex choice fields run sex_male_text 2131231024, sex_female_text 2131231025,
	 * sex_radioGroup 2131231026, sex_male 2131231027 and sex_female 2131231028. They come directly
	 * after dlg_chagne_sex_layout at 2131231023, and each button id is three above its text id.
	 */
	public static final int sex_female = 2131231028;
	public static final int sex_female_text = 2131231025;
	public static final int sex_hint = 2131230793;
	public static final int sex_layout = 2131230792;
	public static final int sex_male = 2131231027;
	public static final int sex_male_text = 2131231024;
	public static final int sex_radioGroup = 2131231026;
	public static final int sex_rightArrow = 2131230794;
	public static final int sex_txt = 2131230795;
	public static final int showMainbox = 2131231212;
	public static final int showUserInfo = 2131231211;
	public static final int showerInfo = 2131231559;
	public static final int sign_eidt_layout = 2131231806;
	public static final int sign_et = 2131231807;
	/**
	 * sign_layout, sign_hint and sign_rightArrow follow the location_ fields at 2131230800 to
	 * 2131230802. sign_txt is 2131231805, not sign_layout + 3; that value, 2131230803, belongs to
	 * list_info. sign_txt instead sits one after pwd_rightArrow (2131231804) and next to
	 * sign_eidt_layout 2131231806 and sign_et 2131231807.
	 */
	public static final int sign_hint = 2131230801;
	public static final int sign_layout = 2131230800;
	public static final int sign_rightArrow = 2131230802;
	public static final int sign_txt = 2131231805;
	public static final int simley_tab_title = 2131231631;
	public static final int slidingmenumain = 2131231599;
	public static final int smiley_dlg = 2131231629;
	public static final int song_name = 2131231526;
	public static final int song_order_list_title_layout = 2131231529;
	public static final int space = 2131231008;
	public static final int spinnerCount = 2131231124;
	public static final int spinnerMember = 2131231126;
	public static final int spinnerMonney = 2131231339;
	public static final int start_logo = 2131231604;
	/**
	 * start_units_layout, start_units_logo, the three start_units_qqlogin_ fields (layout, icon,
	 * text), start_units_btn_layout, start_units_btn_regist, start_units_btn_login and
	 * start_units_hit_clickhere take 2131230757 to 2131230765 in that order.
	 * start_units_qqlogin_btn (2131231273), start_units_login_layout (2131231610) and
	 * start_units_register_layout (2131231615) share the prefix but lie far outside that run.
	 */
	public static final int start_units_btn_layout = 2131230762;
	public static final int start_units_btn_login = 2131230764;
	public static final int start_units_btn_regist = 2131230763;
	public static final int start_units_hit_clickhere = 2131230765;
	public static final int start_units_layout = 2131230757;
	public static final int start_units_login_layout = 2131231610;
	public static final int start_units_logo = 2131230758;
	public static final int start_units_qqlogin_btn = 2131231273;
	public static final int start_units_qqlogin_icon = 2131230760;
	public static final int start_units_qqlogin_layout = 2131230759;
	public static final int start_units_qqlogin_text = 2131230761;
	public static final int start_units_register_layout = 2131231615;
	public static final int status_text = 2131231156;
	public static final int su_progress = 2131231624;
	public static final int su_text_percent = 2131231625;
	public static final int subLayout = 2131231292;
	public static final int tab = 2131231626;
	/**
	 * tabwidgets, tab1, tab1_bottom, tab2, tab2_bottom and tab2_new_ic are the consecutive values
	 * 2131231775 to 2131231780, so each tabN_bottom is its tab id plus 1. Plain tab, at
	 * 2131231626, has no fixed offset from them.
	 */
	public static final int tab1 = 2131231776;
	public static final int tab1_bottom = 2131231777;
	public static final int tab2 = 2131231778;
	public static final int tab2_bottom = 2131231779;
	public static final int tab2_new_ic = 2131231780;
	public static final int tabBook = 2131231284;
	public static final int tabBox = 2131231473;
	public static final int tabHelp = 2131231286;
	public static final int tabLive = 2131231282;
	public static final int tabMovie = 2131231283;
	public static final int tabPeople = 2131231472;
	public static final int tabPri = 2131231471;
	public static final int tabPub = 2131231470;
	public static final int tabSLB = 2131231285;
	public static final int tabVip = 2131231281;
	public static final int tabhostListDjSub = 2131231220;
	/**
	 * tableRow1 to tableRow6 are 2131231433, 2131231441, 2131231446, 2131231448, 2131231451 and
	 * 2131231453, gaps of 8, 5, 2, 3 and 2. Other ids are numbered between the rows, such as
	 * textView3 at 2131231442 and imageGame at 2131231447.
	 */
	public static final int tableRow1 = 2131231433;
	public static final int tableRow2 = 2131231441;
	public static final int tableRow3 = 2131231446;
	public static final int tableRow4 = 2131231448;
	public static final int tableRow5 = 2131231451;
	public static final int tableRow6 = 2131231453;
	public static final int tablist = 2131231422;
	public static final int tabwidgets = 2131231775;
	/**
	 * The tag_ fields fill the unbroken run 2131230735 to 2131230752, eighteen values for eighteen
	 * fields. The run starts with tag_tab_item_id at 2131230735 and tag_id at 2131230736 and ends
	 * with tag_room_isfocus at 2131230752. Sorting by name scatters this order; for example
	 * tag_room_name is 2131230737 while tag_room_create_date is 2131230745.
	 */
	public static final int tag_id = 2131230736;
	public static final int tag_room_create_date = 2131230745;
	public static final int tag_room_hands = 2131230738;
	public static final int tag_room_host_sky_id = 2131230743;
	public static final int tag_room_id = 2131230742;
	public static final int tag_room_isfocus = 2131230752;
	public static final int tag_room_level = 2131230740;
	public static final int tag_room_name = 2131230737;
	public static final int tag_room_persons = 2131230741;
	public static final int tag_room_room_column_id = 2131230749;
	public static final int tag_room_room_column_name = 2131230750;
	public static final int tag_room_room_column_pay_id = 2131230751;
	public static final int tag_room_room_name = 2131230748;
	public static final int tag_room_room_type = 2131230747;
	public static final int tag_room_status = 2131230744;
	public static final int tag_room_url = 2131230739;
	public static final int tag_room_user_state = 2131230746;
	public static final int tag_tab_item_id = 2131230735;
	public static final int taiku_buttom_btn_layout = 2131230770;
	public static final int taiku_edl_head_layout = 2131231632;
	public static final int taiku_egg_img = 2131231226;
	public static final int taiku_giftpacks_bottom_com_style_layout = 2131231649;
	public static final int taiku_giftpacks_bottom_result_style_btn = 2131231655;
	public static final int taiku_giftpacks_bottom_result_style_layout = 2131231653;
	public static final int taiku_giftpacks_bottom_result_style_text = 2131231654;
	public static final int taiku_giftpacks_bottom_sel_style_layout = 2131231656;
	public static final int taiku_giftpacks_chaozhi = 2131231662;
	public static final int taiku_giftpacks_close = 2131231311;
	public static final int taiku_giftpacks_com_style_btn = 2131231651;
	public static final int taiku_giftpacks_com_style_text = 2131231652;
	public static final int taiku_giftpacks_content = 2131230776;
	public static final int taiku_giftpacks_girl = 2131231650;
	public static final int taiku_giftpacks_head_layout = 2131231659;
	public static final int taiku_giftpacks_layout = 2131231647;
	public static final int taiku_giftpacks_mid_bg = 2131231310;
	public static final int taiku_giftpacks_sel_style_left_btn = 2131231657;
	public static final int taiku_giftpacks_sel_style_right_btn = 2131231658;
	public static final int taiku_giftpacks_text = 2131231648;
	/**
	 * The vip allroom fields run layout 2131231665, title 2131231666, content 2131231667, hot_ic
	 * 2131231668 and fee 2131231669. The singleroom fields repeat layout, title, content and fee
	 * at 2131231670 to 2131231673, with no hot_ic value among them.
	 */
	public static final int taiku_giftpacks_vip_allroom_content = 2131231667;
	public static final int taiku_giftpacks_vip_allroom_fee = 2131231669;
	public static final int taiku_giftpacks_vip_allroom_hot_ic = 2131231668;
	public static final int taiku_giftpacks_vip_allroom_layout = 2131231665;
	public static final int taiku_giftpacks_vip_allroom_title = 2131231666;
	public static final int taiku_giftpacks_vip_column_content_layout = 2131231664;
	public static final int taiku_giftpacks_vip_singleroom_content = 2131231672;
	public static final int taiku_giftpacks_vip_singleroom_fee = 2131231673;
	public static final int taiku_giftpacks_vip_singleroom_layout = 2131231670;
	public static final int taiku_giftpacks_vip_singleroom_title = 2131231671;
	public static final int taiku_login_task = 2131231227;
	public static final int taiku_luckdraw_layout = 2131231687;
	public static final int taiku_lucky_mission_layout = 2131231676;
	public static final int taiku_regist_msg1 = 2131230774;
	public static final int taiku_regist_msg2 = 2131230775;
	public static final int taiku_room_user_info_layout = 2131231704;
	/**
	 * The taiku_slb_ fields run head_layout 2131231724, pop_layout 2131231725, bg_layout
	 * 2131231726, then close, hint, result_hint, buy_layout and buy up to 2131231731.
	 * taiku_superlargebag_orgin_price comes next at 2131231732, and then buy_text at 2131231733.
	 * taiku_slb_chaozhi, at 2131231636, lies outside that run.
	 */
	public static final int taiku_slb_bg_layout = 2131231726;
	public static final int taiku_slb_buy = 2131231731;
	public static final int taiku_slb_buy_layout = 2131231730;
	public static final int taiku_slb_buy_text = 2131231733;
	public static final int taiku_slb_chaozhi = 2131231636;
	public static final int taiku_slb_close = 2131231727;
	public static final int taiku_slb_head_layout = 2131231724;
	public static final int taiku_slb_hint = 2131231728;
	public static final int taiku_slb_pop_layout = 2131231725;
	public static final int taiku_slb_result_hint = 2131231729;
	public static final int taiku_superlargebag_btn = 2131231744;
	public static final int taiku_superlargebag_content = 2131231742;
	public static final int taiku_superlargebag_orgin_price = 2131231732;
	public static final int taiku_superlargebag_title = 2131231743;
	/**
	 * The taiku_zfb_ fields occupy 2131231752 to 2131231768. root_layout comes first, then
	 * pay_layout, pay_bg, pay_close, pay_hint, pay_tel, btn_layout, pay_month, pay_year, pay_all,
	 * text_layout, the three pay_txt_ ids, pay_radioGroup, pay_zfb and pay_weixin, in that order.
	 * Each pay_txt_ id is four above its matching pay_ id; for example pay_month is 2131231759 and
	 * pay_txt_month is 2131231763.
	 */
	public static final int taiku_zfb_btn_layout = 2131231758;
	public static final int taiku_zfb_pay_all = 2131231761;
	public static final int taiku_zfb_pay_bg = 2131231754;
	public static final int taiku_zfb_pay_close = 2131231755;
	public static final int taiku_zfb_pay_hint = 2131231756;
	public static final int taiku_zfb_pay_layout = 2131231753;
	public static final int taiku_zfb_pay_month = 2131231759;
	public static final int taiku_zfb_pay_radioGroup = 2131231766;
	public static final int taiku_zfb_pay_tel = 2131231757;
	public static final int taiku_zfb_pay_txt_all = 2131231765;
	public static final int taiku_zfb_pay_txt_month = 2131231763;
	public static final int taiku_zfb_pay_txt_year = 2131231764;
	public static final int taiku_zfb_pay_weixin = 2131231768;
	public static final int taiku_zfb_pay_year = 2131231760;
	public static final int taiku_zfb_pay_zfb = 2131231767;
	public static final int taiku_zfb_root_layout = 2131231752;
	public static final int taiku_zfb_text_layout = 2131231762;
	public static final int tasks_image = 2131231535;
	public static final int tasks_view = 2131231534;
	public static final int text = 2131230806;
	public static final int text300 = 2131231602;
	public static final int textBalance = 2131231130;
	public static final int textColorBar = 2131231463;
	public static final int textColorBar_rightline = 2131231464;
	public static final int textContent = 2131230841;
	public static final int textDate = 2131231350;
	public static final int textDj = 2131231475;
	public static final int textDjName = 2131231187;
	public static final int textFocus = 2131231555;
	public static final int textGiftName = 2131231108;
	public static final int textGiftNumber = 2131231110;
	public static final int textGuard = 2131231323;
	public static final int textHands = 2131231467;
	public static final int textHands_count = 2131231466;
	public static final int textHands_count_layout = 2131231465;
	public static final int textHead = 2131231353;
	public static final int textHost = 2131231348;
	public static final int textInfo = 2131231454;
	public static final int textItem = 2131231167;
	public static final int textLeft = 2131231351;
	public static final int textLink = 2131231148;
	public static final int textMoney = 2131231180;
	public static final int textName = 2131231175;
	public static final int textNews = 2131231349;
	public static final int textNick = 2131231697;
	public static final int textNumber = 2131231176;
	public static final int textPeopleNum = 2131231188;
	public static final int textPoint = 2131231132;
	public static final int textReward = 2131231698;
	public static final int textRight = 2131231352;
	public static final int textSearch = 2131231105;
	public static final int textSel = 2131231338;
	public static final int textSet = 2131230780;
	public static final int textShare = 2131231556;
	public static final int textSign = 2131231563;
	public static final int textTime = 2131231327;
	public static final int textTitle = 2131231322;
	public static final int textTitleLayout = 2131231326;
	public static final int textUser = 2131231337;
	public static final int textView = 2131231595;
	/**
	 * textView1 to textView9 are 2131230784, 2131231019, 2131231442, 2131231342, 2131231449,
	 * 2131231450, 2131231443, 2131231444 and 2131231445. textView3, textView7, textView8 and
	 * textView9 form one consecutive run at 2131231442 to 2131231445, and textView5 and textView6
	 * form another at 2131231449 and 2131231450. textView4 lies below textView3.
	 */
	public static final int textView1 = 2131230784;
	public static final int textView2 = 2131231019;
	public static final int textView3 = 2131231442;
	public static final int textView4 = 2131231342;
	public static final int textView5 = 2131231449;
	public static final int textView6 = 2131231450;
	public static final int textView7 = 2131231443;
	public static final int textView8 = 2131231444;
	public static final int textView9 = 2131231445;
	public static final int textViewContent = 2131230833;
	public static final int textViewHint = 2131231696;
	public static final int textView_content1 = 2131231334;
	public static final int textView_content2 = 2131231335;
	public static final int textVote = 2131231557;
	public static final int texttitle = 2131231030;
	/**
	 * tiaku_giftpacks_coin_left, tiaku_giftpacks_coin_right and tiaku_giftpacks_title (2131231660,
	 * 2131231661 and 2131231663) are numbered inside the taiku_giftpacks_ run. They fall between
	 * taiku_giftpacks_head_layout at 2131231659 and taiku_giftpacks_vip_column_content_layout at
	 * 2131231664, so the tiaku_ prefix does not mark a separate value range. Likewise,
	 * tiaku_slb_coin_left and tiaku_slb_coin_right, at 2131231634 and 2131231635, sit just before
	 * taiku_slb_chaozhi at 2131231636.
	 */
	public static final int tiaku_giftpacks_coin_left = 2131231660;
	public static final int tiaku_giftpacks_coin_right = 2131231661;
	public static final int tiaku_giftpacks_title = 2131231663;
	public static final int tiaku_slb_coin_left = 2131231634;
	public static final int tiaku_slb_coin_right = 2131231635;
	public static final int title = 2131230966;
	public static final int titleBarNormal = 2131231243;
	public static final int titleBarSearch = 2131231245;
	public static final int titleLeft = 2131231240;
	public static final int title_bar_landing = 2131231239;
	public static final int title_item_sub1 = 2131231373;
	public static final int title_item_sub2 = 2131231374;
	public static final int title_item_sub3 = 2131231375;
	public static final int toggleBtnList = 2131231700;
	public static final int top = 2131230722;
	public static final int top_bar = 2131231288;
	public static final int top_bar_content_view = 2131231290;
	public static final int top_bar_host = 2131231287;
	public static final int top_layout = 2131231677;
	public static final int tvTitle = 2131230969;
	public static final int txtAd1 = 2131231215;
	public static final int txtAd2 = 2131231216;
	public static final int txtAd3 = 2131231217;
	public static final int txtCharge = 2131231131;
	public static final int txtCntHands = 2131231432;
	public static final int txtCount = 2131231123;
	public static final int txtCountSend = 2131231125;
	public static final int txtFindPwd = 2131231264;
	public static final int txtForbid = 2131231295;
	public static final int txtGirlTalk = 2131231139;
	public static final int txtHands = 2131231504;
	public static final int txtHistoryDj = 2131231553;
	public static final int txtInfo = 2131231036;
	public static final int txtLabel = 2131231572;
	public static final int txtLink = 2131231074;
	public static final int txtMission = 2131231199;
	public static final int txtMyScore = 2131231095;
	public static final int txtName = 2131231230;
	public static final int txtNofocus = 2131231318;
	public static final int txtPrivateInfo = 2131231575;
	public static final int txtPrivateInfo_bk = 2131231574;
	public static final int txtPrivateInfo_layout = 2131231573;
	public static final int txtRegPayHit = 2131231829;
	public static final int txtScore = 2131231150;
	public static final int txtScoreWatch = 2131231101;
	public static final int txtScroll = 2131231827;
	public static final int txtShadow = 2131231077;
	public static final int txtTitle = 2131230995;
	/**
	 * txtTitle1 and txtTitle2 are adjacent at 2131231004 and 2131231005. txtTitle3 to txtTitle8
	 * lie in the award slots at 2131231047, 2131231051, 2131231056, 2131231060, 2131231068 and
	 * 2131231064, with txtTitle8 below txtTitle7 as in the other slot groups. Plain txtTitle is
	 * 2131230995 and has no fixed offset from any of them.
	 */
	public static final int txtTitle1 = 2131231004;
	public static final int txtTitle2 = 2131231005;
	public static final int txtTitle3 = 2131231047;
	public static final int txtTitle4 = 2131231051;
	public static final int txtTitle5 = 2131231056;
	public static final int txtTitle6 = 2131231060;
	public static final int txtTitle7 = 2131231068;
	public static final int txtTitle8 = 2131231064;
	public static final int txt_login_pwd = 2131231261;
	public static final int txt_login_usr = 2131231259;
	public static final int txt_register_name = 2131231267;
	public static final int txt_register_pwd = 2131231269;
	public static final int txt_register_usr = 2131231266;
	public static final int txt_service_hotline = 2131230998;
	public static final int txtunfinish = 2131231097;
	public static final int txtuseScore = 2131231099;
	public static final int unfinishlist = 2131231098;
	public static final int unread_message_notify_id = 2131230734;
	public static final int up = 2131231114;
	public static final int updateToFree = 2131231452;
	public static final int upline = 2131231319;
	public static final int userCost = 2131231494;
	public static final int userHold = 2131231495;
	public static final int userInfo = 2131231721;
	public static final int userInfoImg = 2131231722;
	public static final int userInfoTxt = 2131231723;
	public static final int userLevelIcon = 2131231492;
	public static final int userName = 2131231493;
	public static final int userNobody = 2131231498;
	public static final int userNumber = 2131231491;
	public static final int userOwed = 2131231497;
	public static final int userSurpass = 2131231496;
	public static final int user_head_layout = 2131231142;
	public static final int user_info = 2131231706;
	public static final int user_option = 2131231711;
	public static final int userinfo_edit_layout = 2131230791;
	public static final int userinfo_gift_item = 2131231808;
	public static final int userinfo_level_fuhao_info_layout = 2131231811;
	public static final int userinfo_level_fuhao_show_layout = 2131231815;
	public static final int userinfo_level_layout = 2131230773;
	public static final int userinfo_level_midline = 2131230766;
	public static final int userinfo_level_zhubo_info_layout = 2131231818;
	public static final int userinfo_level_zhubo_show_layout = 2131231822;
	public static final int userinfo_more_layout = 2131231745;
	public static final int userinfo_show_layout = 2131231582;
	/**
	 * vcode_layout 2131230817, vcode_top_layout 2131230818, vcode_edit 2131230819, vcode_send_btn
	 * 2131230820 and vcode_btn 2131230821 form one run. The send button is numbered before
	 * vcode_btn although it sorts after it by name.
	 */
	public static final int vcode_btn = 2131230821;
	public static final int vcode_edit = 2131230819;
	public static final int vcode_layout = 2131230817;
	public static final int vcode_send_btn = 2131230820;
	public static final int vcode_top_layout = 2131230818;
	public static final int videoView = 2131231289;
	public static final int viewPagerChatText = 2131231429;
	public static final int viewPagerList = 2131230987;
	public static final int viewPagerLiveList = 2131231222;
	/**
	 * viewPagerTabWidget (2131230753) and viewPagerTabContent (2131230754) are adjacent, widget
	 * first, and come right after the tag_ run ends at 2131230752. okBtn at 2131230755 and
	 * selected_view at 2131230756 follow them.
	 */
	public static final int viewPagerTabContent = 2131230754;
	public static final int viewPagerTabWidget = 2131230753;
	public static final int viewPager_layout = 2131231431;
	public static final int viewUserPannel = 2131231170;
	public static final int view_web = 2131231328;
	public static final int vip_grid_view = 2131231251;
	public static final int waitLayout = 2131231695;
	public static final int waiting = 2131231576;
	public static final int waiting_head = 2131231146;
	public static final int wakeup_notify_id = 2131230733;
	public static final int webView = 2131230835;
	public static final int webView_layout = 2131230834;
	public static final int welcome_btn = 2131231186;
	public static final int welcome_content_text = 2131231185;
	public static final int welcome_text = 2131231578;
	/**
	 * zhubo_level, zhubo_level_txt and zhubo_level_icon hold 2131231819, 2131231820 and
	 * 2131231821. Each is seven above money_level (2131231812), money_level_txt (2131231813) and
	 * money_level_icon (2131231814). As in the money_level group, the listing puts icon before
	 * txt, the opposite of value order.
	 */
	public static final int zhubo_level = 2131231819;
	public static final int zhubo_level_icon = 2131231821;
	public static final int zhubo_level_length_show = 2131231824;
	public static final int zhubo_level_length_txt = 2131231823;
	public static final int zhubo_level_txt = 2131231820;
}
