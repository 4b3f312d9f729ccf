/*
 * Immutable Wire message pairing a partition number with an offset; DeviceIndexerConsistency
 * carries a repeated list of these. It is built directly or through its Builder, compared by both
 * fields, and hashed once into the inherited hashCode field.
 */
package com.peltara.notifications;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.INT64;

public final class PartitionStatus extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Defaults of 0 for both fields; the constructors never apply them, so unset fields stay null.
   */
  public static final Integer DEFAULT_PARTITION = 0;
  public static final Long DEFAULT_OFFSET = 0L;

  @ProtoField(tag = 1, type = INT32)
  public final Integer partition;

  @ProtoField(tag = 2, type = INT64)
  public final Long offset;

  private PartitionStatus(Builder builder) {
    this(builder.partition, builder.offset);
    setBuilder(builder);
  }

  public PartitionStatus(Integer partition, Long offset) {
    this.partition = partition;
    this.offset = offset;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (other instanceof PartitionStatus) {
      PartitionStatus o = (PartitionStatus) other;
      return equals(partition, o.partition)
          && equals(offset, o.offset);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A zero cache means "not computed yet". Example: partition 3 and offset 10 give 3*37+10=121;
    // with both fields null the result is 0, so it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = partition != null ? partition.hashCode() : 0;
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<PartitionStatus> {

    public Integer partition;
    public Long offset;

    public Builder() {
    }

    public Builder(PartitionStatus message) {
      super(message);
      // A null source leaves both builder fields null.
      if (message == null) return;
      this.partition = message.partition;
      this.offset = message.offset;
    }

    public Builder partition(Integer partition) {
      this.partition = partition;
      return this;
    }

    public Builder offset(Long offset) {
      this.offset = offset;
      return this;
    }

    @Override
    public PartitionStatus build() {
      return new PartitionStatus(this);
    }
  }
}
