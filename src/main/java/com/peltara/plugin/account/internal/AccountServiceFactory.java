/*
 * Dagger Factory for AccountController that holds one provider per constructor argument. It
 * resolves those providers only when get() runs, not at construction. The constructor and create()
 * only store their arguments, so a provider that fails surfaces as an exception from get(), not
 * from create().
 */
package com.peltara.plugin.account.internal;

import android.app.Application;
import android.content.pm.PackageManager;

import com.peltara.account.features.FeatureCache;
import com.peltara.account.features.UserSettings;
import com.peltara.core.launcher.AasLauncherBroadcaster;
import com.peltara.app.membership.GroupMembership;
import com.peltara.evsaza.android.AndroidEvsazaDatastore;
import com.peltara.plugin.account.internal.accounts.AccountConfigReader;
import com.peltara.plugin.account.internal.accounts.AccountPreferencesStore;
import com.peltara.plugin.account.internal.features.FeatureConfigReader;
import com.peltara.plugin.account.internal.features.FeatureStore;
import com.peltara.plugin.account.internal.guid.DeviceGuidStore;
import com.peltara.plugin.account.internal.rollout.RolloutStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

/**
 * Creates a new AccountController on every get() from seventeen providers. Field names do not follow
 * their types; for example, featureCacheProvider yields a RolloutStore. The declared type decides
 * what is injected, so match on type, not name.
 */
public final class AccountServiceFactory implements Factory<AccountController> {
  /**
   * First controller argument. This field and the other sixteen are final and set once, so a given
   * factory always draws from the same providers.
   */
  private final Provider<FeatureConfigReader> settingsStoreProvider;

  private final Provider<FeatureStore> accountSettingsStoreProvider;

  /**
   * Third argument, typed by the FeatureCache interface. AccountModule.provideFeaturesUpdater is a
   * shown source of this type and returns an AccountSettingsSyncer.
   */
  private final Provider<FeatureCache> settingsUpdaterProvider;

  private final Provider<AccountPreferencesStore> remoteSettingsClientProvider;

  private final Provider<AccountConfigReader> remoteAccountClientProvider;

  /**
   * Sixth argument. It has the same GroupMembership type as deviceIdProvider, the seventeenth
   * argument. The compiler cannot tell the two apart, so exchanging them in the constructor call
   * or in create() would still compile and silently pass each value in the other's slot.
   */
  private final Provider<GroupMembership> deviceStateProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AasLauncherBroadcaster> featureFlagsProvider;

  private final Provider<FeaturesFetchManager> featuresFetchManagerProvider;

  private final Provider<RolloutStore> featureCacheProvider;

  private final Provider<DeviceGuidStore> accountDataProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<BreachReportInitializer> accountStateProvider;

  /**
   * Fourteenth argument, an Observable of UserSettings. The factory passes the stream along
   * without subscribing to it.
   */
  private final Provider<Observable<UserSettings>> accountEventSignalProvider;

  /**
   * Fifteenth argument. If this provider is backed by AccountInitializerFactory, each get() there
   * builds a new AccountInitializer, so each controller gets its own initializer unless the
   * binding is scoped.
   */
  private final Provider<AccountInitializer> accountInitializerProvider;

  private final Provider<AndroidEvsazaDatastore> evsazaDatastoreProvider;

  /**
   * Last argument, the second GroupMembership provider; see deviceStateProvider for why its
   * position must not change.
   */
  private final Provider<GroupMembership> deviceIdProvider;

  /**
   * Only stores the providers without calling them. The parameter order here mirrors the field
   * list and create().
   */
  public AccountServiceFactory(Provider<FeatureConfigReader> settingsStoreProvider,
      Provider<FeatureStore> accountSettingsStoreProvider,
      Provider<FeatureCache> settingsUpdaterProvider,
      Provider<AccountPreferencesStore> remoteSettingsClientProvider,
      Provider<AccountConfigReader> remoteAccountClientProvider,
      Provider<GroupMembership> deviceStateProvider, Provider<Application> applicationProvider,
      Provider<AasLauncherBroadcaster> featureFlagsProvider,
      Provider<FeaturesFetchManager> featuresFetchManagerProvider,
      Provider<RolloutStore> featureCacheProvider,
      Provider<DeviceGuidStore> accountDataProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<BreachReportInitializer> accountStateProvider,
      Provider<Observable<UserSettings>> accountEventSignalProvider,
      Provider<AccountInitializer> accountInitializerProvider,
      Provider<AndroidEvsazaDatastore> evsazaDatastoreProvider,
      Provider<GroupMembership> deviceIdProvider) {
    this.settingsStoreProvider = settingsStoreProvider;
    this.accountSettingsStoreProvider = accountSettingsStoreProvider;
    this.settingsUpdaterProvider = settingsUpdaterProvider;
    this.remoteSettingsClientProvider = remoteSettingsClientProvider;
    this.remoteAccountClientProvider = remoteAccountClientProvider;
    this.deviceStateProvider = deviceStateProvider;
    this.applicationProvider = applicationProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.featuresFetchManagerProvider = featuresFetchManagerProvider;
    this.featureCacheProvider = featureCacheProvider;
    this.accountDataProvider = accountDataProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.accountStateProvider = accountStateProvider;
    this.accountEventSignalProvider = accountEventSignalProvider;
    this.accountInitializerProvider = accountInitializerProvider;
    this.evsazaDatastoreProvider = evsazaDatastoreProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  /**
   * Builds a new controller on every call and caches nothing, so two calls return two distinct
   * AccountController objects.
   */
  @Override
  public AccountController get() {
    // Arguments go to AccountController in field declaration order. Each provider is queried on every
    // call, so shared or fresh instances depend on the providers' scoping. A reorder here must
    // follow the AccountController constructor exactly, above all for the two GroupMembership
    // arguments.
    return new AccountController(settingsStoreProvider.get(), accountSettingsStoreProvider.get(), settingsUpdaterProvider.get(), remoteSettingsClientProvider.get(), remoteAccountClientProvider.get(), deviceStateProvider.get(), applicationProvider.get(), featureFlagsProvider.get(), featuresFetchManagerProvider.get(), featureCacheProvider.get(), accountDataProvider.get(), packageManagerProvider.get(), accountStateProvider.get(), accountEventSignalProvider.get(), accountInitializerProvider.get(), evsazaDatastoreProvider.get(), deviceIdProvider.get());
  }

  /**
   * Static entry point that takes the same seventeen providers in the same order and only forwards
   * them to the constructor.
   */
  public static AccountServiceFactory create(
      Provider<FeatureConfigReader> settingsStoreProvider,
      Provider<FeatureStore> accountSettingsStoreProvider,
      Provider<FeatureCache> settingsUpdaterProvider,
      Provider<AccountPreferencesStore> remoteSettingsClientProvider,
      Provider<AccountConfigReader> remoteAccountClientProvider,
      Provider<GroupMembership> deviceStateProvider, Provider<Application> applicationProvider,
      Provider<AasLauncherBroadcaster> featureFlagsProvider,
      Provider<FeaturesFetchManager> featuresFetchManagerProvider,
      Provider<RolloutStore> featureCacheProvider,
      Provider<DeviceGuidStore> accountDataProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<BreachReportInitializer> accountStateProvider,
      Provider<Observable<UserSettings>> accountEventSignalProvider,
      Provider<AccountInitializer> accountInitializerProvider,
      Provider<AndroidEvsazaDatastore> evsazaDatastoreProvider,
      Provider<GroupMembership> deviceIdProvider) {
    // Forwarding is positional, so both GroupMembership parameters must keep their places here as
    // well.
    return new AccountServiceFactory(settingsStoreProvider, accountSettingsStoreProvider, settingsUpdaterProvider, remoteSettingsClientProvider, remoteAccountClientProvider, deviceStateProvider, applicationProvider, featureFlagsProvider, featuresFetchManagerProvider, featureCacheProvider, accountDataProvider, packageManagerProvider, accountStateProvider, accountEventSignalProvider, accountInitializerProvider, evsazaDatastoreProvider, deviceIdProvider);
  }
}
