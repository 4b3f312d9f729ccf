/*
 * Describes a Wire protobuf message with three required fields: a SHA-1 byte string at tag 100, a
 * 32-bit priority at tag 200 and a token string at tag 300. Builder.build runs checkRequiredFields
 * first, so a builder missing any of them is rejected before the private constructor copies its
 * fields across. equals and hashCode cover all three fields, and the hash is cached after first
 * use.
 */
package com.peltara.binacq_priority;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import okio.ByteString;

public final class Priority extends Message {

  public static final String DEFAULT_TOKEN = "";
  private static final long serialVersionUID = 0L;
  public static final ByteString DEFAULT_SHA1 = ByteString.EMPTY;
  public static final Integer DEFAULT_PRIORITY = 0;

  @ProtoField(tag = 100, type = Message.Datatype.BYTES, label = Message.Label.REQUIRED)
  public final ByteString sha1;

  @ProtoField(tag = 200, type = Message.Datatype.INT32, label = Message.Label.REQUIRED)
  public final Integer priority;

  @ProtoField(tag = 300, type = Message.Datatype.STRING, label = Message.Label.REQUIRED)
  public final String token;

  /**
   * Unlike build, this constructor runs no required-field check, so any of the three values may be
   * null here even though the schema marks them required.
   */
  public Priority(ByteString sha1, Integer priority, String token) {
    this.sha1 = sha1;
    this.priority = priority;
    this.token = token;
  }

  private Priority(Builder builder) {
    this(builder.sha1, builder.priority, builder.token);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Priority)) return false;
    Priority o = (Priority) other;
    return equals(sha1, o.sha1) && equals(priority, o.priority) && equals(token, o.token);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Mixes the fields in the order sha1, priority, token with multiplier 37. With field hashes a,
    // b and c the result is (a*37 + b)*37 + c, and a null field counts as 0.
    if (result == 0) {
      result = sha1 != null ? sha1.hashCode() : 0;
      result = result * 37 + (priority != null ? priority.hashCode() : 0);
      result = result * 37 + (token != null ? token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Priority> {

    public ByteString sha1;
    public Integer priority;
    public String token;

    public Builder() {
    }

    public Builder(Priority message) {
      super(message);
      if (message == null) return;
      this.sha1 = message.sha1;
      this.priority = message.priority;
      this.token = message.token;
    }

    public Builder sha1(ByteString sha1) {
      this.sha1 = sha1;
      return this;
    }

    public Builder priority(Integer priority) {
      this.priority = priority;
      return this;
    }

    public Builder token(String token) {
      this.token = token;
      return this;
    }

    @Override
    public Priority build() {
      checkRequiredFields();
      return new Priority(this);
    }
  }
}
