/*
 * Defines an immutable Wire message with a tenant_device_id string at tag 2 and an mdm_device
 * boolean at tag 3, plus a Builder that copies, sets and builds them. Neither field is required,
 * so build() does no required-field check and either field may be null.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Device extends Message {

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_TENANT_DEVICE_ID = "";
  public static final Boolean DEFAULT_MDM_DEVICE = false;

  /**
   * The tag number, not the field order in the class, decides how encoded data maps back to this
   * field, so it must stay 2.
   */
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String tenant_device_id;

  @ProtoField(tag = 3, type = Datatype.BOOL)
  public final Boolean mdm_device;

  public Device(String tenant_device_id, Boolean mdm_device) {
    this.tenant_device_id = tenant_device_id;
    this.mdm_device = mdm_device;
  }

  private Device(Builder builder) {
    this(builder.tenant_device_id, builder.mdm_device);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Device)) return false;
    Device o = (Device) other;
    return equals(tenant_device_id, o.tenant_device_id)
        && equals(mdm_device, o.mdm_device);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = tenant_device_id != null ? tenant_device_id.hashCode() : 0;
      // Example: tenant_device_id null and mdm_device false give 0*37+1237 = 1237, which is
      // Boolean.FALSE's hash.
      result = result * 37 + (mdm_device != null ? mdm_device.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Device> {

    public String tenant_device_id;
    public Boolean mdm_device;

    public Builder() {
    }

    /**
     * A null message returns an empty builder after super. Otherwise both values are copied for
     * editing.
     */
    public Builder(Device message) {
      super(message);
      if (message == null) return;
      this.tenant_device_id = message.tenant_device_id;
      this.mdm_device = message.mdm_device;
    }

    public Builder tenant_device_id(String tenant_device_id) {
      this.tenant_device_id = tenant_device_id;
      return this;
    }

    public Builder mdm_device(Boolean mdm_device) {
      this.mdm_device = mdm_device;
      return this;
    }

    @Override
    public Device build() {
      return new Device(this);
    }
  }
}
