package com.peltara.security;

import com.peltara.R;

/**
 * Ids of the raw resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class RawResources {

    public static final int db = R.raw.db;

    private RawResources() {
    }
}
