/*
 * Module methods that the factories in this package call to supply partner dependencies: an empty
 * entitlement set, the branding preferences file, and two bindings that return their argument
 * unchanged under an interface type.
 */
package com.peltara.plugin.partnercommons;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.plugin.partnercommons.sim.Entitlement;
import com.peltara.core.launcher.AasLauncher;
import com.peltara.provider.settings.AttributeSource;

import java.util.HashSet;
import java.util.Set;

/** Provides the partner commons dependencies. */
public class PartnerCommonsModule {

    Set<Entitlement> entitlementSet() {
        Set<Entitlement> emptySet = new HashSet<>();
        return emptySet;
    }

    /**
     * Binds PartnerAttributesProvider as AttributeSource by returning the same instance.
     */
    AttributeSource stateChecker(PartnerAttributesProvider source) {
        return source;
    }

    SharedPreferences brandingPreferences(Application application) {
        return application.getSharedPreferences("branding", Context.MODE_PRIVATE);
    }

    AasLauncher brandingSettings(AppLauncherService service) {
        return service;
    }

}
