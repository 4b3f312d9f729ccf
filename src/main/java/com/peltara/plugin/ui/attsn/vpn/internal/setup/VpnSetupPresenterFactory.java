/*
 * Dagger Factory that holds one Provider per presenter dependency and, on each get(), pulls a
 * value from every Provider to build a new VpnSetupPresenterImpl. The constructor and newInstance
 * take the same 23 Providers in one positional order, and get() passes the provided values to the
 * presenter constructor in that order. Nothing is cached, so every get() call yields a separate
 * presenter with its own subscriptions.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import android.content.Context;

import com.peltara.analytics2.Analytics;
import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.app.core.device.LocationState;
import com.peltara.permission.inject.PermissionHandler;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnProfileGateway;
import com.peltara.vpn.settings.model.VpnSettingsStore;
import com.peltara.plugin.ui.common.home.dialog.DialogInfo;
import com.peltara.plugin.ui.common.permissions.Permission;
import com.peltara.plugin.ui.common.permissions.PermissionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

/**
 * Implements Factory<VpnSetupPresenterImpl>, so the type handed out is the concrete subclass,
 * whose onSetupModeChanged chooses the flow.
 */
public final class VpnSetupPresenterFactory implements Factory<VpnSetupPresenterImpl> {
    /**
     * Providers are stored here and read only in get(); no value is requested at construction
     * time.
     */
    private final Provider<VpnSetupView> viewProvider;
    private final Provider<Navigator> flowProvider;
    private final Provider<AccountSettingsProvider> activationProvider;
    private final Provider<VpnProfileGateway> profileSetupProvider;
    private final Provider<VpnOperations> connectionProvider;
    private final Provider<VpnConnectionSource> stateProvider;
    private final Provider<GroupMembership> entitlementProviderFactory;
    private final Provider<PermissionChecker> permissionsHelperProvider;
    private final Provider<PermissionHandler> permissionManagerProvider;
    private final Provider<PermissionHandler.PermissionHost> permissionStateProvider;
    /**
     * Both Scheduler providers share a type, so only position tells them apart. p11 feeds
     * subscribeScheduler, which the presenter uses with observeOn, and p12 feeds observeScheduler,
     * which it uses with subscribeOn.
     */
    private final Provider<Scheduler> subscribeSchedulerProvider;
    private final Provider<Scheduler> observeSchedulerProvider;
    private final Provider<VpnSettingsStore> vpnSettingsProvider;
    private final Provider<Permission> vpnPermissionProvider;
    private final Provider<Analytics> dialogNavigatorProvider;
    /**
     * The two DialogInfo providers are also told apart only by position: p16 is the error dialog
     * template and p17 the location dialog template. Swapping them still compiles but shows the
     * wrong dialog.
     */
    private final Provider<DialogInfo> errorDialogProvider;
    private final Provider<DialogInfo> locationDialogProvider;
    private final Provider<ConnectivityHelper> wifiStatusProvider;
    private final Provider<LocationState> locationCheckerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<PermissionsManager> settingsNavigatorProvider;
    /**
     * Supplies the lifecycle stream that navigateToSettings waits on for RESUMED.
     */
    private final Provider<Observable<ActivityLifecycleEvent.Type>> activityStateProvider;
    private final Provider<SdkVersion> versionCheckerProvider;

    /**
     * Positional only: p1 through p23 map to the fields in declaration order, which matches the
     * VpnSetupPresenterImpl constructor.
     */
    public VpnSetupPresenterFactory(final Provider<VpnSetupView> p1, final Provider<Navigator> p2, final Provider<AccountSettingsProvider> p3, final Provider<VpnProfileGateway> p4, final Provider<VpnOperations> p5, final Provider<VpnConnectionSource> p6, final Provider<GroupMembership> p7, final Provider<PermissionChecker> p8, final Provider<PermissionHandler> p9, final Provider<PermissionHandler.PermissionHost> p10, final Provider<Scheduler> p11, final Provider<Scheduler> p12, final Provider<VpnSettingsStore> p13, final Provider<Permission> p14, final Provider<Analytics> p15, final Provider<DialogInfo> p16, final Provider<DialogInfo> p17, final Provider<ConnectivityHelper> p18, final Provider<LocationState> p19, final Provider<Context> p20, final Provider<PermissionsManager> p21, final Provider<Observable<ActivityLifecycleEvent.Type>> p22, final Provider<SdkVersion> p23) {
        this.viewProvider = p1;
        this.flowProvider = p2;
        this.activationProvider = p3;
        this.profileSetupProvider = p4;
        this.connectionProvider = p5;
        this.stateProvider = p6;
        this.entitlementProviderFactory = p7;
        this.permissionsHelperProvider = p8;
        this.permissionManagerProvider = p9;
        this.permissionStateProvider = p10;
        this.subscribeSchedulerProvider = p11;
        this.observeSchedulerProvider = p12;
        this.vpnSettingsProvider = p13;
        this.vpnPermissionProvider = p14;
        this.dialogNavigatorProvider = p15;
        this.errorDialogProvider = p16;
        this.locationDialogProvider = p17;
        this.wifiStatusProvider = p18;
        this.locationCheckerProvider = p19;
        this.contextProvider = p20;
        this.settingsNavigatorProvider = p21;
        this.activityStateProvider = p22;
        this.versionCheckerProvider = p23;
    }

    /**
     * Static creator that forwards all 23 Providers unchanged to the constructor.
     */
    public static VpnSetupPresenterFactory newInstance(final Provider<VpnSetupView> p1, final Provider<Navigator> p2, final Provider<AccountSettingsProvider> p3, final Provider<VpnProfileGateway> p4, final Provider<VpnOperations> p5, final Provider<VpnConnectionSource> p6, final Provider<GroupMembership> p7, final Provider<PermissionChecker> p8, final Provider<PermissionHandler> p9, final Provider<PermissionHandler.PermissionHost> p10, final Provider<Scheduler> p11, final Provider<Scheduler> p12, final Provider<VpnSettingsStore> p13, final Provider<Permission> p14, final Provider<Analytics> p15, final Provider<DialogInfo> p16, final Provider<DialogInfo> p17, final Provider<ConnectivityHelper> p18, final Provider<LocationState> p19, final Provider<Context> p20, final Provider<PermissionsManager> p21, final Provider<Observable<ActivityLifecycleEvent.Type>> p22, final Provider<SdkVersion> p23) {
        return new VpnSetupPresenterFactory(p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19, p20, p21, p22, p23);
    }

    @Override
    public VpnSetupPresenterImpl get() {
        // Calls get() on every Provider each time. Whether presenters share the same collaborator
        // instance depends on what each Provider returns.
        return new VpnSetupPresenterImpl(this.viewProvider.get(), this.flowProvider.get(), this.activationProvider.get(), this.profileSetupProvider.get(), this.connectionProvider.get(), this.stateProvider.get(), this.entitlementProviderFactory.get(), this.permissionsHelperProvider.get(), this.permissionManagerProvider.get(), this.permissionStateProvider.get(), this.subscribeSchedulerProvider.get(), this.observeSchedulerProvider.get(), this.vpnSettingsProvider.get(), this.vpnPermissionProvider.get(), this.dialogNavigatorProvider.get(), this.errorDialogProvider.get(), this.locationDialogProvider.get(), this.wifiStatusProvider.get(), this.locationCheckerProvider.get(), this.contextProvider.get(), this.settingsNavigatorProvider.get(), this.activityStateProvider.get(), this.versionCheckerProvider.get());
    }
}
