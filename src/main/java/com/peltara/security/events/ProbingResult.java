/*
 * Records one TLS probe of an endpoint as a Wire protobuf message. It holds the required endpoint
 * and resolved IP address strings, the repeated HostCertificate chain, and an optional nested
 * TLSProtocolParameters. Builder gathers the fields, build() checks the two required strings, and
 * the private constructor forwards to the public one, which wraps the chain with
 * Message.immutableCopyOf. equals and hashCode cover all four fields, recursing into the chain's
 * elements and the nested parameters.
 */
package com.peltara.security.events;

import com.peltara.bluffdale.messages.security.HostCertificate;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class ProbingResult extends Message
{
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ENDPOINT = "";
  public static final String DEFAULT_RESOLVED_IP_ADDRESS = "";
  public static final List<HostCertificate> DEFAULT_CERTIFICATE_CHAIN = Collections.emptyList();

  @ProtoField(label=Message.Label.REQUIRED, type=Message.Datatype.STRING, tag=1)
  public final String endpoint;

  @ProtoField(label=Message.Label.REQUIRED, type=Message.Datatype.STRING, tag=2)
  public final String resolved_ip_address;

  @ProtoField(label=Message.Label.REPEATED, messageType=HostCertificate.class, tag=3)
  public final List<HostCertificate> certificate_chain;

  @ProtoField(tag=4)
  public final TLSProtocolParameters negotiated_tls_parameters;

  public ProbingResult(String endpoint, String resolvedIpAddress, List<HostCertificate> certificateChain, TLSProtocolParameters negotiatedTlsParameters)
  {
    this.endpoint = endpoint;
    this.resolved_ip_address = resolvedIpAddress;
    // The chain keeps the order it was given. List equality is positional, so two results holding
    // the same certificates in a different order are unequal.
    this.certificate_chain = Message.immutableCopyOf(certificateChain);
    this.negotiated_tls_parameters = negotiatedTlsParameters;
  }

  private ProbingResult(Builder builder)
  {
    this(builder.endpoint, builder.resolved_ip_address, builder.certificate_chain, builder.negotiated_tls_parameters);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this) return true;
    if (!(other instanceof ProbingResult)) { return false; }
    ProbingResult otherResult = (ProbingResult)other;
    return (equals(this.endpoint, otherResult.endpoint)) && (equals(this.resolved_ip_address, otherResult.resolved_ip_address)) && (equals(this.certificate_chain, otherResult.certificate_chain)) && (equals(this.negotiated_tls_parameters, otherResult.negotiated_tls_parameters));
  }

  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0) {
      result = this.endpoint != null ? this.endpoint.hashCode() : 0;
      result = result * 37 + (this.resolved_ip_address != null ? this.resolved_ip_address.hashCode() : 0);
      // Worked example: with endpoint, address and parameters null and an empty chain (hash 1),
      // the result is ((0·37+0)·37+1)·37+0 = 37.
      result = result * 37 + (this.certificate_chain != null ? this.certificate_chain.hashCode() : 1);
      result = result * 37 + (this.negotiated_tls_parameters != null ? this.negotiated_tls_parameters.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ProbingResult>
  {
    public String endpoint;
    public String resolved_ip_address;
    public List<HostCertificate> certificate_chain;
    public TLSProtocolParameters negotiated_tls_parameters;

    public Builder()
    {
    }

    public Builder(ProbingResult message)
    {
      super(message);
      if (message == null) return;
      this.endpoint = message.endpoint;
      this.resolved_ip_address = message.resolved_ip_address;
      // The chain passes through Message.copyOf, while the nested parameters are shared by
      // reference. TLSProtocolParameters has only final fields, so sharing it cannot expose later
      // edits.
      this.certificate_chain = Message.copyOf(message.certificate_chain);
      this.negotiated_tls_parameters = message.negotiated_tls_parameters;
    }

    public Builder certificate_chain(List<HostCertificate> certificateChain)
    {
      this.certificate_chain = Message.Builder.checkForNulls(certificateChain);
      return this;
    }

    public Builder endpoint(String endpoint)
    {
      this.endpoint = endpoint;
      return this;
    }

    public Builder negotiated_tls_parameters(TLSProtocolParameters negotiatedTlsParameters)
    {
      this.negotiated_tls_parameters = negotiatedTlsParameters;
      return this;
    }

    public Builder resolved_ip_address(String resolvedIpAddress)
    {
      this.resolved_ip_address = resolvedIpAddress;
      return this;
    }

    public ProbingResult build()
    {
      // Fails when endpoint or resolved_ip_address is unset; an empty chain and absent TLS
      // parameters are both accepted.
      checkRequiredFields();
      return new ProbingResult(this);
    }
  }
}
