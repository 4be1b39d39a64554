/*
 * Maps drawable names to the integer identifiers that Android resource APIs accept, one public
 * static final int per name, so code can name a drawable by a constant rather than by a raw
 * number. Each value follows the Android resource identifier layout: the top byte 0x7f is the
 * application package, the next byte 0x08 is the resource type shared by every field here, and the
 * low 16 bits are the entry index within that type. In this listing each value is larger than the
 * one above it, and the names run in character order, but the entry indexes have gaps. The class
 * holds no state and no behaviour beyond these constants.
 */
package com.solrivex.launch;

/**
 * Every field is a compile-time constant of type int, so the Java compiler copies the number into
 * each class that reads it instead of loading it from here at run time. If a value in this class
 * changes, any class compiled against the old value keeps using the old number until it is
 * recompiled too. That is why these numbers must stay in step with the resource table the build
 * produced, rather than be edited by hand.
 */
public final class R$drawable {
  /**
   * Worked split of the layout: 0x7f080007 is package 0x7f, type 0x08 and entry 0x0007, that is
   * entry 7. No field in this class uses entries 0 through 6, so a loop that counts up from entry
   * 0 would hit numbers with no name here.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;
  
  public static final int abc_action_bar_item_background_material=0x7f080008;
  
  public static final int abc_btn_borderless_material=0x7f080009;
  
  /**
   * Here 0x7f08000a is entry 10 and the next field, 0x7f08000b, is entry 11. In this opening run
   * of names beginning with abc_, neighbouring fields differ by exactly one, from entry 7 up to
   * entry 0x5c (92).
   */
  public static final int abc_btn_check_material=0x7f08000a;
  
  public static final int abc_btn_check_material_anim=0x7f08000b;
  
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;
  
  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;
  
  public static final int abc_btn_colored_material=0x7f08000e;
  
  public static final int abc_btn_default_mtrl_shape=0x7f08000f;
  
  public static final int abc_btn_radio_material=0x7f080010;
  
  public static final int abc_btn_radio_material_anim=0x7f080011;
  
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;
  
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;
  
  /**
   * The trailing digits in this name and the next (00001 and 00012) do not track the identifiers,
   * which are the consecutive entries 0x14 and 0x15. Read an entry index only from the hex value,
   * never from digits in a name.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;
  
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;
  
  public static final int abc_cab_background_internal_bg=0x7f080016;
  
  public static final int abc_cab_background_top_material=0x7f080017;
  
  public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;
  
  public static final int abc_control_background_material=0x7f080019;
  
  public static final int abc_dialog_material_background=0x7f08001a;
  
  public static final int abc_edit_text_material=0x7f08001b;
  
  public static final int abc_ic_ab_back_material=0x7f08001c;
  
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;
  
  public static final int abc_ic_clear_material=0x7f08001e;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;
  
  public static final int abc_ic_go_search_api_material=0x7f080020;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;
  
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;
  
  public static final int abc_ic_menu_overflow_material=0x7f080023;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;
  
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;
  
  public static final int abc_ic_search_api_material=0x7f080027;
  
  public static final int abc_ic_star_black_16dp=0x7f080028;
  
  public static final int abc_ic_star_black_36dp=0x7f080029;
  
  public static final int abc_ic_star_black_48dp=0x7f08002a;
  
  public static final int abc_ic_star_half_black_16dp=0x7f08002b;
  
  public static final int abc_ic_star_half_black_36dp=0x7f08002c;
  
  public static final int abc_ic_star_half_black_48dp=0x7f08002d;
  
  public static final int abc_ic_voice_search_api_material=0x7f08002e;
  
  public static final int abc_item_background_holo_dark=0x7f08002f;
  
  public static final int abc_item_background_holo_light=0x7f080030;
  
  public static final int abc_list_divider_material=0x7f080031;
  
  public static final int abc_list_divider_mtrl_alpha=0x7f080032;
  
  public static final int abc_list_focused_holo=0x7f080033;
  
  public static final int abc_list_longpressed_holo=0x7f080034;
  
  public static final int abc_list_pressed_holo_dark=0x7f080035;
  
  public static final int abc_list_pressed_holo_light=0x7f080036;
  
  public static final int abc_list_selector_background_transition_holo_dark=0x7f080037;
  
  public static final int abc_list_selector_background_transition_holo_light=0x7f080038;
  
  public static final int abc_list_selector_disabled_holo_dark=0x7f080039;
  
  public static final int abc_list_selector_disabled_holo_light=0x7f08003a;
  
  public static final int abc_list_selector_holo_dark=0x7f08003b;
  
  public static final int abc_list_selector_holo_light=0x7f08003c;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003d;
  
  public static final int abc_popup_background_mtrl_mult=0x7f08003e;
  
  public static final int abc_ratingbar_indicator_material=0x7f08003f;
  
  public static final int abc_ratingbar_material=0x7f080040;
  
  public static final int abc_ratingbar_small_material=0x7f080041;
  
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080042;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080043;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080044;
  
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080045;
  
  public static final int abc_scrubber_track_mtrl_alpha=0x7f080046;
  
  public static final int abc_seekbar_thumb_material=0x7f080047;
  
  public static final int abc_seekbar_tick_mark_material=0x7f080048;
  
  public static final int abc_seekbar_track_material=0x7f080049;
  
  public static final int abc_spinner_mtrl_am_alpha=0x7f08004a;
  
  public static final int abc_spinner_textfield_background_material=0x7f08004b;
  
  public static final int abc_switch_thumb_material=0x7f08004c;
  
  public static final int abc_switch_track_mtrl_alpha=0x7f08004d;
  
  public static final int abc_tab_indicator_material=0x7f08004e;
  
  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004f;
  
  public static final int abc_text_cursor_material=0x7f080050;
  
  public static final int abc_text_select_handle_left_mtrl_dark=0x7f080051;
  
  public static final int abc_text_select_handle_left_mtrl_light=0x7f080052;
  
  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080053;
  
  public static final int abc_text_select_handle_middle_mtrl_light=0x7f080054;
  
  public static final int abc_text_select_handle_right_mtrl_dark=0x7f080055;
  
  public static final int abc_text_select_handle_right_mtrl_light=0x7f080056;
  
  public static final int abc_textfield_activated_mtrl_alpha=0x7f080057;
  
  public static final int abc_textfield_default_mtrl_alpha=0x7f080058;
  
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080059;
  
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005a;
  
  public static final int abc_textfield_search_material=0x7f08005b;
  
  /**
   * This is the last field of the unbroken run that starts at entry 7. The next field,
   * avd_hide_password, is 0x7f080069, so the twelve entries 0x5d through 0x68 have no name in this
   * class. Code must look up each drawable by its field, not by adding an offset to a neighbour.
   */
  public static final int abc_vector_test=0x7f08005c;
  
  public static final int avd_hide_password=0x7f080069;
  
  public static final int avd_show_password=0x7f08006a;
  
  /**
   * The gap before this field is wider still. 0x7f0800ad follows avd_show_password at 0x7f08006a,
   * a jump of 0xad − 0x6a = 67, so 66 entry indexes between them have no field here.
   */
  public static final int bg_copy_item_button=0x7f0800ad;
  
  public static final int bg_copy_item_content=0x7f0800ae;
  
  public static final int bg_dialog_edit_item_content=0x7f0800b8;
  
  public static final int bg_dialog_item=0x7f0800b9;
  
  public static final int bg_dialog_save_button=0x7f0800ba;
  
  public static final int bg_item_server_select=0x7f0800d5;
  
  public static final int bg_item_server_unselect=0x7f0800d6;
  
  /**
   * Names sort by character code, not by meaning. This is why bkg_corner_12_white comes after the
   * bg_ names, and why brvah_ and btn_ names follow it, each with a larger value than the field
   * above.
   */
  public static final int bkg_corner_12_white=0x7f080134;
  
  public static final int brvah_sample_footer_loading=0x7f08013e;
  
  public static final int brvah_sample_footer_loading_progress=0x7f08013f;
  
  public static final int btn_checkbox_checked_mtrl=0x7f080141;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080142;
  
  public static final int btn_checkbox_unchecked_mtrl=0x7f080143;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080144;
  
  public static final int btn_radio_off_mtrl=0x7f08014d;
  
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f08014e;
  
  public static final int btn_radio_on_mtrl=0x7f08014f;
  
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080150;
  
  public static final int corners_12_solid_ffffff=0x7f0801ba;
  
  /**
   * The identifier is always the full 32-bit value. Here 0x7f0801d3 is entry 0x1d3 (467), and a
   * call that takes a drawable identifier expects all of 0x7f0801d3, not the entry alone.
   */
  public static final int default_android_icon=0x7f0801d3;
  
  public static final int design_fab_background=0x7f0801d5;
  
  public static final int design_ic_visibility=0x7f0801d6;
  
  public static final int design_ic_visibility_off=0x7f0801d7;
  
  public static final int design_password_eye=0x7f0801d8;
  
  public static final int design_snackbar_background=0x7f0801d9;
  
  public static final int dubug_tool_page_title_arrow=0x7f0801e1;
  
  /**
   * The prefix huiyi_ sorts before huyi_ because 'i' comes before 'y'. So this field is entry
   * 0x25a, and the huyi_ fields below take the consecutive entries 0x25b through 0x25e.
   */
  public static final int huiyi_bg_common_splash_ad_loading=0x7f08025a;
  
  public static final int huyi_bg_video_tip=0x7f08025b;
  
  public static final int huyi_ecpm_splash_loading_1=0x7f08025c;
  
  public static final int huyi_ecpm_splash_loading_2=0x7f08025d;
  
  public static final int huyi_icon_arrow_right=0x7f08025e;
  
  /**
   * The underscore in ic_close has a lower character code than the 'o' of icon_, so all ic_ names
   * come before the icon_ block. Even so, ic_close (0x2b5) and ic_default (0x2c7) are far apart,
   * and 17 entries between them are absent here.
   */
  public static final int ic_close=0x7f0802b5;
  
  public static final int ic_default=0x7f0802c7;
  
  public static final int ic_mtrl_checked_circle=0x7f080345;
  
  public static final int ic_mtrl_chip_checked_black=0x7f080346;
  
  public static final int ic_mtrl_chip_checked_circle=0x7f080347;
  
  public static final int ic_mtrl_chip_close_circle=0x7f080348;
  
  public static final int icon_arrow_right=0x7f080425;
  
  public static final int icon_base_title_back=0x7f080426;
  
  public static final int icon_close=0x7f080429;
  
  public static final int icon_common_back_black=0x7f08042a;
  
  public static final int icon_common_back_white=0x7f08042b;
  
  public static final int icon_select=0x7f08044d;
  
  public static final int icon_switch_close=0x7f080453;
  
  public static final int icon_switch_open=0x7f080454;
  
  public static final int material_ic_calendar_black_24dp=0x7f08054d;
  
  public static final int material_ic_clear_black_24dp=0x7f08054e;
  
  public static final int material_ic_edit_black_24dp=0x7f08054f;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080550;
  
  /**
   * The left-arrow field above is entry 0x550 and this one is 0x553, so entries 0x551 and 0x552
   * are skipped. A name that reads like the partner of the one above does not have to sit at the
   * next index.
   */
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080553;
  
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f080554;
  
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080555;
  
  /**
   * From here to molular_ic_empty_view the entries 0x568 through 0x57a run without a break. The
   * order is modular_, then module_, then molular_, because "modula" < "module" < "molu" by
   * character code.
   */
  public static final int modular_bg_list_banner_one=0x7f080568;
  
  public static final int modular_ic_back_right=0x7f080569;
  
  public static final int modular_solid_2243e6_to_5976ff_corner_16=0x7f08056a;
  
  public static final int modular_solid_26ccff_to_0090ff_corner_24=0x7f08056b;
  
  public static final int modular_solid_5aaeff_to_0886ff_corner_24=0x7f08056c;
  
  public static final int modular_solid_ebf4ff_corner_16=0x7f08056d;
  
  public static final int modular_solid_ff8326_to_ff601d_corner_8=0x7f08056e;
  
  public static final int modular_solid_ffffff_corner_12=0x7f08056f;
  
  public static final int modular_solid_ffffff_corner_12_36_12_12=0x7f080570;
  
  public static final int modular_solid_ffffff_corner_8=0x7f080571;
  
  public static final int modular_stroke_07b8a0_corner_16=0x7f080572;
  
  public static final int modular_stroke_2244e6_corner_16=0x7f080573;
  
  public static final int modular_stroke_2244e6_corner_4=0x7f080574;
  
  public static final int module_ic_wifi=0x7f080575;
  
  public static final int module_wifi_connect=0x7f080576;
  
  public static final int module_wifi_empty=0x7f080577;
  
  public static final int module_wifi_location=0x7f080578;
  
  public static final int module_wifi_switch_one=0x7f080579;
  
  public static final int molular_ic_empty_view=0x7f08057a;
  
  public static final int mtrl_dialog_background=0x7f08057b;
  
  public static final int mtrl_dropdown_arrow=0x7f08057c;
  
  public static final int mtrl_ic_arrow_drop_down=0x7f08057d;
  
  public static final int mtrl_ic_arrow_drop_up=0x7f08057e;
  
  public static final int mtrl_ic_cancel=0x7f08057f;
  
  public static final int mtrl_ic_error=0x7f080580;
  
  /**
   * Entry 0x581 is skipped between mtrl_ic_error (0x580) and this field (0x582). The mtrl_ fields
   * that follow go on consecutively to 0x584.
   */
  public static final int mtrl_popupmenu_background=0x7f080582;
  
  public static final int mtrl_popupmenu_background_dark=0x7f080583;
  
  public static final int mtrl_tabs_default_indicator=0x7f080584;
  
  public static final int navigation_empty_icon=0x7f080585;
  
  /**
   * The notification_ names share a prefix but not one continuous range. The pressed variant ends
   * at 0x590, and the next notification field is 0x594, leaving three entries with no name here.
   */
  public static final int notification_action_background=0x7f08058a;
  
  public static final int notification_bg=0x7f08058b;
  
  public static final int notification_bg_low=0x7f08058c;
  
  public static final int notification_bg_low_normal=0x7f08058d;
  
  public static final int notification_bg_low_pressed=0x7f08058e;
  
  public static final int notification_bg_normal=0x7f08058f;
  
  public static final int notification_bg_normal_pressed=0x7f080590;
  
  public static final int notification_icon_background=0x7f080594;
  
  public static final int notification_template_icon_bg=0x7f080597;
  
  public static final int notification_template_icon_low_bg=0x7f080598;
  
  public static final int notification_tile_bg=0x7f080599;
  
  public static final int notify_panel_notification_icon_bg=0x7f0805a4;
  
  /**
   * Between notify_panel_notification_icon_bg at 0x5a4 and this field at 0x5b6 there are 17
   * missing entries. The gaps before shape_ffffff_corner_12 (0x61c) and utils_toast_bg (0x64c) are
   * wider still.
   */
  public static final int permissionx_default_dialog_bg=0x7f0805b6;
  
  public static final int shape_ffffff_corner_12=0x7f08061c;
  
  public static final int test_custom_background=0x7f080636;
  
  public static final int tooltip_frame_dark=0x7f080638;
  
  public static final int tooltip_frame_light=0x7f080639;
  
  public static final int utils_toast_bg=0x7f08064c;
  
  /**
   * The xysdk_ fields fill one block from 0x694 to 0x6db. Inside it, names such as
   * xysdk_bkg_ad_style_16 sort before xysdk_bkg_adstyle_14 because '_' has a lower character code
   * than 's'.
   */
  public static final int xysdk_ad_logout_btn=0x7f080694;
  
  public static final int xysdk_ad_logout_btn_cancel=0x7f080695;
  
  public static final int xysdk_ad_logout_btn_red_stroke=0x7f080696;
  
  public static final int xysdk_ad_text_tag_bg=0x7f080697;
  
  public static final int xysdk_bg_shake_anim=0x7f080698;
  
  public static final int xysdk_bkg_ad_style_16=0x7f080699;
  
  public static final int xysdk_bkg_ad_style_19=0x7f08069a;
  
  public static final int xysdk_bkg_ad_style_25=0x7f08069b;
  
  /**
   * Numbers inside names sort as text, not as values. The adstyle_ suffixes 14, 23, 27 and 28 are
   * in rising order here only because their first digits already rise.
   */
  public static final int xysdk_bkg_adstyle_14=0x7f08069c;
  
  public static final int xysdk_bkg_adstyle_23=0x7f08069d;
  
  public static final int xysdk_bkg_adstyle_27=0x7f08069e;
  
  public static final int xysdk_bkg_adstyle_28=0x7f08069f;
  
  public static final int xysdk_bkg_adstyle_splash=0x7f0806a0;
  
  public static final int xysdk_bkg_btn_ad_style_21=0x7f0806a1;
  
  public static final int xysdk_bkg_corner_12_green=0x7f0806a2;
  
  public static final int xysdk_bkg_corner_12_white=0x7f0806a3;
  
  public static final int xysdk_bkg_permission_tip=0x7f0806a4;
  
  public static final int xysdk_bkg_suanming_btn=0x7f0806a5;
  
  public static final int xysdk_bkg_weather_picture_big_ad_btn=0x7f0806a6;
  
  public static final int xysdk_business_common_energy_tip_bg=0x7f0806a7;
  
  public static final int xysdk_business_common_error_btn_refresh=0x7f0806a8;
  
  public static final int xysdk_common_dialog2_reward_info_bg=0x7f0806a9;
  
  public static final int xysdk_common_gradient_left_26ccff_right_0090ff=0x7f0806aa;
  
  public static final int xysdk_common_gradient_left_fb6d13_right_ff4219=0x7f0806ab;
  
  public static final int xysdk_common_webview_progress_bg=0x7f0806ac;
  
  public static final int xysdk_corners_12_solid_ffffff=0x7f0806ad;
  
  public static final int xysdk_corners_8_solid_ffffff=0x7f0806ae;
  
  public static final int xysdk_default_indicator=0x7f0806af;
  
  public static final int xysdk_default_native_ad_btn_bg_2=0x7f0806b0;
  
  public static final int xysdk_default_native_ad_btn_bg_3=0x7f0806b1;
  
  public static final int xysdk_default_selected_indicator=0x7f0806b2;
  
  public static final int xysdk_double_tag_bg=0x7f0806b3;
  
  public static final int xysdk_download_ad_btn_bg=0x7f0806b4;
  
  public static final int xysdk_download_ad_count_down_close=0x7f0806b5;
  
  public static final int xysdk_interaction_style_11_bg=0x7f0806b6;
  
  public static final int xysdk_interaction_style_11_btn_bg=0x7f0806b7;
  
  public static final int xysdk_interaction_style_11_countdown_bg=0x7f0806b8;
  
  public static final int xysdk_interaction_style_13_cancel_btn_bg=0x7f0806b9;
  
  public static final int xysdk_interaction_style_13_confirm_btn_bg=0x7f0806ba;
  
  /**
   * The interction_ names sort after the interaction_ names because "intera" comes before
   * "interc". So this field takes the next entry, 0x6bb, right after the last interaction_ field
   * at 0x6ba.
   */
  public static final int xysdk_interction_countdown_time_bg_2=0x7f0806bb;
  
  public static final int xysdk_interction_style_2_btn_bg=0x7f0806bc;
  
  public static final int xysdk_interction_style_3_btn_bg=0x7f0806bd;
  
  public static final int xysdk_interction_style_4_btn_bg=0x7f0806be;
  
  public static final int xysdk_interction_style_5_countdown_bg=0x7f0806bf;
  
  public static final int xysdk_interction_style_7_ad_info_bg=0x7f0806c0;
  
  public static final int xysdk_jindou_delegate_userinfo_bg=0x7f0806c1;
  
  /**
   * Entry 0x6c2 has no field, since the field above is 0x6c1 and this one is 0x6c3. The same
   * happens two lines down, where 0x6c5 is skipped between 0x6c4 and 0x6c6.
   */
  public static final int xysdk_loading_anim=0x7f0806c3;
  
  public static final int xysdk_mask_adstyle_15=0x7f0806c4;
  
  public static final int xysdk_naive_interction_ad_click_btn_bg=0x7f0806c6;
  
  public static final int xysdk_naive_interction_ad_container_bg=0x7f0806c7;
  
  public static final int xysdk_naive_interction_ad_countdown_time_bg=0x7f0806c8;
  
  public static final int xysdk_native_ad_style_6_btn_bg=0x7f0806c9;
  
  public static final int xysdk_native_ad_style_locker2_btn_bg=0x7f0806ca;
  
  /**
   * Text sorting puts styles_10 and styles_11 before styles_28, styles_5, styles_7 and styles_8.
   * Their values (0x6cb through 0x6d0) keep that text order, not the numeric order of the
   * suffixes.
   */
  public static final int xysdk_native_ad_styles_10_btn_bg=0x7f0806cb;
  
  public static final int xysdk_native_ad_styles_11_btn_bg=0x7f0806cc;
  
  public static final int xysdk_native_ad_styles_28_btn_bg=0x7f0806cd;
  
  public static final int xysdk_native_ad_styles_5_btn_bg=0x7f0806ce;
  
  public static final int xysdk_native_ad_styles_7_btn_bg=0x7f0806cf;
  
  public static final int xysdk_native_ad_styles_8_btn_bg=0x7f0806d0;
  
  public static final int xysdk_native_ad_styles_bg_discount=0x7f0806d1;
  
  public static final int xysdk_native_style_no_banner_btn_bg=0x7f0806d2;
  
  public static final int xysdk_native_style_no_banner_container_bg=0x7f0806d3;
  
  public static final int xysdk_progress_loading_bg=0x7f0806d4;
  
  public static final int xysdk_reward_download_giveup_container_bg=0x7f0806d5;
  
  public static final int xysdk_reward_download_giveup_container_ok_btn=0x7f0806d6;
  
  /**
   * The doubled underscore and the sdk_ segment are part of the identifier and must be written
   * exactly as shown. The field sorts after xysdk_reward_ because 's' follows 'r'.
   */
  public static final int xysdk_sdk__double_tag_bg_2=0x7f0806d7;
  
  public static final int xysdk_splash_ad_countdown_time_bg=0x7f0806d8;
  
  public static final int xysdk_web_activity_common_web_task_view_bg=0x7f0806d9;
  
  public static final int xysdk_webview_button_more_list_redpoint=0x7f0806da;
  
  public static final int xysdk_white_bg=0x7f0806db;
  
  /**
   * The private constructor means code outside this class cannot create an instance, and the final
   * modifier on the class blocks subclassing. Together they leave the static fields as the only
   * way to use this class.
   */
  private R$drawable() {}
}
