/*
 * Immutable toggle setting that holds an enabled flag and the setting class. It extends
 * DeviceToggleSetting and is created through the nested Builder's buildInternal.
 */
package com.peltara.settings.device;

import com.peltara.vpn.settings.Setting;

final class AutoValue_SafeBrowsingSetting extends DeviceToggleSetting {

  private final boolean enabled;
  private final Class<? extends Setting> clazz;

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public Class<? extends Setting> getSettingClass() {
    return clazz;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DeviceToggleSetting with the same flag and the same class counts as equal, so the class
    // property is what keeps different toggle types apart in sets and maps.
    if (o instanceof DeviceToggleSetting) {
      DeviceToggleSetting that = (DeviceToggleSetting) o;
      return (this.enabled == that.isEnabled())
           && (this.clazz.equals(that.getSettingClass()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // 1231 and 1237 are the hash codes Boolean uses for true and false.
    h ^= this.enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= this.clazz.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SafeBrowsingSetting{"
         + "enabled=" + enabled + ", "
         + "clazz=" + clazz
        + "}";
  }

  private AutoValue_SafeBrowsingSetting(
      boolean enabled,
      Class<? extends Setting> clazz) {
    this.enabled = enabled;
    this.clazz = clazz;
  }

  static final class Builder extends DeviceToggleSetting.Builder {
    /**
     * Boxed so that, if setEnabled is never called, the value stays null and fails the build
     * instead of defaulting to false.
     */
    private Boolean enabled;
    private Class<? extends Setting> clazz;
    @Override
    public DeviceToggleSetting.Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    DeviceToggleSetting.Builder setClazz(Class<? extends Setting> clazz) {
      if (clazz == null) {
        throw new NullPointerException("Null clazz");
      }
      this.clazz = clazz;
      return this;
    }
    @Override
    DeviceToggleSetting buildInternal() {
      // Reports both unset properties at once, for example "Missing required properties: enabled
      // clazz" when neither setter ran.
      String missing = "";
      if (this.enabled == null) {
        missing += " enabled";
      }
      if (this.clazz == null) {
        missing += " clazz";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SafeBrowsingSetting(
          this.enabled,
          this.clazz);
    }
  }

}
