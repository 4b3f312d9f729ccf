/*
 * An immutable Wire protobuf message carrying five strings for a URL categorization request:
 * domain, device identifier hash, scheme, path and user agent, with tags 1 to 5 in declaration
 * order. It is built either through the public constructor or through the nested Builder, whose
 * build hands itself to a private constructor. equals and hashCode cover all five fields.
 */
package com.peltara.pcp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class UrlCategorizationRequest extends Message {

  /**
   * Empty-string defaults that the constructors never apply, so an unset field remains null.
   */
  public static final String DEFAULT_DOMAIN = "";
  public static final String DEFAULT_DEVICE_GUID_HASH = "";
  public static final String DEFAULT_SCHEME = "";
  public static final String DEFAULT_PATH = "";
  public static final String DEFAULT_USER_AGENT = "";

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = STRING)
  public final String domain;

  @ProtoField(tag = 2, type = STRING)
  public final String device_guid_hash;

  @ProtoField(tag = 3, type = STRING)
  public final String scheme;

  @ProtoField(tag = 4, type = STRING)
  public final String path;

  @ProtoField(tag = 5, type = STRING)
  public final String user_agent;

  public UrlCategorizationRequest(String domain, String device_guid_hash, String scheme, String path, String user_agent) {
    this.domain = domain;
    this.device_guid_hash = device_guid_hash;
    this.scheme = scheme;
    this.path = path;
    this.user_agent = user_agent;
  }

  /**
   * Reached only through Builder.build. It copies the five values, then setBuilder passes the
   * builder to the Wire base.
   */
  private UrlCategorizationRequest(Builder builder) {
    this(builder.domain, builder.device_guid_hash, builder.scheme, builder.path, builder.user_agent);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof UrlCategorizationRequest)) return false;
    UrlCategorizationRequest other = (UrlCategorizationRequest) o;
    return equals(domain, other.domain)
            && equals(device_guid_hash, other.device_guid_hash)
            && equals(scheme, other.scheme)
            && equals(path, other.path)
            && equals(user_agent, other.user_agent);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Nulls count as 0. With only path set to "a", the first three steps give 0, the path step
      // gives 97, and the user_agent step gives 97*37 = 3589, which is then cached in the
      // inherited field.
      result = domain != null ? domain.hashCode() : 0;
      result = result * 37 + (device_guid_hash != null ? device_guid_hash.hashCode() : 0);
      result = result * 37 + (scheme != null ? scheme.hashCode() : 0);
      result = result * 37 + (path != null ? path.hashCode() : 0);
      result = result * 37 + (user_agent != null ? user_agent.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<UrlCategorizationRequest> {

    public String domain;
    public String device_guid_hash;
    public String scheme;
    public String path;
    public String user_agent;

    public Builder() {
    }

    /**
     * Copies an existing message's five fields for editing. A null message leaves them all null.
     */
    public Builder(UrlCategorizationRequest message) {
      super(message);
      if (message == null) return;
      this.domain = message.domain;
      this.device_guid_hash = message.device_guid_hash;
      this.scheme = message.scheme;
      this.path = message.path;
      this.user_agent = message.user_agent;
    }

    public Builder domain(String domain) {
      this.domain = domain;
      return this;
    }

    public Builder device_guid_hash(String device_guid_hash) {
      this.device_guid_hash = device_guid_hash;
      return this;
    }

    public Builder scheme(String scheme) {
      this.scheme = scheme;
      return this;
    }

    public Builder path(String path) {
      this.path = path;
      return this;
    }

    public Builder user_agent(String user_agent) {
      this.user_agent = user_agent;
      return this;
    }

    @Override
    public UrlCategorizationRequest build() {
      return new UrlCategorizationRequest(this);
    }
  }
}
