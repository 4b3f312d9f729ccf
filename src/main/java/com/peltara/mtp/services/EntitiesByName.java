/*
 * Immutable protobuf message, built on the Wire Message base, that carries a repeated list of
 * strings under tag 1. Callers either pass the list to the public constructor or fill a Builder
 * and call build, which goes through the private constructor into the public one. equals and a
 * lazily cached hashCode both work on the list's contents.
 */
package com.peltara.mtp.services;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

import static com.squareup.wire.Message.Label.REPEATED;

public final class EntitiesByName extends Message {

  private static final long serialVersionUID = 0L;

  public static final List<String> DEFAULT_NAMES = Collections.emptyList();

  /**
   * Repeated string field encoded under tag 1; changing the tag would stop already-encoded
   * messages from decoding into this field.
   */
  @ProtoField(tag = 1, type = Datatype.STRING, label = REPEATED)
  public final List<String> names;

  private EntitiesByName(EntitiesByName.Builder builder) {
    this(builder.names);
    setBuilder(builder);
  }

  public EntitiesByName(List<String> names) {
    this.names = immutableCopyOf(names);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EntitiesByName)) return false;
    return equals(names, ((EntitiesByName) other).names);
  }

  @Override
  public int hashCode() {
    // Zero in the inherited hashCode cache means the hash is not yet computed. An empty list
    // hashes to 1 by the List contract, so 1 is what gets cached for it.
    int result = hashCode;
    return result != 0 ? result : (hashCode = names != null ? names.hashCode() : 1);
  }

  public static final class Builder extends Message.Builder<EntitiesByName> {

    public List<String> names;

    public Builder() {
      super();
    }

    public Builder(EntitiesByName message) {
      super(message);
      if (message == null) return;
      this.names = copyOf(message.names);
    }

    public EntitiesByName.Builder names(List<String> names) {
      this.names = checkForNulls(names);
      return this;
    }

    @Override
    public EntitiesByName build() {
      return new EntitiesByName(this);
    }
  }
}
