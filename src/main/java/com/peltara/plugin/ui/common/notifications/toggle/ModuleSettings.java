package com.peltara.plugin.ui.common.notifications.toggle;

import com.peltara.plugin.ui.common.toggle.Toggleable;
import com.peltara.provider.settings.Attribute;
import com.peltara.provider.settings.AttributeSource;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Reports whether the sticky status notification is switched on, as a settings attribute.
 */
public class ModuleSettings implements AttributeSource {
    static final Attribute STICKY_NOTIFICATION_ENABLED = Attribute.of("Sticky Notification Enabled");

    private final Toggleable notificationSettings;

    public ModuleSettings(Toggleable notificationSettings) {
        this.notificationSettings = notificationSettings;
    }

    @Override
    public Observable<Void> flush() {
        return Observable.just(null);
    }

    @Override
    public Map<Attribute, Object> getAttributes() {
        Map<Attribute, Object> attributes = new HashMap<>();
        attributes.put(STICKY_NOTIFICATION_ENABLED, notificationSettings.isEnabled());
        return attributes;
    }
}
