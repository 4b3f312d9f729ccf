/*
 * Builds SafeBrowsingWarningPresenter objects for Dagger from six providers, one for each
 * constructor argument. The constructor and the static create only store the providers, so nothing
 * is resolved at wiring time. Each call to get asks every provider for a fresh value and passes
 * the values in the presenter's constructor order.
 */
package com.peltara.plugin.ui.safebrowsing.internal.warning;

import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.app.device.DeviceClock;
import com.peltara.plugin.history.HistoryEvent;
import com.peltara.plugin.history.HistoryLifecycle;
import com.peltara.safebrowsingcore.internal.SafeBrowsingLogger;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.subjects.PublishSubject;

public final class SafeBrowsingWarningPresenterFactory implements Factory<SafeBrowsingWarningPresenter> {
  private final Provider<HistoryLifecycle> historyProvider;

  private final Provider<PublishSubject<HistoryEvent>> historyRelayProvider;

  /**
   * Supplies the presenter's view argument.
   */
  private final Provider<SafeBrowsingWarningView> sPViewProvider;

  private final Provider<SafeBrowsingLogger> safeBrowsingLoggerProvider;

  private final Provider<DeviceClock> deviceInfoProvider;

  private final Provider<UuidGenerator> sessionInfoProvider;

  public SafeBrowsingWarningPresenterFactory(
      Provider<HistoryLifecycle> historyProvider,
      Provider<PublishSubject<HistoryEvent>> historyRelayProvider,
      Provider<SafeBrowsingWarningView> sPViewProvider,
      Provider<SafeBrowsingLogger> safeBrowsingLoggerProvider,
      Provider<DeviceClock> deviceInfoProvider,
      Provider<UuidGenerator> sessionInfoProvider) {
    this.historyProvider = historyProvider;
    this.historyRelayProvider = historyRelayProvider;
    this.sPViewProvider = sPViewProvider;
    this.safeBrowsingLoggerProvider = safeBrowsingLoggerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.sessionInfoProvider = sessionInfoProvider;
  }

  /**
   * Adds no caching and returns a new presenter on every call. Whether two presenters share a
   * history, relay, logger or view depends only on how each provider is scoped.
   */
  @Override
  public SafeBrowsingWarningPresenter get() {
    return new SafeBrowsingWarningPresenter(
        historyProvider.get(),
        historyRelayProvider.get(),
        sPViewProvider.get(),
        safeBrowsingLoggerProvider.get(),
        deviceInfoProvider.get(),
        sessionInfoProvider.get());
  }

  public static SafeBrowsingWarningPresenterFactory create(
      Provider<HistoryLifecycle> historyProvider,
      Provider<PublishSubject<HistoryEvent>> historyRelayProvider,
      Provider<SafeBrowsingWarningView> sPViewProvider,
      Provider<SafeBrowsingLogger> safeBrowsingLoggerProvider,
      Provider<DeviceClock> deviceInfoProvider,
      Provider<UuidGenerator> sessionInfoProvider) {
    // Does nothing beyond the constructor, so both ways of obtaining the factory behave the same.
    return new SafeBrowsingWarningPresenterFactory(
        historyProvider,
        historyRelayProvider,
        sPViewProvider,
        safeBrowsingLoggerProvider,
        deviceInfoProvider,
        sessionInfoProvider);
  }
}
