/*
 * Supplies a new PublishSubject of ProvisioningStateAnnouncementType values on every call.
 */
package com.peltara.plugin.history;

import rx.subjects.PublishSubject;

public class HistoryModule {
    public PublishSubject<ProvisioningStateAnnouncementType> provideHistorySubject(){
        return PublishSubject.create();
    }
}
