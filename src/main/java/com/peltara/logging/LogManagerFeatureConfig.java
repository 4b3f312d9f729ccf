package com.peltara.logging;

import com.google.auto.value.AutoValue;

/**
 * Logging options that LogManagerStarter reads in onCreate to configure LogManager.
 */
@AutoValue
public abstract class LogManagerFeatureConfig {

  /**
   * Presets only source info and both encryption flags to false. The three destination flags and
   * both levels stay unset, so build throws IllegalStateException until they are set.
   */
  public static LogManagerFeatureConfig.Builder defaultBuilder() {
    LogManagerFeatureConfig.Builder builder = new LogManagerFeatureConfigImpl.Builder();
    builder.setSourceInfoEnabled(false);
    builder.setLogFilesEncryptionEnabled(false);
    builder.setLogFilesPeriodicEncryptionEnabled(false);
    return builder;
  }

  /**
   * @return true if logcat logging is enabled
   */
  public abstract boolean isLogcatLoggingEnabled();

  /**
   * @return true if writing to log files is enabled
   */
  public abstract boolean isFileLoggingEnabled();

  /**
   * @return true if Crashlytics logging is enabled
   */
  public abstract boolean isCrashlyticsLoggingEnabled();

  /**
   * @return true if logging information about the source of the logging call will be added to the log line
   */
  public abstract boolean isSourceInfoEnabled();

  /**
   * Passed unchanged to LogManager.setLogLevel for the LOGCAT destination.
   */
  public abstract int getLogcatLoggingLevel();

  /**
   * Passed unchanged to LogManager.setLogLevel for the FILE destination.
   */
  public abstract int getFileLoggingLevel();

  /**
   * @return true if log file encryption is enabled
   */
  public abstract boolean isLogFilesEncryptionEnabled();

  /**
   * @return true if Periodic log file encryption is enabled
   */
  public abstract boolean isLogFilesPeriodicEncryptionEnabled();

  @AutoValue.Builder
  public static abstract class Builder {

    public abstract Builder setLogcatLoggingEnabled(boolean enabled);

    public abstract Builder setFileLoggingEnabled(boolean enabled);

    public abstract Builder setCrashlyticsLoggingEnabled(boolean enabled);

    public abstract Builder setLogcatLoggingLevel(int loggingLevel);

    public abstract Builder setFileLoggingLevel(int loggingLevel);

    public abstract Builder setSourceInfoEnabled(boolean enabled);

    public abstract Builder setLogFilesEncryptionEnabled(boolean enabled);

    public abstract Builder setLogFilesPeriodicEncryptionEnabled(boolean enabled);

    public abstract LogManagerFeatureConfig build();
  }
}
