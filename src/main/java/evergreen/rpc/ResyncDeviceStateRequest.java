/*
 * Immutable Wire message naming a device by a 64-bit connector id and a string tenant device id,
 * both optional. The Builder sets either field, and build() constructs without checks, so
 * partially filled requests are allowed; unknown fields from the builder are carried over. equals
 * and hashCode combine both fields, with the hash cached after first use.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;

public final class ResyncDeviceStateRequest extends Message {

  /**
   * Fallbacks for unset fields; the message fields stay null when not provided.
   */
  public static final Long DEFAULT_CONNECTOR_ID = 0L;
  public static final String DEFAULT_TENANT_DEVICE_ID = "";

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = INT64)
  public final Long connector_id;

  @ProtoField(tag = 2, type = STRING)
  public final String tenant_device_id;

  public ResyncDeviceStateRequest(Long connector_id, String tenant_device_id) {
    this.connector_id = connector_id;
    this.tenant_device_id = tenant_device_id;
  }

  private ResyncDeviceStateRequest(Builder builder) {
    this(builder.connector_id, builder.tenant_device_id);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ResyncDeviceStateRequest)) return false;
    ResyncDeviceStateRequest o = (ResyncDeviceStateRequest) other;
    return equals(connector_id, o.connector_id)
        && equals(tenant_device_id, o.tenant_device_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Long.hashCode folds the high and low 32 bits together; with connector_id 7 and
      // tenant_device_id null, the result is 7*37 + 0 = 259.
      result = connector_id != null ? connector_id.hashCode() : 0;
      result = result * 37 + (tenant_device_id != null ? tenant_device_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ResyncDeviceStateRequest> {

    public Long connector_id;
    public String tenant_device_id;

    public Builder() {
    }

    public Builder(ResyncDeviceStateRequest message) {
      super(message);
      if (message == null) return;
      // Copies both values from the source message; a null source has already returned above,
      // leaving them null.
      this.connector_id = message.connector_id;
      this.tenant_device_id = message.tenant_device_id;
    }

    public Builder connector_id(Long connector_id) {
      this.connector_id = connector_id;
      return this;
    }

    public Builder tenant_device_id(String tenant_device_id) {
      this.tenant_device_id = tenant_device_id;
      return this;
    }

    @Override
    public ResyncDeviceStateRequest build() {
      return new ResyncDeviceStateRequest(this);
    }
  }
}
