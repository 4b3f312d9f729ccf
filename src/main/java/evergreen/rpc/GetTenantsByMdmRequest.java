/*
 * Carries one enum field, the MDM type (tag 1), as the request for tenants that use that type. The
 * message is made through its Builder or its constructor, and its equality and cached hash depend
 * only on that field.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetTenantsByMdmRequest extends Message {

  /**
   * The constructors never assign this default, so an unset mdm_type stays null.
   */
  public static final MdmType DEFAULT_MDM_TYPE = MdmType.MOBILE_IRON;

  private static final long serialVersionUID = 0L;

  /**
   * MDM type to filter the tenants
   */
  @ProtoField(tag = 1, type = Datatype.ENUM)
  public final MdmType mdm_type;

  private GetTenantsByMdmRequest(Builder builder) {
    this(builder.mdm_type);
    setBuilder(builder);
  }

  public GetTenantsByMdmRequest(MdmType mdm_type) {
    this.mdm_type = mdm_type;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTenantsByMdmRequest)) return false;
    GetTenantsByMdmRequest o = (GetTenantsByMdmRequest) other;
    return equals(mdm_type, o.mdm_type);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      // With one field, the hash is just the enum constant's hash, or 0 for null. A result of 0 is
      // not cached, so it is recomputed on each call.
      hashCode = mdm_type != null ? mdm_type.hashCode() : 0;
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  public static final class Builder extends Message.Builder<GetTenantsByMdmRequest> {

    /**
     * MDM type to filter the tenants
     */
    public MdmType mdm_type;

    public Builder() {
    }

    public Builder(GetTenantsByMdmRequest message) {
      super(message);
      if (message == null) return;
      this.mdm_type = message.mdm_type;
    }

    /**
     * MDM type to filter the tenants
     */
    public Builder mdm_type(MdmType mdm_type) {
      this.mdm_type = mdm_type;
      return this;
    }

    @Override
    public GetTenantsByMdmRequest build() {
      return new GetTenantsByMdmRequest(this);
    }
  }
}
