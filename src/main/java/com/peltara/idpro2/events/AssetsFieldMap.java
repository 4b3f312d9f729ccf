/*
 * Immutable protobuf message pairing a string field (tag 1) with a 64-bit integer field (tag 2).
 * Instances are built either through the public constructor or through the mutable Builder, whose
 * build() routes through the private constructor. Equality and hashing cover both fields.
 */
package com.peltara.idpro2.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;

public final class AssetsFieldMap extends Message {
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_BREACHED_ASSET_TYPE = "";
  public static final Long DEFAULT_VALUE = 0L;

  /**
   * Tag numbers, not field names, identify fields on the wire, so renumbering a tag makes
   * previously encoded data decode into the wrong field.
   */
  @ProtoField(tag = 1, type = STRING)
  public final String breached_asset_type;

  @ProtoField(tag = 2, type = INT64)
  public final Long value;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssetsFieldMap)) return false;
    AssetsFieldMap o = (AssetsFieldMap) other;
    return equals(breached_asset_type, o.breached_asset_type)
        && equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 means "not yet computed". With both
    // fields null, or a null string and 0L, the result is 0*37 + 0 = 0, so the hash is recomputed
    // on every call.
    int result = hashCode;
    if (result == 0) {
      result = breached_asset_type != null ? breached_asset_type.hashCode() : 0;
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public AssetsFieldMap(String breached_asset_type, Long value) {
    this.breached_asset_type = breached_asset_type;
    this.value = value;
  }

  private AssetsFieldMap(Builder builder) {
    // Java requires this(...) to come first, so setBuilder runs only after both fields are
    // assigned.
    this(builder.breached_asset_type, builder.value);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<AssetsFieldMap> {

    public String breached_asset_type;
    public Long value;

    public Builder() {
    }

    public Builder(AssetsFieldMap message) {
      super(message);
      if (message == null) return;
      this.breached_asset_type = message.breached_asset_type;
      this.value = message.value;
    }

    public Builder breached_asset_type(String breached_asset_type) {
      this.breached_asset_type = breached_asset_type;
      return this;
    }

    public Builder value(Long value) {
      this.value = value;
      return this;
    }

    @Override
    public AssetsFieldMap build() {
      return new AssetsFieldMap(this);
    }
  }
}
