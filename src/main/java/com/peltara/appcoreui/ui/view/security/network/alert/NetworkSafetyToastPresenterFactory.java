/*
 * Creates NetworkSafetyToastPresenter for Dagger from eight Providers, one for each constructor
 * parameter, and fetches each provider afresh on every get(). create is a static shorthand for the
 * constructor.
 */
package com.peltara.appcoreui.ui.view.security.network.alert;

import android.app.Application;

import com.peltara.app.device.BuildInfo;
import com.peltara.app.membership.GroupMembership;
import com.peltara.networksecurity.provider.NetworkInfoProvider;
import com.peltara.networksecurity.provider.ProbingSettingsStore;
import com.peltara.plugin.ui.common.toast.ToastPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Scheduler;

public final class NetworkSafetyToastPresenterFactory implements Factory<NetworkSafetyToastPresenter> {
  private final Provider<NetworkInfoProvider> networkStatusProvider;

  private final Provider<ProbingSettingsStore> preferencesProvider;

  private final Provider<Application> contextProvider;

  private final Provider<ToastPresenter> toastPresenterProvider;

  /**
   * The two Scheduler providers share a type, so only position tells them apart. settingsProvider
   * feeds the presenter's observeOn scheduler and schedulerProvider feeds its debounce scheduler,
   * and swapping them would still compile.
   */
  private final Provider<Scheduler> settingsProvider;

  /**
   * Supplies the GroupMembership that the presenter stores as preferencesProvider and uses to gate
   * every toast.
   */
  private final Provider<GroupMembership> membershipProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<BuildInfo> versionProvider;

  public NetworkSafetyToastPresenterFactory(
      Provider<NetworkInfoProvider> networkStatusProvider,
      Provider<ProbingSettingsStore> preferencesProvider, Provider<Application> contextProvider,
      Provider<ToastPresenter> toastPresenterProvider, Provider<Scheduler> settingsProvider,
      Provider<GroupMembership> membershipProvider, Provider<Scheduler> schedulerProvider,
      Provider<BuildInfo> versionProvider) {
    this.networkStatusProvider = networkStatusProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.toastPresenterProvider = toastPresenterProvider;
    this.settingsProvider = settingsProvider;
    this.membershipProvider = membershipProvider;
    this.schedulerProvider = schedulerProvider;
    this.versionProvider = versionProvider;
  }

  @Override
  public NetworkSafetyToastPresenter get() {
    // Order is network info, probing settings, application, toast presenter, observe scheduler,
    // membership, debounce scheduler, build info. A mix-up between the two same-typed Scheduler
    // entries is not caught by the compiler.
    return new NetworkSafetyToastPresenter(networkStatusProvider.get(), preferencesProvider.get(), contextProvider.get(), toastPresenterProvider.get(), settingsProvider.get(), membershipProvider.get(), schedulerProvider.get(), versionProvider.get());
  }

  public static NetworkSafetyToastPresenterFactory create(
      Provider<NetworkInfoProvider> networkStatusProvider,
      Provider<ProbingSettingsStore> preferencesProvider, Provider<Application> contextProvider,
      Provider<ToastPresenter> toastPresenterProvider, Provider<Scheduler> settingsProvider,
      Provider<GroupMembership> membershipProvider, Provider<Scheduler> schedulerProvider,
      Provider<BuildInfo> versionProvider) {
    return new NetworkSafetyToastPresenterFactory(networkStatusProvider, preferencesProvider, contextProvider, toastPresenterProvider, settingsProvider, membershipProvider, schedulerProvider, versionProvider);
  }
}
