package com.peltara.plugin.partnercommons.provider;

import rx.Observable;

/**
 * Provides a current partner id
 */
public interface PartnerIdSource {

    /**
     * Observes partner id changes. If there's any partner id set then that ID is emitted as well.
     */
    Observable<String> observePartnerId();
}
