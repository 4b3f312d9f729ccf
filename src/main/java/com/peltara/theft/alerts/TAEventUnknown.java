/*
 * Carries one optional string, data, at tag 1 as a Wire protobuf message with no repeated fields,
 * so no list handling is needed. The Builder collects data, and build() passes it to the public
 * constructor and then records the builder. Equality and the cached hash use data alone.
 */
package com.peltara.theft.alerts;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class TAEventUnknown extends Message {

  public static final String DEFAULT_DATA = "";

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = STRING)
  public final String data;

  private TAEventUnknown(Builder builder) {
    this(builder.data);
    // Placed after this(...), as Java requires.
    setBuilder(builder);
  }

  public TAEventUnknown(String data) {
    this.data = data;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TAEventUnknown)) return false;
    TAEventUnknown o = (TAEventUnknown) other;
    return equals(data, o.data);
  }

  @Override
  public int hashCode() {
    // A stored 0 marks an uncomputed hash. Null data also yields 0, so that case is recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = data != null ? data.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<TAEventUnknown> {

    public String data;

    public Builder() {
    }

    public Builder(TAEventUnknown message) {
      super(message);
      // With a null message, data stays null.
      if (message == null) return;
      this.data = message.data;
    }

    public Builder data(String data) {
      this.data = data;
      return this;
    }

    @Override
    public TAEventUnknown build() {
      return new TAEventUnknown(this);
    }
  }
}
