/*
 * Defines sixty int constants in one final class, each holding a single identifier value. Other
 * code reads them as static fields, and the class has no behavior and no mutable state. The values
 * run without gaps from 2131165184 to 2131165243, and each value is used exactly once. Declaration
 * order does not follow numeric order. Fifty-nine fields are compile-time constants;
 * virtual_h_girl_name is instead set in the static initializer when the class is initialized.
 */
package com.solrilix.msxclib;

public final class IdResources {
	
	public static final int imgsel_items = 2131165184;
	public static final int fake_egg_public_msg = 2131165185;
	public static final int fake_egg_list_msg = 2131165186;
	public static final int wakup_msg = 2131165187;
	public static final int province = 2131165188;
	/**
	 * Declared before province_id yet one higher: province_id is 2131165189 and city_id is
	 * 2131165190, while province and city take 2131165188 and 2131165191.
	 */
	public static final int city_id = 2131165190;
	public static final int city = 2131165191;
	public static final int province_id = 2131165189;
	public static final int province_eng = 2131165192;
	public static final int city_eng= 2131165193;
	public static final int filter_web = 2131165194;
	public static final int gift_select_str = 2131165195;
	public static final int gift_select_num = 2131165196;
	public static final int head_pics = 2131165197;
	/**
	 * These two hold the highest values in the class, 2131165242 and 2131165243, although they sit
	 * near the top of the list.
	 */
	public static final int virtual_room_chat = 2131165242;
	public static final int virtual_room_delay = 2131165243;
	public static final int colorbar_txt = 2131165207;
	public static final int colorbar_txt_show = 2131165208;
	public static final int smiley_txt = 2131165206;
	public static final int err_id = 2131165204;
	public static final int err_message = 2131165205;
	public static final int user_level_ic = 2131165203;
	/**
	 * Blank final with no initializer, so it is not a compile-time constant: it cannot serve as a
	 * switch case label, and other classes read it from this class instead of inlining it.
	 */
	public static final int virtual_h_girl_name;
	public static final int level_ic = 2131165202;
	public static final int fake_egg_pub_name = 2131165200;
	public static final int fake_egg_list_name = 2131165201;	
	public static final int high_virtual_room_chat = 2131165199;
	public static final int more_group_about = 2131165214;
	public static final int more_group_about_al = 2131165215;
	public static final int remind_array = 2131165213;
	public static final int price_3rd_pay = 2131165234;
	public static final int pay_channel_mobile = 2131165219;
	public static final int pay_channel_mobile_value = 2131165220;
	public static final int pay_channel_zhifubao = 2131165217;
	public static final int pay_channel_zhifubao_value = 2131165218;
	public static final int pay_channel_yinhangka = 2131165221;
	public static final int pay_channel_yinhangka_value = 2131165222;
	public static final int pay_channel_junwangka = 2131165223;
	public static final int pay_channel_junwangka_value = 2131165224;
	public static final int pay_channel_unicom = 2131165225;
	public static final int pay_channel_unicom_value = 2131165226;
	public static final int pay_channel_shengda = 2131165227;
	public static final int pay_channel_shengda_value = 2131165228;
	public static final int items_vdo_set = 2131165229;
	public static final int items_help_content = 2131165230;
	public static final int items_help_content_f = 2131165231;
	public static final int items_suggest_content = 2131165232;
	public static final int items_suggest_content_f = 2131165233;
	public static final int vip_room_chat = 2131165238;
	public static final int vip_room_delay = 2131165239;
	public static final int more_group_remind = 2131165212;
	public static final int room_menu_items = 2131165235;
	public static final int room_menu_items_new = 2131165236;
	public static final int contact_menu = 2131165237;
	public static final int more_contact = 2131165216;
	public static final int more_group2 = 2131165209;
	public static final int more_group_shower = 2131165210;
	public static final int more_group_gold = 2131165211;
	public static final int room_color_bar = 2131165240;
	public static final int pay_money_text = 2131165241;

	static {
		// Assigns 2131165198, the one value between head_pics at 2131165197 and
		// high_virtual_room_chat at 2131165199; the blank final must be assigned exactly once,
		// here.
		virtual_h_girl_name = 2131165198;
	}
	
}
