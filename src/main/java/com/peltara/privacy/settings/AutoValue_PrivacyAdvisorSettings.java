/*
 * Immutable implementation of PrivacyAdvisorSettings holding one flag. Its constructor is private,
 * so the nested builder is the only way to create an instance.
 */
package com.peltara.privacy.settings;

final class AutoValue_PrivacyAdvisorSettings extends PrivacyAdvisorSettings {

  private final boolean enabled;

  @Override
  public boolean getEnabled() {
    return enabled;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PrivacyAdvisorSettings) {
      PrivacyAdvisorSettings that = (PrivacyAdvisorSettings) o;
      return (this.enabled == that.getEnabled());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are Boolean.hashCode's values, so true gives (1 * 1000003) ^ 1231 = 1001100
    // and false gives 1001110.
    h ^= enabled ? 1231 : 1237;
    return h;
  }

  @Override
  public String toString() {
    return "PrivacyAdvisorSettings{"
         + "enabled=" + enabled
        + "}";
  }

  private AutoValue_PrivacyAdvisorSettings(
      boolean enabled) {
    this.enabled = enabled;
  }

  static final class AutoValue_PrivacyAdvisorSettings_Builder extends PrivacyAdvisorSettings.PrivacyAdvisorSettingsBuilder {
    /**
     * Boxed so that null can mean the property was never set.
     */
    private Boolean enabled;
    @Override
    public PrivacyAdvisorSettings.PrivacyAdvisorSettingsBuilder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    PrivacyAdvisorSettings buildInternal() {
      // Collects the names of unset properties; if any are found, building throws
      // IllegalStateException. Builders from PrivacyAdvisorSettings.builder() come preset to
      // false, so they always pass.
      String missing = "";
      if (this.enabled == null) {
        missing += " enabled";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PrivacyAdvisorSettings(
          this.enabled);
    }
  }

}
