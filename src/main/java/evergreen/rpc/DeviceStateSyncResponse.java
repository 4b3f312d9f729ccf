/*
 * Carries a single required integer status back from a device state sync. Instances come from the
 * public constructor or from the Builder, whose build refuses to produce one while status is
 * unset.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class DeviceStateSyncResponse extends Message {
  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_STATUS = 0;

  /**
   * <pre>
   * Http response code
   * </pre>
   */
  @ProtoField(tag = 1, type = INT32, label = REQUIRED)
  public final Integer status;

  public DeviceStateSyncResponse(Integer status) {
    this.status = status;
  }

  private DeviceStateSyncResponse(Builder builder) {
    this(builder.status);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceStateSyncResponse)) return false;
    return equals(status, ((DeviceStateSyncResponse) other).status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and zero means not yet computed, so a
    // status of 0 (whose hash is 0) is recomputed on every call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<DeviceStateSyncResponse> {

    public Integer status;

    public Builder() {
    }

    public Builder(DeviceStateSyncResponse message) {
      super(message);
      if (message == null) return;
      this.status = message.status;
    }

    /**
     * <pre>
     * Http response code
     * </pre>
     */
    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    @Override
    public DeviceStateSyncResponse build() {
      // checkRequiredFields fails when status is still null, because the field is labeled
      // REQUIRED, so a built response always carries a code.
      checkRequiredFields();
      return new DeviceStateSyncResponse(this);
    }
  }
}
