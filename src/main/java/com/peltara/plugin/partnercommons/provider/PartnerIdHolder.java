package com.peltara.plugin.partnercommons.provider;

import k.Observable;
import k.w.BehaviorSubject;

public class PartnerIdHolder implements PartnerIdSource {
    /**
     * As a behavior subject it replays the latest partner id to each new subscriber.
     */
    private final BehaviorSubject<String> subject = BehaviorSubject.z();

    @Override
    public Observable<String> observePartnerId() {
        return subject;
    }
}
