/*
 * Dependency-injection factory that builds a VpnPermissionEventHandler from six providers. Each
 * get() call asks every provider for a value and constructs a new handler, so nothing is cached
 * here. Whether handlers share their dependencies depends on what the providers return. create is
 * a static alternative to the constructor with the same argument order, and that order must match
 * the handler's constructor parameters.
 */
package com.peltara.q1.vpn;

import com.peltara.permission.telemetry.TelemetryPermissionState;
import com.peltara.vpn.PermissionStateSource;
import com.peltara.vpn.VpnPermissionPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;
import rx.subjects.BehaviorSubject;

public final class VpnPermissionEventHandlerFactory implements Factory<VpnPermissionEventHandler> {

    private final Provider<Scheduler> schedulerProvider;

    private final Provider<PermissionStateSource> permissionStoreProvider;

    /**
     * Supplies the stream whose true values trigger the handler's one-time report.
     */
    private final Provider<Observable<Boolean>> permissionStreamProvider;

    /**
     * Supplies the stream whose emissions make the handler re-read and report the permission
     * state.
     */
    private final Provider<Observable<Void>> voidStreamProvider;

    /**
     * Supplies the subject that receives the handler's telemetry events.
     */
    private final Provider<BehaviorSubject<TelemetryPermissionState>> eventSubjectProvider;

    /**
     * Supplies the publisher the handler registers with in onCreate.
     */
    private final Provider<VpnPermissionPublisher> dispatcherProvider;

    public VpnPermissionEventHandlerFactory(
        final Provider<Scheduler> schedulerProvider,
        final Provider<PermissionStateSource> permissionStoreProvider,
        final Provider<Observable<Boolean>> permissionStreamProvider,
        final Provider<Observable<Void>> voidStreamProvider,
        final Provider<BehaviorSubject<TelemetryPermissionState>> eventSubjectProvider,
        final Provider<VpnPermissionPublisher> dispatcherProvider
    ) {
        this.schedulerProvider = schedulerProvider;
        this.permissionStoreProvider = permissionStoreProvider;
        this.permissionStreamProvider = permissionStreamProvider;
        this.voidStreamProvider = voidStreamProvider;
        this.eventSubjectProvider = eventSubjectProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    public static VpnPermissionEventHandlerFactory create(
        final Provider<Scheduler> schedulerProvider,
        final Provider<PermissionStateSource> permissionStoreProvider,
        final Provider<Observable<Boolean>> permissionStreamProvider,
        final Provider<Observable<Void>> voidStreamProvider,
        final Provider<BehaviorSubject<TelemetryPermissionState>> eventSubjectProvider,
        final Provider<VpnPermissionPublisher> dispatcherProvider
    ) {
        return new VpnPermissionEventHandlerFactory(schedulerProvider, permissionStoreProvider, permissionStreamProvider,
            voidStreamProvider, eventSubjectProvider, dispatcherProvider);
    }

    @Override
    public VpnPermissionEventHandler get() {
        // The handler is not started here. Its onCreate must still be called for it to register
        // and subscribe.
        final VpnPermissionEventHandler instance = new VpnPermissionEventHandler(
            this.schedulerProvider.get(), this.permissionStoreProvider.get(),
            this.permissionStreamProvider.get(),
            this.voidStreamProvider.get(),
            this.eventSubjectProvider.get(),
            this.dispatcherProvider.get()
        );
        return instance;
    }
}
