/*
 * Supplies analytics attributes in a new HashMap on each call. The map holds one entry, the OTA
 * version read from the store at call time. Its flush observable never emits or completes, so it
 * never signals a refresh.
 */
package com.peltara.plugin.security.internal;

import com.peltara.provider.settings.Attribute;
import com.peltara.provider.settings.AttributeSource;
import com.peltara.ota.OtaVersionStore;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class AntivirusAnalyticsProvider implements AttributeSource {

    private final OtaVersionStore settings;

    public AntivirusAnalyticsProvider(OtaVersionStore settings) {
        this.settings = settings;
    }

    @Override
    public Map<Attribute, Object> getAttributes() {
        Map<Attribute, Object> attributes = new HashMap();
        attributes.put(Attribute.OTA_VERSION, settings.getVersion());
        return attributes;
    }

    @Override
    public Observable<Void> flush() {
        return Observable.never();
    }
}
