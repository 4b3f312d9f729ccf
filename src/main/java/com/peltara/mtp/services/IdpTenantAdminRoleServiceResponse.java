/*
 * Immutable Wire protobuf message carrying a ServiceResponse at tag 1 together with a repeated
 * list of IdpTenantAdminRole messages at tag 2. Construction goes either through the public
 * two-argument constructor or through the Builder, whose fields are public and which can be seeded
 * from an existing message. build hands the builder to the private constructor, which fills the
 * fields through the public one. Equality compares both fields, and the hash combines them once
 * and caches the result.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.idp.IdpTenantAdminRole;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class IdpTenantAdminRoleServiceResponse extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Empty default for the role list, shared as one immutable instance.
   */
  public static final List<IdpTenantAdminRole> DEFAULT_IDP_TENANT_ADMIN_ROLES = Collections.emptyList();

  @ProtoField(tag = 1)
  public final ServiceResponse response;

  @ProtoField(tag = 2, label = REPEATED, messageType = IdpTenantAdminRole.class)
  public final List<IdpTenantAdminRole> idp_tenant_admin_roles;

  private IdpTenantAdminRoleServiceResponse(IdpTenantAdminRoleServiceResponse.Builder builder) {
    this(builder.response, builder.idp_tenant_admin_roles);
    setBuilder(builder);
  }

  public IdpTenantAdminRoleServiceResponse(ServiceResponse response, List<IdpTenantAdminRole> idp_tenant_admin_roles) {
    this.response = response;
    // The list is stored through immutableCopyOf, while response is assigned as given.
    this.idp_tenant_admin_roles = immutableCopyOf(idp_tenant_admin_roles);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdpTenantAdminRoleServiceResponse)) return false;
    IdpTenantAdminRoleServiceResponse o = (IdpTenantAdminRoleServiceResponse) other;
    return equals(response, o.response)
        && equals(idp_tenant_admin_roles, o.idp_tenant_admin_roles);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = response != null ? response.hashCode() : 0;
      // Example: a response hashing to 2 and a list holding one element that hashes to 4 gives 2 *
      // 37 + (31 * 1 + 4) = 109.
      result = result * 37 + (idp_tenant_admin_roles != null ? idp_tenant_admin_roles.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<IdpTenantAdminRoleServiceResponse> {

    public ServiceResponse response;

    public List<IdpTenantAdminRole> idp_tenant_admin_roles;

    public Builder() {
      super();
    }

    public Builder(IdpTenantAdminRoleServiceResponse message) {
      // The base builder constructor runs with the same message first, even when that message is
      // null.
      super(message);
      if (message == null) return;
      this.response = message.response;
      this.idp_tenant_admin_roles = copyOf(message.idp_tenant_admin_roles);
    }

    public IdpTenantAdminRoleServiceResponse.Builder response(ServiceResponse response) {
      this.response = response;
      return this;
    }

    /**
     * The new list replaces any earlier one rather than being appended, and checkForNulls checks
     * the argument first.
     */
    public IdpTenantAdminRoleServiceResponse.Builder idp_tenant_admin_roles(List<IdpTenantAdminRole> idp_tenant_admin_roles) {
      this.idp_tenant_admin_roles = checkForNulls(idp_tenant_admin_roles);
      return this;
    }

    @Override
    public IdpTenantAdminRoleServiceResponse build() {
      return new IdpTenantAdminRoleServiceResponse(this);
    }
  }
}
