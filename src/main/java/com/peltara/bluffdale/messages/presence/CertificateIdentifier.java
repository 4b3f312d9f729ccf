package com.peltara.bluffdale.messages.presence;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

/**
 * A certificate identifier consisting of the SHA1 digest of the
 * certificate's public key and the SHA1 digest of its signature.
 */
public final class CertificateIdentifier extends Message {

  public static final ByteString DEFAULT_PUBLIC_KEY_SHA1 = ByteString.EMPTY;

  public static final ByteString DEFAULT_SIGNATURE_SHA1 = ByteString.EMPTY;

  private static final long serialVersionUID = 0L;

  /**
   * The SHA1 digest of the certificate's public key.
   * Format: Binary data (20)
   */
  @ProtoField(tag = 100, label = Label.REQUIRED, type = Datatype.BYTES)
  public final ByteString public_key_sha1;

  /**
   * The SHA1 digest of the certificate's signature.
   * Format: Binary data (20)
   */
  @ProtoField(tag = 200, type = Datatype.BYTES)
  public final ByteString signature_sha1;

  /**
   * This constructor does no required-field check. Only Builder.build() rejects a null
   * public_key_sha1.
   */
  public CertificateIdentifier(ByteString public_key_sha1, ByteString signature_sha1) {
    this.public_key_sha1 = public_key_sha1;
    this.signature_sha1 = signature_sha1;
  }

  private CertificateIdentifier(Builder builder) {
    this(builder.public_key_sha1, builder.signature_sha1);
    // setBuilder must follow this(...), which Java requires to be the first statement.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CertificateIdentifier)) return false;
    CertificateIdentifier o = (CertificateIdentifier) other;
    return equals(public_key_sha1, o.public_key_sha1)
        && equals(signature_sha1, o.signature_sha1);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // With both fields null the result is 0*37+0 = 0, which reads as "not cached", so that hash
      // is recomputed on every call.
      result = public_key_sha1 != null ? public_key_sha1.hashCode() : 0;
      result = result * 37 + (signature_sha1 != null ? signature_sha1.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends com.squareup.wire.Message.Builder<CertificateIdentifier> {

    public ByteString public_key_sha1;

    public ByteString signature_sha1;

    public Builder() {
    }

    public Builder(CertificateIdentifier message) {
      super(message);
      // A null message leaves both fields unset.
      if (message == null) return;
      this.public_key_sha1 = message.public_key_sha1;
      this.signature_sha1 = message.signature_sha1;
    }

    /**
     * The SHA1 digest of the certificate's public key.
     * Format: Binary data (20)
     */
    public Builder public_key_sha1(ByteString public_key_sha1) {
      this.public_key_sha1 = public_key_sha1;
      return this;
    }

    /**
     * The SHA1 digest of the certificate's signature.
     * Format: Binary data (20)
     */
    public Builder signature_sha1(ByteString signature_sha1) {
      this.signature_sha1 = signature_sha1;
      return this;
    }

    @Override
    public CertificateIdentifier build() {
      // build() fails when public_key_sha1, the only REQUIRED field, is null. signature_sha1 may
      // stay unset.
      checkRequiredFields();
      return new CertificateIdentifier(this);
    }
  }
}
