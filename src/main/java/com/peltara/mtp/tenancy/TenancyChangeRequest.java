/*
 * Immutable Wire message that pairs a nested Tenancy message (tag 1) with a string (tag 2). It is
 * built either directly or through its Builder, like Tenancy. equals and hashCode both depend on
 * the nested message's own equals and hashCode.
 */
package com.peltara.mtp.tenancy;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TenancyChangeRequest extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by either constructor; an unset actor_guid stays null.
   */
  public static final String DEFAULT_ACTOR_GUID = "";

  /**
   * No datatype is given because the field holds a nested message rather than a scalar.
   */
  @ProtoField(tag = 1)
  public final Tenancy tenancy;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String actor_guid;

  private TenancyChangeRequest(Builder builder) {
    this(builder.tenancy, builder.actor_guid);
    setBuilder(builder);
  }

  public TenancyChangeRequest(Tenancy tenancy, String actor_guid) {
    this.tenancy = tenancy;
    this.actor_guid = actor_guid;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TenancyChangeRequest)) return false;
    TenancyChangeRequest other = (TenancyChangeRequest) o;
    return equals(tenancy, other.tenancy)
        && equals(actor_guid, other.actor_guid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Reuses the nested Tenancy's cached hash, then combines: tenancy hash 5 and actor hash 2
      // give 5*37+2 = 187. A result of 0 is not kept as cached and is recomputed on each call.
      result = tenancy != null ? tenancy.hashCode() : 0;
      result = result * 37 + (actor_guid != null ? actor_guid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TenancyChangeRequest> {

    public Tenancy tenancy;
    public String actor_guid;

    public Builder() {
    }

    /**
     * A null message leaves both fields null.
     */
    public Builder(TenancyChangeRequest message) {
      super(message);
      if (message == null) return;
      this.tenancy = message.tenancy;
      this.actor_guid = message.actor_guid;
    }

    public Builder tenancy(Tenancy tenancy) {
      this.tenancy = tenancy;
      return this;
    }

    public Builder actor_guid(String actor_guid) {
      this.actor_guid = actor_guid;
      return this;
    }

    @Override
    public TenancyChangeRequest build() {
      return new TenancyChangeRequest(this);
    }
  }
}
