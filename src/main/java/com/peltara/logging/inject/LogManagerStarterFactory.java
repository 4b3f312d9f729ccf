/*
 * Creates LogManagerStarter instances from a LogManager provider and a config provider. The
 * starter's constructor is package-private, so this factory sits in the same package.
 */
package com.peltara.logging.inject;

import com.peltara.logging.LogManagerFeatureConfig;
import com.peltara.logmanagercore.LogManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogManagerStarterFactory implements Factory<LogManagerStarter> {
  private final Provider<LogManager> logManagerProvider;

  private final Provider<LogManagerFeatureConfig> configProvider;

  public LogManagerStarterFactory(
      Provider<LogManager> logManagerProvider, Provider<LogManagerFeatureConfig> configProvider) {
    this.logManagerProvider = logManagerProvider;
    this.configProvider = configProvider;
  }

  /**
   * Builds a new starter per call, pulling the current values from both providers. No instance is
   * reused.
   */
  @Override
  public LogManagerStarter get() {
    return new LogManagerStarter(logManagerProvider.get(), configProvider.get());
  }

  public static LogManagerStarterFactory create(
      Provider<LogManager> logManagerProvider, Provider<LogManagerFeatureConfig> configProvider) {
    return new LogManagerStarterFactory(logManagerProvider, configProvider);
  }
}
