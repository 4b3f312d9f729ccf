/*
 * Dagger factory that exposes a ScanEventReporter under the ScanListener interface. Each get()
 * fetches a reporter from its provider and passes it to the module's binding method, which returns
 * it unchanged; a null result is rejected with NullPointerException. create() wraps the
 * constructor, and the static proxy performs the binding and check for a reporter the caller
 * already has.
 */
package com.peltara.plugin.security.internal.scanning;

import com.peltara.plugin.security.internal.scanevents.ScanEventReporter;
import com.peltara.scan.callback.ScanListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurityModule_ProvideScanListenerFactory implements Factory<ScanListener> {
  private final SecurityModule module;

  private final Provider<ScanEventReporter> eventReporterProvider;

  public SecurityModule_ProvideScanListenerFactory(
      SecurityModule module, Provider<ScanEventReporter> eventReporterProvider) {
    this.module = module;
    this.eventReporterProvider = eventReporterProvider;
  }

  @Override
  public ScanListener get() {
    return Preconditions.checkNotNull(
        module.provideScanListener(eventReporterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecurityModule_ProvideScanListenerFactory create(
      SecurityModule module, Provider<ScanEventReporter> eventReporterProvider) {
    return new SecurityModule_ProvideScanListenerFactory(module, eventReporterProvider);
  }

  /** Proxies {@link SecurityModule#provideScanListener(ScanEventReporter)}. */
  public static ScanListener proxyProvideScanListener(
      SecurityModule instance, ScanEventReporter reporter) {
    return Preconditions.checkNotNull(
        instance.provideScanListener(reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
