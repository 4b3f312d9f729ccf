/*
 * Carries device counts for an enterprise as a protobuf message: a fleet count, a unique-installed
 * count, the enterprise GUID and three lists of app-identifier presences, one of them deprecated.
 * Callers fill the nested Builder through its chainable setters and call build(), which routes
 * through the private constructor into the public field-by-field constructor; every field is final
 * after that. equals compares all six fields and hashCode combines them, caching the result in the
 * hashCode field inherited from Wire's Message.
 */
package com.peltara.bluffdale.messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class DeviceResponse extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Defaults are declared for readers of absent fields; neither constructor applies them, so an
   * unset scalar field stays null in the message.
   */
  public static final List<AppIdentifierPresence> DEFAULT_APP_IDENTIFIER_PRESENCES = Collections.emptyList();
  public static final Integer DEFAULT_FLEET_COUNT = 0;
  public static final String DEFAULT_ENTERPRISE_GUID = "";
  /**
   * Reuses the zero of DEFAULT_FLEET_COUNT, so both defaults are the same boxed Integer 0.
   */
  public static final Integer DEFAULT_UNIQUE_INSTALLED_COUNT = DEFAULT_FLEET_COUNT;
  public static final List<ApkAppIdentifierPresence> DEFAULT_APK_APP_IDENTIFIER_PRESENCES = Collections.emptyList();
  public static final List<IosAppIdentifierPresence> DEFAULT_IOS_APP_IDENTIFIER_PRESENCES = Collections.emptyList();

  /**
   * Tag 1 stays deprecated but is still compared in equals, hashed and carried by the Builder, so
   * removing it changes equality between messages that set it.
   */
  @ProtoField(tag = 1, label = REPEATED, messageType = AppIdentifierPresence.class, deprecated = true)
  @Deprecated
  public final List<AppIdentifierPresence> app_identifier_presences;

  @ProtoField(tag = 2, type = INT32)
  public final Integer fleet_count;

  @ProtoField(tag = 3, type = STRING)
  public final String enterprise_guid;

  @ProtoField(tag = 4, type = INT32)
  public final Integer unique_installed_count;

  @ProtoField(tag = 5, label = REPEATED, messageType = ApkAppIdentifierPresence.class)
  public final List<ApkAppIdentifierPresence> apk_app_identifier_presences;

  @ProtoField(tag = 6, label = REPEATED, messageType = IosAppIdentifierPresence.class)
  public final List<IosAppIdentifierPresence> ios_app_identifier_presences;

  /**
   * Hands the builder's six fields to the public constructor, then setBuilder passes the builder's
   * unknown-field data to the message; this is the path build() uses.
   */
  private DeviceResponse(Builder builder) {
    this(builder.app_identifier_presences, builder.fleet_count, builder.enterprise_guid, builder.unique_installed_count, builder.apk_app_identifier_presences, builder.ios_app_identifier_presences);
    setBuilder(builder);
  }

  /**
   * List fields go through immutableCopyOf so they cannot be modified through the public fields;
   * scalar fields are stored as given, null included.
   */
  public DeviceResponse(List<AppIdentifierPresence> app_identifier_presences, Integer fleet_count, String enterprise_guid, Integer unique_installed_count, List<ApkAppIdentifierPresence> apk_app_identifier_presences, List<IosAppIdentifierPresence> ios_app_identifier_presences) {
    this.app_identifier_presences = immutableCopyOf(app_identifier_presences);
    this.fleet_count = fleet_count;
    this.enterprise_guid = enterprise_guid;
    this.unique_installed_count = unique_installed_count;
    this.apk_app_identifier_presences = immutableCopyOf(apk_app_identifier_presences);
    this.ios_app_identifier_presences = immutableCopyOf(ios_app_identifier_presences);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DeviceResponse)) return false;
    DeviceResponse o = (DeviceResponse) obj;
    return equals(app_identifier_presences, o.app_identifier_presences)
      && equals(fleet_count, o.fleet_count)
      && equals(enterprise_guid, o.enterprise_guid)
      && equals(unique_installed_count, o.unique_installed_count)
      && equals(apk_app_identifier_presences, o.apk_app_identifier_presences)
      && equals(ios_app_identifier_presences, o.ios_app_identifier_presences);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed. Null lists add 1 and null scalars add 0 before
    // each multiply by 37; with only fleet_count = 2 set the steps give 1, 39, 1443, 53391,
    // 1975468 and finally 73092317. A message whose hash works out to 0 is recomputed on every
    // call.
    int result = hashCode;
    if (result == 0) {
      result = app_identifier_presences != null ? app_identifier_presences.hashCode() : 1;
      result = result * 37 + (fleet_count != null ? fleet_count.hashCode() : 0);
      result = result * 37 + (enterprise_guid != null ? enterprise_guid.hashCode() : 0);
      result = result * 37 + (unique_installed_count != null ? unique_installed_count.hashCode() : 0);
      result = result * 37 + (apk_app_identifier_presences != null ? apk_app_identifier_presences.hashCode() : 1);
      result = result * 37 + (ios_app_identifier_presences != null ? ios_app_identifier_presences.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<DeviceResponse> {

    public List<AppIdentifierPresence> app_identifier_presences;
    public Integer fleet_count;
    public String enterprise_guid;
    public Integer unique_installed_count;
    public List<ApkAppIdentifierPresence> apk_app_identifier_presences;
    public List<IosAppIdentifierPresence> ios_app_identifier_presences;

    public Builder() {
      super();
    }

    /**
     * With a null message only the base Builder constructor runs and all six fields stay null.
     */
    public Builder(DeviceResponse message) {
      super(message);
      if (message == null) return;
      this.app_identifier_presences = copyOf(message.app_identifier_presences);
      this.fleet_count = message.fleet_count;
      this.enterprise_guid = message.enterprise_guid;
      this.unique_installed_count = message.unique_installed_count;
      this.apk_app_identifier_presences = copyOf(message.apk_app_identifier_presences);
      this.ios_app_identifier_presences = copyOf(message.ios_app_identifier_presences);
    }

    @Deprecated
    public Builder app_identifier_presences(List<AppIdentifierPresence> app_identifier_presences) {
      // checkForNulls rejects a list holding a null element; a null list itself is accepted and
      // sets the field to null.
      this.app_identifier_presences = checkForNulls(app_identifier_presences);
      return this;
    }

    public Builder fleet_count(Integer fleet_count) {
      this.fleet_count = fleet_count;
      return this;
    }

    public Builder enterprise_guid(String enterprise_guid) {
      this.enterprise_guid = enterprise_guid;
      return this;
    }

    public Builder unique_installed_count(Integer unique_installed_count) {
      this.unique_installed_count = unique_installed_count;
      return this;
    }

    public Builder apk_app_identifier_presences(List<ApkAppIdentifierPresence> apk_app_identifier_presences) {
      this.apk_app_identifier_presences = checkForNulls(apk_app_identifier_presences);
      return this;
    }

    public Builder ios_app_identifier_presences(List<IosAppIdentifierPresence> ios_app_identifier_presences) {
      this.ios_app_identifier_presences = checkForNulls(ios_app_identifier_presences);
      return this;
    }

    @Override
    public DeviceResponse build() {
      return new DeviceResponse(this);
    }
  }

}
