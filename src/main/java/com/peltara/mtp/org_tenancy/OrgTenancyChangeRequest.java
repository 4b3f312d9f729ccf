/*
 * Message pairing an OrgTenancy to be changed with the guid of the actor making the change,
 * encoded as protobuf fields 1 and 2. The tenancy is kept as the same object passed in, so
 * equality and hashing of a request defer to OrgTenancy's own equals and hashCode. Builder gathers
 * both values and build() hands them to the private constructor.
 */
package com.peltara.mtp.org_tenancy;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

// Request to change an org tenancy on behalf of an actor
public final class OrgTenancyChangeRequest extends Message {

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ACTOR_GUID = "";

  /**
   * the org tenancy to change
   */
  @ProtoField(tag = 1)
  public final OrgTenancy org_tenancy;

  /**
   * guid of actor which performed this operation
   */
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String actor_guid;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof OrgTenancyChangeRequest)) return false;
    OrgTenancyChangeRequest o = (OrgTenancyChangeRequest) obj;
    return equals(org_tenancy, o.org_tenancy)
        && equals(actor_guid, o.actor_guid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = org_tenancy != null ? org_tenancy.hashCode() : 0;
      // Example: with org_tenancy null and actor_guid "a", the result is 0 * 37 + 97 = 97, since
      // "a".hashCode() is 97.
      result = result * 37 + (actor_guid != null ? actor_guid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Both values are stored as given, with no null check and no substitution of DEFAULT_ACTOR_GUID.
   */
  public OrgTenancyChangeRequest(OrgTenancy org_tenancy, String actor_guid) {
    this.org_tenancy = org_tenancy;
    this.actor_guid = actor_guid;
  }

  private OrgTenancyChangeRequest(Builder builder) {
    this(builder.org_tenancy, builder.actor_guid);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<OrgTenancyChangeRequest> {
    
    public OrgTenancy org_tenancy;
    public String actor_guid;

    public Builder() {
    }

    public Builder(OrgTenancyChangeRequest message) {
      super(message);
      // A null source returns early, leaving both fields null.
      if (message == null) return;
      this.org_tenancy = message.org_tenancy;
      this.actor_guid = message.actor_guid;
    }
    
    public Builder actor_guid(String actor_guid) {
      this.actor_guid = actor_guid;
      return this;
    }
    
    public Builder org_tenancy(OrgTenancy org_tenancy) {
      this.org_tenancy = org_tenancy;
      return this;
    }

    @Override
    public OrgTenancyChangeRequest build() {
      return new OrgTenancyChangeRequest(this);
    }
    
  }
}
