/*
 * Immutable value type for a MissingDeviceSetting, with required, allowed and enabled flags, a
 * current State, a default State and the setting class. The nested Builder collects the six
 * properties, and buildInternal checks that all of them were set before it calls the private
 * constructor. None of the properties can be null, so equals, hashCode and toString use the fields
 * without null checks.
 */
package com.peltara.settings.device;

import com.peltara.vpn.settings.Setting;

final class AutoValue_MissingDeviceSetting extends MissingDeviceSetting {

  private final boolean required;
  /**
   * Never null in a built instance, since setDefaultState rejects null and buildInternal rejects
   * an unset value.
   */
  private final State defaultState;
  private final State state;
  private final boolean allowed;
  private final boolean enabled;
  private final Class<? extends Setting> clazz;

  @Override
  public State getState() {
    return state;
  }

  @Override
  public State getDefaultState() {
    return defaultState;
  }

  @Override
  public boolean isRequired() {
    return required;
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
  public boolean isAllowed() {
    return allowed;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any MissingDeviceSetting through its getters; the State values are compared
    // with equals and the three flags with ==.
    if (o instanceof MissingDeviceSetting) {
      MissingDeviceSetting that = (MissingDeviceSetting) o;
      return (this.required == that.isRequired())
           && (this.defaultState.equals(that.getDefaultState()))
           && (this.state.equals(that.getState()))
           && (this.allowed == that.isAllowed())
           && (this.enabled == that.isEnabled())
           && (this.clazz.equals(that.getSettingClass()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same fold as the other value types: for each of the six properties in declaration
    // order, multiply by 1000003 and XOR in the field hash, with true as 1231 and false as 1237.
    // Reordering these steps would change the hash values, although equality would stay the same.
    int h = 1;
    h *= 1000003;
    h ^= this.required ? 1231 : 1237;
    h *= 1000003;
    h ^= this.defaultState.hashCode();
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= this.allowed ? 1231 : 1237;
    h *= 1000003;
    h ^= this.enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= this.clazz.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "MissingDeviceSetting{"
         + "enabled=" + required + ", "
         + "hasPasscode=" + defaultState + ", "
         + "deviceAdmin=" + state + ", "
         + "signalFlareEnabled=" + allowed + ", "
         + "lockScreenPhotosEnabled=" + enabled + ", "
         + "clazz=" + clazz
        + "}";
  }

  private AutoValue_MissingDeviceSetting(
      boolean required,
      State defaultState,
      State state,
      boolean allowed,
      boolean enabled,
      Class<? extends Setting> clazz) {
    this.required = required;
    this.defaultState = defaultState;
    this.state = state;
    this.allowed = allowed;
    this.enabled = enabled;
    this.clazz = clazz;
  }

  static final class Builder extends MissingDeviceSetting.Builder {
    /**
     * The boxed flags start as null, so the builder can tell a flag that was never set from false.
     */
    private Boolean required;
    private State defaultState;
    private State state;
    private Boolean allowed;
    private Boolean enabled;
    private Class<? extends Setting> clazz;
    @Override
    public MissingDeviceSetting.Builder setEnabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    public MissingDeviceSetting.Builder setDefaultState(State defaultState) {
      // Both State setters reject null immediately, so a null never reaches the built object.
      if (defaultState == null) {
        throw new NullPointerException("Null hasPasscode");
      }
      this.defaultState = defaultState;
      return this;
    }
    @Override
    public MissingDeviceSetting.Builder setAllowed(boolean allowed) {
      this.allowed = allowed;
      return this;
    }
    @Override
    public MissingDeviceSetting.Builder setState(State state) {
      if (state == null) {
        throw new NullPointerException("Null deviceAdmin");
      }
      this.state = state;
      return this;
    }
    @Override
    public MissingDeviceSetting.Builder setRequired(boolean required) {
      this.required = required;
      return this;
    }
    @Override
    MissingDeviceSetting.Builder setClazz(Class<? extends Setting> clazz) {
      if (clazz == null) {
        throw new NullPointerException("Null clazz");
      }
      this.clazz = clazz;
      return this;
    }
    @Override
    MissingDeviceSetting buildInternal() {
      String missing = "";
      if (this.required == null) {
        missing += " enabled";
      }
      if (this.defaultState == null) {
        missing += " hasPasscode";
      }
      if (this.state == null) {
        missing += " deviceAdmin";
      }
      if (this.allowed == null) {
        missing += " signalFlareEnabled";
      }
      if (this.enabled == null) {
        missing += " lockScreenPhotosEnabled";
      }
      if (this.clazz == null) {
        missing += " clazz";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MissingDeviceSetting(
          this.required,
          this.defaultState,
          this.state,
          this.allowed,
          this.enabled,
          this.clazz);
    }
  }

}
