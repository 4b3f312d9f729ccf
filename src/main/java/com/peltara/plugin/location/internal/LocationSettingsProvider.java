package com.peltara.plugin.location.internal;

import com.peltara.provider.settings.Attribute;
import com.peltara.provider.settings.AttributeSource;
import com.peltara.location.di.LocationFeature;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * A settings provider for location feature(s).
 */
public class LocationSettingsProvider implements AttributeSource {
    private final LocationFeature settingsStore;

    public LocationSettingsProvider(LocationFeature settingsStore) {
        this.settingsStore = settingsStore;
    }

    @Override
    public Map<Attribute, Object> getAttributes() {
        // Returns a new map on each call, holding only SIGNAL_FLARE_ENABLED as read from the
        // feature at call time.
        final Map<Attribute, Object> attributes = new HashMap<>();
        attributes.put(Attribute.SIGNAL_FLARE_ENABLED, settingsStore.isEnabled());
        return attributes;
    }

    @Override
    public Observable<Void> flush() {
        // The lambda discards every value, so subscribers only ever receive null.
        return settingsStore.run().map(ignored -> null);
    }

}
