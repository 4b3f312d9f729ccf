/*
 * Carries two ordered lists of cipher suite name strings as an immutable Wire message, one under
 * tag 1 and one under tag 2. Callers fill a Builder, whose setters pass each list through
 * checkForNulls, and build() hands both lists through the private constructor to the public one,
 * which stores them via immutableCopyOf. The Builder(message) constructor seeds a builder from an
 * existing message so it can be changed and rebuilt.
 */
package com.peltara.device_config.client;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class TLSCipherSuite extends Message
{
  private static final long serialVersionUID = 0L;

  /**
   * The constructor does not substitute these constants; the fields hold whatever immutableCopyOf
   * returns for the lists given.
   */
  public static final List<String> DEFAULT_IOS_CIPHER_SUITE = Collections.emptyList();

  public static final List<String> DEFAULT_ANDROID_CIPHER_SUITE = Collections.emptyList();

  @ProtoField(tag=1, label=Message.Label.REPEATED, type=Message.Datatype.STRING)
  public final List<String> ios_cipher_suite;

  @ProtoField(tag=2, label=Message.Label.REPEATED, type=Message.Datatype.STRING)
  public final List<String> android_cipher_suite;

  public boolean equals(Object obj)
  {
    if (obj == this) return true;
    if (!(obj instanceof TLSCipherSuite)) return false;
    TLSCipherSuite o = (TLSCipherSuite)obj;
    return (equals(this.ios_cipher_suite, o.ios_cipher_suite)) && (equals(this.android_cipher_suite, o.android_cipher_suite));
  }

  public int hashCode()
  {
    int result = this.hashCode;
    if (result == 0) {
      // A null list adds 1, the same as an empty list's List.hashCode, so null and empty lists
      // hash alike. With both lists null the result is 1 * 37 + 1 = 38. The sum is cached in the
      // inherited hashCode field and is only redone while that field is 0.
      result = (this.ios_cipher_suite != null ? this.ios_cipher_suite.hashCode() : 1);
      result = result * 37 + (this.android_cipher_suite != null ? this.android_cipher_suite.hashCode() : 1);
      this.hashCode = result;
    }
    return result;
  }

  public TLSCipherSuite(List<String> ios_cipher_suite, List<String> android_cipher_suite)
  {
    this.ios_cipher_suite = immutableCopyOf(ios_cipher_suite);
    this.android_cipher_suite = immutableCopyOf(android_cipher_suite);
  }

  private TLSCipherSuite(Builder builder) {
    this(builder.ios_cipher_suite, builder.android_cipher_suite);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<TLSCipherSuite>
  {
    public List<String> ios_cipher_suite;
    public List<String> android_cipher_suite;

    public Builder ios_cipher_suite(List<String> ios_cipher_suite)
    {
      this.ios_cipher_suite = checkForNulls(ios_cipher_suite);
      return this;
    }

    public Builder android_cipher_suite(List<String> android_cipher_suite)
    {
      this.android_cipher_suite = checkForNulls(android_cipher_suite);
      return this;
    }

    public Builder()
    {
    }

    public Builder(TLSCipherSuite message) {
      super(message);
      if (message == null) return;
      this.ios_cipher_suite = copyOf(message.ios_cipher_suite);
      this.android_cipher_suite = copyOf(message.android_cipher_suite);
    }

    public TLSCipherSuite build() {
      return new TLSCipherSuite(this);
    }
  }
}
