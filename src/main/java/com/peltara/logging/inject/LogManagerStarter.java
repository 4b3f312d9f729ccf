/*
 * When the application is created, applies a LogManagerFeatureConfig to the LogManager and then
 * starts logging on the enabled destinations. Levels, source info and encryption are all set
 * before startLogging, so they are already in place when logging begins.
 */
package com.peltara.logging.inject;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.logging.LogManagerFeatureConfig;
import com.peltara.logmanagercore.LogManager;

import java.util.EnumSet;

public class LogManagerStarter implements ApplicationOnCreateListener {
  private LogManager logManager;
  private final LogManagerFeatureConfig config;

  LogManagerStarter(LogManager logManager, LogManagerFeatureConfig config) {
    this.logManager = logManager;
    this.config = config;
  }

  @Override
  public void onCreate() {
    logManager.setLogLevel(LogManager.DestinationType.LOGCAT, config.getLogcatLoggingLevel());
    logManager.setLogLevel(LogManager.DestinationType.FILE, config.getFileLoggingLevel());
    // Only ever turns source info on. When the config says false, whatever the LogManager already
    // had is left alone.
    if (config.isSourceInfoEnabled()) {
      logManager.setSourceInfoEnabled(true);
    }

    // If all three destination flags are off, the set stays empty and startLogging still receives
    // it.
    EnumSet<LogManager.DestinationType> destinationTypes = EnumSet
        .noneOf(LogManager.DestinationType.class);
    if (config.isLogcatLoggingEnabled()) {
      destinationTypes.add(LogManager.DestinationType.LOGCAT);
    }
    if (config.isFileLoggingEnabled()) {
      destinationTypes.add(LogManager.DestinationType.FILE);
    }
    if (config.isCrashlyticsLoggingEnabled()) {
      destinationTypes.add(LogManager.DestinationType.CRASHLYTICS);
    }

    // Periodic encryption is applied only inside this branch. With encryption off, the periodic
    // flag is ignored.
    if (config.isLogFilesEncryptionEnabled()) {
      logManager.setLogFilesEncryptionEnabled(true);
      if (config.isLogFilesPeriodicEncryptionEnabled()) {
        logManager.setLogFilesPeriodicEncryptionEnabled(true);
      }
    }
    logManager.startLogging(destinationTypes);
  }
}
