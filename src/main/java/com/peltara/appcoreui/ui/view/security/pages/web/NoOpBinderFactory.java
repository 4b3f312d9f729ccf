package com.peltara.appcoreui.ui.view.security.pages.web;

import com.peltara.plugin.ui.common.viewlisteners.PositionLongClickListener;

import d.c.Factory;
import d.c.Preconditions;

public abstract class NoOpBinderFactory implements Factory<PositionLongClickListener> {
    /**
     * Provides the defaults module's listener, which ignores long clicks. A null result is stopped
     * by the check with this message.
     */
    public static PositionLongClickListener provideBinder(SafeBrowsingDefaultsModule safeBrowsingDefaultsModule) {
        PositionLongClickListener binder = safeBrowsingDefaultsModule.createBinder();
        Preconditions.checkNotNull(binder, "Cannot return null from a non-@Nullable @Provides method");
        return binder;
    }
}
