/*
 * Defines an immutable Wire protobuf message holding a URL, a user action on it, a timestamp and
 * an event GUID, together with its Builder. Callers fill the Builder's public fields or chain its
 * setters, then build() passes the builder to the private constructor, which copies the four
 * values and hands the builder to the Wire base class. equals compares all four fields, and
 * hashCode caches its result in the inherited hashCode field.
 */
package com.peltara.bluffdale.messages.safe_browsing;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class URLUserResponse extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_URL = "";
  /**
   * The constructor does not apply these defaults, so an unset field stays null; the constants
   * give the value a null field stands for, e.g. a null user_action means BACK_TO_SAFETY.
   */
  public static final URLUserActionType DEFAULT_USER_ACTION = URLUserActionType.BACK_TO_SAFETY;
  public static final String DEFAULT_TIMESTAMP = "";
  public static final String DEFAULT_EVENT_GUID = "";

  @ProtoField(tag = 1, type = STRING)
  public final String url;

  /**
   * The tag number, not the declaration order, decides the wire encoding, and changing any tag
   * breaks decoding of data written with the old number.
   */
  @ProtoField(tag = 10, type = ENUM)
  public final URLUserActionType user_action;

  @ProtoField(tag = 2, type = STRING)
  public final String timestamp;

  @ProtoField(tag = 3, type = STRING)
  public final String event_guid;

  private URLUserResponse(Builder builder) {
    this(builder.url, builder.timestamp, builder.event_guid, builder.user_action);
    setBuilder(builder);
  }

  /**
   * Arguments run url, timestamp, event_guid, user_action, which matches neither the field
   * declaration order nor the tag order, so positional callers must follow this signature.
   */
  public URLUserResponse(String url, String timestamp, String event_guid, URLUserActionType user_action) {
    this.url = url;
    this.timestamp = timestamp;
    this.event_guid = event_guid;
    this.user_action = user_action;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof URLUserResponse)) return false;
    URLUserResponse o = (URLUserResponse) other;
    return equals(url, o.url)
        && equals(timestamp, o.timestamp)
        && equals(event_guid, o.event_guid)
        && equals(user_action, o.user_action);
  }

  @Override
  public int hashCode() {
    // Zero doubles as "not yet computed", so a message whose fields all hash to 0, such as one
    // with all four fields null, recomputes on every call; the fields are final, so a cached value
    // never goes stale.
    int result = hashCode;
    if (result != 0) return result;
    result = url != null ? url.hashCode() : 0;
    result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
    result = result * 37 + (event_guid != null ? event_guid.hashCode() : 0);
    result = result * 37 + (user_action != null ? user_action.hashCode() : 0);
    hashCode = result;
    return result;
  }

  public static final class Builder extends Message.Builder<URLUserResponse> {

    public String url;

    public String timestamp;

    public String event_guid;

    public URLUserActionType user_action;

    public Builder() {
    }

    /**
     * super(message) hands the message to the Wire base builder before the null check, so new
     * Builder(null) yields an empty builder.
     */
    public Builder(URLUserResponse message) {
      super(message);
      if (message == null) return;
      this.url = message.url;
      this.timestamp = message.timestamp;
      this.event_guid = message.event_guid;
      this.user_action = message.user_action;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder user_action(URLUserActionType user_action) {
      this.user_action = user_action;
      return this;
    }

    public Builder timestamp(String timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder event_guid(String event_guid) {
      this.event_guid = event_guid;
      return this;
    }

    @Override
    public URLUserResponse build() {
      return new URLUserResponse(this);
    }
  }
}
