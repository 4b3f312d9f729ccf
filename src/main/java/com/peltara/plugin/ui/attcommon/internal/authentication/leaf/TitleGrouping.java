package com.peltara.plugin.ui.attcommon.internal.authentication.leaf;

/**
 * Where the separators go in an entered phone number (xxx-xxx-xxxx).
 */
final class TitleGrouping {

    static final int[] DEFAULT_GROUPS = {3, 6};

    private TitleGrouping() {
    }
}
