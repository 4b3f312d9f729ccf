/*
 * Combines three conditions into one membership: protection config with both monitoring and
 * quarantine on, the initial scan being complete, and the account being activated. The two flag
 * objects and the config store are supplied by CompositeFlagFactory.
 */
package com.peltara.di.activation;

import com.peltara.app.membership.ObservableGroup;
import com.peltara.events3.ProtectionConfigStore;

import rx.Observable;

public class CompositeFlag extends ObservableGroup {
    private final EnabledFlag enabledFlag;
    private final InitialScanFlag initialScanFlag;
    private final ProtectionConfigStore protectionConfigStore;

    CompositeFlag(ProtectionConfigStore protectionConfigStore, InitialScanFlag initialScanFlag, EnabledFlag enabledFlag) {
        this.protectionConfigStore = protectionConfigStore;
        this.initialScanFlag = initialScanFlag;
        this.enabledFlag = enabledFlag;
    }

    @Override
    public Observable<Boolean> getMembership() {
        // No value appears until all three sources have emitted once. Example: monitoring and
        // quarantine on, scan completed true and activated false gives false; a later activated
        // true makes it true.
        return Observable.combineLatest(this.protectionConfigStore.asObservable().map(config -> config.isMonitoringEnabled() && config.isQuarantineEnabled()), this.initialScanFlag.getMembership(), this.enabledFlag.getMembership(), (protectionOn, scanCompleted, enabled) -> protectionOn && scanCompleted && enabled).distinctUntilChanged();
    }
}
