/*
 * Immutable Wire protocol-buffer message holding a device GUID (tag 1, required) and a keymaster
 * token (tag 7, optional). Instances come from the public constructor or from the nested Builder.
 * The Builder's build() refuses to produce a message while guid is null, and then the private
 * constructor copies the builder's fields and hands the builder to setBuilder. Equality and the
 * cached hash both cover the two fields.
 */
package com.peltara.l4e.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class DeviceGuid extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_GUID = "";
  public static final String DEFAULT_KEYMASTER_TOKEN = "";

  /**
   * Device GUID
   */
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String guid;

  /**
   * KeyMaster Token
   */
  @ProtoField(tag = 7, type = STRING)
  public final String keymaster_token;

  public DeviceGuid(String guid, String keymaster_token) {
    this.guid = guid;
    this.keymaster_token = keymaster_token;
  }

  private DeviceGuid(Builder builder) {
    this(builder.guid, builder.keymaster_token);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DeviceGuid)) return false;
    DeviceGuid other = (DeviceGuid) o;
    return equals(guid, other.guid)
        && equals(keymaster_token, other.keymaster_token);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. For guid
    // "a" (hash 97) and a null token the result is 97 * 37 + 0 = 3589.
    int result = hashCode;
    if (result == 0) {
      result = guid != null ? guid.hashCode() : 0;
      result = result * 37 + (keymaster_token != null ? keymaster_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<DeviceGuid> {

    public String guid;
    public String keymaster_token;

    public Builder() {
    }

    public Builder(DeviceGuid message) {
      super(message);
      if (message == null) return;
      this.guid = message.guid;
      this.keymaster_token = message.keymaster_token;
    }

    /**
     * Device GUID
     */
    public Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    /**
     * KeyMaster Token
     */
    public Builder keymaster_token(String keymaster_token) {
      this.keymaster_token = keymaster_token;
      return this;
    }

    @Override
    public DeviceGuid build() {
      // Fails while guid, the one REQUIRED field, is null; keymaster_token may stay null.
      checkRequiredFields();
      return new DeviceGuid(this);
    }
  }
}
