/*
 * Immutable Wire message with three boolean switches and two tri-state fields typed by the nested
 * State enum. A Builder collects values through chained setters, and build passes them to the
 * field constructor; the builder's copy constructor lets an existing message be edited and
 * rebuilt. equals compares all five fields pairwise, and hashCode folds them into a cached
 * 37-based hash.
 */
package com.peltara.settings.events.device;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class MissingDeviceSettings extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are false for the booleans and UNKNOWN for the tri-states, but unset fields remain
   * null in the message itself.
   */
  public static final Boolean DEFAULT_ENABLED = false;
  public static final State DEFAULT_HAS_PASSCODE = State.UNKNOWN;
  public static final State DEFAULT_DEVICE_ADMIN = State.UNKNOWN;
  public static final Boolean DEFAULT_SIGNAL_FLARE_ENABLED = false;
  public static final Boolean DEFAULT_LOCK_SCREEN_PHOTOS_ENABLED = false;

  /**
   * Tri-state for tags 2 and 3; UNKNOWN takes number 0 and is also the declared default, distinct
   * from an explicit ON (1) or OFF (2).
   */
  public enum State implements ProtoEnum {
    UNKNOWN(0),
    ON(1),
    OFF(2);

    private final int value;

    private State(int value) {
      this.value = value;
    }

    @Override public int getValue() {
      return value;
    }
  }

  @ProtoField(tag = 1, type = Datatype.BOOL)
  public final Boolean enabled;

  @ProtoField(tag = 2, type = Datatype.ENUM)
  public final State has_passcode;

  @ProtoField(tag = 3, type = Datatype.ENUM)
  public final State device_admin;

  @ProtoField(tag = 4, type = Datatype.BOOL)
  public final Boolean signal_flare_enabled;

  @ProtoField(tag = 5, type = Datatype.BOOL)
  public final Boolean lock_screen_photos_enabled;

  /**
   * Accepts null for any field; no defaults are substituted here.
   */
  public MissingDeviceSettings(Boolean enabled, State has_passcode, State device_admin, Boolean signal_flare_enabled, Boolean lock_screen_photos_enabled) {
    this.enabled = enabled;
    this.has_passcode = has_passcode;
    this.device_admin = device_admin;
    this.signal_flare_enabled = signal_flare_enabled;
    this.lock_screen_photos_enabled = lock_screen_photos_enabled;
  }

  private MissingDeviceSettings(Builder builder) {
    this(builder.enabled, builder.has_passcode, builder.device_admin, builder.signal_flare_enabled, builder.lock_screen_photos_enabled);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MissingDeviceSettings)) return false;
    MissingDeviceSettings o = (MissingDeviceSettings) other;
    return equals(enabled, o.enabled)
        && equals(has_passcode, o.has_passcode)
        && equals(device_admin, o.device_admin)
        && equals(signal_flare_enabled, o.signal_flare_enabled)
        && equals(lock_screen_photos_enabled, o.lock_screen_photos_enabled);
  }

  @Override
  public int hashCode() {
    // Cached in the base class field, where 0 means not computed. The two State fields contribute
    // Enum.hashCode, which is identity-based in Java, so this hash can differ between JVM runs
    // even for equal values.
    int result = hashCode;
    if (result == 0) {
      // With only enabled set to true, later nulls add 0, so 1231 is multiplied by 37 four times:
      // 45547, 1685239, 62353843, then 2307092191, which wraps in int arithmetic to -1987875105.
      result = enabled != null ? enabled.hashCode() : 0;
      result = result * 37 + (has_passcode != null ? has_passcode.hashCode() : 0);
      result = result * 37 + (device_admin != null ? device_admin.hashCode() : 0);
      result = result * 37 + (signal_flare_enabled != null ? signal_flare_enabled.hashCode() : 0);
      result = result * 37 + (lock_screen_photos_enabled != null ? lock_screen_photos_enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<MissingDeviceSettings> {

    public Boolean enabled;
    public State has_passcode;
    public State device_admin;
    public Boolean signal_flare_enabled;
    public Boolean lock_screen_photos_enabled;

    public Builder() {
    }

    /**
     * A null message yields an empty builder; otherwise each field reference is copied.
     */
    public Builder(MissingDeviceSettings message) {
      super(message);
      if (message == null) return;
      this.enabled = message.enabled;
      this.has_passcode = message.has_passcode;
      this.device_admin = message.device_admin;
      this.signal_flare_enabled = message.signal_flare_enabled;
      this.lock_screen_photos_enabled = message.lock_screen_photos_enabled;
    }

    /**
     * Setters return the builder itself so calls can be chained, and none of them rejects null.
     */
    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder has_passcode(State has_passcode) {
      this.has_passcode = has_passcode;
      return this;
    }

    public Builder device_admin(State device_admin) {
      this.device_admin = device_admin;
      return this;
    }

    public Builder signal_flare_enabled(Boolean signal_flare_enabled) {
      this.signal_flare_enabled = signal_flare_enabled;
      return this;
    }

    public Builder lock_screen_photos_enabled(Boolean lock_screen_photos_enabled) {
      this.lock_screen_photos_enabled = lock_screen_photos_enabled;
      return this;
    }

    @Override
    public MissingDeviceSettings build() {
      return new MissingDeviceSettings(this);
    }
  }
}
