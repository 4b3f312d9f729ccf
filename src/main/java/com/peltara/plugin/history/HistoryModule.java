package com.peltara.plugin.history;

import k.w.b_2;

public class HistoryModule {
    /**
     * Passes through whatever b_2.x() returns. This module caches nothing.
     */
    public b_2<ProvisioningStateAnnouncementType> provideHistorySubject(){
        return b_2.x();
    }
}
