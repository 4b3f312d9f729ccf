/*
 * Maps names to fixed int values and does nothing else: every member is a public static final int,
 * and no method reads or changes them. Callers refer to a value by name, as DrawableIds.btn_body,
 * instead of writing the number itself. Every field but one is initialized by a constant
 * expression at its declaration, so javac copies those values into each class that reads them.
 * premium_plus_discount_anchor alone is set in the static initializer, so callers read it from
 * this class at run time, which first runs that initializer. Values rise strictly in declaration
 * order, which keeps them all distinct.
 */
package com.peltara.ui.drawable;

/**
 * Final, so no subclass can add to or hide these names. No constructor is declared, so Java
 * supplies a public no-argument one. Every field is static, so access goes through the class name
 * and an instance would hold nothing.
 */
public final class DrawableIds {
	/**
	 * Lowest value in the class. As a compile-time constant it is copied into every class compiled
	 * against it, so changing 0x7f080007 here has no effect on such a class until that class is
	 * recompiled. It may also serve as a switch case label or an annotation element value.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha =  0x7f080007;
	public static final int abc_action_bar_item_background_material =  0x7f080008;
	public static final int abc_btn_borderless_material =  0x7f080009;
	public static final int abc_btn_check_material =  0x7f08000a;
	public static final int abc_btn_check_material_anim =  0x7f08000b;
	public static final int abc_btn_check_to_on_mtrl_000 =  0x7f08000c;
	public static final int abc_btn_check_to_on_mtrl_015 =  0x7f08000d;
	public static final int abc_btn_colored_material =  0x7f08000e;
	public static final int abc_btn_default_mtrl_shape =  0x7f08000f;
	public static final int abc_btn_radio_material =  0x7f080010;
	public static final int abc_btn_radio_material_anim =  0x7f080011;
	public static final int abc_btn_radio_to_on_mtrl_000 =  0x7f080012;
	public static final int abc_btn_radio_to_on_mtrl_015 =  0x7f080013;
	public static final int abc_btn_switch_to_on_mtrl_00001 =  0x7f080014;
	public static final int abc_btn_switch_to_on_mtrl_00012 =  0x7f080015;
	public static final int abc_cab_background_internal_bg =  0x7f080016;
	public static final int abc_cab_background_top_material =  0x7f080017;
	public static final int abc_cab_background_top_mtrl_alpha =  0x7f080018;
	public static final int abc_control_background_material =  0x7f080019;
	public static final int abc_dialog_material_background =  0x7f08001a;
	public static final int abc_edit_text_material =  0x7f08001b;
	public static final int abc_ic_ab_back_material =  0x7f08001c;
	public static final int abc_ic_arrow_drop_right_black_24dp =  0x7f08001d;
	public static final int abc_ic_clear_material =  0x7f08001e;
	public static final int abc_ic_commit_search_api_mtrl_alpha =  0x7f08001f;
	public static final int abc_ic_go_search_api_material =  0x7f080020;
	public static final int abc_ic_menu_copy_mtrl_am_alpha =  0x7f080021;
	public static final int abc_ic_menu_cut_mtrl_alpha =  0x7f080022;
	public static final int abc_ic_menu_overflow_material =  0x7f080023;
	public static final int abc_ic_menu_paste_mtrl_am_alpha =  0x7f080024;
	public static final int abc_ic_menu_selectall_mtrl_alpha =  0x7f080025;
	public static final int abc_ic_menu_share_mtrl_alpha =  0x7f080026;
	public static final int abc_ic_search_api_material =  0x7f080027;
	public static final int abc_ic_star_black_16dp =  0x7f080028;
	public static final int abc_ic_star_black_36dp =  0x7f080029;
	public static final int abc_ic_star_black_48dp =  0x7f08002a;
	public static final int abc_ic_star_half_black_16dp =  0x7f08002b;
	public static final int abc_ic_star_half_black_36dp =  0x7f08002c;
	public static final int abc_ic_star_half_black_48dp =  0x7f08002d;
	public static final int abc_ic_voice_search_api_material =  0x7f08002e;
	public static final int abc_item_background_holo_dark =  0x7f08002f;
	public static final int abc_item_background_holo_light =  0x7f080030;
	public static final int abc_list_divider_material =  0x7f080031;
	public static final int abc_list_divider_mtrl_alpha =  0x7f080032;
	public static final int abc_list_focused_holo =  0x7f080033;
	public static final int abc_list_longpressed_holo =  0x7f080034;
	public static final int abc_list_pressed_holo_dark =  0x7f080035;
	public static final int abc_list_pressed_holo_light =  0x7f080036;
	public static final int abc_list_selector_background_transition_holo_dark =  0x7f080037;
	public static final int abc_list_selector_background_transition_holo_light =  0x7f080038;
	public static final int abc_list_selector_disabled_holo_dark =  0x7f080039;
	public static final int abc_list_selector_disabled_holo_light =  0x7f08003a;
	public static final int abc_list_selector_holo_dark =  0x7f08003b;
	public static final int abc_list_selector_holo_light =  0x7f08003c;
	public static final int abc_menu_hardkey_panel_mtrl_mult =  0x7f08003d;
	public static final int abc_popup_background_mtrl_mult =  0x7f08003e;
	public static final int abc_ratingbar_indicator_material =  0x7f08003f;
	public static final int abc_ratingbar_material =  0x7f080040;
	public static final int abc_ratingbar_small_material =  0x7f080041;
	public static final int abc_scrubber_control_off_mtrl_alpha =  0x7f080042;
	public static final int abc_scrubber_control_to_pressed_mtrl_000 =  0x7f080043;
	public static final int abc_scrubber_control_to_pressed_mtrl_005 =  0x7f080044;
	public static final int abc_scrubber_primary_mtrl_alpha =  0x7f080045;
	public static final int abc_scrubber_track_mtrl_alpha =  0x7f080046;
	public static final int abc_seekbar_thumb_material =  0x7f080047;
	public static final int abc_seekbar_tick_mark_material =  0x7f080048;
	public static final int abc_seekbar_track_material =  0x7f080049;
	public static final int abc_spinner_mtrl_am_alpha =  0x7f08004a;
	public static final int abc_spinner_textfield_background_material =  0x7f08004b;
	public static final int abc_switch_thumb_material =  0x7f08004c;
	public static final int abc_switch_track_mtrl_alpha =  0x7f08004d;
	public static final int abc_tab_indicator_material =  0x7f08004e;
	public static final int abc_tab_indicator_mtrl_alpha =  0x7f08004f;
	public static final int abc_text_cursor_material =  0x7f080050;
	public static final int abc_text_select_handle_left_mtrl_dark =  0x7f080051;
	public static final int abc_text_select_handle_left_mtrl_light =  0x7f080052;
	public static final int abc_text_select_handle_middle_mtrl_dark =  0x7f080053;
	public static final int abc_text_select_handle_middle_mtrl_light =  0x7f080054;
	public static final int abc_text_select_handle_right_mtrl_dark =  0x7f080055;
	public static final int abc_text_select_handle_right_mtrl_light =  0x7f080056;
	public static final int abc_textfield_activated_mtrl_alpha =  0x7f080057;
	public static final int abc_textfield_default_mtrl_alpha =  0x7f080058;
	public static final int abc_textfield_search_activated_mtrl_alpha =  0x7f080059;
	public static final int abc_textfield_search_default_mtrl_alpha =  0x7f08005a;
	public static final int abc_textfield_search_material =  0x7f08005b;
	public static final int abc_vector_test =  0x7f08005c;
	/**
	 * The run is increasing but not contiguous. abc_vector_test holds 0x7f08005c and this entry
	 * holds 0x7f08006a, a step of 0x0e = 14, so the 13 numbers between them are not assigned
	 * anywhere in this class.
	 */
	public static final int avd_hide_password =  0x7f08006a;
	public static final int avd_show_password =  0x7f08006b;
	public static final int banner_ic_close =  0x7f08006c;
	/**
	 * Another step in the sequence. banner_ic_close holds 0x7f08006c, and the numbers 0x7f08006d
	 * through 0x7f080087, 0x1b = 27 of them, are skipped before btn_body takes 0x7f080088.
	 */
	public static final int btn_body =  0x7f080088;
	public static final int btn_body_disabled =  0x7f080089;
	public static final int btn_body_normal =  0x7f08008a;
	public static final int btn_body_pressed =  0x7f08008b;
	public static final int btn_body_selector =  0x7f08008c;
	public static final int btn_checkbox_checked_mtrl =  0x7f08008d;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation =  0x7f08008e;
	public static final int btn_checkbox_unchecked_mtrl =  0x7f08008f;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation =  0x7f080090;
	public static final int btn_fix_now =  0x7f080091;
	public static final int btn_fix_now_normal =  0x7f080092;
	public static final int btn_fix_now_pressed =  0x7f080093;
	public static final int btn_fix_now_selector =  0x7f080094;
	public static final int btn_premium =  0x7f080095;
	public static final int btn_premium_normal =  0x7f080096;
	public static final int btn_premium_pressed =  0x7f080097;
	public static final int btn_premium_selector =  0x7f080098;
	public static final int btn_radio_off_mtrl =  0x7f080099;
	public static final int btn_radio_off_to_on_mtrl_animation =  0x7f08009a;
	public static final int btn_radio_on_mtrl =  0x7f08009b;
	public static final int btn_radio_on_to_off_mtrl_animation =  0x7f08009c;
	public static final int btn_uninstall =  0x7f08009d;
	public static final int btn_uninstall_normal =  0x7f08009e;
	public static final int btn_uninstall_pressed =  0x7f08009f;
	public static final int btn_uninstall_selector =  0x7f0800a0;
	public static final int button_oval =  0x7f0800a1;
	public static final int chevron_next =  0x7f0800a6;
	/**
	 * The nineteen common_ entries from here down take one unbroken run, 0x7f0800bd to 0x7f0800cf.
	 * 0xcf - 0xbd = 18, plus one for this first entry, gives 19, matching one number per
	 * declaration.
	 */
	public static final int common_full_open_on_phone =  0x7f0800bd;
	public static final int common_google_signin_btn_icon_dark =  0x7f0800be;
	public static final int common_google_signin_btn_icon_dark_focused =  0x7f0800bf;
	public static final int common_google_signin_btn_icon_dark_normal =  0x7f0800c0;
	public static final int common_google_signin_btn_icon_dark_normal_background =  0x7f0800c1;
	public static final int common_google_signin_btn_icon_disabled =  0x7f0800c2;
	public static final int common_google_signin_btn_icon_light =  0x7f0800c3;
	public static final int common_google_signin_btn_icon_light_focused =  0x7f0800c4;
	public static final int common_google_signin_btn_icon_light_normal =  0x7f0800c5;
	public static final int common_google_signin_btn_icon_light_normal_background =  0x7f0800c6;
	public static final int common_google_signin_btn_text_dark =  0x7f0800c7;
	public static final int common_google_signin_btn_text_dark_focused =  0x7f0800c8;
	public static final int common_google_signin_btn_text_dark_normal =  0x7f0800c9;
	public static final int common_google_signin_btn_text_dark_normal_background =  0x7f0800ca;
	public static final int common_google_signin_btn_text_disabled =  0x7f0800cb;
	public static final int common_google_signin_btn_text_light =  0x7f0800cc;
	public static final int common_google_signin_btn_text_light_focused =  0x7f0800cd;
	public static final int common_google_signin_btn_text_light_normal =  0x7f0800ce;
	public static final int common_google_signin_btn_text_light_normal_background =  0x7f0800cf;
	/**
	 * The seven design_ entries likewise take the consecutive numbers 0x7f0800e9 through
	 * 0x7f0800ef, in name order.
	 */
	public static final int design_banner_background =  0x7f0800e9;
	public static final int design_bottom_navigation_item_background =  0x7f0800ea;
	public static final int design_fab_background =  0x7f0800eb;
	public static final int design_ic_visibility =  0x7f0800ec;
	public static final int design_ic_visibility_off =  0x7f0800ed;
	public static final int design_password_eye =  0x7f0800ee;
	public static final int design_snackbar_background =  0x7f0800ef;
	public static final int googleg_disabled_color_18 =  0x7f0800f9;
	public static final int googleg_standard_color_18 =  0x7f0800fa;
	/**
	 * The ic_ entries ascend but are sparse. For example, ic_back_black holds 0x7f08010a and
	 * ic_banner_arrow_anchor holds 0x7f08010c, so 0x7f08010b is assigned to no name here.
	 */
	public static final int ic_arrow_down_24dp =  0x7f080108;
	public static final int ic_back =  0x7f080109;
	public static final int ic_back_black =  0x7f08010a;
	public static final int ic_banner_arrow_anchor =  0x7f08010c;
	public static final int ic_banner_gift_box =  0x7f08010d;
	public static final int ic_calendar_black_24dp =  0x7f08010f;
	public static final int ic_clear_black_24dp =  0x7f080112;
	public static final int ic_close =  0x7f080113;
	public static final int ic_close_dark =  0x7f080116;
	public static final int ic_edit_black_24dp =  0x7f080120;
	public static final int ic_forward_banner_icon =  0x7f08012b;
	public static final int ic_info_card_highlighter =  0x7f080131;
	public static final int ic_info_card_highlighter_bg =  0x7f080132;
	public static final int ic_info_card_image =  0x7f080133;
	public static final int ic_info_card_image_bg =  0x7f080134;
	public static final int ic_keyboard_arrow_left_black_24dp =  0x7f08013a;
	public static final int ic_keyboard_arrow_right_black_24dp =  0x7f08013b;
	public static final int ic_lookout_logo =  0x7f080141;
	public static final int ic_menu_arrow_down_black_24dp =  0x7f080145;
	public static final int ic_menu_arrow_up_black_24dp =  0x7f080146;
	public static final int ic_more_detail_arrow =  0x7f080149;
	public static final int ic_more_info =  0x7f08014a;
	public static final int ic_mtrl_checked_circle =  0x7f08014b;
	public static final int ic_mtrl_chip_checked_black =  0x7f08014c;
	public static final int ic_mtrl_chip_checked_circle =  0x7f08014d;
	public static final int ic_mtrl_chip_close_circle =  0x7f08014e;
	/**
	 * This entry makes the largest step between neighbours in the class: 0x7f0801a8 - 0x7f08014e =
	 * 0x5a = 90. A new name sorting between ic_mtrl_chip_close_circle and line_divider can take a
	 * number in that span and still keep the order.
	 */
	public static final int line_divider =  0x7f0801a8;
	/**
	 * The nine mtrl_ entries take the unbroken run 0x7f0801c1 to 0x7f0801c9.
	 */
	public static final int mtrl_dialog_background =  0x7f0801c1;
	public static final int mtrl_dropdown_arrow =  0x7f0801c2;
	public static final int mtrl_ic_arrow_drop_down =  0x7f0801c3;
	public static final int mtrl_ic_arrow_drop_up =  0x7f0801c4;
	public static final int mtrl_ic_cancel =  0x7f0801c5;
	public static final int mtrl_ic_error =  0x7f0801c6;
	public static final int mtrl_popupmenu_background =  0x7f0801c7;
	public static final int mtrl_popupmenu_background_dark =  0x7f0801c8;
	public static final int mtrl_tabs_default_indicator =  0x7f0801c9;
	public static final int navigation_empty_icon =  0x7f0801e1;
	public static final int notification_action_background =  0x7f0801e2;
	public static final int notification_bg =  0x7f0801e3;
	public static final int notification_bg_low =  0x7f0801e4;
	public static final int notification_bg_low_normal =  0x7f0801e5;
	public static final int notification_bg_low_pressed =  0x7f0801e6;
	public static final int notification_bg_normal =  0x7f0801e7;
	public static final int notification_bg_normal_pressed =  0x7f0801e8;
	public static final int notification_icon_background =  0x7f0801e9;
	public static final int notification_template_icon_bg =  0x7f0801eb;
	public static final int notification_template_icon_low_bg =  0x7f0801ec;
	public static final int notification_tile_bg =  0x7f0801ed;
	public static final int notify_panel_notification_icon_bg =  0x7f0801ee;
	/**
	 * The three ob_ entries take 0x7f0801f3, 0x7f0801f4 and 0x7f0801f5.
	 */
	public static final int ob_btn_learn_more_normal =  0x7f0801f3;
	public static final int ob_btn_learn_more_pressed =  0x7f0801f4;
	public static final int ob_btn_learn_more_selector =  0x7f0801f5;
	public static final int preference_list_divider_material =  0x7f080210;
	/**
	 * This is a blank final, declared without an initializer, so Java requires the static block to
	 * assign it exactly once. A second assignment, or the removal of that one, fails to compile.
	 * Because it is not a constant variable, it cannot be used as a switch case label or an
	 * annotation element value. Callers read it from this class at run time instead of carrying an
	 * inlined copy.
	 */
	public static final int premium_plus_discount_anchor;
	public static final int sec_warning_title =  0x7f08022c;
	/**
	 * This entry steps up 0x7f08024f - 0x7f08022c = 0x23 = 35 from sec_warning_title, and no entry
	 * between them is declared here.
	 */
	public static final int test_custom_background =  0x7f08024f;
	public static final int toast_bg =  0x7f080254;
	public static final int tool_bar_bg =  0x7f080255;
	public static final int tooltip_frame_dark =  0x7f080256;
	public static final int tooltip_frame_light =  0x7f080257;
	/**
	 * The seven vpi__ entries close the class with the consecutive run 0x7f080269 to 0x7f08026f,
	 * the highest values here. An entry added after them needs a number above 0x7f08026f to keep
	 * the values ascending.
	 */
	public static final int vpi__tab_indicator =  0x7f080269;
	public static final int vpi__tab_selected_focused_holo =  0x7f08026a;
	public static final int vpi__tab_selected_holo =  0x7f08026b;
	public static final int vpi__tab_selected_pressed_holo =  0x7f08026c;
	public static final int vpi__tab_unselected_focused_holo =  0x7f08026d;
	public static final int vpi__tab_unselected_holo =  0x7f08026e;
	public static final int vpi__tab_unselected_pressed_holo =  0x7f08026f;

	// Assigned at class initialization, so it is not a compile-time constant
	static {
		// 0x7f080217 lies between preference_list_divider_material (0x7f080210) and
		// sec_warning_title (0x7f08022c). The value therefore keeps the ascending order even
		// though it is set here and not at its declaration. It is the only field this class does
		// not let javac inline. The first read of it from another class triggers initialization of
		// this class, which runs this block before the value is returned.
		premium_plus_discount_anchor =  0x7f080217;
	}
}
