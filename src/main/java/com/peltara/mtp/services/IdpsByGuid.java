/*
 * Wire protobuf message whose only content is a repeated string field, guids, at tag 1. Messages
 * are made through the Builder or the public constructor, and both paths end in immutableCopyOf
 * for the list. Equality and the cached hash depend on the list's elements in order.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class IdpsByGuid extends Message {
  private static final long serialVersionUID = 0L;

  public static final List<String> DEFAULT_GUIDS = Collections.emptyList();

  @ProtoField(
    tag = 1,
    type = Message.Datatype.STRING,
    label = Message.Label.REPEATED
  )
  public final List<String> guids;

  private IdpsByGuid(Builder builder) {
    this(builder.guids);
    setBuilder(builder);
  }

  public IdpsByGuid(List<String> guids) {
    this.guids = immutableCopyOf(guids);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdpsByGuid)) return false;
    IdpsByGuid o = (IdpsByGuid) other;
    return equals(guids, o.guids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // For guids ["a"] this yields 31 * 1 + 97 = 128; an empty list and a null list both yield 1.
      result = guids != null ? guids.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<IdpsByGuid> {

    public List<String> guids;

    public Builder() {
    }

    public Builder(IdpsByGuid message) {
      super(message);
      if (message == null) return;
      this.guids = copyOf(message.guids);
    }

    public Builder guids(List<String> guids) {
      this.guids = checkForNulls(guids);
      return this;
    }

    @Override
    public IdpsByGuid build() {
      return new IdpsByGuid(this);
    }
  }
}
