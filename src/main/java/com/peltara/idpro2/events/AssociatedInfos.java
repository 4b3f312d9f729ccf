/*
 * Immutable protobuf message holding a string (tag 1) and an AssociatedInfoType enum (tag 2),
 * created by the constructor or by Builder.build(). Neither path applies the DEFAULT_ constants,
 * so unset fields stay null.
 */
package com.peltara.idpro2.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.STRING;

public final class AssociatedInfos extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_VALUE = "";
  public static final AssociatedInfoType DEFAULT_TYPE = AssociatedInfoType.Unknown_AssociatedInfoType;

  @ProtoField(tag = 1, type = STRING)
  public final String value;

  @ProtoField(tag = 2, type = ENUM)
  public final AssociatedInfoType type;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssociatedInfos)) return false;
    AssociatedInfos o = (AssociatedInfos) other;
    return equals(value, o.value)
        && equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited field unless it comes out as zero. For example, value
    // null and type null give 0*37 + 0 = 0, which is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = value != null ? value.hashCode() : 0;
      result = result * 37 + (type != null ? type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public AssociatedInfos(String value, AssociatedInfoType type) {
    this.value = value;
    this.type = type;
  }

  private AssociatedInfos(Builder builder) {
    this(builder.value, builder.type);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<AssociatedInfos> {

    public String value;
    public AssociatedInfoType type;

    public Builder() {
    }

    /**
     * A null message leaves both builder fields null, the same state the no-argument constructor
     * gives.
     */
    public Builder(AssociatedInfos message) {
      super(message);
      if (message == null) return;
      this.value = message.value;
      this.type = message.type;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public Builder type(AssociatedInfoType type) {
      this.type = type;
      return this;
    }

    @Override
    public AssociatedInfos build() {
      // The builder's fields are passed as they stand, with no checks, so either field of the
      // built message may be null.
      return new AssociatedInfos(this);
    }
  }
}
