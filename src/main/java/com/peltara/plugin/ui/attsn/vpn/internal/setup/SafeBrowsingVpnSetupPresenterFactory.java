/*
 * Assembles a SafeBrowsingVpnSetupPresenter from twenty-six providers, passing each provider's
 * value positionally into the presenter constructor. Several dependencies share a type (two
 * Navigators, two Schedulers, two Permissions and two DialogInfos), so argument order is the only
 * thing tying each of them to its role, and a swap would still compile. create() is a static
 * shorthand for the constructor.
 */
package com.peltara.plugin.ui.attsn.vpn.internal.setup;

import android.content.Context;

import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.analytics2.Analytics;
import com.peltara.permission.inject.PermissionHandler;
import com.peltara.plugin.ui.common.home.dialog.DialogInfo;
import com.peltara.plugin.ui.common.permissions.Permission;
import com.peltara.plugin.ui.common.permissions.PermissionsManager;
import com.peltara.app.activity.lifecycle.ActivityLifecycleEvent;
import com.peltara.app.core.device.LocationState;
import com.peltara.app.membership.GroupMembership;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.safebrowsing3.VpnStateSource;
import com.peltara.vpn.settings.model.VpnSettingsStore;
import com.peltara.vpn.core.VpnConnectionSource;
import com.peltara.vpn.core.VpnOperations;
import com.peltara.vpn.core.VpnProfileGateway;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Scheduler;

/**
 * Builds a new SafeBrowsingVpnSetupPresenter on every get(). Nothing is cached here, so any scoping is left
 * to whatever wraps this factory.
 */
public final class SafeBrowsingVpnSetupPresenterFactory implements Factory<SafeBrowsingVpnSetupPresenter> {
  /**
   * Supplies the VpnSetupView that the presenter forwards to its parent.
   */
  private final Provider<VpnSetupView> viewProvider;

  /**
   * First Navigator, which becomes dashboardNavigator; the presenter forwards it to its parent.
   */
  private final Provider<Navigator> navigatorProvider;

  /**
   * Second Navigator, which becomes backNavigator; the presenter calls navigate() on it when the
   * VPN is not yet running.
   */
  private final Provider<Navigator> navigatorProvider2;

  /**
   * Supplies the AccountSettingsProvider argument, which the presenter forwards to its parent.
   */
  private final Provider<AccountSettingsProvider> vpnProfileProvider;

  /**
   * Supplies the VpnStateSource whose state stream the presenter compares against
   * VpnState.Running.
   */
  private final Provider<VpnStateSource> vpnStateProvider;

  /**
   * Supplies the VpnProfileGateway, which is forwarded to the parent presenter.
   */
  private final Provider<VpnProfileGateway> vpnServiceProvider;

  /**
   * Supplies VpnOperations, which is forwarded to the parent presenter.
   */
  private final Provider<VpnOperations> vpnConfigProvider;

  /**
   * Supplies VpnConnectionSource, which is forwarded to the parent presenter.
   */
  private final Provider<VpnConnectionSource> vpnSettingsProvider;

  /**
   * Supplies the GroupMembership that the presenter hands to its parent.
   */
  private final Provider<GroupMembership> safeBrowsingProvider;

  /**
   * Supplies the PermissionChecker argument, which the presenter constructor names scheduler.
   */
  private final Provider<PermissionChecker> schedulerProvider;

  /**
   * Supplies the PermissionHandler argument, which the presenter constructor names
   * navigationState.
   */
  private final Provider<PermissionHandler> navigationStateProvider;

  /**
   * Supplies the PermissionHost argument, which the presenter forwards to its parent as
   * activityCallback.
   */
  private final Provider<PermissionHandler.PermissionHost> hostProvider;

  /**
   * First Scheduler, kept by the presenter as subscribeScheduler2 and also passed to its parent;
   * it must stay ahead of observeSchedulerProvider.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  /**
   * Second Scheduler, kept by the presenter as observeScheduler2 and also passed to its parent.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * Supplies the VpnSettingsStore argument, which the presenter constructor names eventListener.
   */
  private final Provider<VpnSettingsStore> eventListenerProvider;

  /**
   * First Permission, the location request, which the presenter forwards to its parent.
   */
  private final Provider<Permission> locationPermissionRequestProvider;

  /**
   * Second Permission, the VPN request that the presenter's filterPermissionsNeeded appends to
   * every list it returns.
   */
  private final Provider<Permission> vpnPermissionRequestProvider;

  /**
   * Supplies the Analytics argument, which the presenter constructor names permissionRequest and
   * forwards to its parent.
   */
  private final Provider<Analytics> permissionRequestProvider;

  /**
   * First DialogInfo, the location-error dialog.
   */
  private final Provider<DialogInfo> locationErrorDialogProvider;

  /**
   * Second DialogInfo, the connection-error dialog; swapping it with the one above would still
   * compile.
   */
  private final Provider<DialogInfo> connectionErrorDialogProvider;

  /**
   * Supplies the ConnectivityHelper argument, which the presenter constructor names analytics.
   */
  private final Provider<ConnectivityHelper> analyticsProvider;

  /**
   * Supplies the lifecycle type stream; the presenter filters it for RESUMED before reacting to
   * VPN state changes.
   */
  private final Provider<Observable<ActivityLifecycleEvent.Type>> stateObservableProvider;

  /**
   * Supplies the LocationState argument, which the presenter constructor names safeBrowsingStep.
   */
  private final Provider<LocationState> safeBrowsingStepProvider;

  /**
   * Supplies the Context, which is forwarded to the parent presenter.
   */
  private final Provider<Context> contextProvider;

  /**
   * Supplies the PermissionsManager, which is forwarded to the parent presenter.
   */
  private final Provider<PermissionsManager> permissionsManagerProvider;

  /**
   * Supplies the SdkVersion argument, which the presenter constructor names analyticsHelper.
   */
  private final Provider<SdkVersion> analyticsHelperProvider;

  /**
   * Only stores the providers; none of them is queried until get() is called.
   */
  public SafeBrowsingVpnSetupPresenterFactory(
      Provider<VpnSetupView> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> navigatorProvider2,
      Provider<AccountSettingsProvider> vpnProfileProvider,
      Provider<VpnStateSource> vpnStateProvider,
      Provider<VpnProfileGateway> vpnServiceProvider,
      Provider<VpnOperations> vpnConfigProvider,
      Provider<VpnConnectionSource> vpnSettingsProvider,
      Provider<GroupMembership> safeBrowsingProvider,
      Provider<PermissionChecker> schedulerProvider,
      Provider<PermissionHandler> navigationStateProvider,
      Provider<PermissionHandler.PermissionHost> hostProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<VpnSettingsStore> eventListenerProvider,
      Provider<Permission> locationPermissionRequestProvider,
      Provider<Permission> vpnPermissionRequestProvider,
      Provider<Analytics> permissionRequestProvider,
      Provider<DialogInfo> locationErrorDialogProvider,
      Provider<DialogInfo> connectionErrorDialogProvider,
      Provider<ConnectivityHelper> analyticsProvider,
      Provider<Observable<ActivityLifecycleEvent.Type>> stateObservableProvider,
      Provider<LocationState> safeBrowsingStepProvider,
      Provider<Context> contextProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SdkVersion> analyticsHelperProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigatorProvider2 = navigatorProvider2;
    this.vpnProfileProvider = vpnProfileProvider;
    this.vpnStateProvider = vpnStateProvider;
    this.vpnServiceProvider = vpnServiceProvider;
    this.vpnConfigProvider = vpnConfigProvider;
    this.vpnSettingsProvider = vpnSettingsProvider;
    this.safeBrowsingProvider = safeBrowsingProvider;
    this.schedulerProvider = schedulerProvider;
    this.navigationStateProvider = navigationStateProvider;
    this.hostProvider = hostProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.eventListenerProvider = eventListenerProvider;
    this.locationPermissionRequestProvider = locationPermissionRequestProvider;
    this.vpnPermissionRequestProvider = vpnPermissionRequestProvider;
    this.permissionRequestProvider = permissionRequestProvider;
    this.locationErrorDialogProvider = locationErrorDialogProvider;
    this.connectionErrorDialogProvider = connectionErrorDialogProvider;
    this.analyticsProvider = analyticsProvider;
    this.stateObservableProvider = stateObservableProvider;
    this.safeBrowsingStepProvider = safeBrowsingStepProvider;
    this.contextProvider = contextProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SafeBrowsingVpnSetupPresenter get() {
    // Each provider is queried once per call, left to right in argument order, so providers
    // without scoping contribute fresh objects to every presenter built; any provider that throws
    // aborts the whole construction.
    return new SafeBrowsingVpnSetupPresenter(
        viewProvider.get(),
        navigatorProvider.get(),
        navigatorProvider2.get(),
        vpnProfileProvider.get(),
        vpnStateProvider.get(),
        vpnServiceProvider.get(),
        vpnConfigProvider.get(),
        vpnSettingsProvider.get(),
        safeBrowsingProvider.get(),
        schedulerProvider.get(),
        navigationStateProvider.get(),
        hostProvider.get(),
        subscribeSchedulerProvider.get(),
        observeSchedulerProvider.get(),
        eventListenerProvider.get(),
        locationPermissionRequestProvider.get(),
        vpnPermissionRequestProvider.get(),
        permissionRequestProvider.get(),
        locationErrorDialogProvider.get(),
        connectionErrorDialogProvider.get(),
        analyticsProvider.get(),
        stateObservableProvider.get(),
        safeBrowsingStepProvider.get(),
        contextProvider.get(),
        permissionsManagerProvider.get(),
        analyticsHelperProvider.get());
  }

  /**
   * Static shorthand taking the same parameters in the same order as the constructor; because many
   * parameters share a type, the two lists must stay aligned.
   */
  public static SafeBrowsingVpnSetupPresenterFactory create(
      Provider<VpnSetupView> viewProvider,
      Provider<Navigator> navigatorProvider,
      Provider<Navigator> navigatorProvider2,
      Provider<AccountSettingsProvider> vpnProfileProvider,
      Provider<VpnStateSource> vpnStateProvider,
      Provider<VpnProfileGateway> vpnServiceProvider,
      Provider<VpnOperations> vpnConfigProvider,
      Provider<VpnConnectionSource> vpnSettingsProvider,
      Provider<GroupMembership> safeBrowsingProvider,
      Provider<PermissionChecker> schedulerProvider,
      Provider<PermissionHandler> navigationStateProvider,
      Provider<PermissionHandler.PermissionHost> hostProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<VpnSettingsStore> eventListenerProvider,
      Provider<Permission> locationPermissionRequestProvider,
      Provider<Permission> vpnPermissionRequestProvider,
      Provider<Analytics> permissionRequestProvider,
      Provider<DialogInfo> locationErrorDialogProvider,
      Provider<DialogInfo> connectionErrorDialogProvider,
      Provider<ConnectivityHelper> analyticsProvider,
      Provider<Observable<ActivityLifecycleEvent.Type>> stateObservableProvider,
      Provider<LocationState> safeBrowsingStepProvider,
      Provider<Context> contextProvider,
      Provider<PermissionsManager> permissionsManagerProvider,
      Provider<SdkVersion> analyticsHelperProvider) {
    return new SafeBrowsingVpnSetupPresenterFactory(
        viewProvider,
        navigatorProvider,
        navigatorProvider2,
        vpnProfileProvider,
        vpnStateProvider,
        vpnServiceProvider,
        vpnConfigProvider,
        vpnSettingsProvider,
        safeBrowsingProvider,
        schedulerProvider,
        navigationStateProvider,
        hostProvider,
        subscribeSchedulerProvider,
        observeSchedulerProvider,
        eventListenerProvider,
        locationPermissionRequestProvider,
        vpnPermissionRequestProvider,
        permissionRequestProvider,
        locationErrorDialogProvider,
        connectionErrorDialogProvider,
        analyticsProvider,
        stateObservableProvider,
        safeBrowsingStepProvider,
        contextProvider,
        permissionsManagerProvider,
        analyticsHelperProvider);
  }
}
