package com.peltara.appcoreui.ui.view.security.notification;

import com.peltara.platform.ui.security.threats.notification.NotificationStringsSource;

import d.c.e_2;
import d.c.i_2;

import g.a.a_2;

/**
 * Supplies NotificationStrings as NotificationStringsSource through NotificationModule.
 */
public final class NotificationModule_ProvideFactory implements e_2<NotificationStringsSource> {
    private final NotificationModule module;

    private final a_2<NotificationStrings> strings;

    public NotificationModule_ProvideFactory(NotificationModule module, a_2<NotificationStrings> strings) {
        this.module = module;
        this.strings = strings;
    }

    @Override
    public NotificationStringsSource get() {
        // A new strings value is fetched from the provider on every get().
        return proxyProvideNotificationStrings(module, strings.get());
    }

    /**
     * provideNotificationStrings returns its argument unchanged, so returning strings gives the
     * same object. The i_2.a message states null may not be returned.
     */
    public static NotificationStringsSource proxyProvideNotificationStrings(NotificationModule instance, NotificationStrings strings) {
        instance.provideNotificationStrings(strings);
        i_2.a(strings, "Cannot return null from a non-@Nullable @Provides method");
        return strings;
    }

    public static NotificationModule_ProvideFactory create(NotificationModule module,
            a_2<NotificationStrings> strings) {
        return new NotificationModule_ProvideFactory(module, strings);
    }
}
