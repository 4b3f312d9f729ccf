/*
 * Names an application's owner as a two-field immutable Wire message: an AllowedOwnerType and the
 * owner's guid. It is built through its Builder and embedded in EntityApplication, whose equals
 * and hashCode call into these.
 */
package com.peltara.mtp.entity_application;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class Owner extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by either constructor; unset fields stay null.
   */
  public static final AllowedOwnerType DEFAULT_TYPE = AllowedOwnerType.NO_KNOWN_OWNER;
  public static final String DEFAULT_GUID = "";

  @ProtoField(tag = 1, type = ENUM)
  public final AllowedOwnerType type;

  @ProtoField(tag = 2, type = STRING)
  public final String guid;

  public Owner(AllowedOwnerType type, String guid) {
    this.type = type;
    this.guid = guid;
  }

  private Owner(Builder builder) {
    this(builder.type, builder.guid);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Owner)) return false;
    Owner other = (Owner) o;
    // Both fields must match; the instanceof check rejects null and other types.
    return equals(type, other.type)
        && equals(guid, other.guid);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Enum hashCode is identity-based, so this hash can differ between JVM runs. With both
      // fields null the result is 0, the "not cached" marker, so it is recomputed every call.
      result = type != null ? type.hashCode() : 0;
      result = result * 37 + (guid != null ? guid.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Owner> {

    public AllowedOwnerType type;
    public String guid;

    public Builder() {
    }

    /**
     * A null message leaves type and guid null.
     */
    public Builder(Owner message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.guid = message.guid;
    }

    public Builder type(AllowedOwnerType type) {
      this.type = type;
      return this;
    }

    public Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    @Override
    public Owner build() {
      // No checks are made; a builder with nothing set yields an Owner with both fields null.
      return new Owner(this);
    }
  }
}
