/*
 * Adapts LogManager to ZippedLogsSource.
 */
package com.peltara.logging.inject;

import com.peltara.logging.ZippedLogsSource;
import com.peltara.logmanagercore.LogManager;

import java.io.File;

import rx.Single;

public class LogManagerZippedLogsSource implements ZippedLogsSource {
  private final LogManager logManager;

  public LogManagerZippedLogsSource(LogManager logManager) {
    this.logManager = logManager;
  }

  /**
   * Deferred: the LogManager is called only on subscription, once per subscriber, and a thrown
   * exception arrives as onError.
   */
  @Override
  public Single<File> getZippedLogsFile() {
    return Single.fromCallable(logManager::getZippedLogsFile);
  }
}
