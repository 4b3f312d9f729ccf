package com.peltara.logging.inject;

import com.peltara.logging.LogManagerFeatureConfig;
import com.peltara.logmanagercore.LogManager;

import d.c.e_2;
import g.a.a_2;

public final class LogManagerStarterFactory implements e_2<LogManagerStarter> {
  private final a_2<LogManager> logManagerProvider;

  private final a_2<LogManagerFeatureConfig> configProvider;

  public LogManagerStarterFactory(
      a_2<LogManager> logManagerProvider, a_2<LogManagerFeatureConfig> configProvider) {
    this.logManagerProvider = logManagerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LogManagerStarter get() {
    // Both providers are queried on every call, so each starter is new and gets the config
    // returned at that moment.
    return new LogManagerStarter(logManagerProvider.get(), configProvider.get());
  }

  public static LogManagerStarterFactory create(
      a_2<LogManager> logManagerProvider, a_2<LogManagerFeatureConfig> configProvider) {
    return new LogManagerStarterFactory(logManagerProvider, configProvider);
  }
}
