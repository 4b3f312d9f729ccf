/*
 * Contributes the partner id as the PARTNER_PRODUCT attribute. getAttributes reads it from
 * PartnerService into a new map on every call, while flush follows PartnerIdSource instead.
 */
package com.peltara.plugin.partnercommons;

import com.peltara.provider.settings.Attribute;
import com.peltara.provider.settings.AttributeSource;
import com.peltara.plugin.partnercommons.provider.PartnerIdSource;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * {@link AttributeSource} that supplies the partner id.
 */
public class PartnerAttributesProvider implements AttributeSource {

    private final PartnerIdSource partnerSource;
    private final PartnerService partnerId;

    PartnerAttributesProvider(PartnerIdSource partnerSource, PartnerService partnerId) {
        this.partnerSource = partnerSource;
        this.partnerId = partnerId;
    }

    private String getPartnerId() {
        return partnerId.getPartnerId();
    }

    @Override
    public Map<Attribute, Object> getAttributes() {
        Map<Attribute, Object> attributes = new HashMap<>();
        attributes.put(Attribute.PARTNER_PRODUCT, getPartnerId());

        return attributes;
    }

    @Override
    public Observable<Void> flush() {
        // Each emitted partner id is mapped to null, so subscribers learn only that a value
        // arrived or the stream ended, never the id itself.
        return partnerSource.observePartnerId().map(s -> null);
    }
}
