/*
 * Represents an event whose only content is a repeated TARelatedInfo list at tag 1, as a Wire
 * protobuf message. It is shaped like TAEventTestedTheftAlert, but its equals accepts only
 * TAEventWentOnline instances. Construction always runs through the public constructor, either
 * directly or from Builder.build(), which records the builder afterwards.
 */
package com.peltara.theft.alerts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class TAEventWentOnline extends Message {

  public static final List<TARelatedInfo> DEFAULT_RELATED = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, label = REPEATED, messageType = TARelatedInfo.class)
  public final List<TARelatedInfo> related;

  private TAEventWentOnline(Builder builder) {
    this(builder.related);
    // Must come after this(...), which Java requires to be first.
    setBuilder(builder);
  }

  public TAEventWentOnline(List<TARelatedInfo> related) {
    this.related = immutableCopyOf(related);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TAEventWentOnline)) return false;
    TAEventWentOnline o = (TAEventWentOnline) other;
    return equals(related, o.related);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Empty and null lists both hash to 1, so the cache fills on the first call.
      result = related != null ? related.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TAEventWentOnline> {

    public List<TARelatedInfo> related;

    public Builder() {
    }

    public Builder(TAEventWentOnline message) {
      super(message);
      if (message == null) return;
      // Skipped for a null message, which leaves related null.
      this.related = copyOf(message.related);
    }

    public Builder related(List<TARelatedInfo> related) {
      this.related = checkForNulls(related);
      return this;
    }

    @Override
    public TAEventWentOnline build() {
      return new TAEventWentOnline(this);
    }
  }
}
