/*
 * Forwards each dispatched drawer item toggle straight to the listener given at construction,
 * adding no filtering or state.
 */
package com.peltara.plugin.ui.common.notifications.appsettings;

import com.peltara.plugin.ui.common.model.DrawerItem;

public class AppNotificationDispatcher
{
    private final AppNotificationListener _delegate;

    public AppNotificationDispatcher(AppNotificationListener delegate)
    {
        _delegate = delegate;
    }

    public void dispatchToggle(DrawerItem value)
    {
        _delegate.onToggle(value);
    }
}
