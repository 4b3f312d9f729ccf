/*
 * Immutable value type for an AvSetting that holds a day, an hour, an enabled flag, an optional
 * frequency string and the setting class. Equality, hashing and text form are all based on these
 * values. Instances come only from the nested Builder, whose build checks that every required
 * property was set before it calls the private constructor.
 */
package com.peltara.settings.device;

import com.peltara.vpn.settings.Setting;

final class AutoValue_AvSetting extends AvSetting {

  private final int day;
  private final int hour;
  private final boolean enabled;
  private final String frequency;
  private final Class<? extends Setting> clazz;

  @Override
  public int getDay() {
    return day;
  }

  @Override
  public String getFrequency() {
    return frequency;
  }

  @Override
  public int getHour() {
    return hour;
  }

  @Override
  public Class<? extends Setting> getSettingClass() {
    return clazz;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any AvSetting, not only this class, and reads the other side through its getters, so
    // equality depends on the five properties and not on the concrete type; frequency is the only
    // property compared with a null check.
    if (o instanceof AvSetting) {
      AvSetting that = (AvSetting) o;
      return (this.day == that.getDay())
           && (this.hour == that.getHour())
           && (this.enabled == that.isEnabled())
           && ((this.frequency == null) ? (that.getFrequency() == null) : this.frequency.equals(that.getFrequency()))
           && (this.clazz.equals(that.getSettingClass()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds each property in turn: multiply by 1000003, then XOR in the field's hash, with
    // booleans as 1231 and 1237 as Boolean.hashCode uses. With day 2, h becomes 1000003, then
    // 1000003 ^ 2 = 1000001, before hour is folded in.
    int h = 1;
    h *= 1000003;
    h ^= this.day;
    h *= 1000003;
    h ^= this.hour;
    h *= 1000003;
    h ^= this.enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.frequency == null) ? 0 : this.frequency.hashCode();
    h *= 1000003;
    h ^= this.clazz.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "AvSetting{"
         + "day=" + day + ", "
         + "hour=" + hour + ", "
         + "enabled=" + enabled + ", "
         + "frequency=" + frequency + ", "
         + "clazz=" + clazz
        + "}";
  }

  private AutoValue_AvSetting(
      int day,
      int hour,
      boolean enabled,
      String frequency,
      Class<? extends Setting> clazz) {
    this.day = day;
    this.hour = hour;
    this.enabled = enabled;
    this.frequency = frequency;
    this.clazz = clazz;
  }

  static final class Builder extends AvSetting.Builder {
    /**
     * Boxed types let null mark a property that was never set, so build reports it instead of
     * silently using zero or false.
     */
    private Integer day;
    private Integer hour;
    private Boolean enabled;
    private String frequency;
    private Class<? extends Setting> clazz;
    @Override
    public AvSetting.Builder setDay(int day) {
      this.day = day;
      return this;
    }
    @Override
    public AvSetting.Builder setHour(int hour) {
      this.hour = hour;
      return this;
    }
    @Override
    public AvSetting.Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    public AvSetting.Builder setFrequency(String frequency) {
      this.frequency = frequency;
      return this;
    }
    @Override
    AvSetting.Builder setClazz(Class<? extends Setting> clazz) {
      // Rejects null at once so that equals and hashCode can call clazz methods without guarding.
      if (clazz == null) {
        throw new NullPointerException("Null clazz");
      }
      this.clazz = clazz;
      return this;
    }
    @Override
    AvSetting build() {
      // Collects every unset required property before failing, so one exception names them all;
      // frequency is not checked and may stay null. If only hour and clazz are unset, the message
      // is "Missing required properties: hour clazz".
      String missing = "";
      if (this.day == null) {
        missing += " day";
      }
      if (this.hour == null) {
        missing += " hour";
      }
      if (this.enabled == null) {
        missing += " enabled";
      }
      if (this.clazz == null) {
        missing += " clazz";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_AvSetting(
          this.day,
          this.hour,
          this.enabled,
          this.frequency,
          this.clazz);
    }
  }

}
