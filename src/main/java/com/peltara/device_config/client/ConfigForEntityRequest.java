/*
 * Wire protobuf message naming an entity GUID (tag 1) and a device group GUID (tag 2), plus a
 * Boolean resolve_inheritance flag (tag 3). Builder gathers the three values, and build() forwards
 * them to the private constructor without any check, since no field is marked REQUIRED. equals
 * compares all three fields, and hashCode folds them in tag order.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;

public final class ConfigForEntityRequest extends Message {
  public static final String DEFAULT_ENTITY_GUID = "";
  public static final String DEFAULT_DEVICE_GROUP_GUID = "";
  
  private static final long serialVersionUID = 0L;
  /**
   * DEFAULT_RESOLVE_INHERITANCE is true, but the constructors never apply it. A message built
   * without the flag carries null, and the code that reads it decides how to treat that.
   */
  public static final Boolean DEFAULT_RESOLVE_INHERITANCE = true;
  
  @ProtoField(tag = 1, type = STRING)
  public final String entity_guid;
  
  @ProtoField(tag = 2, type = STRING)
  public final String device_group_guid;
  
  @ProtoField(tag = 3, type = BOOL)
  public final Boolean resolve_inheritance;
  
  /**
   * Either GUID, both or neither may be null, since no field here is required.
   */
  public ConfigForEntityRequest(String entity_guid, String device_group_guid, Boolean resolve_inheritance) {
    this.entity_guid = entity_guid;
    this.device_group_guid = device_group_guid;
    this.resolve_inheritance = resolve_inheritance;
  }
  
  private ConfigForEntityRequest(Builder builder) {
    this(builder.entity_guid, builder.device_group_guid, builder.resolve_inheritance);
    setBuilder(builder);
  }
  
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConfigForEntityRequest)) return false;
    ConfigForEntityRequest o = (ConfigForEntityRequest) other;
    return equals(entity_guid, o.entity_guid)
        && equals(device_group_guid, o.device_group_guid)
        && equals(resolve_inheritance, o.resolve_inheritance);
  }
  
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = entity_guid != null ? entity_guid.hashCode() : 0;
      result = result * 37 + (device_group_guid != null ? device_group_guid.hashCode() : 0);
      // Example: both GUIDs null and resolve_inheritance true (Boolean hash 1231) give 0, then 0 *
      // 37 + 0 = 0, then 0 * 37 + 1231 = 1231. If the flag is null too, the result is 0, so the
      // cache never holds it.
      result = result * 37 + (resolve_inheritance != null ? resolve_inheritance.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }
  
  public static final class Builder extends com.squareup.wire.Message.Builder<ConfigForEntityRequest> {
    public String entity_guid;
    
    public String device_group_guid;
    
    public Boolean resolve_inheritance;
    
    public Builder() {
    }
    
    public Builder(ConfigForEntityRequest message) {
      super(message);
      // A null message leaves all three builder fields null, so the flag is null, not true.
      if (message == null) return;
      this.entity_guid = message.entity_guid;
      this.device_group_guid = message.device_group_guid;
      this.resolve_inheritance = message.resolve_inheritance;
    }
    
    public Builder entity_guid(String entity_guid) {
      this.entity_guid = entity_guid;
      return this;
    }
    
    public Builder device_group_guid(String device_group_guid) {
      this.device_group_guid = device_group_guid;
      return this;
    }
    
    public Builder resolve_inheritance(Boolean resolve_inheritance) {
      this.resolve_inheritance = resolve_inheritance;
      return this;
    }
    
    @Override
    public ConfigForEntityRequest build() {
      return new ConfigForEntityRequest(this);
    }
  }
}
