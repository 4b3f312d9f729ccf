/*
 * Immutable Wire protobuf message holding one repeated list of CertificateDetails entries (tag 1).
 * Builder gathers the list, and build() passes it through the public constructor, which stores an
 * immutable copy, and then hands the builder to the base class.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class CertificateAllowListConfig extends Message {

  @ProtoField(tag = 1, label = REPEATED, messageType = CertificateDetails.class)
  public final List<CertificateDetails> allowed_certificates;

  public static final class Builder extends Message.Builder<CertificateAllowListConfig> {

    public List<CertificateDetails> allowed_certificates;

    public Builder() {
    }

    public Builder(CertificateAllowListConfig message) {
      super(message);
      if (message == null) return;
      // This line is reached only for a non-null source. With a null source, the list stays null.
      this.allowed_certificates = copyOf(message.allowed_certificates);
    }

    /**
     * The list passes through checkForNulls before the builder keeps it.
     */
    public Builder allowed_certificates(List<CertificateDetails> allowed_certificates) {
      this.allowed_certificates = checkForNulls(allowed_certificates);
      return this;
    }

    @Override
    public CertificateAllowListConfig build() {
      return new CertificateAllowListConfig(this);
    }
  }

  private CertificateAllowListConfig(Builder builder) {
    this(builder.allowed_certificates);
    setBuilder(builder);
  }

  public CertificateAllowListConfig(List<CertificateDetails> allowed_certificates) {
    this.allowed_certificates = immutableCopyOf(allowed_certificates);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CertificateAllowListConfig)) return false;
    CertificateAllowListConfig o = (CertificateAllowListConfig) other;
    // Entries are compared with CertificateDetails.equals, which checks all five fields. The same
    // certificate with a different description therefore counts as a different entry.
    return equals(allowed_certificates, o.allowed_certificates);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // A null list hashes to 1, the same as an empty list, whose List.hashCode is 1.
      result = allowed_certificates != null ? allowed_certificates.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  private static final long serialVersionUID = 0L;

  public static final List<CertificateDetails> DEFAULT_ALLOWED_CERTIFICATES = Collections.emptyList();
}
