package com.peltara.resources;

import com.peltara.R;

/**
 * Ids of the layout resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class LayoutResources {

    public static final int ip_social_networks_learn_more = R.layout.ip_social_networks_learn_more;
    public static final int upsell_ip_details_screen = R.layout.upsell_ip_details_screen;

    private LayoutResources() {
    }
}
