package com.peltara.appres.resources;

import com.peltara.R;

/**
 * Ids of the color resources read through this class. Each one is the aapt R value of the
 * same name, so it is a compile-time constant.
 */
public final class MenuResources {

    public static final int popup_title = R.color.popup_title;
    public static final int selected_drawer_menu_item = R.color.selected_drawer_menu_item;

    private MenuResources() {
    }
}
