package com.peltara.appcoreui.resources;

import com.peltara.R;

/**
 * Ids of the layout resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class LayoutResources {

    public static final int activity_about = R.layout.activity_about;
    public static final int activity_billing_container = R.layout.activity_billing_container;
    public static final int drawer_divider_item = R.layout.drawer_divider_item;
    public static final int drawer_main_item = R.layout.drawer_main_item;
    public static final int drawer_sub_item = R.layout.drawer_sub_item;
    public static final int ip_social_network_connected = R.layout.ip_social_network_connected;
    public static final int network_security_intro_dialog = R.layout.network_security_intro_dialog;
    public static final int preference_category_layout = R.layout.preference_category_layout;
    public static final int scream = R.layout.scream;
    public static final int security_event_card_ota = R.layout.security_event_card_ota;
    public static final int security_privacy_advisor_app_item = R.layout.security_privacy_advisor_app_item;
    public static final int security_privacy_advisor_app_permission_item = R.layout.security_privacy_advisor_app_permission_item;
    public static final int splash_screen = R.layout.splash_screen;
    public static final int splash_screen_central_logo = R.layout.splash_screen_central_logo;
    public static final int splash_screen_footer = R.layout.splash_screen_footer;
    public static final int trial_success_dialog = R.layout.trial_success_dialog;

    private LayoutResources() {
    }
}
