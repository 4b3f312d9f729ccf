/*
 * Immutable Wire protobuf message that carries only a repeated list of 64-bit ids at tag 1. It is
 * created directly from a list or through the Builder. It is compared and hashed by that list, and
 * the hash is cached after first use.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class IdpTenantRolesById extends Message {

  private static final long serialVersionUID = 0L;

  public static final List<Long> DEFAULT_IDS = Collections.emptyList();

  @ProtoField(tag = 1, type = Datatype.INT64, label = REPEATED)
  public final List<Long> ids;

  private IdpTenantRolesById(IdpTenantRolesById.Builder builder) {
    this(builder.ids);
    setBuilder(builder);
  }

  public IdpTenantRolesById(List<Long> ids) {
    // This constructor is the only place ids is assigned, so both creation paths store the list
    // through immutableCopyOf.
    this.ids = immutableCopyOf(ids);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdpTenantRolesById)) return false;
    return equals(ids, ((IdpTenantRolesById) other).ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A null list hashes to 1, the same value an empty list gives under the List contract.
    return result != 0 ? result : (hashCode = ids != null ? ids.hashCode() : 1);
  }

  public static final class Builder extends Message.Builder<IdpTenantRolesById> {

    public List<Long> ids;

    public Builder() {
      super();
    }

    public Builder(IdpTenantRolesById message) {
      super(message);
      if (message == null) return;
      this.ids = copyOf(message.ids);
    }

    public IdpTenantRolesById.Builder ids(List<Long> ids) {
      this.ids = checkForNulls(ids);
      return this;
    }

    @Override
    public IdpTenantRolesById build() {
      // Each call builds a new message from the builder's current fields.
      return new IdpTenantRolesById(this);
    }
  }
}
