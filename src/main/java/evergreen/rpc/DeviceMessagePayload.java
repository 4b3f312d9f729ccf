package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

/**
 * connector_id is INT32 here, while DeviceStateSyncRequest uses INT64 for a field of the same
 * name.
 */
public final class DeviceMessagePayload extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DEVICE_GUID = "";
  public static final String DEFAULT_MESSAGE = "";
  public static final String DEFAULT_TENANT_DEVICE_ID = "";
  /**
   * Like the string defaults, this boxed 0 is not applied by the constructor. An unset
   * connector_id is null, not 0.
   */
  public static final Integer DEFAULT_CONNECTOR_ID = 0;

  /**
   * <pre>
   * Unique device guid of the device the message is destined for.
   * </pre>
   */
  @ProtoField(tag = 1, type = STRING)
  public final String device_guid;

  /**
   * <pre>
   * Message to be sent to the device.
   * </pre>
   */
  @ProtoField(tag = 2, type = STRING)
  public final String message;

  /**
   * <pre>
   * Unique guid for the end user device
   * </pre>
   */
  @ProtoField(tag = 3, type = STRING)
  public final String tenant_device_id;

  /**
   * <pre>
   * A unique id for the mdm connector
   * </pre>
   */
  @ProtoField(tag = 4, type = INT32)
  public final Integer connector_id;

  /**
   * Every argument may be null, since no field is required and build() checks nothing.
   */
  public DeviceMessagePayload(String device_guid, String message, String tenant_device_id, Integer connector_id) {
    this.device_guid = device_guid;
    this.message = message;
    this.tenant_device_id = tenant_device_id;
    this.connector_id = connector_id;
  }

  private DeviceMessagePayload(Builder builder) {
    this(builder.device_guid, builder.message, builder.tenant_device_id, builder.connector_id);
    // Must come after this(...), and passes the builder to Message along with the state it holds.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceMessagePayload)) return false;
    DeviceMessagePayload o = (DeviceMessagePayload) other;
    return equals(device_guid, o.device_guid)
        && equals(message, o.message)
        && equals(tenant_device_id, o.tenant_device_id)
        && equals(connector_id, o.connector_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Fields are folded with factor 37 and a null counts as 0. With all four fields null the
      // result is 0, the "not computed" marker, so an empty payload is rehashed on every call.
      result = device_guid != null ? device_guid.hashCode() : 0;
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (tenant_device_id != null ? tenant_device_id.hashCode() : 0);
      result = result * 37 + (connector_id != null ? connector_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<DeviceMessagePayload> {

    public String device_guid;
    public String message;
    public String tenant_device_id;
    public Integer connector_id;

    public Builder() {
    }

    public Builder(DeviceMessagePayload message) {
      super(message);
      // A null message leaves every builder field null.
      if (message == null) return;
      this.device_guid = message.device_guid;
      this.message = message.message;
      this.tenant_device_id = message.tenant_device_id;
      this.connector_id = message.connector_id;
    }

    /**
     * <pre>
     * Unique device guid of the device the message is destined for.
     * </pre>
     */
    public Builder device_guid(String device_guid) {
      this.device_guid = device_guid;
      return this;
    }

    /**
     * <pre>
     * Message to be sent to the device.
     * </pre>
     */
    public Builder message(String message) {
      this.message = message;
      return this;
    }

    /**
     * <pre>
     * Unique guid for the end user device
     * </pre>
     */
    public Builder tenant_device_id(String tenant_device_id) {
      this.tenant_device_id = tenant_device_id;
      return this;
    }

    /**
     * <pre>
     * A unique id for the mdm connector
     * </pre>
     */
    public Builder connector_id(Integer connector_id) {
      this.connector_id = connector_id;
      return this;
    }

    @Override
    public DeviceMessagePayload build() {
      return new DeviceMessagePayload(this);
    }
  }
}
