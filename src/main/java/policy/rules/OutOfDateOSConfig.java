/*
 * Immutable Wire protobuf message that configures an out-of-date operating system check: a minimum
 * version string, an OS type enum, an update-availability flag and a oneof that holds either iOS
 * or Android settings, each a nested message with its own builder. Every message here follows the
 * same flow: public builder fields or chaining setters, then build() into a private constructor
 * that delegates to the public one, then equals and a cached hashCode over all fields. The outer
 * Builder's two oneof setters clear each other, so building through them yields at most one
 * platform config.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

public final class OutOfDateOSConfig extends Message {

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MIN_VERSION = "";
  /**
   * UNKNOWN carries number 0, the protobuf enum default, yet the constructor still stores whatever
   * the builder holds, null included.
   */
  public static final OutOfDateOSType DEFAULT_OS_TYPE = OutOfDateOSType.UNKNOWN;
  public static final Boolean DEFAULT_CHECK_UPDATE_AVAILABILITY = false;

  public enum OutOfDateOSType implements ProtoEnum {
    UNKNOWN(0),
    ASPL(1),
    OS_VERSION(2),
    /**
     * getValue() returns these numbers for encoding, so renumbering a constant changes how stored
     * data decodes.
     */
    ANDROID_API_LEVEL(3);

    private final int value;

    private OutOfDateOSType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String min_version;

  @ProtoField(tag = 2, type = Message.Datatype.ENUM)
  public final OutOfDateOSType os_type;

  @ProtoField(tag = 3, type = Message.Datatype.BOOL)
  public final Boolean check_update_availability;

  /**
   * Tags 4 and 5 share the ONE_OF label, so encoded data is meant to carry at most one of them;
   * the constructor assigns both as given, which leaves keeping them exclusive to the Builder
   * setters.
   */
  @ProtoField(tag = 4, label = Message.Label.ONE_OF)
  public final OutOfDateIOSConfig out_of_date_ios_config;

  @ProtoField(tag = 5, label = Message.Label.ONE_OF)
  public final OutOfDateAndroidConfig out_of_date_android_config;

  private OutOfDateOSConfig(Builder builder) {
    this(
        builder.min_version,
        builder.os_type,
        builder.check_update_availability,
        builder.out_of_date_ios_config,
        builder.out_of_date_android_config);
    setBuilder(builder);
  }

  public OutOfDateOSConfig(
      String min_version,
      OutOfDateOSType os_type,
      Boolean check_update_availability,
      OutOfDateIOSConfig out_of_date_ios_config,
      OutOfDateAndroidConfig out_of_date_android_config) {
    this.min_version = min_version;
    this.os_type = os_type;
    this.check_update_availability = check_update_availability;
    this.out_of_date_ios_config = out_of_date_ios_config;
    this.out_of_date_android_config = out_of_date_android_config;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OutOfDateOSConfig)) return false;
    OutOfDateOSConfig other = (OutOfDateOSConfig) o;
    // Both oneof members are compared, so two configs that differ only in which platform config is
    // set are unequal.
    return equals(min_version, other.min_version)
        && equals(os_type, other.os_type)
        && equals(check_update_availability, other.check_update_availability)
        && equals(out_of_date_ios_config, other.out_of_date_ios_config)
        && equals(out_of_date_android_config, other.out_of_date_android_config);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = (min_version != null ? min_version.hashCode() : 0);
      result = result * 37 + (os_type != null ? os_type.hashCode() : 0);
      result =
          result * 37 + (check_update_availability != null ? check_update_availability.hashCode() : 0);
      // Nested configs hash through their own cached hashCode, and a null member adds 0.
      result = result * 37 + (out_of_date_ios_config != null ? out_of_date_ios_config.hashCode() : 0);
      result =
          result * 37 + (out_of_date_android_config != null ? out_of_date_android_config.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class OutOfDateAndroidConfig extends Message {

    private static final long serialVersionUID = 0L;

    /**
     * The declared default is 0, but as elsewhere the constructor stores null when the builder
     * leaves this field unset.
     */
    public static final Integer DEFAULT_ALLOW_LAST_N_RELEASES = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer allow_last_n_releases;

    private OutOfDateAndroidConfig(Builder builder) {
      this(builder.allow_last_n_releases);
      setBuilder(builder);
    }

    public OutOfDateAndroidConfig(Integer allow_last_n_releases) {
      this.allow_last_n_releases = allow_last_n_releases;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof OutOfDateAndroidConfig)) return false;
      OutOfDateAndroidConfig other = (OutOfDateAndroidConfig) o;
      return equals(allow_last_n_releases, other.allow_last_n_releases);
    }

    @Override
    public int hashCode() {
      // Integer.hashCode is the value itself, so allow_last_n_releases = 3 hashes to 3 and is
      // cached, while 0 or null gives 0 and is recomputed on each call.
      int result = hashCode;
      if (result == 0) {
        result =
            allow_last_n_releases != null ? allow_last_n_releases.hashCode() : 0;
        hashCode = result;
      }
      return result;
    }

    public static final class Builder extends Message.Builder<OutOfDateAndroidConfig> {

      public Integer allow_last_n_releases;

      public Builder() {}

      public Builder(OutOfDateAndroidConfig message) {
        super(message);
        if (message == null) return;
        this.allow_last_n_releases = message.allow_last_n_releases;
      }

      public Builder allow_last_n_releases(Integer allow_last_n_releases) {
        this.allow_last_n_releases = allow_last_n_releases;
        return this;
      }

      @Override
      public OutOfDateAndroidConfig build() {
        return new OutOfDateAndroidConfig(this);
      }
    }
  }

  public static final class OutOfDateIOSConfig extends Message {

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ALLOW_LAST_N_MAJOR_RELEASES = 0;
    public static final Integer DEFAULT_ALLOW_LAST_N_UPDATES = 0;

    @ProtoField(tag = 1, type = Message.Datatype.INT32)
    public final Integer allow_last_n_major_releases;

    @ProtoField(tag = 2, type = Message.Datatype.INT32)
    public final Integer allow_last_n_updates;

    private OutOfDateIOSConfig(Builder builder) {
      this(builder.allow_last_n_major_releases, builder.allow_last_n_updates);
      setBuilder(builder);
    }

    public OutOfDateIOSConfig(
        Integer allow_last_n_major_releases, Integer allow_last_n_updates) {
      this.allow_last_n_major_releases = allow_last_n_major_releases;
      this.allow_last_n_updates = allow_last_n_updates;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof OutOfDateIOSConfig)) return false;
      OutOfDateIOSConfig other = (OutOfDateIOSConfig) o;
      return equals(allow_last_n_major_releases, other.allow_last_n_major_releases)
          && equals(allow_last_n_updates, other.allow_last_n_updates);
    }

    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        // Example: major releases 2 and updates 5 give 2*37+5 = 79, while swapping them gives
        // 5*37+2 = 187, so the two counts are not interchangeable in the hash.
        result =
            (allow_last_n_major_releases != null ? allow_last_n_major_releases.hashCode() : 0);
        result = result * 37 + (allow_last_n_updates != null ? allow_last_n_updates.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Both counts are optional and independent; build() works after setting either one, both or
     * neither.
     */
    public static final class Builder extends Message.Builder<OutOfDateIOSConfig> {

      public Integer allow_last_n_major_releases;
      public Integer allow_last_n_updates;

      public Builder() {}

      /**
       * super(message) runs before the null check, so a null message yields a builder with both
       * counts null.
       */
      public Builder(OutOfDateIOSConfig message) {
        super(message);
        if (message == null) return;
        this.allow_last_n_major_releases = message.allow_last_n_major_releases;
        this.allow_last_n_updates = message.allow_last_n_updates;
      }

      public Builder allow_last_n_major_releases(Integer allow_last_n_major_releases) {
        this.allow_last_n_major_releases = allow_last_n_major_releases;
        return this;
      }

      public Builder allow_last_n_updates(Integer allow_last_n_updates) {
        this.allow_last_n_updates = allow_last_n_updates;
        return this;
      }

      @Override
      public OutOfDateIOSConfig build() {
        return new OutOfDateIOSConfig(this);
      }
    }
  }

  /**
   * Its fields can also be assigned directly, which skips the mutual clearing done by the two
   * oneof setters.
   */
  public static final class Builder extends Message.Builder<OutOfDateOSConfig> {

    public String min_version;
    public OutOfDateOSType os_type;
    public Boolean check_update_availability;
    public OutOfDateIOSConfig out_of_date_ios_config;
    public OutOfDateAndroidConfig out_of_date_android_config;

    public Builder() {}

    public Builder(OutOfDateOSConfig message) {
      super(message);
      if (message == null) return;
      this.min_version = message.min_version;
      this.os_type = message.os_type;
      this.check_update_availability = message.check_update_availability;
      // The oneof pair is copied as it stands, so a builder seeded from a message keeps whichever
      // platform config that message holds.
      this.out_of_date_ios_config = message.out_of_date_ios_config;
      this.out_of_date_android_config = message.out_of_date_android_config;
    }

    public Builder min_version(String min_version) {
      this.min_version = min_version;
      return this;
    }

    public Builder os_type(OutOfDateOSType os_type) {
      this.os_type = os_type;
      return this;
    }

    public Builder check_update_availability(Boolean check_update_availability) {
      this.check_update_availability = check_update_availability;
      return this;
    }

    /**
     * Setting the iOS config nulls the Android one, and the setter below does the reverse, so in a
     * chain like out_of_date_android_config(a).out_of_date_ios_config(i) only i remains; passing
     * null here clears both.
     */
    public Builder out_of_date_ios_config(OutOfDateIOSConfig out_of_date_ios_config) {
      this.out_of_date_ios_config = out_of_date_ios_config;
      this.out_of_date_android_config = null;
      return this;
    }

    public Builder out_of_date_android_config(
        OutOfDateAndroidConfig out_of_date_android_config) {
      this.out_of_date_android_config = out_of_date_android_config;
      this.out_of_date_ios_config = null;
      return this;
    }

    @Override
    public OutOfDateOSConfig build() {
      // The built message receives the builder's fields unchanged, so it holds both platform
      // configs only if both public fields were assigned directly.
      return new OutOfDateOSConfig(this);
    }
  }
}
