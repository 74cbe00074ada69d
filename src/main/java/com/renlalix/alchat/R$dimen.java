/*
 * Holds integer IDs for the app's dimension resources, one compile-time constant per named size.
 * Code passes a field to an Android Resources dimension getter, which looks the ID up in the
 * packaged resource table and returns the size scaled for the device's display. Every value here
 * starts with 0x7f0a, so each constant names an entry of a single resource type in the app's own
 * package, and the low 16 bits select the entry. The fields are not declared in ID order, so their
 * position in this file says nothing about where their entries sit in the table.
 */
package com.renlalix.alchat;

/**
 * Contains definitions for dimension resources.
 */
public final class R$dimen {
    /** Top头部栏高度 */
    public static final int common_top_bar_h=0x7f0a0004;
    /** 下拉刷新时顶部头部增加的高度 */
    public static final int pull_list_view_head_padding=0x7f0a0005;
    /** 相对于QA里输入法按钮和箭头的间距 */
    public static final int qa_arrow_offset=0x7f0a0006;
    /**
     * Like every field in this class, this is a constant expression, so javac copies the number
     * into each class that reads it; changing the value without rebuilding those classes leaves
     * them using the old ID.
     */
    public static final int smiley_width=0x7f0a0007;
    /**
     * The ID only names the size; the dimension itself and its unit live in resource entry 0x0008
     * of this type, so a change to the size belongs in the resource, not here.
     */
    public static final int smiley_item_space=0x7f0a0008;
    /** 聊天室列表两连间的高 */
    public static final int room_item_space_h=0x7f0a0009;
    /** 直播列表item边距 */
    public static final int livelist_item_padding=0x7f0a000a;
    /** 头像列表两联间的宽 */
    public static final int livelist_vip_item_space_w=0x7f0a000b;
    /** vip首页聊天室列表item边距 */
    public static final int livelist_vip_item_padding=0x7f0a000c;
    /** 头像列表项高 */
    public static final int list_item_h_inter=0x7f0a0000;
    /** 头像列表项宽高 */
    public static final int head_pic_item_h=0x7f0a0001;
    /**
     * Declared after list_item_h_inter and head_pic_item_h, yet its entry 0x0002 sits between
     * theirs (0x0000 and 0x0001) and head_pic_item_w (0x0003), the lowest entries in this class.
     */
    public static final int gift_content_h=0x7f0a0002;
    public static final int head_pic_item_w=0x7f0a0003;
    /** 排行榜 标题城市样式 */
    public static final int common_title_big=0x7f0a0023;
    /**
     * Worked example: 0x7f0a0022 splits into package byte 0x7f, type byte 0x0a and entry 0x0022,
     * so this entry comes before common_title_big (0x0023) in the table even though it is declared
     * after it.
     */
    public static final int btn_big_size=0x7f0a0022;
    public static final int btn_common_size=0x7f0a0024;
    public static final int btn_small_size=0x7f0a0025;
    public static final int ranking_left_btn_size=0x7f0a0026;
    public static final int ranking_item_name_size=0x7f0a0027;
    public static final int ranking_item_num_size=0x7f0a0028;
    public static final int userinfo_level_num_size=0x7f0a0029;
    /**
     * Entry 0x0021 is lower than the button sizes declared above it, another case where source
     * order and ID order differ.
     */
    public static final int top_bar_title_size=0x7f0a0021;
    /** 礼物Tab布局的宽 */
    public static final int gift_tab_w=0x7f0a001e;
    /** 礼物箭头宽 */
    public static final int gift_arrow_w=0x7f0a001f;
    /** 礼物左右两边填充符 */
    public static final int gift_arrow_padding=0x7f0a0020;
    /** 让她飞高度 */
    public static final int fly_font=0x7f0a0019;
    /** 飞的速度 */
    public static final int fly_pace=0x7f0a001a;
    /** 直播列表item的直播图宽 */
    public static final int item_live_w=0x7f0a001b;
    /**
     * A getDimension call with this ID returns a float, while getDimensionPixelSize returns a
     * rounded int, so the getter a caller picks decides whether fractional pixels survive.
     */
    public static final int info_toast_font=0x7f0a0018;
    /** 新人领取序号 */
    public static final int new_user_arrow_w=0x7f0a0017;
    /** 举报头像大小 */
    public static final int img_head_w=0x7f0a0016;
    /**
     * The block from here to self_dlg_no_style_wight counts entries down, from 0x0014 and 0x0015
     * to 0x000d, rather than up.
     */
    public static final int img_eft_layout_marginLeft=0x7f0a0014;
    public static final int img_eft_layout_marginRight=0x7f0a0015;
    public static final int img_eft_item_margin=0x7f0a0013;
    public static final int shadow_width=0x7f0a0012;
    public static final int actionbar_home_width=0x7f0a0011;
    public static final int private_blank=0x7f0a0010;
    public static final int player_hight_expand=0x7f0a000f;
    public static final int player_hight=0x7f0a000e;
    /**
     * Because neighbours here are not consecutive in ID order, a new constant must take its number
     * from the resource build, not from the line above or below it.
     */
    public static final int self_dlg_no_style_wight=0x7f0a000d;
    public static final int info_toast_padding=0x7f0a001c;
    public static final int timer_list_ad_bar_h=0x7f0a001d;
    public static final int common_dlg_margin=0x7f0a0036;
    public static final int common_dlg_lottery_margin=0x7f0a0037;
    public static final int change_pwd_dlg_margin=0x7f0a0038;
    /**
     * The number in each common_text_size_ name is part of the name only; nothing in this class
     * ties it to the size stored in the resource, so the two can differ.
     */
    public static final int common_text_size_40=0x7f0a002a;
    public static final int common_text_size_36=0x7f0a002b;
    public static final int common_text_size_34=0x7f0a002c;
    public static final int common_text_size_32=0x7f0a002d;
    public static final int common_text_size_30=0x7f0a002e;
    public static final int common_text_size_28=0x7f0a002f;
    public static final int common_text_size_26=0x7f0a0030;
    public static final int common_text_size_24=0x7f0a0031;
    public static final int common_text_size_20=0x7f0a0032;
    public static final int common_text_size_18=0x7f0a0033;
    public static final int common_text_size_16=0x7f0a0034;
    public static final int common_text_size_14=0x7f0a0035;
    public static final int location_dlg_margin=0x7f0a0039;
    public static final int frgment_score_item_height=0x7f0a003a;
    public static final int frgment_score_listview_divider_height=0x7f0a003b;
    /**
     * The taiku_common_dlg constants fill entries 0x003c and 0x003f through 0x0054, with entries
     * 0x003d and 0x003e given to names outside this group.
     */
    public static final int taiku_common_dlg_btn_height=0x7f0a003c;
    public static final int livelist_headview_height=0x7f0a003e;
    public static final int taiku_common_dlg_margin_left=0x7f0a003f;
    public static final int taiku_common_dlg_margin_right=0x7f0a0040;
    public static final int taiku_common_dlg_title_height=0x7f0a0041;
    public static final int taiku_common_dlg_content_margin_top=0x7f0a0042;
    public static final int taiku_common_dlg_content_margin_bottom=0x7f0a0043;
    public static final int taiku_common_dlg_content_margin_left=0x7f0a0044;
    public static final int taiku_common_dlg_content_margin_right=0x7f0a0045;
    public static final int taiku_common_dlg_content_text_line_interval=0x7f0a0046;
    public static final int taiku_common_dlg_button_interval=0x7f0a0047;
    public static final int taiku_common_dlg_button_margin_top=0x7f0a0048;
    public static final int taiku_common_dlg_button_margin_left=0x7f0a0049;
    public static final int taiku_common_dlg_button_margin_right=0x7f0a004a;
    public static final int taiku_common_dlg_button_height=0x7f0a004b;
    /**
     * As with the other names that end in px, the suffix is never checked against the resource
     * value; a density-scaled getter can return a different pixel count on different screens.
     */
    public static final int taiku_common_dlg_content_text_size_20px=0x7f0a004c;
    public static final int taiku_common_dlg_content_text_size_24px=0x7f0a004d;
    public static final int taiku_common_dlg_button_text_size_30px=0x7f0a004e;
    public static final int taiku_common_dlg_title_text_size_28px=0x7f0a004f;
    public static final int taiku_common_dlg_content_text_size_36px=0x7f0a0050;
    public static final int taiku_common_dlg_content_text_size_18px=0x7f0a0051;
    public static final int taiku_common_dlg_button_text_width_size_180px=0x7f0a0052;
    public static final int taiku_common_dlg_button_text_height_size_50px=0x7f0a0053;
    public static final int taiku_common_dlg_button_margin_top2=0x7f0a0054;
    public static final int taiku_pop_guider_h=0x7f0a0055;
    /**
     * Worked example: this is entry 0x0063 and the 18px size is 0x0056, so the fourteen
     * taiku_common_text_size_ constants fill 0x0056 to 0x0063 in the reverse order of their names.
     */
    public static final int taiku_common_text_size_36px=0x7f0a0063;
    public static final int taiku_common_text_size_35px=0x7f0a0062;
    public static final int taiku_common_text_size_33px=0x7f0a0061;
    public static final int taiku_common_text_size_31px=0x7f0a0060;
    public static final int taiku_common_text_size_30px=0x7f0a005f;
    public static final int taiku_common_text_size_29px=0x7f0a005e;
    public static final int taiku_common_text_size_27px=0x7f0a005d;
    public static final int taiku_common_text_size_26px=0x7f0a005c;
    public static final int taiku_common_text_size_24px=0x7f0a005b;
    public static final int taiku_common_text_size_23px=0x7f0a005a;
    public static final int taiku_common_text_size_22px=0x7f0a0059;
    public static final int taiku_common_text_size_21px=0x7f0a0058;
    public static final int taiku_common_text_size_20px=0x7f0a0057;
    public static final int taiku_common_text_size_18px=0x7f0a0056;
    /**
     * Entry 0x003d fills the slot between taiku_common_dlg_btn_height (0x003c) and
     * livelist_headview_height (0x003e).
     */
    public static final int taiku_ue_room_hint_height=0x7f0a003d;
    /** 礼物区域item宽高 */
    public static final int taiku_gift_item_multip_bk_height=0x7f0a0085;
    public static final int taiku_gift_text_size_18px=0x7f0a0088;
    public static final int taiku_gift_text_size_16px=0x7f0a0087;
    public static final int taiku_gift_text_size_14px=0x7f0a0086;
    public static final int taiku_gift_width_height=0x7f0a0083;
    public static final int taiku_giftview_height=0x7f0a0084;
    public static final int taiku_room_gift_tab_menu_height=0x7f0a0089;
    public static final int taiku_room_gift_column_product_height=0x7f0a008a;
    public static final int taiku_room_gift_content_height=0x7f0a008b;
    public static final int taiku_room_gift_item_top_margin=0x7f0a008c;
    public static final int taiku_room_gift_item_name_top=0x7f0a008d;
    public static final int taiku_room_gift_item_name_bottom=0x7f0a008e;
    public static final int taiku_room_gift_bag_need_level_height=0x7f0a008f;
    public static final int taiku_room_gift_bag_item_name_top=0x7f0a0090;
    public static final int taiku_room_gift_bag_item_padding_top=0x7f0a0091;
    public static final int taiku_superlargebag_pop_height_buy=0x7f0a0092;
    public static final int taiku_superlargebag_pop_height_result=0x7f0a0093;
    public static final int taiku_superlargebag_head_height=0x7f0a0094;
    public static final int taiku_lottery_award_bk_w=0x7f0a0095;
    public static final int taiku_lottery_award_bk_h=0x7f0a0096;
    public static final int taiku_lottery_result_w=0x7f0a0097;
    public static final int taiku_lottery_result_h=0x7f0a0098;
    public static final int taiku_lottery_result_magin_left_right=0x7f0a0099;
    public static final int taiku_lottery_result_bk_magin_top=0x7f0a009a;
    public static final int taiku_lottery_item_width_162px=0x7f0a009b;
    public static final int taiku_lottery_item_height_128px=0x7f0a009c;
    public static final int taiku_lottery_item_width_154px=0x7f0a009d;
    public static final int taiku_lottery_item_height_120px=0x7f0a009e;
    public static final int taiku_lottery_padding_4px=0x7f0a009f;
    /**
     * A separate field from taiku_lottery_padding_4px, with its own entry 0x00a0; the two names
     * differ only by the doubled underscore, so callers must spell the one they mean exactly.
     */
    public static final int taiku_lottery_padding__4px=0x7f0a00a0;
    public static final int taiku_lottery_padding_6px=0x7f0a00a1;
    public static final int taiku_lottery_item_height_t_120px=0x7f0a00a5;
    public static final int taiku_lottery_result_txt_margin_top=0x7f0a00a6;
    public static final int taiku_giftpacks_content_marginTop=0x7f0a00a7;
    public static final int taiku_giftpacks_content_padding=0x7f0a00a8;
    public static final int taiku_live_bottom_padding_left_0=0x7f0a00a9;
    public static final int taiku_live_bottom_padding_left_1=0x7f0a00aa;
    /** 刮刮乐 -> vip升级专属 margin top */
    public static final int taiku_lottery_l_bk_magin_top=0x7f0a00a4;
    /**
     * Entries 0x00a2 and 0x00a3 precede taiku_lottery_l_bk_magin_top (0x00a4), declared above
     * them.
     */
    public static final int taiku_lottery_l_btn_width=0x7f0a00a2;
    public static final int taiku_lottery_l_btn_margin_top=0x7f0a00a3;
    /**
     * Entries restart at 0x0064 here, right after the highest taiku_common_text_size_ entry
     * (0x0063).
     */
    public static final int taiku_lottery_item_width_145px=0x7f0a0064;
    public static final int taiku_lottery_item_width_140px=0x7f0a0065;
    public static final int taiku_lottery_padding_5px=0x7f0a0066;
    /**
     * Distinct from taiku_lottery_padding_5px just above, at entry 0x0067 against 0x0066.
     */
    public static final int taiku_lottery_padding__5px=0x7f0a0067;
    public static final int taiku_lottery_layout_width_height_440px=0x7f0a0068;
    public static final int taiku_lottery_center_title_width_280px=0x7f0a0069;
    public static final int taiku_lottery_item_width_36px=0x7f0a006a;
    public static final int taiku_vip_column_item_height_46px=0x7f0a006b;
    public static final int taiku_vip_column_item_gray_line_2px=0x7f0a006c;
    public static final int taiku_vip_column_item_title_left_margin_22px=0x7f0a006d;
    public static final int taiku_vip_column_list_view_margin_top_20px=0x7f0a006e;
    public static final int taiku_room_balance_width=0x7f0a006f;
    public static final int taiku_room_column_product_prompt_15px=0x7f0a0070;
    public static final int taiku_room_column_product_prompt_18px=0x7f0a0071;
    public static final int taiku_room_hands_icon_margin_right_8px=0x7f0a0072;
    public static final int taiku_room_hands_icon_margin_bottom_8px=0x7f0a0073;
    public static final int taiku_room_menu_width_156px=0x7f0a0074;
    public static final int taiku_room_menu_single_height_60px=0x7f0a0075;
    public static final int taiku_room_menu_single_padding_left_12px=0x7f0a0076;
    public static final int taiku_room_menu_single_padding_top_14px=0x7f0a0077;
    /**
     * Entries 0x007a and 0x007b follow the tab menu height (0x0078) and content height (0x0079),
     * which are declared after them.
     */
    public static final int taiku_room_gift_number_column_height_58px=0x7f0a007a;
    public static final int taiku_room_gift_recharge_column_height_60px=0x7f0a007b;
    public static final int taiku_room_gift_tab_menu_height_52px=0x7f0a0078;
    /** 房主退房、红包抽奖、只能语音 区域宽高 */
    public static final int taiku_room_gift_content_height_228px=0x7f0a0079;
    /** 只能语音 区域未抽到排到等待的圆球宽高 */
    public static final int taiku_room_only_voice_waitting_icon_out_width_height_136px=0x7f0a007c;
    /** 只能语音 区域未抽到排到等待的圆球rad */
    public static final int taiku_room_only_voice_waitting_icon_radius=0x7f0a007d;
    /** 只能语音 区域未抽到排到等待的圆球线宽 */
    public static final int taiku_room_only_voice_waitting_icon_strokwidth=0x7f0a007e;
    /** 只能语音 区域未抽到排到等待的圆球内白色填充rad */
    public static final int taiku_room_only_voice_waitting_icon_in_margin=0x7f0a007f;
    /**
     * The three taiku_vote constants take consecutive entries 0x0080 to 0x0082.
     */
    public static final int taiku_vote_select_view_width_148px=0x7f0a0080;
    public static final int taiku_vote_gap=0x7f0a0081;
    public static final int taiku_vote_item_gap=0x7f0a0082;
    /**
     * If the packaged table has no entry for an ID, the Resources getters throw
     * Resources.NotFoundException rather than returning zero.
     */
    public static final int taiku_app_download_text_size=0x7f0a00ab;
    public static final int taiku_room_user_info_top = 0x7f0a00b7;
    public static final int taiku_vip_month_pay_btn_left_right_margin = 0x7f0a00b8;
    public static final int taiku_vip_month_pay_btn_width = 0x7f0a00b9;
    public static final int taiku_vip_month_pay_txt_top_margin = 0x7f0a00ba;
    /**
     * Fields from here to taiku_lucky_explain_gap_top keep the constant-expression form, so the
     * extra spaces around the equals sign change nothing in how the IDs are compiled or inlined.
     */
    public static final int taiku_room_fance_tab_height = 0x7f0a00ae;
    public static final int taiku_room_fance_top_height = 0x7f0a00b1;
    public static final int taiku_room_fance_content_height = 0x7f0a00ad;
    public static final int taiku_room_fance_tab_t_height = 0x7f0a00af;
    /**
     * Entry 0x00b0 lies between the tab_t height (0x00af) and the top height (0x00b1).
     */
    public static final int taiku_room_fance_tab_t_padding_top = 0x7f0a00b0;
    public static final int taiku_room_hand_count_padding_little = 0x7f0a00b2;
    public static final int taiku_lucky_explain_gap = 0x7f0a00b3;
    public static final int taiku_lucky_explain_gap2 = 0x7f0a00b4;
    public static final int taiku_lucky_explain_gap3 = 0x7f0a00b5;
    public static final int taiku_lucky_explain_gap_top = 0x7f0a00b6;
    /**
     * Entry 0x00ac is the lowest of the taiku constants declared just above, though it is declared
     * after them.
     */
    public static final int taiku_room_gift_bag_item_gift_top = 0x7f0a00ac;

    /**
     * The common_pay_dlg constants come in top and bottom pairs for chat, movie and book, at
     * entries 0x00bb to 0x00c0 in that order.
     */
    public static final int common_pay_dlg_chat_padding_top=0x7f0a00bb;
    public static final int common_pay_dlg_chat_padding_bottom=0x7f0a00bc;
    public static final int common_pay_dlg_movie_padding_top=0x7f0a00bd;
    public static final int common_pay_dlg_movie_padding_bottom=0x7f0a00be;
    public static final int common_pay_dlg_book_padding_top=0x7f0a00bf;
    public static final int common_pay_dlg_book_padding_bottom=0x7f0a00c0;
    public static final int applist_status_height=0x7f0a00c2;
    public static final int applist_status_only_img_height=0x7f0a00c3;
    /**
     * Entry 0x00c1 sits before the two applist_status entries (0x00c2 and 0x00c3), though it is
     * declared after them.
     */
    public static final int slidingmenu_offset=0x7f0a00c1;
    /** reg_nobody 立即前往 按钮右边距 */
    public static final int reg_no_btn_right=0x7f0a00c4;
}
