/*
 * Dagger factory for PartnerService that wires eleven providers, from the application and
 * telephony info to analytics, preferences, account settings, group membership and the partner id
 * source. Construction only stores the providers. Each get resolves all of them and builds a new
 * PartnerService, passing the values in the constructor's positional order.
 */
package com.peltara.plugin.partnercommons;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.analytics2.Analytics;
import com.peltara.app.membership.GroupMembership;
import com.peltara.app.device.BuildInfo;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.platform.core.device.DeviceStateCheck;
import com.peltara.platform.core.telephony.TelephonyInfo;
import com.peltara.plugin.partnercommons.preferences.PartnerCommonsPreferences;
import com.peltara.plugin.partnercommons.provider.PartnerIdSource;
import com.peltara.plugin.partnercommons.sim.SimInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Set;

public final class PartnerServiceFactory implements Factory<PartnerService> {
  private final Provider<Application> application;
  private final Provider<TelephonyInfo> telephonyInfo;
  /**
   * Yields a whole Set of SimInfo on each get, which the service receives as a single argument; an
   * empty set is passed on as is.
   */
  private final Provider<Set<SimInfo>> simInfos;
  private final Provider<Analytics> analytics;
  private final Provider<DeviceStateCheck> deviceStateCheck;
  private final Provider<BuildInfo> buildInfo;
  /**
   * Two preference sources are injected, a plain SharedPreferences and PartnerCommonsPreferences,
   * and they travel as separate constructor parameters.
   */
  private final Provider<SharedPreferences> preferences;
  private final Provider<PartnerCommonsPreferences> partnerCommonsPreferences;
  private final Provider<AccountSettingsProvider> accountSettingsProvider;
  private final Provider<GroupMembership> groupMembership;
  private final Provider<PartnerIdSource> partnerIdSource;

  public PartnerServiceFactory(Provider<Application> application,
      Provider<TelephonyInfo> telephonyInfo,
      Provider<Set<SimInfo>> simInfos,
      Provider<Analytics> analytics,
      Provider<DeviceStateCheck> deviceStateCheck,
      Provider<BuildInfo> buildInfo,
      Provider<SharedPreferences> preferences,
      Provider<PartnerCommonsPreferences> partnerCommonsPreferences,
      Provider<AccountSettingsProvider> accountSettingsProvider,
      Provider<GroupMembership> groupMembership,
      Provider<PartnerIdSource> partnerIdSource) {
    this.application = application;
    this.telephonyInfo = telephonyInfo;
    this.simInfos = simInfos;
    this.analytics = analytics;
    this.deviceStateCheck = deviceStateCheck;
    this.buildInfo = buildInfo;
    this.preferences = preferences;
    this.partnerCommonsPreferences = partnerCommonsPreferences;
    this.accountSettingsProvider = accountSettingsProvider;
    this.groupMembership = groupMembership;
    this.partnerIdSource = partnerIdSource;
  }

  /**
   * Providers are read on every call and nothing is cached here, so each get constructs a fresh
   * PartnerService from the providers' current values. The argument order must match the
   * constructor's parameter order.
   */
  @Override public PartnerService get() {
    return new PartnerService(this.application.get(),
        this.telephonyInfo.get(),
        this.simInfos.get(),
        this.analytics.get(),
        this.deviceStateCheck.get(),
        this.buildInfo.get(),
        this.preferences.get(),
        this.partnerCommonsPreferences.get(),
        this.accountSettingsProvider.get(),
        this.groupMembership.get(),
        this.partnerIdSource.get());
  }

  /**
   * Static creation hook with the same parameter order as the constructor. It resolves nothing;
   * dependencies are first pulled when get runs.
   */
  public static PartnerServiceFactory create(Provider<Application> application,
      Provider<TelephonyInfo> telephonyInfo, Provider<Set<SimInfo>> simInfos, Provider<Analytics> analytics, Provider<DeviceStateCheck> deviceStateCheck, Provider<BuildInfo> buildInfo, Provider<SharedPreferences> preferences, Provider<PartnerCommonsPreferences> partnerCommonsPreferences, Provider<AccountSettingsProvider> accountSettingsProvider, Provider<GroupMembership> groupMembership, Provider<PartnerIdSource> partnerIdSource) {
    return new PartnerServiceFactory(application, telephonyInfo, simInfos, analytics, deviceStateCheck, buildInfo, preferences, partnerCommonsPreferences, accountSettingsProvider, groupMembership, partnerIdSource);
  }
}
