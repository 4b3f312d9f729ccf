/*
 * Pairs an AnomalousProvisioningProfileHeader with the SigningIdentityContext of a provisioning
 * profile in a Wire protobuf message. Both parts are nested messages with no label, so either may
 * be null and build() applies no check. The Builder collects the two references, and build() runs
 * the private constructor, which hands the builder to the Wire base class. equals and hashCode
 * compare both parts, and the hash is cached after its first non-zero result.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * Normalized provisioning profile event
 */
public final class NormalizedProvisioningProfileEvent extends Message {
  private static final long serialVersionUID = 0L;

  /**
   * An anomalous provisioning profile header.
   */
  @ProtoField(tag = 1)
  public final AnomalousProvisioningProfileHeader header;

  /**
   * The signing identity of the provisioning profile.
   */
  @ProtoField(tag = 2)
  public final SigningIdentityContext signing_identity;

  public NormalizedProvisioningProfileEvent(AnomalousProvisioningProfileHeader header, SigningIdentityContext signing_identity) {
    this.header = header;
    this.signing_identity = signing_identity;
  }

  /**
   * The fields are assigned first, and then setBuilder passes on any unknown fields the builder
   * collected.
   */
  private NormalizedProvisioningProfileEvent(Builder builder) {
    this(builder.header, builder.signing_identity);
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof NormalizedProvisioningProfileEvent)) return false;
    NormalizedProvisioningProfileEvent other = (NormalizedProvisioningProfileEvent) o;
    return equals(header, other.header)
        && equals(signing_identity, other.signing_identity);
  }

  /**
   * Computed as the header hash times 37 plus the signing identity hash, using each nested
   * message's own hashCode. A null part contributes 0.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = header != null ? header.hashCode() : 0;
      result = result * 37 + (signing_identity != null ? signing_identity.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<NormalizedProvisioningProfileEvent> {

    public AnomalousProvisioningProfileHeader header;
    public SigningIdentityContext signing_identity;

    /**
     * Takes the two nested message references from the given message, so the builder and the
     * message share them. A null message leaves both unset.
     */
    public Builder(NormalizedProvisioningProfileEvent message) {
      super(message);
      if (message == null) return;
      this.header = message.header;
      this.signing_identity = message.signing_identity;
    }

    public Builder() {
    }

    public Builder header(AnomalousProvisioningProfileHeader header) {
      this.header = header;
      return this;
    }

    public Builder signing_identity(SigningIdentityContext signing_identity) {
      this.signing_identity = signing_identity;
      return this;
    }

    @Override public NormalizedProvisioningProfileEvent build() {
      return new NormalizedProvisioningProfileEvent(this);
    }
  }
}
