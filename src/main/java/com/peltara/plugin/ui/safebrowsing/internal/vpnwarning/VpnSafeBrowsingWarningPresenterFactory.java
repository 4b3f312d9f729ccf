/*
 * Creates VpnSafeBrowsingWarningPresenter instances for dependency injection. On every get it
 * pulls one value from each of the five providers and passes them in constructor order. Nothing is
 * cached, so each get returns a new presenter with its own state subject and guid field.
 */
package com.peltara.plugin.ui.safebrowsing.internal.vpnwarning;

import com.peltara.analytics2.Analytics;
import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.app.device.DeviceClock;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStoreImpl;
import com.peltara.safebrowsingcore.internal.UrlEventReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnSafeBrowsingWarningPresenterFactory
  implements Factory<VpnSafeBrowsingWarningPresenter> {
  /**
   * Each field holds a provider rather than a value, so dependencies are looked up on each get
   * call.
   */
  private final Provider<UrlEventReporter> urlEventReporterProvider;

  private final Provider<DeviceClock> deviceInfoProvider;

  private final Provider<SafeBrowsingStoreImpl> userActionReporterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UuidGenerator> guidGeneratorProvider;

  public VpnSafeBrowsingWarningPresenterFactory(Provider<UrlEventReporter> urlEventReporterProvider, Provider<DeviceClock> deviceInfoProvider, Provider<SafeBrowsingStoreImpl> userActionReporterProvider, Provider<Analytics> analyticsProvider, Provider<UuidGenerator> guidGeneratorProvider) {
    this.urlEventReporterProvider = urlEventReporterProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.userActionReporterProvider = userActionReporterProvider;
    this.analyticsProvider = analyticsProvider;
    this.guidGeneratorProvider = guidGeneratorProvider;
  }

  @Override
  public VpnSafeBrowsingWarningPresenter get() {
    // The provider order here must match the presenter constructor's parameter order: reporter,
    // clock, store, analytics, then guid generator.
    return new VpnSafeBrowsingWarningPresenter(urlEventReporterProvider.get(), deviceInfoProvider.get(), userActionReporterProvider.get(), analyticsProvider.get(), guidGeneratorProvider.get());
  }

  /**
   * Static factory that stores the providers without calling them, so no dependency is resolved
   * until get runs.
   */
  public static VpnSafeBrowsingWarningPresenterFactory create(Provider<UrlEventReporter> urlEventReporterProvider, Provider<DeviceClock> deviceInfoProvider, Provider<SafeBrowsingStoreImpl> userActionReporterProvider, Provider<Analytics> analyticsProvider, Provider<UuidGenerator> guidGeneratorProvider) {
    return new VpnSafeBrowsingWarningPresenterFactory(urlEventReporterProvider, deviceInfoProvider, userActionReporterProvider, analyticsProvider, guidGeneratorProvider);
  }
}
