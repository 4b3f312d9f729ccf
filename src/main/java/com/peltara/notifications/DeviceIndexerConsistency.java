/*
 * Immutable Wire message reporting, for one topic, a repeated list of PartitionStatus entries,
 * each pairing a partition with an offset. The Builder collects the topic and the list, and
 * build() passes them to the public constructor, which stores the list through immutableCopyOf.
 * Equality compares the topic and the list, and the hash is cached in the inherited hashCode
 * field.
 */
package com.peltara.notifications;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REPEATED;

public final class DeviceIndexerConsistency extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Defaults of an empty topic and an empty list; the constructors do not apply them, so an unset
   * topic stays null.
   */
  public static final String DEFAULT_TOPIC = "";
  public static final List<PartitionStatus> DEFAULT_PARTITIONSTATUSES = Collections.emptyList();

  /**
   * The topic.
   */
  @ProtoField(tag = 1, type = STRING)
  public final String topic;

  /**
   * A list of PartitionStatus.
   */
  @ProtoField(tag = 2, label = REPEATED, messageType = PartitionStatus.class)
  public final List<PartitionStatus> partitionStatuses;

  /**
   * Also hands the builder to the base class through setBuilder, which the public constructor does
   * not do.
   */
  private DeviceIndexerConsistency(Builder builder) {
    this(builder.topic, builder.partitionStatuses);
    setBuilder(builder);
  }

  /**
   * @param topic             The topic.
   * @param partitionStatuses A list of PartitionStatus.
   */
  public DeviceIndexerConsistency(String topic, List<PartitionStatus> partitionStatuses) {
    this.topic = topic;
    this.partitionStatuses = immutableCopyOf(partitionStatuses);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (other instanceof DeviceIndexerConsistency) {
      DeviceIndexerConsistency o = (DeviceIndexerConsistency) other;
      return equals(topic, o.topic)
          && equals(partitionStatuses, o.partitionStatuses);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = topic != null ? topic.hashCode() : 0;
      // A null list adds 1 rather than 0, and an empty list also adds 1 because List.hashCode of
      // an empty list is 1. Example: topic "" with no statuses gives 0*37+1=1.
      result = result * 37 + (partitionStatuses != null ? partitionStatuses.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<DeviceIndexerConsistency> {

    public String topic;
    public List<PartitionStatus> partitionStatuses;

    public Builder() {
    }

    public Builder(DeviceIndexerConsistency message) {
      super(message);
      if (message == null) return;
      this.topic = message.topic;
      // The source list goes through copyOf here rather than being assigned directly.
      this.partitionStatuses = copyOf(message.partitionStatuses);
    }

    /**
     * The topic.
     */
    public Builder topic(String topic) {
      this.topic = topic;
      return this;
    }

    /**
     * A list of PartitionStatus.
     */
    public Builder partitionStatuses(List<PartitionStatus> partitionStatuses) {
      // Unlike topic, the list goes through checkForNulls before it is stored.
      this.partitionStatuses = checkForNulls(partitionStatuses);
      return this;
    }

    @Override
    public DeviceIndexerConsistency build() {
      return new DeviceIndexerConsistency(this);
    }
  }
}
