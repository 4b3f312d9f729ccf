/*
 * Callback that receives the drawer item whose toggle was dispatched.
 */
package com.peltara.plugin.ui.common.notifications.appsettings;

import com.peltara.plugin.ui.common.model.DrawerItem;

public interface AppNotificationListener
{
    void onToggle(DrawerItem value);
}
