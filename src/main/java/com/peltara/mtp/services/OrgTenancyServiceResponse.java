/*
 * Wire protobuf message pairing a ServiceResponse at tag 1 with a repeated list of OrgTenancy
 * messages at tag 2. Instances come from the public constructor or from Builder.build(), which
 * calls the private constructor. That constructor sets the fields through the public constructor
 * before calling setBuilder, an order Java enforces. equals checks the type and then both fields,
 * and hashCode is computed once and kept in the inherited hashCode field while it is nonzero.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.org_tenancy.OrgTenancy;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class OrgTenancyServiceResponse extends Message {
  private static final long serialVersionUID = 0L;

  public static final List<OrgTenancy> DEFAULT_ORG_TENANCIES = Collections.emptyList();

  @ProtoField(tag = 1)
  public final ServiceResponse response;

  @ProtoField(
    tag = 2,
    label = Message.Label.REPEATED,
    messageType = OrgTenancy.class
  )
  public final List<OrgTenancy> org_tenancies;

  private OrgTenancyServiceResponse(Builder builder) {
    this(builder.response, builder.org_tenancies);
    setBuilder(builder);
  }

  public OrgTenancyServiceResponse(ServiceResponse response, List<OrgTenancy> org_tenancies) {
    this.response = response;
    this.org_tenancies = immutableCopyOf(org_tenancies);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // Because the class is final, this instanceof test accepts only OrgTenancyServiceResponse
    // itself, and it rejects null.
    if (!(other instanceof OrgTenancyServiceResponse)) return false;
    OrgTenancyServiceResponse o = (OrgTenancyServiceResponse) other;
    return equals(response, o.response)
        && equals(org_tenancies, o.org_tenancies);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = response != null ? response.hashCode() : 0;
      // For a response hashing to 4 and an empty list: 4 * 37 + 1 = 149.
      result = result * 37 + (org_tenancies != null ? org_tenancies.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<OrgTenancyServiceResponse> {

    public ServiceResponse response;

    public List<OrgTenancy> org_tenancies;

    public Builder() {
    }

    public Builder(OrgTenancyServiceResponse message) {
      super(message);
      if (message == null) return;
      this.response = message.response;
      this.org_tenancies = copyOf(message.org_tenancies);
    }

    public Builder response(ServiceResponse response) {
      this.response = response;
      return this;
    }

    public Builder org_tenancies(List<OrgTenancy> org_tenancies) {
      this.org_tenancies = checkForNulls(org_tenancies);
      return this;
    }

    @Override
    public OrgTenancyServiceResponse build() {
      return new OrgTenancyServiceResponse(this);
    }
  }
}
