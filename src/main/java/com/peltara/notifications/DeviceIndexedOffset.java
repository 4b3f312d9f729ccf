/*
 * Immutable Wire protocol-buffer message naming a position in a topic: a topic string, a partition
 * number and an offset into that partition. It is made either through the public constructor or
 * through the nested Builder, whose public fields build() passes to that constructor. Equality
 * compares all three fields, and the hash is computed once and kept in the inherited hashCode
 * field.
 */
package com.peltara.notifications;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.INT32;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Datatype.STRING;

public final class DeviceIndexedOffset extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Default field values; neither constructor applies them, so a field left unset on the Builder
   * stays null on the message.
   */
  public static final Integer DEFAULT_PARTITION = 0;
  public static final Long DEFAULT_OFFSET = 0L;
  public static final String DEFAULT_TOPIC = "";

  /**
   * The topic.
   */
  @ProtoField(tag = 1, type = STRING)
  public final String topic;

  /**
   * The partition.
   */
  @ProtoField(tag = 2, type = INT32)
  public final Integer partition;

  /**
   * Offset into the partition.
   */
  @ProtoField(tag = 3, type = INT64)
  public final Long offset;

  /**
   * Unlike the public constructor, this one also hands the builder to the base class through
   * setBuilder after the fields are set.
   */
  private DeviceIndexedOffset(Builder builder) {
    this(builder.topic, builder.partition, builder.offset);
    setBuilder(builder);
  }

  /**
   * @param topic     The topic.
   * @param partition The partition.
   * @param offset    Offset into the partition.
   */
  public DeviceIndexedOffset(String topic, Integer partition, Long offset) {
    this.topic = topic;
    this.partition = partition;
    this.offset = offset;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (other instanceof DeviceIndexedOffset) {
      DeviceIndexedOffset o = (DeviceIndexedOffset) other;
      return equals(topic, o.topic)
          && equals(partition, o.partition)
          && equals(offset, o.offset);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Zero means "not yet computed", so a hash that works out to 0, as with all three fields null,
    // is recomputed on every call. Example: null topic, partition 2, offset 5 gives 0, then
    // 0*37+2=2, then 2*37+5=79.
    int result = hashCode;
    if (result == 0) {
      result = topic != null ? topic.hashCode() : 0;
      result = result * 37 + (partition != null ? partition.hashCode() : 0);
      result = result * 37 + (offset != null ? offset.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<DeviceIndexedOffset> {

    public String topic;
    public Integer partition;
    public Long offset;

    public Builder() {
    }

    public Builder(DeviceIndexedOffset message) {
      super(message);
      // A null source message leaves every builder field null.
      if (message == null) return;
      this.topic = message.topic;
      this.partition = message.partition;
      this.offset = message.offset;
    }

    /**
     * The topic.
     */
    public Builder topic(String topic) {
      this.topic = topic;
      return this;
    }

    /**
     * The partition.
     */
    public Builder partition(Integer partition) {
      this.partition = partition;
      return this;
    }

    /**
     * Offset into the partition.
     */
    public Builder offset(Long offset) {
      this.offset = offset;
      return this;
    }

    @Override
    public DeviceIndexedOffset build() {
      return new DeviceIndexedOffset(this);
    }
  }
}
