/*
 * Immutable Wire message with the outcome of a device lookup: a required is_ours flag (tag 1) and
 * optional entity_id, entity_guid and success (tags 2 to 4). The Builder is filled through chained
 * setters or copied from an existing message. Its build() checks that is_ours is set before the
 * private constructor copies all four fields. equals and hashCode cover the same four fields in
 * tag order.
 */
package com.peltara.l4e.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class DeviceServiceResponse extends Message {
  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = BOOL, label = REQUIRED)
  public final Boolean is_ours;

  /**
   * Device's entity ID
   */
  @ProtoField(tag = 2, type = STRING)
  public final String entity_id;

  /**
   * Device's entity GUID
   */
  @ProtoField(tag = 3, type = STRING)
  public final String entity_guid;

  @ProtoField(tag = 4, type = BOOL)
  public final Boolean success;

  /**
   * Nothing in this class applies these DEFAULT_ constants. A field left unset stays null, so a
   * null field and one set to its default do not compare equal.
   */
  public static final Boolean DEFAULT_IS_OURS = false;
  public static final String DEFAULT_ENTITY_ID = "";
  public static final String DEFAULT_ENTITY_GUID = "";
  public static final Boolean DEFAULT_SUCCESS = false;

  public DeviceServiceResponse(Boolean is_ours, String entity_id, String entity_guid, Boolean success) {
    this.is_ours = is_ours;
    this.entity_id = entity_id;
    this.entity_guid = entity_guid;
    this.success = success;
  }

  private DeviceServiceResponse(Builder builder) {
    this(builder.is_ours, builder.entity_id, builder.entity_guid, builder.success);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeviceServiceResponse)) return false;
    DeviceServiceResponse other = (DeviceServiceResponse) o;
    return equals(is_ours, other.is_ours)
        && equals(entity_id, other.entity_id)
        && equals(entity_guid, other.entity_guid)
        && equals(success, other.success);
  }

  @Override
  public int hashCode() {
    // Each field is folded in with multiplier 37, and a null field adds 0. For is_ours true (1231)
    // and the rest null: 1231, then 45547, then 1685239, then 62353843.
    int result = hashCode;
    if (result == 0) {
      result = is_ours != null ? is_ours.hashCode() : 0;
      result = result * 37 + (entity_id != null ? entity_id.hashCode() : 0);
      result = result * 37 + (entity_guid != null ? entity_guid.hashCode() : 0);
      result = result * 37 + (success != null ? success.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<DeviceServiceResponse> {

    public Boolean is_ours;
    public String entity_id;
    public String entity_guid;
    public Boolean success;

    public Builder() {
    }

    /**
     * Copies every field of an existing response so it can be altered and rebuilt; for a null
     * message the fields stay null.
     */
    public Builder(DeviceServiceResponse message) {
      super(message);
      if (message == null) return;
      this.is_ours = message.is_ours;
      this.entity_id = message.entity_id;
      this.entity_guid = message.entity_guid;
      this.success = message.success;
    }

    public Builder is_ours(Boolean is_ours) {
      this.is_ours = is_ours;
      return this;
    }

    /**
     * Device's entity ID
     */
    public Builder entity_id(String entity_id) {
      this.entity_id = entity_id;
      return this;
    }

    /**
     * Device's entity GUID
     */
    public Builder entity_guid(String entity_guid) {
      this.entity_guid = entity_guid;
      return this;
    }

    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    @Override
    public DeviceServiceResponse build() {
      // Fails while is_ours is null; the other three fields may be absent.
      checkRequiredFields();
      return new DeviceServiceResponse(this);
    }
  }
}
