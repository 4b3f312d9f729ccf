package com.peltara.vpn.di;

import android.content.Context;

import com.att.vpnsdk.AttVpnManager;
import com.att.vpnsdk.Environment;
import com.peltara.components.ComponentSettings;
import com.peltara.vpn.store.LocationDataManager;
import com.peltara.vpn.store.LocationDataProvider;
import com.peltara.vpn.store.VpnProfileStore;

import rx.functions.Func0;
import rx.subjects.BehaviorSubject;

/**
 * Dagger module of the VPN SDK: the SDK entry point, its environment, and the bindings that hand
 * the profile store out under its interfaces. The bind and register methods only type their
 * argument; the factories return that same argument.
 */
public class VpnSdkModule {

    public AttVpnManager provideVpnSdk(Context context) {
        return AttVpnManager.getInstance(context);
    }

    /** Debug builds (verbose settings) talk to the DEV environment, others to PROD. */
    public Func0<Environment> provideEnvironmentObservable(final ComponentSettings componentSettings) {
        return () -> componentSettings.isVerbose() ? Environment.DEV : Environment.PROD;
    }

    public void bindApplicationOnCreateListener(VpnProfileStore store) {
    }

    public void bindExclusionListStore(VpnProfileStore store) {
    }

    public void registerProfileStore(VpnProfileStore store) {
    }

    public void bindBooleanSubject(BehaviorSubject<Boolean> subject) {
    }

    /** The adapter answers the SDK's Wi-Fi and location calls through LocationDataManager. */
    public void registerVpnAdapter(VpnAdapterImpl adapter) {
        LocationDataManager.getInstance().setVpnConnectionAdapter(adapter);
    }

    /** The class name of the SDK's Wi-Fi and location plugin. */
    public Func0<String> provideStringObservable() {
        return () -> LocationDataProvider.class.getName();
    }
}
