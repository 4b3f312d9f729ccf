/*
 * Dagger module methods for the security-events wiring. Two of them hand back the given task under
 * another interface, and one builds a fixed capability set.
 */
package com.peltara.events3;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.security.internal.SecurityCleanupTask;
import com.peltara.plugin.security.internal.SecurityTaskList;
import com.peltara.provider.capability.CapabilityProvider;
import com.peltara.vpn.settings.SettingsSource;

import java.util.Arrays;
import java.util.HashSet;

public class SecurityEventsModule {
    CapabilityProvider provideMetronEventTypes() {
        // Each call to the returned provider builds a new mutable HashSet holding the single
        // "security_events_to_metron" entry, so callers cannot change the set seen by later calls.
        return () -> new HashSet<>(Arrays.asList("security_events_to_metron"));
    }

    ApplicationOnCreateListener provideScanStatus(SecurityCleanupTask task) {
        // Returns the same task object, typed as an ApplicationOnCreateListener.
        return task;
    }

    SettingsSource provideThreatStatus(SecurityTaskList task) {
        // Returns the same task list, typed as a SettingsSource.
        return task;
    }
}
