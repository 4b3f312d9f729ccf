/*
 * Immutable Wire protobuf message holding one repeated list of 64-bit integer ids under tag 1. It
 * is built either directly or through its Builder, compares by value, and caches its hash in the
 * inherited hashCode field after first use.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class IdpAdminAttrsById extends Message {

  private static final long serialVersionUID = 0L;

  public static final List<Long> DEFAULT_IDS = Collections.emptyList();

  /**
   * INT64 makes each id a signed 64-bit protobuf value, which matches Long.
   */
  @ProtoField(tag = 1, type = Datatype.INT64, label = REPEATED)
  public final List<Long> ids;

  private IdpAdminAttrsById(IdpAdminAttrsById.Builder builder) {
    this(builder.ids);
    setBuilder(builder);
  }

  public IdpAdminAttrsById(List<Long> ids) {
    this.ids = immutableCopyOf(ids);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdpAdminAttrsById)) return false;
    return equals(ids, ((IdpAdminAttrsById) other).ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A result of 0 cannot be told apart from an empty cache, so a list whose hash is 0 is
    // rehashed on every call.
    return result != 0 ? result : (hashCode = ids != null ? ids.hashCode() : 1);
  }

  public static final class Builder extends Message.Builder<IdpAdminAttrsById> {

    public List<Long> ids;

    public Builder() {
      super();
    }

    public Builder(IdpAdminAttrsById message) {
      super(message);
      if (message == null) return;
      this.ids = copyOf(message.ids);
    }

    /**
     * The setter returns the builder itself so calls can be chained before build.
     */
    public IdpAdminAttrsById.Builder ids(List<Long> ids) {
      this.ids = checkForNulls(ids);
      return this;
    }

    @Override
    public IdpAdminAttrsById build() {
      return new IdpAdminAttrsById(this);
    }
  }
}
