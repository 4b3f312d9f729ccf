/*
 * Immutable Wire protobuf message bundling a ServiceResponse at tag 1 with a repeated list of
 * IdpDomain messages at tag 2. The Builder collects the two fields, and build passes it to the
 * private constructor. That constructor delegates to the public one and then registers the builder
 * with the Message base. equals and hashCode use both fields, and the hash is computed once and
 * stored.
 */
package com.peltara.mtp.services;

import com.peltara.mtp.idp.IdpDomain;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class IdpDomainServiceResponse extends Message {

  private static final long serialVersionUID = 0L;

  public static final List<IdpDomain> DEFAULT_IDP_DOMAINS = Collections.emptyList();

  @ProtoField(tag = 1)
  public final ServiceResponse response;

  /**
   * messageType names the element class, since the generic List type alone does not carry it at
   * runtime.
   */
  @ProtoField(tag = 2, label = REPEATED, messageType = IdpDomain.class)
  public final List<IdpDomain> idp_domains;

  private IdpDomainServiceResponse(IdpDomainServiceResponse.Builder builder) {
    this(builder.response, builder.idp_domains);
    setBuilder(builder);
  }

  public IdpDomainServiceResponse(ServiceResponse response, List<IdpDomain> idp_domains) {
    this.response = response;
    this.idp_domains = immutableCopyOf(idp_domains);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdpDomainServiceResponse)) return false;
    IdpDomainServiceResponse o = (IdpDomainServiceResponse) other;
    // The fields are compared in turn, and the list check is skipped once the responses differ.
    return equals(response, o.response)
        && equals(idp_domains, o.idp_domains);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = response != null ? response.hashCode() : 0;
      // Example: a response hashing to 5 with an empty list caches 5 * 37 + 1 = 186.
      result = result * 37 + (idp_domains != null ? idp_domains.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<IdpDomainServiceResponse> {

    public ServiceResponse response;

    public List<IdpDomain> idp_domains;

    public Builder() {
      super();
    }

    public Builder(IdpDomainServiceResponse message) {
      super(message);
      if (message == null) return;
      // The response reference is taken directly, while the list goes through copyOf.
      this.response = message.response;
      this.idp_domains = copyOf(message.idp_domains);
    }

    public IdpDomainServiceResponse.Builder response(ServiceResponse response) {
      this.response = response;
      return this;
    }

    public IdpDomainServiceResponse.Builder idp_domains(List<IdpDomain> idp_domains) {
      this.idp_domains = checkForNulls(idp_domains);
      return this;
    }

    @Override
    public IdpDomainServiceResponse build() {
      return new IdpDomainServiceResponse(this);
    }
  }
}
