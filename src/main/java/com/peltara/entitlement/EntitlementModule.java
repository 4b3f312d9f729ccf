package com.peltara.entitlement;

import com.peltara.entitlement.api.EntitlementApi;
import com.peltara.entitlement.network.EntitlementApiImpl;

/**
 * Entitlement module used to provide entitlement apis
 */
public class EntitlementModule {

    /**
     * Binds the interface to its network implementation and returns the same instance unchanged.
     */
    EntitlementApi toApi(EntitlementApiImpl entitlementApi) {
        return entitlementApi;
    }
}
