/*
 * An immutable Wire protobuf message that describes one session with four identifier strings, a
 * user agent string and three 64-bit values named for creation, update and expiry. A nested
 * Builder collects values through chained setters, and its build passes the builder to a private
 * constructor. The public constructor takes all eight values directly. equals compares all eight
 * fields, and hashCode folds them with multiplier 37, caching the result in the inherited hashCode
 * field.
 */
package com.peltara.pcp;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;

public final class SessionExpiryEvent extends Message {

  /**
   * The constructors never apply these defaults, so an unset field stays null and a reader has to
   * fall back to them itself.
   */
  public static final String DEFAULT_SESSION_GUID = "";
  public static final String DEFAULT_DEVICE_GUID = "";
  public static final String DEFAULT_TENANT_GUID = "";
  public static final String DEFAULT_GROUP_GUID = "";
  public static final String DEFAULT_USER_AGENT = "";
  public static final Long DEFAULT_SESSION_CREATED_AT = 0L;
  public static final Long DEFAULT_SESSION_UPDATED_AT = 0L;
  public static final Long DEFAULT_SESSION_EXPIRE_AT = 0L;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = STRING)
  public final String session_guid;

  @ProtoField(tag = 2, type = STRING)
  public final String device_guid;

  @ProtoField(tag = 3, type = STRING)
  public final String tenant_guid;

  @ProtoField(tag = 4, type = STRING)
  public final String group_guid;

  /**
   * Tags skip 5 and 7, and no field here declares them. Only the tag number, not the name or
   * declaration order, ties a field to its encoding.
   */
  @ProtoField(tag = 6, type = STRING)
  public final String user_agent;

  @ProtoField(tag = 8, type = INT64)
  public final Long session_created_at;

  @ProtoField(tag = 9, type = INT64)
  public final Long session_updated_at;

  @ProtoField(tag = 10, type = INT64)
  public final Long session_expire_at;

  public SessionExpiryEvent(String session_guid, String device_guid, String tenant_guid, String group_guid, String user_agent, Long session_created_at, Long session_updated_at, Long session_expire_at) {
    this.session_guid = session_guid;
    this.device_guid = device_guid;
    this.tenant_guid = tenant_guid;
    this.group_guid = group_guid;
    this.user_agent = user_agent;
    this.session_created_at = session_created_at;
    this.session_updated_at = session_updated_at;
    this.session_expire_at = session_expire_at;
  }

  /**
   * Called only from Builder.build. It copies the builder's values, then setBuilder lets the Wire
   * base keep the builder's extra state.
   */
  private SessionExpiryEvent(Builder builder) {
    this(builder.session_guid, builder.device_guid, builder.tenant_guid, builder.group_guid, builder.user_agent, builder.session_created_at, builder.session_updated_at, builder.session_expire_at);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SessionExpiryEvent)) return false;
    SessionExpiryEvent other = (SessionExpiryEvent) o;
    // Uses the inherited null-safe helper for each field in turn, so two messages are equal only
    // when all eight fields match, nulls included.
    return equals(session_guid, other.session_guid)
            && equals(device_guid, other.device_guid)
            && equals(tenant_guid, other.tenant_guid)
            && equals(group_guid, other.group_guid)
            && equals(user_agent, other.user_agent)
            && equals(session_created_at, other.session_created_at)
            && equals(session_updated_at, other.session_updated_at)
            && equals(session_expire_at, other.session_expire_at);
  }

  @Override
  public int hashCode() {
    // The inherited cache is recomputed while it is 0. For example, with only session_expire_at
    // set to 5, every earlier step stays 0, Long.hashCode(5) is 5, and the result is 5.
    int result = hashCode;
    if (result == 0) {
      result = session_guid != null ? session_guid.hashCode() : 0;
      result = result * 37 + (device_guid != null ? device_guid.hashCode() : 0);
      result = result * 37 + (tenant_guid != null ? tenant_guid.hashCode() : 0);
      result = result * 37 + (group_guid != null ? group_guid.hashCode() : 0);
      result = result * 37 + (user_agent != null ? user_agent.hashCode() : 0);
      result = result * 37 + (session_created_at != null ? session_created_at.hashCode() : 0);
      result = result * 37 + (session_updated_at != null ? session_updated_at.hashCode() : 0);
      result = result * 37 + (session_expire_at != null ? session_expire_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * A mutable builder whose public fields may be set directly or through the setters. It does no
   * validation and no locking.
   */
  public static final class Builder extends Message.Builder<SessionExpiryEvent> {

    public String session_guid;
    public String device_guid;
    public String tenant_guid;
    public String group_guid;
    public String user_agent;
    public Long session_created_at;
    public Long session_updated_at;
    public Long session_expire_at;

    public Builder() {
    }

    /**
     * Seeds the builder from an existing message for editing. A null message leaves all fields
     * null.
     */
    public Builder(SessionExpiryEvent message) {
      super(message);
      if (message == null) return;
      this.session_guid = message.session_guid;
      this.device_guid = message.device_guid;
      this.tenant_guid = message.tenant_guid;
      this.group_guid = message.group_guid;
      this.user_agent = message.user_agent;
      this.session_created_at = message.session_created_at;
      this.session_updated_at = message.session_updated_at;
      this.session_expire_at = message.session_expire_at;
    }

    /**
     * Each setter stores its argument unchanged, so null clears the field, and returns this so
     * calls can be chained.
     */
    public Builder session_guid(String session_guid) {
      this.session_guid = session_guid;
      return this;
    }

    public Builder device_guid(String device_guid) {
      this.device_guid = device_guid;
      return this;
    }

    public Builder tenant_guid(String tenant_guid) {
      this.tenant_guid = tenant_guid;
      return this;
    }

    public Builder group_guid(String group_guid) {
      this.group_guid = group_guid;
      return this;
    }

    public Builder user_agent(String user_agent) {
      this.user_agent = user_agent;
      return this;
    }

    public Builder session_created_at(Long session_created_at) {
      this.session_created_at = session_created_at;
      return this;
    }

    public Builder session_updated_at(Long session_updated_at) {
      this.session_updated_at = session_updated_at;
      return this;
    }

    public Builder session_expire_at(Long session_expire_at) {
      this.session_expire_at = session_expire_at;
      return this;
    }

    @Override
    public SessionExpiryEvent build() {
      return new SessionExpiryEvent(this);
    }
  }
}
