/*
 * Defines an immutable Wire protobuf message that pairs an int32 partition key and an int64
 * sequence number with a string payload. It is built either directly or through the nested
 * Builder, whose build() passes its fields to a private constructor.
 */
package com.peltara.archiver.test.test_messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class TestSequenceMessage extends Message {

  public static final Integer DEFAULT_PARTITION_KEY = 0;
  public static final Long DEFAULT_SEQUENCE_NUM = 0L;
  public static final String DEFAULT_MSG = "";

    /**
     * The fields use boxed types, so an unset key or sequence number stays null instead of
     * defaulting to zero.
     */
    @ProtoField(tag = 1, type = Message.Datatype.INT32)
  public final Integer partition_key;

    @ProtoField(tag = 2, type = Message.Datatype.INT64)
  public final Long sequence_num;

    @ProtoField(tag = 3, type = Message.Datatype.STRING)
  public final String msg;

  private static final long serialVersionUID = 0L;

  public TestSequenceMessage(Integer partition_key, Long sequence_num, String msg) {
    this.partition_key = partition_key;
    this.sequence_num = sequence_num;
    this.msg = msg;
  }

  private TestSequenceMessage(Builder builder) {
    this(builder.partition_key, builder.sequence_num, builder.msg);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TestSequenceMessage)) return false;
    TestSequenceMessage o = (TestSequenceMessage) other;
    // The boxed values are compared with equals, so two separate Long objects holding 5 count as
    // equal.
    return equals(partition_key, o.partition_key)
        && equals(sequence_num, o.sequence_num)
        && equals(msg, o.msg);
  }

  @Override
  public int hashCode() {
    // Worked case: partition_key 1 and sequence_num 2L hash to 1 and 2, and a null msg adds 0.
    // That gives 1, then 1*37+2 = 39, then 39*37+0 = 1443, which is stored in the base hashCode
    // cache.
    int result = hashCode;
    if (result == 0) {
      result = partition_key != null ? partition_key.hashCode() : 0;
      result = result * 37 + (sequence_num != null ? sequence_num.hashCode() : 0);
      result = result * 37 + (msg != null ? msg.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TestSequenceMessage> {

    public Integer partition_key;
    public Long sequence_num;
    public String msg;

    public Builder() {
    }

    public Builder(TestSequenceMessage message) {
      super(message);
      // A null source leaves the builder empty after the required super call.
      if (message == null) return;
      this.partition_key = message.partition_key;
      this.sequence_num = message.sequence_num;
      this.msg = message.msg;
    }

    public Builder partition_key(Integer partition_key) {
      this.partition_key = partition_key;
      return this;
    }

    public Builder sequence_num(Long sequence_num) {
      this.sequence_num = sequence_num;
      return this;
    }

    public Builder msg(String msg) {
      this.msg = msg;
      return this;
    }

    @Override
    public TestSequenceMessage build() {
      return new TestSequenceMessage(this);
    }
  }
}
