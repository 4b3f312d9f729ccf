package com.peltara.feature.ui.threatinfo.view;

/**
 * Drawable resource ids of the icons shown for a threat when its own cannot be loaded.
 */
public interface DefaultIconProvider {
    /** The icon of an app whose own icon cannot be loaded. */
    int getDefaultAppRes();

    /** The icon of a threat that is not an installed app, such as a file. */
    int getDefaultFileRes();
}
