/*
 * Creates a LogManagerZippedLogsSource around the LogManager its provider returns. Each creation
 * is independent.
 */
package com.peltara.logging.inject;

import com.peltara.logmanagercore.LogManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogManagerZippedLogsSourceFactory
    implements Factory<LogManagerZippedLogsSource> {
  private final Provider<LogManager> logManagerProvider;

  public LogManagerZippedLogsSourceFactory(Provider<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  /**
   * A new wrapper is built on every call, even if the provider returns the same LogManager.
   */
  @Override public LogManagerZippedLogsSource get() {
    return new LogManagerZippedLogsSource(logManagerProvider.get());
  }

  public static LogManagerZippedLogsSourceFactory create(Provider<LogManager> logManagerProvider) {
    return new LogManagerZippedLogsSourceFactory(logManagerProvider);
  }
}
