/*
 * Exposes SafeBrowsingDefaultsModule.createBinder() as a static provider of the page's long-click
 * listener; the class is abstract and has only this static method.
 */
package com.peltara.appcoreui.ui.view.security.pages.web;

import com.peltara.plugin.ui.common.viewlisteners.PositionLongClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NoOpBinderFactory implements Factory<PositionLongClickListener> {
    public static PositionLongClickListener provideBinder(SafeBrowsingDefaultsModule safeBrowsingDefaultsModule) {
        PositionLongClickListener binder = safeBrowsingDefaultsModule.createBinder();
        // A null binder throws NullPointerException here rather than reaching the page.
        Preconditions.checkNotNull(binder, "Cannot return null from a non-@Nullable @Provides method");
        return binder;
    }
}
