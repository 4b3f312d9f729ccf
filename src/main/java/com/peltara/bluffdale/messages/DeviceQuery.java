/*
 * Describes a device query as a Wire protobuf message. It carries an enterprise GUID string, lists
 * of app identifiers, APK app identifiers and iOS app identifiers, and a list of device GUIDs to
 * exclude. The tag-2 app_identifiers list is marked deprecated on both the field and its builder
 * setter. Values enter through the Builder, whose list setters run checkForNulls, or through the
 * five-argument constructor, which stores each list through immutableCopyOf. equals and hashCode
 * each cover all five fields.
 */
package com.peltara.bluffdale.messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class DeviceQuery
    extends Message {
  private static final long serialVersionUID = 0L;
  public static final List<String> DEFAULT_APP_IDENTIFIERS = Collections.emptyList();
  public static final List<String> DEFAULT_APK_APP_IDENTIFIERS = Collections.emptyList();
  public static final List<IosAppIdentifier> DEFAULT_IOS_APP_IDENTIFIERS = Collections.emptyList();
  public static final String DEFAULT_ENTERPRISE_GUID = "";
  public static final List<String> DEFAULT_EXCLUDE_DEVICE_GUIDS = Collections.emptyList();
  
  /**
   * This field is deprecated in both the proto annotation and Java, but it is still annotated for
   * encoding and is compared and hashed like the other fields.
   */
  @ProtoField(deprecated=true, label=Message.Label.REPEATED, tag=2, type=Datatype.STRING)
  @Deprecated
  public final List<String> app_identifiers;
  
  @ProtoField(label=Message.Label.REPEATED, tag=3, type=Datatype.STRING)
  public final List<String> apk_app_identifiers;
  
  @ProtoField(tag=1, type=Datatype.STRING)
  public final String enterprise_guid;
  
  @ProtoField(label=Message.Label.REPEATED, tag=5, type=Datatype.STRING)
  public final List<String> exclude_device_guids;
  
  /**
   * The declaration order here differs from the tag order. The constructor takes its arguments in
   * tag order 1 through 5, so positional callers must follow that order rather than this one.
   */
  @ProtoField(label=Message.Label.REPEATED, messageType=IosAppIdentifier.class, tag=4)
  public final List<IosAppIdentifier> ios_app_identifiers;
  
  private DeviceQuery(Builder builder)
  {
    this(builder.enterprise_guid, builder.app_identifiers, builder.apk_app_identifiers, builder.ios_app_identifiers, builder.exclude_device_guids);
    setBuilder(builder);
  }
  
  public DeviceQuery(String enterprise_guid, List<String> app_identifiers, List<String> apk_app_identifiers, List<IosAppIdentifier> ios_app_identifiers, List<String> exclude_device_guids)
  {
    this.enterprise_guid = enterprise_guid;
    this.app_identifiers = immutableCopyOf(app_identifiers);
    this.apk_app_identifiers = immutableCopyOf(apk_app_identifiers);
    this.ios_app_identifiers = immutableCopyOf(ios_app_identifiers);
    this.exclude_device_guids = immutableCopyOf(exclude_device_guids);
  }
  
  public boolean equals(Object other)
  {
    if (other == this) {
      return true;
    }
    if (!(other instanceof DeviceQuery)) {
      return false;
    }
    return (equals(this.enterprise_guid, ((DeviceQuery)other).enterprise_guid)) && (equals(this.app_identifiers, ((DeviceQuery)other).app_identifiers)) && (equals(this.apk_app_identifiers, ((DeviceQuery)other).apk_app_identifiers)) && (equals(this.ios_app_identifiers, ((DeviceQuery)other).ios_app_identifiers)) && (equals(this.exclude_device_guids, ((DeviceQuery)other).exclude_device_guids));
  }
  
  public int hashCode()
  {
    // The hash takes enterprise_guid, app_identifiers, apk_app_identifiers, ios_app_identifiers
    // and exclude_device_guids in that order, multiplying the running total by 37 before each
    // addition. A null string adds 0, but a null list adds 1.
    int i3 = this.hashCode;
    int i = i3;
    if (i3 == 0)
    {
      if (this.enterprise_guid != null) {
        i = this.enterprise_guid.hashCode();
      } else {
        i = 0;
      }
      i3 = i * 37;
      int i2;
      if (this.app_identifiers != null) {
        i = this.app_identifiers.hashCode();
      } else {
        i = 1;
      }
      // Example: with a null GUID and all four lists null, the total runs 0, then (0+1)*37 = 37,
      // then (37+1)*37 = 1406, then (1406+1)*37 = 52059, and finally 52059 + 1 = 52060.
      int i4 = (i3 + i) * 37;
      int i1;
      if (this.apk_app_identifiers != null) {
        i = this.apk_app_identifiers.hashCode();
      } else {
        i = 1;
      }
      i1 = (i4 + i) * 37;
      if (this.ios_app_identifiers != null) {
        i = this.ios_app_identifiers.hashCode();
      } else {
        i = 1;
      }
      i2 = (i1 + i) * 37;
      if (this.exclude_device_guids != null) {
        i = this.exclude_device_guids.hashCode();
      } else {
        i = 1;
      }
      i = i2 + i;
      this.hashCode = i;
    }
    return i;
  }
  
  public static final class Builder
      extends Message.Builder<DeviceQuery>
  {
    public List<String> app_identifiers;
    public List<String> apk_app_identifiers;
    public String enterprise_guid;
    public List<String> exclude_device_guids;
    public List<IosAppIdentifier> ios_app_identifiers;
    
    public Builder() {}
    
    public Builder(DeviceQuery query)
    {
      super(query);
      // A null query leaves every builder field null.
      if (query == null) {
        return;
      }
      this.enterprise_guid = query.enterprise_guid;
      this.app_identifiers = Message.copyOf(query.app_identifiers);
      this.apk_app_identifiers = Message.copyOf(query.apk_app_identifiers);
      this.ios_app_identifiers = Message.copyOf(query.ios_app_identifiers);
      this.exclude_device_guids = Message.copyOf(query.exclude_device_guids);
    }
    
    public Builder apk_app_identifiers(List<String> apk_app_identifiers)
    {
      this.apk_app_identifiers = Message.Builder.checkForNulls(apk_app_identifiers);
      return this;
    }
    
    public DeviceQuery build()
    {
      return new DeviceQuery(this);
    }
    
    /**
     * This setter is kept for the deprecated tag-2 field and still applies checkForNulls like the
     * other list setters.
     */
    @Deprecated
    public Builder app_identifiers(List<String> app_identifiers)
    {
      this.app_identifiers = Message.Builder.checkForNulls(app_identifiers);
      return this;
    }
    
    /**
     * The GUID setter runs no check and accepts null, unlike the list setters.
     */
    public Builder enterprise_guid(String enterprise_guid)
    {
      this.enterprise_guid = enterprise_guid;
      return this;
    }
    
    public Builder exclude_device_guids(List<String> exclude_device_guids)
    {
      this.exclude_device_guids = Message.Builder.checkForNulls(exclude_device_guids);
      return this;
    }
    
    public Builder ios_app_identifiers(List<IosAppIdentifier> ios_app_identifiers)
    {
      this.ios_app_identifiers = Message.Builder.checkForNulls(ios_app_identifiers);
      return this;
    }
  }
}
