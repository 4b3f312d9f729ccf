/*
 * Provides the location plugin's bindings: two location commands with their builders, the set of
 * supported capability names, a fixed settings membership, and the scheduler, service and
 * requester exposed under interface types. The factories in this package call these methods.
 */
package com.peltara.location.di;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.app.membership.InvariantGroup;
import com.peltara.evsaza.di.CommandWithBuilder;
import com.peltara.app.launcher.AasLauncher;
import com.peltara.provider.capability.CapabilityProvider;
import com.peltara.y0.n.providers.ValueLookup;
import com.peltara.evsaza.Command;
import com.peltara.plugin.location.internal.LocationCommandBuilder;
import com.peltara.plugin.location.internal.LocationRequester;
import com.peltara.plugin.location.internal.LocationScheduler;
import com.peltara.plugin.location.internal.LocationService;

import java.util.Arrays;
import java.util.HashSet;

public class LocationModule {

    CommandWithBuilder provideMissingDeviceTask(final LocationRequester requester,
                                                final PermissionChecker permissionChecker) {

        // The same Command instance goes into both the pair and its builder, so both refer to one
        // object.
        final Command command = new Command("missing_device", "locate");

        return new CommandWithBuilder(command,
                new LocationCommandBuilder(requester, permissionChecker, command));
    }

    CommandWithBuilder provideLocateTask(final LocationRequester requester,
                                         final PermissionChecker permissionChecker) {

        final Command command = new Command("locate", "locate");

        return new CommandWithBuilder(command,
                new LocationCommandBuilder(requester,permissionChecker, command));
    }

    CapabilityProvider provideSupportedCommands() {
        // Each call to the returned provider builds a new mutable set of these five names.
        return () -> new HashSet<>(Arrays.asList(
                "signal_flare",
                "restful_locate",
                "fused_location",
                "push_service_missing_device__locate",
                "restful_missing_device"
        ));
    }

    GroupMembership provideLocationSettings(ValueLookup settings) {
        // Returns a membership fixed at true.
        return InvariantGroup.of(true);
    }

    /**
     * This method and the two below return their argument unchanged, typed as the interface the
     * graph asks for.
     */
    ApplicationOnCreateListener provideLocationScheduler(LocationScheduler scheduler) {
        return scheduler;
    }

    AasLauncher provideEventSink(LocationService eventSink) {
        return eventSink;
    }

    LocationInitiatorSink provideInitiatorSink(LocationRequester locationUtil) {
        return locationUtil;
    }

}
