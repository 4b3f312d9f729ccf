package com.peltara.mobile.resources;

import com.peltara.R;

/**
 * Ids of the XML resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class XmlResources {

    public static final int backup_preferences = R.xml.backup_preferences;

    private XmlResources() {
    }
}
