/*
 * Immutable Wire protobuf message asking for a heartbeat on one tenant, with a FIXED64 tenant_id,
 * a check_overdue flag and an MdmType. All three fields are REQUIRED, so Builder.build() runs
 * checkRequiredFields before constructing. The public constructor skips that check and accepts
 * nulls.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.FIXED64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class TenantHeartbeatRequest extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * The builder does not fill in these DEFAULT_* values. Leaving a required field unset makes
   * build() fail instead of falling back to them.
   */
  public static final Long DEFAULT_TENANT_ID = 0L;
  public static final Boolean DEFAULT_CHECK_OVERDUE = false;
  public static final MdmType DEFAULT_MDM_TYPE = MdmType.MOBILE_IRON;

  /**
   * The tenant to apply this heartbeat to
   */
  @ProtoField(label = REQUIRED, tag = 1, type = FIXED64)
  public final Long tenant_id;

  @ProtoField(label = REQUIRED, tag = 2, type = BOOL)
  public final Boolean check_overdue;

  /**
   * The MDM to which this tenant is associated
   */
  @ProtoField(label = REQUIRED, tag = 3, type = ENUM)
  public final MdmType mdm_type;

  public TenantHeartbeatRequest(Long tenant_id, Boolean check_overdue, MdmType mdm_type) {
    this.tenant_id = tenant_id;
    this.check_overdue = check_overdue;
    this.mdm_type = mdm_type;
  }

  private TenantHeartbeatRequest(Builder builder) {
    this(builder.tenant_id, builder.check_overdue, builder.mdm_type);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TenantHeartbeatRequest)) return false;
    TenantHeartbeatRequest o = (TenantHeartbeatRequest) other;
    return equals(tenant_id, o.tenant_id)
        && equals(check_overdue, o.check_overdue)
        && equals(mdm_type, o.mdm_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // With tenant_id 1L and the other two fields null, Long.hashCode gives 1, then 37, then
      // 1369, and that value is cached.
      result = tenant_id != null ? tenant_id.hashCode() : 0;
      result = result * 37 + (check_overdue != null ? check_overdue.hashCode() : 0);
      result = result * 37 + (mdm_type != null ? mdm_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TenantHeartbeatRequest> {

    public Long tenant_id;
    public Boolean check_overdue;
    public MdmType mdm_type;

    public Builder() {
      super();
    }

    public Builder(TenantHeartbeatRequest message) {
      super(message);
      // A null message gives an empty builder, and build() then fails the required-field check.
      if (message == null) return;
      this.tenant_id = message.tenant_id;
      this.check_overdue = message.check_overdue;
      this.mdm_type = message.mdm_type;
    }

    public Builder tenant_id(Long tenant_id) {
      this.tenant_id = tenant_id;
      return this;
    }

    public Builder check_overdue(Boolean check_overdue) {
      this.check_overdue = check_overdue;
      return this;
    }

    public Builder mdm_type(MdmType mdm_type) {
      this.mdm_type = mdm_type;
      return this;
    }

    @Override
    public TenantHeartbeatRequest build() {
      // This throws before the private constructor runs if tenant_id, check_overdue or mdm_type is
      // null, so a built request always has all three set.
      checkRequiredFields();
      return new TenantHeartbeatRequest(this);
    }
  }
}
