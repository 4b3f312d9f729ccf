/*
 * Holds a repeated list of Priority entries at tag 100 as a Wire protobuf message. Both the public
 * constructor and the Builder path go through immutableCopyOf, so the message's list cannot be
 * changed after construction, while the Builder keeps a plain list that build passes on. Equality
 * compares the lists, and the hash is cached in the inherited hashCode field.
 */
package com.peltara.binacq_priority;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class Priorities extends Message {

  private static final long serialVersionUID = 0L;

  public static final List<Priority> DEFAULT_PRIORITIES = Collections.emptyList();

  @ProtoField(label = Message.Label.REPEATED, messageType = Priority.class, tag = 100)
  public final List<Priority> priorities;

  private Priorities(Builder builder) {
    this(builder.priorities);
    setBuilder(builder);
  }

  public Priorities(List<Priority> priorities) {
    this.priorities = immutableCopyOf(priorities);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Priorities)) return false;
    return equals(priorities, ((Priorities) other).priorities);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero in the cached field means the hash is not yet computed, so a list whose hash is 0 is
    // recomputed on every call.
    return result != 0 ? result : (hashCode = priorities != null ? priorities.hashCode() : 1);
  }

  public static final class Builder extends Message.Builder<Priorities> {

    public List<Priority> priorities;

    public Builder() {
    }

    public Builder(Priorities message) {
      super(message);
      if (message == null) return;
      this.priorities = copyOf(message.priorities);
    }

    public Builder priorities(List<Priority> priorities) {
      this.priorities = checkForNulls(priorities);
      return this;
    }

    @Override
    public Priorities build() {
      return new Priorities(this);
    }
  }

}
