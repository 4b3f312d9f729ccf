/*
 * Immutable Wire protobuf message whose only content is a repeated list of 64-bit ids at tag 1. It
 * is made from a list or through the Builder and build. It compares and hashes by the list and
 * caches the hash after the first call.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class IdpTenantAdminRolesById extends Message {

  private static final long serialVersionUID = 0L;

  public static final List<Long> DEFAULT_IDS = Collections.emptyList();

  /**
   * Tag 1 and type INT64 together fix how each Long is written and read on the wire.
   */
  @ProtoField(tag = 1, type = Datatype.INT64, label = REPEATED)
  public final List<Long> ids;

  private IdpTenantAdminRolesById(IdpTenantAdminRolesById.Builder builder) {
    this(builder.ids);
    setBuilder(builder);
  }

  public IdpTenantAdminRolesById(List<Long> ids) {
    this.ids = immutableCopyOf(ids);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdpTenantAdminRolesById)) return false;
    return equals(ids, ((IdpTenantAdminRolesById) other).ids);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // With ids [1, 2] the cached hash is 31 * (31 * 1 + 1) + 2 = 994.
    return result != 0 ? result : (hashCode = ids != null ? ids.hashCode() : 1);
  }

  public static final class Builder extends Message.Builder<IdpTenantAdminRolesById> {

    public List<Long> ids;

    public Builder() {
      super();
    }

    /**
     * Seeds a new builder from an existing message so that selected fields can be changed and the
     * message rebuilt.
     */
    public Builder(IdpTenantAdminRolesById message) {
      super(message);
      if (message == null) return;
      this.ids = copyOf(message.ids);
    }

    public IdpTenantAdminRolesById.Builder ids(List<Long> ids) {
      this.ids = checkForNulls(ids);
      return this;
    }

    @Override
    public IdpTenantAdminRolesById build() {
      return new IdpTenantAdminRolesById(this);
    }
  }
}
