/*
 * Immutable message linking an org guid to an admin guid, with a permission level and a tenancy
 * state, each tagged for protobuf encoding by Wire annotations. Values come either straight
 * through the public four-argument constructor or through Builder, whose chainable setters fill
 * public fields that build() passes to the private constructor. equals and hashCode cover the same
 * four fields, and the hash is cached in the inherited hashCode field once computed.
 */
package com.peltara.mtp.org_tenancy;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

// Defines the relation of an org_guid to an entity through an admin
public final class OrgTenancy extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor applies these defaults; a field never set on the Builder stays null in the
   * built message.
   */
  public static final String DEFAULT_ORG_GUID = "";
  public static final String DEFAULT_ADMIN_GUID = "";
  public static final OrgPermissions DEFAULT_PERMISSIONS = OrgPermissions.FULL;
  public static final OrgTenancyState DEFAULT_STATE = OrgTenancyState.ACTIVE;

  /**
   * guid for the org we are granting permissions to
   */
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String org_guid;

  /**
   * guid of the admin this grant is for
   */
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String admin_guid;

  /**
   * level of permission you can use in this org - Full by default
   */
  @ProtoField(tag = 3, type = Datatype.ENUM)
  public final OrgPermissions permissions;

  /**
   * state of this tenancy - Active by default
   */
  @ProtoField(tag = 4, type = Datatype.ENUM)
  public final OrgTenancyState state;

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof OrgTenancy)) return false;
    OrgTenancy o = (OrgTenancy) obj;
    // Fields are compared in declaration order and the chain stops at the first mismatch; since
    // the class is final, the instanceof check above admits only OrgTenancy itself and rejects a
    // null obj.
    return equals(org_guid, o.org_guid)
        && equals(admin_guid, o.admin_guid)
        && equals(permissions, o.permissions)
        && equals(state, o.state);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero doubles as the not-yet-computed marker, so a tenancy whose four fields are all null
    // hashes to 0 and is recomputed on every call.
    if (result == 0) {
      result = org_guid != null ? org_guid.hashCode() : 0;
      result = result * 37 + (admin_guid != null ? admin_guid.hashCode() : 0);
      result = result * 37 + (permissions != null ? permissions.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public OrgTenancy(String org_guid, String admin_guid, OrgPermissions permissions, OrgTenancyState state) {
    this.org_guid = org_guid;
    this.admin_guid = admin_guid;
    this.permissions = permissions;
    this.state = state;
  }

  private OrgTenancy(Builder builder) {
    this(builder.org_guid, builder.admin_guid, builder.permissions, builder.state);
    // Java requires the delegating this(...) call first, so setBuilder runs only after all four
    // fields are assigned.
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<OrgTenancy> {
    
    public String org_guid;
    public String admin_guid;
    public OrgPermissions permissions;
    public OrgTenancyState state;

    public Builder() {
    }

    public Builder(OrgTenancy message) {
      super(message);
      // A null source leaves every field null, matching the no-argument builder.
      if (message == null) return;
      this.org_guid = message.org_guid;
      this.admin_guid = message.admin_guid;
      this.permissions = message.permissions;
      this.state = message.state;
    }
    
    public Builder admin_guid(String admin_guid) {
      this.admin_guid = admin_guid;
      return this;
    }
    
    public Builder org_guid(String org_guid) {
      this.org_guid = org_guid;
      return this;
    }
    
    public Builder permissions(OrgPermissions permissions) {
      this.permissions = permissions;
      return this;
    }
    
    public Builder state(OrgTenancyState state) {
      this.state = state;
      return this;
    }

    @Override
    public OrgTenancy build() {
      return new OrgTenancy(this);
    }
    
  }
}
