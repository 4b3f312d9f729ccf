/*
 * Static provision helper that asks a DrawerSubItemModule for its holder and throws a
 * NullPointerException with a fixed message if the module returns null.
 */
package com.peltara.appcoreui.ui.view.main.drawer.subitem;

import com.peltara.plugin.ui.common.notifications.appsettings.AppNotificationListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DrawerSubItemModule_ProvideHolderFactory implements Factory<AppNotificationListener> {
    public static AppNotificationListener provideHolder(DrawerSubItemModule instance) {
        return Preconditions.checkNotNull(instance.getHolder(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
