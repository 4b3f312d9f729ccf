/*
 * Wire protobuf message with final fields describing one device registration event: a tracking
 * record, enterprise, app and device identifiers, a platform enum, OS, app and SDK version
 * strings, a repeated list of service names, and a success flag. The nested Builder gathers values
 * field by field. Its build() passes the builder to the private constructor, which delegates to
 * the public one and then registers the builder with the Message base. The services list is the
 * only field passed through collection helpers: checkForNulls in the builder and immutableCopyOf
 * in the constructor. Every other field is stored as a plain reference. Equality covers all eleven
 * fields, and the hash is computed lazily and cached.
 */
package com.peltara.appdefense.device_registration;

import com.peltara.tracking.messages.EventTracking;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import common.Device;

import java.util.Collections;
import java.util.List;

public final class AppDefenseDeviceRegistration extends Message {

  /**
   * The constructors shown never apply these defaults, so unset fields remain null rather than
   * taking these values.
   */
  public static final String DEFAULT_ENT_GUID = "";
  public static final String DEFAULT_APP_GUID = "";
  public static final String DEFAULT_DEVICE_GUID = "";
  public static final String DEFAULT_EXTERNAL_IDENTIFIER = "";
  public static final Device.Platform DEFAULT_PLATFORM = Device.Platform.UNKNOWN;
  public static final String DEFAULT_OS_VERSION = "";
  public static final String DEFAULT_APP_VERSION = "";
  public static final String DEFAULT_SDK_VERSION = "";
  public static final List<String> DEFAULT_SERVICES = Collections.emptyList();
  public static final Boolean DEFAULT_SUCCESS = false;
  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 11 fix each field's position in the encoded form, and renumbering breaks
   * compatibility with data already written.
   */
  @ProtoField(tag = 1)
  public final EventTracking tracking;

  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String ent_guid;

  @ProtoField(tag = 3, type = Datatype.STRING)
  public final String app_guid;

  @ProtoField(tag = 4, type = Datatype.STRING)
  public final String device_guid;

  @ProtoField(tag = 5, type = Datatype.STRING)
  public final String external_identifier;

  @ProtoField(tag = 6, type = Datatype.ENUM)
  public final Device.Platform platform;

  @ProtoField(tag = 7, type = Datatype.STRING)
  public final String os_version;

  /**
   * app version string.
   */
  @ProtoField(tag = 8, type = Datatype.STRING)
  public final String app_version;

  @ProtoField(tag = 9, type = Datatype.STRING)
  public final String sdk_version;

  /**
   * The services that registered on this device.
   */
  @ProtoField(label = Label.REPEATED, tag = 10, type = Datatype.STRING)
  public final List<String> services;

  /**
   * true if this device register successfully.
   */
  @ProtoField(tag = 11, type = Datatype.BOOL)
  public final Boolean success;

  /**
   * Performs no validation on any argument. Only services is transformed, through the base-class
   * immutableCopyOf helper, before being stored.
   */
  public AppDefenseDeviceRegistration(EventTracking tracking, String ent_guid, String app_guid,
      String device_guid, String external_identifier, Device.Platform platform, String os_version,
      String app_version, String sdk_version, List<String> services, Boolean success) {
    this.tracking = tracking;
    this.ent_guid = ent_guid;
    this.app_guid = app_guid;
    this.device_guid = device_guid;
    this.external_identifier = external_identifier;
    this.platform = platform;
    this.os_version = os_version;
    this.app_version = app_version;
    this.sdk_version = sdk_version;
    this.services = immutableCopyOf(services);
    this.success = success;
  }

  /**
   * Used only by Builder.build(). The builder's fields are read once here, so later setter calls
   * on the builder do not change the references this message holds.
   */
  private AppDefenseDeviceRegistration(Builder builder) {
    this(builder.tracking, builder.ent_guid, builder.app_guid, builder.device_guid,
        builder.external_identifier, builder.platform, builder.os_version, builder.app_version,
        builder.sdk_version, builder.services, builder.success);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AppDefenseDeviceRegistration)) return false;
    AppDefenseDeviceRegistration o = (AppDefenseDeviceRegistration) other;
    return equals(tracking, o.tracking)
        && equals(ent_guid, o.ent_guid)
        && equals(app_guid, o.app_guid)
        && equals(device_guid, o.device_guid)
        && equals(external_identifier, o.external_identifier)
        && equals(platform, o.platform)
        && equals(os_version, o.os_version)
        && equals(app_version, o.app_version)
        && equals(sdk_version, o.sdk_version)
        && equals(services, o.services)
        && equals(success, o.success);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where zero means not yet computed. A
    // null services list adds 1 instead of 0, so a message with every field null hashes to 37: the
    // first nine fields leave result at 0, services gives 0*37+1 = 1, and success gives 1*37+0 =
    // 37.
    int result = hashCode;
    if (result == 0) {
      result = tracking != null ? tracking.hashCode() : 0;
      result = result * 37 + (ent_guid != null ? ent_guid.hashCode() : 0);
      result = result * 37 + (app_guid != null ? app_guid.hashCode() : 0);
      result = result * 37 + (device_guid != null ? device_guid.hashCode() : 0);
      result = result * 37 + (external_identifier != null ? external_identifier.hashCode() : 0);
      result = result * 37 + (platform != null ? platform.hashCode() : 0);
      result = result * 37 + (os_version != null ? os_version.hashCode() : 0);
      result = result * 37 + (app_version != null ? app_version.hashCode() : 0);
      result = result * 37 + (sdk_version != null ? sdk_version.hashCode() : 0);
      result = result * 37 + (services != null ? services.hashCode() : 1);
      result = result * 37 + (success != null ? success.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Mutable builder with public fields. Each setter returns this, so calls can be chained before
   * build().
   */
  public static final class Builder extends Message.Builder<AppDefenseDeviceRegistration> {

    public EventTracking tracking;
    public String ent_guid;
    public String app_guid;
    public String device_guid;
    public String external_identifier;
    public Device.Platform platform;
    public String os_version;
    public String app_version;
    public String sdk_version;
    public List<String> services;
    public Boolean success;

    public Builder() {
    }

    /**
     * Starts a builder from an existing message, and a null message gives an empty builder. The
     * services list goes through copyOf, while the other fields are assigned directly.
     */
    public Builder(AppDefenseDeviceRegistration message) {
      super(message);
      if (message == null) return;
      this.tracking = message.tracking;
      this.ent_guid = message.ent_guid;
      this.app_guid = message.app_guid;
      this.device_guid = message.device_guid;
      this.external_identifier = message.external_identifier;
      this.platform = message.platform;
      this.os_version = message.os_version;
      this.app_version = message.app_version;
      this.sdk_version = message.sdk_version;
      this.services = copyOf(message.services);
      this.success = message.success;
    }

    public Builder tracking(EventTracking tracking) {
      this.tracking = tracking;
      return this;
    }

    public Builder ent_guid(String ent_guid) {
      this.ent_guid = ent_guid;
      return this;
    }

    public Builder app_guid(String app_guid) {
      this.app_guid = app_guid;
      return this;
    }

    public Builder device_guid(String device_guid) {
      this.device_guid = device_guid;
      return this;
    }

    public Builder external_identifier(String external_identifier) {
      this.external_identifier = external_identifier;
      return this;
    }

    public Builder platform(Device.Platform platform) {
      this.platform = platform;
      return this;
    }

    public Builder os_version(String os_version) {
      this.os_version = os_version;
      return this;
    }

    /**
     * app version string.
     */
    public Builder app_version(String app_version) {
      this.app_version = app_version;
      return this;
    }

    public Builder sdk_version(String sdk_version) {
      this.sdk_version = sdk_version;
      return this;
    }

    /**
     * The services that registered on this device.
     */
    public Builder services(List<String> services) {
      // The list is run through checkForNulls before it is kept, whereas every other setter stores
      // its argument unchanged.
      this.services = checkForNulls(services);
      return this;
    }

    /**
     * true if this device register successfully.
     */
    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    @Override
    public AppDefenseDeviceRegistration build() {
      // No required-field checks happen here, so whatever is set, including null, goes straight
      // into the message.
      return new AppDefenseDeviceRegistration(this);
    }
  }
}
