/*
 * Wire protobuf message holding a single repeated int64 field, ids, at tag 1. The Builder collects
 * the list, and build() routes through the private constructor into the public one, which stores
 * it via immutableCopyOf. Both equals and the cached hashCode depend on that list alone.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class IdpTenantsById extends Message {
  private static final long serialVersionUID = 0L;

  public static final List<Long> DEFAULT_IDS = Collections.emptyList();

  @ProtoField(
    tag = 1,
    type = Message.Datatype.INT64,
    label = Message.Label.REPEATED
  )
  public final List<Long> ids;

  private IdpTenantsById(Builder builder) {
    this(builder.ids);
    setBuilder(builder);
  }

  public IdpTenantsById(List<Long> ids) {
    this.ids = immutableCopyOf(ids);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdpTenantsById)) return false;
    IdpTenantsById o = (IdpTenantsById) other;
    return equals(ids, o.ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Example: ids [5] hashes to 31 * 1 + 5 = 36 under the List contract; a null or empty list
      // gives 1, so the cached value is nonzero and reused on later calls.
      result = ids != null ? ids.hashCode() : 1;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<IdpTenantsById> {

    public List<Long> ids;

    public Builder() {
    }

    public Builder(IdpTenantsById message) {
      super(message);
      if (message == null) return;
      this.ids = copyOf(message.ids);
    }

    public Builder ids(List<Long> ids) {
      this.ids = checkForNulls(ids);
      return this;
    }

    @Override
    public IdpTenantsById build() {
      return new IdpTenantsById(this);
    }
  }
}
