/*
 * Holds the reply that lists tenants using a requested MDM type: an int32 status (tag 1) and a
 * repeated string list of ent guids (tag 2). The Builder gathers the values, and build() passes
 * them to the public constructor, which stores the list through immutableCopyOf. Equals and the
 * cached hash cover both fields.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class GetTenantsByMdmResponse extends Message {

  /**
   * Neither default constant is assigned by the constructors, so unset values stay null rather
   * than taking these.
   */
  public static final Integer DEFAULT_STATUS = 0;

  public static final List<String> DEFAULT_ENT_GUIDS = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  /**
   * Status code for this response
   */
  @ProtoField(tag = 1, type = Datatype.INT32)
  public final Integer status;

  /**
   * List of ent guids of tenants utilizing the MDM requested
   */
  @ProtoField(tag = 2, type = Datatype.STRING, label = Label.REPEATED)
  public final List<String> ent_guids;

  private GetTenantsByMdmResponse(Builder builder) {
    this(builder.status, builder.ent_guids);
    setBuilder(builder);
  }

  public GetTenantsByMdmResponse(Integer status, List<String> ent_guids) {
    this.status = status;
    this.ent_guids = immutableCopyOf(ent_guids);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTenantsByMdmResponse)) return false;
    GetTenantsByMdmResponse o = (GetTenantsByMdmResponse) other;
    return equals(status, o.status)
        && equals(ent_guids, o.ent_guids);
  }

  @Override
  public int hashCode() {
    int hashCode = this.hashCode;
    if (hashCode == 0) {
      hashCode = status != null ? status.hashCode() : 0;
      // A null list hashes as 1, the same as an empty List. Status 0 with no guids therefore gives
      // 0 * 37 + 1 = 1 either way.
      hashCode = hashCode * 37 + (ent_guids != null ? ent_guids.hashCode() : 1);
      this.hashCode = hashCode;
    }
    return hashCode;
  }

  public static final class Builder extends Message.Builder<GetTenantsByMdmResponse> {

    /**
     * Status code for this response
     */
    public Integer status;

    /**
     * List of ent guids of tenants utilizing the MDM requested
     */
    public List<String> ent_guids;

    public Builder() {
    }

    public Builder(GetTenantsByMdmResponse message) {
      super(message);
      if (message == null) return;
      this.status = message.status;
      // The list goes through copyOf, while status is assigned directly.
      this.ent_guids = copyOf(message.ent_guids);
    }

    /**
     * List of ent guids of tenants utilizing the MDM requested
     */
    public Builder ent_guids(List<String> ent_guids) {
      // The list passes through checkForNulls before it is stored; the status setter does no such
      // check.
      this.ent_guids = checkForNulls(ent_guids);
      return this;
    }

    /**
     * Status code for this response
     */
    public Builder status(Integer status) {
      this.status = status;
      return this;
    }

    @Override
    public GetTenantsByMdmResponse build() {
      return new GetTenantsByMdmResponse(this);
    }
  }
}
