/*
 * Describes one related-info entry, holding a string kind, a nested TACameraCorrelator meta, and
 * strings mcc and mnc at tags 1 to 4, as a Wire protobuf message. The event types shown here,
 * except TAEventUnknown, keep these entries in their repeated related field. Their equals and
 * hashCode therefore feed the list comparisons and hashes there. Every argument is stored as
 * given, and Builder.build() forwards the four builder fields to the public constructor, then
 * records the builder.
 */
package com.peltara.theft.alerts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class TARelatedInfo extends Message {

  public static final String DEFAULT_KIND = "";
  public static final String DEFAULT_MCC = "";
  public static final String DEFAULT_MNC = "";

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = STRING)
  public final String kind;

  /**
   * This is the only non-string field, so equality and hashing of an entry call into
   * TACameraCorrelator's own equals and hashCode.
   */
  @ProtoField(tag = 2)
  public final TACameraCorrelator meta;

  @ProtoField(tag = 3, type = STRING)
  public final String mcc;

  @ProtoField(tag = 4, type = STRING)
  public final String mnc;

  private TARelatedInfo(Builder builder) {
    this(builder.kind, builder.meta, builder.mcc, builder.mnc);
    setBuilder(builder);
  }

  public TARelatedInfo(String kind, TACameraCorrelator meta, String mcc, String mnc) {
    this.kind = kind;
    this.meta = meta;
    this.mcc = mcc;
    this.mnc = mnc;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TARelatedInfo)) return false;
    TARelatedInfo o = (TARelatedInfo) other;
    return equals(kind, o.kind)
        && equals(meta, o.meta)
        && equals(mcc, o.mcc)
        && equals(mnc, o.mnc);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The four fields are folded with a multiplier of 37, and each null counts as 0. Example:
      // all four null gives 0 at every step, so that hash is never cached and is recomputed on
      // each call.
      result = kind != null ? kind.hashCode() : 0;
      result = result * 37 + (meta != null ? meta.hashCode() : 0);
      result = result * 37 + (mcc != null ? mcc.hashCode() : 0);
      result = result * 37 + (mnc != null ? mnc.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TARelatedInfo> {

    public String kind;
    public TACameraCorrelator meta;
    public String mcc;
    public String mnc;

    public Builder() {
    }

    public Builder(TARelatedInfo message) {
      super(message);
      if (message == null) return;
      this.kind = message.kind;
      // meta is assigned by reference, so the builder and the source message hold the same
      // TACameraCorrelator object.
      this.meta = message.meta;
      this.mcc = message.mcc;
      this.mnc = message.mnc;
    }

    /**
     * Each setter returns this, so calls can be chained before build().
     */
    public Builder kind(String kind) {
      this.kind = kind;
      return this;
    }

    public Builder meta(TACameraCorrelator meta) {
      this.meta = meta;
      return this;
    }

    public Builder mcc(String mcc) {
      this.mcc = mcc;
      return this;
    }

    public Builder mnc(String mnc) {
      this.mnc = mnc;
      return this;
    }

    @Override
    public TARelatedInfo build() {
      return new TARelatedInfo(this);
    }
  }
}
