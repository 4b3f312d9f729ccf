package com.peltara.resources.ids;

import com.peltara.R;

/**
 * Ids of the string resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class StringResources {

    public static final int security_priv_app_info = R.string.security_priv_app_info;
    public static final int security_priv_manage_permissions = R.string.security_priv_manage_permissions;

    private StringResources() {
    }
}
