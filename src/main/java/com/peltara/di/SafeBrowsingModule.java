/*
 * Supplies the objects that the factories in this package hand out. Most methods return what a
 * static accessor returns, either a getInstance() or a holder's companion or lazy accessor. A few
 * construct a new object on every call, and bindTransport delegates to PcpTransportFactory.create.
 * The module holds no state of its own, so whether repeated calls share an object is decided by
 * those static accessors. Methods without an access modifier are visible only inside
 * com.peltara.di, where the factories call them.
 */
package com.peltara.di;

import android.content.Context;

import com.peltara.dns.pcp.transport.RootCaSslSocketFactoryProvider;
import com.peltara.dns.pcp.transport.PcpTransport;
import com.peltara.dns.pcp.transport.PcpTransportFactory;
import com.peltara.di.store.PausedReasonObserver;
import com.peltara.di.store.SettingObserver;
import com.peltara.di.store.UrlStatsObserver;
import com.peltara.detection.SafeBrowsingDatabase;
import com.peltara.net.error.NetworkErrorListener;
import com.peltara.safebrowsing.Assertions;
import com.peltara.safebrowsing.Consumer;
import com.peltara.safebrowsing.OptionsStore;
import com.peltara.safebrowsing.PausedReason;
import com.peltara.safebrowsing.Publisher;
import com.peltara.safebrowsing.SafeBrowsingConfig;
import com.peltara.safebrowsing.SafeBrowsingResultHolder;
import com.peltara.safebrowsing.SafeBrowsingStateHolder;
import com.peltara.safebrowsing.SafeBrowsingUtils;
import com.peltara.safebrowsing.UrlStatsStore;
import com.peltara.safebrowsing.ToggleOptions;
import com.peltara.safebrowsing.UrlStatsHolder;
import com.peltara.safebrowsing.cache.UrlNotificationCache;
import com.peltara.safebrowsing.errors.SafeBrowsingErrorStore;
import com.peltara.safebrowsing.listener.PausedReasonListener;
import com.peltara.safebrowsing.listener.SafeBrowsingCounter;
import com.peltara.securedns.RefreshSessionTask;
import com.peltara.securedns.SecureDnsSession;
import com.peltara.securedns.SecureDnsSessionHolder;
import com.peltara.safebrowsingcore.internal.SafeBrowsingPausedReasonMapper;
import com.peltara.safebrowsingcore.internal.SafeBrowsingPrefs;
import com.peltara.safebrowsingcore.internal.SafeBrowsingSettingsStore;
import com.peltara.safebrowsingcore.internal.SafeBrowsingStoreImpl;
import com.peltara.safebrowsingcore.internal.SafeBrowsingUsageInitializer;
import com.peltara.safebrowsingcore.internal.SessionStore;

import java.util.Map;

public class SafeBrowsingModule {
  /**
   * The declared type is OptionsStore, while the object comes from SafeBrowsingSettingsStore.
   */
  public OptionsStore provideClient() {
    return SafeBrowsingSettingsStore.getInstance();
  }

  public SafeBrowsingStoreImpl provideSettings() {
    return SafeBrowsingStoreImpl.getInstance();
  }

  /**
   * ProvideProviderFactory reaches this method; it exposes the result holder's state holder as a
   * publisher of PausedReason consumers.
   */
  public Publisher<Consumer<PausedReason>> provideResultProvider() {
    return SafeBrowsingResultHolder.Companion.getStateHolder();
  }

  public Assertions provideStatus() {
    return Assertions.getInstance();
  }

  SafeBrowsingDatabase provideBrowsingBridge() {
    return SafeBrowsingDatabase.getInstance();
  }

  SafeBrowsingErrorStore provideCache() {
    return SafeBrowsingErrorStore.getInstance();
  }

  SafeBrowsingConfig provideConfig() {
    return SafeBrowsingConfig.getInstance();
  }

  /**
   * Builds a new SessionStore on each call, so every get() of ProvideSessionStoreFactory yields a
   * separate store.
   */
  public SessionStore provideSessionStore() {
    return new SessionStore();
  }

  SafeBrowsingCounter provideCounter() {
    return SafeBrowsingCounter.getInstance();
  }

  SafeBrowsingPrefs provideBackend() {
    return SafeBrowsingPrefs.getInstance();
  }

  /**
   * ProvideCallbackProviderFactory reaches this method; it exposes the state holder's broadcaster
   * as a publisher of ToggleOptions consumers.
   */
  public Publisher<Consumer<ToggleOptions>> provideCallbackProvider() {
    return SafeBrowsingStateHolder.Companion.getStateBroadcaster();
  }

  /**
   * Returns a new instance on each call, as provideFsmGraph, provideDetectorInput and
   * provideStorage also do.
   */
  public SafeBrowsingUtils provideRequestBuilder() {
    return new SafeBrowsingUtils();
  }

  public RefreshSessionTask provideFsmGraph() {
    return new RefreshSessionTask();
  }

  /**
   * Called by ProvideTimerFactory; the session comes from SecureDnsSessionHolder.SessionLazy.
   */
  public SecureDnsSession provideTimer() {
    return SecureDnsSessionHolder.SessionLazy.get();
  }

  public Publisher<Consumer<Map<String, Long>>> provideUrlCounts() {
    return UrlStatsHolder.Companion.getUrlStats();
  }

  public SafeBrowsingUsageInitializer provideUsageInitializer() {
    return SafeBrowsingUsageInitializer.getInstance();
  }

  public UrlNotificationCache provideReporter() {
    return UrlNotificationCache.getInstance();
  }

  /**
   * ProvideDetectorFactory reaches this method; the socket-factory provider it passes in goes to
   * PcpTransportFactory.create unchanged.
   */
  public PcpTransport bindTransport(RootCaSslSocketFactoryProvider detectorInput) {
    return PcpTransportFactory.create(detectorInput);
  }

  /**
   * Wraps the given Context in a new provider on each call; ProvideDetectorInputFactory supplies
   * the Context.
   */
  RootCaSslSocketFactoryProvider provideDetectorInput(Context context) {
    return new RootCaSslSocketFactoryProvider(context);
  }

  /**
   * Wraps the listener in a new SafeBrowsingPausedReasonMapper, which is returned typed as
   * NetworkErrorListener.
   */
  NetworkErrorListener provideStorage(PausedReasonListener listener) {
    return new SafeBrowsingPausedReasonMapper(listener);
  }

  /**
   * Returns the argument unchanged so it can be exposed as a UrlStatsStore. The three bind methods
   * below do the same for their types.
   */
  UrlStatsStore bindBackend(SafeBrowsingPrefs backend) {
    return backend;
  }

  public PausedReasonProvider bindAdapterA(PausedReasonObserver pausedReasonProvider) {
    return pausedReasonProvider;
  }

  public SettingProvider bindAdapterB(SettingObserver settingProvider) {
    return settingProvider;
  }

  public UrlStatsProvider bindAdapterC(UrlStatsObserver urlStatsProvider) {
    return urlStatsProvider;
  }
}
