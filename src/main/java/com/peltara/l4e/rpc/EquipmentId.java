/*
 * Immutable Wire message naming one piece of equipment by an EquipmentIdType kind (tag 1) and a
 * string value (tag 2), both optional. The nested Builder collects the two fields, and build()
 * hands them to the private constructor, which also passes the builder to setBuilder.
 */
package com.peltara.l4e.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class EquipmentId extends Message {
  private static final long serialVersionUID = 0L;

  /**
   * The type of the equipment ID.
   */
  @ProtoField(tag = 1, type = ENUM)
  public final EquipmentIdType type;

  /**
   * The value of the equipment ID.
   */
  @ProtoField(tag = 2, type = STRING)
  public final String value;

  /**
   * DEFAULT_TYPE is IMEI, whose wire value is 0. Neither default is assigned to an unset field
   * here.
   */
  public static final EquipmentIdType DEFAULT_TYPE = EquipmentIdType.IMEI;
  public static final String DEFAULT_VALUE = "";

  public EquipmentId(EquipmentIdType type, String value) {
    this.type = type;
    this.value = value;
  }

  private EquipmentId(Builder builder) {
    this(builder.type, builder.value);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EquipmentId)) return false;
    EquipmentId other = (EquipmentId) o;
    return equals(type, other.type)
        && equals(value, other.value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // An enum's hashCode is identity-based, so this hash agrees for equal messages within one
      // JVM but can differ from run to run.
      result = type != null ? type.hashCode() : 0;
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<EquipmentId> {

    public EquipmentIdType type;
    public String value;

    public Builder() {
    }

    public Builder(EquipmentId message) {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.value = message.value;
    }

    /**
     * The type of the equipment ID.
     */
    public Builder type(EquipmentIdType type) {
      this.type = type;
      return this;
    }

    /**
     * The value of the equipment ID.
     */
    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public EquipmentId build() {
      // There is no checkRequiredFields call because neither field is REQUIRED, so a builder with
      // both fields null still builds.
      return new EquipmentId(this);
    }
  }
}
