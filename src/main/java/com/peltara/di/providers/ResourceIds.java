/*
 * Re-exports the application's view id resources from the generated R.id class as public static
 * final int fields, each with exactly the same name as its R.id counterpart. Code in this package
 * can then refer to ids through ResourceIds instead of importing R itself. Every value is copied
 * from R.id once, when this class is initialized. There is no logic, no mutable state and no
 * required call order. The fields follow the ASCII order of their names, so a new id belongs where
 * its name sorts.
 */
package com.peltara.di.providers;

import com.peltara.R;

/**
 * Identifiers of the app's id resources.
 */
public final class ResourceIds {

    /**
     * The uppercase names come first because in ASCII 'A' to 'Z' sort before '_', and '_' sorts
     * before 'a' to 'z'. The same rule puts alertTitle before alert_toolbar and signIn_CTAs before
     * signup_CTAs further down.
     */
    public static final int BOTTOM_END = R.id.BOTTOM_END;
    public static final int BOTTOM_START = R.id.BOTTOM_START;
    public static final int TOP_END = R.id.TOP_END;
    public static final int TOP_START = R.id.TOP_START;
    /**
     * Each initializer reads the R.id entry of the same name. If that id is renamed or removed in
     * the resources, this line no longer compiles, so the resource and the field must change
     * together. Resource ids assigned by the Android build are never 0, so 0 can only mean an
     * unset value, never one of these fields.
     */
    public static final int about_ccpa = R.id.about_ccpa;
    public static final int about_legal = R.id.about_legal;
    public static final int about_luci_version = R.id.about_luci_version;
    public static final int about_luci_version_container = R.id.about_luci_version_container;
    public static final int about_ota = R.id.about_ota;
    public static final int about_ota_container = R.id.about_ota_container;
    public static final int about_privacy_policy = R.id.about_privacy_policy;
    public static final int about_report_issue = R.id.about_report_issue;
    public static final int about_safe_wifi = R.id.about_safe_wifi;
    public static final int about_safe_wifi_label = R.id.about_safe_wifi_label;
    public static final int about_safe_wifi_version = R.id.about_safe_wifi_version;
    public static final int about_terms_of_service = R.id.about_terms_of_service;
    public static final int about_version = R.id.about_version;
    public static final int about_version_container = R.id.about_version_container;
    public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;
    /**
     * The 32 custom action ids, numbered 0 to 31, are sorted as text rather than by number. So 10
     * to 19 sit between 1 and 2, 20 to 29 between 2 and 3, and 30 and 31 between 3 and 4. Find one
     * by searching for its name, not by counting lines from action 0.
     */
    public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;
    public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;
    public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;
    public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;
    public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;
    public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;
    public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;
    public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;
    public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;
    public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;
    public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;
    public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;
    public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;
    public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;
    public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;
    public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;
    public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;
    public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;
    public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;
    public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;
    public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;
    public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;
    public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;
    public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;
    public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;
    public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;
    public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;
    public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;
    public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;
    public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;
    public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;
    public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;
    public static final int account_change_password = R.id.account_change_password;
    public static final int account_delete_setting_web_view = R.id.account_delete_setting_web_view;
    public static final int account_email = R.id.account_email;
    public static final int account_id = R.id.account_id;
    public static final int account_id_layout = R.id.account_id_layout;
    public static final int account_info_divider = R.id.account_info_divider;
    public static final int account_information = R.id.account_information;
    public static final int account_modify = R.id.account_modify;
    public static final int account_payment_history = R.id.account_payment_history;
    public static final int account_payment_history_divider = R.id.account_payment_history_divider;
    public static final int account_payment_history_empty = R.id.account_payment_history_empty;
    public static final int account_payment_history_progress = R.id.account_payment_history_progress;
    public static final int account_payment_type = R.id.account_payment_type;
    public static final int account_payment_type_divider = R.id.account_payment_type_divider;
    public static final int account_payment_type_title = R.id.account_payment_type_title;
    public static final int account_plus_info_divider = R.id.account_plus_info_divider;
    public static final int account_swipe_container = R.id.account_swipe_container;
    public static final int account_toolbar = R.id.account_toolbar;
    public static final int account_type = R.id.account_type;
    public static final int action0 = R.id.action0;
    public static final int action_bar = R.id.action_bar;
    public static final int action_bar_activity_content = R.id.action_bar_activity_content;
    public static final int action_bar_container = R.id.action_bar_container;
    public static final int action_bar_extension = R.id.action_bar_extension;
    public static final int action_bar_root = R.id.action_bar_root;
    public static final int action_bar_spinner = R.id.action_bar_spinner;
    public static final int action_bar_subtitle = R.id.action_bar_subtitle;
    public static final int action_bar_title = R.id.action_bar_title;
    public static final int action_container = R.id.action_container;
    public static final int action_context_bar = R.id.action_context_bar;
    public static final int action_divider = R.id.action_divider;
    public static final int action_image = R.id.action_image;
    public static final int action_menu_divider = R.id.action_menu_divider;
    public static final int action_menu_presenter = R.id.action_menu_presenter;
    public static final int action_mode_bar = R.id.action_mode_bar;
    public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
    public static final int action_mode_close_button = R.id.action_mode_close_button;
    public static final int action_text = R.id.action_text;
    public static final int actions = R.id.actions;
    public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
    public static final int add = R.id.add;
    public static final int add_new_service_vendor_checkbox = R.id.add_new_service_vendor_checkbox;
    public static final int add_new_service_vendor_divider = R.id.add_new_service_vendor_divider;
    public static final int add_new_service_vendor_logo = R.id.add_new_service_vendor_logo;
    public static final int add_new_service_vendor_name = R.id.add_new_service_vendor_name;
    public static final int address_exposed = R.id.address_exposed;
    public static final int adjust_height = R.id.adjust_height;
    public static final int adjust_width = R.id.adjust_width;
    public static final int advance_info_container = R.id.advance_info_container;
    public static final int alertTitle = R.id.alertTitle;
    public static final int alert_toolbar = R.id.alert_toolbar;
    public static final int alert_type_icon = R.id.alert_type_icon;
    public static final int alerts = R.id.alerts;
    public static final int already_account = R.id.already_account;
    public static final int anonymous_registration_progress_bar = R.id.anonymous_registration_progress_bar;
    public static final int app_name = R.id.app_name;
    public static final int app_version = R.id.app_version;
    public static final int appboy_content_cards_swipe_container = R.id.appboy_content_cards_swipe_container;
    public static final int appboy_feed_swipe_container = R.id.appboy_feed_swipe_container;
    public static final int arrow = R.id.arrow;
    public static final int async = R.id.async;
    public static final int auth_container = R.id.auth_container;
    public static final int auth_fragment_container = R.id.auth_fragment_container;
    public static final int auth_header = R.id.auth_header;
    public static final int auth_layout = R.id.auth_layout;
    public static final int auth_title = R.id.auth_title;
    public static final int auto = R.id.auto;
    public static final int auto_verify_dialog_auto_verify = R.id.auto_verify_dialog_auto_verify;
    public static final int auto_verify_dialog_description = R.id.auto_verify_dialog_description;
    public static final int auto_verify_dialog_title = R.id.auto_verify_dialog_title;
    public static final int auto_verify_dialog_verify_manually = R.id.auto_verify_dialog_verify_manually;
    public static final int backup_action_bar_extension = R.id.backup_action_bar_extension;
    public static final int backup_call_number = R.id.backup_call_number;
    public static final int backup_call_time = R.id.backup_call_time;
    public static final int backup_call_type = R.id.backup_call_type;
    public static final int backup_connected_to_wifi = R.id.backup_connected_to_wifi;
    public static final int backup_connected_to_wifi_container = R.id.backup_connected_to_wifi_container;
    public static final int backup_contact_image = R.id.backup_contact_image;
    public static final int backup_contact_image_fallback = R.id.backup_contact_image_fallback;
    public static final int backup_contact_in_progress = R.id.backup_contact_in_progress;
    public static final int backup_contact_name = R.id.backup_contact_name;
    public static final int backup_contacts_list = R.id.backup_contacts_list;
    public static final int backup_download_data_link = R.id.backup_download_data_link;
    public static final int backup_empty_view = R.id.backup_empty_view;
    public static final int backup_items_total_number = R.id.backup_items_total_number;
    public static final int backup_learn_more_premium = R.id.backup_learn_more_premium;
    public static final int backup_line_1_text = R.id.backup_line_1_text;
    public static final int backup_line_2_text = R.id.backup_line_2_text;
    public static final int backup_now = R.id.backup_now;
    public static final int backup_pager = R.id.backup_pager;
    public static final int backup_photo = R.id.backup_photo;
    public static final int backup_photo_progress = R.id.backup_photo_progress;
    public static final int backup_premium_upsell_container = R.id.backup_premium_upsell_container;
    public static final int backup_premium_upsell_image = R.id.backup_premium_upsell_image;
    public static final int backup_premium_upsell_text = R.id.backup_premium_upsell_text;
    public static final int backup_premium_upsell_title = R.id.backup_premium_upsell_title;
    public static final int backup_progress_bar = R.id.backup_progress_bar;
    public static final int backup_progress_container = R.id.backup_progress_container;
    public static final int backup_progress_icon = R.id.backup_progress_icon;
    public static final int banner_anchor = R.id.banner_anchor;
    public static final int banner_anchor_container = R.id.banner_anchor_container;
    public static final int banner_anonymous_sign_in = R.id.banner_anonymous_sign_in;
    public static final int banner_anonymous_sign_up = R.id.banner_anonymous_sign_up;
    public static final int banner_close = R.id.banner_close;
    public static final int banner_text = R.id.banner_text;
    public static final int barrier = R.id.barrier;
    public static final int basic_activity_frame = R.id.basic_activity_frame;
    /**
     * beginGuideline and beginGuideline1 are two separate id entries with separate fields; using
     * one in place of the other looks up a different view.
     */
    public static final int beginGuideline = R.id.beginGuideline;
    public static final int beginGuideline1 = R.id.beginGuideline1;
    public static final int benifits_text = R.id.benifits_text;
    public static final int billing_activity_toolbar = R.id.billing_activity_toolbar;
    public static final int billing_page_text = R.id.billing_page_text;
    public static final int billing_progress = R.id.billing_progress;
    public static final int blocking = R.id.blocking;
    public static final int blp_btn_container = R.id.blp_btn_container;
    public static final int blp_cancel_button = R.id.blp_cancel_button;
    public static final int blp_dialog_container = R.id.blp_dialog_container;
    public static final int blp_dialog_frame = R.id.blp_dialog_frame;
    public static final int blp_dialog_text = R.id.blp_dialog_text;
    public static final int blp_dialog_title = R.id.blp_dialog_title;
    public static final int blp_header = R.id.blp_header;
    public static final int blp_header_layout = R.id.blp_header_layout;
    public static final int blp_ok_button = R.id.blp_ok_button;
    public static final int blp_premium_text = R.id.blp_premium_text;
    public static final int bottom = R.id.bottom;
    public static final int bottom_divider = R.id.bottom_divider;
    public static final int br_learn_more_about_premium = R.id.br_learn_more_about_premium;
    public static final int br_services_page_content = R.id.br_services_page_content;
    public static final int branding = R.id.branding;
    public static final int branding_image = R.id.branding_image;
    public static final int branding_in_partnership_with = R.id.branding_in_partnership_with;
    public static final int branding_label = R.id.branding_label;
    public static final int branding_layout = R.id.branding_layout;
    public static final int branding_partnership_view = R.id.branding_partnership_view;
    public static final int braze_discount_content_wrapper = R.id.braze_discount_content_wrapper;
    public static final int braze_discount_images_container = R.id.braze_discount_images_container;
    public static final int braze_discount_percent_container = R.id.braze_discount_percent_container;
    public static final int braze_discount_percent_text = R.id.braze_discount_percent_text;
    public static final int braze_identity_protection_insurance = R.id.braze_identity_protection_insurance;
    public static final int braze_identity_protection_text = R.id.braze_identity_protection_text;
    public static final int braze_legal_text = R.id.braze_legal_text;
    public static final int braze_not_now_button = R.id.braze_not_now_button;
    public static final int braze_off_text = R.id.braze_off_text;
    public static final int braze_plus_discount_image_bg = R.id.braze_plus_discount_image_bg;
    public static final int braze_plus_discount_image_fg = R.id.braze_plus_discount_image_fg;
    public static final int braze_premium_benefits = R.id.braze_premium_benefits;
    public static final int braze_pricing_info = R.id.braze_pricing_info;
    public static final int braze_pricing_summary = R.id.braze_pricing_summary;
    public static final int braze_protect_identity_text = R.id.braze_protect_identity_text;
    public static final int braze_special_limited_text = R.id.braze_special_limited_text;
    public static final int braze_upgrade_now_button = R.id.braze_upgrade_now_button;
    public static final int breach_event_scan_app_image = R.id.breach_event_scan_app_image;
    public static final int breach_event_scan_app_text = R.id.breach_event_scan_app_text;
    public static final int breach_event_scan_more = R.id.breach_event_scan_more;
    public static final int breach_item_view_description = R.id.breach_item_view_description;
    public static final int breach_item_view_last_update = R.id.breach_item_view_last_update;
    public static final int breach_item_view_vendor_logo = R.id.breach_item_view_vendor_logo;
    public static final int breach_item_view_vendor_logo_blur_background = R.id.breach_item_view_vendor_logo_blur_background;
    public static final int breach_item_view_vendor_logo_header = R.id.breach_item_view_vendor_logo_header;
    public static final int breach_item_view_vendor_name = R.id.breach_item_view_vendor_name;
    public static final int breach_report_details_toolbar = R.id.breach_report_details_toolbar;
    public static final int breached_service = R.id.breached_service;
    public static final int breaches_view = R.id.breaches_view;
    public static final int browser_actions_header_text = R.id.browser_actions_header_text;
    public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;
    public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;
    public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;
    public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;
    public static final int bt_amount_label = R.id.bt_amount_label;
    public static final int btn_close = R.id.btn_close;
    public static final int btn_set_up_premium_feature = R.id.btn_set_up_premium_feature;
    public static final int btn_turn_on = R.id.btn_turn_on;
    public static final int button = R.id.button;
    public static final int buttonLayout = R.id.buttonLayout;
    public static final int buttonPanel = R.id.buttonPanel;
    public static final int buttonSubText = R.id.buttonSubText;
    public static final int buttonText = R.id.buttonText;
    public static final int button_margin_replacement = R.id.button_margin_replacement;
    public static final int campaign_partner_welcome_dialog_frame = R.id.campaign_partner_welcome_dialog_frame;
    public static final int cancel = R.id.cancel;
    public static final int cancel_action = R.id.cancel_action;
    public static final int cancel_button = R.id.cancel_button;
    public static final int cancel_premium = R.id.cancel_premium;
    public static final int cancel_subscription_account_desc = R.id.cancel_subscription_account_desc;
    public static final int cancel_subscription_account_icon = R.id.cancel_subscription_account_icon;
    public static final int cancel_subscription_account_icon_layout = R.id.cancel_subscription_account_icon_layout;
    public static final int cancel_subscription_account_title = R.id.cancel_subscription_account_title;
    public static final int catch_thieves_text = R.id.catch_thieves_text;
    public static final int center = R.id.center;
    public static final int checkbox = R.id.checkbox;
    public static final int checked = R.id.checked;
    public static final int checkout_breach_report = R.id.checkout_breach_report;
    public static final int chip = R.id.chip;
    public static final int chip_group = R.id.chip_group;
    public static final int chronometer = R.id.chronometer;
    public static final int clear_text = R.id.clear_text;
    public static final int closeImageView = R.id.closeImageView;
    public static final int cloud_scan_enabled = R.id.cloud_scan_enabled;
    public static final int cloud_scan_text = R.id.cloud_scan_text;
    public static final int collapsing_toolbar_layout = R.id.collapsing_toolbar_layout;
    public static final int com_appboy_banner_image_card_imageview_stub = R.id.com_appboy_banner_image_card_imageview_stub;
    public static final int com_appboy_captioned_image_card_domain = R.id.com_appboy_captioned_image_card_domain;
    public static final int com_appboy_captioned_image_card_image = R.id.com_appboy_captioned_image_card_image;
    public static final int com_appboy_captioned_image_card_imageview_stub = R.id.com_appboy_captioned_image_card_imageview_stub;
    public static final int com_appboy_captioned_image_card_title_container = R.id.com_appboy_captioned_image_card_title_container;
    public static final int com_appboy_captioned_image_description = R.id.com_appboy_captioned_image_description;
    public static final int com_appboy_captioned_image_title = R.id.com_appboy_captioned_image_title;
    public static final int com_appboy_feed = R.id.com_appboy_feed;
    public static final int com_appboy_feed_empty_feed = R.id.com_appboy_feed_empty_feed;
    public static final int com_appboy_feed_loading_spinner = R.id.com_appboy_feed_loading_spinner;
    public static final int com_appboy_feed_network_error = R.id.com_appboy_feed_network_error;
    public static final int com_appboy_feed_root = R.id.com_appboy_feed_root;
    public static final int com_appboy_feed_transparent_full_bounds_container_view = R.id.com_appboy_feed_transparent_full_bounds_container_view;
    public static final int com_appboy_newsfeed_item_read_indicator_image_switcher = R.id.com_appboy_newsfeed_item_read_indicator_image_switcher;
    public static final int com_appboy_short_news_card_description = R.id.com_appboy_short_news_card_description;
    public static final int com_appboy_short_news_card_domain = R.id.com_appboy_short_news_card_domain;
    public static final int com_appboy_short_news_card_image = R.id.com_appboy_short_news_card_image;
    public static final int com_appboy_short_news_card_imageview_stub = R.id.com_appboy_short_news_card_imageview_stub;
    public static final int com_appboy_short_news_card_title = R.id.com_appboy_short_news_card_title;
    public static final int com_appboy_stubbed_feed_image_view = R.id.com_appboy_stubbed_feed_image_view;
    public static final int com_appboy_stubbed_feed_image_view_parent = R.id.com_appboy_stubbed_feed_image_view_parent;
    public static final int com_appboy_text_announcement_card_description = R.id.com_appboy_text_announcement_card_description;
    public static final int com_appboy_text_announcement_card_domain = R.id.com_appboy_text_announcement_card_domain;
    public static final int com_appboy_text_announcement_card_title = R.id.com_appboy_text_announcement_card_title;
    public static final int com_braze_content_cards = R.id.com_braze_content_cards;
    public static final int com_braze_content_cards_action_hint = R.id.com_braze_content_cards_action_hint;
    public static final int com_braze_content_cards_banner_image_card_image = R.id.com_braze_content_cards_banner_image_card_image;
    public static final int com_braze_content_cards_captioned_image_card_image = R.id.com_braze_content_cards_captioned_image_card_image;
    public static final int com_braze_content_cards_captioned_image_card_image_container = R.id.com_braze_content_cards_captioned_image_card_image_container;
    public static final int com_braze_content_cards_captioned_image_description = R.id.com_braze_content_cards_captioned_image_description;
    public static final int com_braze_content_cards_captioned_image_title = R.id.com_braze_content_cards_captioned_image_title;
    public static final int com_braze_content_cards_network_unavailable = R.id.com_braze_content_cards_network_unavailable;
    public static final int com_braze_content_cards_pinned_icon = R.id.com_braze_content_cards_pinned_icon;
    public static final int com_braze_content_cards_recycler = R.id.com_braze_content_cards_recycler;
    public static final int com_braze_content_cards_short_news_card_description = R.id.com_braze_content_cards_short_news_card_description;
    public static final int com_braze_content_cards_short_news_card_image = R.id.com_braze_content_cards_short_news_card_image;
    public static final int com_braze_content_cards_short_news_card_image_container = R.id.com_braze_content_cards_short_news_card_image_container;
    public static final int com_braze_content_cards_short_news_card_title = R.id.com_braze_content_cards_short_news_card_title;
    public static final int com_braze_content_cards_text_announcement_card_description = R.id.com_braze_content_cards_text_announcement_card_description;
    public static final int com_braze_content_cards_text_announcement_card_title = R.id.com_braze_content_cards_text_announcement_card_title;
    public static final int com_braze_content_cards_unread_bar = R.id.com_braze_content_cards_unread_bar;
    public static final int com_braze_inappmessage_button_background_ripple_internal_gradient = R.id.com_braze_inappmessage_button_background_ripple_internal_gradient;
    public static final int com_braze_inappmessage_full = R.id.com_braze_inappmessage_full;
    public static final int com_braze_inappmessage_full_all_content_parent = R.id.com_braze_inappmessage_full_all_content_parent;
    public static final int com_braze_inappmessage_full_button_dual_one = R.id.com_braze_inappmessage_full_button_dual_one;
    public static final int com_braze_inappmessage_full_button_dual_two = R.id.com_braze_inappmessage_full_button_dual_two;
    public static final int com_braze_inappmessage_full_button_layout_dual = R.id.com_braze_inappmessage_full_button_layout_dual;
    public static final int com_braze_inappmessage_full_button_layout_single = R.id.com_braze_inappmessage_full_button_layout_single;
    public static final int com_braze_inappmessage_full_button_single_one = R.id.com_braze_inappmessage_full_button_single_one;
    public static final int com_braze_inappmessage_full_close_button = R.id.com_braze_inappmessage_full_close_button;
    public static final int com_braze_inappmessage_full_frame = R.id.com_braze_inappmessage_full_frame;
    public static final int com_braze_inappmessage_full_header_text = R.id.com_braze_inappmessage_full_header_text;
    public static final int com_braze_inappmessage_full_imageview = R.id.com_braze_inappmessage_full_imageview;
    public static final int com_braze_inappmessage_full_message = R.id.com_braze_inappmessage_full_message;
    public static final int com_braze_inappmessage_full_scrollview = R.id.com_braze_inappmessage_full_scrollview;
    public static final int com_braze_inappmessage_full_text_and_button_content_parent = R.id.com_braze_inappmessage_full_text_and_button_content_parent;
    public static final int com_braze_inappmessage_full_text_layout = R.id.com_braze_inappmessage_full_text_layout;
    public static final int com_braze_inappmessage_html = R.id.com_braze_inappmessage_html;
    public static final int com_braze_inappmessage_html_full = R.id.com_braze_inappmessage_html_full;
    public static final int com_braze_inappmessage_html_full_webview = R.id.com_braze_inappmessage_html_full_webview;
    public static final int com_braze_inappmessage_html_webview = R.id.com_braze_inappmessage_html_webview;
    public static final int com_braze_inappmessage_modal = R.id.com_braze_inappmessage_modal;
    public static final int com_braze_inappmessage_modal_button_dual_one = R.id.com_braze_inappmessage_modal_button_dual_one;
    public static final int com_braze_inappmessage_modal_button_dual_two = R.id.com_braze_inappmessage_modal_button_dual_two;
    public static final int com_braze_inappmessage_modal_button_layout_dual = R.id.com_braze_inappmessage_modal_button_layout_dual;
    public static final int com_braze_inappmessage_modal_button_layout_single = R.id.com_braze_inappmessage_modal_button_layout_single;
    public static final int com_braze_inappmessage_modal_button_single_one = R.id.com_braze_inappmessage_modal_button_single_one;
    public static final int com_braze_inappmessage_modal_close_button = R.id.com_braze_inappmessage_modal_close_button;
    public static final int com_braze_inappmessage_modal_container = R.id.com_braze_inappmessage_modal_container;
    public static final int com_braze_inappmessage_modal_frame = R.id.com_braze_inappmessage_modal_frame;
    public static final int com_braze_inappmessage_modal_graphic_bound = R.id.com_braze_inappmessage_modal_graphic_bound;
    public static final int com_braze_inappmessage_modal_header_text = R.id.com_braze_inappmessage_modal_header_text;
    public static final int com_braze_inappmessage_modal_icon = R.id.com_braze_inappmessage_modal_icon;
    public static final int com_braze_inappmessage_modal_image_layout = R.id.com_braze_inappmessage_modal_image_layout;
    public static final int com_braze_inappmessage_modal_imageview = R.id.com_braze_inappmessage_modal_imageview;
    public static final int com_braze_inappmessage_modal_message = R.id.com_braze_inappmessage_modal_message;
    public static final int com_braze_inappmessage_modal_scrollview = R.id.com_braze_inappmessage_modal_scrollview;
    public static final int com_braze_inappmessage_modal_text_and_button_layout = R.id.com_braze_inappmessage_modal_text_and_button_layout;
    public static final int com_braze_inappmessage_modal_text_layout = R.id.com_braze_inappmessage_modal_text_layout;
    public static final int com_braze_inappmessage_slideup = R.id.com_braze_inappmessage_slideup;
    public static final int com_braze_inappmessage_slideup_chevron = R.id.com_braze_inappmessage_slideup_chevron;
    public static final int com_braze_inappmessage_slideup_container = R.id.com_braze_inappmessage_slideup_container;
    public static final int com_braze_inappmessage_slideup_icon = R.id.com_braze_inappmessage_slideup_icon;
    public static final int com_braze_inappmessage_slideup_image_layout = R.id.com_braze_inappmessage_slideup_image_layout;
    public static final int com_braze_inappmessage_slideup_imageview = R.id.com_braze_inappmessage_slideup_imageview;
    public static final int com_braze_inappmessage_slideup_message = R.id.com_braze_inappmessage_slideup_message;
    public static final int com_braze_inline_image_push_app_icon = R.id.com_braze_inline_image_push_app_icon;
    public static final int com_braze_inline_image_push_app_name_text = R.id.com_braze_inline_image_push_app_name_text;
    public static final int com_braze_inline_image_push_content_text = R.id.com_braze_inline_image_push_content_text;
    public static final int com_braze_inline_image_push_header_text_divider = R.id.com_braze_inline_image_push_header_text_divider;
    public static final int com_braze_inline_image_push_layout = R.id.com_braze_inline_image_push_layout;
    public static final int com_braze_inline_image_push_side_image = R.id.com_braze_inline_image_push_side_image;
    public static final int com_braze_inline_image_push_text_area = R.id.com_braze_inline_image_push_text_area;
    public static final int com_braze_inline_image_push_text_area_header_layout = R.id.com_braze_inline_image_push_text_area_header_layout;
    public static final int com_braze_inline_image_push_time_text = R.id.com_braze_inline_image_push_time_text;
    public static final int com_braze_inline_image_push_title_text = R.id.com_braze_inline_image_push_title_text;
    public static final int com_braze_inline_image_title_content_layout = R.id.com_braze_inline_image_title_content_layout;
    public static final int com_braze_story_button_next = R.id.com_braze_story_button_next;
    public static final int com_braze_story_button_previous = R.id.com_braze_story_button_previous;
    public static final int com_braze_story_full_layout = R.id.com_braze_story_full_layout;
    public static final int com_braze_story_image_view = R.id.com_braze_story_image_view;
    public static final int com_braze_story_relative_layout = R.id.com_braze_story_relative_layout;
    public static final int com_braze_story_text_view = R.id.com_braze_story_text_view;
    public static final int com_braze_story_text_view_container = R.id.com_braze_story_text_view_container;
    public static final int com_braze_story_text_view_small = R.id.com_braze_story_text_view_small;
    public static final int com_braze_story_text_view_small_container = R.id.com_braze_story_text_view_small_container;
    public static final int com_braze_webview_activity_webview = R.id.com_braze_webview_activity_webview;
    public static final int composite_monitoring_page_content = R.id.composite_monitoring_page_content;
    public static final int confirm_button = R.id.confirm_button;
    public static final int confirm_ssn_edit = R.id.confirm_ssn_edit;
    public static final int confirmation_dialog_screen_desc = R.id.confirmation_dialog_screen_desc;
    public static final int confirmation_dialog_screen_negative_cancel_button = R.id.confirmation_dialog_screen_negative_cancel_button;
    public static final int confirmation_dialog_screen_positive_ok_button = R.id.confirmation_dialog_screen_positive_ok_button;
    public static final int confirmation_dialog_screen_title = R.id.confirmation_dialog_screen_title;
    public static final int container = R.id.container;
    public static final int content = R.id.content;
    public static final int contentPanel = R.id.contentPanel;
    public static final int content_container = R.id.content_container;
    public static final int coordinator = R.id.coordinator;
    public static final int credentials_exposed = R.id.credentials_exposed;
    public static final int custom = R.id.custom;
    public static final int customPanel = R.id.customPanel;
    public static final int cut = R.id.cut;
    public static final int dark = R.id.dark;
    public static final int dash_phone_circle_background = R.id.dash_phone_circle_background;
    public static final int dash_phone_circle_foreground = R.id.dash_phone_circle_foreground;
    public static final int dash_phone_circle_phone_content = R.id.dash_phone_circle_phone_content;
    public static final int dash_phone_circle_pulse = R.id.dash_phone_circle_pulse;
    public static final int dash_phone_circle_scanning_dot_bottom = R.id.dash_phone_circle_scanning_dot_bottom;
    public static final int dash_phone_circle_scanning_dot_middle = R.id.dash_phone_circle_scanning_dot_middle;
    public static final int dash_phone_circle_scanning_dot_top = R.id.dash_phone_circle_scanning_dot_top;
    public static final int dash_phone_circle_scanning_dots = R.id.dash_phone_circle_scanning_dots;
    public static final int dash_phone_circle_slide_image = R.id.dash_phone_circle_slide_image;
    public static final int dashboard_backup_tile = R.id.dashboard_backup_tile;
    public static final int dashboard_backup_tile_status = R.id.dashboard_backup_tile_status;
    public static final int dashboard_backup_tile_status_indicator = R.id.dashboard_backup_tile_status_indicator;
    public static final int dashboard_backup_tile_title = R.id.dashboard_backup_tile_title;
    public static final int dashboard_disabled_device_button = R.id.dashboard_disabled_device_button;
    public static final int dashboard_horizontal_divider = R.id.dashboard_horizontal_divider;
    public static final int dashboard_identity_protection_tile_indicator = R.id.dashboard_identity_protection_tile_indicator;
    public static final int dashboard_identity_protection_tile_status = R.id.dashboard_identity_protection_tile_status;
    public static final int dashboard_identity_protection_tile_status_indicator = R.id.dashboard_identity_protection_tile_status_indicator;
    public static final int dashboard_identity_protection_tile_title = R.id.dashboard_identity_protection_tile_title;
    public static final int dashboard_left_tile = R.id.dashboard_left_tile;
    public static final int dashboard_marketing_button_not_now = R.id.dashboard_marketing_button_not_now;
    public static final int dashboard_marketing_button_ok = R.id.dashboard_marketing_button_ok;
    public static final int dashboard_marketing_dialog = R.id.dashboard_marketing_dialog;
    public static final int dashboard_marketing_text = R.id.dashboard_marketing_text;
    public static final int dashboard_marketing_title = R.id.dashboard_marketing_title;
    public static final int dashboard_network_security_vpn_status = R.id.dashboard_network_security_vpn_status;
    public static final int dashboard_network_security_wifi_status = R.id.dashboard_network_security_wifi_status;
    public static final int dashboard_network_security_wifi_sub_status = R.id.dashboard_network_security_wifi_sub_status;
    public static final int dashboard_network_security_wifi_title = R.id.dashboard_network_security_wifi_title;
    public static final int dashboard_network_security_wifi_title_line = R.id.dashboard_network_security_wifi_title_line;
    public static final int dashboard_right_tile = R.id.dashboard_right_tile;
    public static final int dashboard_security_fix_now_btn = R.id.dashboard_security_fix_now_btn;
    public static final int dashboard_security_status_circle = R.id.dashboard_security_status_circle;
    public static final int dashboard_security_tile = R.id.dashboard_security_tile;
    public static final int dashboard_security_tile_background = R.id.dashboard_security_tile_background;
    public static final int dashboard_security_tile_contents = R.id.dashboard_security_tile_contents;
    public static final int dashboard_security_tile_globe = R.id.dashboard_security_tile_globe;
    public static final int dashboard_security_tile_status = R.id.dashboard_security_tile_status;
    public static final int dashboard_security_tile_status_line = R.id.dashboard_security_tile_status_line;
    public static final int dashboard_security_tile_subsubtext = R.id.dashboard_security_tile_subsubtext;
    public static final int dashboard_security_tile_subtext = R.id.dashboard_security_tile_subtext;
    public static final int dashboard_security_tile_title = R.id.dashboard_security_tile_title;
    public static final int dashboard_security_turn_on_btn = R.id.dashboard_security_turn_on_btn;
    public static final int dashboard_state_adapter = R.id.dashboard_state_adapter;
    public static final int dashboard_theft_protection_tile = R.id.dashboard_theft_protection_tile;
    public static final int dashboard_theft_protection_tile_status = R.id.dashboard_theft_protection_tile_status;
    public static final int dashboard_theft_protection_tile_status_indicator = R.id.dashboard_theft_protection_tile_status_indicator;
    public static final int dashboard_theft_protection_tile_title = R.id.dashboard_theft_protection_tile_title;
    public static final int dashboard_top_tile = R.id.dashboard_top_tile;
    public static final int dashboard_vertical_divider = R.id.dashboard_vertical_divider;
    public static final int dashboard_welcome_mal_ic_adware = R.id.dashboard_welcome_mal_ic_adware;
    public static final int dashboard_welcome_mal_ic_app_dropper = R.id.dashboard_welcome_mal_ic_app_dropper;
    public static final int dashboard_welcome_mal_ic_chargeware = R.id.dashboard_welcome_mal_ic_chargeware;
    public static final int dashboard_welcome_mal_ic_exploit = R.id.dashboard_welcome_mal_ic_exploit;
    public static final int dashboard_welcome_mal_ic_spyware = R.id.dashboard_welcome_mal_ic_spyware;
    public static final int dashboard_welcome_page_bottom_sheet = R.id.dashboard_welcome_page_bottom_sheet;
    public static final int dashboard_welcome_page_globe = R.id.dashboard_welcome_page_globe;
    public static final int dashboard_welcome_page_phone_circle = R.id.dashboard_welcome_page_phone_circle;
    public static final int dashboard_welcome_page_title = R.id.dashboard_welcome_page_title;
    public static final int dashboard_welcome_page_turn_on_button = R.id.dashboard_welcome_page_turn_on_button;
    public static final int dashboard_welcome_view = R.id.dashboard_welcome_view;
    public static final int dashboard_wifi_security_tile_indicator = R.id.dashboard_wifi_security_tile_indicator;
    public static final int dashboard_wifi_security_tile_status = R.id.dashboard_wifi_security_tile_status;
    public static final int dashboard_wifi_security_tile_status_indicator = R.id.dashboard_wifi_security_tile_status_indicator;
    public static final int date_of_exposure = R.id.date_of_exposure;
    public static final int date_picker_actions = R.id.date_picker_actions;
    public static final int decor_content_parent = R.id.decor_content_parent;
    public static final int default_activity_button = R.id.default_activity_button;
    public static final int delete_account = R.id.delete_account;
    public static final int delete_account_continue_button = R.id.delete_account_continue_button;
    public static final int delete_account_desc = R.id.delete_account_desc;
    public static final int delete_account_divider = R.id.delete_account_divider;
    public static final int delete_account_icon = R.id.delete_account_icon;
    public static final int delete_account_icon_layout = R.id.delete_account_icon_layout;
    public static final int delete_account_remind_me_button = R.id.delete_account_remind_me_button;
    public static final int delete_account_title = R.id.delete_account_title;
    public static final int description = R.id.description;
    public static final int description_divider = R.id.description_divider;
    public static final int description_header = R.id.description_header;
    public static final int description_text = R.id.description_text;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;
    public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;
    public static final int design_menu_item_text = R.id.design_menu_item_text;
    public static final int design_navigation_view = R.id.design_navigation_view;
    public static final int dialog_button = R.id.dialog_button;
    public static final int dialog_message = R.id.dialog_message;
    public static final int dialog_secondary_message = R.id.dialog_secondary_message;
    public static final int dialog_title = R.id.dialog_title;
    public static final int did_not_receive_pin = R.id.did_not_receive_pin;
    public static final int digital_threat_info_indicator = R.id.digital_threat_info_indicator;
    public static final int digital_threat_info_pager = R.id.digital_threat_info_pager;
    public static final int digital_threat_title = R.id.digital_threat_title;
    public static final int disable_battery_optimization_description = R.id.disable_battery_optimization_description;
    public static final int disabled_device_container = R.id.disabled_device_container;
    public static final int disabled_device_text = R.id.disabled_device_text;
    public static final int disabled_device_toolbar = R.id.disabled_device_toolbar;
    public static final int disables_already_running_vpn = R.id.disables_already_running_vpn;
    public static final int discount_images_container = R.id.discount_images_container;
    public static final int discount_percent_container = R.id.discount_percent_container;
    public static final int discount_percent_text = R.id.discount_percent_text;
    public static final int divider = R.id.divider;
    public static final int divider_footer = R.id.divider_footer;
    public static final int dob_exposed = R.id.dob_exposed;
    public static final int dotted_progress_bar = R.id.dotted_progress_bar;
    public static final int drawer_account_trial_info = R.id.drawer_account_trial_info;
    public static final int drawer_arrow_indicator = R.id.drawer_arrow_indicator;
    public static final int drawer_branding_layout = R.id.drawer_branding_layout;
    public static final int drawer_container = R.id.drawer_container;
    public static final int drawer_header = R.id.drawer_header;
    public static final int drawer_header_text = R.id.drawer_header_text;
    public static final int drawer_logo = R.id.drawer_logo;
    public static final int drawer_main_item_error_indicator = R.id.drawer_main_item_error_indicator;
    public static final int drawer_main_item_icon = R.id.drawer_main_item_icon;
    public static final int drawer_main_item_icon_container = R.id.drawer_main_item_icon_container;
    public static final int drawer_main_item_root = R.id.drawer_main_item_root;
    public static final int drawer_main_item_title = R.id.drawer_main_item_title;
    public static final int drawer_menu_items_view = R.id.drawer_menu_items_view;
    public static final int drawer_powered_by_container = R.id.drawer_powered_by_container;
    public static final int drawer_poweredby_text = R.id.drawer_poweredby_text;
    public static final int drawer_premium_label = R.id.drawer_premium_label;
    public static final int drawer_sub_item_root = R.id.drawer_sub_item_root;
    public static final int drawer_sub_item_title = R.id.drawer_sub_item_title;
    public static final int dropdown_menu = R.id.dropdown_menu;
    public static final int edit_query = R.id.edit_query;
    public static final int edit_runtime_config = R.id.edit_runtime_config;
    public static final int education_view = R.id.education_view;
    public static final int educational_screen_how_app_protects_desc = R.id.educational_screen_how_app_protects_desc;
    public static final int educational_screen_how_app_protects_title = R.id.educational_screen_how_app_protects_title;
    public static final int educational_screen_how_to_spot_desc1 = R.id.educational_screen_how_to_spot_desc1;
    public static final int educational_screen_how_to_spot_desc2 = R.id.educational_screen_how_to_spot_desc2;
    public static final int educational_screen_how_to_spot_title = R.id.educational_screen_how_to_spot_title;
    public static final int educational_screen_what_can_happen_desc1 = R.id.educational_screen_what_can_happen_desc1;
    public static final int educational_screen_what_can_happen_desc2 = R.id.educational_screen_what_can_happen_desc2;
    public static final int educational_screen_what_can_happen_title = R.id.educational_screen_what_can_happen_title;
    public static final int educational_screen_why_is_on_title = R.id.educational_screen_why_is_on_title;
    public static final int educational_screen_why_is_vpn_on_desc = R.id.educational_screen_why_is_vpn_on_desc;
    public static final int email_exposed = R.id.email_exposed;
    public static final int email_invalid_email_view = R.id.email_invalid_email_view;
    public static final int empty_records_text = R.id.empty_records_text;
    public static final int empty_view_button = R.id.empty_view_button;
    public static final int empty_view_icon = R.id.empty_view_icon;
    public static final int empty_view_text = R.id.empty_view_text;
    public static final int enable_button = R.id.enable_button;
    public static final int enable_wifi_security_button = R.id.enable_wifi_security_button;
    public static final int end = R.id.end;
    public static final int endGuideline = R.id.endGuideline;
    /**
     * As with the begin pair, endGuideline and endGuideline1 are distinct ids, not aliases of one
     * another.
     */
    public static final int endGuideline1 = R.id.endGuideline1;
    public static final int end_padder = R.id.end_padder;
    public static final int enter_animation_tag_id = R.id.enter_animation_tag_id;
    public static final int error_msg = R.id.error_msg;
    public static final int exit_animation_tag_id = R.id.exit_animation_tag_id;
    public static final int expand_activities_button = R.id.expand_activities_button;
    public static final int expandable_carousel_circle_indicator = R.id.expandable_carousel_circle_indicator;
    public static final int expandable_carousel_close = R.id.expandable_carousel_close;
    public static final int expandable_carousel_container = R.id.expandable_carousel_container;
    public static final int expandable_carousel_container_title = R.id.expandable_carousel_container_title;
    public static final int expandable_carousel_divider1 = R.id.expandable_carousel_divider1;
    public static final int expandable_carousel_full_list_button = R.id.expandable_carousel_full_list_button;
    public static final int expandable_carousel_info_button = R.id.expandable_carousel_info_button;
    public static final int expandable_carousel_page_container_title = R.id.expandable_carousel_page_container_title;
    public static final int expandable_carousel_page_desc = R.id.expandable_carousel_page_desc;
    public static final int expandable_carousel_page_image = R.id.expandable_carousel_page_image;
    public static final int expandable_carousel_page_title = R.id.expandable_carousel_page_title;
    public static final int expandable_carousel_pager = R.id.expandable_carousel_pager;
    public static final int expandable_carousel_section_title = R.id.expandable_carousel_section_title;
    public static final int expanded_menu = R.id.expanded_menu;
    public static final int explore_button = R.id.explore_button;
    public static final int exposed_value = R.id.exposed_value;
    public static final int exposure_source = R.id.exposure_source;
    public static final int extra_button = R.id.extra_button;
    public static final int fade = R.id.fade;
    public static final int feature_authentication = R.id.feature_authentication;
    public static final int feature_description = R.id.feature_description;
    public static final int feature_error_button = R.id.feature_error_button;
    public static final int feature_error_content = R.id.feature_error_content;
    public static final int feature_error_description = R.id.feature_error_description;
    public static final int feature_error_hero_image = R.id.feature_error_hero_image;
    public static final int feature_error_premium_button = R.id.feature_error_premium_button;
    public static final int feature_icon = R.id.feature_icon;
    public static final int feature_locate_error_page = R.id.feature_locate_error_page;
    public static final int feature_locate_page = R.id.feature_locate_page;
    public static final int feature_lock_error_page = R.id.feature_lock_error_page;
    public static final int feature_lock_page = R.id.feature_lock_page;
    public static final int feature_scream_error_page = R.id.feature_scream_error_page;
    public static final int feature_scream_page = R.id.feature_scream_page;
    public static final int feature_setup = R.id.feature_setup;
    public static final int feature_title = R.id.feature_title;
    public static final int fill = R.id.fill;
    public static final int filled = R.id.filled;
    public static final int filter_chip = R.id.filter_chip;
    public static final int fixed = R.id.fixed;
    public static final int footer = R.id.footer;
    public static final int force_update_app_details = R.id.force_update_app_details;
    public static final int forced_update_go_to_playstore_button = R.id.forced_update_go_to_playstore_button;
    public static final int forced_update_text = R.id.forced_update_text;
    public static final int forced_update_title = R.id.forced_update_title;
    public static final int forever = R.id.forever;
    public static final int forgot_password_cta = R.id.forgot_password_cta;
    public static final int generic_data = R.id.generic_data;
    public static final int getPremiumButton = R.id.getPremiumButton;
    public static final int get_it = R.id.get_it;
    public static final int ghost_view = R.id.ghost_view;
    public static final int ghost_view_holder = R.id.ghost_view_holder;
    public static final int go_to_next_page = R.id.go_to_next_page;
    public static final int go_to_previous_page = R.id.go_to_previous_page;
    public static final int go_to_right_page = R.id.go_to_right_page;
    public static final int gone = R.id.gone;
    public static final int group_divider = R.id.group_divider;
    public static final int he_cost_image = R.id.he_cost_image;
    public static final int he_heads_up_dialog = R.id.he_heads_up_dialog;
    public static final int he_not_now = R.id.he_not_now;
    public static final int he_success_msg = R.id.he_success_msg;
    public static final int header = R.id.header;
    public static final int header_container = R.id.header_container;
    public static final int header_title = R.id.header_title;
    public static final int help_container = R.id.help_container;
    public static final int help_web_view = R.id.help_web_view;
    public static final int highlighting = R.id.highlighting;
    public static final int home = R.id.home;
    public static final int home_town_exposed = R.id.home_town_exposed;
    public static final int hybrid = R.id.hybrid;
    public static final int icon = R.id.icon;
    public static final int icon1 = R.id.icon1;
    public static final int icon_frame = R.id.icon_frame;
    public static final int icon_group = R.id.icon_group;
    public static final int icon_only = R.id.icon_only;
    public static final int id_scan_animation = R.id.id_scan_animation;
    public static final int id_scan_banner = R.id.id_scan_banner;
    public static final int id_scan_content_container = R.id.id_scan_content_container;
    public static final int id_scan_dashboard_footer_contents = R.id.id_scan_dashboard_footer_contents;
    public static final int id_scan_email_input = R.id.id_scan_email_input;
    public static final int id_scan_email_label = R.id.id_scan_email_label;
    public static final int id_scan_faq_description = R.id.id_scan_faq_description;
    public static final int id_scan_id_pro_upsell_button = R.id.id_scan_id_pro_upsell_button;
    public static final int id_scan_id_pro_upsell_recommendation = R.id.id_scan_id_pro_upsell_recommendation;
    public static final int id_scan_now_leaf_body_contents = R.id.id_scan_now_leaf_body_contents;
    public static final int id_scan_now_leaf_header_contents = R.id.id_scan_now_leaf_header_contents;
    public static final int id_scan_progress_bar = R.id.id_scan_progress_bar;
    public static final int id_scan_result_banner = R.id.id_scan_result_banner;
    public static final int id_scan_result_item_data_compromises = R.id.id_scan_result_item_data_compromises;
    public static final int id_scan_result_item_date = R.id.id_scan_result_item_date;
    public static final int id_scan_result_item_title = R.id.id_scan_result_item_title;
    public static final int id_scan_result_list = R.id.id_scan_result_list;
    public static final int id_scan_result_summary_text = R.id.id_scan_result_summary_text;
    public static final int id_scan_safe_result_subtitle = R.id.id_scan_safe_result_subtitle;
    public static final int id_scan_safe_result_title = R.id.id_scan_safe_result_title;
    public static final int id_scan_safe_result_toolbar = R.id.id_scan_safe_result_toolbar;
    public static final int id_scan_unsafe_result_toolbar = R.id.id_scan_unsafe_result_toolbar;
    public static final int id_scan_wait_leaf_message = R.id.id_scan_wait_leaf_message;
    public static final int identity_protection_insurance = R.id.identity_protection_insurance;
    public static final int identity_protection_pager = R.id.identity_protection_pager;
    public static final int identity_protection_text = R.id.identity_protection_text;
    public static final int im_account_exposed = R.id.im_account_exposed;
    public static final int im_identity_monitoring_header_body = R.id.im_identity_monitoring_header_body;
    public static final int im_item_icon = R.id.im_item_icon;
    public static final int im_item_short_description = R.id.im_item_short_description;
    public static final int im_item_title = R.id.im_item_title;
    public static final int image = R.id.image;
    public static final int imageView = R.id.imageView;
    public static final int img_background = R.id.img_background;
    public static final int in_partnership_with = R.id.in_partnership_with;
    public static final int info = R.id.info;
    public static final int infoCardRecyclerView = R.id.infoCardRecyclerView;
    public static final int infoCardView = R.id.infoCardView;
    public static final int infoDescTextView = R.id.infoDescTextView;
    public static final int infoHighlighterImageView = R.id.infoHighlighterImageView;
    public static final int infoImageView = R.id.infoImageView;
    public static final int infoTitleTextView = R.id.infoTitleTextView;
    public static final int init_ssn_trace_button = R.id.init_ssn_trace_button;
    public static final int input_field = R.id.input_field;
    public static final int input_field_label = R.id.input_field_label;
    public static final int input_ssn_edit = R.id.input_ssn_edit;
    public static final int insurance_activated_footer_contact_us_now = R.id.insurance_activated_footer_contact_us_now;
    public static final int insurance_text = R.id.insurance_text;
    public static final int invisible = R.id.invisible;
    public static final int ip_activated_insurance_details_description_part_1 = R.id.ip_activated_insurance_details_description_part_1;
    public static final int ip_activated_insurance_details_description_part_2 = R.id.ip_activated_insurance_details_description_part_2;
    public static final int ip_activated_insurance_details_feature_list = R.id.ip_activated_insurance_details_feature_list;
    public static final int ip_activated_insurance_details_feature_list_title = R.id.ip_activated_insurance_details_feature_list_title;
    public static final int ip_activated_insurance_details_title = R.id.ip_activated_insurance_details_title;
    public static final int ip_activated_insurance_details_toolbar = R.id.ip_activated_insurance_details_toolbar;
    public static final int ip_breach_all_services_are_monitored = R.id.ip_breach_all_services_are_monitored;
    public static final int ip_breach_event_scan_app_image_bg = R.id.ip_breach_event_scan_app_image_bg;
    public static final int ip_breach_event_scan_default_app_icon = R.id.ip_breach_event_scan_default_app_icon;
    public static final int ip_breach_full_details = R.id.ip_breach_full_details;
    public static final int ip_breach_hacked_date = R.id.ip_breach_hacked_date;
    public static final int ip_breach_instruction_message = R.id.ip_breach_instruction_message;
    public static final int ip_breach_learn_more_about_id_protection = R.id.ip_breach_learn_more_about_id_protection;
    public static final int ip_breach_learn_more_about_id_protection_container = R.id.ip_breach_learn_more_about_id_protection_container;
    public static final int ip_breach_learn_more_container = R.id.ip_breach_learn_more_container;
    public static final int ip_breach_list_header_description = R.id.ip_breach_list_header_description;
    public static final int ip_breach_list_header_divider = R.id.ip_breach_list_header_divider;
    public static final int ip_breach_list_header_message = R.id.ip_breach_list_header_message;
    public static final int ip_breach_list_header_message_bg = R.id.ip_breach_list_header_message_bg;
    public static final int ip_breach_list_header_popup = R.id.ip_breach_list_header_popup;
    public static final int ip_breach_list_header_popup_close = R.id.ip_breach_list_header_popup_close;
    public static final int ip_breach_monitoring_add_a_services_add_button = R.id.ip_breach_monitoring_add_a_services_add_button;
    public static final int ip_breach_monitoring_add_a_services_list = R.id.ip_breach_monitoring_add_a_services_list;
    public static final int ip_breach_monitoring_add_a_services_toolbar = R.id.ip_breach_monitoring_add_a_services_toolbar;
    public static final int ip_breach_monitoring_default_app_icon = R.id.ip_breach_monitoring_default_app_icon;
    public static final int ip_breach_monitoring_services_list = R.id.ip_breach_monitoring_services_list;
    public static final int ip_breach_monitoring_services_list_item_close = R.id.ip_breach_monitoring_services_list_item_close;
    public static final int ip_breach_monitoring_services_list_item_container = R.id.ip_breach_monitoring_services_list_item_container;
    public static final int ip_breach_monitoring_services_list_item_icon = R.id.ip_breach_monitoring_services_list_item_icon;
    public static final int ip_breach_monitoring_services_list_item_icon_bg = R.id.ip_breach_monitoring_services_list_item_icon_bg;
    public static final int ip_breach_monitoring_services_list_item_subtext = R.id.ip_breach_monitoring_services_list_item_subtext;
    public static final int ip_breach_monitoring_services_list_item_text = R.id.ip_breach_monitoring_services_list_item_text;
    public static final int ip_breach_monitoring_services_list_remove_services = R.id.ip_breach_monitoring_services_list_remove_services;
    public static final int ip_breach_monitoring_services_list_toolbar = R.id.ip_breach_monitoring_services_list_toolbar;
    public static final int ip_breach_monitoring_services_list_toolbar_add_services = R.id.ip_breach_monitoring_services_list_toolbar_add_services;
    public static final int ip_breach_next_steps = R.id.ip_breach_next_steps;
    public static final int ip_breach_report_actions_list = R.id.ip_breach_report_actions_list;
    public static final int ip_breach_report_details = R.id.ip_breach_report_details;
    public static final int ip_breach_report_search_no_results = R.id.ip_breach_report_search_no_results;
    public static final int ip_breach_report_search_results = R.id.ip_breach_report_search_results;
    public static final int ip_breach_story_updated = R.id.ip_breach_story_updated;
    public static final int ip_breach_vendor_category = R.id.ip_breach_vendor_category;
    public static final int ip_breach_vendor_count = R.id.ip_breach_vendor_count;
    public static final int ip_breach_vendor_name = R.id.ip_breach_vendor_name;
    public static final int ip_breached_service_logo = R.id.ip_breached_service_logo;
    public static final int ip_breached_service_logo_background = R.id.ip_breached_service_logo_background;
    public static final int ip_breached_service_name = R.id.ip_breached_service_name;
    public static final int ip_breaches_no_services_monitored_body = R.id.ip_breaches_no_services_monitored_body;
    public static final int ip_breaches_no_services_monitored_title = R.id.ip_breaches_no_services_monitored_title;
    public static final int ip_contact_us = R.id.ip_contact_us;
    public static final int ip_contact_us_call = R.id.ip_contact_us_call;
    public static final int ip_contact_us_cancel = R.id.ip_contact_us_cancel;
    public static final int ip_contact_us_close = R.id.ip_contact_us_close;
    public static final int ip_contact_us_email = R.id.ip_contact_us_email;
    public static final int ip_contact_us_phone_number = R.id.ip_contact_us_phone_number;
    public static final int ip_contact_us_phone_number_container = R.id.ip_contact_us_phone_number_container;
    public static final int ip_contact_us_related_question = R.id.ip_contact_us_related_question;
    public static final int ip_contact_us_small = R.id.ip_contact_us_small;
    public static final int ip_get_identity_protection = R.id.ip_get_identity_protection;
    public static final int ip_go_to_post = R.id.ip_go_to_post;
    public static final int ip_go_to_settings = R.id.ip_go_to_settings;
    public static final int ip_iconless_name_space = R.id.ip_iconless_name_space;
    public static final int ip_insurance_active_detail_footer = R.id.ip_insurance_active_detail_footer;
    public static final int ip_insurance_upsell_detail_footer = R.id.ip_insurance_upsell_detail_footer;
    public static final int ip_introduction_premium_plus = R.id.ip_introduction_premium_plus;
    public static final int ip_local_breach_description = R.id.ip_local_breach_description;
    public static final int ip_local_breach_logo = R.id.ip_local_breach_logo;
    public static final int ip_local_breach_logo_bg = R.id.ip_local_breach_logo_bg;
    public static final int ip_local_breach_publish_date = R.id.ip_local_breach_publish_date;
    public static final int ip_local_breach_title = R.id.ip_local_breach_title;
    public static final int ip_local_breach_view_more = R.id.ip_local_breach_view_more;
    public static final int ip_mark_as_resolved = R.id.ip_mark_as_resolved;
    public static final int ip_monitoring_learn_more = R.id.ip_monitoring_learn_more;
    public static final int ip_monitoring_learn_more_details_current_of_total = R.id.ip_monitoring_learn_more_details_current_of_total;
    public static final int ip_monitoring_learn_more_details_description = R.id.ip_monitoring_learn_more_details_description;
    public static final int ip_monitoring_learn_more_details_icon = R.id.ip_monitoring_learn_more_details_icon;
    public static final int ip_monitoring_learn_more_details_text = R.id.ip_monitoring_learn_more_details_text;
    public static final int ip_monitoring_learn_more_details_tips = R.id.ip_monitoring_learn_more_details_tips;
    public static final int ip_monitoring_learn_more_details_toolbar = R.id.ip_monitoring_learn_more_details_toolbar;
    public static final int ip_monitoring_learn_more_first_tile = R.id.ip_monitoring_learn_more_first_tile;
    public static final int ip_monitoring_learn_more_first_tile_icon = R.id.ip_monitoring_learn_more_first_tile_icon;
    public static final int ip_monitoring_learn_more_first_tile_title = R.id.ip_monitoring_learn_more_first_tile_title;
    public static final int ip_monitoring_learn_more_last_tile = R.id.ip_monitoring_learn_more_last_tile;
    public static final int ip_monitoring_learn_more_last_tile_icon = R.id.ip_monitoring_learn_more_last_tile_icon;
    public static final int ip_monitoring_learn_more_last_tile_title = R.id.ip_monitoring_learn_more_last_tile_title;
    public static final int ip_monitoring_learn_more_recycler_view = R.id.ip_monitoring_learn_more_recycler_view;
    public static final int ip_monitoring_learn_more_toolbar = R.id.ip_monitoring_learn_more_toolbar;
    public static final int ip_monitoring_learn_more_view_pager = R.id.ip_monitoring_learn_more_view_pager;
    public static final int ip_next_steps_block = R.id.ip_next_steps_block;
    public static final int ip_read_more = R.id.ip_read_more;
    public static final int ip_remind_me_later = R.id.ip_remind_me_later;
    public static final int ip_social_networks_connect_container = R.id.ip_social_networks_connect_container;
    public static final int ip_social_networks_connected_message = R.id.ip_social_networks_connected_message;
    public static final int ip_social_networks_items_list = R.id.ip_social_networks_items_list;
    public static final int ip_social_networks_learn_more = R.id.ip_social_networks_learn_more;
    public static final int ip_social_networks_learn_more_toolbar = R.id.ip_social_networks_learn_more_toolbar;
    public static final int ip_social_networks_stop_monitoring_message = R.id.ip_social_networks_stop_monitoring_message;
    public static final int ip_social_networks_stop_monitoring_title = R.id.ip_social_networks_stop_monitoring_title;
    public static final int ip_ssn_trace_alert_address = R.id.ip_ssn_trace_alert_address;
    public static final int ip_ssn_trace_alert_date = R.id.ip_ssn_trace_alert_date;
    public static final int ip_ssn_trace_alert_name = R.id.ip_ssn_trace_alert_name;
    public static final int ip_ssn_trace_alert_phone = R.id.ip_ssn_trace_alert_phone;
    public static final int ip_ssn_trace_alert_source_title = R.id.ip_ssn_trace_alert_source_title;
    public static final int ip_ssn_trace_name_icon = R.id.ip_ssn_trace_name_icon;
    public static final int ip_ssn_trace_record_number = R.id.ip_ssn_trace_record_number;
    public static final int ip_top_space = R.id.ip_top_space;
    public static final int ip_transparent_lock = R.id.ip_transparent_lock;
    public static final int ip_upsell_breach_dashboard_btn_premium = R.id.ip_upsell_breach_dashboard_btn_premium;
    public static final int ip_upsell_breach_dashboard_english_only = R.id.ip_upsell_breach_dashboard_english_only;
    public static final int ip_upsell_breach_dashboard_icon = R.id.ip_upsell_breach_dashboard_icon;
    public static final int ip_upsell_breach_dashboard_items_header = R.id.ip_upsell_breach_dashboard_items_header;
    public static final int ip_upsell_breach_dashboard_title = R.id.ip_upsell_breach_dashboard_title;
    public static final int ip_upsell_breach_item_view_left = R.id.ip_upsell_breach_item_view_left;
    public static final int ip_upsell_breach_item_view_title = R.id.ip_upsell_breach_item_view_title;
    public static final int ip_upsell_details_description_part_1 = R.id.ip_upsell_details_description_part_1;
    public static final int ip_upsell_details_description_part_2 = R.id.ip_upsell_details_description_part_2;
    public static final int ip_upsell_details_feature_list = R.id.ip_upsell_details_feature_list;
    public static final int ip_upsell_details_feature_list_title = R.id.ip_upsell_details_feature_list_title;
    public static final int ip_upsell_details_title = R.id.ip_upsell_details_title;
    public static final int ip_upsell_details_toolbar = R.id.ip_upsell_details_toolbar;
    public static final int ip_upsell_insurance_dashboard_icon = R.id.ip_upsell_insurance_dashboard_icon;
    public static final int ip_upsell_insurance_dashboard_title = R.id.ip_upsell_insurance_dashboard_title;
    public static final int ip_upsell_insurance_item_divider = R.id.ip_upsell_insurance_item_divider;
    public static final int ip_upsell_insurance_item_view_description = R.id.ip_upsell_insurance_item_view_description;
    public static final int ip_upsell_insurance_item_view_left = R.id.ip_upsell_insurance_item_view_left;
    public static final int ip_upsell_insurance_item_view_right = R.id.ip_upsell_insurance_item_view_right;
    public static final int ip_upsell_insurance_item_view_title = R.id.ip_upsell_insurance_item_view_title;
    public static final int issue_detail_header = R.id.issue_detail_header;
    public static final int issue_detail_toolbar = R.id.issue_detail_toolbar;
    public static final int italic = R.id.italic;
    public static final int item_detail = R.id.item_detail;
    public static final int item_divider = R.id.item_divider;
    public static final int item_header = R.id.item_header;
    public static final int item_icon = R.id.item_icon;
    public static final int item_icon_container = R.id.item_icon_container;
    public static final int item_short_description = R.id.item_short_description;
    public static final int item_title = R.id.item_title;
    public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;
    public static final int labeled = R.id.labeled;
    public static final int largeLabel = R.id.largeLabel;
    public static final int last_checked_text_view = R.id.last_checked_text_view;
    public static final int learn_more_about_lookout = R.id.learn_more_about_lookout;
    public static final int left = R.id.left;
    public static final int legal_text = R.id.legal_text;
    public static final int legal_text_body = R.id.legal_text_body;
    public static final int light = R.id.light;
    /**
     * Only line1 and line3 are defined here; there is no line2 field to fall back on.
     */
    public static final int line1 = R.id.line1;
    public static final int line3 = R.id.line3;
    public static final int listMode = R.id.listMode;
    public static final int list_item = R.id.list_item;
    public static final int locate_btn_border_left = R.id.locate_btn_border_left;
    public static final int locate_btn_border_right = R.id.locate_btn_border_right;
    public static final int locate_description = R.id.locate_description;
    public static final int locate_device_button_icon_normal = R.id.locate_device_button_icon_normal;
    public static final int locate_device_button_icon_selected = R.id.locate_device_button_icon_selected;
    public static final int locate_device_button_title = R.id.locate_device_button_title;
    public static final int locate_device_nav_border = R.id.locate_device_nav_border;
    public static final int locate_device_page_content = R.id.locate_device_page_content;
    public static final int locate_map = R.id.locate_map;
    public static final int locate_map_placeholder = R.id.locate_map_placeholder;
    public static final int location_exposed = R.id.location_exposed;
    public static final int location_permissions_allow_in_setting_image = R.id.location_permissions_allow_in_setting_image;
    public static final int location_permissions_dialog_description = R.id.location_permissions_dialog_description;
    public static final int location_permissions_dialog_first_point = R.id.location_permissions_dialog_first_point;
    public static final int location_permissions_dialog_second_point = R.id.location_permissions_dialog_second_point;
    public static final int location_permissions_dialog_subtitle = R.id.location_permissions_dialog_subtitle;
    public static final int location_permissions_dialog_third_point = R.id.location_permissions_dialog_third_point;
    public static final int location_permissions_dialog_title = R.id.location_permissions_dialog_title;
    public static final int location_permissions_setting_image = R.id.location_permissions_setting_image;
    public static final int lock_description = R.id.lock_description;
    public static final int lock_hero_image = R.id.lock_hero_image;
    public static final int logo = R.id.logo;
    public static final int lookout_logo = R.id.lookout_logo;
    public static final int lost_device_nav_bar = R.id.lost_device_nav_bar;
    public static final int lost_wallet_recovery = R.id.lost_wallet_recovery;
    public static final int main_container = R.id.main_container;
    public static final int main_container_app_bar = R.id.main_container_app_bar;
    public static final int main_container_backup = R.id.main_container_backup;
    public static final int main_container_drawer_layout = R.id.main_container_drawer_layout;
    public static final int main_container_navigation_view = R.id.main_container_navigation_view;
    public static final int main_container_page = R.id.main_container_page;
    public static final int main_container_page_content = R.id.main_container_page_content;
    public static final int main_container_tab_layout = R.id.main_container_tab_layout;
    public static final int main_container_toolbar = R.id.main_container_toolbar;
    public static final int masked = R.id.masked;
    public static final int masked_ssn = R.id.masked_ssn;
    public static final int media_actions = R.id.media_actions;
    public static final int message = R.id.message;
    public static final int middle = R.id.middle;
    public static final int mini = R.id.mini;
    public static final int monitoring_expandable_carousel = R.id.monitoring_expandable_carousel;
    public static final int monitoring_items = R.id.monitoring_items;
    public static final int month_grid = R.id.month_grid;
    public static final int month_navigation_bar = R.id.month_navigation_bar;
    public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;
    public static final int month_navigation_next = R.id.month_navigation_next;
    public static final int month_navigation_previous = R.id.month_navigation_previous;
    public static final int month_title = R.id.month_title;
    public static final int more_help_alert_presentation = R.id.more_help_alert_presentation;
    public static final int more_info = R.id.more_info;
    public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;
    public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;
    public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;
    public static final int mtrl_calendar_main_pane = R.id.mtrl_calendar_main_pane;
    public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;
    public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;
    public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;
    public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;
    public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;
    public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;
    public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;
    public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;
    public static final int mtrl_picker_header = R.id.mtrl_picker_header;
    public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;
    public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;
    public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;
    public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;
    public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;
    public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;
    public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;
    public static final int multiply = R.id.multiply;
    public static final int navigation_header_container = R.id.navigation_header_container;
    public static final int networkInfoLayout = R.id.networkInfoLayout;
    public static final int never_ask_again = R.id.never_ask_again;
    public static final int new_features_button_negative = R.id.new_features_button_negative;
    public static final int new_features_button_positive = R.id.new_features_button_positive;
    public static final int new_features_description_container = R.id.new_features_description_container;
    public static final int new_features_title = R.id.new_features_title;
    public static final int next_steps_container = R.id.next_steps_container;
    public static final int no_network_connection_view = R.id.no_network_connection_view;
    public static final int none = R.id.none;
    public static final int normal = R.id.normal;
    public static final int not_now_button = R.id.not_now_button;
    public static final int notification_background = R.id.notification_background;
    public static final int notification_center_toolbar = R.id.notification_center_toolbar;
    public static final int notification_main_column = R.id.notification_main_column;
    public static final int notification_main_column_container = R.id.notification_main_column_container;
    public static final int ns_default_container = R.id.ns_default_container;
    public static final int ns_disconnect_vpn_dialog = R.id.ns_disconnect_vpn_dialog;
    public static final int ns_disconnect_vpn_dialog_title = R.id.ns_disconnect_vpn_dialog_title;
    public static final int ns_disconnect_vpn_how_to = R.id.ns_disconnect_vpn_how_to;
    public static final int ns_disconnect_vpn_how_to_forget = R.id.ns_disconnect_vpn_how_to_forget;
    public static final int ns_go_to_settings = R.id.ns_go_to_settings;
    public static final int ns_network_attack_active = R.id.ns_network_attack_active;
    public static final int ns_network_disabled_dialog_instruction = R.id.ns_network_disabled_dialog_instruction;
    public static final int ns_network_disabled_dialog_title = R.id.ns_network_disabled_dialog_title;
    public static final int ns_network_disabled_how_to_forget = R.id.ns_network_disabled_how_to_forget;
    public static final int ns_network_removed_desc = R.id.ns_network_removed_desc;
    /**
     * ns_not_now and ns_not_now_button are two different R.id entries, so a lookup with the wrong
     * one finds a different view or none at all.
     */
    public static final int ns_not_now = R.id.ns_not_now;
    public static final int ns_not_now_button = R.id.ns_not_now_button;
    public static final int ns_off_container = R.id.ns_off_container;
    public static final int ns_premium_button = R.id.ns_premium_button;
    public static final int ns_premium_description = R.id.ns_premium_description;
    public static final int ns_premium_hero_image = R.id.ns_premium_hero_image;
    public static final int ns_premium_hero_text = R.id.ns_premium_hero_text;
    public static final int ns_root_container = R.id.ns_root_container;
    public static final int ns_trust_button = R.id.ns_trust_button;
    public static final int ns_trust_desc = R.id.ns_trust_desc;
    public static final int ns_trust_dialog_title = R.id.ns_trust_dialog_title;
    public static final int ns_turn_on_button = R.id.ns_turn_on_button;
    public static final int ns_upsell_container = R.id.ns_upsell_container;
    public static final int ns_warning_info_toolbar = R.id.ns_warning_info_toolbar;
    public static final int ns_wifi_desc = R.id.ns_wifi_desc;
    public static final int ns_wifi_disconnect = R.id.ns_wifi_disconnect;
    public static final int ns_wifi_expandable_carousel = R.id.ns_wifi_expandable_carousel;
    public static final int ns_wifi_name = R.id.ns_wifi_name;
    public static final int ns_wifi_recommendations = R.id.ns_wifi_recommendations;
    public static final int ns_wifi_state = R.id.ns_wifi_state;
    public static final int ns_wifi_status_icon = R.id.ns_wifi_status_icon;
    public static final int ns_wifi_status_subtext = R.id.ns_wifi_status_subtext;
    public static final int ns_wifi_status_text = R.id.ns_wifi_status_text;
    public static final int ns_wifi_status_title = R.id.ns_wifi_status_title;
    public static final int ns_wifi_timeline = R.id.ns_wifi_timeline;
    public static final int ns_wifi_trust = R.id.ns_wifi_trust;
    public static final int ob_back = R.id.ob_back;
    public static final int ob_body_image = R.id.ob_body_image;
    public static final int ob_body_text = R.id.ob_body_text;
    public static final int ob_close_learn_more = R.id.ob_close_learn_more;
    public static final int ob_continue = R.id.ob_continue;
    public static final int ob_dialog_container = R.id.ob_dialog_container;
    public static final int ob_dialog_frame = R.id.ob_dialog_frame;
    public static final int ob_icon = R.id.ob_icon;
    public static final int ob_items_container = R.id.ob_items_container;
    public static final int ob_learn_more_title = R.id.ob_learn_more_title;
    /**
     * ob_next and ob_next_button are likewise separate ids even though their names overlap.
     */
    public static final int ob_next = R.id.ob_next;
    public static final int ob_next_button = R.id.ob_next_button;
    public static final int ob_permissions_ic = R.id.ob_permissions_ic;
    public static final int ob_permissions_rv = R.id.ob_permissions_rv;
    public static final int ob_permissions_screen_container = R.id.ob_permissions_screen_container;
    public static final int ob_permissions_space_before_permissions = R.id.ob_permissions_space_before_permissions;
    public static final int ob_permissions_text = R.id.ob_permissions_text;
    public static final int ob_registration_branding_layout = R.id.ob_registration_branding_layout;
    public static final int ob_text = R.id.ob_text;
    public static final int ob_title_text = R.id.ob_title_text;
    public static final int off = R.id.off;
    public static final int off_text = R.id.off_text;
    public static final int ok_button = R.id.ok_button;
    public static final int ok_positive_button = R.id.ok_positive_button;
    public static final int on = R.id.on;
    public static final int one_million_insurance_policy = R.id.one_million_insurance_policy;
    public static final int option_menu = R.id.option_menu;
    public static final int ota_enabled = R.id.ota_enabled;
    public static final int ota_header = R.id.ota_header;
    public static final int ota_text = R.id.ota_text;
    public static final int outline = R.id.outline;
    public static final int pa_app_version = R.id.pa_app_version;
    public static final int pa_application_name = R.id.pa_application_name;
    public static final int pa_default_container = R.id.pa_default_container;
    public static final int pa_manage_permissions_button = R.id.pa_manage_permissions_button;
    public static final int pa_off_container = R.id.pa_off_container;
    public static final int pa_permission_description = R.id.pa_permission_description;
    public static final int pa_permission_group_apps = R.id.pa_permission_group_apps;
    public static final int pa_permission_group_apps_description = R.id.pa_permission_group_apps_description;
    public static final int pa_permission_group_icon = R.id.pa_permission_group_icon;
    public static final int pa_permission_group_name = R.id.pa_permission_group_name;
    public static final int pa_permission_list_header = R.id.pa_permission_list_header;
    public static final int pa_permission_name = R.id.pa_permission_name;
    public static final int pa_permissions = R.id.pa_permissions;
    public static final int pa_permissions_list = R.id.pa_permissions_list;
    public static final int pa_premium_button = R.id.pa_premium_button;
    public static final int pa_premium_hero_image = R.id.pa_premium_hero_image;
    public static final int pa_premium_hero_text = R.id.pa_premium_hero_text;
    public static final int pa_progress_bar = R.id.pa_progress_bar;
    public static final int pa_root_container = R.id.pa_root_container;
    public static final int pa_turn_on_button = R.id.pa_turn_on_button;
    public static final int pa_upsell_container = R.id.pa_upsell_container;
    public static final int packed = R.id.packed;
    public static final int page_progress = R.id.page_progress;
    public static final int pager_network_security = R.id.pager_network_security;
    public static final int parallax = R.id.parallax;
    public static final int parent = R.id.parent;
    public static final int parentPanel = R.id.parentPanel;
    public static final int parent_matrix = R.id.parent_matrix;
    public static final int partner_logo = R.id.partner_logo;
    public static final int password_hint = R.id.password_hint;
    public static final int password_layout = R.id.password_layout;
    public static final int password_toggle = R.id.password_toggle;
    public static final int payment_expire_date = R.id.payment_expire_date;
    public static final int payment_history_amount = R.id.payment_history_amount;
    public static final int payment_history_date = R.id.payment_history_date;
    public static final int payment_history_list = R.id.payment_history_list;
    public static final int payment_history_status = R.id.payment_history_status;
    public static final int payment_not_now = R.id.payment_not_now;
    public static final int payment_success_msg = R.id.payment_success_msg;
    public static final int payment_success_title = R.id.payment_success_title;
    public static final int pd_go_to_settings_button = R.id.pd_go_to_settings_button;
    public static final int pd_status = R.id.pd_status;
    public static final int pd_status_icon = R.id.pd_status_icon;
    public static final int pd_status_subtext = R.id.pd_status_subtext;
    public static final int pd_warning_info_toolbar = R.id.pd_warning_info_toolbar;
    public static final int percent = R.id.percent;
    /**
     * permission_desc and permission_description are two distinct ids; choose the one the layout
     * actually declares.
     */
    public static final int permission_desc = R.id.permission_desc;
    public static final int permission_description = R.id.permission_description;
    public static final int permission_group_calendar = R.id.permission_group_calendar;
    public static final int permission_group_camera = R.id.permission_group_camera;
    public static final int permission_group_contacts = R.id.permission_group_contacts;
    public static final int permission_group_location = R.id.permission_group_location;
    public static final int permission_group_microphone = R.id.permission_group_microphone;
    public static final int permission_group_phone = R.id.permission_group_phone;
    public static final int permission_group_sensors = R.id.permission_group_sensors;
    public static final int permission_group_sms = R.id.permission_group_sms;
    public static final int permission_group_storage = R.id.permission_group_storage;
    public static final int permission_image = R.id.permission_image;
    public static final int permission_name = R.id.permission_name;
    public static final int permission_row = R.id.permission_row;
    public static final int permission_title = R.id.permission_title;
    public static final int permissions_dialog_cancel = R.id.permissions_dialog_cancel;
    public static final int permissions_dialog_continue = R.id.permissions_dialog_continue;
    public static final int permissions_dialog_list = R.id.permissions_dialog_list;
    public static final int permissions_dialog_title = R.id.permissions_dialog_title;
    public static final int pg_intro_text = R.id.pg_intro_text;
    public static final int phone_exposed = R.id.phone_exposed;
    public static final int pii_add_dialog_drivers_license_state = R.id.pii_add_dialog_drivers_license_state;
    public static final int pii_categories_learn_more = R.id.pii_categories_learn_more;
    public static final int pii_categories_toolbar = R.id.pii_categories_toolbar;
    public static final int pii_category_footer_add_item = R.id.pii_category_footer_add_item;
    public static final int pii_category_header_description = R.id.pii_category_header_description;
    public static final int pii_category_header_icon = R.id.pii_category_header_icon;
    public static final int pii_category_header_title = R.id.pii_category_header_title;
    public static final int pii_category_item = R.id.pii_category_item;
    public static final int pii_category_item_icon = R.id.pii_category_item_icon;
    public static final int pii_category_item_remove = R.id.pii_category_item_remove;
    public static final int pii_dialog_cancel_button = R.id.pii_dialog_cancel_button;
    public static final int pii_dialog_input_bank_account_number = R.id.pii_dialog_input_bank_account_number;
    public static final int pii_dialog_input_bank_account_routing_number = R.id.pii_dialog_input_bank_account_routing_number;
    public static final int pii_dialog_input_confirm_social_security_number = R.id.pii_dialog_input_confirm_social_security_number;
    /**
     * Only index 0 of this input field series has a field here, so any id built from a higher
     * index has no constant in this class.
     */
    public static final int pii_dialog_input_field_0 = R.id.pii_dialog_input_field_0;
    public static final int pii_dialog_input_field_container = R.id.pii_dialog_input_field_container;
    public static final int pii_dialog_input_social_security_number = R.id.pii_dialog_input_social_security_number;
    public static final int pii_dialog_save_button = R.id.pii_dialog_save_button;
    public static final int pii_dialog_title = R.id.pii_dialog_title;
    public static final int pii_learn_more_icon = R.id.pii_learn_more_icon;
    /**
     * Three numbered learn-more items exist, 1 to 3, and they sort in numeric order only because
     * each number is a single digit.
     */
    public static final int pii_learn_more_item_1 = R.id.pii_learn_more_item_1;
    public static final int pii_learn_more_item_2 = R.id.pii_learn_more_item_2;
    public static final int pii_learn_more_item_3 = R.id.pii_learn_more_item_3;
    public static final int pii_learn_more_items = R.id.pii_learn_more_items;
    public static final int pii_learn_more_text = R.id.pii_learn_more_text;
    public static final int pii_learn_more_title = R.id.pii_learn_more_title;
    public static final int pii_remove_button = R.id.pii_remove_button;
    public static final int pii_remove_message = R.id.pii_remove_message;
    public static final int pii_value = R.id.pii_value;
    public static final int pin = R.id.pin;
    public static final int plus_discount_image_bg = R.id.plus_discount_image_bg;
    public static final int plus_discount_image_fg = R.id.plus_discount_image_fg;
    public static final int policy_version_desc = R.id.policy_version_desc;
    public static final int policy_version_input = R.id.policy_version_input;
    public static final int policy_version_txt = R.id.policy_version_txt;
    public static final int powered_by = R.id.powered_by;
    public static final int powered_by_text = R.id.powered_by_text;
    public static final int premium_benefits = R.id.premium_benefits;
    public static final int premium_code_edit_text = R.id.premium_code_edit_text;
    public static final int premium_comp_app_sec_free_dot = R.id.premium_comp_app_sec_free_dot;
    public static final int premium_comp_app_sec_premium_dot = R.id.premium_comp_app_sec_premium_dot;
    public static final int premium_comp_app_sec_row = R.id.premium_comp_app_sec_row;
    public static final int premium_comp_app_sec_text = R.id.premium_comp_app_sec_text;
    public static final int premium_comp_backup_header_row = R.id.premium_comp_backup_header_row;
    public static final int premium_comp_backup_text = R.id.premium_comp_backup_text;
    public static final int premium_comp_br_disclaimer_row = R.id.premium_comp_br_disclaimer_row;
    public static final int premium_comp_br_disclaimer_text = R.id.premium_comp_br_disclaimer_text;
    public static final int premium_comp_br_premium_dot = R.id.premium_comp_br_premium_dot;
    public static final int premium_comp_br_row = R.id.premium_comp_br_row;
    public static final int premium_comp_br_text = R.id.premium_comp_br_text;
    public static final int premium_comp_call_backup_premium_dot = R.id.premium_comp_call_backup_premium_dot;
    public static final int premium_comp_call_backup_row = R.id.premium_comp_call_backup_row;
    public static final int premium_comp_call_backup_text = R.id.premium_comp_call_backup_text;
    public static final int premium_comp_card = R.id.premium_comp_card;
    public static final int premium_comp_card_container = R.id.premium_comp_card_container;
    public static final int premium_comp_contact_backup_free_dot = R.id.premium_comp_contact_backup_free_dot;
    public static final int premium_comp_contact_backup_row = R.id.premium_comp_contact_backup_row;
    public static final int premium_comp_contact_backup_text = R.id.premium_comp_contact_backup_text;
    public static final int premium_comp_contact_premium_dot = R.id.premium_comp_contact_premium_dot;
    public static final int premium_comp_id_pro_header_row = R.id.premium_comp_id_pro_header_row;
    public static final int premium_comp_id_pro_text = R.id.premium_comp_id_pro_text;
    public static final int premium_comp_locate_free_dot = R.id.premium_comp_locate_free_dot;
    public static final int premium_comp_locate_premium_dot = R.id.premium_comp_locate_premium_dot;
    public static final int premium_comp_locate_row = R.id.premium_comp_locate_row;
    public static final int premium_comp_locate_text = R.id.premium_comp_locate_text;
    public static final int premium_comp_lock_free_dot = R.id.premium_comp_lock_free_dot;
    public static final int premium_comp_lock_premium_dot = R.id.premium_comp_lock_premium_dot;
    public static final int premium_comp_lock_row = R.id.premium_comp_lock_row;
    public static final int premium_comp_lock_text = R.id.premium_comp_lock_text;
    public static final int premium_comp_network_security_premium_dot = R.id.premium_comp_network_security_premium_dot;
    public static final int premium_comp_network_security_row = R.id.premium_comp_network_security_row;
    public static final int premium_comp_network_security_text = R.id.premium_comp_network_security_text;
    public static final int premium_comp_photo_backup_premium_dot = R.id.premium_comp_photo_backup_premium_dot;
    public static final int premium_comp_photo_backup_row = R.id.premium_comp_photo_backup_row;
    public static final int premium_comp_photo_backup_text = R.id.premium_comp_photo_backup_text;
    public static final int premium_comp_premium_text = R.id.premium_comp_premium_text;
    public static final int premium_comp_privacy_advisor_premium_dot = R.id.premium_comp_privacy_advisor_premium_dot;
    public static final int premium_comp_privacy_advisor_row = R.id.premium_comp_privacy_advisor_row;
    public static final int premium_comp_privacy_advisor_text = R.id.premium_comp_privacy_advisor_text;
    public static final int premium_comp_root_detection_free_dot = R.id.premium_comp_root_detection_free_dot;
    public static final int premium_comp_root_detection_premium_dot = R.id.premium_comp_root_detection_premium_dot;
    public static final int premium_comp_root_detection_row = R.id.premium_comp_root_detection_row;
    public static final int premium_comp_root_detection_text = R.id.premium_comp_root_detection_text;
    public static final int premium_comp_safe_browsing_premium_dot = R.id.premium_comp_safe_browsing_premium_dot;
    public static final int premium_comp_safe_browsing_row = R.id.premium_comp_safe_browsing_row;
    public static final int premium_comp_safe_browsing_text = R.id.premium_comp_safe_browsing_text;
    public static final int premium_comp_sec_header_row = R.id.premium_comp_sec_header_row;
    public static final int premium_comp_sec_text = R.id.premium_comp_sec_text;
    public static final int premium_comp_standard_text = R.id.premium_comp_standard_text;
    public static final int premium_comp_ta_premium_dot = R.id.premium_comp_ta_premium_dot;
    public static final int premium_comp_ta_row = R.id.premium_comp_ta_row;
    public static final int premium_comp_ta_text = R.id.premium_comp_ta_text;
    public static final int premium_comp_table = R.id.premium_comp_table;
    public static final int premium_comp_tp_header_row = R.id.premium_comp_tp_header_row;
    public static final int premium_comp_tp_text = R.id.premium_comp_tp_text;
    public static final int premium_info_activity_layout = R.id.premium_info_activity_layout;
    public static final int premium_info_branding_layout = R.id.premium_info_branding_layout;
    public static final int premium_info_button_container = R.id.premium_info_button_container;
    public static final int premium_info_card_container = R.id.premium_info_card_container;
    public static final int premium_info_card_view = R.id.premium_info_card_view;
    public static final int premium_info_carousel_header = R.id.premium_info_carousel_header;
    public static final int premium_info_circle_indicator = R.id.premium_info_circle_indicator;
    public static final int premium_info_comp_trial_button = R.id.premium_info_comp_trial_button;
    public static final int premium_info_desc_layout = R.id.premium_info_desc_layout;
    public static final int premium_info_dual_button_container = R.id.premium_info_dual_button_container;
    public static final int premium_info_first_desc = R.id.premium_info_first_desc;
    public static final int premium_info_first_subheader = R.id.premium_info_first_subheader;
    public static final int premium_info_full_screen_view = R.id.premium_info_full_screen_view;
    public static final int premium_info_image_view = R.id.premium_info_image_view;
    public static final int premium_info_image_view_container = R.id.premium_info_image_view_container;
    public static final int premium_info_learn_more_container = R.id.premium_info_learn_more_container;
    public static final int premium_info_monthly_button = R.id.premium_info_monthly_button;
    public static final int premium_info_pager = R.id.premium_info_pager;
    public static final int premium_info_second_desc = R.id.premium_info_second_desc;
    public static final int premium_info_second_subheader = R.id.premium_info_second_subheader;
    public static final int premium_info_skip = R.id.premium_info_skip;
    public static final int premium_info_title = R.id.premium_info_title;
    public static final int premium_info_title_img_layout = R.id.premium_info_title_img_layout;
    public static final int premium_info_trial_progress_spinner = R.id.premium_info_trial_progress_spinner;
    public static final int premium_info_trial_upgrade = R.id.premium_info_trial_upgrade;
    public static final int premium_info_unregistered_button = R.id.premium_info_unregistered_button;
    public static final int premium_info_upgrade_button = R.id.premium_info_upgrade_button;
    public static final int premium_info_yearly_button = R.id.premium_info_yearly_button;
    /**
     * Ordinal words sort as text, so the four premium learn-more groups run first, fourth, second,
     * third. Keep that order when adding one, and do not read the line order as display order.
     */
    public static final int premium_learn_more_first_detail = R.id.premium_learn_more_first_detail;
    public static final int premium_learn_more_first_header = R.id.premium_learn_more_first_header;
    public static final int premium_learn_more_first_icon = R.id.premium_learn_more_first_icon;
    public static final int premium_learn_more_first_icon_container = R.id.premium_learn_more_first_icon_container;
    public static final int premium_learn_more_fourth_detail = R.id.premium_learn_more_fourth_detail;
    public static final int premium_learn_more_fourth_header = R.id.premium_learn_more_fourth_header;
    public static final int premium_learn_more_fourth_icon = R.id.premium_learn_more_fourth_icon;
    public static final int premium_learn_more_fourth_icon_container = R.id.premium_learn_more_fourth_icon_container;
    public static final int premium_learn_more_network_security_container = R.id.premium_learn_more_network_security_container;
    public static final int premium_learn_more_network_security_icon = R.id.premium_learn_more_network_security_icon;
    public static final int premium_learn_more_network_security_title = R.id.premium_learn_more_network_security_title;
    public static final int premium_learn_more_root_content = R.id.premium_learn_more_root_content;
    public static final int premium_learn_more_second_detail = R.id.premium_learn_more_second_detail;
    public static final int premium_learn_more_second_header = R.id.premium_learn_more_second_header;
    public static final int premium_learn_more_second_icon = R.id.premium_learn_more_second_icon;
    public static final int premium_learn_more_second_icon_container = R.id.premium_learn_more_second_icon_container;
    public static final int premium_learn_more_subtitle = R.id.premium_learn_more_subtitle;
    public static final int premium_learn_more_third_detail = R.id.premium_learn_more_third_detail;
    public static final int premium_learn_more_third_header = R.id.premium_learn_more_third_header;
    public static final int premium_learn_more_third_icon = R.id.premium_learn_more_third_icon;
    public static final int premium_learn_more_third_icon_container = R.id.premium_learn_more_third_icon_container;
    public static final int premium_learn_more_toolbar = R.id.premium_learn_more_toolbar;
    public static final int premium_plan_confirmation_btn = R.id.premium_plan_confirmation_btn;
    public static final int premium_plan_cost = R.id.premium_plan_cost;
    public static final int premium_plan_duration = R.id.premium_plan_duration;
    public static final int premium_plan_information_msg = R.id.premium_plan_information_msg;
    public static final int premium_plan_purchase_btn = R.id.premium_plan_purchase_btn;
    public static final int premium_plan_subscription_msg = R.id.premium_plan_subscription_msg;
    public static final int premium_plan_terms_condition = R.id.premium_plan_terms_condition;
    public static final int premium_plus_best_value_container = R.id.premium_plus_best_value_container;
    public static final int premium_plus_best_value_icon = R.id.premium_plus_best_value_icon;
    public static final int premium_plus_best_value_text = R.id.premium_plus_best_value_text;
    public static final int premium_plus_comp_app_sec_free_dot = R.id.premium_plus_comp_app_sec_free_dot;
    public static final int premium_plus_comp_app_sec_premium_dot = R.id.premium_plus_comp_app_sec_premium_dot;
    public static final int premium_plus_comp_app_sec_premium_plus_dot = R.id.premium_plus_comp_app_sec_premium_plus_dot;
    public static final int premium_plus_comp_app_sec_row = R.id.premium_plus_comp_app_sec_row;
    public static final int premium_plus_comp_app_sec_text = R.id.premium_plus_comp_app_sec_text;
    public static final int premium_plus_comp_breach_report_premium_dot = R.id.premium_plus_comp_breach_report_premium_dot;
    public static final int premium_plus_comp_breach_report_premium_plus_dot = R.id.premium_plus_comp_breach_report_premium_plus_dot;
    public static final int premium_plus_comp_breach_report_row = R.id.premium_plus_comp_breach_report_row;
    public static final int premium_plus_comp_breach_report_text = R.id.premium_plus_comp_breach_report_text;
    public static final int premium_plus_comp_card = R.id.premium_plus_comp_card;
    public static final int premium_plus_comp_card_container = R.id.premium_plus_comp_card_container;
    public static final int premium_plus_comp_idm_premium_plus_dot = R.id.premium_plus_comp_idm_premium_plus_dot;
    public static final int premium_plus_comp_idm_row = R.id.premium_plus_comp_idm_row;
    public static final int premium_plus_comp_idm_text = R.id.premium_plus_comp_idm_text;
    public static final int premium_plus_comp_info_card_container = R.id.premium_plus_comp_info_card_container;
    public static final int premium_plus_comp_locate_tools_free_dot = R.id.premium_plus_comp_locate_tools_free_dot;
    public static final int premium_plus_comp_locate_tools_premium_dot = R.id.premium_plus_comp_locate_tools_premium_dot;
    public static final int premium_plus_comp_locate_tools_premium_plus_dot = R.id.premium_plus_comp_locate_tools_premium_plus_dot;
    public static final int premium_plus_comp_locate_tools_row = R.id.premium_plus_comp_locate_tools_row;
    public static final int premium_plus_comp_locate_tools_text = R.id.premium_plus_comp_locate_tools_text;
    public static final int premium_plus_comp_media_premium_plus_dot = R.id.premium_plus_comp_media_premium_plus_dot;
    public static final int premium_plus_comp_media_row = R.id.premium_plus_comp_media_row;
    public static final int premium_plus_comp_media_text = R.id.premium_plus_comp_media_text;
    public static final int premium_plus_comp_network_security_premium_dot = R.id.premium_plus_comp_network_security_premium_dot;
    public static final int premium_plus_comp_network_security_premium_plus_dot = R.id.premium_plus_comp_network_security_premium_plus_dot;
    public static final int premium_plus_comp_network_security_row = R.id.premium_plus_comp_network_security_row;
    public static final int premium_plus_comp_network_security_text = R.id.premium_plus_comp_network_security_text;
    public static final int premium_plus_comp_premium_plus_text = R.id.premium_plus_comp_premium_plus_text;
    public static final int premium_plus_comp_premium_text = R.id.premium_plus_comp_premium_text;
    public static final int premium_plus_comp_privacy_advisor_premium_dot = R.id.premium_plus_comp_privacy_advisor_premium_dot;
    public static final int premium_plus_comp_privacy_advisor_premium_plus_dot = R.id.premium_plus_comp_privacy_advisor_premium_plus_dot;
    public static final int premium_plus_comp_privacy_advisor_row = R.id.premium_plus_comp_privacy_advisor_row;
    public static final int premium_plus_comp_privacy_advisor_text = R.id.premium_plus_comp_privacy_advisor_text;
    public static final int premium_plus_comp_restoration_premium_plus_dot = R.id.premium_plus_comp_restoration_premium_plus_dot;
    public static final int premium_plus_comp_restoration_row = R.id.premium_plus_comp_restoration_row;
    public static final int premium_plus_comp_restoration_text = R.id.premium_plus_comp_restoration_text;
    public static final int premium_plus_comp_root_detection_free_dot = R.id.premium_plus_comp_root_detection_free_dot;
    public static final int premium_plus_comp_root_detection_premium_dot = R.id.premium_plus_comp_root_detection_premium_dot;
    public static final int premium_plus_comp_root_detection_premium_plus_dot = R.id.premium_plus_comp_root_detection_premium_plus_dot;
    public static final int premium_plus_comp_root_detection_row = R.id.premium_plus_comp_root_detection_row;
    public static final int premium_plus_comp_root_detection_text = R.id.premium_plus_comp_root_detection_text;
    public static final int premium_plus_comp_safe_browsing_premium_dot = R.id.premium_plus_comp_safe_browsing_premium_dot;
    public static final int premium_plus_comp_safe_browsing_premium_plus_dot = R.id.premium_plus_comp_safe_browsing_premium_plus_dot;
    public static final int premium_plus_comp_safe_browsing_row = R.id.premium_plus_comp_safe_browsing_row;
    public static final int premium_plus_comp_safe_browsing_text = R.id.premium_plus_comp_safe_browsing_text;
    public static final int premium_plus_comp_sec_header_row = R.id.premium_plus_comp_sec_header_row;
    public static final int premium_plus_comp_standard_text = R.id.premium_plus_comp_standard_text;
    public static final int premium_plus_comp_ta_premium_dot = R.id.premium_plus_comp_ta_premium_dot;
    public static final int premium_plus_comp_ta_premium_plus_dot = R.id.premium_plus_comp_ta_premium_plus_dot;
    public static final int premium_plus_comp_ta_row = R.id.premium_plus_comp_ta_row;
    public static final int premium_plus_comp_ta_text = R.id.premium_plus_comp_ta_text;
    public static final int premium_plus_comp_table = R.id.premium_plus_comp_table;
    public static final int premium_plus_comp_theft_ins_premium_plus_dot = R.id.premium_plus_comp_theft_ins_premium_plus_dot;
    public static final int premium_plus_comp_theft_ins_row = R.id.premium_plus_comp_theft_ins_row;
    public static final int premium_plus_comp_theft_ins_text = R.id.premium_plus_comp_theft_ins_text;
    public static final int premium_plus_comp_upgrade_button = R.id.premium_plus_comp_upgrade_button;
    public static final int premium_plus_info_card = R.id.premium_plus_info_card;
    public static final int premium_plus_info_card_full_content = R.id.premium_plus_info_card_full_content;
    public static final int premium_plus_info_card_scroll_view = R.id.premium_plus_info_card_scroll_view;
    public static final int premium_plus_info_card_scrollable_content = R.id.premium_plus_info_card_scrollable_content;
    public static final int premium_plus_info_details_container = R.id.premium_plus_info_details_container;
    public static final int premium_plus_info_learn_more = R.id.premium_plus_info_learn_more;
    public static final int premium_plus_info_subtitle = R.id.premium_plus_info_subtitle;
    public static final int premium_plus_info_title = R.id.premium_plus_info_title;
    public static final int premium_plus_info_title_bar = R.id.premium_plus_info_title_bar;
    public static final int premium_plus_info_title_divider = R.id.premium_plus_info_title_divider;
    public static final int premium_plus_learn_more_button_container = R.id.premium_plus_learn_more_button_container;
    public static final int premium_plus_learn_more_container = R.id.premium_plus_learn_more_container;
    /**
     * The six premium plus learn-more groups sort as text too: fifth, first, fourth, second,
     * sixth, third. Place a new group by its name, not by its position in the screen.
     */
    public static final int premium_plus_learn_more_fifth_detail = R.id.premium_plus_learn_more_fifth_detail;
    public static final int premium_plus_learn_more_fifth_header = R.id.premium_plus_learn_more_fifth_header;
    public static final int premium_plus_learn_more_fifth_icon = R.id.premium_plus_learn_more_fifth_icon;
    public static final int premium_plus_learn_more_fifth_icon_container = R.id.premium_plus_learn_more_fifth_icon_container;
    public static final int premium_plus_learn_more_first_detail = R.id.premium_plus_learn_more_first_detail;
    public static final int premium_plus_learn_more_first_header = R.id.premium_plus_learn_more_first_header;
    public static final int premium_plus_learn_more_first_icon = R.id.premium_plus_learn_more_first_icon;
    public static final int premium_plus_learn_more_first_icon_container = R.id.premium_plus_learn_more_first_icon_container;
    public static final int premium_plus_learn_more_fourth_detail = R.id.premium_plus_learn_more_fourth_detail;
    public static final int premium_plus_learn_more_fourth_header = R.id.premium_plus_learn_more_fourth_header;
    public static final int premium_plus_learn_more_fourth_icon = R.id.premium_plus_learn_more_fourth_icon;
    public static final int premium_plus_learn_more_fourth_icon_container = R.id.premium_plus_learn_more_fourth_icon_container;
    public static final int premium_plus_learn_more_monthly_button = R.id.premium_plus_learn_more_monthly_button;
    public static final int premium_plus_learn_more_root_content = R.id.premium_plus_learn_more_root_content;
    public static final int premium_plus_learn_more_second_detail = R.id.premium_plus_learn_more_second_detail;
    public static final int premium_plus_learn_more_second_header = R.id.premium_plus_learn_more_second_header;
    public static final int premium_plus_learn_more_second_icon = R.id.premium_plus_learn_more_second_icon;
    public static final int premium_plus_learn_more_second_icon_container = R.id.premium_plus_learn_more_second_icon_container;
    public static final int premium_plus_learn_more_sixth_detail = R.id.premium_plus_learn_more_sixth_detail;
    public static final int premium_plus_learn_more_sixth_header = R.id.premium_plus_learn_more_sixth_header;
    public static final int premium_plus_learn_more_sixth_icon = R.id.premium_plus_learn_more_sixth_icon;
    public static final int premium_plus_learn_more_sixth_icon_container = R.id.premium_plus_learn_more_sixth_icon_container;
    public static final int premium_plus_learn_more_subtitle = R.id.premium_plus_learn_more_subtitle;
    public static final int premium_plus_learn_more_third_detail = R.id.premium_plus_learn_more_third_detail;
    public static final int premium_plus_learn_more_third_header = R.id.premium_plus_learn_more_third_header;
    public static final int premium_plus_learn_more_third_icon = R.id.premium_plus_learn_more_third_icon;
    public static final int premium_plus_learn_more_third_icon_container = R.id.premium_plus_learn_more_third_icon_container;
    public static final int premium_plus_learn_more_title_divider = R.id.premium_plus_learn_more_title_divider;
    public static final int premium_plus_learn_more_yearly_button = R.id.premium_plus_learn_more_yearly_button;
    public static final int premium_setup_activity_layout = R.id.premium_setup_activity_layout;
    public static final int premium_setup_backup_description = R.id.premium_setup_backup_description;
    public static final int premium_setup_backup_settings_fragment = R.id.premium_setup_backup_settings_fragment;
    public static final int premium_setup_bottom_space = R.id.premium_setup_bottom_space;
    public static final int premium_setup_breach_report_desc = R.id.premium_setup_breach_report_desc;
    public static final int premium_setup_breach_report_header = R.id.premium_setup_breach_report_header;
    public static final int premium_setup_content_backup = R.id.premium_setup_content_backup;
    public static final int premium_setup_content_id_pro = R.id.premium_setup_content_id_pro;
    public static final int premium_setup_content_lock = R.id.premium_setup_content_lock;
    public static final int premium_setup_content_security = R.id.premium_setup_content_security;
    public static final int premium_setup_content_ta = R.id.premium_setup_content_ta;
    public static final int premium_setup_continue_button = R.id.premium_setup_continue_button;
    public static final int premium_setup_divider = R.id.premium_setup_divider;
    public static final int premium_setup_do_it_later_button = R.id.premium_setup_do_it_later_button;
    public static final int premium_setup_identity_protection_desc = R.id.premium_setup_identity_protection_desc;
    public static final int premium_setup_identity_protection_header = R.id.premium_setup_identity_protection_header;
    public static final int premium_setup_insurance_desc = R.id.premium_setup_insurance_desc;
    public static final int premium_setup_insurance_header = R.id.premium_setup_insurance_header;
    public static final int premium_setup_leaf = R.id.premium_setup_leaf;
    public static final int premium_setup_leaf_container = R.id.premium_setup_leaf_container;
    public static final int premium_setup_leaf_content_container = R.id.premium_setup_leaf_content_container;
    public static final int premium_setup_leaf_title_bar = R.id.premium_setup_leaf_title_bar;
    public static final int premium_setup_lock_desc = R.id.premium_setup_lock_desc;
    public static final int premium_setup_network_security_desc = R.id.premium_setup_network_security_desc;
    public static final int premium_setup_network_security_header = R.id.premium_setup_network_security_header;
    public static final int premium_setup_privacy_advisor_desc = R.id.premium_setup_privacy_advisor_desc;
    public static final int premium_setup_privacy_advisor_header = R.id.premium_setup_privacy_advisor_header;
    public static final int premium_setup_privacy_guard_desc = R.id.premium_setup_privacy_guard_desc;
    public static final int premium_setup_privacy_guard_header = R.id.premium_setup_privacy_guard_header;
    public static final int premium_setup_safe_browsing_desc = R.id.premium_setup_safe_browsing_desc;
    public static final int premium_setup_safe_browsing_header = R.id.premium_setup_safe_browsing_header;
    public static final int premium_setup_status_bar = R.id.premium_setup_status_bar;
    public static final int premium_setup_status_icon = R.id.premium_setup_status_icon;
    public static final int premium_setup_status_page_count = R.id.premium_setup_status_page_count;
    public static final int premium_setup_status_title = R.id.premium_setup_status_title;
    public static final int premium_setup_ta_desc = R.id.premium_setup_ta_desc;
    public static final int premium_setup_ta_settings_fragment = R.id.premium_setup_ta_settings_fragment;
    public static final int premium_setup_toolbar = R.id.premium_setup_toolbar;
    public static final int premium_subscription_date = R.id.premium_subscription_date;
    public static final int premium_success_msg = R.id.premium_success_msg;
    public static final int premium_trail_plus_discount_content_wrapper = R.id.premium_trail_plus_discount_content_wrapper;
    public static final int pricing_info = R.id.pricing_info;
    public static final int pricing_summary = R.id.pricing_summary;
    public static final int primary_cta = R.id.primary_cta;
    public static final int privacy_activity_container = R.id.privacy_activity_container;
    public static final int privacy_divider = R.id.privacy_divider;
    public static final int privacy_divider_divider = R.id.privacy_divider_divider;
    public static final int privacy_header = R.id.privacy_header;
    public static final int privacy_layout = R.id.privacy_layout;
    public static final int privacy_policy_view = R.id.privacy_policy_view;
    public static final int privacy_text = R.id.privacy_text;
    public static final int privacy_toolbar = R.id.privacy_toolbar;
    public static final int progress = R.id.progress;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_desc = R.id.progress_desc;
    public static final int progress_horizontal = R.id.progress_horizontal;
    public static final int promotion_app_logo = R.id.promotion_app_logo;
    public static final int promotion_app_name = R.id.promotion_app_name;
    public static final int promotion_branding_layout = R.id.promotion_branding_layout;
    public static final int promotion_continue = R.id.promotion_continue;
    public static final int promotion_ic_close = R.id.promotion_ic_close;
    public static final int promotion_invite_desc = R.id.promotion_invite_desc;
    public static final int promotion_invite_title = R.id.promotion_invite_title;
    public static final int promotion_invite_title_desc = R.id.promotion_invite_title_desc;
    public static final int protect_identity_text = R.id.protect_identity_text;
    public static final int protect_identity_text_trial = R.id.protect_identity_text_trial;
    public static final int protection_icon = R.id.protection_icon;
    public static final int protections_count = R.id.protections_count;
    public static final int protections_enabled = R.id.protections_enabled;
    public static final int protections_enabled_icon = R.id.protections_enabled_icon;
    public static final int protections_list_view = R.id.protections_list_view;
    public static final int protections_remaining = R.id.protections_remaining;
    public static final int provision_header_divider = R.id.provision_header_divider;
    public static final int provision_terms_layout = R.id.provision_terms_layout;
    public static final int provision_terms_top_header = R.id.provision_terms_top_header;
    public static final int purchase_details_customer_type = R.id.purchase_details_customer_type;
    public static final int purchase_details_plan_cost = R.id.purchase_details_plan_cost;
    public static final int radio = R.id.radio;
    public static final int rd_close_button = R.id.rd_close_button;
    public static final int rd_dashboard_tile_status = R.id.rd_dashboard_tile_status;
    public static final int rd_dashboard_tile_status_indicator = R.id.rd_dashboard_tile_status_indicator;
    public static final int rd_dashboard_tile_title = R.id.rd_dashboard_tile_title;
    public static final int rd_default_container = R.id.rd_default_container;
    public static final int rd_expandable_carousel = R.id.rd_expandable_carousel;
    public static final int rd_ignore = R.id.rd_ignore;
    public static final int rd_more_info = R.id.rd_more_info;
    public static final int rd_off_container = R.id.rd_off_container;
    public static final int rd_root_container = R.id.rd_root_container;
    public static final int rd_state = R.id.rd_state;
    public static final int rd_status = R.id.rd_status;
    public static final int rd_status_icon = R.id.rd_status_icon;
    public static final int rd_status_subtext = R.id.rd_status_subtext;
    public static final int rd_status_text = R.id.rd_status_text;
    public static final int rd_status_title = R.id.rd_status_title;
    public static final int rd_turn_on_button = R.id.rd_turn_on_button;
    public static final int rd_warning_info_toolbar = R.id.rd_warning_info_toolbar;
    public static final int recommendation_layout = R.id.recommendation_layout;
    public static final int recommendation_text = R.id.recommendation_text;
    public static final int reconnect = R.id.reconnect;
    public static final int recycler_view = R.id.recycler_view;
    public static final int reg_activate = R.id.reg_activate;
    public static final int reg_close_dialog = R.id.reg_close_dialog;
    public static final int reg_dialog_frame = R.id.reg_dialog_frame;
    public static final int reg_email_field = R.id.reg_email_field;
    public static final int reg_email_input_layout = R.id.reg_email_input_layout;
    public static final int reg_error_message = R.id.reg_error_message;
    public static final int reg_forgot_password_link = R.id.reg_forgot_password_link;
    public static final int reg_password_field = R.id.reg_password_field;
    public static final int reg_password_input_layout = R.id.reg_password_input_layout;
    public static final int reg_progress = R.id.reg_progress;
    public static final int reg_progress_container = R.id.reg_progress_container;
    public static final int reg_sign_up_later = R.id.reg_sign_up_later;
    public static final int reg_skip = R.id.reg_skip;
    public static final int reg_skip_container = R.id.reg_skip_container;
    public static final int reg_sub_title = R.id.reg_sub_title;
    public static final int reg_switch_screen_link = R.id.reg_switch_screen_link;
    public static final int reg_terms_and_privacy_policy = R.id.reg_terms_and_privacy_policy;
    public static final int reg_title = R.id.reg_title;
    public static final int reg_title_deeplinking = R.id.reg_title_deeplinking;
    public static final int reg_title_deeplinking_signin = R.id.reg_title_deeplinking_signin;
    public static final int resend_code = R.id.resend_code;
    public static final int restoration_services = R.id.restoration_services;
    public static final int right = R.id.right;
    public static final int right_icon = R.id.right_icon;
    public static final int right_side = R.id.right_side;
    public static final int risk_description = R.id.risk_description;
    public static final int risk_title = R.id.risk_title;
    public static final int risk_type_title = R.id.risk_type_title;
    public static final int root = R.id.root;
    public static final int rounded = R.id.rounded;
    public static final int safe_browsing_malicious_site = R.id.safe_browsing_malicious_site;
    public static final int safe_browsing_site_malicious_explanation = R.id.safe_browsing_site_malicious_explanation;
    public static final int safe_browsing_warning_block = R.id.safe_browsing_warning_block;
    public static final int safe_browsing_warning_ok = R.id.safe_browsing_warning_ok;
    public static final int safe_browsing_warning_proceed = R.id.safe_browsing_warning_proceed;
    public static final int safe_browsing_warning_title = R.id.safe_browsing_warning_title;
    public static final int safe_browsing_warning_title_logo = R.id.safe_browsing_warning_title_logo;
    public static final int satellite = R.id.satellite;
    public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;
    public static final int save_overlay_view = R.id.save_overlay_view;
    public static final int sb_apps_expandable_carousel = R.id.sb_apps_expandable_carousel;
    public static final int sb_apps_pg_alert = R.id.sb_apps_pg_alert;
    public static final int sb_apps_pg_expandable_carousel = R.id.sb_apps_pg_expandable_carousel;
    public static final int sb_blocked_item_category = R.id.sb_blocked_item_category;
    public static final int sb_blocked_item_domain_name = R.id.sb_blocked_item_domain_name;
    public static final int sb_blocked_url_icon = R.id.sb_blocked_url_icon;
    public static final int sb_copy_site_address = R.id.sb_copy_site_address;
    public static final int sb_copy_site_container = R.id.sb_copy_site_container;
    public static final int sb_copy_site_copied = R.id.sb_copy_site_copied;
    public static final int sb_copy_site_disclaimer = R.id.sb_copy_site_disclaimer;
    public static final int sb_issue_detected_time = R.id.sb_issue_detected_time;
    public static final int sb_issue_domain_name = R.id.sb_issue_domain_name;
    public static final int sb_issue_list_item_arrow = R.id.sb_issue_list_item_arrow;
    public static final int sb_issue_list_item_content = R.id.sb_issue_list_item_content;
    public static final int sb_issue_list_item_icon = R.id.sb_issue_list_item_icon;
    public static final int sb_issue_list_item_time = R.id.sb_issue_list_item_time;
    public static final int sb_issue_url_type = R.id.sb_issue_url_type;
    public static final int sb_need_setup_desc = R.id.sb_need_setup_desc;
    public static final int sb_need_setup_header = R.id.sb_need_setup_header;
    public static final int sb_no_issue_description = R.id.sb_no_issue_description;
    public static final int sb_no_issue_globe_grey_image = R.id.sb_no_issue_globe_grey_image;
    public static final int sb_no_issue_layout = R.id.sb_no_issue_layout;
    public static final int sb_proceed_anyway = R.id.sb_proceed_anyway;
    public static final int sb_threat_detected_time = R.id.sb_threat_detected_time;
    public static final int sb_threat_domain_name = R.id.sb_threat_domain_name;
    public static final int sb_threat_url_type = R.id.sb_threat_url_type;
    public static final int sb_threat_url_type_header = R.id.sb_threat_url_type_header;
    public static final int sb_upsell_view = R.id.sb_upsell_view;
    public static final int sb_url_issue_list = R.id.sb_url_issue_list;
    public static final int sb_url_issue_list_layout = R.id.sb_url_issue_list_layout;
    public static final int scale = R.id.scale;
    public static final int scan_header = R.id.scan_header;
    public static final int scan_now = R.id.scan_now;
    public static final int scream_content = R.id.scream_content;
    public static final int scream_description = R.id.scream_description;
    public static final int scream_fade_background = R.id.scream_fade_background;
    public static final int scream_hero_image = R.id.scream_hero_image;
    public static final int scream_layout = R.id.scream_layout;
    public static final int scream_phone = R.id.scream_phone;
    public static final int scream_phone_background = R.id.scream_phone_background;
    public static final int scream_preview_button = R.id.scream_preview_button;
    /**
     * Each of the three ripples has a matching overlay id directly after it, because the overlay
     * name extends the ripple name and so sorts immediately behind it.
     */
    public static final int scream_ripple1 = R.id.scream_ripple1;
    public static final int scream_ripple1_overlay = R.id.scream_ripple1_overlay;
    public static final int scream_ripple2 = R.id.scream_ripple2;
    public static final int scream_ripple2_overlay = R.id.scream_ripple2_overlay;
    public static final int scream_ripple3 = R.id.scream_ripple3;
    public static final int scream_ripple3_overlay = R.id.scream_ripple3_overlay;
    public static final int scream_spinner = R.id.scream_spinner;
    public static final int scream_spinner_container = R.id.scream_spinner_container;
    public static final int scream_spinner_label = R.id.scream_spinner_label;
    public static final int scream_stop = R.id.scream_stop;
    public static final int screen = R.id.screen;
    public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
    public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
    /**
     * scrollView and scroll_view differ only in case and separator, but they are two separate R.id
     * entries. Swapping one for the other finds a different view, or none.
     */
    public static final int scrollView = R.id.scrollView;
    public static final int scroll_view = R.id.scroll_view;
    public static final int scrollable = R.id.scrollable;
    public static final int scrollable_content = R.id.scrollable_content;
    public static final int search = R.id.search;
    public static final int search_badge = R.id.search_badge;
    public static final int search_bar = R.id.search_bar;
    public static final int search_button = R.id.search_button;
    public static final int search_close_btn = R.id.search_close_btn;
    public static final int search_edit_frame = R.id.search_edit_frame;
    public static final int search_go_btn = R.id.search_go_btn;
    public static final int search_mag_icon = R.id.search_mag_icon;
    public static final int search_plate = R.id.search_plate;
    public static final int search_src_text = R.id.search_src_text;
    public static final int search_voice_btn = R.id.search_voice_btn;
    public static final int secondary_cta = R.id.secondary_cta;
    public static final int secure_iv = R.id.secure_iv;
    public static final int security_app_installed_event_title = R.id.security_app_installed_event_title;
    public static final int security_apps_content = R.id.security_apps_content;
    public static final int security_apps_desc = R.id.security_apps_desc;
    public static final int security_apps_events = R.id.security_apps_events;
    public static final int security_apps_expandable_carousel = R.id.security_apps_expandable_carousel;
    public static final int security_apps_ignored_threats = R.id.security_apps_ignored_threats;
    public static final int security_apps_scan_now = R.id.security_apps_scan_now;
    public static final int security_apps_turn_on = R.id.security_apps_turn_on;
    public static final int security_event_app_installed_image = R.id.security_event_app_installed_image;
    public static final int security_event_app_installed_text = R.id.security_event_app_installed_text;
    public static final int security_event_border = R.id.security_event_border;
    public static final int security_event_card = R.id.security_event_card;
    public static final int security_event_card_app_installed_layout = R.id.security_event_card_app_installed_layout;
    public static final int security_event_card_content = R.id.security_event_card_content;
    public static final int security_event_ota_text = R.id.security_event_ota_text;
    /**
     * Scan app slots 1 to 3 each have an image id and a text id; no fourth slot exists in this
     * class.
     */
    public static final int security_event_scan_app1_image = R.id.security_event_scan_app1_image;
    public static final int security_event_scan_app1_text = R.id.security_event_scan_app1_text;
    public static final int security_event_scan_app2_image = R.id.security_event_scan_app2_image;
    public static final int security_event_scan_app2_text = R.id.security_event_scan_app2_text;
    public static final int security_event_scan_app3_image = R.id.security_event_scan_app3_image;
    public static final int security_event_scan_app3_text = R.id.security_event_scan_app3_text;
    public static final int security_event_scan_apps_are_safe_text = R.id.security_event_scan_apps_are_safe_text;
    public static final int security_event_sideline_bottom = R.id.security_event_sideline_bottom;
    public static final int security_event_sideline_dot = R.id.security_event_sideline_dot;
    public static final int security_event_sideline_top = R.id.security_event_sideline_top;
    public static final int security_event_threat_text = R.id.security_event_threat_text;
    public static final int security_event_updated = R.id.security_event_updated;
    public static final int security_full_scan_event_title = R.id.security_full_scan_event_title;
    public static final int security_ota_event_title = R.id.security_ota_event_title;
    public static final int security_pager = R.id.security_pager;
    public static final int security_scanning_now_event_title = R.id.security_scanning_now_event_title;
    public static final int security_threat_event_title = R.id.security_threat_event_title;
    /**
     * Warning app slots 1 and 2 each carry detected, image, title and version ids, and only those
     * two slots are defined.
     */
    public static final int security_warning_app_1_detected = R.id.security_warning_app_1_detected;
    public static final int security_warning_app_1_image = R.id.security_warning_app_1_image;
    public static final int security_warning_app_1_title = R.id.security_warning_app_1_title;
    public static final int security_warning_app_1_version = R.id.security_warning_app_1_version;
    public static final int security_warning_app_2_detected = R.id.security_warning_app_2_detected;
    public static final int security_warning_app_2_image = R.id.security_warning_app_2_image;
    public static final int security_warning_app_2_title = R.id.security_warning_app_2_title;
    public static final int security_warning_app_2_version = R.id.security_warning_app_2_version;
    public static final int security_warning_info_item_action_button = R.id.security_warning_info_item_action_button;
    public static final int security_warning_info_item_app_info_and_options = R.id.security_warning_info_item_app_info_and_options;
    public static final int security_warning_info_item_app_report = R.id.security_warning_info_item_app_report;
    public static final int security_warning_info_item_description = R.id.security_warning_info_item_description;
    public static final int security_warning_info_item_detected = R.id.security_warning_info_item_detected;
    public static final int security_warning_info_item_divider = R.id.security_warning_info_item_divider;
    public static final int security_warning_info_item_ignore_threat = R.id.security_warning_info_item_ignore_threat;
    public static final int security_warning_info_item_image = R.id.security_warning_info_item_image;
    public static final int security_warning_info_item_title = R.id.security_warning_info_item_title;
    public static final int security_warning_info_item_version = R.id.security_warning_info_item_version;
    public static final int security_warning_info_items = R.id.security_warning_info_items;
    public static final int security_warning_info_title = R.id.security_warning_info_title;
    public static final int security_warning_info_title_logo = R.id.security_warning_info_title_logo;
    public static final int security_warning_info_toolbar = R.id.security_warning_info_toolbar;
    public static final int security_warning_plus_x_more_detected = R.id.security_warning_plus_x_more_detected;
    public static final int security_warning_remind_me = R.id.security_warning_remind_me;
    public static final int security_warning_title = R.id.security_warning_title;
    public static final int security_warning_title_logo = R.id.security_warning_title_logo;
    public static final int security_warning_uninstall = R.id.security_warning_uninstall;
    public static final int security_warning_view_more_info = R.id.security_warning_view_more_info;
    public static final int security_web_page_paused_text = R.id.security_web_page_paused_text;
    public static final int security_wifi_more_info = R.id.security_wifi_more_info;
    public static final int seekbar = R.id.seekbar;
    public static final int seekbar_value = R.id.seekbar_value;
    public static final int select_dialog_listview = R.id.select_dialog_listview;
    public static final int selected = R.id.selected;
    public static final int sending_code = R.id.sending_code;
    public static final int separator_view = R.id.separator_view;
    public static final int service_interruption = R.id.service_interruption;
    public static final int settings_activity_container = R.id.settings_activity_container;
    public static final int settings_content = R.id.settings_content;
    public static final int settings_toolbar = R.id.settings_toolbar;
    public static final int sf_default_container = R.id.sf_default_container;
    public static final int sf_introduce_pg_text = R.id.sf_introduce_pg_text;
    public static final int sf_last_week_flagged = R.id.sf_last_week_flagged;
    public static final int sf_last_week_safe = R.id.sf_last_week_safe;
    public static final int sf_last_week_title = R.id.sf_last_week_title;
    public static final int sf_need_setup_container = R.id.sf_need_setup_container;
    public static final int sf_off_container = R.id.sf_off_container;
    public static final int sf_premium_button = R.id.sf_premium_button;
    public static final int sf_premium_description = R.id.sf_premium_description;
    public static final int sf_premium_hero_image = R.id.sf_premium_hero_image;
    public static final int sf_premium_hero_text = R.id.sf_premium_hero_text;
    public static final int sf_privacy_guard_sec_separator = R.id.sf_privacy_guard_sec_separator;
    public static final int sf_root_container = R.id.sf_root_container;
    public static final int sf_safe_browsing_sec_separator = R.id.sf_safe_browsing_sec_separator;
    public static final int sf_safe_browsing_title = R.id.sf_safe_browsing_title;
    public static final int sf_scanned_urls_count_explanation = R.id.sf_scanned_urls_count_explanation;
    public static final int sf_setup_button = R.id.sf_setup_button;
    public static final int sf_since_turn_on_flagged = R.id.sf_since_turn_on_flagged;
    public static final int sf_since_turn_on_safe = R.id.sf_since_turn_on_safe;
    public static final int sf_since_turn_on_title = R.id.sf_since_turn_on_title;
    public static final int sf_turn_on_button = R.id.sf_turn_on_button;
    public static final int sf_upsell_container = R.id.sf_upsell_container;
    public static final int sf_web_page_paused = R.id.sf_web_page_paused;
    public static final int sf_web_privacy_guard = R.id.sf_web_privacy_guard;
    public static final int sf_web_privacy_guard_upsell = R.id.sf_web_privacy_guard_upsell;
    public static final int shortcut = R.id.shortcut;
    public static final int signIn_CTAs = R.id.signIn_CTAs;
    public static final int signIn_email_field = R.id.signIn_email_field;
    public static final int signIn_error_message = R.id.signIn_error_message;
    public static final int signIn_password_field = R.id.signIn_password_field;
    public static final int signIn_primary_cta = R.id.signIn_primary_cta;
    public static final int signIn_progress = R.id.signIn_progress;
    public static final int signIn_secondary_cta = R.id.signIn_secondary_cta;
    public static final int signIn_subTitle = R.id.signIn_subTitle;
    public static final int signIn_title = R.id.signIn_title;
    public static final int signup_CTAs = R.id.signup_CTAs;
    public static final int signup_email = R.id.signup_email;
    public static final int signup_error_message = R.id.signup_error_message;
    public static final int signup_password = R.id.signup_password;
    public static final int signup_progress = R.id.signup_progress;
    public static final int signup_subTitle = R.id.signup_subTitle;
    public static final int signup_title = R.id.signup_title;
    public static final int skip_negative_button = R.id.skip_negative_button;
    public static final int slide = R.id.slide;
    public static final int smallLabel = R.id.smallLabel;
    public static final int snackbar_action = R.id.snackbar_action;
    public static final int snackbar_text = R.id.snackbar_text;
    public static final int social_networks_fix = R.id.social_networks_fix;
    public static final int social_networks_icon = R.id.social_networks_icon;
    public static final int social_networks_name = R.id.social_networks_name;
    public static final int social_networks_name_state = R.id.social_networks_name_state;
    public static final int social_networks_state = R.id.social_networks_state;
    public static final int social_networks_switch = R.id.social_networks_switch;
    public static final int social_networks_switch_or_fix = R.id.social_networks_switch_or_fix;
    public static final int source_title = R.id.source_title;
    public static final int spacer = R.id.spacer;
    public static final int special_limited_text = R.id.special_limited_text;
    public static final int spinner = R.id.spinner;
    public static final int splash_logo = R.id.splash_logo;
    public static final int splash_logo_text = R.id.splash_logo_text;
    public static final int splash_ob_branding_layout = R.id.splash_ob_branding_layout;
    public static final int splash_screen_container = R.id.splash_screen_container;
    public static final int splash_text = R.id.splash_text;
    public static final int split_action_bar = R.id.split_action_bar;
    public static final int spread = R.id.spread;
    public static final int spread_inside = R.id.spread_inside;
    public static final int src_atop = R.id.src_atop;
    public static final int src_in = R.id.src_in;
    public static final int src_over = R.id.src_over;
    public static final int ssn_trace_report_title = R.id.ssn_trace_report_title;
    public static final int standard = R.id.standard;
    public static final int start = R.id.start;
    public static final int start_protection = R.id.start_protection;
    public static final int state_description = R.id.state_description;
    public static final int state_icon = R.id.state_icon;
    public static final int state_icon_wrap = R.id.state_icon_wrap;
    public static final int state_title = R.id.state_title;
    public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
    public static final int status_text = R.id.status_text;
    public static final int stop_monitoring = R.id.stop_monitoring;
    public static final int stretch = R.id.stretch;
    public static final int submenuarrow = R.id.submenuarrow;
    public static final int submit_area = R.id.submit_area;
    public static final int subscription_date_layout = R.id.subscription_date_layout;
    public static final int swipe_container = R.id.swipe_container;
    public static final int switchWidget = R.id.switchWidget;
    public static final int system_advisor_expandable_carousel = R.id.system_advisor_expandable_carousel;
    public static final int system_advisor_sections = R.id.system_advisor_sections;
    public static final int system_advisor_status_title = R.id.system_advisor_status_title;
    public static final int ta_camera_capability_tv = R.id.ta_camera_capability_tv;
    public static final int ta_camera_permission_banner_cl = R.id.ta_camera_permission_banner_cl;
    public static final int ta_camera_permission_icon = R.id.ta_camera_permission_icon;
    public static final int ta_can_not_capture = R.id.ta_can_not_capture;
    public static final int ta_catch_thieves_layout = R.id.ta_catch_thieves_layout;
    public static final int ta_click_here = R.id.ta_click_here;
    public static final int ta_feature_content = R.id.ta_feature_content;
    public static final int ta_feature_content_wrapper = R.id.ta_feature_content_wrapper;
    public static final int ta_feature_scroll = R.id.ta_feature_scroll;
    public static final int ta_feature_send_sample = R.id.ta_feature_send_sample;
    public static final int ta_feature_settings = R.id.ta_feature_settings;
    public static final int ta_feature_title = R.id.ta_feature_title;
    public static final int ta_photo_camera = R.id.ta_photo_camera;
    public static final int ta_premium_airplane = R.id.ta_premium_airplane;
    public static final int ta_premium_airplane_image = R.id.ta_premium_airplane_image;
    public static final int ta_premium_airplane_text = R.id.ta_premium_airplane_text;
    public static final int ta_premium_button = R.id.ta_premium_button;
    public static final int ta_premium_content = R.id.ta_premium_content;
    public static final int ta_premium_content_wrapper = R.id.ta_premium_content_wrapper;
    public static final int ta_premium_description = R.id.ta_premium_description;
    public static final int ta_premium_device_admin = R.id.ta_premium_device_admin;
    public static final int ta_premium_device_admin_image = R.id.ta_premium_device_admin_image;
    public static final int ta_premium_device_admin_text = R.id.ta_premium_device_admin_text;
    public static final int ta_premium_passcode = R.id.ta_premium_passcode;
    public static final int ta_premium_passcode_image = R.id.ta_premium_passcode_image;
    public static final int ta_premium_passcode_text = R.id.ta_premium_passcode_text;
    public static final int ta_premium_power_off = R.id.ta_premium_power_off;
    public static final int ta_premium_power_off_image = R.id.ta_premium_power_off_image;
    public static final int ta_premium_power_off_text = R.id.ta_premium_power_off_text;
    public static final int ta_premium_scroll = R.id.ta_premium_scroll;
    public static final int ta_premium_sim = R.id.ta_premium_sim;
    public static final int ta_premium_sim_image = R.id.ta_premium_sim_image;
    public static final int ta_premium_sim_text = R.id.ta_premium_sim_text;
    public static final int ta_sample_description = R.id.ta_sample_description;
    public static final int ta_sample_done = R.id.ta_sample_done;
    public static final int ta_sample_map = R.id.ta_sample_map;
    public static final int ta_sample_map_container = R.id.ta_sample_map_container;
    public static final int ta_sample_map_placeholder = R.id.ta_sample_map_placeholder;
    public static final int ta_sample_photo_container = R.id.ta_sample_photo_container;
    public static final int ta_sample_photo_map_container = R.id.ta_sample_photo_map_container;
    public static final int ta_sample_photo_placeholder = R.id.ta_sample_photo_placeholder;
    public static final int ta_sample_title = R.id.ta_sample_title;
    public static final int ta_test_theft_alert_map_loader_image = R.id.ta_test_theft_alert_map_loader_image;
    public static final int ta_test_theft_alert_map_loader_progress = R.id.ta_test_theft_alert_map_loader_progress;
    public static final int ta_test_theft_alert_photo_loader_image = R.id.ta_test_theft_alert_photo_loader_image;
    public static final int ta_test_theft_alert_photo_loader_progress = R.id.ta_test_theft_alert_photo_loader_progress;
    public static final int ta_test_theft_alerts_map_loader = R.id.ta_test_theft_alerts_map_loader;
    public static final int ta_test_theft_alerts_photo_loader = R.id.ta_test_theft_alerts_photo_loader;
    public static final int ta_turn_on_airplane = R.id.ta_turn_on_airplane;
    public static final int ta_turn_on_airplane_image = R.id.ta_turn_on_airplane_image;
    public static final int ta_turn_on_airplane_image_container = R.id.ta_turn_on_airplane_image_container;
    public static final int ta_turn_on_airplane_text = R.id.ta_turn_on_airplane_text;
    public static final int ta_turn_on_button = R.id.ta_turn_on_button;
    public static final int ta_turn_on_button_container = R.id.ta_turn_on_button_container;
    public static final int ta_turn_on_content = R.id.ta_turn_on_content;
    public static final int ta_turn_on_content_wrapper = R.id.ta_turn_on_content_wrapper;
    public static final int ta_turn_on_description = R.id.ta_turn_on_description;
    public static final int ta_turn_on_device_admin = R.id.ta_turn_on_device_admin;
    public static final int ta_turn_on_device_admin_image = R.id.ta_turn_on_device_admin_image;
    public static final int ta_turn_on_device_admin_image_container = R.id.ta_turn_on_device_admin_image_container;
    public static final int ta_turn_on_device_admin_text = R.id.ta_turn_on_device_admin_text;
    public static final int ta_turn_on_passcode = R.id.ta_turn_on_passcode;
    public static final int ta_turn_on_passcode_image = R.id.ta_turn_on_passcode_image;
    public static final int ta_turn_on_passcode_image_container = R.id.ta_turn_on_passcode_image_container;
    public static final int ta_turn_on_passcode_text = R.id.ta_turn_on_passcode_text;
    public static final int ta_turn_on_power_off = R.id.ta_turn_on_power_off;
    public static final int ta_turn_on_power_off_image = R.id.ta_turn_on_power_off_image;
    public static final int ta_turn_on_power_off_image_container = R.id.ta_turn_on_power_off_image_container;
    public static final int ta_turn_on_power_off_text = R.id.ta_turn_on_power_off_text;
    public static final int ta_turn_on_scroll = R.id.ta_turn_on_scroll;
    public static final int ta_turn_on_send_sample = R.id.ta_turn_on_send_sample;
    public static final int ta_turn_on_sim = R.id.ta_turn_on_sim;
    public static final int ta_turn_on_sim_image = R.id.ta_turn_on_sim_image;
    public static final int ta_turn_on_sim_image_container = R.id.ta_turn_on_sim_image_container;
    public static final int ta_turn_on_sim_text = R.id.ta_turn_on_sim_text;
    public static final int ta_upsellView = R.id.ta_upsellView;
    public static final int tabMode = R.id.tabMode;
    public static final int tag = R.id.tag;
    public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;
    public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;
    public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;
    public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;
    public static final int tag_on_apply_window_listener = R.id.tag_on_apply_window_listener;
    public static final int tag_on_receive_content_listener = R.id.tag_on_receive_content_listener;
    public static final int tag_on_receive_content_mime_types = R.id.tag_on_receive_content_mime_types;
    public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;
    public static final int tag_state_description = R.id.tag_state_description;
    public static final int tag_transition_group = R.id.tag_transition_group;
    public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;
    public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;
    public static final int tag_window_insets_animation_callback = R.id.tag_window_insets_animation_callback;
    public static final int termsTextView = R.id.termsTextView;
    public static final int terms_and_conditions_view = R.id.terms_and_conditions_view;
    public static final int terms_and_privacy = R.id.terms_and_privacy;
    public static final int terms_fixed_agree_acknowledge_textview = R.id.terms_fixed_agree_acknowledge_textview;
    public static final int terms_mobile_security_bullet = R.id.terms_mobile_security_bullet;
    public static final int terms_mobile_security_headline = R.id.terms_mobile_security_headline;
    public static final int terms_policy_container = R.id.terms_policy_container;
    public static final int terms_scrollable_content_layout = R.id.terms_scrollable_content_layout;
    public static final int terms_scrollable_content_view = R.id.terms_scrollable_content_view;
    public static final int terrain = R.id.terrain;
    public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;
    public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;
    /**
     * text and text2 are independent ids with no text1 between them; text sorts first because a
     * shorter prefix comes before any longer name.
     */
    public static final int text = R.id.text;
    public static final int text2 = R.id.text2;
    public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
    public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;
    public static final int text_input_end_icon = R.id.text_input_end_icon;
    public static final int text_input_start_icon = R.id.text_input_start_icon;
    public static final int textinput_counter = R.id.textinput_counter;
    public static final int textinput_error = R.id.textinput_error;
    public static final int textinput_helper_text = R.id.textinput_helper_text;
    public static final int theft_protection_auth_container = R.id.theft_protection_auth_container;
    public static final int theft_protection_pager = R.id.theft_protection_pager;
    public static final int threat_description1_text = R.id.threat_description1_text;
    public static final int threat_detail_header = R.id.threat_detail_header;
    public static final int threat_detail_image = R.id.threat_detail_image;
    public static final int threat_detail_info_card = R.id.threat_detail_info_card;
    public static final int threat_detail_scrollbar = R.id.threat_detail_scrollbar;
    public static final int threat_encyc_grid = R.id.threat_encyc_grid;
    public static final int threat_encyc_item_act_about = R.id.threat_encyc_item_act_about;
    public static final int threat_encyc_item_act_background = R.id.threat_encyc_item_act_background;
    public static final int threat_encyc_item_act_content = R.id.threat_encyc_item_act_content;
    public static final int threat_encyc_item_act_desc = R.id.threat_encyc_item_act_desc;
    public static final int threat_encyc_item_act_header_background = R.id.threat_encyc_item_act_header_background;
    public static final int threat_encyc_item_act_image = R.id.threat_encyc_item_act_image;
    public static final int threat_encyc_item_act_impact = R.id.threat_encyc_item_act_impact;
    public static final int threat_encyc_item_act_risk1 = R.id.threat_encyc_item_act_risk1;
    public static final int threat_encyc_item_act_risk2 = R.id.threat_encyc_item_act_risk2;
    public static final int threat_encyc_item_act_title = R.id.threat_encyc_item_act_title;
    public static final int threat_encyc_item_act_toolbar = R.id.threat_encyc_item_act_toolbar;
    public static final int threat_encyc_item_image = R.id.threat_encyc_item_image;
    public static final int threat_encyc_item_name = R.id.threat_encyc_item_name;
    public static final int threat_encyc_title = R.id.threat_encyc_title;
    public static final int threat_encyc_toolbar = R.id.threat_encyc_toolbar;
    public static final int threat_title_text = R.id.threat_title_text;
    public static final int time = R.id.time;
    public static final int title = R.id.title;
    public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;
    public static final int title_image = R.id.title_image;
    public static final int title_template = R.id.title_template;
    public static final int title_top_space = R.id.title_top_space;
    public static final int toast_icon = R.id.toast_icon;
    public static final int toast_text = R.id.toast_text;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_icon = R.id.toolbar_icon;
    public static final int toolbar_premium_button = R.id.toolbar_premium_button;
    public static final int toolbar_premium_text = R.id.toolbar_premium_text;
    public static final int top = R.id.top;
    public static final int topPanel = R.id.topPanel;
    public static final int touch_outside = R.id.touch_outside;
    public static final int tp_locate_device_nav_button = R.id.tp_locate_device_nav_button;
    public static final int tp_lock_background = R.id.tp_lock_background;
    public static final int tp_lock_body = R.id.tp_lock_body;
    public static final int tp_lock_body_container = R.id.tp_lock_body_container;
    public static final int tp_lock_buttons_container = R.id.tp_lock_buttons_container;
    public static final int tp_lock_contact_container = R.id.tp_lock_contact_container;
    public static final int tp_lock_content = R.id.tp_lock_content;
    public static final int tp_lock_email = R.id.tp_lock_email;
    public static final int tp_lock_email_address = R.id.tp_lock_email_address;
    public static final int tp_lock_email_container = R.id.tp_lock_email_container;
    public static final int tp_lock_emergency_button = R.id.tp_lock_emergency_button;
    public static final int tp_lock_exclamation = R.id.tp_lock_exclamation;
    public static final int tp_lock_lost_device = R.id.tp_lock_lost_device;
    public static final int tp_lock_message = R.id.tp_lock_message;
    public static final int tp_lock_message_container = R.id.tp_lock_message_container;
    public static final int tp_lock_phone = R.id.tp_lock_phone;
    public static final int tp_lock_phone_container = R.id.tp_lock_phone_container;
    public static final int tp_lock_phone_number = R.id.tp_lock_phone_number;
    public static final int tp_lock_reach_me_at = R.id.tp_lock_reach_me_at;
    public static final int tp_lock_root = R.id.tp_lock_root;
    public static final int tp_lock_unlock_button = R.id.tp_lock_unlock_button;
    public static final int tp_lock_user = R.id.tp_lock_user;
    public static final int tp_lock_wipe_nav_button = R.id.tp_lock_wipe_nav_button;
    public static final int tp_scream_nav_button = R.id.tp_scream_nav_button;
    public static final int trace_ssn_header_text = R.id.trace_ssn_header_text;
    public static final int transition_current_scene = R.id.transition_current_scene;
    public static final int transition_layout_save = R.id.transition_layout_save;
    public static final int transition_position = R.id.transition_position;
    public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;
    public static final int transition_transform = R.id.transition_transform;
    public static final int trial_progress = R.id.trial_progress;
    public static final int triangle = R.id.triangle;
    public static final int turn_on = R.id.turn_on;
    public static final int unchecked = R.id.unchecked;
    public static final int underline = R.id.underline;
    public static final int uniform = R.id.uniform;
    public static final int unlabeled = R.id.unlabeled;
    public static final int up = R.id.up;
    public static final int upgradeToProtectTextView = R.id.upgradeToProtectTextView;
    public static final int upgrade_now_button = R.id.upgrade_now_button;
    public static final int upsell_identity_monitoring_item = R.id.upsell_identity_monitoring_item;
    public static final int upsell_identity_monitoring_learn_more = R.id.upsell_identity_monitoring_learn_more;
    public static final int upsell_monitoring_expandable_carousel = R.id.upsell_monitoring_expandable_carousel;
    public static final int upsell_social_media_monitoring_item = R.id.upsell_social_media_monitoring_item;
    public static final int upsell_social_security_records_item = R.id.upsell_social_security_records_item;
    public static final int vendor_name = R.id.vendor_name;
    public static final int vendor_selected = R.id.vendor_selected;
    public static final int view_more = R.id.view_more;
    public static final int view_offset_helper = R.id.view_offset_helper;
    public static final int view_tree_lifecycle_owner = R.id.view_tree_lifecycle_owner;
    public static final int visible = R.id.visible;
    public static final int vpn_explanatory_text_description = R.id.vpn_explanatory_text_description;
    public static final int vpn_explanatory_text_title = R.id.vpn_explanatory_text_title;
    public static final int vpn_permission_info_allow = R.id.vpn_permission_info_allow;
    public static final int vpn_permission_info_cancel = R.id.vpn_permission_info_cancel;
    public static final int vpn_permission_info_header = R.id.vpn_permission_info_header;
    public static final int vpn_permission_info_page_progress = R.id.vpn_permission_info_page_progress;
    public static final int vpn_permission_info_text = R.id.vpn_permission_info_text;
    public static final int vpn_permission_info_title = R.id.vpn_permission_info_title;
    public static final int vpn_permission_info_title_image = R.id.vpn_permission_info_title_image;
    public static final int welcome_text = R.id.welcome_text;
    public static final int whitelist_enabled = R.id.whitelist_enabled;
    public static final int whitelist_text = R.id.whitelist_text;
    public static final int why_vpn_on_link = R.id.why_vpn_on_link;
    public static final int wide = R.id.wide;
    public static final int wifiAlertImageView = R.id.wifiAlertImageView;
    public static final int wifiImageView = R.id.wifiImageView;
    public static final int wifiUnprotectedDescTextView = R.id.wifiUnprotectedDescTextView;
    public static final int wifiUnprotectedTextView = R.id.wifiUnprotectedTextView;
    public static final int wifi_security_main_container_page_content = R.id.wifi_security_main_container_page_content;
    public static final int wifi_security_sections = R.id.wifi_security_sections;
    public static final int wifi_security_status_title = R.id.wifi_security_status_title;
    public static final int wifi_security_tile = R.id.wifi_security_tile;
    public static final int work_history_exposed = R.id.work_history_exposed;
    public static final int wrap = R.id.wrap;
    /**
     * The class ends with wrap and wrap_content, the last names in ASCII order, so a new id that
     * sorts after them is appended here.
     */
    public static final int wrap_content = R.id.wrap_content;
}
