/*
 * Holds a TLS version string and a cipher suite string as an immutable Wire protobuf message, with
 * both fields marked REQUIRED. The Builder's build() enforces that rule through
 * checkRequiredFields before forwarding to the private constructor. equals and hashCode cover both
 * strings.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class TLSProtocolParameters extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors; an unset field stays null.
   */
  public static final String DEFAULT_VERSION = "";
  public static final String DEFAULT_CIPHER_SUITE = "";

  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String version;

  @ProtoField(tag = 2, type = STRING, label = REQUIRED)
  public final String cipher_suite;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TLSProtocolParameters)) return false;
    TLSProtocolParameters o = (TLSProtocolParameters) other;
    return equals(version, o.version)
        && equals(cipher_suite, o.cipher_suite);
  }

  @Override
  public int hashCode() {
    // Same cached scheme as other Wire messages: version "a" (hash 97) with a null cipher_suite
    // gives 97*37+0 = 3589, stored for later calls.
    int result = hashCode;
    if (result == 0) {
      result = version != null ? version.hashCode() : 0;
      result = result * 37 + (cipher_suite != null ? cipher_suite.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * This constructor does no required-field check, so only builder-made instances are guaranteed
   * to have both strings set.
   */
  public TLSProtocolParameters(String version, String cipher_suite) {
    this.version = version;
    this.cipher_suite = cipher_suite;
  }

  private TLSProtocolParameters(Builder builder) {
    this(builder.version, builder.cipher_suite);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<TLSProtocolParameters> {

    public String version;

    public String cipher_suite;

    public Builder() {
    }

    public Builder(TLSProtocolParameters message) {
      super(message);
      if (message == null) return;
      this.version = message.version;
      this.cipher_suite = message.cipher_suite;
    }

    public Builder version(String version) {
      this.version = version;
      return this;
    }

    public Builder cipher_suite(String cipher_suite) {
      this.cipher_suite = cipher_suite;
      return this;
    }

    @Override
    public TLSProtocolParameters build() {
      // Fails the build if version or cipher_suite is still null, because both are declared
      // REQUIRED.
      checkRequiredFields();
      return new TLSProtocolParameters(this);
    }
  }
}
