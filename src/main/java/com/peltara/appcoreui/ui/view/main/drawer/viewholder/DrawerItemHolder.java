/*
 * Contract that the drawer adapter relies on to bind and release rows.
 */
package com.peltara.appcoreui.ui.view.main.drawer.viewholder;

import com.peltara.plugin.ui.common.model.DrawerItem;

public interface DrawerItemHolder {

    public void bind(DrawerItem item);

    public void unbind();
}
