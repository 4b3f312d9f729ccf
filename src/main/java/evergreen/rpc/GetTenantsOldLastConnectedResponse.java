/*
 * Pairs an int32 status (tag 1) with a repeated list of OldTenant messages (tag 2) as an immutable
 * Wire message. Values flow from the Builder through build() into the public constructor, which
 * keeps the list through immutableCopyOf and then lets setBuilder take the builder. Equals and the
 * cached hash cover both fields.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetTenantsOldLastConnectedResponse extends Message {

  /**
   * The constructors never assign this default, so an unset status stays null.
   */
  public static final Integer DEFAULT_STATUS = 0;

  public static final List<OldTenant> DEFAULT_TENANTS = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  /**
   * Status code for this response
   */
  @ProtoField(tag = 1, type = Datatype.INT32)
  public final Integer status;

  /**
   * Tenant infos
   */
  @ProtoField(tag = 2, label = Label.REPEATED, messageType = OldTenant.class)
  public final List<OldTenant> tenants;

  private GetTenantsOldLastConnectedResponse(Builder builder) {
    this(builder.status, builder.tenants);
    setBuilder(builder);
  }

  public GetTenantsOldLastConnectedResponse(Integer status, List<OldTenant> tenants) {
    this.status = status;
    this.tenants = immutableCopyOf(tenants);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTenantsOldLastConnectedResponse)) return false;
    GetTenantsOldLastConnectedResponse o = (GetTenantsOldLastConnectedResponse) other;
    return equals(status, o.status)
        && equals(tenants, o.tenants);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    // The hash is computed on first use and kept in the inherited hashCode field; a result of 0 is
    // never kept, so it is recomputed.
    if (hashCode == 0) {
      hashCode = status != null ? status.hashCode() : 0;
      // Example: status 1 and a null list give 1 * 37 + 1 = 38, the same as the hash with an empty
      // list.
      hashCode = hashCode * 37 + (tenants != null ? tenants.hashCode() : 1);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  public static final class Builder extends Message.Builder<GetTenantsOldLastConnectedResponse> {

    /**
     * Status code for this response
     */
    public Integer status;

    /**
     * Tenant infos
     */
    public List<OldTenant> tenants;

    public Builder() {
    }

    public Builder(GetTenantsOldLastConnectedResponse message) {
      super(message);
      // A null message leaves every field unset, as with the no-argument constructor.
      if (message == null) return;
      this.status = message.status;
      this.tenants = copyOf(message.tenants);
    }

    /**
     * Status code for this response
     */
    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    /**
     * Tenant infos
     */
    public Builder tenants(List<OldTenant> tenants) {
      // Unlike status, the list is run through checkForNulls before it is stored.
      this.tenants = checkForNulls(tenants);
      return this;
    }

    @Override
    public GetTenantsOldLastConnectedResponse build() {
      return new GetTenantsOldLastConnectedResponse(this);
    }
  }
}
