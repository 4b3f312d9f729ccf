package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

/**
 * <pre>
 * DeviceMessageError is used to encapsulate any error encountered while trying
 * to transmit the message to the device.
 * </pre>
 */
public final class DeviceMessageError extends Message {
  private static final long serialVersionUID = 0L;

  /**
   * Proto defaults for readers of the message. The constructor does not apply them, so an unset
   * field stays null rather than "".
   */
  public static final String DEFAULT_DEVICE_GUID = "";
  public static final String DEFAULT_ERROR_TYPE = "";
  public static final String DEFAULT_ERROR_MESSAGE = "";

  /**
   * <pre>
   * Unique device guid of the device the message was destined for.
   * </pre>
   */
  @ProtoField(tag = 1, type = STRING)
  public final String device_guid;

  /**
   * <pre>
   * Error type
   * </pre>
   */
  @ProtoField(tag = 2, type = STRING)
  public final String error_type;

  /**
   * <pre>
   * Short description of the error condition.
   * </pre>
   */
  @ProtoField(tag = 3, type = STRING)
  public final String error_message;

  /**
   * Stores each value as given, and null marks a field as absent. No field is required, so neither
   * this nor build() checks anything.
   */
  public DeviceMessageError(String device_guid, String error_type, String error_message) {
    this.device_guid = device_guid;
    this.error_type = error_type;
    this.error_message = error_message;
  }

  private DeviceMessageError(Builder builder) {
    this(builder.device_guid, builder.error_type, builder.error_message);
    // Has to follow this(...) because the delegating call must come first. It hands the builder to
    // Message so the builder's remaining state stays with the built message.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceMessageError)) return false;
    DeviceMessageError o = (DeviceMessageError) other;
    // Only the three declared fields take part, so anything Message keeps from the builder does
    // not affect equality.
    return equals(device_guid, o.device_guid)
        && equals(error_type, o.error_type)
        && equals(error_message, o.error_message);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed. Caching is sound because every field is final. A
    // message whose real hash is 0 is just recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = device_guid != null ? device_guid.hashCode() : 0;
      result = result * 37 + (error_type != null ? error_type.hashCode() : 0);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<DeviceMessageError> {

    public String device_guid;
    public String error_type;
    public String error_message;

    public Builder() {
    }

    public Builder(DeviceMessageError message) {
      super(message);
      // super(message) runs before this check, so a null message gives an empty builder.
      if (message == null) return;
      this.device_guid = message.device_guid;
      this.error_type = message.error_type;
      this.error_message = message.error_message;
    }

    /**
     * <pre>
     * Unique device guid of the device the message was destined for.
     * </pre>
     */
    public Builder device_guid(String device_guid) {
      this.device_guid = device_guid;
      return this;
    }

    /**
     * <pre>
     * Short description of the error condition.
     * </pre>
     */
    public Builder error_message(String error_message) {
      this.error_message = error_message;
      return this;
    }

    /**
     * <pre>
     * Error type
     * </pre>
     */
    public Builder error_type(String error_type) {
      this.error_type = error_type;
      return this;
    }

    @Override
    public DeviceMessageError build() {
      return new DeviceMessageError(this);
    }
  }
}
