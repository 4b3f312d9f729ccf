/*
 * Holds the current ProtectionConfig: get() reads it, update() replaces it, and asObservable()
 * exposes it as an RxJava Observable.
 */
package com.peltara.events3;

public interface ProtectionConfigStore {
    rx.Observable<ProtectionConfig> asObservable();
    void update(ProtectionConfig config);
    ProtectionConfig get();
}
