/*
 * Wraps a single repeated list of TARelatedInfo entries at tag 1 as a Wire protobuf message. It is
 * built either directly or through its Builder, whose build() hands the list to the public
 * constructor and then records the builder. Equality and the cached hash depend only on that list.
 */
package com.peltara.theft.alerts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class TAEventTestedTheftAlert extends Message {

  public static final List<TARelatedInfo> DEFAULT_RELATED = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, label = REPEATED, messageType = TARelatedInfo.class)
  public final List<TARelatedInfo> related;

  private TAEventTestedTheftAlert(Builder builder) {
    this(builder.related);
    // Runs after this(...), because Java requires the delegating call to come first.
    setBuilder(builder);
  }

  public TAEventTestedTheftAlert(List<TARelatedInfo> related) {
    this.related = immutableCopyOf(related);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TAEventTestedTheftAlert)) return false;
    TAEventTestedTheftAlert o = (TAEventTestedTheftAlert) other;
    return equals(related, o.related);
  }

  @Override
  public int hashCode() {
    // A stored 0 means the hash has not been computed yet. An empty list hashes to 1 and a null
    // list is also given 1, so both cases are cached on the first call.
    int result = hashCode;
    if (result == 0) {
      result = related != null ? related.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TAEventTestedTheftAlert> {

    public List<TARelatedInfo> related;

    public Builder() {
    }

    public Builder(TAEventTestedTheftAlert message) {
      super(message);
      // For a null message the builder keeps a null list.
      if (message == null) return;
      this.related = copyOf(message.related);
    }

    public Builder related(List<TARelatedInfo> related) {
      this.related = checkForNulls(related);
      return this;
    }

    @Override
    public TAEventTestedTheftAlert build() {
      return new TAEventTestedTheftAlert(this);
    }
  }
}
