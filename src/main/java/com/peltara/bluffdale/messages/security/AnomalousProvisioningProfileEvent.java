/*
 * Defines an immutable Wire protobuf message that pairs two optional embedded messages, a header
 * under tag 1 and a signing-identity context under tag 2, with a Builder that fills them before
 * build() creates the message.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class AnomalousProvisioningProfileEvent extends Message {
  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1)
  public final AnomalousProvisioningProfileHeader header;

  @ProtoField(tag = 2)
  public final SigningIdentityContext signing_identity;

  /**
   * No required-field check runs, so build() accepts a builder in which either field, or both, is
   * null.
   */
  private AnomalousProvisioningProfileEvent(Builder builder) {
    this(builder.header, builder.signing_identity);
    setBuilder(builder);
  }

  public AnomalousProvisioningProfileEvent(AnomalousProvisioningProfileHeader header, SigningIdentityContext signing_identity) {
    this.header = header;
    this.signing_identity = signing_identity;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnomalousProvisioningProfileEvent)) return false;
    AnomalousProvisioningProfileEvent o = (AnomalousProvisioningProfileEvent) other;
    return equals(header, o.header)
        && equals(signing_identity, o.signing_identity);
  }

  /**
   * The result is cached with 0 meaning "not computed", so when both fields are null the result is
   * 0 and is recomputed on every call.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result != 0) return result;
    result = header != null ? header.hashCode() : 0;
    result = result * 37 + (signing_identity != null ? signing_identity.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<AnomalousProvisioningProfileEvent> {

    public AnomalousProvisioningProfileHeader header;

    public SigningIdentityContext signing_identity;

    public Builder() {
    }

    /**
     * Both sub-messages are shared by reference rather than copied, and new Builder(null) yields
     * an empty builder.
     */
    public Builder(AnomalousProvisioningProfileEvent message) {
      super(message);
      if (message == null) return;
      this.header = message.header;
      this.signing_identity = message.signing_identity;
    }

    public Builder header(AnomalousProvisioningProfileHeader header) {
      this.header = header;
      return this;
    }

    public Builder signing_identity(SigningIdentityContext signing_identity) {
      this.signing_identity = signing_identity;
      return this;
    }

    @Override
    public AnomalousProvisioningProfileEvent build() {
      return new AnomalousProvisioningProfileEvent(this);
    }
  }
}
