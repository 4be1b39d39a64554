/*
 * Maps drawable names to fixed int identifiers, held as public static final fields of a final
 * class that nothing can instantiate. Callers read a field by name and pass the resulting int
 * wherever a drawable identifier is expected. Nearly every value is written as a literal, which
 * makes it a compile-time constant that is inlined into any class reading it. The two fields set
 * in the static block are read at run time once this class has initialized. Values rise strictly
 * in declaration order, and no two fields share one.
 */
package com.telravik.tool;

/**
 * Final and holding only static fields, so the class cannot be subclassed and acts purely as a
 * namespace; no state changes after class initialization.
 */
public final class R$drawable {

    /**
     * Private, so no code outside can create an instance, and nothing inside calls it, so the
     * class is never instantiated.
     */
    private R$drawable() {
    }

    /**
     * First of 86 consecutive values, 2131230727 through 2131230812, one for each abc_ field down
     * to abc_vector_test. Each is a literal, so any class reading it compiles the number into
     * itself and must be recompiled if the value changes here.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    /**
     * The _00001 and _00012 suffixes are part of the field names and must be referenced exactly as
     * spelled; they are unrelated to the values, which simply continue the run (2131230740,
     * 2131230741).
     */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_star_black_16dp = 2131230760;

    public static final int abc_ic_star_black_36dp = 2131230761;

    public static final int abc_ic_star_black_48dp = 2131230762;

    public static final int abc_ic_star_half_black_16dp = 2131230763;

    public static final int abc_ic_star_half_black_36dp = 2131230764;

    public static final int abc_ic_star_half_black_48dp = 2131230765;

    public static final int abc_ic_voice_search_api_material = 2131230766;

    public static final int abc_item_background_holo_dark = 2131230767;

    public static final int abc_item_background_holo_light = 2131230768;

    public static final int abc_list_divider_material = 2131230769;

    public static final int abc_list_divider_mtrl_alpha = 2131230770;

    public static final int abc_list_focused_holo = 2131230771;

    public static final int abc_list_longpressed_holo = 2131230772;

    public static final int abc_list_pressed_holo_dark = 2131230773;

    public static final int abc_list_pressed_holo_light = 2131230774;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

    public static final int abc_list_selector_background_transition_holo_light = 2131230776;

    public static final int abc_list_selector_disabled_holo_dark = 2131230777;

    public static final int abc_list_selector_disabled_holo_light = 2131230778;

    public static final int abc_list_selector_holo_dark = 2131230779;

    public static final int abc_list_selector_holo_light = 2131230780;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

    public static final int abc_popup_background_mtrl_mult = 2131230782;

    public static final int abc_ratingbar_indicator_material = 2131230783;

    public static final int abc_ratingbar_material = 2131230784;

    public static final int abc_ratingbar_small_material = 2131230785;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

    public static final int abc_seekbar_thumb_material = 2131230791;

    public static final int abc_seekbar_tick_mark_material = 2131230792;

    public static final int abc_seekbar_track_material = 2131230793;

    public static final int abc_spinner_mtrl_am_alpha = 2131230794;

    public static final int abc_spinner_textfield_background_material = 2131230795;

    public static final int abc_switch_thumb_material = 2131230796;

    public static final int abc_switch_track_mtrl_alpha = 2131230797;

    public static final int abc_tab_indicator_material = 2131230798;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

    public static final int abc_text_cursor_material = 2131230800;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

    public static final int abc_textfield_default_mtrl_alpha = 2131230808;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

    public static final int abc_textfield_search_material = 2131230811;

    /**
     * Ends the consecutive run. The next value, 2131230825, is 13 higher, so identifiers are
     * ordered but not contiguous, and code must not derive one field's value from another by
     * adding offsets.
     */
    public static final int abc_vector_test = 2131230812;

    public static final int avd_hide_password = 2131230825;

    public static final int avd_show_password = 2131230826;

    public static final int bg_copy_item_button = 2131230893;

    public static final int bg_copy_item_content = 2131230894;

    public static final int bg_dialog_edit_item_content = 2131230904;

    public static final int bg_dialog_item = 2131230905;

    public static final int bg_dialog_save_button = 2131230906;

    /**
     * This select/unselect pair differs by exactly one (2131230933, 2131230934), but nothing here
     * ties the two together; code that toggles between them should name each field rather than add
     * or subtract 1.
     */
    public static final int bg_item_server_select = 2131230933;

    public static final int bg_item_server_unselect = 2131230934;

    /**
     * Jumps from 2131230934 to 2131231041, then four consecutive values through 2131231044; the
     * radio group below repeats the pattern at 2131231053 to 2131231056.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231041;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231042;

    public static final int btn_checkbox_unchecked_mtrl = 2131231043;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231044;

    public static final int btn_radio_off_mtrl = 2131231053;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131231054;

    public static final int btn_radio_on_mtrl = 2131231055;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131231056;

    /**
     * Followed by 2131231189 rather than 2131231188, so even neighbouring groups can skip single
     * values.
     */
    public static final int default_android_icon = 2131231187;

    public static final int design_fab_background = 2131231189;

    public static final int design_ic_visibility = 2131231190;

    public static final int design_ic_visibility_off = 2131231191;

    public static final int design_password_eye = 2131231192;

    public static final int design_snackbar_background = 2131231193;

    /**
     * The field name is used exactly as declared; a reference with any other spelling fails to
     * compile.
     */
    public static final int dubug_tool_page_title_arrow = 2131231201;

    public static final int huyi_bg_video_tip = 2131231323;

    public static final int huyi_icon_arrow_right = 2131231326;

    public static final int ic_mtrl_checked_circle = 2131231557;

    public static final int ic_mtrl_chip_checked_black = 2131231558;

    public static final int ic_mtrl_chip_checked_circle = 2131231559;

    public static final int ic_mtrl_chip_close_circle = 2131231560;

    /**
     * Starts the icon_ group. icon_close takes 2131231785, the two back icons set in the static
     * block take 2131231786 and 2131231787, and icon_select then jumps to 2131231821.
     */
    public static final int icon_arrow_right = 2131231781;

    public static final int icon_base_title_back = 2131231782;

    public static final int icon_close = 2131231785;

    /**
     * Blank final with no initializer, so Java requires the static block to assign it exactly once
     * before initialization completes. Reading it from another class loads and initializes this
     * class, then yields 2131231786. Because it is not a constant expression, it cannot serve as a
     * switch case label.
     */
    public static final int icon_common_back_black;

    /**
     * Follows the same blank-final rule as the field above. Its static-block value, 2131231787, is
     * one above its black counterpart, which keeps the strict ascending order intact.
     */
    public static final int icon_common_back_white;

    public static final int icon_select = 2131231821;

    public static final int icon_switch_close = 2131231827;

    public static final int icon_switch_open = 2131231828;

    public static final int material_ic_calendar_black_24dp = 2131232077;

    public static final int material_ic_clear_black_24dp = 2131232078;

    public static final int material_ic_edit_black_24dp = 2131232079;

    /**
     * Followed by 2131232083 for the right-arrow field, so values 2131232081 and 2131232082 belong
     * to no field in this class.
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232080;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232083;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131232084;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131232085;

    public static final int mtrl_dialog_background = 2131232123;

    public static final int mtrl_dropdown_arrow = 2131232124;

    public static final int mtrl_ic_arrow_drop_down = 2131232125;

    public static final int mtrl_ic_arrow_drop_up = 2131232126;

    public static final int mtrl_ic_cancel = 2131232127;

    public static final int mtrl_ic_error = 2131232128;

    /**
     * Resumes at 2131232130 after mtrl_ic_error's 2131232128. The four fields from here through
     * navigation_empty_icon run consecutively to 2131232133.
     */
    public static final int mtrl_popupmenu_background = 2131232130;

    public static final int mtrl_popupmenu_background_dark = 2131232131;

    public static final int mtrl_tabs_default_indicator = 2131232132;

    public static final int navigation_empty_icon = 2131232133;

    /**
     * The notification_ fields from 2131232138 to 2131232144 are consecutive; the template and
     * tile backgrounds resume at 2131232148 and 2131232151.
     */
    public static final int notification_action_background = 2131232138;

    public static final int notification_bg = 2131232139;

    public static final int notification_bg_low = 2131232140;

    public static final int notification_bg_low_normal = 2131232141;

    public static final int notification_bg_low_pressed = 2131232142;

    public static final int notification_bg_normal = 2131232143;

    public static final int notification_bg_normal_pressed = 2131232144;

    public static final int notification_icon_background = 2131232148;

    public static final int notification_template_icon_bg = 2131232151;

    public static final int notification_template_icon_low_bg = 2131232152;

    public static final int notification_tile_bg = 2131232153;

    public static final int notify_panel_notification_icon_bg = 2131232164;

    /**
     * From here to utils_toast_bg the values are scattered singletons or pairs (2131232182,
     * 2131232284, 2131232310, 2131232312 to 2131232313, 2131232332). Each is fixed independently
     * of its neighbours.
     */
    public static final int permissionx_default_dialog_bg = 2131232182;

    public static final int shape_ffffff_corner_12 = 2131232284;

    public static final int test_custom_background = 2131232310;

    public static final int tooltip_frame_dark = 2131232312;

    public static final int tooltip_frame_light = 2131232313;

    public static final int utils_toast_bg = 2131232332;

    /**
     * Opens the xysdk_ group. Its first 16 values run consecutively from 2131232404 to 2131232419,
     * and the next field resumes at 2131232421.
     */
    public static final int xysdk_ad_logout_btn = 2131232404;

    public static final int xysdk_ad_logout_btn_cancel = 2131232405;

    public static final int xysdk_ad_logout_btn_red_stroke = 2131232406;

    public static final int xysdk_ad_text_tag_bg = 2131232407;

    public static final int xysdk_bg_shake_anim = 2131232408;

    public static final int xysdk_bkg_ad_style_16 = 2131232409;

    public static final int xysdk_bkg_ad_style_19 = 2131232410;

    public static final int xysdk_bkg_ad_style_25 = 2131232411;

    public static final int xysdk_bkg_adstyle_14 = 2131232412;

    public static final int xysdk_bkg_adstyle_23 = 2131232413;

    public static final int xysdk_bkg_adstyle_27 = 2131232414;

    public static final int xysdk_bkg_adstyle_28 = 2131232415;

    public static final int xysdk_bkg_adstyle_splash = 2131232416;

    public static final int xysdk_bkg_btn_ad_style_21 = 2131232417;

    public static final int xysdk_bkg_corner_12_green = 2131232418;

    public static final int xysdk_bkg_corner_12_white = 2131232419;

    /**
     * Value 2131232420 is skipped, so this group's values cannot be indexed by position either.
     */
    public static final int xysdk_bkg_suanming_btn = 2131232421;

    public static final int xysdk_bkg_weather_picture_big_ad_btn = 2131232422;

    public static final int xysdk_business_common_energy_tip_bg = 2131232423;

    public static final int xysdk_business_common_error_btn_refresh = 2131232424;

    /**
     * The hex-like segments are part of the field name only; the stored value is the next
     * identifier in order, 2131232426.
     */
    public static final int xysdk_common_gradient_left_26ccff_right_0090ff = 2131232426;

    public static final int xysdk_common_gradient_left_fb6d13_right_ff4219 = 2131232427;

    public static final int xysdk_common_webview_progress_bg = 2131232428;

    public static final int xysdk_corners_12_solid_ffffff = 2131232429;

    public static final int xysdk_corners_8_solid_ffffff = 2131232430;

    public static final int xysdk_default_indicator = 2131232431;

    public static final int xysdk_default_native_ad_btn_bg_2 = 2131232432;

    public static final int xysdk_default_native_ad_btn_bg_3 = 2131232433;

    public static final int xysdk_default_selected_indicator = 2131232434;

    public static final int xysdk_download_ad_btn_bg = 2131232436;

    public static final int xysdk_download_ad_count_down_close = 2131232437;

    public static final int xysdk_interaction_style_11_bg = 2131232438;

    public static final int xysdk_interaction_style_11_btn_bg = 2131232439;

    public static final int xysdk_interaction_style_11_countdown_bg = 2131232440;

    public static final int xysdk_interaction_style_13_cancel_btn_bg = 2131232441;

    public static final int xysdk_interaction_style_13_confirm_btn_bg = 2131232442;

    public static final int xysdk_interction_countdown_time_bg_2 = 2131232443;

    public static final int xysdk_interction_style_2_btn_bg = 2131232444;

    public static final int xysdk_interction_style_3_btn_bg = 2131232445;

    public static final int xysdk_interction_style_4_btn_bg = 2131232446;

    public static final int xysdk_interction_style_5_countdown_bg = 2131232447;

    public static final int xysdk_interction_style_7_ad_info_bg = 2131232448;

    /**
     * Resumes at 2131232451 after 2131232448, and the two values in between are unused by any
     * field here.
     */
    public static final int xysdk_loading_anim = 2131232451;

    public static final int xysdk_mask_adstyle_15 = 2131232452;

    public static final int xysdk_naive_interction_ad_click_btn_bg = 2131232454;

    public static final int xysdk_naive_interction_ad_container_bg = 2131232455;

    public static final int xysdk_naive_interction_ad_countdown_time_bg = 2131232456;

    public static final int xysdk_native_ad_style_6_btn_bg = 2131232457;

    public static final int xysdk_native_ad_style_locker2_btn_bg = 2131232458;

    public static final int xysdk_native_ad_styles_10_btn_bg = 2131232459;

    public static final int xysdk_native_ad_styles_11_btn_bg = 2131232460;

    public static final int xysdk_native_ad_styles_28_btn_bg = 2131232461;

    public static final int xysdk_native_ad_styles_5_btn_bg = 2131232462;

    public static final int xysdk_native_ad_styles_7_btn_bg = 2131232463;

    public static final int xysdk_native_ad_styles_8_btn_bg = 2131232464;

    public static final int xysdk_native_ad_styles_bg_discount = 2131232465;

    public static final int xysdk_native_style_no_banner_btn_bg = 2131232466;

    public static final int xysdk_native_style_no_banner_container_bg = 2131232467;

    public static final int xysdk_progress_loading_bg = 2131232468;

    public static final int xysdk_reward_download_giveup_container_bg = 2131232469;

    public static final int xysdk_reward_download_giveup_container_ok_btn = 2131232470;

    /**
     * Takes 2131232472 after 2131232470, so the names close to the end of the class still skip
     * values.
     */
    public static final int xysdk_splash_ad_countdown_time_bg = 2131232472;

    public static final int xysdk_web_activity_common_web_task_view_bg = 2131232473;

    public static final int xysdk_webview_button_more_list_redpoint = 2131232474;

    /**
     * Last and highest literal, 2131232475. The literal fields therefore span 2131230727 to
     * 2131232475, and every value in the class falls inside that range.
     */
    public static final int xysdk_white_bg = 2131232475;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // The two assignments are independent literals, so their order within the block does not
        // matter. Both must remain, though: removing either leaves a blank final unassigned, and
        // the class then fails to compile.
        icon_common_back_black = 2131231786;
        // These two values are not inlined. A class that reads them picks up a changed value here
        // without being recompiled, unlike the literal fields above.
        icon_common_back_white = 2131231787;
    }
}
