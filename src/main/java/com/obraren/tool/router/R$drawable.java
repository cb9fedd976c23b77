/*
 * Holds 240 public int constants, one per name, that the rest of the program reads to identify
 * drawable entries by value rather than by string. Every value shares the upper sixteen bits
 * 0x7f08, and the lower half rises from 0x0007 to 0x062d in the same order as the names, which are
 * sorted character by character. Loading the class only assigns constants, and no instance can be
 * made. Callers only read the fields, so there is no mutable state to share and no call order to
 * keep.
 */
package com.obraren.tool.router;

/**
 * Declared final with only static members, so it acts purely as a namespace. Each field is a
 * constant expression, so javac copies the literal into any class that reads it; a changed value
 * here reaches a caller only after that caller is recompiled too.
 */
public final class R$drawable {
  /**
   * Smallest value in the table: 0x7f080007 is 2131230727 in decimal, below Integer.MAX_VALUE of
   * 2147483647. Every constant here is therefore a positive int, and comparing them as signed ints
   * gives the same order as their hex form.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  /**
   * The _000 and _015 suffixes mark distinct names with adjacent values, 0x7f08000c and
   * 0x7f08000d. Code must refer to each by name, because the one-step spacing holds here but not
   * across the whole table.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * The suffixes _00001 and _00012 map to 0x7f080014 and 0x7f080015. Digits inside a name bear no
   * arithmetic relation to its value, so a suffix cannot be turned into an ID by adding it to a
   * base.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_voice_search_api_material = 0x7f080028;

  public static final int abc_item_background_holo_dark = 0x7f080029;

  public static final int abc_item_background_holo_light = 0x7f08002a;

  public static final int abc_list_divider_material = 0x7f08002b;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002c;

  public static final int abc_list_focused_holo = 0x7f08002d;

  public static final int abc_list_longpressed_holo = 0x7f08002e;

  public static final int abc_list_pressed_holo_dark = 0x7f08002f;

  public static final int abc_list_pressed_holo_light = 0x7f080030;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080032;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080034;

  public static final int abc_list_selector_holo_dark = 0x7f080035;

  public static final int abc_list_selector_holo_light = 0x7f080036;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080037;

  public static final int abc_popup_background_mtrl_mult = 0x7f080038;

  public static final int abc_ratingbar_indicator_material = 0x7f080039;

  public static final int abc_ratingbar_material = 0x7f08003a;

  public static final int abc_ratingbar_small_material = 0x7f08003b;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003e;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08003f;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080040;

  public static final int abc_seekbar_thumb_material = 0x7f080041;

  public static final int abc_seekbar_tick_mark_material = 0x7f080042;

  public static final int abc_seekbar_track_material = 0x7f080043;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080044;

  public static final int abc_spinner_textfield_background_material = 0x7f080045;

  /**
   * Values jump from 0x7f080045 on the previous field to 0x7f080048 here, a step of 3, so the
   * lower halves are not contiguous. Any loop or lookup that assumes ID = first + index would land
   * on values that no field in this class holds.
   */
  public static final int abc_switch_thumb_material = 0x7f080048;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080049;

  public static final int abc_tab_indicator_material = 0x7f08004a;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004b;

  public static final int abc_text_cursor_material = 0x7f08004c;

  /**
   * Another jump, from 0x7f08004c to 0x7f080050. Together with the one above, it means a name's
   * position in this list cannot be recovered from its value by subtraction.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080050;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_material = 0x7f080054;

  public static final int abc_vector_test = 0x7f080055;

  /**
   * The step from 0x7f080055 to 0x7f08006c is 23, the largest so far, but the ascending order
   * still holds. A binary search over these values would find each one, but an array indexed by
   * the low half would need at least 1582 slots for 240 names.
   */
  public static final int avd_hide_password = 0x7f08006c;

  public static final int avd_show_password = 0x7f08006d;

  public static final int bg_copy_item_button = 0x7f080085;

  public static final int bg_copy_item_content = 0x7f080086;

  public static final int bg_dialog_edit_item_content = 0x7f080089;

  public static final int bg_dialog_item = 0x7f08008a;

  public static final int bg_dialog_save_button = 0x7f08008d;

  public static final int bg_item_server_select = 0x7f080092;

  public static final int bg_item_server_unselect = 0x7f080093;

  /**
   * The bkg_ad_style_ names and the later bkg_adstyle_ names are separate fields with separate
   * values. Because '_' sorts before 's', the underscore forms come first, matching their lower
   * values 0x7f0800ab to 0x7f0800ad.
   */
  public static final int bkg_ad_style_16 = 0x7f0800ab;

  public static final int bkg_ad_style_19 = 0x7f0800ac;

  public static final int bkg_ad_style_25 = 0x7f0800ad;

  public static final int bkg_adstyle_23 = 0x7f0800af;

  public static final int bkg_adstyle_27 = 0x7f0800b0;

  public static final int bkg_adstyle_28 = 0x7f0800b1;

  public static final int bkg_adstyle_splash = 0x7f0800b2;

  public static final int bkg_btn_ad_style_21 = 0x7f0800b3;

  public static final int bkg_corner_12_green = 0x7f0800b4;

  public static final int bkg_corner_12_white = 0x7f0800b5;

  /**
   * Checked and unchecked forms, and the animations between them, each have their own constant
   * from 0x7f0800c2 to 0x7f0800c5. A caller that switches state must pick between these values
   * itself, since nothing in this class links one to another.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800c2;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800c3;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800c4;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800c5;

  public static final int btn_radio_off_mtrl = 0x7f0800c6;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800c7;

  public static final int btn_radio_on_mtrl = 0x7f0800c8;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800c9;

  public static final int business_common_energy_tip_bg = 0x7f0800cf;

  public static final int business_common_error_btn_refresh = 0x7f0800d0;

  /**
   * Digits inside this name are part of the identifier only; the value 0x7f0800f0 does not derive
   * from them.
   */
  public static final int common_gradient_left_26ccff_right_0090ff = 0x7f0800f0;

  public static final int common_gradient_left_fb6d13_right_ff4219 = 0x7f0800f1;

  public static final int corners_12_solid_ffffff = 0x7f080151;

  public static final int corners_8_solid_ffffff = 0x7f080172;

  public static final int default_android_icon = 0x7f080179;

  public static final int design_fab_background = 0x7f08017a;

  public static final int design_ic_visibility = 0x7f08017b;

  public static final int design_ic_visibility_off = 0x7f08017c;

  public static final int design_password_eye = 0x7f08017d;

  public static final int design_snackbar_background = 0x7f08017e;

  public static final int dubug_tool_page_title_arrow = 0x7f0801ad;

  public static final int ic_mtrl_checked_circle = 0x7f08028a;

  public static final int ic_mtrl_chip_checked_black = 0x7f08028b;

  public static final int ic_mtrl_chip_checked_circle = 0x7f08028c;

  public static final int ic_mtrl_chip_close_circle = 0x7f08028d;

  /**
   * From here the lower halves grow in larger steps, such as 0x028d to 0x02ef and later 0x034c to
   * 0x0479. Every value still exceeds the one before it, so the ascending order holds through the
   * end of the table.
   */
  public static final int icon_arrow_right = 0x7f0802ef;

  public static final int icon_close = 0x7f0802f9;

  public static final int icon_select = 0x7f08033a;

  public static final int icon_switch_close = 0x7f08034b;

  public static final int icon_switch_open = 0x7f08034c;

  public static final int ls_sdk_notiy = 0x7f080479;

  public static final int material_ic_calendar_black_24dp = 0x7f08047f;

  public static final int material_ic_clear_black_24dp = 0x7f080480;

  public static final int material_ic_edit_black_24dp = 0x7f080481;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080482;

  /**
   * The left arrow at 0x7f080482 and the right arrow at 0x7f080485 are three apart despite being
   * neighbouring names, another case where adjacent fields do not differ by exactly one.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080485;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080486;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080487;

  public static final int mtrl_dialog_background = 0x7f0804a1;

  public static final int mtrl_dropdown_arrow = 0x7f0804a2;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0804a3;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0804a4;

  public static final int mtrl_ic_cancel = 0x7f0804a5;

  public static final int mtrl_ic_error = 0x7f0804a6;

  public static final int mtrl_popupmenu_background = 0x7f0804a8;

  public static final int mtrl_popupmenu_background_dark = 0x7f0804a9;

  public static final int mtrl_tabs_default_indicator = 0x7f0804aa;

  public static final int navigation_empty_icon = 0x7f0804b3;

  /**
   * The notification_ run from 0x7f0804c3 to 0x7f0804ce is twelve fields with twelve consecutive
   * values. That contiguity is local to this block, so offsets computed inside it do not carry
   * over to the rest of the class.
   */
  public static final int notification_action_background = 0x7f0804c3;

  public static final int notification_bg = 0x7f0804c4;

  public static final int notification_bg_low = 0x7f0804c5;

  public static final int notification_bg_low_normal = 0x7f0804c6;

  public static final int notification_bg_low_pressed = 0x7f0804c7;

  public static final int notification_bg_normal = 0x7f0804c8;

  public static final int notification_bg_normal_pressed = 0x7f0804c9;

  public static final int notification_icon_background = 0x7f0804ca;

  public static final int notification_template_icon_bg = 0x7f0804cb;

  public static final int notification_template_icon_low_bg = 0x7f0804cc;

  public static final int notification_tile_bg = 0x7f0804cd;

  public static final int notify_panel_notification_icon_bg = 0x7f0804ce;

  /**
   * Names starting with scene_ come before those starting with sceneadsdk_ because '_' (0x5F)
   * sorts before 'a' (0x61). The values follow the same order: 0x7f080545 here versus 0x7f080563
   * later.
   */
  public static final int scene_ad_logout_btn = 0x7f080545;

  public static final int scene_ad_logout_btn_cancel = 0x7f080546;

  public static final int scene_ad_logout_btn_red_stroke = 0x7f080547;

  public static final int scene_bg_shake_anim = 0x7f08055a;

  public static final int scene_native_ad_styles_10_btn_bg = 0x7f08055b;

  public static final int scene_native_ad_styles_11_btn_bg = 0x7f08055c;

  public static final int scene_native_ad_styles_28_btn_bg = 0x7f08055d;

  public static final int scene_native_ad_styles_5_btn_bg = 0x7f08055e;

  public static final int scene_native_ad_styles_7_btn_bg = 0x7f08055f;

  public static final int scene_native_ad_styles_8_btn_bg = 0x7f080560;

  public static final int sceneadsdk_bkg_adstyle_14 = 0x7f080563;

  public static final int sceneadsdk_bkg_adstyle_28 = 0x7f080564;

  public static final int sceneadsdk_bkg_corner_12_white = 0x7f080565;

  public static final int sceneadsdk_bkg_suanming_btn = 0x7f080566;

  public static final int sceneadsdk_bkg_weather_picture_big_ad_btn = 0x7f080567;

  public static final int sceneadsdk_day_reward_progressbar_bg = 0x7f080568;

  public static final int sceneadsdk_default_indicator = 0x7f080569;

  public static final int sceneadsdk_default_selected_indicator = 0x7f08056a;

  public static final int sceneadsdk_download_ad_btn_bg = 0x7f08056b;

  public static final int sceneadsdk_download_ad_count_down_close = 0x7f08056c;

  public static final int sceneadsdk_download_notification_progressbar_bg = 0x7f08056d;

  /**
   * The value skips from 0x7f08056d to 0x7f08056f, and no field here holds 0x7f08056e. An int
   * received from elsewhere may fall between constants, so it should be matched by equality, not
   * by range.
   */
  public static final int sceneadsdk_interction_countdown_time_bg_2 = 0x7f08056f;

  public static final int sceneadsdk_interction_style_2_btn_bg = 0x7f080570;

  public static final int sceneadsdk_interction_style_3_btn_bg = 0x7f080571;

  public static final int sceneadsdk_interction_style_4_btn_bg = 0x7f080572;

  public static final int sceneadsdk_loading_anim = 0x7f080574;

  public static final int sceneadsdk_mask_adstyle_15 = 0x7f080575;

  public static final int sceneadsdk_naive_interction_ad_click_btn_bg = 0x7f080577;

  public static final int sceneadsdk_naive_interction_ad_container_bg = 0x7f080578;

  public static final int sceneadsdk_naive_interction_ad_countdown_time_bg = 0x7f080579;

  public static final int sceneadsdk_native_ad_style_6_btn_bg = 0x7f08057a;

  public static final int sceneadsdk_native_ad_style_locker2_btn_bg = 0x7f08057b;

  public static final int sceneadsdk_notification_btn_shape = 0x7f08057c;

  public static final int sceneadsdk_progress_loading_bg = 0x7f08057d;

  public static final int sceneadsdk_splash_ad_countdown_time_bg = 0x7f08057f;

  public static final int sceneadsdk_video_ad_floating_bg = 0x7f080580;

  public static final int sceneadsdk_zhike_download_notification_progressbar_bg = 0x7f080588;

  /**
   * The prefixes scenesdk_ and sceneadsdk_ differ by letters and form separate name families;
   * searching for one prefix does not return the other.
   */
  public static final int scenesdk_ad_text_tag_bg = 0x7f080589;

  public static final int scenesdk_common_confirm_dialog_bg = 0x7f08058b;

  public static final int scenesdk_common_webview_progress_bg = 0x7f08058d;

  public static final int scenesdk_day_reward_continue_btn_1_bg = 0x7f08058e;

  public static final int scenesdk_day_reward_dialog_contuine_btn_2_bg = 0x7f08058f;

  public static final int scenesdk_day_reward_dialog_finish_btn_bg = 0x7f080590;

  public static final int scenesdk_day_reward_dialog_give_up_bg = 0x7f080591;

  public static final int scenesdk_default_native_ad_btn_bg_2 = 0x7f080592;

  public static final int scenesdk_default_native_ad_btn_bg_3 = 0x7f080593;

  public static final int scenesdk_full_reward_download_text_bg = 0x7f080594;

  public static final int scenesdk_full_reward_download_xuanfu_redpoint_bg = 0x7f080595;

  public static final int scenesdk_interaction_style_11_bg = 0x7f080598;

  public static final int scenesdk_interaction_style_11_btn_bg = 0x7f080599;

  public static final int scenesdk_interaction_style_11_countdown_bg = 0x7f08059a;

  public static final int scenesdk_interaction_style_13_cancel_btn_bg = 0x7f08059b;

  public static final int scenesdk_interaction_style_13_confirm_btn_bg = 0x7f08059c;

  public static final int scenesdk_interction_style_5_countdown_bg = 0x7f08059d;

  public static final int scenesdk_interction_style_7_ad_info_bg = 0x7f08059e;

  public static final int scenesdk_native_style_no_banner_btn_bg = 0x7f0805a0;

  public static final int scenesdk_native_style_no_banner_container_bg = 0x7f0805a1;

  public static final int scenesdk_news_fragment_bg = 0x7f0805a2;

  public static final int scenesdk_reward_download_giveup_container_bg = 0x7f0805a3;

  public static final int scenesdk_reward_download_giveup_container_cancel_btn = 0x7f0805a4;

  public static final int scenesdk_reward_download_giveup_container_ok_btn = 0x7f0805a5;

  public static final int scenesdk_reward_download_task_item_downloading_btn_bg = 0x7f0805a6;

  public static final int scenesdk_reward_download_task_item_get_reward_btn_btn_bg = 0x7f0805a7;

  public static final int scenesdk_reward_download_task_item_install_btn_bg = 0x7f0805a8;

  public static final int scenesdk_reward_download_task_list_bg = 0x7f0805a9;

  public static final int scenesdk_web_activity_common_web_task_view_bg = 0x7f0805aa;

  public static final int scenesdk_webview_button_more_list_redpoint = 0x7f0805ab;

  public static final int scenesdk_white_bg = 0x7f0805ac;

  /**
   * The final contiguous run, 0x7f0805ae through 0x7f0805bd, covers sixteen fields. Like every
   * field here it is a compile-time constant, so it can serve as a case label in a switch on an
   * int, and the distinct values keep such labels from clashing.
   */
  public static final int scenesdk_zhike_ad_splash_1_countdown_bg = 0x7f0805ae;

  public static final int scenesdk_zhike_download_confirm_dialog_bg = 0x7f0805af;

  public static final int scenesdk_zhike_download_confirm_dialog_cancal_btn_bg = 0x7f0805b0;

  public static final int scenesdk_zhike_download_confirm_dialog_ok_btn_bg = 0x7f0805b1;

  public static final int scenesdk_zhike_download_notication_puse_btn_bg = 0x7f0805b2;

  public static final int scenesdk_zhike_reward_feed_ad_btn_bg = 0x7f0805b3;

  public static final int scenesdk_zhike_reward_feed_ad_countdown_bg = 0x7f0805b4;

  public static final int scenesdk_zhike_reward_feed_ad_top_bg = 0x7f0805b5;

  public static final int scenesdk_zhike_reward_feed_top_btn_bg = 0x7f0805b6;

  public static final int scenesdk_zhike_reward_feed_top_line_bg = 0x7f0805b7;

  public static final int scenesdk_zhike_reward_video_btn_bg = 0x7f0805b8;

  public static final int scenesdk_zhike_reward_video_countdown_bg = 0x7f0805b9;

  public static final int scenesdk_zhike_reward_video_result_bg = 0x7f0805ba;

  public static final int scenesdk_zhike_reward_video_skip_bg = 0x7f0805bb;

  public static final int scenesdk_zhike_reward_video_tag_bg = 0x7f0805bc;

  public static final int scenesdk_zhike_reward_video_view_bg = 0x7f0805bd;

  /**
   * After 0x7f0805bd the next value is 0x7f080622, a step of 101, the widest in the table.
   * Ordering by value and by name still agree here.
   */
  public static final int test_custom_background = 0x7f080622;

  public static final int tooltip_frame_dark = 0x7f08062c;

  /**
   * Largest value in the table: 0x7f08062d, or 2131232301 in decimal, is the upper bound for the
   * whole class. All 240 values are distinct, because each one is strictly greater than the one
   * before it.
   */
  public static final int tooltip_frame_light = 0x7f08062d;

  /**
   * Private and empty, so no instance can be created from outside. The class is only ever used
   * through its static fields, which need no object.
   */
  private R$drawable() {
  }
}
