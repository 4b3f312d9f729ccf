/*
 * Carries the security state of one certificate as a Wire protobuf message: the encoded
 * certificate bytes, whether the host trusts it, and a hash of its Subject Public Key Info. All
 * three fields are labelled REQUIRED, so build() checks them before constructing. The public
 * constructor stores whatever it is given, nulls included. equals and hashCode cover all three
 * fields, with the hash cached in the base class.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.BYTES;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * Security data about a certificate. This includes the verification state of the
 * certificate, and the encoded certificate data.
 */
public final class HostCertificate extends Message {
  private static final long serialVersionUID = 0L;

  /**
   * The fields do not start at these defaults. An unset field stays null, and build() refuses a
   * null value in these required fields.
   */
  public static final ByteString DEFAULT_ENCODED_CERTIFICATE = ByteString.EMPTY;
  public static final Boolean DEFAULT_TRUSTED = Boolean.valueOf(false);
  public static final ByteString DEFAULT_SPKI_HASH = ByteString.EMPTY;

  /**
   * The encoded certificate
   */
  @ProtoField(tag = 1, type = BYTES, label = REQUIRED)
  public final ByteString encoded_certificate;

  /**
   * Indicates whether or not this certificate is trusted by the host.
   */
  @ProtoField(tag = 2, type = BOOL, label = REQUIRED)
  public final Boolean trusted;

  /**
   * The hash of the Subject Public Key Info (SPKI) data for the certificate.
   */
  @ProtoField(tag = 3, type = BYTES, label = REQUIRED)
  public final ByteString spki_hash;

  /**
   * Direct construction skips the required-field check that build() makes.
   */
  public HostCertificate(ByteString encoded_certificate, Boolean trusted, ByteString spki_hash) {
    this.encoded_certificate = encoded_certificate;
    this.trusted = trusted;
    this.spki_hash = spki_hash;
  }

  private HostCertificate(Builder builder) {
    this(builder.encoded_certificate, builder.trusted, builder.spki_hash);
    setBuilder(builder);
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HostCertificate)) return false;
    HostCertificate other = (HostCertificate) o;
    return equals(encoded_certificate, other.encoded_certificate)
        && equals(trusted, other.trusted)
        && equals(spki_hash, other.spki_hash);
  }

  /**
   * The hash folds the fields in as result*37+hash and is cached while non-zero. For example, with
   * only trusted set to true the result is (0*37+1231)*37+0 = 45547. With every field null the
   * result is 0, and it is recomputed on each call.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = encoded_certificate != null ? encoded_certificate.hashCode() : 0;
      result = result * 37 + (trusted != null ? trusted.hashCode() : 0);
      result = result * 37 + (spki_hash != null ? spki_hash.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<HostCertificate> {

    public ByteString encoded_certificate;
    public Boolean trusted;
    public ByteString spki_hash;

    /**
     * Takes the three references from an existing message. ByteString is immutable, so the builder
     * and the message can share these values. A null message leaves all three fields null.
     */
    public Builder(HostCertificate message) {
      super(message);
      if (message == null) return;
      this.encoded_certificate = message.encoded_certificate;
      this.trusted = message.trusted;
      this.spki_hash = message.spki_hash;
    }

    public Builder() {
    }

    public Builder encoded_certificate(ByteString encoded_certificate) {
      this.encoded_certificate = encoded_certificate;
      return this;
    }

    public Builder trusted(Boolean trusted) {
      this.trusted = trusted;
      return this;
    }

    public Builder spki_hash(ByteString spki_hash) {
      this.spki_hash = spki_hash;
      return this;
    }

    /**
     * checkRequiredFields throws if any of the three fields is still null, so this path cannot
     * produce a certificate with a missing part.
     */
    @Override public HostCertificate build() {
      checkRequiredFields();
      return new HostCertificate(this);
    }
  }
}
