/*
 * Holds a flat table of named int constants, one per drawable name, which other code reads as
 * plain numbers. There are two kinds of field. Most get a literal at their declaration and so are
 * compile-time constants. The fields at the top are declared blank and get their values in the
 * static initializer at the end. There are no methods: that initializer runs once, when the class
 * is first initialized, and every field is fixed from then on. Values rise as names advance in
 * character order, so a field's neighbours by name are usually its neighbours by value.
 */
package com.peltara.appcoreui.resources;

/**
 * Declared final, so no subclass can add to or shadow the table, and every member is static, so a
 * caller needs no instance. For example, Drawables.ic_close yields 2131230995 once the static
 * initializer has assigned it.
 */
public final class Drawables {
    /**
     * The fields from here through sf_ic_personal_info are blank finals. Java requires each to be
     * assigned exactly once in the static block below, so omitting or repeating an assignment
     * there is a compile error. They are not constant variables, so reads from other classes are
     * not folded in at compile time: each read fetches the field at run time and may trigger
     * initialization of this class.
     */
    public static final int dash_phone_circle_pulse_malware;
    /**
     * Because this is not a constant expression, it cannot be a case label in a switch or an
     * annotation element value. Code that must branch on it compares with if/else instead.
     */
    public static final int dash_phone_circle_pulse_no_threats;
    public static final int dash_phone_circle_pulse_warning;
    /**
     * Assigned 2131230934 below. That is one above dash_phone_circle_scanning_dot_top (2131230933)
     * in the declared group, so the blank and the literal fields share one numbering rather than
     * two separate ranges.
     */
    public static final int dash_sec_advisory_circle;
    public static final int dash_sec_advisory_exclamation;
    public static final int dash_sec_ic_check;
    public static final int dash_sec_ic_exclamation;
    /**
     * dash_sec_malware_circle, dash_sec_no_threats_circle and dash_sec_off_circle get 2131230938,
     * 2131230939 and 2131230940 in turn, matching their name order: malware, no_threats, off.
     */
    public static final int dash_sec_malware_circle;
    public static final int dash_sec_no_threats_circle;
    public static final int dash_sec_off_circle;
    /**
     * Gets 2131230943, and dash_sec_welcome_circle_background, a literal further down, holds
     * 2131230944, so the pair stays adjacent in value. No field in this class holds 2131230941 or
     * 2131230942.
     */
    public static final int dash_sec_welcome_circle;
    public static final int dashboard_welcome_logo;
    public static final int drawer_premium_background;
    /**
     * Set to 2131230995, the number between ic_clear_black_24dp (2131230994) and ic_close_black
     * (2131230996). Giving it a neighbour's number instead would make two names resolve to the
     * same value.
     */
    public static final int ic_close;
    public static final int ic_file_permission;
    /**
     * ic_privacy_guard_block, ic_privacy_guard_encrypt, ic_protection_enabled and
     * ic_protection_required take the run 2131231073 to 2131231076. This fills the jump between
     * ic_privacy_advisior (2131231072) and ic_rd_warning_icon (2131231077) among the literals.
     */
    public static final int ic_privacy_guard_block;
    public static final int ic_privacy_guard_encrypt;
    public static final int ic_protection_enabled;
    public static final int ic_protection_required;
    public static final int menu_logo;
    public static final int ns_ic_wifi;
    /**
     * The nine perm_ic_ fields receive the unbroken run 2131231235 through 2131231243 in the
     * static block. The order runs from body_sensors up to storage, the same as their declaration
     * order here.
     */
    public static final int perm_ic_body_sensors;
    public static final int perm_ic_calendar;
    public static final int perm_ic_camera;
    public static final int perm_ic_contacts;
    public static final int perm_ic_location;
    public static final int perm_ic_microphone;
    public static final int perm_ic_phone;
    public static final int perm_ic_sms;
    public static final int perm_ic_storage;
    public static final int premium_plus_trial_image_bg;
    /**
     * security_default_app and security_default_file take 2131231278 and 2131231279, and the two
     * dots below take 2131231281 and 2131231282. Together they bracket the literal
     * security_event_border at 2131231280, since "border" sorts between "default" and "dot".
     */
    public static final int security_default_app;
    public static final int security_default_file;
    public static final int security_event_dot_malware;
    public static final int security_event_dot_ok;
    /**
     * The last three blank fields take 2131231287 to 2131231289, just before the literal
     * sf_img_turn_on_vpn at 2131231290. They come first because "sf_ic" sorts ahead of "sf_img".
     */
    public static final int sf_ic_download_malware;
    public static final int sf_ic_payment_info;
    public static final int sf_ic_personal_info;
    /**
     * From here on, every field is initialized where it is declared, which makes it a constant
     * variable. The compiler copies the literal into every class that reads it, so changing a
     * number here without recompiling those classes leaves them using the old value. In exchange,
     * these names may appear as switch case labels and in annotation values.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * Suffixes are compared as characters, not as numbers, so _000 (2131230732) comes before _015
     * (2131230733). The values follow that character order.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * _00001 and _00012 take the adjacent values 2131230740 and 2131230741. No suffix between them
     * has a field of its own, so the numbers stay consecutive.
     */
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
    /**
     * The value after this one, 2131230813, belongs to no field here; the next field starts at
     * 2131230814. Code that maps a number back to a name finds nothing in this class for such
     * skipped values.
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * The four fields sharing this prefix take the unbroken run 2131230814 to 2131230817, ordered
     * actionbar, navigation_drawer, registration, splash_screen by name.
     */
    public static final int allstate_actionbar_logo = 2131230814;
    public static final int allstate_navigation_drawer_header_logo = 2131230815;
    public static final int allstate_registration_logo = 2131230816;
    public static final int allstate_splash_screen_logo = 2131230817;
    public static final int already_reported_icon = 2131230818;
    public static final int anonymous_signup_edit_text_bg = 2131230819;
    /**
     * 2131230820, between anonymous_signup_edit_text_bg (2131230819) and this field, is held by no
     * field in this class.
     */
    public static final int att_logo = 2131230821;
    public static final int att_oobe_app_security = 2131230822;
    public static final int att_sn_logo = 2131230823;
    public static final int auth_bottom_sheet_background = 2131230824;
    public static final int auth_bottom_sheet_picker_icon = 2131230825;
    public static final int avd_hide_password = 2131230826;
    public static final int avd_show_password = 2131230827;
    public static final int banner_ic_close = 2131230828;
    public static final int bc_circular_bg = 2131230829;
    public static final int bc_circular_progress = 2131230830;
    public static final int bc_contact_image_in_progress_bg = 2131230831;
    public static final int bc_contact_image_normal_bg = 2131230832;
    public static final int bc_ic_call_logs = 2131230833;
    public static final int bc_ic_cloud_cloud_error = 2131230834;
    public static final int bc_ic_cloud_cloud_paused = 2131230835;
    public static final int bc_ic_cloud_in_progress = 2131230836;
    public static final int bc_ic_cloud_ready_to_backup = 2131230837;
    public static final int bc_ic_cloud_up_to_date = 2131230838;
    public static final int bc_ic_contacts = 2131230839;
    public static final int bc_ic_incoming_call = 2131230840;
    public static final int bc_ic_outgoing_call = 2131230841;
    public static final int bc_ic_photos = 2131230842;
    public static final int bc_img_calls_demo = 2131230843;
    public static final int bc_img_photos_demo = 2131230844;
    /**
     * Holds 2131230846. The number 2131230845, just after bc_img_photos_demo (2131230844), is held
     * by no field in this class.
     */
    public static final int billing_success_image = 2131230846;
    public static final int boostmobile_actionbar_logo = 2131230847;
    public static final int boostmobile_navigation_drawer_header_logo = 2131230848;
    public static final int boostmobile_registration_logo = 2131230849;
    public static final int boostmobile_splash_screen_logo = 2131230850;
    public static final int br_add_services_btn_body = 2131230851;
    public static final int br_add_services_btn_body_normal = 2131230852;
    public static final int br_add_services_btn_body_selector = 2131230853;
    public static final int breach_app_logo_bg = 2131230854;
    public static final int breach_app_logo_square_bg = 2131230855;
    /**
     * btn_body (2131230856) comes first in its group because a name that is a prefix of another
     * sorts ahead of it. _disabled, _normal, _pressed and _selector follow at 2131230857 to
     * 2131230860.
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
    public static final int check_box_breach_monitoring_services = 2131230882;
    public static final int check_box_breach_monitoring_services_add = 2131230883;
    public static final int check_box_breach_monitoring_services_checked = 2131230884;
    public static final int check_box_breach_monitoring_services_unchecked = 2131230885;
    public static final int chevron_next = 2131230886;
    public static final int chevron_right = 2131230887;
    /**
     * Holds 2131230888, and the next field holds 2131230890, so no name in this class maps to
     * 2131230889.
     */
    public static final int com_appboy_card_background = 2131230888;
    public static final int com_braze_content_card_background = 2131230890;
    public static final int com_braze_content_card_icon_pinned = 2131230891;
    public static final int com_braze_content_card_icon_read = 2131230892;
    public static final int com_braze_content_card_icon_unread = 2131230893;
    public static final int com_braze_content_card_scrim = 2131230894;
    public static final int com_braze_content_card_scrim_focused = 2131230895;
    public static final int com_braze_content_cards_rounded_corner_background = 2131230896;
    public static final int com_braze_content_cards_unread_bar_background = 2131230897;
    public static final int com_braze_inappmessage_button_background = 2131230898;
    public static final int com_braze_inappmessage_button_close = 2131230899;
    public static final int com_braze_inappmessage_button_close_focused = 2131230900;
    public static final int com_braze_inappmessage_chevron = 2131230901;
    public static final int com_braze_inappmessage_close_button_selector = 2131230902;
    public static final int com_braze_inappmessage_icon_background = 2131230903;
    public static final int com_braze_inappmessage_modal_background = 2131230904;
    public static final int com_braze_inappmessage_slideup_background = 2131230905;
    public static final int com_braze_push_ic_left_arrow = 2131230906;
    public static final int com_braze_push_ic_right_arrow = 2131230907;
    public static final int combined_shape = 2131230908;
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
    /**
     * The scanning dots at 2131230931 to 2131230933 follow directly after the three blank pulse
     * fields (2131230928 to 2131230930) set in the static block, because "pulse" sorts before
     * "scanning". The jump from 2131230927 on the line above is filled by those blank fields, not
     * left empty.
     */
    public static final int dash_phone_circle_scanning_dot_bottom = 2131230931;
    public static final int dash_phone_circle_scanning_dot_middle = 2131230932;
    public static final int dash_phone_circle_scanning_dot_top = 2131230933;
    /**
     * The jump from 2131230933 on the line above is taken up by the dash_sec_ blank fields at
     * 2131230934 to 2131230940 and 2131230943. Only 2131230941 and 2131230942 stay free.
     */
    public static final int dash_sec_welcome_circle_background = 2131230944;
    public static final int dashboard_globe = 2131230945;
    public static final int dashboard_marketing_image = 2131230946;
    public static final int dashboard_security_ok = 2131230947;
    public static final int dashboard_tile_indicator_status_alert = 2131230948;
    public static final int dashboard_tile_indicator_status_on_ok = 2131230949;
    public static final int dashboard_tile_indicator_status_unlock = 2131230950;
    public static final int dashboard_top_background = 2131230951;
    /**
     * design_banner_background at 2131230953 comes after dashboard_welcome_logo, which the static
     * block assigns 2131230952, because "dashboard_w" sorts before "design".
     */
    public static final int design_banner_background = 2131230953;
    public static final int design_bottom_navigation_item_background = 2131230954;
    public static final int design_fab_background = 2131230955;
    public static final int design_ic_visibility = 2131230956;
    public static final int design_ic_visibility_off = 2131230957;
    public static final int design_password_eye = 2131230958;
    public static final int design_snackbar_background = 2131230959;
    /**
     * 2131230961 belongs to drawer_premium_background in the static block, and 2131230960 is held
     * by no field, which is why this value starts at 2131230962.
     */
    public static final int edit_text_bg = 2131230962;
    public static final int edit_text_bg_disabled = 2131230963;
    public static final int edit_text_bg_enabled = 2131230964;
    public static final int enable_disable_button_text_color = 2131230965;
    public static final int explore_threat_detail_button_background = 2131230966;
    public static final int force_update_app_logo = 2131230967;
    public static final int gg_shield_96x96 = 2131230968;
    public static final int googleg_disabled_color_18 = 2131230969;
    public static final int googleg_standard_color_18 = 2131230970;
    public static final int green_check = 2131230971;
    public static final int grey_add = 2131230972;
    public static final int ic_alertdetail_call = 2131230973;
    public static final int ic_alertdetail_change = 2131230974;
    public static final int ic_alertdetail_creditscore = 2131230975;
    public static final int ic_alertdetail_edit = 2131230976;
    public static final int ic_alertdetail_email = 2131230977;
    public static final int ic_alertdetail_lock = 2131230978;
    public static final int ic_alertdetail_monitor = 2131230979;
    public static final int ic_alertdetail_password = 2131230980;
    public static final int ic_all_protections_enabled = 2131230981;
    public static final int ic_amex = 2131230982;
    public static final int ic_app_security = 2131230983;
    public static final int ic_arrow_down_24dp = 2131230984;
    public static final int ic_back = 2131230985;
    public static final int ic_back_black = 2131230986;
    public static final int ic_bankaccount = 2131230987;
    public static final int ic_banner_arrow_anchor = 2131230988;
    public static final int ic_banner_gift_box = 2131230989;
    public static final int ic_breach_report = 2131230990;
    public static final int ic_calendar_black_24dp = 2131230991;
    public static final int ic_camera_white = 2131230992;
    public static final int ic_cancel_subscription = 2131230993;
    public static final int ic_clear_black_24dp = 2131230994;
    /**
     * 2131230997, between ic_close_black and ic_close_dark, has no name in this class.
     */
    public static final int ic_close_black = 2131230996;
    public static final int ic_close_dark = 2131230998;
    public static final int ic_close_wifi_upsell = 2131230999;
    public static final int ic_credentials = 2131231000;
    public static final int ic_creditcard = 2131231001;
    public static final int ic_creditcard_sm = 2131231002;
    public static final int ic_default_card = 2131231003;
    public static final int ic_delete_account_icon = 2131231004;
    public static final int ic_device_threat = 2131231005;
    public static final int ic_discover = 2131231006;
    public static final int ic_driverslicense = 2131231007;
    public static final int ic_edit_black_24dp = 2131231008;
    public static final int ic_edu_bankaccount = 2131231009;
    public static final int ic_edu_creditcard = 2131231010;
    public static final int ic_edu_ssn = 2131231011;
    public static final int ic_email = 2131231012;
    public static final int ic_enablement_summary_safe_browsing = 2131231013;
    public static final int ic_encryption = 2131231014;
    public static final int ic_facebook = 2131231015;
    /**
     * The step from ic_facebook (2131231015) to this field's 2131231017 is taken by
     * ic_file_permission, which the static block assigns 2131231016.
     */
    public static final int ic_financial_icon = 2131231017;
    public static final int ic_financial_info = 2131231018;
    public static final int ic_forward_banner_icon = 2131231019;
    public static final int ic_generic_alert = 2131231020;
    public static final int ic_identity_threat = 2131231022;
    public static final int ic_idmonitoring = 2131231023;
    public static final int ic_info = 2131231024;
    public static final int ic_info_card_highlighter = 2131231025;
    public static final int ic_info_card_highlighter_bg = 2131231026;
    public static final int ic_info_card_image = 2131231027;
    public static final int ic_info_card_image_bg = 2131231028;
    public static final int ic_instagram = 2131231029;
    public static final int ic_instantmessenger = 2131231030;
    public static final int ic_insurance_policy = 2131231031;
    public static final int ic_ip_basic_information_info = 2131231032;
    public static final int ic_ip_basic_information_lock = 2131231033;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231034;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231035;
    public static final int ic_launcher_foreground = 2131231036;
    public static final int ic_linkedin = 2131231037;
    public static final int ic_locate_device = 2131231038;
    public static final int ic_location = 2131231039;
    public static final int ic_lock_and_wipe = 2131231040;
    public static final int ic_lookout_logo = 2131231041;
    public static final int ic_lost_wallet = 2131231042;
    public static final int ic_mastercard = 2131231043;
    public static final int ic_medicalid = 2131231044;
    public static final int ic_menu_arrow_down_black_24dp = 2131231045;
    public static final int ic_menu_arrow_up_black_24dp = 2131231046;
    public static final int ic_menu_search = 2131231047;
    public static final int ic_more_detail_arrow = 2131231049;
    public static final int ic_more_info = 2131231050;
    public static final int ic_mtrl_checked_circle = 2131231051;
    public static final int ic_mtrl_chip_checked_black = 2131231052;
    public static final int ic_mtrl_chip_checked_circle = 2131231053;
    public static final int ic_mtrl_chip_close_circle = 2131231054;
    public static final int ic_multiple_alerts = 2131231055;
    public static final int ic_network_threat = 2131231056;
    public static final int ic_next_page_arrow = 2131231057;
    public static final int ic_notification_permission = 2131231058;
    public static final int ic_notify = 2131231059;
    public static final int ic_onboarding_background = 2131231060;
    public static final int ic_passport = 2131231061;
    public static final int ic_personalinfo = 2131231063;
    public static final int ic_pg_upsell = 2131231064;
    public static final int ic_phonenumber = 2131231065;
    public static final int ic_pii_categories_driverslicense = 2131231066;
    public static final int ic_pii_categories_email = 2131231067;
    public static final int ic_pii_categories_medicalid = 2131231068;
    public static final int ic_pii_categories_passport = 2131231069;
    public static final int ic_pii_categories_phonenumber = 2131231070;
    public static final int ic_previous_page_arrow = 2131231071;
    public static final int ic_privacy_advisior = 2131231072;
    /**
     * The four blank fields ic_privacy_guard_block through ic_protection_required fill 2131231073
     * to 2131231076, which explains the jump from ic_privacy_advisior at 2131231072 to this
     * field's 2131231077.
     */
    public static final int ic_rd_warning_icon = 2131231077;
    public static final int ic_remove = 2131231078;
    public static final int ic_reputation_alert = 2131231079;
    public static final int ic_restoration_services = 2131231080;
    public static final int ic_restoration_services_icon = 2131231081;
    public static final int ic_safe_browsing = 2131231082;
    /**
     * ic_safe_browsing holds 2131231082 and this field holds 2131231084, and likewise 2131231086
     * falls between ic_safecloud and ic_scream. Neither skipped number belongs to any field here.
     */
    public static final int ic_safe_wifi = 2131231084;
    public static final int ic_safecloud = 2131231085;
    public static final int ic_scream = 2131231087;
    public static final int ic_select = 2131231088;
    public static final int ic_service_unavailable_error = 2131231089;
    public static final int ic_serviceinterupted = 2131231090;
    public static final int ic_smallemail = 2131231091;
    public static final int ic_socialmedia_account = 2131231092;
    public static final int ic_socialmedia_monitoring = 2131231093;
    public static final int ic_socialnetworks = 2131231094;
    public static final int ic_ssn_address = 2131231095;
    public static final int ic_ssn_dob = 2131231096;
    public static final int ic_ssn_name = 2131231097;
    public static final int ic_ssn_phone = 2131231098;
    public static final int ic_ssn_records = 2131231099;
    /**
     * ic_ssn_records (2131231099) sorts before ic_ssncard (2131231100) because the underscore is
     * character 95 and "c" is 99, so "ic_ssn_" precedes "ic_ssnc".
     */
    public static final int ic_ssncard = 2131231100;
    public static final int ic_ssncard_sm = 2131231101;
    public static final int ic_star_bestvalue = 2131231102;
    public static final int ic_stat_notify_default_small = 2131231103;
    public static final int ic_theft_alert = 2131231104;
    public static final int ic_timelyalerts = 2131231105;
    public static final int ic_toast = 2131231106;
    public static final int ic_toast_icon = 2131231107;
    public static final int ic_turn_on_vpn = 2131231108;
    public static final int ic_twitter = 2131231109;
    public static final int ic_umbrella_icon = 2131231110;
    public static final int ic_upsell_breachreport = 2131231111;
    public static final int ic_upsell_idmonitoring = 2131231112;
    public static final int ic_upsell_insurance = 2131231113;
    public static final int ic_upsell_restoration = 2131231114;
    public static final int ic_upsell_safe_wifi = 2131231115;
    public static final int ic_upsell_safebrowsing = 2131231116;
    public static final int ic_upsell_theftalerts = 2131231117;
    public static final int ic_visa = 2131231118;
    public static final int ic_warning = 2131231119;
    /**
     * 2131231120, between ic_warning and ic_wifi_upsell, has no field.
     */
    public static final int ic_wifi_upsell = 2131231121;
    public static final int id_scan_banner = 2131231122;
    public static final int id_scan_encryption = 2131231123;
    public static final int id_scan_green_transparent_lock = 2131231124;
    public static final int id_scan_idpro_icon = 2131231125;
    public static final int id_scan_lock = 2131231126;
    public static final int id_scan_monitor = 2131231127;
    public static final int id_scan_progress_bar = 2131231128;
    public static final int id_scan_safe_result_email = 2131231129;
    public static final int id_scan_safe_storage = 2131231130;
    public static final int im_bottom_alert = 2131231131;
    public static final int im_middle_alert = 2131231132;
    public static final int im_single_alert = 2131231133;
    public static final int im_top_alert = 2131231134;
    public static final int image_background = 2131231135;
    public static final int img_br_upsell = 2131231136;
    public static final int img_insurance_upsell = 2131231137;
    public static final int img_lookout_logo = 2131231138;
    public static final int indicator_bg = 2131231139;
    public static final int ip_added_entry_bg = 2131231140;
    public static final int ip_breach_hacked_date = 2131231141;
    public static final int ip_breaches_rect_rounded_corners_topless = 2131231142;
    public static final int ip_breaches_rounded_corners_bg = 2131231143;
    public static final int line_divider = 2131231144;
    public static final int lock = 2131231145;
    public static final int lock_ic_email = 2131231146;
    public static final int lock_ic_exclamation = 2131231147;
    public static final int lock_ic_lookout = 2131231148;
    public static final int lock_ic_phone = 2131231149;
    public static final int lock_ic_user = 2131231150;
    public static final int lookout_logo = 2131231151;
    public static final int mal_ic_adware = 2131231152;
    public static final int mal_ic_app_dropper = 2131231153;
    public static final int mal_ic_bot = 2131231154;
    public static final int mal_ic_chargeware = 2131231155;
    public static final int mal_ic_click_fraud = 2131231156;
    public static final int mal_ic_exploit = 2131231157;
    /**
     * 2131231158, between mal_ic_exploit and mal_ic_riskware, is not held by any name here.
     */
    public static final int mal_ic_riskware = 2131231159;
    public static final int mal_ic_root_access = 2131231160;
    public static final int mal_ic_root_enabler = 2131231161;
    public static final int mal_ic_spam = 2131231162;
    public static final int mal_ic_spyware = 2131231163;
    public static final int mal_ic_surveillanceware = 2131231164;
    public static final int mal_ic_toll_fraud = 2131231165;
    public static final int mal_ic_trojan = 2131231166;
    public static final int mal_ic_vunerability = 2131231167;
    /**
     * Holds 2131231169, one above menu_logo (2131231168, set in the static block), which in turn
     * follows mal_ic_vunerability at 2131231167. The order is "mal" < "men" < "mtrl".
     */
    public static final int mtrl_dialog_background = 2131231169;
    public static final int mtrl_dropdown_arrow = 2131231170;
    public static final int mtrl_ic_arrow_drop_down = 2131231171;
    public static final int mtrl_ic_arrow_drop_up = 2131231172;
    public static final int mtrl_ic_cancel = 2131231173;
    public static final int mtrl_ic_error = 2131231174;
    public static final int mtrl_popupmenu_background = 2131231175;
    public static final int mtrl_popupmenu_background_dark = 2131231176;
    public static final int mtrl_tabs_default_indicator = 2131231177;
    /**
     * The values 2131231178 to 2131231185, eight numbers between mtrl_tabs_default_indicator and
     * this field, belong to no field in this class.
     */
    public static final int nav_ic_backup_normal = 2131231186;
    public static final int nav_ic_backup_selected = 2131231187;
    public static final int nav_ic_home_normal = 2131231188;
    public static final int nav_ic_home_selected = 2131231189;
    public static final int nav_ic_identity_selected = 2131231190;
    public static final int nav_ic_idpro_normal = 2131231191;
    public static final int nav_ic_idpro_selected = 2131231192;
    public static final int nav_ic_insurance_normal_pplus_discount = 2131231193;
    public static final int nav_ic_live_agent_normal_pplus_discount = 2131231194;
    public static final int nav_ic_security_normal = 2131231195;
    public static final int nav_ic_security_normal_pplus_discount = 2131231196;
    public static final int nav_ic_security_selected = 2131231197;
    public static final int nav_ic_ta_normal = 2131231198;
    public static final int nav_ic_ta_selected = 2131231199;
    public static final int nav_item_error_indicator = 2131231200;
    public static final int navigation_empty_icon = 2131231201;
    public static final int notification_action_background = 2131231202;
    public static final int notification_bg = 2131231203;
    public static final int notification_bg_low = 2131231204;
    public static final int notification_bg_low_normal = 2131231205;
    public static final int notification_bg_low_pressed = 2131231206;
    public static final int notification_bg_normal = 2131231207;
    public static final int notification_bg_normal_pressed = 2131231208;
    public static final int notification_icon_background = 2131231209;
    public static final int notification_permission_update = 2131231210;
    public static final int notification_template_icon_bg = 2131231211;
    public static final int notification_template_icon_low_bg = 2131231212;
    public static final int notification_tile_bg = 2131231213;
    public static final int notify_panel_notification_icon_bg = 2131231214;
    public static final int ns_ic_multiple_alerts = 2131231215;
    /**
     * Holds 2131231217, after ns_ic_multiple_alerts (2131231215) and the blank ns_ic_wifi
     * (2131231216). The order "ns_ic_m" < "ns_ic_w" < "ns_img" keeps values and names in step.
     */
    public static final int ns_img_upsell = 2131231217;
    public static final int ns_img_wifi_status = 2131231218;
    public static final int ob_btn_learn_more_normal = 2131231219;
    public static final int ob_btn_learn_more_pressed = 2131231220;
    public static final int ob_btn_learn_more_selector = 2131231221;
    public static final int ob_ic_access_files = 2131231222;
    public static final int ob_ic_access_phone = 2131231223;
    public static final int ob_ic_automatic_scan = 2131231224;
    public static final int ob_ic_breach_report = 2131231225;
    public static final int ob_img_lookout_text = 2131231226;
    public static final int ob_img_onboarding_logo = 2131231227;
    public static final int ob_locate_circle = 2131231228;
    public static final int ob_protect_checkmark_bg = 2131231229;
    public static final int ob_protect_circle = 2131231230;
    public static final int option_menu = 2131231231;
    public static final int over_text_white_gradient = 2131231232;
    /**
     * The jump from over_text_white_gradient (2131231232) to 2131231245 contains the nine perm_ic_
     * values assigned in the static block. The three numbers 2131231233, 2131231234 and 2131231244
     * have no field.
     */
    public static final int pii_remove_button_color = 2131231245;
    public static final int plus_discount_image_bg = 2131231246;
    public static final int plus_discount_image_fg = 2131231247;
    public static final int preference_list_divider_material = 2131231248;
    public static final int premium_blue_dot = 2131231249;
    public static final int premium_gray_dot = 2131231250;
    public static final int premium_info_backup = 2131231251;
    public static final int premium_info_idpro = 2131231252;
    public static final int premium_info_sec = 2131231253;
    public static final int premium_info_theft = 2131231254;
    public static final int premium_plus_discount_anchor = 2131231255;
    /**
     * premium_plus_trial_image_bg, set in the static block to 2131231256, sits between
     * premium_plus_discount_anchor (2131231255) and this field's 2131231257.
     */
    public static final int premium_three_tier_blue_dot = 2131231257;
    public static final int privacy_img_upsell = 2131231258;
    public static final int protection_background_button = 2131231259;
    public static final int protections_count_background = 2131231260;
    public static final int protections_enabled_icon_background = 2131231261;
    public static final int rd_intro_img = 2131231262;
    public static final int reg_img_skip_warning = 2131231263;
    public static final int reg_secure_page = 2131231264;
    public static final int root_img_status = 2131231265;
    public static final int round_rect_shape = 2131231266;
    public static final int safe_browsing_download_security_extension = 2131231267;
    public static final int sb_completed_img = 2131231269;
    public static final int sb_issue_details_proceed_anyway = 2131231270;
    public static final int sb_issue_url_blocked = 2131231271;
    public static final int sb_issue_url_blocked_dot = 2131231272;
    public static final int sb_locked_url_icon = 2131231273;
    public static final int sb_no_issue_globe_grey = 2131231274;
    public static final int scanning_progress = 2131231275;
    public static final int sec_warning_title = 2131231276;
    public static final int sec_warning_title_light = 2131231277;
    public static final int security_event_border = 2131231280;
    /**
     * The step from security_event_border (2131231280) to 2131231283 holds the two blank
     * security_event_dot_ fields at 2131231281 and 2131231282.
     */
    public static final int security_event_malware_title_bg = 2131231283;
    public static final int security_event_title_bg = 2131231284;
    public static final int security_warning_info_title = 2131231285;
    public static final int sf_img_turn_on_vpn = 2131231290;
    public static final int sf_img_upsell = 2131231291;
    /**
     * 2131231292, between sf_img_upsell and ssn_edit_text_bg, is held by no field.
     */
    public static final int ssn_edit_text_bg = 2131231293;
    public static final int ssn_edit_text_bg_focused = 2131231294;
    public static final int ssn_edit_text_bg_unfocused = 2131231295;
    public static final int ta_ic_3passcodes_perm = 2131231296;
    public static final int ta_ic_3passcodes_prem = 2131231297;
    public static final int ta_ic_airplane_perm = 2131231298;
    public static final int ta_ic_airplane_upsell = 2131231299;
    public static final int ta_ic_device_admin_perm = 2131231300;
    public static final int ta_ic_device_admin_upsell = 2131231301;
    public static final int ta_ic_on_off_perm = 2131231302;
    public static final int ta_ic_power_off_upsell = 2131231303;
    public static final int ta_ic_sample_location = 2131231304;
    public static final int ta_ic_sample_no_map = 2131231305;
    public static final int ta_ic_sample_no_photo = 2131231306;
    public static final int ta_ic_sample_photo = 2131231307;
    public static final int ta_ic_sim_perm = 2131231308;
    public static final int ta_ic_sim_prem = 2131231309;
    /**
     * 2131231310, after ta_ic_sim_prem (2131231309), has no field. This value resumes the sequence
     * at 2131231311.
     */
    public static final int test_custom_background = 2131231311;
    public static final int thin_border = 2131231312;
    public static final int thin_green_border = 2131231313;
    public static final int threat_detail_cardview_background = 2131231314;
    public static final int tmo_branding_logo = 2131231315;
    public static final int toast_bg = 2131231316;
    public static final int tool_bar_bg = 2131231317;
    public static final int tooltip_frame_dark = 2131231318;
    public static final int tooltip_frame_light = 2131231319;
    public static final int tp_ic_locate_normal = 2131231320;
    public static final int tp_ic_locate_selected = 2131231321;
    public static final int tp_ic_lock_normal = 2131231322;
    public static final int tp_ic_lock_selected = 2131231323;
    public static final int tp_ic_scream_normal = 2131231324;
    public static final int tp_ic_scream_selected = 2131231325;
    public static final int tp_lock_hero_image = 2131231326;
    public static final int tp_map_marker = 2131231327;
    public static final int tp_no_map_hero_image = 2131231328;
    public static final int tp_scream_fade_background = 2131231329;
    public static final int tp_scream_hero_image = 2131231330;
    public static final int tp_scream_phone = 2131231331;
    public static final int tp_scream_phone_background = 2131231332;
    public static final int tp_scream_ripple = 2131231333;
    public static final int tp_scream_ripple_overlay = 2131231334;
    public static final int tp_ta_dialer = 2131231335;
    public static final int tp_unable_locate_hero_image = 2131231336;
    /**
     * The doubled underscore is part of each vpi__ name, so callers must spell it exactly. It also
     * sorts ahead of "welcome" below, consistent with the rising values 2131231337 to 2131231343.
     */
    public static final int vpi__tab_indicator = 2131231337;
    public static final int vpi__tab_selected_focused_holo = 2131231338;
    public static final int vpi__tab_selected_holo = 2131231339;
    public static final int vpi__tab_selected_pressed_holo = 2131231340;
    public static final int vpi__tab_unselected_focused_holo = 2131231341;
    public static final int vpi__tab_unselected_holo = 2131231342;
    public static final int vpi__tab_unselected_pressed_holo = 2131231343;
    /**
     * 2131231344 has no field. This one holds 2131231345.
     */
    public static final int welcome_globe = 2131231345;
    /**
     * The largest value in the class, 2131231351. The five numbers from 2131231346 to 2131231350
     * are held by no field.
     */
    public static final int wifi_upsell_top_corner_bg = 2131231351;

    static {
        // This block runs once, during initialization of this class, and is the only place the
        // blank finals above receive values. Any other class reading one of them waits for this
        // block to finish. The order of the statements has no effect on the results, because none
        // of them reads another field.
        dash_phone_circle_pulse_malware = 2131230928;
        dash_phone_circle_pulse_no_threats = 2131230929;
        dash_phone_circle_pulse_warning = 2131230930;
        dash_sec_advisory_circle = 2131230934;
        dash_sec_advisory_exclamation = 2131230935;
        dash_sec_ic_check = 2131230936;
        dash_sec_ic_exclamation = 2131230937;
        dash_sec_malware_circle = 2131230938;
        dash_sec_no_threats_circle = 2131230939;
        dash_sec_off_circle = 2131230940;
        dash_sec_welcome_circle = 2131230943;
        dashboard_welcome_logo = 2131230952;
        drawer_premium_background = 2131230961;
        ic_close = 2131230995;
        ic_file_permission = 2131231016;
        // The four values 2131231073 to 2131231076 are consecutive because their names sort next
        // to one another and no literal field falls between them.
        ic_privacy_guard_block = 2131231073;
        ic_privacy_guard_encrypt = 2131231074;
        ic_protection_enabled = 2131231075;
        ic_protection_required = 2131231076;
        menu_logo = 2131231168;
        ns_ic_wifi = 2131231216;
        // These nine assignments form the unbroken run 2131231235 to 2131231243. Inserting a new
        // name into the run would need a number none of them already holds, to keep every value
        // distinct.
        perm_ic_body_sensors = 2131231235;
        perm_ic_calendar = 2131231236;
        perm_ic_camera = 2131231237;
        perm_ic_contacts = 2131231238;
        perm_ic_location = 2131231239;
        perm_ic_microphone = 2131231240;
        perm_ic_phone = 2131231241;
        perm_ic_sms = 2131231242;
        perm_ic_storage = 2131231243;
        // 2131231256 is one above premium_plus_discount_anchor's 2131231255 in the declared list,
        // which keeps the name order and the value order of the two groups in agreement.
        premium_plus_trial_image_bg = 2131231256;
        security_default_app = 2131231278;
        security_default_file = 2131231279;
        security_event_dot_malware = 2131231281;
        security_event_dot_ok = 2131231282;
        sf_ic_download_malware = 2131231287;
        sf_ic_payment_info = 2131231288;
        // The last assignment gives sf_ic_personal_info 2131231289, one below sf_img_turn_on_vpn
        // in the declared list. After this line every field in the class holds its final value.
        sf_ic_personal_info = 2131231289;
    }
}
