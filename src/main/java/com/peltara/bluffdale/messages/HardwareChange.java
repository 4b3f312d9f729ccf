/*
 * Pairs two Hardware values, previous and current, in a protobuf message built through the nested
 * Builder; equals and hashCode use both fields.
 */
package com.peltara.bluffdale.messages;

import com.peltara.bluffdale.messages.types.Hardware;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class HardwareChange extends Message {

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1)
  public final Hardware previous;

  @ProtoField(tag = 2)
  public final Hardware current;

  private HardwareChange(Builder builder) {
    this(builder.previous, builder.current);
    setBuilder(builder);
  }

  /**
   * Both values are stored as given and either may be null; nothing requires previous to differ
   * from current.
   */
  public HardwareChange(Hardware previous, Hardware current) {
    this.previous = previous;
    this.current = current;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof HardwareChange)) return false;
    HardwareChange o = (HardwareChange) obj;
    return equals(previous, o.previous)
      && equals(current, o.current);
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is 0*37+0 = 0, which the cache treats as not computed, so
    // such a message recomputes its hash on every call.
    int result = hashCode;
    if (result == 0) {
      result = previous != null ? previous.hashCode() : 0;
      result = result * 37 + (current != null ? current.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<HardwareChange> {

    public Hardware previous;
    public Hardware current;

    public Builder() {
      super();
    }

    /**
     * A null message leaves both fields null; otherwise the same Hardware references are reused.
     */
    public Builder(HardwareChange message) {
      super(message);
      if (message == null) return;
      this.previous = message.previous;
      this.current = message.current;
    }

    public Builder previous(Hardware previous) {
      this.previous = previous;
      return this;
    }

    public Builder current(Hardware current) {
      this.current = current;
      return this;
    }

    @Override
    public HardwareChange build() {
      return new HardwareChange(this);
    }
  }

}
