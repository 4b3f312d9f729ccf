/*
 * Immutable Wire protobuf message describing one certificate: a name, a hash, an issuer and a
 * description as strings, plus an expiration held as a 64-bit integer (tags 1 to 5). Builder
 * offers a chained setter for each field. build() passes all five values, in declaration order, to
 * the public constructor and then hands the builder to the base class. equals compares every
 * field, and hashCode folds all five into one value using the multiplier 37, caching it once it is
 * non-zero.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;

public final class CertificateDetails extends Message {

  public static final String DEFAULT_CERTIFICATE_NAME = "";
  public static final String DEFAULT_CERTIFICATE_HASH = "";
  public static final String DEFAULT_ISSUER_NAME = "";
  public static final String DEFAULT_DESCRIPTION = "";
  /**
   * This is a boxed Long, like the field. The constructor does not use this 0 in place of a
   * missing expiration.
   */
  public static final Long DEFAULT_CERTIFICATE_EXPIRATION = 0L;

  @ProtoField(tag = 1, type = STRING)
  public final String certificate_name;

  @ProtoField(tag = 2, type = STRING)
  public final String certificate_hash;

  @ProtoField(tag = 3, type = STRING)
  public final String issuer_name;

  @ProtoField(tag = 4, type = STRING)
  public final String description;

  /**
   * The expiration is boxed, so an absent value stays null rather than becoming 0.
   */
  @ProtoField(tag = 5, type = INT64)
  public final Long certificate_expiration;

  public static final class Builder extends Message.Builder<CertificateDetails> {

    public String certificate_name;
    public String certificate_hash;
    public String issuer_name;
    public String description;
    public Long certificate_expiration;

    public Builder() {
    }

    public Builder(CertificateDetails message) {
      super(message);
      if (message == null) return;
      this.certificate_name = message.certificate_name;
      this.certificate_hash = message.certificate_hash;
      this.issuer_name = message.issuer_name;
      this.description = message.description;
      this.certificate_expiration = message.certificate_expiration;
    }

    public Builder certificate_name(String certificate_name) {
      this.certificate_name = certificate_name;
      return this;
    }

    public Builder certificate_hash(String certificate_hash) {
      this.certificate_hash = certificate_hash;
      return this;
    }

    public Builder issuer_name(String issuer_name) {
      this.issuer_name = issuer_name;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    public Builder certificate_expiration(Long certificate_expiration) {
      this.certificate_expiration = certificate_expiration;
      return this;
    }

    @Override
    public CertificateDetails build() {
      return new CertificateDetails(this);
    }
  }

  private CertificateDetails(Builder builder) {
    this(builder.certificate_name, builder.certificate_hash, builder.issuer_name, builder.description, builder.certificate_expiration);
    setBuilder(builder);
  }

  /**
   * The parameters are four Strings followed by a Long, so swapping two of the string arguments
   * still compiles. The Builder avoids this by naming each field.
   */
  public CertificateDetails(String certificate_name, String certificate_hash, String issuer_name, String description, Long certificate_expiration) {
    this.certificate_name = certificate_name;
    this.certificate_hash = certificate_hash;
    this.issuer_name = issuer_name;
    this.description = description;
    this.certificate_expiration = certificate_expiration;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CertificateDetails)) return false;
    CertificateDetails o = (CertificateDetails) other;
    // Every field must match, so two entries with the same certificate_hash but different
    // descriptions are unequal.
    return equals(certificate_name, o.certificate_name)
        && equals(certificate_hash, o.certificate_hash)
        && equals(issuer_name, o.issuer_name)
        && equals(description, o.description)
        && equals(certificate_expiration, o.certificate_expiration);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: name "a" (hash 97), the other strings null and an expiration of 5L (Long hash 5)
      // gives 97, then 3589, 132793, 4913341, and finally 181793617 + 5 = 181793622. Larger inputs
      // wrap around on int overflow. If every field is null the hash is 0, which is recomputed on
      // each call.
      result = certificate_name != null ? certificate_name.hashCode() : 0;
      result = result * 37 + (certificate_hash != null ? certificate_hash.hashCode() : 0);
      result = result * 37 + (issuer_name != null ? issuer_name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (certificate_expiration != null ? certificate_expiration.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  private static final long serialVersionUID = 0L;
}
