/*
 * Dagger factory that creates a VpnProfileCommandBuilder from a VpnProfileRefresher, a
 * profile-failure task contract, a Scheduler and a Logger. Its output is the input of
 * VpnConfigModuleFactory, and its refresher input is what ProfileModuleFactory provides. The
 * refresher, the command builder and the CommandWithBuilder are therefore built along a single
 * chain.
 */
package com.peltara.vpn.profile.refresh;

import com.peltara.plugin.attsn.vpn.evsaza.profilefailure.VpnProfileFailureTaskContract;
import org.slf4j.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class ProfileFailureReporterFactory implements Factory<VpnProfileCommandBuilder> {
  private final Provider<VpnProfileRefresher> vpnProvider;

  private final Provider<VpnProfileFailureTaskContract> profileFailureProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  public ProfileFailureReporterFactory(Provider<VpnProfileRefresher> vpnProvider,
      Provider<VpnProfileFailureTaskContract> profileFailureProvider,
      Provider<Scheduler> schedulerProvider, Provider<Logger> loggerProvider) {
    this.vpnProvider = vpnProvider;
    this.profileFailureProvider = profileFailureProvider;
    this.schedulerProvider = schedulerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ProfileFailureReporterFactory create(Provider<VpnProfileRefresher> vpnProvider,
      Provider<VpnProfileFailureTaskContract> profileFailureProvider,
      Provider<Scheduler> schedulerProvider, Provider<Logger> loggerProvider) {
    return new ProfileFailureReporterFactory(vpnProvider, profileFailureProvider, schedulerProvider, loggerProvider);
  }

  @Override
  public VpnProfileCommandBuilder get() {
    // Builds a new command builder on every call, and each of the four providers is resolved once
    // per call in the constructor's argument order.
    return new VpnProfileCommandBuilder(vpnProvider.get(), profileFailureProvider.get(), schedulerProvider.get(), loggerProvider.get());
  }
}
