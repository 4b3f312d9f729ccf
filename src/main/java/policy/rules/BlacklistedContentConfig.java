/*
 * Immutable Wire protobuf message holding two repeated lists of ContentDomainItem: one for blocked
 * domains (tag 1) and one for allowed domains (tag 2). Builder sets each list separately. build()
 * passes both to the public constructor, which stores immutable copies, and then hands the builder
 * to the base class. Nothing here checks whether a domain appears in both lists. equals and
 * hashCode simply cover both.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class BlacklistedContentConfig extends Message {

  @ProtoField(tag = 1, label = REPEATED, messageType = ContentDomainItem.class)
  public final List<ContentDomainItem> blacklisted_domains;

  @ProtoField(tag = 2, label = REPEATED, messageType = ContentDomainItem.class)
  public final List<ContentDomainItem> whitelisted_domains;

  public static final class Builder extends Message.Builder<BlacklistedContentConfig> {

    public List<ContentDomainItem> blacklisted_domains;
    public List<ContentDomainItem> whitelisted_domains;

    public Builder() {
    }

    /**
     * With a null source, both lists stay null. Otherwise both are carried over, so calling one
     * setter afterwards leaves the other list's entries in place.
     */
    public Builder(BlacklistedContentConfig message) {
      super(message);
      if (message == null) return;
      this.blacklisted_domains = copyOf(message.blacklisted_domains);
      this.whitelisted_domains = copyOf(message.whitelisted_domains);
    }

    public Builder blacklisted_domains(List<ContentDomainItem> blacklisted_domains) {
      this.blacklisted_domains = checkForNulls(blacklisted_domains);
      return this;
    }

    public Builder whitelisted_domains(List<ContentDomainItem> whitelisted_domains) {
      this.whitelisted_domains = checkForNulls(whitelisted_domains);
      return this;
    }

    @Override
    public BlacklistedContentConfig build() {
      return new BlacklistedContentConfig(this);
    }
  }

  private BlacklistedContentConfig(Builder builder) {
    this(builder.blacklisted_domains, builder.whitelisted_domains);
    setBuilder(builder);
  }

  /**
   * Argument order matters. Both parameters have the same type, so swapping them still compiles
   * and quietly exchanges the blocked list and the allowed list.
   */
  public BlacklistedContentConfig(List<ContentDomainItem> blacklisted_domains, List<ContentDomainItem> whitelisted_domains) {
    this.blacklisted_domains = immutableCopyOf(blacklisted_domains);
    this.whitelisted_domains = immutableCopyOf(whitelisted_domains);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BlacklistedContentConfig)) return false;
    BlacklistedContentConfig o = (BlacklistedContentConfig) other;
    // Equality needs both lists to match, so an entry moved from one list to the other makes the
    // configs unequal.
    return equals(blacklisted_domains, o.blacklisted_domains)
        && equals(whitelisted_domains, o.whitelisted_domains);
  }

  @Override
  public int hashCode() {
    // A null list adds 1, the same as an empty list. Example: two empty lists give 1*37+1 = 38.
    // Swapping two different non-empty lists usually changes the hash, because only the first list
    // is multiplied by 37.
    int result = hashCode;
    if (result == 0) {
      result = blacklisted_domains != null ? blacklisted_domains.hashCode() : 1;
      result = result * 37 + (whitelisted_domains != null ? whitelisted_domains.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  private static final long serialVersionUID = 0L;

  public static final List<ContentDomainItem> DEFAULT_BLACKLISTED_DOMAINS = Collections.emptyList();
  public static final List<ContentDomainItem> DEFAULT_WHITELISTED_DOMAINS = Collections.emptyList();
}
