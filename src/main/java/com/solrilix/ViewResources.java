/*
 * Holds 60 int constants, one per name, and no behavior. The values cover 2131165184 to 2131165243
 * and each number is used exactly once, though the fields are listed by name rather than by value.
 * Eighteen fields are set on their declaration lines and are therefore compile-time constants
 * inlined into readers. The other 42 are blank finals assigned in the static block and read from
 * this class at run time.
 */
package com.solrilix;

public final class ViewResources {
   public static final int city;
   public static final int city_eng = 2131165193;
   public static final int city_id;
   public static final int colorbar_txt;
   public static final int colorbar_txt_show;
   public static final int contact_menu;
   public static final int err_id;
   public static final int err_message;
   public static final int fake_egg_list_msg;
   public static final int fake_egg_list_name;
   public static final int fake_egg_pub_name;
   public static final int fake_egg_public_msg;
   public static final int filter_web;
   public static final int gift_select_num;
   public static final int gift_select_str;
   public static final int head_pics = 2131165197;
   public static final int high_virtual_room_chat;
   /**
    * imgsel_items holds 2131165184, the lowest value in the class.
    */
   public static final int imgsel_items = 2131165184;
   public static final int items_help_content = 2131165230;
   public static final int items_help_content_f = 2131165231;
   public static final int items_suggest_content = 2131165232;
   public static final int items_suggest_content_f = 2131165233;
   public static final int items_vdo_set = 2131165229;
   public static final int level_ic = 2131165202;
   public static final int more_contact;
   public static final int more_group2 = 2131165209;
   public static final int more_group_about;
   public static final int more_group_about_al;
   public static final int more_group_gold = 2131165211;
   public static final int more_group_remind;
   public static final int more_group_shower = 2131165210;
   /**
    * Each pay channel entry is followed numerically by its _value twin, for example zhifubao at
    * 2131165217 and 2131165218 and mobile at 2131165219 and 2131165220. Yinhangka, junwangka,
    * unicom and shengda continue the same pattern up to 2131165227 and 2131165228, even though the
    * source lists them alphabetically.
    */
   public static final int pay_channel_junwangka;
   public static final int pay_channel_junwangka_value;
   public static final int pay_channel_mobile;
   public static final int pay_channel_mobile_value;
   public static final int pay_channel_shengda;
   public static final int pay_channel_shengda_value;
   public static final int pay_channel_unicom;
   public static final int pay_channel_unicom_value;
   public static final int pay_channel_yinhangka;
   public static final int pay_channel_yinhangka_value;
   public static final int pay_channel_zhifubao;
   public static final int pay_channel_zhifubao_value;
   public static final int pay_money_text;
   public static final int price_3rd_pay = 2131165234;
   /**
    * province is 2131165188, province_id 2131165189, city_id 2131165190 and city 2131165191, so
    * the city id entry comes before city numerically while the province id entry comes after
    * province. The _eng pair follows at 2131165192 and 2131165193.
    */
   public static final int province;
   public static final int province_eng = 2131165192;
   public static final int province_id;
   public static final int remind_array;
   public static final int room_color_bar;
   public static final int room_menu_items = 2131165235;
   public static final int room_menu_items_new = 2131165236;
   public static final int smiley_txt;
   public static final int user_level_ic = 2131165203;
   public static final int vip_room_chat;
   public static final int vip_room_delay;
   public static final int virtual_h_girl_name = 2131165198;
   public static final int virtual_room_chat;
   public static final int virtual_room_delay;
   public static final int wakup_msg;

   static {
      // Runs once at class initialization, and each of the 42 blank finals must be assigned
      // exactly once here or compilation fails. No line reads another field, so their order does
      // not matter.
      city = 2131165191;
      city_id = 2131165190;
      colorbar_txt = 2131165207;
      colorbar_txt_show = 2131165208;
      contact_menu = 2131165237;
      err_id = 2131165204;
      err_message = 2131165205;
      fake_egg_list_msg = 2131165186;
      fake_egg_list_name = 2131165201;
      fake_egg_pub_name = 2131165200;
      fake_egg_public_msg = 2131165185;
      filter_web = 2131165194;
      gift_select_num = 2131165196;
      gift_select_str = 2131165195;
      high_virtual_room_chat = 2131165199;
      more_contact = 2131165216;
      more_group_about = 2131165214;
      more_group_about_al = 2131165215;
      more_group_remind = 2131165212;
      pay_channel_junwangka = 2131165223;
      pay_channel_junwangka_value = 2131165224;
      pay_channel_mobile = 2131165219;
      pay_channel_mobile_value = 2131165220;
      pay_channel_shengda = 2131165227;
      pay_channel_shengda_value = 2131165228;
      pay_channel_unicom = 2131165225;
      pay_channel_unicom_value = 2131165226;
      pay_channel_yinhangka = 2131165221;
      pay_channel_yinhangka_value = 2131165222;
      pay_channel_zhifubao = 2131165217;
      pay_channel_zhifubao_value = 2131165218;
      pay_money_text = 2131165241;
      province = 2131165188;
      province_id = 2131165189;
      remind_array = 2131165213;
      room_color_bar = 2131165240;
      smiley_txt = 2131165206;
      vip_room_chat = 2131165238;
      vip_room_delay = 2131165239;
      virtual_room_chat = 2131165242;
      virtual_room_delay = 2131165243;
      wakup_msg = 2131165187;
   }
}
