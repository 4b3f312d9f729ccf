/*
 * Immutable Wire protocol-buffer message that carries four fields, two strings and two enums,
 * under proto tags 1 to 4. Callers either pass all four values to the public constructor or fill a
 * Builder and call build(). build() goes through the private constructor, which also hands the
 * builder to the Message base class. equals and hashCode both cover the same four fields, so two
 * messages with equal fields are equal and hash alike.
 */
package com.peltara.mtp.tenancy;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Tenancy extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are only published constants: neither constructor applies them, so a field that
   * is never set stays null.
   */
  public static final String DEFAULT_ENT_GUID = "";
  public static final String DEFAULT_ADMIN_GUID = "";
  public static final Permissions DEFAULT_PERMISSIONS = Permissions.FULL;
  public static final State DEFAULT_STATE = State.ACTIVE;

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String ent_guid;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String admin_guid;

  @ProtoField(tag = 3, type = Message.Datatype.ENUM)
  public final Permissions permissions;

  @ProtoField(tag = 4, type = Message.Datatype.ENUM)
  public final State state;

  /**
   * Copies the builder's four fields, then passes the builder to the base class through
   * setBuilder.
   */
  private Tenancy(Builder builder) {
    this(builder.ent_guid, builder.admin_guid, builder.permissions, builder.state);
    setBuilder(builder);
  }

  public Tenancy(String ent_guid, String admin_guid, Permissions permissions, State state) {
    this.ent_guid = ent_guid;
    this.admin_guid = admin_guid;
    this.permissions = permissions;
    this.state = state;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // The class is final, so instanceof is an exact-type check here.
    if (!(o instanceof Tenancy)) return false;
    Tenancy other = (Tenancy) o;
    return equals(ent_guid, other.ent_guid)
        && equals(admin_guid, other.admin_guid)
        && equals(permissions, other.permissions)
        && equals(state, other.state);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. If a
    // message truly hashes to 0, for example one with all four fields null, the loop body runs
    // again on every call with the same result.
    int result = hashCode;
    if (result == 0) {
      result = ent_guid != null ? ent_guid.hashCode() : 0;
      // Combined like a base-37 number: with hashes a, b, c and d the result is
      // ((a*37+b)*37+c)*37+d, in int arithmetic that may overflow and wrap.
      result = result * 37 + (admin_guid != null ? admin_guid.hashCode() : 0);
      result = result * 37 + (permissions != null ? permissions.hashCode() : 0);
      result = result * 37 + (state != null ? state.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Tenancy> {

    public String ent_guid;
    public String admin_guid;
    public Permissions permissions;
    public State state;

    public Builder() {
    }

    /**
     * A null message gives an empty builder, the same as the no-argument constructor.
     */
    public Builder(Tenancy message) {
      super(message);
      if (message == null) return;
      this.ent_guid = message.ent_guid;
      this.admin_guid = message.admin_guid;
      this.permissions = message.permissions;
      this.state = message.state;
    }

    public Builder ent_guid(String ent_guid) {
      this.ent_guid = ent_guid;
      return this;
    }

    public Builder admin_guid(String admin_guid) {
      this.admin_guid = admin_guid;
      return this;
    }

    public Builder permissions(Permissions permissions) {
      this.permissions = permissions;
      return this;
    }

    public Builder state(State state) {
      this.state = state;
      return this;
    }

    @Override
    public Tenancy build() {
      // Each call returns a new message, so one builder can be changed and built again without
      // altering earlier messages.
      return new Tenancy(this);
    }
  }
}
