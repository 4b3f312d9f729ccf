/*
 * Immutable protobuf message built on Wire, with a string guid (tag 1) and an unsigned 32-bit
 * total_count (tag 2), plus a Builder for it. The DEFAULT_ constants are not applied by the
 * constructor, so a message built with nothing set has both fields null.
 */
package com.peltara.tracking.messages;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Datatype.UINT32;

public final class BatchOperation extends Message {

  public static final String DEFAULT_GUID = "";
  public static final Integer DEFAULT_TOTAL_COUNT = 0;

  @ProtoField(tag = 1, type = STRING)
  public final String guid;

  @ProtoField(tag = 2, type = UINT32)
  public final Integer total_count;

  private static final long serialVersionUID = 0L;

  public BatchOperation(String guid, Integer total_count) {
    this.guid = guid;
    this.total_count = total_count;
  }

  private BatchOperation(Builder builder) {
    this(builder.guid, builder.total_count);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchOperation)) return false;
    BatchOperation o = (BatchOperation) other;
    // Compares fields with the two-argument equals inherited from Message, under which two null
    // fields count as equal.
    return equals(guid, o.guid) && equals(total_count, o.total_count);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed.
    // Example: guid null and total_count 5 gives 0 * 37 + 5 = 5.
    if (result == 0) {
      result = guid != null ? guid.hashCode() : 0;
      result = result * 37 + (total_count != null ? total_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<BatchOperation> {

    public String guid;
    public Integer total_count;

    public Builder() {}

    public Builder(BatchOperation message) {
      super(message);
      if (message == null) return;
      this.guid = message.guid;
      this.total_count = message.total_count;
    }

    public Builder guid(String guid) {
      this.guid = guid;
      return this;
    }

    public Builder total_count(Integer total_count) {
      this.total_count = total_count;
      return this;
    }

    @Override
    public BatchOperation build() {
      return new BatchOperation(this);
    }
  }
}
