/*
 * Holds one safe-browsing error report as an immutable Wire protobuf message. It carries an error
 * type, free-text details, the hostname and IP of a serving tier, a count, and an encrypted DNS
 * URL. It is built either by the public constructor or by a Builder whose build() routes through
 * the private constructor. Equality and the cached hash both cover all six fields.
 */
package metrics;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.STRING;

public final class SafeBrowsingError extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for callers that want a value in place of null; the constructors never apply them.
   * The type default is SB_ERROR_NONE, and the string defaults are empty.
   */
  public static final SafeBrowsingErrorType DEFAULT_TYPE = SafeBrowsingErrorType.SB_ERROR_NONE;
  public static final String DEFAULT_DETAILS = "";
  public static final String DEFAULT_SERVING_TIER_HOSTNAME = "";
  public static final String DEFAULT_SERVING_TIER_IP = "";
  public static final Integer DEFAULT_COUNT = 0;
  public static final String DEFAULT_ENCRYPTED_DNS_URL = "";

  /**
   * Tags jump from 1 to 10. Each field is identified by its tag, not by its order, when encoded,
   * so renumbering any tag breaks messages already encoded.
   */
  @ProtoField(tag = 1, type = ENUM)
  public final SafeBrowsingErrorType type;

  @ProtoField(tag = 10, type = STRING)
  public final String details;

  @ProtoField(tag = 11, type = STRING)
  public final String serving_tier_hostname;

  @ProtoField(tag = 12, type = STRING)
  public final String serving_tier_ip;

  @ProtoField(tag = 13, type = INT32)
  public final Integer count;

  /** Contains the encrypted dns URL, if any. */
  @ProtoField(tag = 14, type = STRING)
  public final String encrypted_dns_url;

  /**
   * All six fields must match, and null equals only null.
   */
  @Override public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SafeBrowsingError)) return false;
    SafeBrowsingError o = (SafeBrowsingError) other;
    return equals(type, o.type)
        && equals(details, o.details)
        && equals(serving_tier_hostname, o.serving_tier_hostname)
        && equals(serving_tier_ip, o.serving_tier_ip)
        && equals(count, o.count)
        && equals(encrypted_dns_url, o.encrypted_dns_url);
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. For
   * example, with only count set to 5, the total stays 0 through the first four fields. Count then
   * makes it 0 * 37 + 5 = 5, and encrypted_dns_url gives 5 * 37 + 0 = 185.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = type != null ? type.hashCode() : 0;
      result = result * 37 + (details != null ? details.hashCode() : 0);
      result = result * 37 + (serving_tier_hostname != null ? serving_tier_hostname.hashCode() : 0);
      result = result * 37 + (serving_tier_ip != null ? serving_tier_ip.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      result = result * 37 + (encrypted_dns_url != null ? encrypted_dns_url.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Stores each argument unchecked. A null type is kept as null and is not equal to SB_ERROR_NONE.
   */
  public SafeBrowsingError(SafeBrowsingErrorType type, String details, String serving_tier_hostname, String serving_tier_ip, Integer count, String encrypted_dns_url) {
    this.type = type;
    this.details = details;
    this.serving_tier_hostname = serving_tier_hostname;
    this.serving_tier_ip = serving_tier_ip;
    this.count = count;
    this.encrypted_dns_url = encrypted_dns_url;
  }

  /**
   * Reached only through build(). After the six fields are set, the builder is passed to
   * setBuilder for the Message base class.
   */
  private SafeBrowsingError(Builder builder) {
    this(builder.type, builder.details, builder.serving_tier_hostname, builder.serving_tier_ip, builder.count, builder.encrypted_dns_url);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<SafeBrowsingError> {

    public SafeBrowsingErrorType type;

    public String details;

    public String serving_tier_hostname;

    public String serving_tier_ip;

    public Integer count;

    /** The encrypted DNS URL, if any. */
    public String encrypted_dns_url;

    public Builder() {
    }

    /**
     * Copies all six fields of an existing message, so a null message gives a builder with every
     * field null.
     */
    public Builder(SafeBrowsingError message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.details = message.details;
      this.serving_tier_hostname = message.serving_tier_hostname;
      this.serving_tier_ip = message.serving_tier_ip;
      this.count = message.count;
      this.encrypted_dns_url = message.encrypted_dns_url;
    }

    public Builder type(SafeBrowsingErrorType type) {
      this.type = type;
      return this;
    }

    public Builder details(String details) {
      this.details = details;
      return this;
    }

    public Builder serving_tier_hostname(String serving_tier_hostname) {
      this.serving_tier_hostname = serving_tier_hostname;
      return this;
    }

    public Builder serving_tier_ip(String serving_tier_ip) {
      this.serving_tier_ip = serving_tier_ip;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    public Builder encrypted_dns_url(String encrypted_dns_url) {
      this.encrypted_dns_url = encrypted_dns_url;
      return this;
    }

    /**
     * No field is required, so a builder with nothing set yields a message with all six fields
     * null.
     */
    @Override
    public SafeBrowsingError build() {
      return new SafeBrowsingError(this);
    }
  }
}
