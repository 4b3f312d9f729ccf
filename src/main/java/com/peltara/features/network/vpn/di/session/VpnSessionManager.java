package com.peltara.features.network.vpn.di.session;

import android.content.Context;
import android.location.LocationManager;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.core.device.SecureSettings;
import com.peltara.app.device.BuildInfo;
import com.peltara.app.membership.GroupMembership;
import com.peltara.vpn.core.VpnStateStore;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func0;

/**
 * Holds what a VPN session needs: the VPN state store, the feature membership, the device's
 * settings and permissions, its location manager, the session-end signal and the schedulers.
 */
public class VpnSessionManager {
    private final Context context;
    private final VpnStateStore vpnStateStore;
    private final GroupMembership membership;
    private final BuildInfo buildInfo;
    private final SecureSettings secureSettings;
    private final PermissionChecker permissionChecker;
    private final LocationManager locationManager;
    private final Observable<Void> signal;
    private final Scheduler scheduler;
    private final Scheduler ioScheduler;
    private final Func0<Boolean> state;

    public VpnSessionManager(Context context, VpnStateStore vpnStateStore, GroupMembership membership,
                             BuildInfo buildInfo, SecureSettings secureSettings, PermissionChecker permissionChecker,
                             LocationManager locationManager, Observable<Void> signal, Scheduler scheduler,
                             Scheduler ioScheduler, Func0<Boolean> state) {
        this.context = context;
        this.vpnStateStore = vpnStateStore;
        this.membership = membership;
        this.buildInfo = buildInfo;
        this.secureSettings = secureSettings;
        this.permissionChecker = permissionChecker;
        this.locationManager = locationManager;
        this.signal = signal;
        this.scheduler = scheduler;
        this.ioScheduler = ioScheduler;
        this.state = state;
    }
}
