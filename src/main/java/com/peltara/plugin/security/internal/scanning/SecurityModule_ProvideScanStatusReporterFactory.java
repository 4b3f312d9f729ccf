/*
 * Dagger factory that exposes a DefaultScanStatusReporter as ScanStatusReporter. Each get() takes
 * a reporter from statusReporterProvider and hands it to the module's binding method, which
 * returns it unchanged; a null result is rejected with NullPointerException. The static proxy
 * applies the same binding and check to a reporter passed in directly.
 */
package com.peltara.plugin.security.internal.scanning;

import com.peltara.scan.callback.ScanStatusReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecurityModule_ProvideScanStatusReporterFactory implements Factory<ScanStatusReporter> {
  private final SecurityModule module;

  private final Provider<DefaultScanStatusReporter> statusReporterProvider;

  public SecurityModule_ProvideScanStatusReporterFactory(
      SecurityModule module, Provider<DefaultScanStatusReporter> statusReporterProvider) {
    this.module = module;
    this.statusReporterProvider = statusReporterProvider;
  }

  @Override
  public ScanStatusReporter get() {
    // Nothing is cached here, so repeated calls share one reporter only if the provider behind
    // them does.
    return Preconditions.checkNotNull(
        module.provideScanStatusReporter(statusReporterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SecurityModule_ProvideScanStatusReporterFactory create(
      SecurityModule module, Provider<DefaultScanStatusReporter> statusReporterProvider) {
    return new SecurityModule_ProvideScanStatusReporterFactory(module, statusReporterProvider);
  }

  /**
   * Proxies {@link SecurityModule#provideScanStatusReporter(DefaultScanStatusReporter)}.
   */
  public static ScanStatusReporter proxyProvideScanStatusReporter(
      SecurityModule instance, DefaultScanStatusReporter reporter) {
    return Preconditions.checkNotNull(
        instance.provideScanStatusReporter(reporter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
