/*
 * Holds a flat table of named int constants and nothing else: no methods, no state that changes,
 * and no logic that reads the values here. Each field is public static final with a literal
 * initializer, so the Java compiler treats it as a compile-time constant and copies the number
 * into any class that names the field. Code elsewhere refers to an entry by field name.
 */
package com.solrilix;

/**
 * Being final, the class cannot be subclassed to add or hide entries; with no constructor
 * declared, Java supplies a public no-argument one, though an instance would hold nothing, since
 * every member is static.
 */
public final class Dimens
{
  /**
   * Reading any field yields the large number written here, never a width or size in itself.
   * Because each field is a compile-time constant, a changed number reaches other classes only
   * when they are recompiled.
   */
  public static final int actionbar_home_width = 2131361809;
  public static final int applist_status_height = 2131361986;
  public static final int applist_status_only_img_height = 2131361987;
  public static final int btn_big_size = 2131361826;
  public static final int btn_common_size = 2131361828;
  public static final int btn_small_size = 2131361829;
  public static final int change_pwd_dlg_margin = 2131361848;
  public static final int common_dlg_lottery_margin = 2131361847;
  public static final int common_dlg_margin = 2131361846;
  public static final int common_pay_dlg_book_padding_bottom = 2131361984;
  public static final int common_pay_dlg_book_padding_top = 2131361983;
  public static final int common_pay_dlg_chat_padding_bottom = 2131361980;
  public static final int common_pay_dlg_chat_padding_top = 2131361979;
  public static final int common_pay_dlg_movie_padding_bottom = 2131361982;
  public static final int common_pay_dlg_movie_padding_top = 2131361981;
  /**
   * The numbers in these names do not match their values: common_text_size_14 holds 2131361845 and
   * common_text_size_40 holds 2131361834. Stepping through the named sizes 14, 16, 18, 20, 24 and
   * on to 40, the value falls by one each time, so arithmetic on a value cannot move from one text
   * size to the next.
   */
  public static final int common_text_size_14 = 2131361845;
  public static final int common_text_size_16 = 2131361844;
  public static final int common_text_size_18 = 2131361843;
  public static final int common_text_size_20 = 2131361842;
  public static final int common_text_size_24 = 2131361841;
  public static final int common_text_size_26 = 2131361840;
  public static final int common_text_size_28 = 2131361839;
  public static final int common_text_size_30 = 2131361838;
  public static final int common_text_size_32 = 2131361837;
  public static final int common_text_size_34 = 2131361836;
  public static final int common_text_size_36 = 2131361835;
  public static final int common_text_size_40 = 2131361834;
  public static final int common_title_big = 2131361827;
  public static final int common_top_bar_h = 2131361796;
  public static final int fly_font = 2131361817;
  public static final int fly_pace = 2131361818;
  public static final int frgment_score_item_height = 2131361850;
  public static final int frgment_score_listview_divider_height = 2131361851;
  public static final int gift_arrow_padding = 2131361824;
  public static final int gift_arrow_w = 2131361823;
  public static final int gift_content_h = 2131361794;
  public static final int gift_tab_w = 2131361822;
  public static final int head_pic_item_h = 2131361793;
  public static final int head_pic_item_w = 2131361795;
  public static final int img_eft_item_margin = 2131361811;
  public static final int img_eft_layout_marginLeft = 2131361812;
  public static final int img_eft_layout_marginRight = 2131361813;
  public static final int img_head_w = 2131361814;
  public static final int info_toast_font = 2131361816;
  public static final int info_toast_padding = 2131361820;
  public static final int item_live_w = 2131361819;
  /**
   * list_item_h_inter holds 2131361792, the smallest value in the table, while
   * applist_status_only_img_height holds 2131361987, the largest. Entries are ordered by name
   * rather than by value, so neighbouring lines seldom hold neighbouring numbers.
   */
  public static final int list_item_h_inter = 2131361792;
  public static final int livelist_headview_height = 2131361854;
  public static final int livelist_item_padding = 2131361802;
  public static final int livelist_vip_item_padding = 2131361804;
  public static final int livelist_vip_item_space_w = 2131361803;
  public static final int location_dlg_margin = 2131361849;
  public static final int new_user_arrow_w = 2131361815;
  public static final int player_hight = 2131361806;
  public static final int player_hight_expand = 2131361807;
  public static final int private_blank = 2131361808;
  public static final int pull_list_view_head_padding = 2131361797;
  public static final int qa_arrow_offset = 2131361798;
  public static final int ranking_item_name_size = 2131361831;
  public static final int ranking_item_num_size = 2131361832;
  public static final int ranking_left_btn_size = 2131361830;
  public static final int room_item_space_h = 2131361801;
  public static final int self_dlg_no_style_wight = 2131361805;
  public static final int shadow_width = 2131361810;
  public static final int slidingmenu_offset = 2131361985;
  public static final int smiley_item_space = 2131361800;
  public static final int smiley_width = 2131361799;
  public static final int taiku_app_download_text_size = 2131361963;
  public static final int taiku_common_dlg_btn_height = 2131361852;
  public static final int taiku_common_dlg_button_height = 2131361867;
  public static final int taiku_common_dlg_button_interval = 2131361863;
  public static final int taiku_common_dlg_button_margin_left = 2131361865;
  public static final int taiku_common_dlg_button_margin_right = 2131361866;
  public static final int taiku_common_dlg_button_margin_top = 2131361864;
  /**
   * margin_top and margin_top2 are separate entries with unrelated values, 2131361864 and
   * 2131361876, so one cannot be derived from the other.
   */
  public static final int taiku_common_dlg_button_margin_top2 = 2131361876;
  /**
   * A px suffix belongs to the name only: this field holds 2131361875, so the 50 in its name
   * cannot be read back from the value.
   */
  public static final int taiku_common_dlg_button_text_height_size_50px = 2131361875;
  public static final int taiku_common_dlg_button_text_size_30px = 2131361870;
  public static final int taiku_common_dlg_button_text_width_size_180px = 2131361874;
  public static final int taiku_common_dlg_content_margin_bottom = 2131361859;
  public static final int taiku_common_dlg_content_margin_left = 2131361860;
  public static final int taiku_common_dlg_content_margin_right = 2131361861;
  public static final int taiku_common_dlg_content_margin_top = 2131361858;
  public static final int taiku_common_dlg_content_text_line_interval = 2131361862;
  public static final int taiku_common_dlg_content_text_size_18px = 2131361873;
  public static final int taiku_common_dlg_content_text_size_20px = 2131361868;
  public static final int taiku_common_dlg_content_text_size_24px = 2131361869;
  public static final int taiku_common_dlg_content_text_size_36px = 2131361872;
  public static final int taiku_common_dlg_margin_left = 2131361855;
  public static final int taiku_common_dlg_margin_right = 2131361856;
  public static final int taiku_common_dlg_title_height = 2131361857;
  public static final int taiku_common_dlg_title_text_size_28px = 2131361871;
  public static final int taiku_common_text_size_18px = 2131361878;
  public static final int taiku_common_text_size_20px = 2131361879;
  public static final int taiku_common_text_size_21px = 2131361880;
  public static final int taiku_common_text_size_22px = 2131361881;
  public static final int taiku_common_text_size_23px = 2131361882;
  public static final int taiku_common_text_size_24px = 2131361883;
  public static final int taiku_common_text_size_26px = 2131361884;
  public static final int taiku_common_text_size_27px = 2131361885;
  public static final int taiku_common_text_size_29px = 2131361886;
  public static final int taiku_common_text_size_30px = 2131361887;
  public static final int taiku_common_text_size_31px = 2131361888;
  public static final int taiku_common_text_size_33px = 2131361889;
  public static final int taiku_common_text_size_35px = 2131361890;
  public static final int taiku_common_text_size_36px = 2131361891;
  public static final int taiku_gift_item_multip_bk_height = 2131361925;
  public static final int taiku_gift_text_size_14px = 2131361926;
  public static final int taiku_gift_text_size_16px = 2131361927;
  public static final int taiku_gift_text_size_18px = 2131361928;
  public static final int taiku_gift_width_height = 2131361923;
  public static final int taiku_giftpacks_content_marginTop = 2131361959;
  public static final int taiku_giftpacks_content_padding = 2131361960;
  public static final int taiku_giftview_height = 2131361924;
  public static final int taiku_live_bottom_padding_left_0 = 2131361961;
  public static final int taiku_live_bottom_padding_left_1 = 2131361962;
  public static final int taiku_lottery_award_bk_h = 2131361942;
  public static final int taiku_lottery_award_bk_w = 2131361941;
  public static final int taiku_lottery_center_title_width_280px = 2131361897;
  public static final int taiku_lottery_item_height_120px = 2131361950;
  public static final int taiku_lottery_item_height_128px = 2131361948;
  public static final int taiku_lottery_item_height_t_120px = 2131361957;
  public static final int taiku_lottery_item_width_140px = 2131361893;
  public static final int taiku_lottery_item_width_145px = 2131361892;
  public static final int taiku_lottery_item_width_154px = 2131361949;
  public static final int taiku_lottery_item_width_162px = 2131361947;
  public static final int taiku_lottery_item_width_36px = 2131361898;
  public static final int taiku_lottery_l_bk_magin_top = 2131361956;
  public static final int taiku_lottery_l_btn_margin_top = 2131361955;
  public static final int taiku_lottery_l_btn_width = 2131361954;
  public static final int taiku_lottery_layout_width_height_440px = 2131361896;
  public static final int taiku_lottery_padding_4px = 2131361951;
  public static final int taiku_lottery_padding_5px = 2131361894;
  public static final int taiku_lottery_padding_6px = 2131361953;
  /**
   * padding_4px and padding__4px differ only by the doubled underscore and hold different values,
   * 2131361951 and 2131361952. The 5px pair above behaves the same way, with 2131361894 and
   * 2131361895. Dropping or adding one underscore still compiles and quietly selects the other
   * entry.
   */
  public static final int taiku_lottery_padding__4px = 2131361952;
  public static final int taiku_lottery_padding__5px = 2131361895;
  public static final int taiku_lottery_result_bk_magin_top = 2131361946;
  public static final int taiku_lottery_result_h = 2131361944;
  public static final int taiku_lottery_result_magin_left_right = 2131361945;
  public static final int taiku_lottery_result_txt_margin_top = 2131361958;
  public static final int taiku_lottery_result_w = 2131361943;
  public static final int taiku_lucky_explain_gap = 2131361971;
  public static final int taiku_lucky_explain_gap2 = 2131361972;
  public static final int taiku_lucky_explain_gap3 = 2131361973;
  public static final int taiku_lucky_explain_gap_top = 2131361974;
  public static final int taiku_pop_guider_h = 2131361877;
  public static final int taiku_room_balance_width = 2131361903;
  public static final int taiku_room_column_product_prompt_15px = 2131361904;
  public static final int taiku_room_column_product_prompt_18px = 2131361905;
  public static final int taiku_room_fance_content_height = 2131361965;
  public static final int taiku_room_fance_tab_height = 2131361966;
  public static final int taiku_room_fance_tab_t_height = 2131361967;
  public static final int taiku_room_fance_tab_t_padding_top = 2131361968;
  public static final int taiku_room_fance_top_height = 2131361969;
  public static final int taiku_room_gift_bag_item_gift_top = 2131361964;
  public static final int taiku_room_gift_bag_item_name_top = 2131361936;
  public static final int taiku_room_gift_bag_item_padding_top = 2131361937;
  public static final int taiku_room_gift_bag_need_level_height = 2131361935;
  public static final int taiku_room_gift_column_product_height = 2131361930;
  public static final int taiku_room_gift_content_height = 2131361931;
  /**
   * The plain taiku_room_gift_content_height (2131361931) and this _228px variant (2131361913) are
   * separate entries. Likewise taiku_room_gift_tab_menu_height (2131361929) and its _52px variant
   * (2131361912) are separate, so switching a caller between them changes which value it receives.
   */
  public static final int taiku_room_gift_content_height_228px = 2131361913;
  public static final int taiku_room_gift_item_name_bottom = 2131361934;
  public static final int taiku_room_gift_item_name_top = 2131361933;
  public static final int taiku_room_gift_item_top_margin = 2131361932;
  public static final int taiku_room_gift_number_column_height_58px = 2131361914;
  public static final int taiku_room_gift_recharge_column_height_60px = 2131361915;
  public static final int taiku_room_gift_tab_menu_height = 2131361929;
  public static final int taiku_room_gift_tab_menu_height_52px = 2131361912;
  public static final int taiku_room_hand_count_padding_little = 2131361970;
  public static final int taiku_room_hands_icon_margin_bottom_8px = 2131361907;
  public static final int taiku_room_hands_icon_margin_right_8px = 2131361906;
  public static final int taiku_room_menu_single_height_60px = 2131361909;
  public static final int taiku_room_menu_single_padding_left_12px = 2131361910;
  public static final int taiku_room_menu_single_padding_top_14px = 2131361911;
  public static final int taiku_room_menu_width_156px = 2131361908;
  public static final int taiku_room_only_voice_waitting_icon_in_margin = 2131361919;
  /**
   * Long names like this one are still ordinary int fields; their length has no effect on the
   * value, which here is 2131361916.
   */
  public static final int taiku_room_only_voice_waitting_icon_out_width_height_136px = 2131361916;
  public static final int taiku_room_only_voice_waitting_icon_radius = 2131361917;
  public static final int taiku_room_only_voice_waitting_icon_strokwidth = 2131361918;
  public static final int taiku_room_user_info_top = 2131361975;
  public static final int taiku_superlargebag_head_height = 2131361940;
  public static final int taiku_superlargebag_pop_height_buy = 2131361938;
  public static final int taiku_superlargebag_pop_height_result = 2131361939;
  public static final int taiku_ue_room_hint_height = 2131361853;
  public static final int taiku_vip_column_item_gray_line_2px = 2131361900;
  public static final int taiku_vip_column_item_height_46px = 2131361899;
  public static final int taiku_vip_column_item_title_left_margin_22px = 2131361901;
  public static final int taiku_vip_column_list_view_margin_top_20px = 2131361902;
  public static final int taiku_vip_month_pay_btn_left_right_margin = 2131361976;
  public static final int taiku_vip_month_pay_btn_width = 2131361977;
  public static final int taiku_vip_month_pay_txt_top_margin = 2131361978;
  public static final int taiku_vote_gap = 2131361921;
  public static final int taiku_vote_item_gap = 2131361922;
  public static final int taiku_vote_select_view_width_148px = 2131361920;
  public static final int timer_list_ad_bar_h = 2131361821;
  public static final int top_bar_title_size = 2131361825;
  /**
   * Since every entry is a constant int, any of them can serve as a case label in a switch, for
   * example case Dimens.userinfo_level_num_size, which matches 2131361833.
   */
  public static final int userinfo_level_num_size = 2131361833;
}
