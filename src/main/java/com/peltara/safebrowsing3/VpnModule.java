/*
 * Dagger module for the VPN-backed safe-browsing wiring. Several bindings hand out objects read
 * from holder companions. Others expose a concrete class under the interface that consumers
 * request. Two static bindings contribute elements to the set of ApplicationOnCreateListener
 * instances. The permission state stream is seeded from the current VPN permission the first time
 * its subject is empty.
 */
package com.peltara.safebrowsing3;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.app.membership.GroupMembership;
import com.peltara.permission.telemetry.TelemetryPermissionState;
import com.peltara.safebrowsing.BooleanProvider;
import com.peltara.safebrowsing.SafeBrowsingCore;
import com.peltara.safebrowsing.canned.SafeBrowsingCannedTestTriggerListener;
import com.peltara.safebrowsing.canned.VpnPermissionRequestHelper;
import com.peltara.safebrowsing.canned.VpnStateObserver;
import com.peltara.vpn.NetworksPublisherProvider;
import com.peltara.vpn.PermissionState;
import com.peltara.vpn.PermissionStateSource;
import com.peltara.vpn.PublisherProviderHolder;
import com.peltara.vpn.VpnPermissionPublisher;
import com.peltara.vpn.VpnPermissionPublisherHolder;
import com.peltara.vpn.VpnStateListenerRegistry;
import com.peltara.vpn.VpnStateRegistryHolder;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@Module
public class VpnModule {

    @Provides
    BooleanProvider providePermissionCheck(final GroupMembership membership) {
        return new BooleanProvider() {
            @Override
            public boolean isEnabled() {
                return membership.isMember();
            }
        };
    }

    @Provides
    public BehaviorSubject<TelemetryPermissionState> provideStateSubject() {
        return BehaviorSubject.create();
    }

    @Provides
    VpnPermissionPublisher provideVpnWrapper() {
        return VpnPermissionPublisherHolder.Companion.getPublisher();
    }

    @Provides
    NetworksPublisherProvider provideSettings() {
        return PublisherProviderHolder.Companion.get();
    }

    @Provides
    VpnStateListenerRegistry provideScheduler() {
        return VpnStateRegistryHolder.Companion.getRegistry();
    }

    @Provides
    public Observable<TelemetryPermissionState> provideStateStream(BehaviorSubject<TelemetryPermissionState>  stateSubject,
                                                                   PermissionStateSource permissionState) {
        // Seeding only when empty keeps a state that was already emitted from being overwritten. A
        // permission state of PermissionGranted gives true for both booleans; any other state
        // gives false for both.
        if (!stateSubject.hasValue()) {
            boolean state = permissionState.getPermissionState() == PermissionState.PermissionGranted;
            stateSubject.onNext(new TelemetryPermissionState("vpn_configuration", state, state, true));
        }
        return stateSubject;
    }

    @Provides
    SafeBrowsingCore providePermissionState() {
        return SafeBrowsingCore.Companion.get();
    }

    @Provides
    @IntoSet
    public static ApplicationOnCreateListener provideVpnInitializer(SafeBrowsingVpnInitializer initializer) {
        return initializer;
    }

    @Provides
    @IntoSet
    public static ApplicationOnCreateListener provideServiceBinding(SafeBrowsingCannedTestTriggerListener listener) {
        return listener;
    }

    @Provides
    VpnPermissionRequester provideVpnPermissionRequester(VpnPermissionRequestHelper helper) {
        return helper;
    }

    @Provides
    VpnStateSource provideVpnStateSource(VpnStateObserver observer) {
        return observer;
    }
}
