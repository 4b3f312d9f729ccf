/*
 * Pairs a domain_name with an identity_provider_guid as an immutable Wire protobuf message for
 * audit changes, built through the nested Builder or the two-argument constructor. Both fields are
 * optional strings that stay null when unset.
 */
package com.peltara.appdefense.audit_event;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class IdpDomainNameChangeEvent extends Message {

  public static final String DEFAULT_DOMAIN_NAME = "";
  public static final String DEFAULT_IDENTITY_PROVIDER_GUID = "";

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 and 2 fix the wire layout; the constructor takes domain_name first, matching the order
   * the private constructor passes.
   */
  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String domain_name;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String identity_provider_guid;

  public IdpDomainNameChangeEvent(String domain_name, String identity_provider_guid) {
    this.domain_name = domain_name;
    this.identity_provider_guid = identity_provider_guid;
  }

  private IdpDomainNameChangeEvent(Builder builder) {
    this(builder.domain_name, builder.identity_provider_guid);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdpDomainNameChangeEvent)) return false;
    IdpDomainNameChangeEvent o = (IdpDomainNameChangeEvent) other;
    return equals(domain_name, o.domain_name)
            && equals(identity_provider_guid, o.identity_provider_guid);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 as the unset marker; for domain hash d and guid hash g
    // the result is d * 37 + g, so with the guid null it is d * 37.
    int result = hashCode;
    if (result == 0) {
      result = domain_name != null ? domain_name.hashCode() : 0;
      result = result * 37 + (identity_provider_guid != null ? identity_provider_guid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<IdpDomainNameChangeEvent> {

    public String domain_name;

    public String identity_provider_guid;

    public Builder() {
    }

    /**
     * Null input returns an empty builder; otherwise both references are taken from the message.
     */
    public Builder(IdpDomainNameChangeEvent message) {
      super(message);
      if (message == null) return;
      this.domain_name = message.domain_name;
      this.identity_provider_guid = message.identity_provider_guid;
    }

    public Builder domain_name(String domain_name) {
      this.domain_name = domain_name;
      return this;
    }

    public Builder identity_provider_guid(String identity_provider_guid) {
      this.identity_provider_guid = identity_provider_guid;
      return this;
    }

    @Override
    public IdpDomainNameChangeEvent build() {
      return new IdpDomainNameChangeEvent(this);
    }
  }
}
