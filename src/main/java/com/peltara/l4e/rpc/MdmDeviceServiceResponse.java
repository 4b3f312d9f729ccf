/*
 * Defines the immutable Wire protobuf reply that reports whether a device was found, plus its
 * guid, an integer status, a repeated list of DeviceState enum values and an invite push message
 * text. A Builder collects the fields, build() requires only found to be set, and equals and a
 * cached hashCode cover all five fields.
 */
package com.peltara.l4e.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import evergreen.rpc.DeviceState;

public final class MdmDeviceServiceResponse extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * These defaults serve readers of unset fields, which stay null; for example, an absent status
   * should be read as 0 and an absent device_states as an empty list.
   */
  public static final Boolean DEFAULT_FOUND = false;
  public static final String DEFAULT_DEVICE_GUID = "";
  public static final Integer DEFAULT_STATUS = 0;
  public static final List<DeviceState> DEFAULT_DEVICE_STATES = Collections.emptyList();
  public static final String DEFAULT_INVITE_PUSH_MESSAGE = "";

  @ProtoField( label = Message.Label.REQUIRED, tag = 1, type = Message.Datatype.BOOL )
  public final Boolean found;

  @ProtoField( tag = 2, type = Message.Datatype.STRING )
  public final String device_guid;

  @ProtoField( tag = 3, type = Message.Datatype.INT32 )
  public final Integer status;

  /**
   * enumType lets Wire map each encoded number back to a DeviceState constant. The constructor
   * stores the list through immutableCopyOf.
   */
  @ProtoField( label = Message.Label.REPEATED, tag = 4, type = Message.Datatype.ENUM, enumType = DeviceState.class )
  public final List<DeviceState> device_states;

  @ProtoField( tag = 5, type = Message.Datatype.STRING )
  public final String invite_push_message;

  public MdmDeviceServiceResponse(Boolean found, String device_guid, Integer status, List<DeviceState> device_states, String invite_push_message) {
    this.found = found;
    this.device_guid = device_guid;
    this.status = status;
    this.device_states = Message.immutableCopyOf(device_states);
    this.invite_push_message = invite_push_message;
  }

  private MdmDeviceServiceResponse(Builder builder) {
    this(builder.found, builder.device_guid, builder.status, builder.device_states, builder.invite_push_message);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<MdmDeviceServiceResponse> {

    public Boolean found;

    public String device_guid;

    public Integer status;

    public List<DeviceState> device_states;

    public String invite_push_message;

    public Builder() {
    }

    /**
     * Seeds a builder for copying and modifying; with a null message, all fields stay null.
     * device_states goes through Message.copyOf instead of sharing the message's list reference.
     */
    public Builder(MdmDeviceServiceResponse message) {
      super(message);
      if (message == null) return;
      this.found = message.found;
      this.device_guid = message.device_guid;
      this.status = message.status;
      this.device_states = Message.copyOf(message.device_states);
      this.invite_push_message = message.invite_push_message;
    }

    public MdmDeviceServiceResponse.Builder found(Boolean found) {
      this.found = found;
      return this;
    }

    public MdmDeviceServiceResponse.Builder device_guid(String device_guid) {
      this.device_guid = device_guid;
      return this;
    }

    public MdmDeviceServiceResponse.Builder status(Integer status) {
      this.status = status;
      return this;
    }

    public MdmDeviceServiceResponse.Builder device_states(List<DeviceState> device_states) {
      this.device_states = Message.Builder.checkForNulls(device_states);
      return this;
    }

    public MdmDeviceServiceResponse.Builder invite_push_message(String invite_push_message) {
      this.invite_push_message = invite_push_message;
      return this;
    }

    /**
     * Throws only if found is null; device_guid, status, device_states and invite_push_message may
     * all stay unset.
     */
    @Override
    public MdmDeviceServiceResponse build() {
      checkRequiredFields();
      return new MdmDeviceServiceResponse(this);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MdmDeviceServiceResponse)) return false;
    MdmDeviceServiceResponse other = (MdmDeviceServiceResponse)o;
    return equals(found, other.found)
        && equals(device_guid, other.device_guid)
        && equals(status, other.status)
        && equals(device_states, other.device_states)
        && equals(invite_push_message, other.invite_push_message);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example with found false and every other field null: 1237, then 45769, 1693453, and
      // 62657762 (the null list adds 1), then 2318337194, which wraps to -1976630102 in int
      // arithmetic.
      result = found != null ? found.hashCode() : 0;
      result = result * 37 + (device_guid != null ? device_guid.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (device_states != null ? device_states.hashCode() : 1);
      result = result * 37 + (invite_push_message != null ? invite_push_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }
}
