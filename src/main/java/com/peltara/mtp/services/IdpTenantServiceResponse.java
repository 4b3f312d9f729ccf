/*
 * Wire protobuf message that carries a ServiceResponse (tag 1) together with a repeated list of
 * IdpTenant messages (tag 2). A caller fills the nested Builder and calls build(), which runs the
 * private constructor. That constructor delegates to the public one to set both final fields, then
 * hands the builder to setBuilder. equals compares both fields, and hashCode mixes them with a
 * multiplier of 37 and caches the result in the inherited hashCode field.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.idp_tenant.IdpTenant;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class IdpTenantServiceResponse extends Message {
  private static final long serialVersionUID = 0L;

  public static final List<IdpTenant> DEFAULT_IDP_TENANTS = Collections.emptyList();

  @ProtoField(tag = 1)
  public final ServiceResponse response;

  @ProtoField(
    tag = 2,
    label = Message.Label.REPEATED,
    messageType = IdpTenant.class
  )
  public final List<IdpTenant> idp_tenants;

  private IdpTenantServiceResponse(Builder builder) {
    this(builder.response, builder.idp_tenants);
    setBuilder(builder);
  }

  public IdpTenantServiceResponse(ServiceResponse response, List<IdpTenant> idp_tenants) {
    this.response = response;
    this.idp_tenants = immutableCopyOf(idp_tenants);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdpTenantServiceResponse)) return false;
    IdpTenantServiceResponse o = (IdpTenantServiceResponse) other;
    return equals(response, o.response)
        && equals(idp_tenants, o.idp_tenants);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = response != null ? response.hashCode() : 0;
      // With a null response and an empty list this gives 0 * 37 + 1 = 1, because an empty List
      // hashes to 1; a null list also contributes 1, so the two hash alike.
      result = result * 37 + (idp_tenants != null ? idp_tenants.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<IdpTenantServiceResponse> {

    public ServiceResponse response;

    public List<IdpTenant> idp_tenants;

    public Builder() {
    }

    public Builder(IdpTenantServiceResponse message) {
      super(message);
      // super(message) must run first under Java rules; with a null message the builder is left
      // with both fields null.
      if (message == null) return;
      this.response = message.response;
      this.idp_tenants = copyOf(message.idp_tenants);
    }

    public Builder response(ServiceResponse response) {
      this.response = response;
      return this;
    }

    public Builder idp_tenants(List<IdpTenant> idp_tenants) {
      this.idp_tenants = checkForNulls(idp_tenants);
      return this;
    }

    @Override
    public IdpTenantServiceResponse build() {
      return new IdpTenantServiceResponse(this);
    }
  }
}
