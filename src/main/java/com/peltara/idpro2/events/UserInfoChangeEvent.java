/*
 * Immutable protobuf message holding four strings (tags 1, 3, 4, 5) and a repeated list of
 * UserInfo messages (tag 2), each of which nests its own list of AssociatedInfos. The timestamp
 * and event type are free-form strings that nothing here parses. Instances come from the
 * five-argument constructor or from Builder, whose setters return the builder for chaining before
 * build(). equals and hashCode recurse through the nested messages via their own equals and
 * hashCode.
 */
package com.peltara.idpro2.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class UserInfoChangeEvent extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ACCOUNT_GUID = "";
  public static final List<UserInfo> DEFAULT_USER_INFO = Collections.emptyList();
  public static final String DEFAULT_EVENT_TYPE = "";
  public static final String DEFAULT_TIMESTAMP = "";
  public static final String DEFAULT_ENTERPRISE_GUID = "";

  @ProtoField(tag = 1, type = STRING)
  public final String account_guid;

  /**
   * Field order in the class follows tag order, and equals and hashCode use that same order.
   */
  @ProtoField(tag = 2, label = REPEATED, messageType = UserInfo.class)
  public final List<UserInfo> user_info;

  @ProtoField(tag = 3, type = STRING)
  public final String event_type;

  @ProtoField(tag = 4, type = STRING)
  public final String timestamp;

  @ProtoField(tag = 5, type = STRING)
  public final String enterprise_guid;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UserInfoChangeEvent)) return false;
    UserInfoChangeEvent o = (UserInfoChangeEvent) other;
    // Comparing user_info walks the list and then each UserInfo's own associated_infos, so the
    // cost grows with the total number of nested elements.
    return equals(account_guid, o.account_guid)
        && equals(user_info, o.user_info)
        && equals(event_type, o.event_type)
        && equals(timestamp, o.timestamp)
        && equals(enterprise_guid, o.enterprise_guid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = account_guid != null ? account_guid.hashCode() : 0;
      // A null user_info contributes 1, like an empty list. With all fields null the steps give 0,
      // 1, 37, 1369 and then 50653, which is cached.
      result = result * 37 + (user_info != null ? user_info.hashCode() : 1);
      result = result * 37 + (event_type != null ? event_type.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (enterprise_guid != null ? enterprise_guid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public UserInfoChangeEvent(String account_guid, List<UserInfo> user_info, String event_type, String timestamp, String enterprise_guid) {
    this.account_guid = account_guid;
    // Only user_info passes through immutableCopyOf; the four strings are stored as given.
    this.user_info = immutableCopyOf(user_info);
    this.event_type = event_type;
    this.timestamp = timestamp;
    this.enterprise_guid = enterprise_guid;
  }

  private UserInfoChangeEvent(Builder builder) {
    this(builder.account_guid, builder.user_info, builder.event_type, builder.timestamp, builder.enterprise_guid);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<UserInfoChangeEvent> {

    public String account_guid;
    public List<UserInfo> user_info;
    public String event_type;
    public String timestamp;
    public String enterprise_guid;

    public Builder() {
    }

    public Builder(UserInfoChangeEvent message) {
      super(message);
      if (message == null) return;
      this.account_guid = message.account_guid;
      // user_info goes through copyOf while the strings are assigned directly. A null message
      // leaves all five fields null.
      this.user_info = copyOf(message.user_info);
      this.event_type = message.event_type;
      this.timestamp = message.timestamp;
      this.enterprise_guid = message.enterprise_guid;
    }

    public Builder account_guid(String account_guid) {
      this.account_guid = account_guid;
      return this;
    }

    public Builder user_info(List<UserInfo> user_info) {
      // The incoming list is screened with checkForNulls before it is stored.
      this.user_info = checkForNulls(user_info);
      return this;
    }

    public Builder event_type(String event_type) {
      this.event_type = event_type;
      return this;
    }

    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder enterprise_guid(String enterprise_guid) {
      this.enterprise_guid = enterprise_guid;
      return this;
    }

    @Override
    public UserInfoChangeEvent build() {
      return new UserInfoChangeEvent(this);
    }
  }
}
