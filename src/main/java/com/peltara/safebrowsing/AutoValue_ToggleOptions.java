package com.peltara.safebrowsing;

/**
 * Written in the form AutoValue generates for ToggleOptions. The enabled flag must be set before
 * build().
 */
final class AutoValue_ToggleOptions extends ToggleOptions {
  private final boolean enabled;

  private AutoValue_ToggleOptions(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public String toString() {
    return "ToggleOptions{"
        + "enabled=" + enabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ToggleOptions) {
      ToggleOptions that = (ToggleOptions) o;
      return this.enabled == that.isEnabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= enabled ? 1231 : 1237;
    return h$;
  }

  static final class Builder extends ToggleOptions.Builder {
    private Boolean enabled;

    Builder() {
    }

    @Override
    public ToggleOptions.Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    ToggleOptions autoBuild() {
      String missing = "";
      if (this.enabled == null) {
        missing += " enabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ToggleOptions(this.enabled);
    }
  }
}
