/*
 * Backs the partner id stream with a BehaviorSubject, so each new subscriber first receives the
 * latest id, if one exists.
 */
package com.peltara.plugin.partnercommons.provider;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PartnerIdHolder implements PartnerIdSource {
    private final BehaviorSubject<String> subject = BehaviorSubject.create();

    @Override
    public Observable<String> observePartnerId() {
        return subject;
    }
}
