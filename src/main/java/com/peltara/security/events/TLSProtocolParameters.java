/*
 * Carries the TLS version and cipher suite negotiated in a probe as a Wire protobuf message with
 * two required strings. It is built directly or through Builder, whose build() checks both before
 * constructing, and equality compares both strings.
 */
package com.peltara.security.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TLSProtocolParameters extends Message
{
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_VERSION = "";
  public static final String DEFAULT_CIPHER_SUITE = "";

  @ProtoField(label=Message.Label.REQUIRED, type=Message.Datatype.STRING, tag=1)
  public final String version;

  @ProtoField(label=Message.Label.REQUIRED, type=Message.Datatype.STRING, tag=2)
  public final String cipher_suite;

  public TLSProtocolParameters(String version, String cipherSuite)
  {
    this.version = version;
    this.cipher_suite = cipherSuite;
  }

  private TLSProtocolParameters(Builder builder)
  {
    this(builder.version, builder.cipher_suite);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this) return true;
    if (!(other instanceof TLSProtocolParameters)) { return false; }
    TLSProtocolParameters otherParameters = (TLSProtocolParameters)other;
    return (equals(this.version, otherParameters.version)) && (equals(this.cipher_suite, otherParameters.cipher_suite));
  }

  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0) {
      // The hash is version.hashCode()·37 + cipher_suite.hashCode(), wrapping on int overflow.
      // With both fields null it is 0, which is never cached, so such an instance recomputes on
      // each call.
      result = this.version != null ? this.version.hashCode() : 0;
      result = result * 37 + (this.cipher_suite != null ? this.cipher_suite.hashCode() : 0);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TLSProtocolParameters>
  {
    public String version;
    public String cipher_suite;

    public Builder()
    {
    }

    public Builder(TLSProtocolParameters message)
    {
      super(message);
      if (message == null) return;
      this.version = message.version;
      this.cipher_suite = message.cipher_suite;
    }

    public Builder cipher_suite(String cipherSuite)
    {
      this.cipher_suite = cipherSuite;
      return this;
    }

    public Builder version(String version)
    {
      this.version = version;
      return this;
    }

    public TLSProtocolParameters build()
    {
      // Rejects a builder missing either version or cipher_suite, whereas the public constructor
      // performs no such check and accepts nulls.
      checkRequiredFields();
      return new TLSProtocolParameters(this);
    }
  }
}
