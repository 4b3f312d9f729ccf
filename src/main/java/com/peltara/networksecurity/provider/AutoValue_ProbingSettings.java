package com.peltara.networksecurity.provider;

/**
 * Written in the form AutoValue generates for ProbingSettings. Both flags must be set before
 * build().
 */
final class AutoValue_ProbingSettings extends ProbingSettings {
  private final boolean enabled;
  private final boolean fallback;

  private AutoValue_ProbingSettings(boolean enabled, boolean fallback) {
    this.enabled = enabled;
    this.fallback = fallback;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public boolean isFallback() {
    return fallback;
  }

  @Override
  public String toString() {
    return "ProbingSettings{"
        + "enabled=" + enabled + ", "
        + "fallback=" + fallback
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProbingSettings) {
      ProbingSettings that = (ProbingSettings) o;
      return this.enabled == that.isEnabled()
          && this.fallback == that.isFallback();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= enabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= fallback ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends ProbingSettings.Builder {
    private Boolean enabled;
    private Boolean fallback;

    Builder() {
    }

    @Override
    public ProbingSettings.Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public ProbingSettings.Builder setFallback(boolean fallback) {
      this.fallback = fallback;
      return this;
    }

    @Override
    ProbingSettings autoBuild() {
      String missing = "";
      if (this.enabled == null) {
        missing += " enabled";
      }
      if (this.fallback == null) {
        missing += " fallback";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ProbingSettings(this.enabled, this.fallback);
    }
  }
}
