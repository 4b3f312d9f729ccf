package com.peltara.appcoreui.resources;

import com.peltara.R;

/**
 * Ids of the view id resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class IdResources {

    public static final int basic_activity_frame = R.id.basic_activity_frame;
    public static final int billing_activity_toolbar = R.id.billing_activity_toolbar;
    public static final int btn_set_up_premium_feature = R.id.btn_set_up_premium_feature;
    public static final int drawer_arrow_indicator = R.id.drawer_arrow_indicator;
    public static final int drawer_main_item_error_indicator = R.id.drawer_main_item_error_indicator;
    public static final int drawer_main_item_icon = R.id.drawer_main_item_icon;
    public static final int drawer_main_item_title = R.id.drawer_main_item_title;
    public static final int ip_social_networks_connected_message = R.id.ip_social_networks_connected_message;
    public static final int main_container_page_content = R.id.main_container_page_content;
    public static final int payment_not_now = R.id.payment_not_now;
    public static final int premium_setup_leaf_container = R.id.premium_setup_leaf_container;
    public static final int scream_phone = R.id.scream_phone;
    public static final int scream_phone_background = R.id.scream_phone_background;
    public static final int scream_ripple1 = R.id.scream_ripple1;
    public static final int scream_ripple1_overlay = R.id.scream_ripple1_overlay;
    public static final int scream_ripple2 = R.id.scream_ripple2;
    public static final int scream_ripple2_overlay = R.id.scream_ripple2_overlay;
    public static final int scream_ripple3 = R.id.scream_ripple3;
    public static final int scream_ripple3_overlay = R.id.scream_ripple3_overlay;
    public static final int scream_stop = R.id.scream_stop;
    public static final int splash_logo = R.id.splash_logo;
    public static final int splash_text = R.id.splash_text;

    private IdResources() {
    }
}
