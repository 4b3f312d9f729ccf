/*
 * Holds a flat table of named int identifiers for drawable resources, one public static final
 * field per name, which other code reads as plain constants. Every field but one is initialised
 * inline with a literal, which makes it a compile-time constant that javac copies into each class
 * that reads it. notification_permission_update alone is set in the static initializer, so readers
 * load it at run time once the class is initialised. Names are declared in alphabetical order, and
 * each value is larger than the one declared above it.
 */
package com.peltara.plugin.ui.common;

/**
 * Only static members are declared and no constructor is written, so javac supplies a public
 * no-argument one, and any instance carries no state.
 */
public final class DrawableIds {
    /**
     * This is a blank final, so it must be assigned exactly once in the static block below, or
     * javac rejects the class. Because it is not a constant variable, a switch case label cannot
     * name it, unlike the inline-initialised fields that follow.
     */
    public static final int notification_permission_update;
    /**
     * The first 86 fields, from here through abc_vector_test, hold consecutive values: 2131230727
     * + 85 = 2131230812. Since these are constant variables, changing one means recompiling every
     * class that reads it; a class that is not recompiled keeps the old number.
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
    public static final int abc_vector_test = 2131230812;
    /**
     * The values step from 2131230812 to 2131230826 here, so they need not be contiguous, and
     * nothing in this class relies on adjacent names having adjacent values.
     */
    public static final int avd_hide_password = 2131230826;
    public static final int avd_show_password = 2131230827;
    public static final int banner_ic_close = 2131230828;
    /**
     * The fields from btn_body through button_oval again run consecutively, from 2131230856 to
     * 2131230881, which is 26 fields in all.
     */
    public static final int btn_body = 2131230856;
    public static final int btn_body_disabled = 2131230857;
    public static final int btn_body_normal = 2131230858;
    public static final int btn_body_pressed = 2131230859;
    public static final int btn_body_selector = 2131230860;
    public static final int btn_checkbox_checked_mtrl = 2131230861;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230862;
    public static final int btn_checkbox_unchecked_mtrl = 2131230863;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230864;
    public static final int btn_fix_now = 2131230865;
    public static final int btn_fix_now_normal = 2131230866;
    public static final int btn_fix_now_pressed = 2131230867;
    public static final int btn_fix_now_selector = 2131230868;
    public static final int btn_premium = 2131230869;
    public static final int btn_premium_normal = 2131230870;
    public static final int btn_premium_pressed = 2131230871;
    public static final int btn_premium_selector = 2131230872;
    public static final int btn_radio_off_mtrl = 2131230873;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230874;
    public static final int btn_radio_on_mtrl = 2131230875;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230876;
    public static final int btn_uninstall = 2131230877;
    public static final int btn_uninstall_normal = 2131230878;
    public static final int btn_uninstall_pressed = 2131230879;
    public static final int btn_uninstall_selector = 2131230880;
    public static final int button_oval = 2131230881;
    public static final int chevron_next = 2131230886;
    public static final int common_full_open_on_phone = 2131230909;
    public static final int common_google_signin_btn_icon_dark = 2131230910;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230911;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230912;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230913;
    public static final int common_google_signin_btn_icon_disabled = 2131230914;
    public static final int common_google_signin_btn_icon_light = 2131230915;
    public static final int common_google_signin_btn_icon_light_focused = 2131230916;
    public static final int common_google_signin_btn_icon_light_normal = 2131230917;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230918;
    public static final int common_google_signin_btn_text_dark = 2131230919;
    public static final int common_google_signin_btn_text_dark_focused = 2131230920;
    public static final int common_google_signin_btn_text_dark_normal = 2131230921;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230922;
    public static final int common_google_signin_btn_text_disabled = 2131230923;
    public static final int common_google_signin_btn_text_light = 2131230924;
    public static final int common_google_signin_btn_text_light_focused = 2131230925;
    public static final int common_google_signin_btn_text_light_normal = 2131230926;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230927;
    public static final int dashboard_tile_indicator_status_alert = 2131230948;
    public static final int dashboard_tile_indicator_status_on_ok = 2131230949;
    public static final int dashboard_tile_indicator_status_unlock = 2131230950;
    public static final int design_banner_background = 2131230953;
    public static final int design_bottom_navigation_item_background = 2131230954;
    public static final int design_fab_background = 2131230955;
    public static final int design_ic_visibility = 2131230956;
    public static final int design_ic_visibility_off = 2131230957;
    public static final int design_password_eye = 2131230958;
    public static final int design_snackbar_background = 2131230959;
    public static final int googleg_disabled_color_18 = 2131230969;
    public static final int googleg_standard_color_18 = 2131230970;
    public static final int ic_arrow_down_24dp = 2131230984;
    public static final int ic_back = 2131230985;
    public static final int ic_back_black = 2131230986;
    public static final int ic_banner_arrow_anchor = 2131230988;
    public static final int ic_banner_gift_box = 2131230989;
    public static final int ic_calendar_black_24dp = 2131230991;
    public static final int ic_clear_black_24dp = 2131230994;
    public static final int ic_close = 2131230995;
    public static final int ic_close_dark = 2131230998;
    public static final int ic_edit_black_24dp = 2131231008;
    public static final int ic_forward_banner_icon = 2131231019;
    public static final int ic_info_card_highlighter = 2131231025;
    public static final int ic_info_card_highlighter_bg = 2131231026;
    public static final int ic_info_card_image = 2131231027;
    public static final int ic_info_card_image_bg = 2131231028;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231034;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231035;
    public static final int ic_lookout_logo = 2131231041;
    public static final int ic_menu_arrow_down_black_24dp = 2131231045;
    public static final int ic_menu_arrow_up_black_24dp = 2131231046;
    public static final int ic_more_detail_arrow = 2131231049;
    public static final int ic_more_info = 2131231050;
    public static final int ic_mtrl_checked_circle = 2131231051;
    public static final int ic_mtrl_chip_checked_black = 2131231052;
    public static final int ic_mtrl_chip_checked_circle = 2131231053;
    public static final int ic_mtrl_chip_close_circle = 2131231054;
    public static final int ic_stat_notify_default_small = 2131231103;
    public static final int line_divider = 2131231144;
    public static final int mtrl_dialog_background = 2131231169;
    public static final int mtrl_dropdown_arrow = 2131231170;
    public static final int mtrl_ic_arrow_drop_down = 2131231171;
    public static final int mtrl_ic_arrow_drop_up = 2131231172;
    public static final int mtrl_ic_cancel = 2131231173;
    public static final int mtrl_ic_error = 2131231174;
    public static final int mtrl_popupmenu_background = 2131231175;
    public static final int mtrl_popupmenu_background_dark = 2131231176;
    public static final int mtrl_tabs_default_indicator = 2131231177;
    public static final int navigation_empty_icon = 2131231201;
    public static final int notification_action_background = 2131231202;
    public static final int notification_bg = 2131231203;
    public static final int notification_bg_low = 2131231204;
    public static final int notification_bg_low_normal = 2131231205;
    public static final int notification_bg_low_pressed = 2131231206;
    public static final int notification_bg_normal = 2131231207;
    public static final int notification_bg_normal_pressed = 2131231208;
    public static final int notification_icon_background = 2131231209;
    /**
     * The step from 2131231209 to 2131231211 leaves out 2131231210. That value belongs to
     * notification_permission_update, which sorts between these two names but is assigned in the
     * static initializer.
     */
    public static final int notification_template_icon_bg = 2131231211;
    public static final int notification_template_icon_low_bg = 2131231212;
    public static final int notification_tile_bg = 2131231213;
    public static final int notify_panel_notification_icon_bg = 2131231214;
    public static final int ob_btn_learn_more_normal = 2131231219;
    public static final int ob_btn_learn_more_pressed = 2131231220;
    public static final int ob_btn_learn_more_selector = 2131231221;
    public static final int perm_ic_location = 2131231239;
    public static final int preference_list_divider_material = 2131231248;
    public static final int premium_plus_discount_anchor = 2131231255;
    public static final int sec_warning_title = 2131231276;
    public static final int security_event_border = 2131231280;
    public static final int security_event_malware_title_bg = 2131231283;
    public static final int security_event_title_bg = 2131231284;
    public static final int test_custom_background = 2131231311;
    public static final int toast_bg = 2131231316;
    public static final int tool_bar_bg = 2131231317;
    public static final int tooltip_frame_dark = 2131231318;
    public static final int tooltip_frame_light = 2131231319;
    public static final int vpi__tab_indicator = 2131231337;
    public static final int vpi__tab_selected_focused_holo = 2131231338;
    public static final int vpi__tab_selected_holo = 2131231339;
    public static final int vpi__tab_selected_pressed_holo = 2131231340;
    public static final int vpi__tab_unselected_focused_holo = 2131231341;
    public static final int vpi__tab_unselected_holo = 2131231342;
    /**
     * The largest value in the class, 2131231343, is still below Integer.MAX_VALUE (2147483647),
     * so every literal fits an int without a long suffix.
     */
    public static final int vpi__tab_unselected_pressed_holo = 2131231343;

    static {
        // This runs once, when the class is initialised and before any other code can read the
        // field. Readers compile to a field load rather than an inlined literal, so this value can
        // change without recompiling them.
        notification_permission_update = 2131231210;
    }

}
