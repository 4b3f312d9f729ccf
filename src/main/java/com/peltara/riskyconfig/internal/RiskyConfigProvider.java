/*
 * Reports the device's current risky-configuration status. Each getStatus call is delegated to a
 * ConfigStore, which the public constructor builds from the Context and the package-private one
 * receives directly.
 */
package com.peltara.riskyconfig.internal;

import android.content.Context;

import com.peltara.riskyconfig.RiskyConfigStatus;
import com.peltara.riskyconfig.RiskyConfigStatusProvider;

public class RiskyConfigProvider implements RiskyConfigStatusProvider {

    private ConfigStore store;

    public RiskyConfigProvider(Context ctx) {
        this(new ConfigStore(ctx));
    }

    /**
     * Get current RiskyConfigStatus object describing device security posture.
     *
     * @return Current RiskyConfigStatus object
     */
    @Override public RiskyConfigStatus getStatus() {
        return store.getStatus();
    }

    RiskyConfigProvider(ConfigStore store) {
        this.store = store;
    }
}
