package com.peltara.resources;

import com.peltara.R;

/**
 * Ids of the view id resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class IdResources {

    public static final int ip_social_networks_learn_more_toolbar = R.id.ip_social_networks_learn_more_toolbar;
    public static final int ip_upsell_details_toolbar = R.id.ip_upsell_details_toolbar;

    private IdResources() {
    }
}
