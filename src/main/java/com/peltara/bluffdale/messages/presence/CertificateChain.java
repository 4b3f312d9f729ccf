/*
 * Wraps an ordered list of CertificateIdentifier messages under tag 100 as an immutable Wire
 * protobuf message, produced through its nested Builder or the public constructor.
 */
package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

/**
 * A chain of certificates represented by certificate identifiers.
 */
public final class CertificateChain extends Message {

  public static final List<CertificateIdentifier> DEFAULT_CERTIFICATE_IDENTIFIERS = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  @ProtoField(label = Label.REPEATED, messageType = CertificateIdentifier.class, tag = 100)
  public final List<CertificateIdentifier> certificate_identifiers;

  public CertificateChain(List<CertificateIdentifier> certificate_identifiers) {
    this.certificate_identifiers = immutableCopyOf(certificate_identifiers);
  }

  private CertificateChain(Builder builder) {
    this(builder.certificate_identifiers);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CertificateChain)) return false;
    CertificateChain o = (CertificateChain) other;
    // List equality is element by element and in order, so two chains holding the same
    // certificates in a different order are not equal.
    return equals(certificate_identifiers, o.certificate_identifiers);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The single list field feeds the hash directly, with a null list counting as 1 just as an
      // empty list would. A cached value of 0 means the hash is not yet computed.
      result = certificate_identifiers != null ? certificate_identifiers.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<CertificateChain> {

    public List<CertificateIdentifier> certificate_identifiers;

    public Builder() {
    }

    public Builder(CertificateChain message) {
      super(message);
      if (message == null) return;
      this.certificate_identifiers = copyOf(message.certificate_identifiers);
    }

    public Builder certificate_identifiers(List<CertificateIdentifier> certificate_identifiers) {
      // Null elements are rejected here by checkForNulls rather than at build(), which checks
      // nothing because the chain has no required field.
      this.certificate_identifiers = checkForNulls(certificate_identifiers);
      return this;
    }

    @Override
    public CertificateChain build() {
      return new CertificateChain(this);
    }
  }
}
