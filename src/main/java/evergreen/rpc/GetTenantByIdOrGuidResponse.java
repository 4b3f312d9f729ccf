/*
 * Holds the reply to a single-tenant lookup as an immutable Wire protobuf message with an int32
 * status (tag 1) and a nested Tenant message (tag 2). Callers fill a Builder and call build(),
 * which passes the builder's values to the public constructor and then hands the builder to
 * setBuilder. Equality and a lazily cached hash both cover the two fields.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetTenantByIdOrGuidResponse extends Message {

  /**
   * This is a separate constant and the constructors never assign it, so an unset status stays
   * null in the built message.
   */
  public static final Integer DEFAULT_STATUS = 0;

  private static final long serialVersionUID = 0L;

  /**
   * Status code for this response
   */
  @ProtoField(tag = 1, type = Datatype.INT32)
  public final Integer status;

  /**
   * Tenant info
   */
  @ProtoField(tag = 2)
  public final Tenant tenant;

  private GetTenantByIdOrGuidResponse(Builder builder) {
    this(builder.status, builder.tenant);
    setBuilder(builder);
  }

  public GetTenantByIdOrGuidResponse(Integer status, Tenant tenant) {
    this.status = status;
    this.tenant = tenant;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTenantByIdOrGuidResponse)) return false;
    GetTenantByIdOrGuidResponse o = (GetTenantByIdOrGuidResponse) other;
    return equals(status, o.status)
        && equals(tenant, o.tenant);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    // Zero marks "not yet computed", so a hash that really works out to 0 is recomputed on every
    // call.
    if (hashCode == 0) {
      hashCode = status != null ? status.hashCode() : 0;
      // Example: status 3 and a null tenant give 3 * 37 + 0 = 111.
      hashCode = hashCode * 37 + (tenant != null ? tenant.hashCode() : 0);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  public static final class Builder extends Message.Builder<GetTenantByIdOrGuidResponse> {

    /**
     * Status code for this response
     */
    public Integer status;

    /**
     * Tenant info
     */
    public Tenant tenant;

    public Builder() {
    }

    public Builder(GetTenantByIdOrGuidResponse message) {
      super(message);
      // A null source leaves the builder empty, the same as the no-argument constructor.
      if (message == null) return;
      this.status = message.status;
      this.tenant = message.tenant;
    }

    /**
     * Status code for this response
     */
    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    /**
     * Tenant info
     */
    public Builder tenant(Tenant tenant) {
      this.tenant = tenant;
      return this;
    }

    @Override
    public GetTenantByIdOrGuidResponse build() {
      return new GetTenantByIdOrGuidResponse(this);
    }
  }
}
