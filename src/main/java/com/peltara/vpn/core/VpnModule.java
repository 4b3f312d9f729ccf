/*
 * Holds the injection bindings for the VPN code. Most methods expose a concrete class under an
 * interface it implements. A few build values instead: the settings group looked up by key, the
 * connection-details subject seeded from the state store, and the listener that opens the main VPN
 * activity. The factories in this package call these methods when the injector asks for the bound
 * type.
 */
package com.peltara.vpn.core;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import com.peltara.app.membership.GroupMembership;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.vpn.di.internal.CertificateValidator;
import com.peltara.vpn.di.internal.PrefsVpnStateStore;
import com.peltara.vpn.di.internal.VpnConnectionImpl;
import com.peltara.vpn.di.internal.EvsaZaHandler;
import com.peltara.vpn.di.internal.VpnWifiDataProvider;
import com.peltara.vpn.di.internal.VpnProfileRepository;
import com.peltara.y0.n.providers.ValueLookup;
import com.peltara.vpn.plugin.core.internal.location.TunnelLocationProvider;
import com.peltara.vpn.plugin.core.internal.settings.VpnSettingsStoreImpl;
import com.peltara.features.network.vpn.state.VpnStateListener;
import com.peltara.features.network.vpn.location.LocationProvider;
import com.peltara.vpn.sdk.client.api.VpnConnectionDetails;
import com.peltara.vpn.settings.model.VpnSettingsStore;

import rx.subjects.BehaviorSubject;

/**
 * Dagger module for the VPN service.
 */
public class VpnModule {

    /**
     * Returns the repository unchanged, typed as ApplicationOnCreateListener; NetworkTunnelFactory
     * calls this method.
     */
    ApplicationOnCreateListener provideTunnelFromNetwork(
            VpnProfileRepository tunnelPrefs) {
        return tunnelPrefs;
    }

    public ApplicationOnCreateListener provideTunnelFromGateway(
            VpnConnectionImpl tunnelLocation) {
        return tunnelLocation;
    }

    /**
     * Returns whatever the lookup holds under the key vpn; VpnSettingsFactory rejects a null
     * result.
     */
    GroupMembership provideSettings(ValueLookup lookup) {
        return lookup.get("vpn");
    }

    /*
     * The methods below bind concrete implementations to the interfaces the rest of the VPN code
     * depends on. Apart from the two factory methods that come first, each returns its argument
     * unchanged.
     */
    /** Seeds the connection state relay with the stored state info and connected date. */
    BehaviorSubject<VpnConnectionDetails> toVpnProfileRequest(VpnStateStore prefsVpnStateStore) {
        VpnConnectionDetails.Builder builder = VpnConnectionDetails.builder();
        // The subject starts with the store's status and date as they are at this moment. A
        // BehaviorSubject replays its latest value to each new subscriber, so subscribers receive
        // this snapshot at once.
        builder.setInfo(prefsVpnStateStore.newInfoBuilder());
        builder.setConnectedDate(prefsVpnStateStore.getConnectedDate());
        return BehaviorSubject.create(builder.build());
    }

    VpnStateListener provideActivityLauncher(Application application, ComponentName vpnMainActivityComponent) {
        // The launcher starts the activity from the Application rather than from an Activity. That
        // is why FLAG_ACTIVITY_NEW_TASK is set, since Android requires this flag for activity
        // starts outside an activity context.
        return options -> {
            Intent intent = new Intent().setComponent(vpnMainActivityComponent).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // With null options the extra is left out entirely rather than set to false.
            if (options != null) {
                intent.putExtra("EXTRA_SUPPRESS_DASHBOARD_NAVIGATION", options.isEnabled());
            }

            application.startActivity(intent);
        };
    }

    ApplicationOnCreateListener asTunnelInfo(VpnSettingsStoreImpl vpnProfileStore) {
        return vpnProfileStore;
    }

    VpnCertificateValidator asVpnState(CertificateValidator vpnWifiProvider) {
        return vpnWifiProvider;
    }

    ProfileInfo asVpnLocation(VpnWifiDataProvider vpnWifiProvider) {
        return vpnWifiProvider;
    }

    VpnOperations asVpnConnection(VpnConnectionImpl tunnel) {
        return tunnel;
    }

    LocationProvider asProfileFailure(TunnelLocationProvider vpnLocationProvider) {
        return vpnLocationProvider;
    }

    VpnStateStore asVpnHandler(PrefsVpnStateStore handler) {
        return handler;
    }

    VpnProfileGateway asPrefs(EvsaZaHandler prefs) {
        return prefs;
    }

    ApplicationOnCreateListener asTunnelPrefs(EvsaZaHandler prefs) {
        return prefs;
    }

    ApplicationOnCreateListener asTunnelLocation(TunnelLocationProvider locationProvider) {
        return locationProvider;
    }

    VpnSettingsStore asProfileStore(VpnSettingsStoreImpl profileStore) {
        return profileStore;
    }
}
