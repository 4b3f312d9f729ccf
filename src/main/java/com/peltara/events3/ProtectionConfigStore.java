package com.peltara.events3;

public interface ProtectionConfigStore {
    k.f_2<ProtectionConfig> asObservable();
    void update(ProtectionConfig config);
    /**
     * Read directly by the removal tasks inside their background work.
     */
    ProtectionConfig get();
}
