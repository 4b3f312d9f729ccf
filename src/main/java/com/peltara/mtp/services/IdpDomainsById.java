/*
 * Immutable Wire protobuf message wrapping a repeated list of 64-bit ids at tag 1. It can be
 * created from a list directly or assembled through the nested Builder, and it compares and hashes
 * by that list alone.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class IdpDomainsById extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Shared empty default. Collections.emptyList returns an immutable list, so any add on it throws
   * UnsupportedOperationException.
   */
  public static final List<Long> DEFAULT_IDS = Collections.emptyList();

  @ProtoField(tag = 1, type = Datatype.INT64, label = REPEATED)
  public final List<Long> ids;

  private IdpDomainsById(IdpDomainsById.Builder builder) {
    this(builder.ids);
    setBuilder(builder);
  }

  public IdpDomainsById(List<Long> ids) {
    this.ids = immutableCopyOf(ids);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdpDomainsById)) return false;
    return equals(ids, ((IdpDomainsById) other).ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is the list's own hash, stored in the inherited cache. For ids [7] that is 31 * 1 +
    // 7 = 38.
    return result != 0 ? result : (hashCode = ids != null ? ids.hashCode() : 1);
  }

  public static final class Builder extends Message.Builder<IdpDomainsById> {

    public List<Long> ids;

    public Builder() {
      super();
    }

    public Builder(IdpDomainsById message) {
      super(message);
      if (message == null) return;
      // Nothing is read when the source is null, so ids stays unset.
      this.ids = copyOf(message.ids);
    }

    public IdpDomainsById.Builder ids(List<Long> ids) {
      this.ids = checkForNulls(ids);
      return this;
    }

    @Override
    public IdpDomainsById build() {
      return new IdpDomainsById(this);
    }
  }
}
