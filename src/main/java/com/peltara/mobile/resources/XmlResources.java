package com.peltara.mobile.resources;

import com.peltara.R;

/**
 * Ids of the xml resources read through this class (the aapt R values of the same names).
 */
public final class XmlResources {

    public static final int backup_preferences = R.xml.backup_preferences;

    private XmlResources() {
    }
}
