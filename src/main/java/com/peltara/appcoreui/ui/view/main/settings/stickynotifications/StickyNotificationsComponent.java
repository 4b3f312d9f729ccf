/*
 * Injection component that fills a StickyNotificationsPreferences instance; its builder accepts
 * the module supplying that instance as the view.
 */
package com.peltara.appcoreui.ui.view.main.settings.stickynotifications;

import com.peltara.component.ComponentBuilder;

public interface StickyNotificationsComponent {
    void inject(StickyNotificationsPreferences fragment);

    interface Builder extends ComponentBuilder<StickyNotificationsComponent> {
        Builder module(StickyNotificationsModule module);
    }
}
