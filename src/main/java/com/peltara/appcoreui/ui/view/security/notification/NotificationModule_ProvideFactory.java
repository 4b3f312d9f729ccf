/*
 * Supplies NotificationStrings wherever a NotificationStringsSource is needed. get resolves an
 * instance from the provider, and the static proxy passes it through the module.
 */
package com.peltara.appcoreui.ui.view.security.notification;

import com.peltara.platform.ui.security.threats.notification.NotificationStringsSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationModule_ProvideFactory implements Factory<NotificationStringsSource> {
    private final NotificationModule module;

    /**
     * Resolved on each get call; the factory itself keeps no instance.
     */
    private final Provider<NotificationStrings> strings;

    public NotificationModule_ProvideFactory(NotificationModule module, Provider<NotificationStrings> strings) {
        this.module = module;
        this.strings = strings;
    }

    @Override
    public NotificationStringsSource get() {
        return proxyProvideNotificationStrings(module, strings.get());
    }

    /**
     * provideNotificationStrings returns its argument unchanged, so returning strings gives the
     * same object. The Preconditions.a message states null may not be returned.
     */
    public static NotificationStringsSource proxyProvideNotificationStrings(NotificationModule instance, NotificationStrings strings) {
        // The module's result is ignored. Because provideNotificationStrings returns its argument,
        // returning strings yields the identical object.
        instance.provideNotificationStrings(strings);
        // Throws a NullPointerException with this message when the provider yields null.
        Preconditions.checkNotNull(strings, "Cannot return null from a non-@Nullable @Provides method");
        return strings;
    }

    public static NotificationModule_ProvideFactory create(NotificationModule module,
            Provider<NotificationStrings> strings) {
        return new NotificationModule_ProvideFactory(module, strings);
    }
}
