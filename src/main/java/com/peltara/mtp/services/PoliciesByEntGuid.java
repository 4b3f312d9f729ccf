/*
 * Wire protobuf message with one repeated string field, guids, at tag 1. The Builder or the public
 * constructor supplies the list, and the constructor stores it with immutableCopyOf. equals and
 * the cached hash depend on that list alone.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class PoliciesByEntGuid extends Message {
  private static final long serialVersionUID = 0L;

  public static final List<String> DEFAULT_GUIDS = Collections.emptyList();

  @ProtoField(
    tag = 1,
    type = Message.Datatype.STRING,
    label = Message.Label.REPEATED
  )
  public final List<String> guids;

  private PoliciesByEntGuid(Builder builder) {
    this(builder.guids);
    setBuilder(builder);
  }

  public PoliciesByEntGuid(List<String> guids) {
    this.guids = immutableCopyOf(guids);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PoliciesByEntGuid)) return false;
    PoliciesByEntGuid o = (PoliciesByEntGuid) other;
    return equals(guids, o.guids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Element order matters: ["a", "b"] hashes to (31 + 97) * 31 + 98 = 4066, while ["b", "a"]
      // gives (31 + 98) * 31 + 97 = 4096.
      result = guids != null ? guids.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PoliciesByEntGuid> {

    public List<String> guids;

    public Builder() {
    }

    public Builder(PoliciesByEntGuid message) {
      super(message);
      if (message == null) return;
      this.guids = copyOf(message.guids);
    }

    public Builder guids(List<String> guids) {
      this.guids = checkForNulls(guids);
      return this;
    }

    @Override
    public PoliciesByEntGuid build() {
      return new PoliciesByEntGuid(this);
    }
  }
}
