/*
 * Exposes the Privacy Advisor enabled flag as an attribute through AttributeSource, reading it
 * from the injected settings source.
 */
package com.peltara.privacy.settings.impl;

import com.peltara.provider.settings.Attribute;
import com.peltara.provider.settings.AttributeSource;
import com.peltara.privacy.settings.PrivacyAdvisorSettings;
import com.peltara.privacy.settings.PrivacyAdvisorSettingsSource;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class PrivacyAdvisorDataProvider implements AttributeSource {
    private final PrivacyAdvisorSettingsSource settingsSource;

    public PrivacyAdvisorDataProvider(PrivacyAdvisorSettingsSource settingsSource) {
        this.settingsSource = settingsSource;
    }

    @Override
    public Map<Attribute, Object> getAttributes() {
        Map<Attribute, Object> attributes = new HashMap<Attribute, Object>();
        // Reads the current settings on every call, so the returned map, which has exactly one
        // entry, reflects the source at that moment.
        PrivacyAdvisorSettings settings = settingsSource.get();
        attributes.put(Attribute.PRIVACY_ADVISOR_ENABLED, settings.getEnabled());
        return attributes;
    }

    @Override
    public Observable<Void> flush() {
        // Turns each settings emission into a null Void signal; the result ends only when the
        // settings stream itself ends.
        return settingsSource.getSettingsProvider().map(s -> null);
    }
}
