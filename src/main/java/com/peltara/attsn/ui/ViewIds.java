/*
 * A single holder of named int constants, with no methods and no state that changes after loading.
 * Most fields get their value in the declaration, which makes them compile-time constants: the
 * Java compiler copies the number into every class that reads them. Sixteen fields are blank
 * finals whose values are set in the static initializer at the end, so other classes read those
 * through the field at run time. Reading one of those sixteen first triggers initialization of
 * this class, while reading an inline constant does not.
 */
package com.peltara.attsn.ui;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so the compiler supplies
 * a public no-argument one and instances can still be created, though every member is static.
 * Callers are expected to refer to the fields through the class name.
 */
public final class ViewIds {
    /**
     * The literal in this declaration makes the field a constant variable, so ViewIds.BOTTOM_END
     * in another class compiles to 2131361793 itself. If the number here changes, a class that was
     * compiled earlier keeps using the old value until it is recompiled. The same holds for every
     * field below that has an initializer.
     */
    public static final int BOTTOM_END = 2131361793;
    public static final int BOTTOM_START = 2131361794;
    public static final int TOP_END = 2131361800;
    public static final int TOP_START = 2131361801;
    /**
     * Names with lowercase letters and underscores sit after the four uppercase ones because the
     * fields follow a character-by-character sort in which uppercase letters come first. The order
     * of declarations has no effect on behaviour; it only affects where a maintainer should insert
     * a new field to keep the listing consistent.
     */
    public static final int about_ccpa = 2131361802;
    public static final int about_legal = 2131361803;
    public static final int about_luci_version = 2131361804;
    public static final int about_luci_version_container = 2131361805;
    public static final int about_ota = 2131361806;
    public static final int about_ota_container = 2131361807;
    public static final int about_privacy_policy = 2131361808;
    public static final int about_report_issue = 2131361809;
    public static final int about_safe_wifi = 2131361810;
    public static final int about_safe_wifi_label = 2131361811;
    public static final int about_safe_wifi_version = 2131361812;
    public static final int about_terms_of_service = 2131361813;
    public static final int about_version = 2131361814;
    public static final int about_version_container = 2131361815;
    /**
     * The numbered custom-action fields follow string order, not numeric order, and their values
     * follow the same order. For example, accessibility_custom_action_1 is 2131361818,
     * accessibility_custom_action_10 is 2131361819 and accessibility_custom_action_2 is
     * 2131361829. Code that computes accessibility_custom_action_0 + n therefore does not reach
     * action n: for n = 2 it gives 2131361819, which is the value of action 10.
     */
    public static final int accessibility_action_clickable_span = 2131361816;
    public static final int accessibility_custom_action_0 = 2131361817;
    public static final int accessibility_custom_action_1 = 2131361818;
    public static final int accessibility_custom_action_10 = 2131361819;
    public static final int accessibility_custom_action_11 = 2131361820;
    public static final int accessibility_custom_action_12 = 2131361821;
    public static final int accessibility_custom_action_13 = 2131361822;
    public static final int accessibility_custom_action_14 = 2131361823;
    public static final int accessibility_custom_action_15 = 2131361824;
    public static final int accessibility_custom_action_16 = 2131361825;
    public static final int accessibility_custom_action_17 = 2131361826;
    public static final int accessibility_custom_action_18 = 2131361827;
    public static final int accessibility_custom_action_19 = 2131361828;
    public static final int accessibility_custom_action_2 = 2131361829;
    public static final int accessibility_custom_action_20 = 2131361830;
    public static final int accessibility_custom_action_21 = 2131361831;
    public static final int accessibility_custom_action_22 = 2131361832;
    public static final int accessibility_custom_action_23 = 2131361833;
    public static final int accessibility_custom_action_24 = 2131361834;
    public static final int accessibility_custom_action_25 = 2131361835;
    public static final int accessibility_custom_action_26 = 2131361836;
    public static final int accessibility_custom_action_27 = 2131361837;
    public static final int accessibility_custom_action_28 = 2131361838;
    public static final int accessibility_custom_action_29 = 2131361839;
    public static final int accessibility_custom_action_3 = 2131361840;
    public static final int accessibility_custom_action_30 = 2131361841;
    public static final int accessibility_custom_action_31 = 2131361842;
    public static final int accessibility_custom_action_4 = 2131361843;
    public static final int accessibility_custom_action_5 = 2131361844;
    public static final int accessibility_custom_action_6 = 2131361845;
    public static final int accessibility_custom_action_7 = 2131361846;
    public static final int accessibility_custom_action_8 = 2131361847;
    public static final int accessibility_custom_action_9 = 2131361848;
    /**
     * The account_ fields form one block of consecutive names, but a field cannot be found from a
     * nearby one by arithmetic. Each lookup should name its own constant.
     */
    public static final int account_change_password = 2131361849;
    public static final int account_delete_setting_web_view = 2131361850;
    public static final int account_email = 2131361851;
    public static final int account_id = 2131361852;
    public static final int account_id_layout = 2131361853;
    public static final int account_info_divider = 2131361854;
    public static final int account_information = 2131361855;
    public static final int account_modify = 2131361856;
    public static final int account_payment_history = 2131361857;
    public static final int account_payment_history_divider = 2131361858;
    public static final int account_payment_history_empty = 2131361859;
    public static final int account_payment_history_progress = 2131361860;
    public static final int account_payment_type = 2131361861;
    public static final int account_payment_type_divider = 2131361862;
    public static final int account_payment_type_title = 2131361863;
    /**
     * This field holds 2131361865, while the field above holds 2131361863. Nothing in this class
     * needs the numbers to form an unbroken run, so a value can be skipped in the listing without
     * any effect on the code here.
     */
    public static final int account_swipe_container = 2131361865;
    public static final int account_toolbar = 2131361866;
    public static final int account_type = 2131361867;
    public static final int action0 = 2131361868;
    public static final int action_bar = 2131361869;
    public static final int action_bar_activity_content = 2131361870;
    public static final int action_bar_container = 2131361871;
    public static final int action_bar_extension = 2131361872;
    public static final int action_bar_root = 2131361873;
    public static final int action_bar_spinner = 2131361874;
    public static final int action_bar_subtitle = 2131361875;
    public static final int action_bar_title = 2131361876;
    public static final int action_container = 2131361877;
    public static final int action_context_bar = 2131361878;
    public static final int action_divider = 2131361879;
    public static final int action_image = 2131361880;
    public static final int action_menu_divider = 2131361881;
    public static final int action_menu_presenter = 2131361882;
    public static final int action_mode_bar = 2131361883;
    public static final int action_mode_bar_stub = 2131361884;
    public static final int action_mode_close_button = 2131361885;
    public static final int action_text = 2131361886;
    public static final int actions = 2131361887;
    public static final int activity_chooser_view_content = 2131361888;
    public static final int add = 2131361889;
    public static final int add_new_service_vendor_checkbox = 2131361890;
    public static final int add_new_service_vendor_divider = 2131361891;
    public static final int add_new_service_vendor_logo = 2131361892;
    public static final int add_new_service_vendor_name = 2131361893;
    public static final int address_exposed = 2131361894;
    public static final int adjust_height = 2131361895;
    public static final int adjust_width = 2131361896;
    public static final int advance_info_container = 2131361897;
    public static final int alertTitle = 2131361898;
    public static final int alert_toolbar = 2131361899;
    public static final int alert_type_icon = 2131361900;
    public static final int alerts = 2131361901;
    public static final int already_account = 2131361903;
    public static final int anonymous_registration_progress_bar = 2131361905;
    public static final int app_name = 2131361906;
    public static final int app_version = 2131361907;
    public static final int appboy_content_cards_swipe_container = 2131361908;
    public static final int appboy_feed_swipe_container = 2131361909;
    public static final int arrow = 2131361910;
    public static final int async = 2131361911;
    public static final int auth_container = 2131361912;
    public static final int auth_fragment_container = 2131361913;
    /**
     * A blank final: it has no initializer, and the static block gives it 2131361914. A read from
     * another class goes through the field at run time instead of being inlined. For the same
     * reason the field cannot be a case label, so "case ViewIds.auth_header:" does not compile,
     * while "case ViewIds.auth_layout:" does. It also cannot be used as an annotation value.
     */
    public static final int auth_header;
    public static final int auth_layout = 2131361915;
    /**
     * A blank final that receives 2131361916 in the static block. That value lies between
     * auth_layout (2131361915) and auto (2131361917), so it keeps the ascending run of the
     * surrounding fields, even though it is written at the end of the class.
     */
    public static final int auth_title;
    public static final int auto = 2131361917;
    /**
     * A blank final, set to 2131361918 in the static block, one above auto's 2131361917. Because
     * it is not a constant variable, Java switch statements must compare it with if and else
     * instead of case labels.
     */
    public static final int auto_verify_dialog_auto_verify;
    public static final int auto_verify_dialog_description = 2131361919;
    public static final int auto_verify_dialog_title = 2131361920;
    /**
     * A blank final that pairs with auto_verify_dialog_auto_verify above. The static block gives
     * it 2131361921, directly below backup_action_bar_extension (2131361922). It is read at run
     * time in the same way as the other blank finals.
     */
    public static final int auto_verify_dialog_verify_manually;
    public static final int backup_action_bar_extension = 2131361922;
    public static final int backup_call_number = 2131361923;
    public static final int backup_call_time = 2131361924;
    public static final int backup_call_type = 2131361925;
    public static final int backup_connected_to_wifi = 2131361926;
    public static final int backup_connected_to_wifi_container = 2131361927;
    public static final int backup_contact_image = 2131361928;
    public static final int backup_contact_image_fallback = 2131361929;
    public static final int backup_contact_in_progress = 2131361930;
    public static final int backup_contact_name = 2131361931;
    public static final int backup_contacts_list = 2131361932;
    public static final int backup_download_data_link = 2131361933;
    public static final int backup_empty_view = 2131361934;
    public static final int backup_items_total_number = 2131361935;
    public static final int backup_learn_more_premium = 2131361936;
    public static final int backup_line_1_text = 2131361937;
    public static final int backup_line_2_text = 2131361938;
    public static final int backup_now = 2131361939;
    public static final int backup_pager = 2131361940;
    public static final int backup_photo = 2131361941;
    public static final int backup_photo_progress = 2131361942;
    public static final int backup_premium_upsell_container = 2131361943;
    public static final int backup_premium_upsell_image = 2131361944;
    public static final int backup_premium_upsell_text = 2131361945;
    public static final int backup_premium_upsell_title = 2131361946;
    public static final int backup_progress_bar = 2131361947;
    public static final int backup_progress_container = 2131361948;
    public static final int backup_progress_icon = 2131361949;
    public static final int banner_anchor = 2131361950;
    public static final int banner_anchor_container = 2131361951;
    public static final int banner_anonymous_sign_in = 2131361952;
    public static final int banner_anonymous_sign_up = 2131361953;
    public static final int banner_close = 2131361954;
    public static final int banner_text = 2131361955;
    public static final int barrier = 2131361956;
    /**
     * A blank final set to 2131361957 in the static block, between barrier (2131361956) and
     * beginGuideline (2131361958). Reading it from another class forces this class to finish
     * static initialization first, so the reader never sees the default 0.
     */
    public static final int basic_activity_frame;
    /**
     * beginGuideline and beginGuideline1 are separate fields with separate values (2131361958 and
     * 2131361959). Matching against one never matches the other.
     */
    public static final int beginGuideline = 2131361958;
    public static final int beginGuideline1 = 2131361959;
    public static final int benifits_text = 2131361961;
    public static final int billing_activity_toolbar = 2131361962;
    public static final int billing_page_text = 2131361963;
    public static final int billing_progress = 2131361964;
    public static final int blocking = 2131361965;
    public static final int blp_btn_container = 2131361966;
    public static final int blp_cancel_button = 2131361967;
    public static final int blp_dialog_container = 2131361968;
    public static final int blp_dialog_frame = 2131361969;
    public static final int blp_dialog_text = 2131361970;
    public static final int blp_dialog_title = 2131361971;
    public static final int blp_header = 2131361972;
    public static final int blp_header_layout = 2131361973;
    public static final int blp_ok_button = 2131361974;
    public static final int blp_premium_text = 2131361975;
    public static final int bottom = 2131361976;
    public static final int bottom_divider = 2131361977;
    public static final int br_learn_more_about_premium = 2131361978;
    public static final int br_services_page_content = 2131361979;
    public static final int branding = 2131361980;
    public static final int branding_image = 2131361981;
    public static final int branding_in_partnership_with = 2131361982;
    public static final int branding_label = 2131361983;
    public static final int branding_layout = 2131361984;
    public static final int branding_partnership_view = 2131361985;
    /**
     * The fields with the braze_ prefix and the unprefixed fields further down that share their
     * suffix are distinct constants with different values. For example,
     * braze_discount_percent_text is 2131361989 and discount_percent_text is 2131362286, so code
     * that checks one does not react to the other.
     */
    public static final int braze_discount_content_wrapper = 2131361986;
    public static final int braze_discount_images_container = 2131361987;
    public static final int braze_discount_percent_container = 2131361988;
    public static final int braze_discount_percent_text = 2131361989;
    public static final int braze_identity_protection_insurance = 2131361990;
    public static final int braze_identity_protection_text = 2131361991;
    public static final int braze_legal_text = 2131361992;
    public static final int braze_not_now_button = 2131361993;
    public static final int braze_off_text = 2131361994;
    public static final int braze_plus_discount_image_bg = 2131361995;
    public static final int braze_plus_discount_image_fg = 2131361996;
    public static final int braze_premium_benefits = 2131361997;
    public static final int braze_pricing_info = 2131361998;
    public static final int braze_pricing_summary = 2131361999;
    public static final int braze_protect_identity_text = 2131362000;
    public static final int braze_special_limited_text = 2131362001;
    public static final int braze_upgrade_now_button = 2131362002;
    public static final int breach_event_scan_app_image = 2131362003;
    public static final int breach_event_scan_app_text = 2131362004;
    public static final int breach_event_scan_more = 2131362005;
    public static final int breach_item_view_description = 2131362006;
    public static final int breach_item_view_last_update = 2131362007;
    public static final int breach_item_view_vendor_logo = 2131362008;
    public static final int breach_item_view_vendor_logo_blur_background = 2131362009;
    public static final int breach_item_view_vendor_logo_header = 2131362010;
    public static final int breach_item_view_vendor_name = 2131362011;
    public static final int breach_report_details_toolbar = 2131362012;
    public static final int breached_service = 2131362013;
    public static final int breaches_view = 2131362014;
    public static final int browser_actions_header_text = 2131362015;
    public static final int browser_actions_menu_item_icon = 2131362016;
    public static final int browser_actions_menu_item_text = 2131362017;
    public static final int browser_actions_menu_items = 2131362018;
    public static final int browser_actions_menu_view = 2131362019;
    public static final int bt_amount_label = 2131362020;
    public static final int btn_close = 2131362021;
    public static final int btn_set_up_premium_feature = 2131362022;
    public static final int btn_turn_on = 2131362023;
    public static final int button = 2131362024;
    public static final int buttonLayout = 2131362025;
    public static final int buttonPanel = 2131362026;
    public static final int buttonSubText = 2131362027;
    public static final int buttonText = 2131362028;
    public static final int button_margin_replacement = 2131362029;
    public static final int campaign_partner_welcome_dialog_frame = 2131362030;
    public static final int cancel = 2131362031;
    public static final int cancel_action = 2131362032;
    public static final int cancel_button = 2131362033;
    public static final int cancel_premium = 2131362034;
    public static final int cancel_subscription_account_desc = 2131362035;
    public static final int cancel_subscription_account_icon = 2131362036;
    public static final int cancel_subscription_account_icon_layout = 2131362037;
    public static final int cancel_subscription_account_title = 2131362038;
    public static final int catch_thieves_text = 2131362039;
    public static final int center = 2131362040;
    public static final int checkbox = 2131362044;
    public static final int checked = 2131362045;
    public static final int checkout_breach_report = 2131362046;
    public static final int chip = 2131362047;
    public static final int chip_group = 2131362048;
    public static final int chronometer = 2131362049;
    public static final int clear_text = 2131362050;
    public static final int closeImageView = 2131362053;
    public static final int cloud_scan_enabled = 2131362054;
    public static final int cloud_scan_text = 2131362055;
    public static final int collapsing_toolbar_layout = 2131362057;
    /**
     * The com_appboy_ fields and the com_braze_ fields are two separate groups with different
     * values. A field from one group never stands in for a field from the other.
     */
    public static final int com_appboy_banner_image_card_imageview_stub = 2131362058;
    public static final int com_appboy_captioned_image_card_domain = 2131362059;
    public static final int com_appboy_captioned_image_card_image = 2131362060;
    public static final int com_appboy_captioned_image_card_imageview_stub = 2131362061;
    public static final int com_appboy_captioned_image_card_title_container = 2131362062;
    public static final int com_appboy_captioned_image_description = 2131362063;
    public static final int com_appboy_captioned_image_title = 2131362064;
    public static final int com_appboy_feed = 2131362065;
    public static final int com_appboy_feed_empty_feed = 2131362066;
    public static final int com_appboy_feed_loading_spinner = 2131362067;
    public static final int com_appboy_feed_network_error = 2131362068;
    public static final int com_appboy_feed_root = 2131362069;
    public static final int com_appboy_feed_transparent_full_bounds_container_view = 2131362070;
    public static final int com_appboy_newsfeed_item_read_indicator_image_switcher = 2131362071;
    public static final int com_appboy_short_news_card_description = 2131362072;
    public static final int com_appboy_short_news_card_domain = 2131362073;
    public static final int com_appboy_short_news_card_image = 2131362074;
    public static final int com_appboy_short_news_card_imageview_stub = 2131362075;
    public static final int com_appboy_short_news_card_title = 2131362076;
    public static final int com_appboy_stubbed_feed_image_view = 2131362077;
    public static final int com_appboy_stubbed_feed_image_view_parent = 2131362078;
    public static final int com_appboy_text_announcement_card_description = 2131362079;
    public static final int com_appboy_text_announcement_card_domain = 2131362080;
    public static final int com_appboy_text_announcement_card_title = 2131362081;
    public static final int com_braze_content_cards = 2131362082;
    public static final int com_braze_content_cards_action_hint = 2131362083;
    public static final int com_braze_content_cards_banner_image_card_image = 2131362084;
    public static final int com_braze_content_cards_captioned_image_card_image = 2131362085;
    public static final int com_braze_content_cards_captioned_image_card_image_container = 2131362086;
    public static final int com_braze_content_cards_captioned_image_description = 2131362087;
    public static final int com_braze_content_cards_captioned_image_title = 2131362088;
    public static final int com_braze_content_cards_network_unavailable = 2131362089;
    public static final int com_braze_content_cards_pinned_icon = 2131362090;
    public static final int com_braze_content_cards_recycler = 2131362091;
    public static final int com_braze_content_cards_short_news_card_description = 2131362092;
    public static final int com_braze_content_cards_short_news_card_image = 2131362093;
    public static final int com_braze_content_cards_short_news_card_image_container = 2131362094;
    public static final int com_braze_content_cards_short_news_card_title = 2131362095;
    public static final int com_braze_content_cards_text_announcement_card_description = 2131362096;
    public static final int com_braze_content_cards_text_announcement_card_title = 2131362097;
    public static final int com_braze_content_cards_unread_bar = 2131362098;
    public static final int com_braze_inappmessage_button_background_ripple_internal_gradient = 2131362099;
    public static final int com_braze_inappmessage_full = 2131362100;
    public static final int com_braze_inappmessage_full_all_content_parent = 2131362101;
    public static final int com_braze_inappmessage_full_button_dual_one = 2131362102;
    public static final int com_braze_inappmessage_full_button_dual_two = 2131362103;
    public static final int com_braze_inappmessage_full_button_layout_dual = 2131362104;
    public static final int com_braze_inappmessage_full_button_layout_single = 2131362105;
    public static final int com_braze_inappmessage_full_button_single_one = 2131362106;
    public static final int com_braze_inappmessage_full_close_button = 2131362107;
    public static final int com_braze_inappmessage_full_frame = 2131362108;
    public static final int com_braze_inappmessage_full_header_text = 2131362109;
    public static final int com_braze_inappmessage_full_imageview = 2131362110;
    public static final int com_braze_inappmessage_full_message = 2131362111;
    public static final int com_braze_inappmessage_full_scrollview = 2131362112;
    public static final int com_braze_inappmessage_full_text_and_button_content_parent = 2131362113;
    public static final int com_braze_inappmessage_full_text_layout = 2131362114;
    public static final int com_braze_inappmessage_html = 2131362115;
    public static final int com_braze_inappmessage_html_full = 2131362116;
    public static final int com_braze_inappmessage_html_full_webview = 2131362117;
    public static final int com_braze_inappmessage_html_webview = 2131362118;
    public static final int com_braze_inappmessage_modal = 2131362119;
    public static final int com_braze_inappmessage_modal_button_dual_one = 2131362120;
    public static final int com_braze_inappmessage_modal_button_dual_two = 2131362121;
    public static final int com_braze_inappmessage_modal_button_layout_dual = 2131362122;
    public static final int com_braze_inappmessage_modal_button_layout_single = 2131362123;
    public static final int com_braze_inappmessage_modal_button_single_one = 2131362124;
    public static final int com_braze_inappmessage_modal_close_button = 2131362125;
    public static final int com_braze_inappmessage_modal_container = 2131362126;
    public static final int com_braze_inappmessage_modal_frame = 2131362127;
    public static final int com_braze_inappmessage_modal_graphic_bound = 2131362128;
    public static final int com_braze_inappmessage_modal_header_text = 2131362129;
    public static final int com_braze_inappmessage_modal_icon = 2131362130;
    public static final int com_braze_inappmessage_modal_image_layout = 2131362131;
    public static final int com_braze_inappmessage_modal_imageview = 2131362132;
    public static final int com_braze_inappmessage_modal_message = 2131362133;
    public static final int com_braze_inappmessage_modal_scrollview = 2131362134;
    public static final int com_braze_inappmessage_modal_text_and_button_layout = 2131362135;
    public static final int com_braze_inappmessage_modal_text_layout = 2131362136;
    public static final int com_braze_inappmessage_slideup = 2131362137;
    public static final int com_braze_inappmessage_slideup_chevron = 2131362138;
    public static final int com_braze_inappmessage_slideup_container = 2131362139;
    public static final int com_braze_inappmessage_slideup_icon = 2131362140;
    public static final int com_braze_inappmessage_slideup_image_layout = 2131362141;
    public static final int com_braze_inappmessage_slideup_imageview = 2131362142;
    public static final int com_braze_inappmessage_slideup_message = 2131362143;
    public static final int com_braze_inline_image_push_app_icon = 2131362144;
    public static final int com_braze_inline_image_push_app_name_text = 2131362145;
    public static final int com_braze_inline_image_push_content_text = 2131362146;
    public static final int com_braze_inline_image_push_header_text_divider = 2131362147;
    public static final int com_braze_inline_image_push_layout = 2131362148;
    public static final int com_braze_inline_image_push_side_image = 2131362149;
    public static final int com_braze_inline_image_push_text_area = 2131362150;
    public static final int com_braze_inline_image_push_text_area_header_layout = 2131362151;
    public static final int com_braze_inline_image_push_time_text = 2131362152;
    public static final int com_braze_inline_image_push_title_text = 2131362153;
    public static final int com_braze_inline_image_title_content_layout = 2131362154;
    public static final int com_braze_story_button_next = 2131362155;
    public static final int com_braze_story_button_previous = 2131362156;
    public static final int com_braze_story_full_layout = 2131362157;
    public static final int com_braze_story_image_view = 2131362158;
    public static final int com_braze_story_relative_layout = 2131362159;
    public static final int com_braze_story_text_view = 2131362160;
    public static final int com_braze_story_text_view_container = 2131362161;
    public static final int com_braze_story_text_view_small = 2131362162;
    public static final int com_braze_story_text_view_small_container = 2131362163;
    public static final int com_braze_webview_activity_webview = 2131362164;
    public static final int composite_monitoring_page_content = 2131362165;
    public static final int confirm_button = 2131362166;
    public static final int confirm_ssn_edit = 2131362167;
    public static final int confirmation_dialog_screen_desc = 2131362168;
    public static final int confirmation_dialog_screen_negative_cancel_button = 2131362169;
    public static final int confirmation_dialog_screen_positive_ok_button = 2131362170;
    public static final int confirmation_dialog_screen_title = 2131362171;
    public static final int container = 2131362172;
    public static final int content = 2131362173;
    public static final int contentPanel = 2131362174;
    public static final int content_container = 2131362175;
    public static final int coordinator = 2131362176;
    public static final int credentials_exposed = 2131362177;
    public static final int custom = 2131362178;
    public static final int customPanel = 2131362179;
    public static final int cut = 2131362180;
    public static final int dark = 2131362181;
    public static final int dash_phone_circle_background = 2131362182;
    public static final int dash_phone_circle_foreground = 2131362183;
    public static final int dash_phone_circle_phone_content = 2131362184;
    public static final int dash_phone_circle_pulse = 2131362185;
    public static final int dash_phone_circle_scanning_dot_bottom = 2131362186;
    public static final int dash_phone_circle_scanning_dot_middle = 2131362187;
    public static final int dash_phone_circle_scanning_dot_top = 2131362188;
    public static final int dash_phone_circle_scanning_dots = 2131362189;
    public static final int dash_phone_circle_slide_image = 2131362190;
    public static final int dashboard_backup_tile = 2131362191;
    public static final int dashboard_backup_tile_status = 2131362192;
    public static final int dashboard_backup_tile_status_indicator = 2131362193;
    public static final int dashboard_backup_tile_title = 2131362194;
    public static final int dashboard_disabled_device_button = 2131362195;
    public static final int dashboard_horizontal_divider = 2131362196;
    public static final int dashboard_identity_protection_tile_indicator = 2131362197;
    public static final int dashboard_identity_protection_tile_status = 2131362198;
    public static final int dashboard_identity_protection_tile_status_indicator = 2131362199;
    public static final int dashboard_identity_protection_tile_title = 2131362200;
    public static final int dashboard_left_tile = 2131362201;
    public static final int dashboard_marketing_button_not_now = 2131362202;
    public static final int dashboard_marketing_button_ok = 2131362203;
    public static final int dashboard_marketing_dialog = 2131362204;
    public static final int dashboard_marketing_text = 2131362205;
    public static final int dashboard_marketing_title = 2131362206;
    public static final int dashboard_right_tile = 2131362212;
    public static final int dashboard_security_fix_now_btn = 2131362213;
    public static final int dashboard_security_status_circle = 2131362214;
    public static final int dashboard_security_tile = 2131362215;
    public static final int dashboard_security_tile_background = 2131362216;
    public static final int dashboard_security_tile_contents = 2131362217;
    public static final int dashboard_security_tile_globe = 2131362218;
    public static final int dashboard_security_tile_status = 2131362219;
    public static final int dashboard_security_tile_status_line = 2131362220;
    public static final int dashboard_security_tile_subsubtext = 2131362221;
    public static final int dashboard_security_tile_subtext = 2131362222;
    public static final int dashboard_security_tile_title = 2131362223;
    public static final int dashboard_security_turn_on_btn = 2131362224;
    public static final int dashboard_state_adapter = 2131362225;
    public static final int dashboard_theft_protection_tile = 2131362226;
    public static final int dashboard_theft_protection_tile_status = 2131362227;
    public static final int dashboard_theft_protection_tile_status_indicator = 2131362228;
    public static final int dashboard_theft_protection_tile_title = 2131362229;
    public static final int dashboard_top_tile = 2131362230;
    public static final int dashboard_vertical_divider = 2131362231;
    public static final int dashboard_welcome_mal_ic_adware = 2131362232;
    public static final int dashboard_welcome_mal_ic_app_dropper = 2131362233;
    public static final int dashboard_welcome_mal_ic_chargeware = 2131362234;
    public static final int dashboard_welcome_mal_ic_exploit = 2131362235;
    public static final int dashboard_welcome_mal_ic_spyware = 2131362236;
    public static final int dashboard_welcome_page_bottom_sheet = 2131362237;
    public static final int dashboard_welcome_page_globe = 2131362238;
    public static final int dashboard_welcome_page_phone_circle = 2131362239;
    public static final int dashboard_welcome_page_title = 2131362240;
    public static final int dashboard_welcome_page_turn_on_button = 2131362241;
    public static final int dashboard_welcome_view = 2131362242;
    public static final int dashboard_wifi_security_tile_indicator = 2131362243;
    public static final int dashboard_wifi_security_tile_status = 2131362244;
    public static final int dashboard_wifi_security_tile_status_indicator = 2131362245;
    public static final int date_of_exposure = 2131362246;
    public static final int date_picker_actions = 2131362247;
    public static final int decor_content_parent = 2131362249;
    public static final int default_activity_button = 2131362250;
    public static final int delete_account = 2131362251;
    public static final int delete_account_continue_button = 2131362252;
    public static final int delete_account_desc = 2131362253;
    public static final int delete_account_divider = 2131362254;
    public static final int delete_account_icon = 2131362255;
    public static final int delete_account_icon_layout = 2131362256;
    public static final int delete_account_remind_me_button = 2131362257;
    public static final int delete_account_title = 2131362258;
    public static final int description = 2131362259;
    public static final int description_divider = 2131362260;
    public static final int description_header = 2131362261;
    public static final int description_text = 2131362262;
    public static final int design_bottom_sheet = 2131362263;
    public static final int design_menu_item_action_area = 2131362264;
    public static final int design_menu_item_action_area_stub = 2131362265;
    public static final int design_menu_item_text = 2131362266;
    public static final int design_navigation_view = 2131362267;
    public static final int dialog_button = 2131362268;
    public static final int dialog_message = 2131362269;
    public static final int dialog_secondary_message = 2131362270;
    public static final int dialog_title = 2131362271;
    /**
     * A blank final that gets 2131362272 in the static block, between dialog_title (2131362271)
     * and digital_threat_info_indicator (2131362273). Since its value is not inlined, changing the
     * assignment in the static block takes effect for callers without recompiling them.
     */
    public static final int did_not_receive_pin;
    public static final int digital_threat_info_indicator = 2131362273;
    public static final int digital_threat_info_pager = 2131362274;
    public static final int digital_threat_title = 2131362275;
    public static final int disable_battery_optimization_description = 2131362279;
    public static final int disabled_device_container = 2131362280;
    public static final int disabled_device_text = 2131362281;
    public static final int disabled_device_toolbar = 2131362282;
    public static final int disables_already_running_vpn = 2131362283;
    public static final int discount_images_container = 2131362284;
    public static final int discount_percent_container = 2131362285;
    public static final int discount_percent_text = 2131362286;
    public static final int divider = 2131362287;
    public static final int divider_footer = 2131362288;
    public static final int dob_exposed = 2131362289;
    public static final int dotted_progress_bar = 2131362290;
    public static final int drawer_account_trial_info = 2131362291;
    public static final int drawer_arrow_indicator = 2131362292;
    public static final int drawer_branding_layout = 2131362293;
    public static final int drawer_container = 2131362294;
    public static final int drawer_header = 2131362295;
    public static final int drawer_header_text = 2131362296;
    public static final int drawer_logo = 2131362297;
    public static final int drawer_main_item_error_indicator = 2131362298;
    public static final int drawer_main_item_icon = 2131362299;
    public static final int drawer_main_item_icon_container = 2131362300;
    public static final int drawer_main_item_root = 2131362301;
    public static final int drawer_main_item_title = 2131362302;
    public static final int drawer_menu_items_view = 2131362303;
    public static final int drawer_powered_by_container = 2131362304;
    public static final int drawer_poweredby_text = 2131362305;
    public static final int drawer_premium_label = 2131362306;
    public static final int drawer_sub_item_root = 2131362307;
    public static final int drawer_sub_item_title = 2131362308;
    public static final int dropdown_menu = 2131362309;
    public static final int edit_query = 2131362310;
    public static final int edit_runtime_config = 2131362311;
    public static final int education_view = 2131362312;
    public static final int educational_screen_how_app_protects_desc = 2131362313;
    public static final int educational_screen_how_app_protects_title = 2131362314;
    public static final int educational_screen_how_to_spot_desc1 = 2131362315;
    public static final int educational_screen_how_to_spot_desc2 = 2131362316;
    public static final int educational_screen_how_to_spot_title = 2131362317;
    public static final int educational_screen_what_can_happen_desc1 = 2131362318;
    public static final int educational_screen_what_can_happen_desc2 = 2131362319;
    public static final int educational_screen_what_can_happen_title = 2131362320;
    public static final int educational_screen_why_is_on_title = 2131362321;
    public static final int educational_screen_why_is_vpn_on_desc = 2131362322;
    public static final int email_exposed = 2131362323;
    public static final int email_invalid_email_view = 2131362324;
    public static final int empty_records_text = 2131362325;
    public static final int empty_view_button = 2131362326;
    public static final int empty_view_icon = 2131362327;
    public static final int empty_view_text = 2131362328;
    public static final int enable_button = 2131362329;
    public static final int enable_wifi_security_button = 2131362330;
    public static final int end = 2131362331;
    public static final int endGuideline = 2131362332;
    public static final int endGuideline1 = 2131362333;
    public static final int end_padder = 2131362334;
    public static final int enter_animation_tag_id = 2131362337;
    public static final int error_msg = 2131362338;
    public static final int exit_animation_tag_id = 2131362340;
    public static final int expand_activities_button = 2131362341;
    public static final int expandable_carousel_circle_indicator = 2131362342;
    public static final int expandable_carousel_close = 2131362343;
    public static final int expandable_carousel_container = 2131362344;
    public static final int expandable_carousel_container_title = 2131362345;
    public static final int expandable_carousel_divider1 = 2131362346;
    public static final int expandable_carousel_full_list_button = 2131362347;
    public static final int expandable_carousel_info_button = 2131362348;
    public static final int expandable_carousel_page_container_title = 2131362349;
    public static final int expandable_carousel_page_desc = 2131362350;
    public static final int expandable_carousel_page_image = 2131362351;
    public static final int expandable_carousel_page_title = 2131362352;
    public static final int expandable_carousel_pager = 2131362353;
    public static final int expandable_carousel_section_title = 2131362354;
    public static final int expanded_menu = 2131362355;
    public static final int explore_button = 2131362356;
    public static final int exposed_value = 2131362357;
    public static final int exposure_source = 2131362358;
    public static final int extra_button = 2131362359;
    public static final int fade = 2131362360;
    public static final int feature_authentication = 2131362361;
    public static final int feature_description = 2131362362;
    public static final int feature_error_button = 2131362363;
    public static final int feature_error_content = 2131362364;
    public static final int feature_error_description = 2131362365;
    public static final int feature_error_hero_image = 2131362366;
    public static final int feature_error_premium_button = 2131362367;
    public static final int feature_icon = 2131362368;
    public static final int feature_locate_error_page = 2131362369;
    public static final int feature_locate_page = 2131362370;
    public static final int feature_lock_error_page = 2131362371;
    public static final int feature_lock_page = 2131362372;
    public static final int feature_scream_error_page = 2131362373;
    public static final int feature_scream_page = 2131362374;
    public static final int feature_setup = 2131362375;
    public static final int feature_title = 2131362376;
    public static final int fill = 2131362377;
    public static final int filled = 2131362380;
    public static final int filter_chip = 2131362381;
    public static final int fixed = 2131362383;
    public static final int footer = 2131362384;
    public static final int force_update_app_details = 2131362385;
    public static final int forced_update_go_to_playstore_button = 2131362386;
    public static final int forced_update_text = 2131362387;
    public static final int forced_update_title = 2131362388;
    public static final int forever = 2131362389;
    public static final int forgot_password_cta = 2131362390;
    public static final int generic_data = 2131362391;
    public static final int getPremiumButton = 2131362392;
    public static final int get_it = 2131362393;
    public static final int ghost_view = 2131362394;
    public static final int ghost_view_holder = 2131362395;
    public static final int go_to_next_page = 2131362396;
    public static final int go_to_previous_page = 2131362397;
    public static final int go_to_right_page = 2131362398;
    public static final int gone = 2131362399;
    public static final int group_divider = 2131362400;
    public static final int he_cost_image = 2131362402;
    public static final int he_heads_up_dialog = 2131362403;
    public static final int he_not_now = 2131362404;
    public static final int he_success_msg = 2131362405;
    public static final int header = 2131362406;
    public static final int header_container = 2131362407;
    public static final int header_title = 2131362408;
    public static final int help_container = 2131362409;
    /**
     * A blank final set to 2131362410 in the static block. Its neighbour help_container holds
     * 2131362409 and the next field, highlighting, holds 2131362412, so the number 2131362411 is
     * not used by any field declared here.
     */
    public static final int help_web_view;
    public static final int highlighting = 2131362412;
    public static final int home = 2131362413;
    public static final int home_town_exposed = 2131362415;
    public static final int hybrid = 2131362416;
    public static final int icon = 2131362417;
    public static final int icon1 = 2131362418;
    public static final int icon_frame = 2131362419;
    public static final int icon_group = 2131362420;
    public static final int icon_only = 2131362421;
    public static final int id_scan_animation = 2131362422;
    public static final int id_scan_banner = 2131362423;
    public static final int id_scan_content_container = 2131362424;
    public static final int id_scan_dashboard_footer_contents = 2131362425;
    public static final int id_scan_email_input = 2131362426;
    public static final int id_scan_email_label = 2131362427;
    public static final int id_scan_faq_description = 2131362428;
    public static final int id_scan_id_pro_upsell_button = 2131362429;
    public static final int id_scan_id_pro_upsell_recommendation = 2131362430;
    public static final int id_scan_now_leaf_body_contents = 2131362431;
    public static final int id_scan_now_leaf_header_contents = 2131362432;
    public static final int id_scan_progress_bar = 2131362433;
    public static final int id_scan_result_banner = 2131362434;
    public static final int id_scan_result_item_data_compromises = 2131362435;
    public static final int id_scan_result_item_date = 2131362436;
    public static final int id_scan_result_item_title = 2131362437;
    public static final int id_scan_result_list = 2131362438;
    public static final int id_scan_result_summary_text = 2131362439;
    public static final int id_scan_safe_result_subtitle = 2131362440;
    public static final int id_scan_safe_result_title = 2131362441;
    public static final int id_scan_safe_result_toolbar = 2131362442;
    public static final int id_scan_unsafe_result_toolbar = 2131362443;
    public static final int id_scan_wait_leaf_message = 2131362444;
    public static final int identity_protection_insurance = 2131362445;
    public static final int identity_protection_pager = 2131362446;
    public static final int identity_protection_text = 2131362447;
    public static final int im_account_exposed = 2131362449;
    public static final int im_identity_monitoring_header_body = 2131362450;
    public static final int im_item_icon = 2131362451;
    public static final int im_item_short_description = 2131362452;
    public static final int im_item_title = 2131362453;
    public static final int image = 2131362454;
    public static final int imageView = 2131362455;
    public static final int img_background = 2131362456;
    public static final int in_partnership_with = 2131362457;
    public static final int info = 2131362458;
    public static final int infoCardRecyclerView = 2131362459;
    public static final int infoCardView = 2131362460;
    public static final int infoDescTextView = 2131362461;
    public static final int infoHighlighterImageView = 2131362462;
    public static final int infoImageView = 2131362463;
    public static final int infoTitleTextView = 2131362464;
    public static final int init_ssn_trace_button = 2131362465;
    /**
     * A blank final set to 2131362466 in the static block. input_field_label follows at
     * 2131362467. Neither can serve as a case label or as an annotation element value, because
     * neither is a constant variable.
     */
    public static final int input_field;
    /**
     * A blank final set to 2131362467 in the static block, one above input_field. The two are
     * independent fields: assigning one in the static block does not assign the other, and each
     * must be written exactly once.
     */
    public static final int input_field_label;
    public static final int input_ssn_edit = 2131362468;
    public static final int insurance_activated_footer_contact_us_now = 2131362469;
    public static final int insurance_text = 2131362470;
    public static final int invisible = 2131362471;
    public static final int ip_activated_insurance_details_description_part_1 = 2131362472;
    public static final int ip_activated_insurance_details_description_part_2 = 2131362473;
    public static final int ip_activated_insurance_details_feature_list = 2131362474;
    public static final int ip_activated_insurance_details_feature_list_title = 2131362475;
    public static final int ip_activated_insurance_details_title = 2131362476;
    public static final int ip_activated_insurance_details_toolbar = 2131362477;
    public static final int ip_breach_all_services_are_monitored = 2131362478;
    public static final int ip_breach_event_scan_app_image_bg = 2131362479;
    public static final int ip_breach_event_scan_default_app_icon = 2131362480;
    public static final int ip_breach_full_details = 2131362481;
    public static final int ip_breach_hacked_date = 2131362482;
    public static final int ip_breach_instruction_message = 2131362483;
    public static final int ip_breach_learn_more_about_id_protection = 2131362484;
    public static final int ip_breach_learn_more_about_id_protection_container = 2131362485;
    public static final int ip_breach_learn_more_container = 2131362486;
    public static final int ip_breach_list_header_description = 2131362487;
    public static final int ip_breach_list_header_divider = 2131362488;
    public static final int ip_breach_list_header_message = 2131362489;
    public static final int ip_breach_list_header_message_bg = 2131362490;
    public static final int ip_breach_list_header_popup = 2131362491;
    public static final int ip_breach_list_header_popup_close = 2131362492;
    public static final int ip_breach_monitoring_add_a_services_add_button = 2131362493;
    public static final int ip_breach_monitoring_add_a_services_list = 2131362494;
    public static final int ip_breach_monitoring_add_a_services_toolbar = 2131362495;
    public static final int ip_breach_monitoring_default_app_icon = 2131362496;
    public static final int ip_breach_monitoring_services_list = 2131362497;
    public static final int ip_breach_monitoring_services_list_item_close = 2131362498;
    public static final int ip_breach_monitoring_services_list_item_container = 2131362499;
    public static final int ip_breach_monitoring_services_list_item_icon = 2131362500;
    public static final int ip_breach_monitoring_services_list_item_icon_bg = 2131362501;
    public static final int ip_breach_monitoring_services_list_item_subtext = 2131362502;
    public static final int ip_breach_monitoring_services_list_item_text = 2131362503;
    public static final int ip_breach_monitoring_services_list_remove_services = 2131362504;
    public static final int ip_breach_monitoring_services_list_toolbar = 2131362505;
    public static final int ip_breach_monitoring_services_list_toolbar_add_services = 2131362506;
    public static final int ip_breach_next_steps = 2131362507;
    public static final int ip_breach_report_actions_list = 2131362508;
    public static final int ip_breach_report_details = 2131362509;
    public static final int ip_breach_report_search_no_results = 2131362510;
    public static final int ip_breach_report_search_results = 2131362511;
    public static final int ip_breach_story_updated = 2131362512;
    public static final int ip_breach_vendor_category = 2131362513;
    public static final int ip_breach_vendor_count = 2131362514;
    public static final int ip_breach_vendor_name = 2131362515;
    public static final int ip_breached_service_logo = 2131362516;
    public static final int ip_breached_service_logo_background = 2131362517;
    public static final int ip_breached_service_name = 2131362518;
    public static final int ip_breaches_no_services_monitored_body = 2131362519;
    public static final int ip_breaches_no_services_monitored_title = 2131362520;
    public static final int ip_contact_us = 2131362521;
    public static final int ip_contact_us_call = 2131362522;
    public static final int ip_contact_us_cancel = 2131362523;
    public static final int ip_contact_us_close = 2131362524;
    public static final int ip_contact_us_email = 2131362525;
    public static final int ip_contact_us_phone_number = 2131362526;
    public static final int ip_contact_us_phone_number_container = 2131362527;
    public static final int ip_contact_us_related_question = 2131362528;
    public static final int ip_contact_us_small = 2131362529;
    public static final int ip_get_identity_protection = 2131362530;
    public static final int ip_go_to_post = 2131362531;
    public static final int ip_go_to_settings = 2131362532;
    public static final int ip_iconless_name_space = 2131362533;
    public static final int ip_insurance_active_detail_footer = 2131362534;
    public static final int ip_insurance_upsell_detail_footer = 2131362535;
    public static final int ip_introduction_premium_plus = 2131362536;
    public static final int ip_local_breach_description = 2131362537;
    public static final int ip_local_breach_logo = 2131362538;
    public static final int ip_local_breach_logo_bg = 2131362539;
    public static final int ip_local_breach_publish_date = 2131362540;
    public static final int ip_local_breach_title = 2131362541;
    public static final int ip_local_breach_view_more = 2131362542;
    public static final int ip_mark_as_resolved = 2131362543;
    public static final int ip_monitoring_learn_more = 2131362544;
    public static final int ip_monitoring_learn_more_details_current_of_total = 2131362545;
    public static final int ip_monitoring_learn_more_details_description = 2131362546;
    public static final int ip_monitoring_learn_more_details_icon = 2131362547;
    public static final int ip_monitoring_learn_more_details_text = 2131362548;
    public static final int ip_monitoring_learn_more_details_tips = 2131362549;
    public static final int ip_monitoring_learn_more_details_toolbar = 2131362550;
    public static final int ip_monitoring_learn_more_first_tile = 2131362551;
    public static final int ip_monitoring_learn_more_first_tile_icon = 2131362552;
    public static final int ip_monitoring_learn_more_first_tile_title = 2131362553;
    public static final int ip_monitoring_learn_more_last_tile = 2131362554;
    public static final int ip_monitoring_learn_more_last_tile_icon = 2131362555;
    public static final int ip_monitoring_learn_more_last_tile_title = 2131362556;
    public static final int ip_monitoring_learn_more_recycler_view = 2131362557;
    public static final int ip_monitoring_learn_more_toolbar = 2131362558;
    public static final int ip_monitoring_learn_more_view_pager = 2131362559;
    public static final int ip_next_steps_block = 2131362560;
    public static final int ip_read_more = 2131362561;
    public static final int ip_remind_me_later = 2131362562;
    public static final int ip_social_networks_connect_container = 2131362563;
    public static final int ip_social_networks_connected_message = 2131362564;
    public static final int ip_social_networks_items_list = 2131362565;
    public static final int ip_social_networks_learn_more = 2131362566;
    public static final int ip_social_networks_learn_more_toolbar = 2131362567;
    public static final int ip_social_networks_stop_monitoring_message = 2131362568;
    public static final int ip_social_networks_stop_monitoring_title = 2131362569;
    public static final int ip_ssn_trace_alert_address = 2131362570;
    public static final int ip_ssn_trace_alert_date = 2131362571;
    public static final int ip_ssn_trace_alert_name = 2131362572;
    public static final int ip_ssn_trace_alert_phone = 2131362573;
    public static final int ip_ssn_trace_alert_source_title = 2131362574;
    public static final int ip_ssn_trace_name_icon = 2131362575;
    public static final int ip_ssn_trace_record_number = 2131362576;
    public static final int ip_top_space = 2131362577;
    public static final int ip_transparent_lock = 2131362578;
    public static final int ip_upsell_breach_dashboard_btn_premium = 2131362579;
    public static final int ip_upsell_breach_dashboard_english_only = 2131362580;
    public static final int ip_upsell_breach_dashboard_icon = 2131362581;
    public static final int ip_upsell_breach_dashboard_items_header = 2131362582;
    public static final int ip_upsell_breach_dashboard_title = 2131362583;
    public static final int ip_upsell_breach_item_view_left = 2131362584;
    public static final int ip_upsell_breach_item_view_title = 2131362585;
    public static final int ip_upsell_details_description_part_1 = 2131362586;
    public static final int ip_upsell_details_description_part_2 = 2131362587;
    public static final int ip_upsell_details_feature_list = 2131362588;
    public static final int ip_upsell_details_feature_list_title = 2131362589;
    public static final int ip_upsell_details_title = 2131362590;
    public static final int ip_upsell_details_toolbar = 2131362591;
    public static final int ip_upsell_insurance_dashboard_icon = 2131362592;
    public static final int ip_upsell_insurance_dashboard_title = 2131362593;
    public static final int ip_upsell_insurance_item_divider = 2131362594;
    public static final int ip_upsell_insurance_item_view_description = 2131362595;
    public static final int ip_upsell_insurance_item_view_left = 2131362596;
    public static final int ip_upsell_insurance_item_view_right = 2131362597;
    public static final int ip_upsell_insurance_item_view_title = 2131362598;
    public static final int issue_detail_header = 2131362599;
    public static final int issue_detail_toolbar = 2131362600;
    public static final int italic = 2131362601;
    public static final int item_detail = 2131362602;
    public static final int item_divider = 2131362603;
    public static final int item_header = 2131362604;
    public static final int item_icon = 2131362605;
    public static final int item_icon_container = 2131362606;
    public static final int item_short_description = 2131362607;
    public static final int item_title = 2131362608;
    public static final int item_touch_helper_previous_elevation = 2131362609;
    public static final int labeled = 2131362610;
    public static final int largeLabel = 2131362611;
    public static final int last_checked_text_view = 2131362612;
    public static final int learn_more_about_lookout = 2131362613;
    public static final int left = 2131362614;
    public static final int legal_text = 2131362615;
    public static final int legal_text_body = 2131362616;
    public static final int light = 2131362617;
    public static final int line1 = 2131362618;
    public static final int line3 = 2131362619;
    public static final int listMode = 2131362620;
    public static final int list_item = 2131362621;
    public static final int locate_btn_border_left = 2131362622;
    public static final int locate_btn_border_right = 2131362623;
    public static final int locate_description = 2131362624;
    public static final int locate_device_button_icon_normal = 2131362625;
    public static final int locate_device_button_icon_selected = 2131362626;
    public static final int locate_device_button_title = 2131362627;
    public static final int locate_device_nav_border = 2131362628;
    public static final int locate_device_page_content = 2131362629;
    public static final int locate_map = 2131362630;
    public static final int locate_map_placeholder = 2131362631;
    public static final int location_exposed = 2131362632;
    public static final int lock_description = 2131362641;
    public static final int lock_hero_image = 2131362642;
    public static final int logo = 2131362643;
    public static final int lookout_logo = 2131362644;
    public static final int lost_device_nav_bar = 2131362645;
    public static final int lost_wallet_recovery = 2131362646;
    public static final int main_container = 2131362647;
    public static final int main_container_app_bar = 2131362648;
    public static final int main_container_backup = 2131362649;
    public static final int main_container_drawer_layout = 2131362650;
    public static final int main_container_navigation_view = 2131362651;
    public static final int main_container_page = 2131362652;
    /**
     * A blank final set to 2131362653 in the static block, between main_container_page
     * (2131362652) and main_container_tab_layout (2131362654). main_container_page and
     * main_container_page_content are different values, so a lookup with one does not return what
     * a lookup with the other would.
     */
    public static final int main_container_page_content;
    public static final int main_container_tab_layout = 2131362654;
    public static final int main_container_toolbar = 2131362655;
    public static final int masked = 2131362656;
    public static final int masked_ssn = 2131362657;
    public static final int media_actions = 2131362658;
    public static final int message = 2131362659;
    public static final int middle = 2131362660;
    public static final int mini = 2131362661;
    public static final int monitoring_expandable_carousel = 2131362662;
    public static final int monitoring_items = 2131362663;
    public static final int month_grid = 2131362664;
    public static final int month_navigation_bar = 2131362665;
    public static final int month_navigation_fragment_toggle = 2131362666;
    public static final int month_navigation_next = 2131362667;
    public static final int month_navigation_previous = 2131362668;
    public static final int month_title = 2131362669;
    public static final int more_help_alert_presentation = 2131362670;
    public static final int more_info = 2131362671;
    public static final int mtrl_calendar_day_selector_frame = 2131362672;
    public static final int mtrl_calendar_days_of_week = 2131362673;
    public static final int mtrl_calendar_frame = 2131362674;
    public static final int mtrl_calendar_main_pane = 2131362675;
    public static final int mtrl_calendar_months = 2131362676;
    public static final int mtrl_calendar_selection_frame = 2131362677;
    public static final int mtrl_calendar_text_input_frame = 2131362678;
    public static final int mtrl_calendar_year_selector_frame = 2131362679;
    public static final int mtrl_card_checked_layer_id = 2131362680;
    public static final int mtrl_child_content_container = 2131362681;
    public static final int mtrl_internal_children_alpha_tag = 2131362682;
    public static final int mtrl_picker_fullscreen = 2131362683;
    public static final int mtrl_picker_header = 2131362684;
    public static final int mtrl_picker_header_selection_text = 2131362685;
    public static final int mtrl_picker_header_title_and_selection = 2131362686;
    public static final int mtrl_picker_header_toggle = 2131362687;
    public static final int mtrl_picker_text_input_date = 2131362688;
    public static final int mtrl_picker_text_input_range_end = 2131362689;
    public static final int mtrl_picker_text_input_range_start = 2131362690;
    public static final int mtrl_picker_title_text = 2131362691;
    public static final int multiply = 2131362692;
    public static final int navigation_header_container = 2131362693;
    public static final int networkInfoLayout = 2131362694;
    public static final int never_ask_again = 2131362696;
    public static final int next_steps_container = 2131362701;
    public static final int no_network_connection_view = 2131362703;
    public static final int none = 2131362704;
    public static final int normal = 2131362705;
    public static final int not_now_button = 2131362706;
    public static final int notification_background = 2131362707;
    public static final int notification_center_toolbar = 2131362708;
    public static final int notification_main_column = 2131362709;
    public static final int notification_main_column_container = 2131362710;
    public static final int ns_default_container = 2131362711;
    public static final int ns_disconnect_vpn_dialog = 2131362712;
    public static final int ns_disconnect_vpn_dialog_title = 2131362713;
    public static final int ns_disconnect_vpn_how_to = 2131362714;
    public static final int ns_disconnect_vpn_how_to_forget = 2131362715;
    public static final int ns_go_to_settings = 2131362716;
    public static final int ns_network_attack_active = 2131362717;
    public static final int ns_network_disabled_dialog_instruction = 2131362718;
    public static final int ns_network_disabled_dialog_title = 2131362719;
    public static final int ns_network_disabled_how_to_forget = 2131362720;
    public static final int ns_network_removed_desc = 2131362721;
    public static final int ns_not_now = 2131362722;
    public static final int ns_not_now_button = 2131362723;
    public static final int ns_off_container = 2131362724;
    public static final int ns_premium_button = 2131362725;
    public static final int ns_premium_description = 2131362726;
    public static final int ns_premium_hero_image = 2131362727;
    public static final int ns_premium_hero_text = 2131362728;
    public static final int ns_root_container = 2131362729;
    public static final int ns_trust_button = 2131362730;
    public static final int ns_trust_desc = 2131362731;
    public static final int ns_trust_dialog_title = 2131362732;
    public static final int ns_turn_on_button = 2131362733;
    public static final int ns_upsell_container = 2131362734;
    public static final int ns_warning_info_toolbar = 2131362735;
    public static final int ns_wifi_desc = 2131362736;
    public static final int ns_wifi_disconnect = 2131362737;
    public static final int ns_wifi_expandable_carousel = 2131362738;
    public static final int ns_wifi_name = 2131362739;
    public static final int ns_wifi_recommendations = 2131362740;
    public static final int ns_wifi_state = 2131362741;
    public static final int ns_wifi_status_icon = 2131362742;
    public static final int ns_wifi_status_subtext = 2131362743;
    public static final int ns_wifi_status_text = 2131362744;
    public static final int ns_wifi_status_title = 2131362745;
    public static final int ns_wifi_timeline = 2131362746;
    public static final int ns_wifi_trust = 2131362747;
    /**
     * A blank final set to 2131362748 in the static block. The next field, ob_close_learn_more,
     * holds 2131362751, so 2131362749 and 2131362750 are not used by any field declared here.
     */
    public static final int ob_back;
    public static final int ob_close_learn_more = 2131362751;
    public static final int ob_continue = 2131362752;
    public static final int ob_dialog_container = 2131362753;
    public static final int ob_dialog_frame = 2131362754;
    public static final int ob_icon = 2131362755;
    public static final int ob_items_container = 2131362756;
    public static final int ob_learn_more_title = 2131362757;
    /**
     * A blank final set to 2131362758 in the static block, between ob_learn_more_title
     * (2131362757) and ob_permissions_ic (2131362760). It is read at run time like ob_back, which
     * comes before it.
     */
    public static final int ob_next;
    public static final int ob_permissions_ic = 2131362760;
    public static final int ob_permissions_rv = 2131362761;
    public static final int ob_permissions_screen_container = 2131362762;
    public static final int ob_permissions_space_before_permissions = 2131362763;
    public static final int ob_permissions_text = 2131362764;
    public static final int ob_registration_branding_layout = 2131362765;
    public static final int ob_text = 2131362766;
    public static final int off = 2131362768;
    public static final int off_text = 2131362769;
    public static final int ok_button = 2131362770;
    public static final int ok_positive_button = 2131362771;
    public static final int on = 2131362772;
    public static final int one_million_insurance_policy = 2131362773;
    public static final int option_menu = 2131362774;
    public static final int ota_enabled = 2131362775;
    public static final int ota_header = 2131362776;
    public static final int ota_text = 2131362777;
    public static final int outline = 2131362778;
    public static final int pa_app_version = 2131362779;
    public static final int pa_application_name = 2131362780;
    public static final int pa_default_container = 2131362781;
    public static final int pa_manage_permissions_button = 2131362782;
    public static final int pa_off_container = 2131362783;
    public static final int pa_permission_description = 2131362784;
    public static final int pa_permission_group_apps = 2131362785;
    public static final int pa_permission_group_apps_description = 2131362786;
    public static final int pa_permission_group_icon = 2131362787;
    public static final int pa_permission_group_name = 2131362788;
    public static final int pa_permission_list_header = 2131362789;
    public static final int pa_permission_name = 2131362790;
    public static final int pa_permissions = 2131362791;
    public static final int pa_permissions_list = 2131362792;
    public static final int pa_premium_button = 2131362793;
    public static final int pa_premium_hero_image = 2131362794;
    public static final int pa_premium_hero_text = 2131362795;
    public static final int pa_progress_bar = 2131362796;
    public static final int pa_root_container = 2131362797;
    public static final int pa_turn_on_button = 2131362798;
    public static final int pa_upsell_container = 2131362799;
    public static final int packed = 2131362800;
    public static final int page_progress = 2131362801;
    public static final int pager_network_security = 2131362802;
    public static final int parallax = 2131362803;
    public static final int parent = 2131362804;
    public static final int parentPanel = 2131362805;
    public static final int parent_matrix = 2131362806;
    public static final int partner_logo = 2131362807;
    public static final int password_hint = 2131362808;
    public static final int password_layout = 2131362809;
    public static final int password_toggle = 2131362810;
    public static final int payment_expire_date = 2131362811;
    public static final int payment_history_amount = 2131362812;
    public static final int payment_history_date = 2131362813;
    public static final int payment_history_list = 2131362814;
    public static final int payment_history_status = 2131362815;
    public static final int payment_not_now = 2131362816;
    public static final int payment_success_msg = 2131362817;
    public static final int payment_success_title = 2131362818;
    public static final int pd_go_to_settings_button = 2131362819;
    public static final int pd_status = 2131362820;
    public static final int pd_status_icon = 2131362821;
    public static final int pd_status_subtext = 2131362822;
    public static final int pd_warning_info_toolbar = 2131362823;
    public static final int percent = 2131362825;
    public static final int permission_desc = 2131362826;
    public static final int permission_description = 2131362827;
    public static final int permission_group_calendar = 2131362828;
    public static final int permission_group_camera = 2131362829;
    public static final int permission_group_contacts = 2131362830;
    public static final int permission_group_location = 2131362831;
    public static final int permission_group_microphone = 2131362832;
    public static final int permission_group_phone = 2131362833;
    public static final int permission_group_sensors = 2131362834;
    public static final int permission_group_sms = 2131362835;
    public static final int permission_group_storage = 2131362836;
    public static final int permission_image = 2131362837;
    public static final int permission_name = 2131362838;
    public static final int permission_row = 2131362839;
    public static final int permission_title = 2131362840;
    public static final int permissions_dialog_cancel = 2131362841;
    public static final int permissions_dialog_continue = 2131362842;
    public static final int permissions_dialog_list = 2131362843;
    public static final int permissions_dialog_title = 2131362844;
    public static final int pg_intro_text = 2131362845;
    public static final int phone_exposed = 2131362846;
    public static final int pii_add_dialog_drivers_license_state = 2131362847;
    public static final int pii_categories_learn_more = 2131362848;
    public static final int pii_categories_toolbar = 2131362849;
    public static final int pii_category_footer_add_item = 2131362850;
    public static final int pii_category_header_description = 2131362851;
    public static final int pii_category_header_icon = 2131362852;
    public static final int pii_category_header_title = 2131362853;
    public static final int pii_category_item = 2131362854;
    public static final int pii_category_item_icon = 2131362855;
    public static final int pii_category_item_remove = 2131362856;
    public static final int pii_dialog_cancel_button = 2131362857;
    public static final int pii_dialog_input_bank_account_number = 2131362858;
    public static final int pii_dialog_input_bank_account_routing_number = 2131362859;
    public static final int pii_dialog_input_confirm_social_security_number = 2131362860;
    public static final int pii_dialog_input_field_0 = 2131362861;
    public static final int pii_dialog_input_field_container = 2131362862;
    public static final int pii_dialog_input_social_security_number = 2131362863;
    public static final int pii_dialog_save_button = 2131362864;
    public static final int pii_dialog_title = 2131362865;
    public static final int pii_learn_more_icon = 2131362866;
    public static final int pii_learn_more_item_1 = 2131362867;
    public static final int pii_learn_more_item_2 = 2131362868;
    public static final int pii_learn_more_item_3 = 2131362869;
    public static final int pii_learn_more_items = 2131362870;
    public static final int pii_learn_more_text = 2131362871;
    public static final int pii_learn_more_title = 2131362872;
    public static final int pii_remove_button = 2131362873;
    public static final int pii_remove_message = 2131362874;
    public static final int pii_value = 2131362875;
    public static final int pin = 2131362876;
    public static final int plus_discount_image_bg = 2131362877;
    public static final int plus_discount_image_fg = 2131362878;
    public static final int policy_version_desc = 2131362879;
    public static final int policy_version_input = 2131362880;
    public static final int policy_version_txt = 2131362881;
    public static final int powered_by = 2131362882;
    public static final int powered_by_text = 2131362883;
    public static final int premium_benefits = 2131362884;
    public static final int premium_code_edit_text = 2131362885;
    public static final int premium_comp_app_sec_free_dot = 2131362886;
    public static final int premium_comp_app_sec_premium_dot = 2131362887;
    public static final int premium_comp_app_sec_row = 2131362888;
    public static final int premium_comp_app_sec_text = 2131362889;
    public static final int premium_comp_backup_header_row = 2131362890;
    public static final int premium_comp_backup_text = 2131362891;
    public static final int premium_comp_br_disclaimer_row = 2131362892;
    public static final int premium_comp_br_disclaimer_text = 2131362893;
    public static final int premium_comp_br_premium_dot = 2131362894;
    public static final int premium_comp_br_row = 2131362895;
    public static final int premium_comp_br_text = 2131362896;
    public static final int premium_comp_call_backup_premium_dot = 2131362897;
    public static final int premium_comp_call_backup_row = 2131362898;
    public static final int premium_comp_call_backup_text = 2131362899;
    public static final int premium_comp_card = 2131362900;
    public static final int premium_comp_card_container = 2131362901;
    public static final int premium_comp_contact_backup_free_dot = 2131362902;
    public static final int premium_comp_contact_backup_row = 2131362903;
    public static final int premium_comp_contact_backup_text = 2131362904;
    public static final int premium_comp_contact_premium_dot = 2131362905;
    public static final int premium_comp_id_pro_header_row = 2131362906;
    public static final int premium_comp_id_pro_text = 2131362907;
    public static final int premium_comp_locate_free_dot = 2131362908;
    public static final int premium_comp_locate_premium_dot = 2131362909;
    public static final int premium_comp_locate_row = 2131362910;
    public static final int premium_comp_locate_text = 2131362911;
    public static final int premium_comp_lock_free_dot = 2131362912;
    public static final int premium_comp_lock_premium_dot = 2131362913;
    public static final int premium_comp_lock_row = 2131362914;
    public static final int premium_comp_lock_text = 2131362915;
    public static final int premium_comp_network_security_premium_dot = 2131362916;
    public static final int premium_comp_network_security_row = 2131362917;
    public static final int premium_comp_network_security_text = 2131362918;
    public static final int premium_comp_photo_backup_premium_dot = 2131362919;
    public static final int premium_comp_photo_backup_row = 2131362920;
    public static final int premium_comp_photo_backup_text = 2131362921;
    public static final int premium_comp_premium_text = 2131362922;
    public static final int premium_comp_privacy_advisor_premium_dot = 2131362923;
    public static final int premium_comp_privacy_advisor_row = 2131362924;
    public static final int premium_comp_privacy_advisor_text = 2131362925;
    public static final int premium_comp_root_detection_free_dot = 2131362926;
    public static final int premium_comp_root_detection_premium_dot = 2131362927;
    public static final int premium_comp_root_detection_row = 2131362928;
    public static final int premium_comp_root_detection_text = 2131362929;
    public static final int premium_comp_safe_browsing_premium_dot = 2131362930;
    public static final int premium_comp_safe_browsing_row = 2131362931;
    public static final int premium_comp_safe_browsing_text = 2131362932;
    public static final int premium_comp_sec_header_row = 2131362933;
    public static final int premium_comp_sec_text = 2131362934;
    public static final int premium_comp_standard_text = 2131362935;
    public static final int premium_comp_ta_premium_dot = 2131362936;
    public static final int premium_comp_ta_row = 2131362937;
    public static final int premium_comp_ta_text = 2131362938;
    public static final int premium_comp_table = 2131362939;
    public static final int premium_comp_tp_header_row = 2131362940;
    public static final int premium_comp_tp_text = 2131362941;
    public static final int premium_info_activity_layout = 2131362942;
    public static final int premium_info_branding_layout = 2131362943;
    public static final int premium_info_button_container = 2131362944;
    public static final int premium_info_card_container = 2131362945;
    public static final int premium_info_card_view = 2131362946;
    public static final int premium_info_carousel_header = 2131362947;
    public static final int premium_info_circle_indicator = 2131362948;
    public static final int premium_info_comp_trial_button = 2131362949;
    public static final int premium_info_desc_layout = 2131362950;
    public static final int premium_info_dual_button_container = 2131362951;
    public static final int premium_info_first_desc = 2131362952;
    public static final int premium_info_first_subheader = 2131362953;
    public static final int premium_info_full_screen_view = 2131362954;
    public static final int premium_info_image_view = 2131362955;
    public static final int premium_info_image_view_container = 2131362956;
    public static final int premium_info_learn_more_container = 2131362957;
    public static final int premium_info_monthly_button = 2131362958;
    public static final int premium_info_pager = 2131362959;
    public static final int premium_info_second_desc = 2131362960;
    public static final int premium_info_second_subheader = 2131362961;
    public static final int premium_info_skip = 2131362962;
    public static final int premium_info_title = 2131362963;
    public static final int premium_info_title_img_layout = 2131362964;
    public static final int premium_info_trial_progress_spinner = 2131362965;
    public static final int premium_info_trial_upgrade = 2131362966;
    public static final int premium_info_unregistered_button = 2131362967;
    public static final int premium_info_upgrade_button = 2131362968;
    public static final int premium_info_yearly_button = 2131362969;
    /**
     * The learn-more fields are grouped by the ordinal word in their names, which sort
     * alphabetically as first, fourth, second, third. Their values follow that order: first_detail
     * is 2131362970, fourth_detail is 2131362974 and second_detail is 2131362982. Stepping from
     * the first value by a fixed offset does not walk the ordinals in order.
     */
    public static final int premium_learn_more_first_detail = 2131362970;
    public static final int premium_learn_more_first_header = 2131362971;
    public static final int premium_learn_more_first_icon = 2131362972;
    public static final int premium_learn_more_first_icon_container = 2131362973;
    public static final int premium_learn_more_fourth_detail = 2131362974;
    public static final int premium_learn_more_fourth_header = 2131362975;
    public static final int premium_learn_more_fourth_icon = 2131362976;
    public static final int premium_learn_more_fourth_icon_container = 2131362977;
    public static final int premium_learn_more_network_security_container = 2131362978;
    public static final int premium_learn_more_network_security_icon = 2131362979;
    public static final int premium_learn_more_network_security_title = 2131362980;
    public static final int premium_learn_more_root_content = 2131362981;
    public static final int premium_learn_more_second_detail = 2131362982;
    public static final int premium_learn_more_second_header = 2131362983;
    public static final int premium_learn_more_second_icon = 2131362984;
    public static final int premium_learn_more_second_icon_container = 2131362985;
    public static final int premium_learn_more_subtitle = 2131362986;
    public static final int premium_learn_more_third_detail = 2131362987;
    public static final int premium_learn_more_third_header = 2131362988;
    public static final int premium_learn_more_third_icon = 2131362989;
    public static final int premium_learn_more_third_icon_container = 2131362990;
    public static final int premium_learn_more_toolbar = 2131362991;
    public static final int premium_plan_confirmation_btn = 2131362992;
    public static final int premium_plan_cost = 2131362993;
    public static final int premium_plan_duration = 2131362994;
    public static final int premium_plan_information_msg = 2131362995;
    public static final int premium_plan_purchase_btn = 2131362996;
    public static final int premium_plan_subscription_msg = 2131362997;
    public static final int premium_plan_terms_condition = 2131362998;
    public static final int premium_plus_best_value_container = 2131362999;
    public static final int premium_plus_best_value_icon = 2131363000;
    public static final int premium_plus_best_value_text = 2131363001;
    public static final int premium_plus_comp_app_sec_free_dot = 2131363002;
    public static final int premium_plus_comp_app_sec_premium_dot = 2131363003;
    public static final int premium_plus_comp_app_sec_premium_plus_dot = 2131363004;
    public static final int premium_plus_comp_app_sec_row = 2131363005;
    public static final int premium_plus_comp_app_sec_text = 2131363006;
    public static final int premium_plus_comp_breach_report_premium_dot = 2131363007;
    public static final int premium_plus_comp_breach_report_premium_plus_dot = 2131363008;
    public static final int premium_plus_comp_breach_report_row = 2131363009;
    public static final int premium_plus_comp_breach_report_text = 2131363010;
    public static final int premium_plus_comp_card = 2131363011;
    public static final int premium_plus_comp_card_container = 2131363012;
    public static final int premium_plus_comp_idm_premium_plus_dot = 2131363013;
    public static final int premium_plus_comp_idm_row = 2131363014;
    public static final int premium_plus_comp_idm_text = 2131363015;
    public static final int premium_plus_comp_info_card_container = 2131363016;
    public static final int premium_plus_comp_locate_tools_free_dot = 2131363017;
    public static final int premium_plus_comp_locate_tools_premium_dot = 2131363018;
    public static final int premium_plus_comp_locate_tools_premium_plus_dot = 2131363019;
    public static final int premium_plus_comp_locate_tools_row = 2131363020;
    public static final int premium_plus_comp_locate_tools_text = 2131363021;
    public static final int premium_plus_comp_media_premium_plus_dot = 2131363022;
    public static final int premium_plus_comp_media_row = 2131363023;
    public static final int premium_plus_comp_media_text = 2131363024;
    public static final int premium_plus_comp_network_security_premium_dot = 2131363025;
    public static final int premium_plus_comp_network_security_premium_plus_dot = 2131363026;
    public static final int premium_plus_comp_network_security_row = 2131363027;
    public static final int premium_plus_comp_network_security_text = 2131363028;
    public static final int premium_plus_comp_premium_plus_text = 2131363029;
    public static final int premium_plus_comp_premium_text = 2131363030;
    public static final int premium_plus_comp_privacy_advisor_premium_dot = 2131363031;
    public static final int premium_plus_comp_privacy_advisor_premium_plus_dot = 2131363032;
    public static final int premium_plus_comp_privacy_advisor_row = 2131363033;
    public static final int premium_plus_comp_privacy_advisor_text = 2131363034;
    public static final int premium_plus_comp_restoration_premium_plus_dot = 2131363035;
    public static final int premium_plus_comp_restoration_row = 2131363036;
    public static final int premium_plus_comp_restoration_text = 2131363037;
    public static final int premium_plus_comp_root_detection_free_dot = 2131363038;
    public static final int premium_plus_comp_root_detection_premium_dot = 2131363039;
    public static final int premium_plus_comp_root_detection_premium_plus_dot = 2131363040;
    public static final int premium_plus_comp_root_detection_row = 2131363041;
    public static final int premium_plus_comp_root_detection_text = 2131363042;
    public static final int premium_plus_comp_safe_browsing_premium_dot = 2131363043;
    public static final int premium_plus_comp_safe_browsing_premium_plus_dot = 2131363044;
    public static final int premium_plus_comp_safe_browsing_row = 2131363045;
    public static final int premium_plus_comp_safe_browsing_text = 2131363046;
    public static final int premium_plus_comp_sec_header_row = 2131363047;
    public static final int premium_plus_comp_standard_text = 2131363048;
    public static final int premium_plus_comp_ta_premium_dot = 2131363049;
    public static final int premium_plus_comp_ta_premium_plus_dot = 2131363050;
    public static final int premium_plus_comp_ta_row = 2131363051;
    public static final int premium_plus_comp_ta_text = 2131363052;
    public static final int premium_plus_comp_table = 2131363053;
    public static final int premium_plus_comp_theft_ins_premium_plus_dot = 2131363054;
    public static final int premium_plus_comp_theft_ins_row = 2131363055;
    public static final int premium_plus_comp_theft_ins_text = 2131363056;
    public static final int premium_plus_comp_upgrade_button = 2131363057;
    public static final int premium_plus_info_card = 2131363058;
    public static final int premium_plus_info_card_full_content = 2131363059;
    public static final int premium_plus_info_card_scroll_view = 2131363060;
    public static final int premium_plus_info_card_scrollable_content = 2131363061;
    public static final int premium_plus_info_details_container = 2131363062;
    public static final int premium_plus_info_learn_more = 2131363063;
    public static final int premium_plus_info_subtitle = 2131363064;
    public static final int premium_plus_info_title = 2131363065;
    public static final int premium_plus_info_title_bar = 2131363066;
    public static final int premium_plus_info_title_divider = 2131363067;
    public static final int premium_plus_learn_more_button_container = 2131363068;
    public static final int premium_plus_learn_more_container = 2131363069;
    /**
     * The premium_plus learn-more ordinals sort as fifth, first, fourth, second, sixth, third, and
     * their values follow the same order. fifth_detail (2131363070) is therefore smaller than
     * first_detail (2131363074), so no ordinal can be derived from another by arithmetic.
     */
    public static final int premium_plus_learn_more_fifth_detail = 2131363070;
    public static final int premium_plus_learn_more_fifth_header = 2131363071;
    public static final int premium_plus_learn_more_fifth_icon = 2131363072;
    public static final int premium_plus_learn_more_fifth_icon_container = 2131363073;
    public static final int premium_plus_learn_more_first_detail = 2131363074;
    public static final int premium_plus_learn_more_first_header = 2131363075;
    public static final int premium_plus_learn_more_first_icon = 2131363076;
    public static final int premium_plus_learn_more_first_icon_container = 2131363077;
    public static final int premium_plus_learn_more_fourth_detail = 2131363078;
    public static final int premium_plus_learn_more_fourth_header = 2131363079;
    public static final int premium_plus_learn_more_fourth_icon = 2131363080;
    public static final int premium_plus_learn_more_fourth_icon_container = 2131363081;
    public static final int premium_plus_learn_more_monthly_button = 2131363082;
    public static final int premium_plus_learn_more_root_content = 2131363083;
    public static final int premium_plus_learn_more_second_detail = 2131363084;
    public static final int premium_plus_learn_more_second_header = 2131363085;
    public static final int premium_plus_learn_more_second_icon = 2131363086;
    public static final int premium_plus_learn_more_second_icon_container = 2131363087;
    public static final int premium_plus_learn_more_sixth_detail = 2131363088;
    public static final int premium_plus_learn_more_sixth_header = 2131363089;
    public static final int premium_plus_learn_more_sixth_icon = 2131363090;
    public static final int premium_plus_learn_more_sixth_icon_container = 2131363091;
    public static final int premium_plus_learn_more_subtitle = 2131363092;
    public static final int premium_plus_learn_more_third_detail = 2131363093;
    public static final int premium_plus_learn_more_third_header = 2131363094;
    public static final int premium_plus_learn_more_third_icon = 2131363095;
    public static final int premium_plus_learn_more_third_icon_container = 2131363096;
    public static final int premium_plus_learn_more_title_divider = 2131363097;
    public static final int premium_plus_learn_more_yearly_button = 2131363098;
    public static final int premium_setup_activity_layout = 2131363099;
    public static final int premium_setup_backup_description = 2131363100;
    public static final int premium_setup_backup_settings_fragment = 2131363101;
    public static final int premium_setup_bottom_space = 2131363102;
    public static final int premium_setup_breach_report_desc = 2131363103;
    public static final int premium_setup_breach_report_header = 2131363104;
    public static final int premium_setup_content_backup = 2131363105;
    public static final int premium_setup_content_id_pro = 2131363106;
    public static final int premium_setup_content_lock = 2131363107;
    public static final int premium_setup_content_security = 2131363108;
    public static final int premium_setup_content_ta = 2131363109;
    public static final int premium_setup_continue_button = 2131363110;
    public static final int premium_setup_divider = 2131363111;
    public static final int premium_setup_do_it_later_button = 2131363112;
    public static final int premium_setup_identity_protection_desc = 2131363113;
    public static final int premium_setup_identity_protection_header = 2131363114;
    public static final int premium_setup_insurance_desc = 2131363115;
    public static final int premium_setup_insurance_header = 2131363116;
    public static final int premium_setup_leaf = 2131363117;
    public static final int premium_setup_leaf_container = 2131363118;
    public static final int premium_setup_leaf_content_container = 2131363119;
    public static final int premium_setup_leaf_title_bar = 2131363120;
    public static final int premium_setup_lock_desc = 2131363121;
    public static final int premium_setup_network_security_desc = 2131363122;
    public static final int premium_setup_network_security_header = 2131363123;
    public static final int premium_setup_privacy_advisor_desc = 2131363124;
    public static final int premium_setup_privacy_advisor_header = 2131363125;
    public static final int premium_setup_privacy_guard_desc = 2131363126;
    public static final int premium_setup_privacy_guard_header = 2131363127;
    public static final int premium_setup_safe_browsing_desc = 2131363128;
    public static final int premium_setup_safe_browsing_header = 2131363129;
    public static final int premium_setup_status_bar = 2131363130;
    public static final int premium_setup_status_icon = 2131363131;
    public static final int premium_setup_status_page_count = 2131363132;
    public static final int premium_setup_status_title = 2131363133;
    public static final int premium_setup_ta_desc = 2131363134;
    public static final int premium_setup_ta_settings_fragment = 2131363135;
    public static final int premium_setup_toolbar = 2131363136;
    public static final int premium_subscription_date = 2131363137;
    public static final int premium_success_msg = 2131363138;
    public static final int premium_trail_plus_discount_content_wrapper = 2131363139;
    public static final int pricing_info = 2131363140;
    public static final int pricing_summary = 2131363141;
    public static final int primary_cta = 2131363142;
    public static final int privacy_activity_container = 2131363143;
    public static final int privacy_divider = 2131363144;
    public static final int privacy_divider_divider = 2131363145;
    public static final int privacy_header = 2131363146;
    public static final int privacy_layout = 2131363147;
    public static final int privacy_text = 2131363149;
    public static final int privacy_toolbar = 2131363150;
    public static final int progress = 2131363151;
    public static final int progress_circular = 2131363152;
    public static final int progress_desc = 2131363153;
    public static final int progress_horizontal = 2131363154;
    public static final int promotion_app_logo = 2131363155;
    public static final int promotion_app_name = 2131363156;
    public static final int promotion_branding_layout = 2131363157;
    public static final int promotion_continue = 2131363158;
    public static final int promotion_ic_close = 2131363159;
    public static final int promotion_invite_desc = 2131363160;
    public static final int promotion_invite_title = 2131363161;
    public static final int promotion_invite_title_desc = 2131363162;
    public static final int protect_identity_text = 2131363163;
    public static final int protect_identity_text_trial = 2131363164;
    public static final int protection_icon = 2131363165;
    public static final int protections_count = 2131363166;
    public static final int protections_enabled = 2131363167;
    public static final int protections_enabled_icon = 2131363168;
    public static final int protections_list_view = 2131363169;
    public static final int protections_remaining = 2131363170;
    public static final int purchase_details_customer_type = 2131363174;
    public static final int purchase_details_plan_cost = 2131363175;
    public static final int radio = 2131363176;
    public static final int rd_close_button = 2131363177;
    public static final int rd_dashboard_tile_status = 2131363178;
    public static final int rd_dashboard_tile_status_indicator = 2131363179;
    public static final int rd_dashboard_tile_title = 2131363180;
    public static final int rd_default_container = 2131363181;
    public static final int rd_expandable_carousel = 2131363182;
    public static final int rd_ignore = 2131363183;
    public static final int rd_more_info = 2131363184;
    public static final int rd_off_container = 2131363185;
    public static final int rd_root_container = 2131363186;
    public static final int rd_state = 2131363187;
    public static final int rd_status = 2131363188;
    public static final int rd_status_icon = 2131363189;
    public static final int rd_status_subtext = 2131363190;
    public static final int rd_status_text = 2131363191;
    public static final int rd_status_title = 2131363192;
    public static final int rd_turn_on_button = 2131363193;
    public static final int rd_warning_info_toolbar = 2131363194;
    public static final int recommendation_layout = 2131363195;
    public static final int recommendation_text = 2131363196;
    public static final int reconnect = 2131363197;
    public static final int recycler_view = 2131363198;
    public static final int reg_activate = 2131363199;
    public static final int reg_close_dialog = 2131363200;
    public static final int reg_dialog_frame = 2131363201;
    public static final int reg_email_field = 2131363202;
    public static final int reg_email_input_layout = 2131363203;
    public static final int reg_error_message = 2131363204;
    public static final int reg_forgot_password_link = 2131363205;
    public static final int reg_password_field = 2131363206;
    public static final int reg_password_input_layout = 2131363207;
    public static final int reg_progress = 2131363208;
    public static final int reg_progress_container = 2131363209;
    public static final int reg_sign_up_later = 2131363210;
    public static final int reg_skip = 2131363211;
    public static final int reg_skip_container = 2131363212;
    public static final int reg_sub_title = 2131363213;
    public static final int reg_switch_screen_link = 2131363214;
    public static final int reg_terms_and_privacy_policy = 2131363215;
    public static final int reg_title = 2131363216;
    public static final int reg_title_deeplinking = 2131363217;
    public static final int reg_title_deeplinking_signin = 2131363218;
    /**
     * A blank final set to 2131363219 in the static block, between reg_title_deeplinking_signin
     * (2131363218) and restoration_services (2131363220). Removing that assignment would fail
     * compilation, because a blank static final must be definitely assigned.
     */
    public static final int resend_code;
    public static final int restoration_services = 2131363220;
    public static final int right = 2131363221;
    public static final int right_icon = 2131363222;
    public static final int right_side = 2131363223;
    public static final int risk_description = 2131363224;
    public static final int risk_title = 2131363225;
    public static final int risk_type_title = 2131363226;
    public static final int root = 2131363227;
    public static final int rounded = 2131363228;
    public static final int safe_browsing_malicious_site = 2131363229;
    public static final int safe_browsing_site_malicious_explanation = 2131363230;
    public static final int safe_browsing_warning_block = 2131363231;
    public static final int safe_browsing_warning_ok = 2131363232;
    public static final int safe_browsing_warning_proceed = 2131363233;
    public static final int safe_browsing_warning_title = 2131363234;
    public static final int safe_browsing_warning_title_logo = 2131363235;
    public static final int satellite = 2131363236;
    public static final int save_non_transition_alpha = 2131363237;
    public static final int save_overlay_view = 2131363238;
    public static final int sb_apps_expandable_carousel = 2131363239;
    public static final int sb_apps_pg_alert = 2131363240;
    public static final int sb_apps_pg_expandable_carousel = 2131363241;
    public static final int sb_blocked_item_category = 2131363242;
    public static final int sb_blocked_item_domain_name = 2131363243;
    public static final int sb_blocked_url_icon = 2131363244;
    public static final int sb_copy_site_address = 2131363245;
    public static final int sb_copy_site_container = 2131363246;
    public static final int sb_copy_site_copied = 2131363247;
    public static final int sb_copy_site_disclaimer = 2131363248;
    public static final int sb_issue_detected_time = 2131363249;
    public static final int sb_issue_domain_name = 2131363250;
    public static final int sb_issue_list_item_arrow = 2131363251;
    public static final int sb_issue_list_item_content = 2131363252;
    public static final int sb_issue_list_item_icon = 2131363253;
    public static final int sb_issue_list_item_time = 2131363254;
    public static final int sb_issue_url_type = 2131363255;
    public static final int sb_need_setup_desc = 2131363256;
    public static final int sb_need_setup_header = 2131363257;
    public static final int sb_no_issue_description = 2131363258;
    public static final int sb_no_issue_globe_grey_image = 2131363259;
    public static final int sb_no_issue_layout = 2131363260;
    public static final int sb_proceed_anyway = 2131363261;
    public static final int sb_threat_detected_time = 2131363262;
    public static final int sb_threat_domain_name = 2131363263;
    public static final int sb_threat_url_type = 2131363264;
    public static final int sb_threat_url_type_header = 2131363265;
    public static final int sb_upsell_view = 2131363266;
    public static final int sb_url_issue_list = 2131363267;
    public static final int sb_url_issue_list_layout = 2131363268;
    public static final int scale = 2131363269;
    public static final int scan_header = 2131363270;
    public static final int scan_now = 2131363271;
    public static final int scream_content = 2131363272;
    public static final int scream_description = 2131363273;
    public static final int scream_fade_background = 2131363274;
    public static final int scream_hero_image = 2131363275;
    public static final int scream_layout = 2131363276;
    public static final int scream_phone = 2131363277;
    public static final int scream_phone_background = 2131363278;
    public static final int scream_preview_button = 2131363279;
    public static final int scream_ripple1 = 2131363280;
    public static final int scream_ripple1_overlay = 2131363281;
    public static final int scream_ripple2 = 2131363282;
    public static final int scream_ripple2_overlay = 2131363283;
    public static final int scream_ripple3 = 2131363284;
    public static final int scream_ripple3_overlay = 2131363285;
    public static final int scream_spinner = 2131363286;
    public static final int scream_spinner_container = 2131363287;
    public static final int scream_spinner_label = 2131363288;
    public static final int scream_stop = 2131363289;
    public static final int screen = 2131363290;
    public static final int scrollIndicatorDown = 2131363292;
    public static final int scrollIndicatorUp = 2131363293;
    public static final int scrollView = 2131363294;
    public static final int scroll_view = 2131363295;
    public static final int scrollable = 2131363296;
    public static final int scrollable_content = 2131363297;
    public static final int search = 2131363298;
    public static final int search_badge = 2131363299;
    public static final int search_bar = 2131363300;
    public static final int search_button = 2131363301;
    public static final int search_close_btn = 2131363302;
    public static final int search_edit_frame = 2131363303;
    public static final int search_go_btn = 2131363304;
    public static final int search_mag_icon = 2131363305;
    public static final int search_plate = 2131363306;
    public static final int search_src_text = 2131363307;
    public static final int search_voice_btn = 2131363308;
    public static final int secondary_cta = 2131363309;
    public static final int secure_iv = 2131363310;
    public static final int security_app_installed_event_title = 2131363311;
    public static final int security_apps_content = 2131363312;
    public static final int security_apps_desc = 2131363313;
    public static final int security_apps_events = 2131363314;
    public static final int security_apps_expandable_carousel = 2131363315;
    public static final int security_apps_ignored_threats = 2131363316;
    public static final int security_apps_scan_now = 2131363317;
    public static final int security_apps_turn_on = 2131363318;
    public static final int security_event_app_installed_image = 2131363319;
    public static final int security_event_app_installed_text = 2131363320;
    public static final int security_event_border = 2131363321;
    public static final int security_event_card = 2131363322;
    public static final int security_event_card_app_installed_layout = 2131363323;
    public static final int security_event_card_content = 2131363324;
    public static final int security_event_ota_text = 2131363325;
    /**
     * The image and text fields for the three scanned apps alternate, so values for the same kind
     * of view are two apart. For example, app1_image is 2131363326 and app2_image is 2131363328.
     * Code that adds 1 to an image value lands on that app's text field, not on the next app's
     * image.
     */
    public static final int security_event_scan_app1_image = 2131363326;
    public static final int security_event_scan_app1_text = 2131363327;
    public static final int security_event_scan_app2_image = 2131363328;
    public static final int security_event_scan_app2_text = 2131363329;
    public static final int security_event_scan_app3_image = 2131363330;
    public static final int security_event_scan_app3_text = 2131363331;
    public static final int security_event_scan_apps_are_safe_text = 2131363332;
    public static final int security_event_sideline_bottom = 2131363333;
    public static final int security_event_sideline_dot = 2131363334;
    public static final int security_event_sideline_top = 2131363335;
    public static final int security_event_threat_text = 2131363336;
    public static final int security_event_updated = 2131363337;
    public static final int security_full_scan_event_title = 2131363338;
    public static final int security_ota_event_title = 2131363339;
    public static final int security_pager = 2131363340;
    public static final int security_scanning_now_event_title = 2131363341;
    public static final int security_threat_event_title = 2131363342;
    public static final int security_warning_app_1_detected = 2131363343;
    public static final int security_warning_app_1_image = 2131363344;
    public static final int security_warning_app_1_title = 2131363345;
    public static final int security_warning_app_1_version = 2131363346;
    public static final int security_warning_app_2_detected = 2131363347;
    public static final int security_warning_app_2_image = 2131363348;
    public static final int security_warning_app_2_title = 2131363349;
    public static final int security_warning_app_2_version = 2131363350;
    public static final int security_warning_info_item_action_button = 2131363351;
    public static final int security_warning_info_item_app_info_and_options = 2131363352;
    public static final int security_warning_info_item_app_report = 2131363353;
    public static final int security_warning_info_item_description = 2131363354;
    public static final int security_warning_info_item_detected = 2131363355;
    public static final int security_warning_info_item_divider = 2131363356;
    public static final int security_warning_info_item_ignore_threat = 2131363357;
    public static final int security_warning_info_item_image = 2131363358;
    public static final int security_warning_info_item_title = 2131363359;
    public static final int security_warning_info_item_version = 2131363360;
    public static final int security_warning_info_items = 2131363361;
    public static final int security_warning_info_title = 2131363362;
    public static final int security_warning_info_title_logo = 2131363363;
    public static final int security_warning_info_toolbar = 2131363364;
    public static final int security_warning_plus_x_more_detected = 2131363365;
    public static final int security_warning_remind_me = 2131363366;
    public static final int security_warning_title = 2131363367;
    public static final int security_warning_title_logo = 2131363368;
    public static final int security_warning_uninstall = 2131363369;
    public static final int security_warning_view_more_info = 2131363370;
    public static final int security_web_page_paused_text = 2131363371;
    public static final int security_wifi_more_info = 2131363372;
    public static final int seekbar = 2131363373;
    public static final int seekbar_value = 2131363374;
    public static final int select_dialog_listview = 2131363375;
    public static final int selected = 2131363376;
    /**
     * A blank final set to 2131363377 in the static block. The previous field, selected, holds
     * 2131363376, and the next field, service_interruption, holds 2131363379.
     */
    public static final int sending_code;
    public static final int service_interruption = 2131363379;
    public static final int settings_activity_container = 2131363380;
    public static final int settings_content = 2131363381;
    public static final int settings_toolbar = 2131363382;
    public static final int sf_default_container = 2131363383;
    public static final int sf_introduce_pg_text = 2131363384;
    public static final int sf_last_week_flagged = 2131363385;
    public static final int sf_last_week_safe = 2131363386;
    public static final int sf_last_week_title = 2131363387;
    public static final int sf_need_setup_container = 2131363388;
    public static final int sf_off_container = 2131363389;
    public static final int sf_premium_button = 2131363390;
    public static final int sf_premium_description = 2131363391;
    public static final int sf_premium_hero_image = 2131363392;
    public static final int sf_premium_hero_text = 2131363393;
    public static final int sf_privacy_guard_sec_separator = 2131363394;
    public static final int sf_root_container = 2131363395;
    public static final int sf_safe_browsing_sec_separator = 2131363396;
    public static final int sf_safe_browsing_title = 2131363397;
    public static final int sf_scanned_urls_count_explanation = 2131363398;
    public static final int sf_setup_button = 2131363399;
    public static final int sf_since_turn_on_flagged = 2131363400;
    public static final int sf_since_turn_on_safe = 2131363401;
    public static final int sf_since_turn_on_title = 2131363402;
    public static final int sf_turn_on_button = 2131363403;
    public static final int sf_upsell_container = 2131363404;
    public static final int sf_web_page_paused = 2131363405;
    public static final int sf_web_privacy_guard = 2131363406;
    public static final int sf_web_privacy_guard_upsell = 2131363407;
    public static final int shortcut = 2131363408;
    public static final int signIn_CTAs = 2131363412;
    public static final int signIn_email_field = 2131363413;
    public static final int signIn_error_message = 2131363414;
    public static final int signIn_password_field = 2131363415;
    public static final int signIn_primary_cta = 2131363416;
    public static final int signIn_progress = 2131363417;
    public static final int signIn_secondary_cta = 2131363418;
    public static final int signIn_subTitle = 2131363419;
    public static final int signIn_title = 2131363420;
    public static final int signup_CTAs = 2131363421;
    public static final int signup_email = 2131363422;
    public static final int signup_error_message = 2131363423;
    public static final int signup_password = 2131363424;
    public static final int signup_progress = 2131363425;
    public static final int signup_subTitle = 2131363426;
    public static final int signup_title = 2131363427;
    public static final int skip_negative_button = 2131363429;
    public static final int slide = 2131363430;
    public static final int smallLabel = 2131363431;
    public static final int snackbar_action = 2131363432;
    public static final int snackbar_text = 2131363433;
    public static final int social_networks_fix = 2131363436;
    public static final int social_networks_icon = 2131363437;
    public static final int social_networks_name = 2131363438;
    public static final int social_networks_name_state = 2131363439;
    public static final int social_networks_state = 2131363440;
    public static final int social_networks_switch = 2131363441;
    public static final int social_networks_switch_or_fix = 2131363442;
    public static final int source_title = 2131363443;
    public static final int spacer = 2131363444;
    public static final int special_limited_text = 2131363445;
    public static final int spinner = 2131363446;
    public static final int splash_logo = 2131363447;
    public static final int splash_ob_branding_layout = 2131363449;
    public static final int splash_screen_container = 2131363450;
    public static final int splash_text = 2131363451;
    public static final int split_action_bar = 2131363452;
    public static final int spread = 2131363453;
    public static final int spread_inside = 2131363454;
    public static final int src_atop = 2131363455;
    public static final int src_in = 2131363456;
    public static final int src_over = 2131363457;
    public static final int ssn_trace_report_title = 2131363458;
    public static final int standard = 2131363459;
    public static final int start = 2131363460;
    public static final int start_protection = 2131363461;
    public static final int state_description = 2131363462;
    public static final int state_icon = 2131363463;
    public static final int state_icon_wrap = 2131363464;
    public static final int state_title = 2131363465;
    public static final int status_bar_latest_event_content = 2131363466;
    public static final int status_text = 2131363467;
    public static final int stop_monitoring = 2131363468;
    public static final int stretch = 2131363469;
    public static final int submenuarrow = 2131363470;
    public static final int submit_area = 2131363471;
    public static final int subscription_date_layout = 2131363472;
    /**
     * A blank final set to 2131363473 in the static block. It is separate from
     * account_swipe_container (2131361865) and the other swipe-container fields, so code matching
     * against this one does not match those.
     */
    public static final int swipe_container;
    public static final int switchWidget = 2131363474;
    public static final int system_advisor_expandable_carousel = 2131363475;
    public static final int system_advisor_sections = 2131363476;
    public static final int system_advisor_status_title = 2131363477;
    public static final int ta_camera_capability_tv = 2131363478;
    public static final int ta_camera_permission_banner_cl = 2131363479;
    public static final int ta_camera_permission_icon = 2131363480;
    public static final int ta_can_not_capture = 2131363481;
    public static final int ta_catch_thieves_layout = 2131363482;
    public static final int ta_click_here = 2131363483;
    public static final int ta_feature_content = 2131363484;
    public static final int ta_feature_content_wrapper = 2131363485;
    public static final int ta_feature_scroll = 2131363486;
    public static final int ta_feature_send_sample = 2131363487;
    public static final int ta_feature_settings = 2131363488;
    public static final int ta_feature_title = 2131363489;
    public static final int ta_photo_camera = 2131363490;
    public static final int ta_premium_airplane = 2131363491;
    public static final int ta_premium_airplane_image = 2131363492;
    public static final int ta_premium_airplane_text = 2131363493;
    public static final int ta_premium_button = 2131363494;
    public static final int ta_premium_content = 2131363495;
    public static final int ta_premium_content_wrapper = 2131363496;
    public static final int ta_premium_description = 2131363497;
    public static final int ta_premium_device_admin = 2131363498;
    public static final int ta_premium_device_admin_image = 2131363499;
    public static final int ta_premium_device_admin_text = 2131363500;
    public static final int ta_premium_passcode = 2131363501;
    public static final int ta_premium_passcode_image = 2131363502;
    public static final int ta_premium_passcode_text = 2131363503;
    public static final int ta_premium_power_off = 2131363504;
    public static final int ta_premium_power_off_image = 2131363505;
    public static final int ta_premium_power_off_text = 2131363506;
    public static final int ta_premium_scroll = 2131363507;
    public static final int ta_premium_sim = 2131363508;
    public static final int ta_premium_sim_image = 2131363509;
    public static final int ta_premium_sim_text = 2131363510;
    public static final int ta_sample_description = 2131363511;
    public static final int ta_sample_done = 2131363512;
    public static final int ta_sample_map = 2131363513;
    public static final int ta_sample_map_container = 2131363514;
    public static final int ta_sample_map_placeholder = 2131363515;
    public static final int ta_sample_photo_container = 2131363516;
    public static final int ta_sample_photo_map_container = 2131363517;
    public static final int ta_sample_photo_placeholder = 2131363518;
    public static final int ta_sample_title = 2131363519;
    public static final int ta_test_theft_alert_map_loader_image = 2131363520;
    public static final int ta_test_theft_alert_map_loader_progress = 2131363521;
    public static final int ta_test_theft_alert_photo_loader_image = 2131363522;
    public static final int ta_test_theft_alert_photo_loader_progress = 2131363523;
    public static final int ta_test_theft_alerts_map_loader = 2131363524;
    public static final int ta_test_theft_alerts_photo_loader = 2131363525;
    public static final int ta_turn_on_airplane = 2131363526;
    public static final int ta_turn_on_airplane_image = 2131363527;
    public static final int ta_turn_on_airplane_image_container = 2131363528;
    public static final int ta_turn_on_airplane_text = 2131363529;
    public static final int ta_turn_on_button = 2131363530;
    public static final int ta_turn_on_button_container = 2131363531;
    public static final int ta_turn_on_content = 2131363532;
    public static final int ta_turn_on_content_wrapper = 2131363533;
    public static final int ta_turn_on_description = 2131363534;
    public static final int ta_turn_on_device_admin = 2131363535;
    public static final int ta_turn_on_device_admin_image = 2131363536;
    public static final int ta_turn_on_device_admin_image_container = 2131363537;
    public static final int ta_turn_on_device_admin_text = 2131363538;
    public static final int ta_turn_on_passcode = 2131363539;
    public static final int ta_turn_on_passcode_image = 2131363540;
    public static final int ta_turn_on_passcode_image_container = 2131363541;
    public static final int ta_turn_on_passcode_text = 2131363542;
    public static final int ta_turn_on_power_off = 2131363543;
    public static final int ta_turn_on_power_off_image = 2131363544;
    public static final int ta_turn_on_power_off_image_container = 2131363545;
    public static final int ta_turn_on_power_off_text = 2131363546;
    public static final int ta_turn_on_scroll = 2131363547;
    public static final int ta_turn_on_send_sample = 2131363548;
    public static final int ta_turn_on_sim = 2131363549;
    public static final int ta_turn_on_sim_image = 2131363550;
    public static final int ta_turn_on_sim_image_container = 2131363551;
    public static final int ta_turn_on_sim_text = 2131363552;
    public static final int ta_upsellView = 2131363553;
    public static final int tabMode = 2131363554;
    public static final int tag = 2131363555;
    public static final int tag_accessibility_actions = 2131363556;
    public static final int tag_accessibility_clickable_spans = 2131363557;
    public static final int tag_accessibility_heading = 2131363558;
    public static final int tag_accessibility_pane_title = 2131363559;
    public static final int tag_on_apply_window_listener = 2131363560;
    public static final int tag_on_receive_content_listener = 2131363561;
    public static final int tag_on_receive_content_mime_types = 2131363562;
    public static final int tag_screen_reader_focusable = 2131363563;
    public static final int tag_state_description = 2131363564;
    public static final int tag_transition_group = 2131363565;
    public static final int tag_unhandled_key_event_manager = 2131363566;
    public static final int tag_unhandled_key_listeners = 2131363567;
    public static final int tag_window_insets_animation_callback = 2131363568;
    public static final int termsTextView = 2131363569;
    public static final int terms_and_privacy = 2131363571;
    public static final int terrain = 2131363578;
    public static final int test_checkbox_android_button_tint = 2131363579;
    public static final int test_checkbox_app_button_tint = 2131363580;
    public static final int text = 2131363581;
    public static final int text2 = 2131363582;
    public static final int textSpacerNoButtons = 2131363584;
    public static final int textSpacerNoTitle = 2131363585;
    public static final int text_input_end_icon = 2131363587;
    public static final int text_input_start_icon = 2131363588;
    public static final int textinput_counter = 2131363589;
    public static final int textinput_error = 2131363590;
    public static final int textinput_helper_text = 2131363591;
    public static final int theft_protection_auth_container = 2131363592;
    public static final int theft_protection_pager = 2131363593;
    public static final int threat_description1_text = 2131363594;
    public static final int threat_detail_header = 2131363595;
    public static final int threat_detail_image = 2131363596;
    public static final int threat_detail_info_card = 2131363597;
    public static final int threat_detail_scrollbar = 2131363598;
    public static final int threat_encyc_grid = 2131363599;
    public static final int threat_encyc_item_act_about = 2131363600;
    public static final int threat_encyc_item_act_background = 2131363601;
    public static final int threat_encyc_item_act_content = 2131363602;
    public static final int threat_encyc_item_act_desc = 2131363603;
    public static final int threat_encyc_item_act_header_background = 2131363604;
    public static final int threat_encyc_item_act_image = 2131363605;
    public static final int threat_encyc_item_act_impact = 2131363606;
    public static final int threat_encyc_item_act_risk1 = 2131363607;
    public static final int threat_encyc_item_act_risk2 = 2131363608;
    public static final int threat_encyc_item_act_title = 2131363609;
    public static final int threat_encyc_item_act_toolbar = 2131363610;
    public static final int threat_encyc_item_image = 2131363611;
    public static final int threat_encyc_item_name = 2131363612;
    public static final int threat_encyc_title = 2131363613;
    public static final int threat_encyc_toolbar = 2131363614;
    public static final int threat_title_text = 2131363615;
    public static final int time = 2131363616;
    public static final int title = 2131363617;
    public static final int titleDividerNoCustom = 2131363618;
    public static final int title_image = 2131363619;
    public static final int title_template = 2131363620;
    public static final int title_top_space = 2131363621;
    public static final int toast_icon = 2131363622;
    public static final int toast_text = 2131363623;
    /**
     * A blank final set to 2131363624 in the static block, just below toolbar_icon (2131363625).
     * It is distinct from the many prefixed toolbar fields such as account_toolbar (2131361866),
     * each of which needs its own comparison.
     */
    public static final int toolbar;
    public static final int toolbar_icon = 2131363625;
    public static final int toolbar_premium_button = 2131363626;
    public static final int toolbar_premium_text = 2131363627;
    public static final int top = 2131363628;
    public static final int topPanel = 2131363629;
    public static final int touch_outside = 2131363630;
    public static final int tp_locate_device_nav_button = 2131363631;
    public static final int tp_lock_background = 2131363632;
    public static final int tp_lock_body = 2131363633;
    public static final int tp_lock_body_container = 2131363634;
    public static final int tp_lock_buttons_container = 2131363635;
    public static final int tp_lock_contact_container = 2131363636;
    public static final int tp_lock_content = 2131363637;
    public static final int tp_lock_email = 2131363638;
    public static final int tp_lock_email_address = 2131363639;
    public static final int tp_lock_email_container = 2131363640;
    public static final int tp_lock_emergency_button = 2131363641;
    public static final int tp_lock_exclamation = 2131363642;
    public static final int tp_lock_lost_device = 2131363643;
    public static final int tp_lock_message = 2131363644;
    public static final int tp_lock_message_container = 2131363645;
    public static final int tp_lock_phone = 2131363646;
    public static final int tp_lock_phone_container = 2131363647;
    public static final int tp_lock_phone_number = 2131363648;
    public static final int tp_lock_reach_me_at = 2131363649;
    public static final int tp_lock_root = 2131363650;
    public static final int tp_lock_unlock_button = 2131363651;
    public static final int tp_lock_user = 2131363652;
    public static final int tp_lock_wipe_nav_button = 2131363653;
    public static final int tp_scream_nav_button = 2131363654;
    public static final int trace_ssn_header_text = 2131363655;
    public static final int transition_current_scene = 2131363656;
    public static final int transition_layout_save = 2131363657;
    public static final int transition_position = 2131363658;
    public static final int transition_scene_layoutid_cache = 2131363659;
    public static final int transition_transform = 2131363660;
    public static final int trial_progress = 2131363661;
    public static final int triangle = 2131363662;
    public static final int turn_on = 2131363663;
    public static final int unchecked = 2131363664;
    public static final int underline = 2131363665;
    public static final int uniform = 2131363666;
    public static final int unlabeled = 2131363667;
    public static final int up = 2131363668;
    public static final int upgradeToProtectTextView = 2131363669;
    public static final int upgrade_now_button = 2131363670;
    public static final int upsell_identity_monitoring_item = 2131363671;
    public static final int upsell_identity_monitoring_learn_more = 2131363672;
    public static final int upsell_monitoring_expandable_carousel = 2131363673;
    public static final int upsell_social_media_monitoring_item = 2131363674;
    public static final int upsell_social_security_records_item = 2131363675;
    public static final int vendor_name = 2131363677;
    public static final int vendor_selected = 2131363678;
    public static final int view_more = 2131363679;
    public static final int view_offset_helper = 2131363680;
    public static final int view_tree_lifecycle_owner = 2131363681;
    public static final int visible = 2131363682;
    public static final int vpn_explanatory_text_description = 2131363683;
    public static final int vpn_explanatory_text_title = 2131363684;
    public static final int welcome_text = 2131363692;
    public static final int whitelist_enabled = 2131363693;
    public static final int whitelist_text = 2131363694;
    public static final int why_vpn_on_link = 2131363695;
    public static final int wide = 2131363696;
    public static final int wifiAlertImageView = 2131363697;
    public static final int wifiImageView = 2131363698;
    public static final int wifiUnprotectedDescTextView = 2131363699;
    public static final int wifiUnprotectedTextView = 2131363700;
    public static final int wifi_security_sections = 2131363702;
    public static final int wifi_security_status_title = 2131363703;
    public static final int wifi_security_tile = 2131363704;
    public static final int work_history_exposed = 2131363706;
    public static final int wrap = 2131363707;
    /**
     * The last inline constant. Any field added after it with an initializer also becomes a
     * compile-time constant; declaring it without an initializer instead requires an assignment in
     * the static block below.
     */
    public static final int wrap_content = 2131363708;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
        // The Java compiler requires each blank final to be assigned exactly once on every path
        // through static initialization. Deleting one of these lines, or assigning the same field
        // twice, is a compile error rather than a field that silently stays 0.
        auth_header = 2131361914;
        auth_title = 2131361916;
        auto_verify_dialog_auto_verify = 2131361918;
        auto_verify_dialog_verify_manually = 2131361921;
        basic_activity_frame = 2131361957;
        did_not_receive_pin = 2131362272;
        help_web_view = 2131362410;
        input_field = 2131362466;
        input_field_label = 2131362467;
        // The order of these assignments has no effect on the result, because each line stores a
        // literal and reads no other field. Reordering them cannot change any value.
        main_container_page_content = 2131362653;
        ob_back = 2131362748;
        ob_next = 2131362758;
        resend_code = 2131363219;
        sending_code = 2131363377;
        swipe_container = 2131363473;
        // The last assignment in the initializer. The initializer only stores literals and calls
        // nothing, and the JVM makes other classes wait for initialization to complete. Another
        // class therefore always sees toolbar and the other fifteen blank finals with the values
        // written here, never as 0.
        toolbar = 2131363624;
    }
}
