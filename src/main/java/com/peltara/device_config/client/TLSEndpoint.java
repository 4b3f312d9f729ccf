/*
 * Describes one TLS endpoint as an immutable Wire message made of a URL string, repeated
 * certificate hash and TLS version strings, and a nested TLSCipherSuite under tag 4. A Builder
 * collects the fields and checks the two lists with checkForNulls. Its build() passes them through
 * the private constructor into the public one, which stores the lists via immutableCopyOf and
 * keeps the nested message as given. Equality and hashing cover all four fields, so two endpoints
 * match only when their cipher suites match as well.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class TLSEndpoint extends Message
{
  private static final long serialVersionUID = 0L;
  public static final String DEFAULT_URL = "";
  public static final List<String> DEFAULT_CERTIFICATE_HASHES = Collections.emptyList();

  public static final List<String> DEFAULT_TLS_VERSION = Collections.emptyList();

  @ProtoField(tag=1, type=Message.Datatype.STRING)
  public final String url;

  @ProtoField(tag=2, label=Message.Label.REPEATED, type=Message.Datatype.STRING)
  public final List<String> certificate_hashes;

  @ProtoField(tag=3, label=Message.Label.REPEATED, type=Message.Datatype.STRING)
  public final List<String> tls_version;

  /**
   * No datatype is given here, so the annotation's default applies to this nested message field.
   */
  @ProtoField(tag=4)
  public final TLSCipherSuite tls_cipher_suite;

  public boolean equals(Object obj)
  {
    if (obj == this) return true;
    if (!(obj instanceof TLSEndpoint)) return false;
    TLSEndpoint o = (TLSEndpoint)obj;
    return (equals(this.url, o.url)) && (equals(this.certificate_hashes, o.certificate_hashes)) && (equals(this.tls_version, o.tls_version)) && (equals(this.tls_cipher_suite, o.tls_cipher_suite));
  }

  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0) {
      // A null url or tls_cipher_suite adds 0, while a null list adds 1. With every field null the
      // trace runs 0, then 0 * 37 + 1 = 1, then 1 * 37 + 1 = 38, then 38 * 37 + 0 = 1406. An empty
      // url also hashes to 0, so it gives the same 1406.
      result = this.url != null ? this.url.hashCode() : 0;
      result = result * 37 + (this.certificate_hashes != null ? this.certificate_hashes.hashCode() : 1);
      result = result * 37 + (this.tls_version != null ? this.tls_version.hashCode() : 1);
      result = result * 37 + (this.tls_cipher_suite != null ? this.tls_cipher_suite.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public TLSEndpoint(String url, List<String> certificate_hashes, List<String> tls_version, TLSCipherSuite tls_cipher_suite)
  {
    this.url = url;
    this.certificate_hashes = immutableCopyOf(certificate_hashes);
    this.tls_version = immutableCopyOf(tls_version);
    this.tls_cipher_suite = tls_cipher_suite;
  }

  private TLSEndpoint(Builder builder) {
    this(builder.url, builder.certificate_hashes, builder.tls_version, builder.tls_cipher_suite);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<TLSEndpoint>
  {
    public String url;
    public List<String> certificate_hashes;
    public List<String> tls_version;
    public TLSCipherSuite tls_cipher_suite;

    public Builder url(String url)
    {
      this.url = url;
      return this;
    }

    public Builder certificate_hashes(List<String> certificate_hashes)
    {
      this.certificate_hashes = checkForNulls(certificate_hashes);
      return this;
    }

    public Builder tls_version(List<String> tls_version)
    {
      this.tls_version = checkForNulls(tls_version);
      return this;
    }

    public Builder tls_cipher_suite(TLSCipherSuite tls_cipher_suite)
    {
      this.tls_cipher_suite = tls_cipher_suite;
      return this;
    }

    public Builder()
    {
    }

    public Builder(TLSEndpoint message) {
      super(message);
      if (message == null) return;
      this.url = message.url;
      this.certificate_hashes = copyOf(message.certificate_hashes);
      this.tls_version = copyOf(message.tls_version);
      // The nested cipher suite is assigned directly, unlike the two lists, which go through
      // copyOf.
      this.tls_cipher_suite = message.tls_cipher_suite;
    }

    public TLSEndpoint build() {
      return new TLSEndpoint(this);
    }
  }
}
