/*
 * Reports the three protection switches from the config store as analytics attributes. Its flush
 * emits null once for each config that the store's observable emits.
 */
package com.peltara.plugin.security.internal;

import com.peltara.provider.settings.Attribute;
import com.peltara.provider.settings.AttributeSource;
import com.peltara.events3.ProtectionConfigStore;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class SecurityAnalyticsProvider implements AttributeSource {

    private final ProtectionConfigStore state;

    public SecurityAnalyticsProvider(ProtectionConfigStore state) {
        this.state = state;
    }

    @Override
    public Map<Attribute, Object> getAttributes() {
        Map<Attribute, Object> attributes = new HashMap();
        // Each entry calls state.get() separately, so the three values can come from different
        // snapshots if the store is updated between the calls.
        attributes.put(Attribute.MTN_ENABLED, state.get().isNotifyEnabled());
        attributes.put(Attribute.APP_SECURITY_ENABLED, state.get().isMonitoringEnabled());
        attributes.put(Attribute.FILE_SECURITY_ENABLED, state.get().isQuarantineEnabled());
        return attributes;
    }

    @Override
    public Observable<Void> flush() {
        return state.asObservable().map(ignored -> null);
    }
}
