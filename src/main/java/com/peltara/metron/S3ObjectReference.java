package com.peltara.metron;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A reference to an object stored in S3.
 */
public final class S3ObjectReference extends Message {

  private static final long serialVersionUID = 0L;

  public S3ObjectReference() {
  }

  private S3ObjectReference(Builder builder) {
    this();
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof S3ObjectReference)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  public static final class Builder extends Message.Builder<S3ObjectReference> {


    public Builder() {
    }

    public Builder(S3ObjectReference message) {
      super(message);
      if (message == null) return;
    }

    @Override
    public S3ObjectReference build() {
      return new S3ObjectReference(this);
    }
  }
}
