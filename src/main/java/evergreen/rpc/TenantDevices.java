/*
 * Immutable Wire protobuf message with four optional fields for one tenant device: three strings
 * and an INT64 connector_id. Builder collects values, and build() passes them to the public
 * constructor with no required-field check, so any field may be null. equals and hashCode cover
 * the same four fields, so equal messages always hash alike.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;

public final class TenantDevices extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * The constructor and builder do not apply these DEFAULT_* constants, so a field that is never
   * set stays null.
   */
  public static final String DEFAULT_TENANT_DEVICE_ID = "";
  public static final String DEFAULT_GUID = "";
  public static final String DEFAULT_DETAILS = "";
  public static final Long DEFAULT_CONNECTOR_ID = 0L;

  @ProtoField(tag = 1, type = STRING)
  public final String tenant_device_id;

  @ProtoField(tag = 2, type = STRING)
  public final String guid;

  @ProtoField(tag = 3, type = STRING)
  public final String details;

  @ProtoField(tag = 4, type = INT64)
  public final Long connector_id;

  public TenantDevices(String tenant_device_id, String guid, String details, Long connector_id) {
    this.tenant_device_id = tenant_device_id;
    this.guid = guid;
    this.details = details;
    this.connector_id = connector_id;
  }

  private TenantDevices(Builder builder) {
    this(builder.tenant_device_id, builder.guid, builder.details, builder.connector_id);
    // setBuilder hands the builder to the Message base after the fields are set, so state it keeps
    // beyond the declared fields, such as Wire's unknown fields, carries into the message.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TenantDevices)) return false;
    TenantDevices o = (TenantDevices) other;
    return equals(tenant_device_id, o.tenant_device_id)
        && equals(guid, o.guid)
        && equals(details, o.details)
        && equals(connector_id, o.connector_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field from Message where 0 means not yet computed, so a message whose
    // fields hash to 0, for example all four null, recomputes on every call.
    int result = hashCode;
    if (result == 0) {
      result = tenant_device_id != null ? tenant_device_id.hashCode() : 0;
      result = result * 37 + (guid != null ? guid.hashCode() : 0);
      result = result * 37 + (details != null ? details.hashCode() : 0);
      result = result * 37 + (connector_id != null ? connector_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TenantDevices> {

    public String tenant_device_id;
    public String guid;
    public String details;
    public Long connector_id;

    public Builder() {
      super();
    }

    public Builder(TenantDevices message) {
      super(message);
      // A null message leaves every field null, the same state the no-argument constructor gives.
      if (message == null) return;
      this.tenant_device_id = message.tenant_device_id;
      this.guid = message.guid;
      this.details = message.details;
      this.connector_id = message.connector_id;
    }

    public Builder tenant_device_id(String tenant_device_id) {
      this.tenant_device_id = tenant_device_id;
      return this;
    }

    public Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    public Builder details(String details) {
      this.details = details;
      return this;
    }

    public Builder connector_id(Long connector_id) {
      this.connector_id = connector_id;
      return this;
    }

    @Override
    public TenantDevices build() {
      return new TenantDevices(this);
    }
  }
}
