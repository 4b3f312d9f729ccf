package com.peltara.logging.inject;

import com.peltara.logmanagercore.LogManager;

import d.c.e_2;
import g.a.a_2;

public final class LogManagerZippedLogsSourceFactory
    implements e_2<LogManagerZippedLogsSource> {
  private final a_2<LogManager> logManagerProvider;

  public LogManagerZippedLogsSourceFactory(a_2<LogManager> logManagerProvider) {
    this.logManagerProvider = logManagerProvider;
  }

  /**
   * Each call wraps whatever logManagerProvider returns at that moment in a new instance.
   */
  @Override public LogManagerZippedLogsSource get() {
    return new LogManagerZippedLogsSource(logManagerProvider.get());
  }

  public static LogManagerZippedLogsSourceFactory create(a_2<LogManager> logManagerProvider) {
    return new LogManagerZippedLogsSourceFactory(logManagerProvider);
  }
}
