/*
 * Carries a devices header as a protobuf message: a list of device GUIDs, a keymaster token, a
 * list of DeviceDataType values, an entity GUID, an ActivationStatus and a deprecated entity id.
 * Values flow from the nested Builder's setters through build() and the private constructor into
 * final public fields. equals compares all six fields and hashCode caches a 37-based combination
 * of them in the inherited hashCode field.
 */
package com.peltara.bluffdale.messages;

import com.peltara.bluffdale.enums.ActivationStatus;
import com.peltara.bluffdale.enums.DeviceDataType;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class DevicesHeader extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors; an unset activation_state stays null
   * rather than becoming UNDETERMINED.
   */
  public static final String DEFAULT_ENTITY_ID = "";
  public static final List<String> DEFAULT_GUIDS = Collections.emptyList();
  public static final String DEFAULT_KEYMASTER_TOKEN = "";
  public static final List<DeviceDataType> DEFAULT_TYPES = Collections.emptyList();
  public static final String DEFAULT_ENTITY_GUID = "";
  public static final ActivationStatus DEFAULT_ACTIVATION_STATE = ActivationStatus.UNDETERMINED;

  /**
   * Deprecated tag 1 is still part of equals, hashCode and the Builder copy, so two headers
   * differing only in entity_id are unequal.
   */
  @ProtoField(tag = 1, type = STRING, deprecated = true)
  @Deprecated
  public final String entity_id;

  @ProtoField(tag = 2, label = REPEATED, type = STRING)
  public final List<String> guids;

  @ProtoField(tag = 3, type = STRING)
  public final String keymaster_token;

  @ProtoField(tag = 4, label = REPEATED, type = ENUM, enumType = DeviceDataType.class)
  public final List<DeviceDataType> types;

  @ProtoField(tag = 5, type = STRING)
  public final String entity_guid;

  /**
   * Wire numbers jump from 5 to 7 here; tag 6 is not declared in this message.
   */
  @ProtoField(tag = 7, type = ENUM)
  public final ActivationStatus activation_state;

  private DevicesHeader(Builder builder) {
    this(builder.entity_id, builder.guids, builder.keymaster_token, builder.types, builder.entity_guid, builder.activation_state);
    setBuilder(builder);
  }

  /**
   * The two lists pass through immutableCopyOf; the four scalar fields, including the enum, are
   * stored as given, null included.
   */
  public DevicesHeader(String entity_id, List<String> guids, String keymaster_token, List<DeviceDataType> types, String entity_guid, ActivationStatus activation_state) {
    this.entity_id = entity_id;
    this.guids = immutableCopyOf(guids);
    this.keymaster_token = keymaster_token;
    this.types = immutableCopyOf(types);
    this.entity_guid = entity_guid;
    this.activation_state = activation_state;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof DevicesHeader)) return false;
    DevicesHeader o = (DevicesHeader) obj;
    return equals(entity_id, o.entity_id)
      && equals(guids, o.guids)
      && equals(keymaster_token, o.keymaster_token)
      && equals(types, o.types)
      && equals(entity_guid, o.entity_guid)
      && equals(activation_state, o.activation_state);
  }

  @Override
  public int hashCode() {
    // Worked example with every field null: 0, then 0*37+1 = 1 for guids, 37, 37*37+1 = 1370 for
    // types, 50690, 1875530; the 1s added for null lists keep that empty header from hashing to 0,
    // so its value is cached.
    int result = hashCode;
    if (result == 0) {
      result = entity_id != null ? entity_id.hashCode() : 0;
      result = result * 37 + (guids != null ? guids.hashCode() : 1);
      result = result * 37 + (keymaster_token != null ? keymaster_token.hashCode() : 0);
      result = result * 37 + (types != null ? types.hashCode() : 1);
      result = result * 37 + (entity_guid != null ? entity_guid.hashCode() : 0);
      result = result * 37 + (activation_state != null ? activation_state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<DevicesHeader> {

    public String entity_id;
    public List<String> guids;
    public String keymaster_token;
    public List<DeviceDataType> types;
    public String entity_guid;
    public ActivationStatus activation_state;

    public Builder() {
      super();
    }

    /**
     * A null message leaves every field null; otherwise lists go through copyOf and scalars,
     * including the deprecated entity_id, are carried over directly.
     */
    public Builder(DevicesHeader message) {
      super(message);
      if (message == null) return;
      this.entity_id = message.entity_id;
      this.guids = copyOf(message.guids);
      this.keymaster_token = message.keymaster_token;
      this.types = copyOf(message.types);
      this.entity_guid = message.entity_guid;
      this.activation_state = message.activation_state;
    }

    @Deprecated
    public Builder entity_id(String entity_id) {
      this.entity_id = entity_id;
      return this;
    }

    public Builder guids(List<String> guids) {
      this.guids = checkForNulls(guids);
      return this;
    }

    public Builder keymaster_token(String keymaster_token) {
      this.keymaster_token = keymaster_token;
      return this;
    }

    public Builder types(List<DeviceDataType> types) {
      // checkForNulls rejects a types list holding a null element; a null list is accepted.
      this.types = checkForNulls(types);
      return this;
    }

    public Builder entity_guid(String entity_guid) {
      this.entity_guid = entity_guid;
      return this;
    }

    public Builder activation_state(ActivationStatus activation_state) {
      this.activation_state = activation_state;
      return this;
    }

    @Override
    public DevicesHeader build() {
      return new DevicesHeader(this);
    }
  }

}
