/*
 * Holds the eight logging settings as immutable fields and builds them through a mutable Builder.
 * The Builder stores each setting in a boxed field, so null means "not set yet". build() collects
 * every unset name and throws if any are missing. defaultBuilder sets only the source-info and the
 * two encryption flags. Callers must still set the three destination flags and both levels.
 * Otherwise build() throws IllegalStateException.
 */
package com.peltara.logging;

final class LogManagerFeatureConfigImpl extends LogManagerFeatureConfig {
  private final boolean logcatLoggingEnabled;
  private final boolean fileLoggingEnabled;
  private final boolean crashlyticsLoggingEnabled;
  private final int logcatLoggingLevel;
  private final int fileLoggingLevel;
  private final boolean sourceInfoEnabled;
  private final boolean logFilesEncryptionEnabled;
  private final boolean logFilesPeriodicEncryptionEnabled;

  @Override public int getFileLoggingLevel() {
    return fileLoggingLevel;
  }

  @Override public int getLogcatLoggingLevel() {
    return logcatLoggingLevel;
  }

  @Override public boolean isCrashlyticsLoggingEnabled() {
    return crashlyticsLoggingEnabled;
  }

  @Override public boolean isFileLoggingEnabled() {
    return fileLoggingEnabled;
  }

  @Override public boolean isLogFilesEncryptionEnabled() {
    return logFilesEncryptionEnabled;
  }

  /**
   * The argument may be any LogManagerFeatureConfig, not just this class, so the other side is
   * read through its getters. All eight values must match. Levels compare as ints, so 3 and 3 are
   * equal wherever they came from.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogManagerFeatureConfig) {
      LogManagerFeatureConfig that = (LogManagerFeatureConfig) o;
      return (this.logcatLoggingEnabled == that.isLogcatLoggingEnabled())
           && (this.fileLoggingEnabled == that.isFileLoggingEnabled())
           && (this.crashlyticsLoggingEnabled == that.isCrashlyticsLoggingEnabled())
           && (this.logcatLoggingLevel == that.getLogcatLoggingLevel())
           && (this.fileLoggingLevel == that.getFileLoggingLevel())
           && (this.sourceInfoEnabled == that.isSourceInfoEnabled())
           && (this.logFilesEncryptionEnabled == that.isLogFilesEncryptionEnabled())
           && (this.logFilesPeriodicEncryptionEnabled == that.isLogFilesPeriodicEncryptionEnabled());
    }
    return false;
  }

  @Override public boolean isLogcatLoggingEnabled() {
    return logcatLoggingEnabled;
  }

  @Override public boolean isSourceInfoEnabled() {
    return sourceInfoEnabled;
  }

  @Override public boolean isLogFilesPeriodicEncryptionEnabled() {
    return logFilesPeriodicEncryptionEnabled;
  }

  /**
   * Folds in each field in declaration order: multiply by 1000003, then XOR. A boolean counts as
   * 1231 for true and 1237 for false, the same values Boolean.hashCode uses. For example, the
   * first step gives 1 * 1000003 = 1000003, then 1000003 ^ 1231 when logcat logging is on. Int
   * overflow simply wraps. The result is consistent with equals because both use the same eight
   * fields.
   */
  @Override public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= logcatLoggingEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= fileLoggingEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= crashlyticsLoggingEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= logcatLoggingLevel;
    h$ *= 1000003;
    h$ ^= fileLoggingLevel;
    h$ *= 1000003;
    h$ ^= sourceInfoEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= logFilesEncryptionEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= logFilesPeriodicEncryptionEnabled ? 1231 : 1237;
    return h$;
  }

  /**
   * Prints every field by name in declaration order, with the levels as raw ints.
   */
  @Override public String toString() {
    return "LogManagerFeatureConfig{"
        + "logcatLoggingEnabled=" + logcatLoggingEnabled + ", "
        + "fileLoggingEnabled=" + fileLoggingEnabled + ", "
        + "crashlyticsLoggingEnabled=" + crashlyticsLoggingEnabled + ", "
        + "logcatLoggingLevel=" + logcatLoggingLevel + ", "
        + "fileLoggingLevel=" + fileLoggingLevel + ", "
        + "sourceInfoEnabled=" + sourceInfoEnabled + ", "
        + "logFilesEncryptionEnabled=" + logFilesEncryptionEnabled + ", "
        + "logFilesPeriodicEncryptionEnabled=" + logFilesPeriodicEncryptionEnabled
        + "}";
  }

  /**
   * Private, so Builder.build is the only way to create an instance. The boxed builder values are
   * unboxed here, and build has already ruled out null.
   */
  private LogManagerFeatureConfigImpl(
      boolean logcatLoggingEnabled,
      boolean fileLoggingEnabled,
      boolean crashlyticsLoggingEnabled,
      int logcatLoggingLevel,
      int fileLoggingLevel,
      boolean sourceInfoEnabled,
      boolean logFilesEncryptionEnabled,
      boolean logFilesPeriodicEncryptionEnabled) {
    this.logcatLoggingEnabled = logcatLoggingEnabled;
    this.fileLoggingEnabled = fileLoggingEnabled;
    this.crashlyticsLoggingEnabled = crashlyticsLoggingEnabled;
    this.logcatLoggingLevel = logcatLoggingLevel;
    this.fileLoggingLevel = fileLoggingLevel;
    this.sourceInfoEnabled = sourceInfoEnabled;
    this.logFilesEncryptionEnabled = logFilesEncryptionEnabled;
    this.logFilesPeriodicEncryptionEnabled = logFilesPeriodicEncryptionEnabled;
  }

  /**
   * Every field starts as null. A later call to a setter overwrites an earlier one, and no setter
   * checks its value. For example, any int is accepted as a level.
   */
  static final class Builder extends LogManagerFeatureConfig.Builder {
    private Boolean logcatLoggingEnabled;
    private Boolean fileLoggingEnabled;
    private Boolean crashlyticsLoggingEnabled;
    private Integer logcatLoggingLevel;
    private Integer fileLoggingLevel;
    private Boolean sourceInfoEnabled;
    private Boolean logFilesEncryptionEnabled;
    private Boolean logFilesPeriodicEncryptionEnabled;

    @Override
    public LogManagerFeatureConfig.Builder setCrashlyticsLoggingEnabled(boolean crashlyticsLoggingEnabled) {
      this.crashlyticsLoggingEnabled = crashlyticsLoggingEnabled;
      return this;
    }

    @Override
    public LogManagerFeatureConfig.Builder setFileLoggingEnabled(boolean fileLoggingEnabled) {
      this.fileLoggingEnabled = fileLoggingEnabled;
      return this;
    }

    @Override
    public LogManagerFeatureConfig.Builder setLogFilesEncryptionEnabled(boolean logFilesEncryptionEnabled) {
      this.logFilesEncryptionEnabled = logFilesEncryptionEnabled;
      return this;
    }

    @Override
    public LogManagerFeatureConfig.Builder setLogFilesPeriodicEncryptionEnabled(boolean logFilesPeriodicEncryptionEnabled) {
      this.logFilesPeriodicEncryptionEnabled = logFilesPeriodicEncryptionEnabled;
      return this;
    }

    @Override
    public LogManagerFeatureConfig.Builder setLogcatLoggingEnabled(boolean logcatLoggingEnabled) {
      this.logcatLoggingEnabled = logcatLoggingEnabled;
      return this;
    }

    @Override
    public LogManagerFeatureConfig.Builder setSourceInfoEnabled(boolean sourceInfoEnabled) {
      this.sourceInfoEnabled = sourceInfoEnabled;
      return this;
    }

    @Override
    public LogManagerFeatureConfig.Builder setFileLoggingLevel(int fileLoggingLevel) {
      this.fileLoggingLevel = fileLoggingLevel;
      return this;
    }

    @Override
    public LogManagerFeatureConfig.Builder setLogcatLoggingLevel(int logcatLoggingLevel) {
      this.logcatLoggingLevel = logcatLoggingLevel;
      return this;
    }

    /**
     * Each missing name is appended with a leading space, which separates it from the colon in the
     * message. Starting from defaultBuilder alone gives "Missing required properties:
     * logcatLoggingEnabled fileLoggingEnabled crashlyticsLoggingEnabled logcatLoggingLevel
     * fileLoggingLevel".
     */
    @Override
    public LogManagerFeatureConfig build() {
      String missing = "";
      if (this.logcatLoggingEnabled == null) {
        missing += " logcatLoggingEnabled";
      }
      if (this.fileLoggingEnabled == null) {
        missing += " fileLoggingEnabled";
      }
      if (this.crashlyticsLoggingEnabled == null) {
        missing += " crashlyticsLoggingEnabled";
      }
      if (this.logcatLoggingLevel == null) {
        missing += " logcatLoggingLevel";
      }
      if (this.fileLoggingLevel == null) {
        missing += " fileLoggingLevel";
      }
      if (this.sourceInfoEnabled == null) {
        missing += " sourceInfoEnabled";
      }
      if (this.logFilesEncryptionEnabled == null) {
        missing += " logFilesEncryptionEnabled";
      }
      if (this.logFilesPeriodicEncryptionEnabled == null) {
        missing += " logFilesPeriodicEncryptionEnabled";
      }
      // An empty string means all eight fields were set, so the constructor call below cannot
      // unbox a null.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new LogManagerFeatureConfigImpl(
          this.logcatLoggingEnabled,
          this.fileLoggingEnabled,
          this.crashlyticsLoggingEnabled,
          this.logcatLoggingLevel,
          this.fileLoggingLevel,
          this.sourceInfoEnabled,
          this.logFilesEncryptionEnabled,
          this.logFilesPeriodicEncryptionEnabled);
    }
  }
}
