/*
 * Immutable Wire protobuf message pairing a ServiceResponse at tag 1 with a repeated list of
 * IdpTenantRole messages at tag 2. The Builder holds mutable public fields, takes values through
 * chainable setters and produces the message with build. build goes through the private
 * constructor into the public one. equals checks both fields, and hashCode folds them together
 * once and then reuses the cached value.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.idp.IdpTenantRole;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class IdpTenantRoleServiceResponse extends Message {

  private static final long serialVersionUID = 0L;

  public static final List<IdpTenantRole> DEFAULT_IDP_TENANT_ROLES = Collections.emptyList();

  @ProtoField(tag = 1)
  public final ServiceResponse response;

  /**
   * The element class is given explicitly because List<IdpTenantRole> loses its element type at
   * runtime.
   */
  @ProtoField(tag = 2, label = REPEATED, messageType = IdpTenantRole.class)
  public final List<IdpTenantRole> idp_tenant_roles;

  private IdpTenantRoleServiceResponse(IdpTenantRoleServiceResponse.Builder builder) {
    this(builder.response, builder.idp_tenant_roles);
    setBuilder(builder);
  }

  /**
   * Callers of this public constructor bypass the Builder and its checkForNulls step.
   */
  public IdpTenantRoleServiceResponse(ServiceResponse response, List<IdpTenantRole> idp_tenant_roles) {
    this.response = response;
    this.idp_tenant_roles = immutableCopyOf(idp_tenant_roles);
  }

  @Override
  public boolean equals(Object other) {
    // Identity shortcut. The instanceof check that follows also returns false for null.
    if (other == this) return true;
    if (!(other instanceof IdpTenantRoleServiceResponse)) return false;
    IdpTenantRoleServiceResponse o = (IdpTenantRoleServiceResponse) other;
    return equals(response, o.response)
        && equals(idp_tenant_roles, o.idp_tenant_roles);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = response != null ? response.hashCode() : 0;
      // With both fields null the hash is 0 * 37 + 1 = 1.
      result = result * 37 + (idp_tenant_roles != null ? idp_tenant_roles.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<IdpTenantRoleServiceResponse> {

    public ServiceResponse response;

    public List<IdpTenantRole> idp_tenant_roles;

    public Builder() {
      super();
    }

    public Builder(IdpTenantRoleServiceResponse message) {
      super(message);
      if (message == null) return;
      this.response = message.response;
      this.idp_tenant_roles = copyOf(message.idp_tenant_roles);
    }

    /**
     * Stores the reference as given with no check, unlike the list setter.
     */
    public IdpTenantRoleServiceResponse.Builder response(ServiceResponse response) {
      this.response = response;
      return this;
    }

    public IdpTenantRoleServiceResponse.Builder idp_tenant_roles(List<IdpTenantRole> idp_tenant_roles) {
      this.idp_tenant_roles = checkForNulls(idp_tenant_roles);
      return this;
    }

    @Override
    public IdpTenantRoleServiceResponse build() {
      return new IdpTenantRoleServiceResponse(this);
    }
  }
}
