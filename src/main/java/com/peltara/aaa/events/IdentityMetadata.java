/*
 * An immutable Wire protobuf message holding a namespace, a key and a repeated list of string
 * values, with a nested Builder as the mutable way to put one together. The Builder's setters fill
 * public fields, and build() passes the builder to the private constructor, which hands off to the
 * public one. Equality compares all three fields, and the hash is computed lazily and then cached.
 */
package com.peltara.aaa.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class IdentityMetadata extends Message {

  public static final String DEFAULT_NAMESPACE = "";

  public static final String DEFAULT_KEY = "";

  public static final List<String> DEFAULT_VALUE = Collections.emptyList();

  private static final long serialVersionUID = 0L;

  @ProtoField(
      tag = 1,

      type = Message.Datatype.STRING
  )
  public final String namespace;

  @ProtoField(
      tag = 2,

      type = Message.Datatype.STRING
  )
  public final String key;

  @ProtoField(
      tag = 3,

      label = Message.Label.REPEATED,
      type = Message.Datatype.STRING
  )
  public final List<String> value;

  public IdentityMetadata(String namespace, String key, List<String> value) {
    this.namespace = namespace;
    this.key = key;
    // The list goes through the Message helper immutableCopyOf, so callers should not expect to
    // mutate the stored value list; unset fields are not replaced with the DEFAULT_* constants and
    // stay null.
    this.value = immutableCopyOf(value);
  }

  private IdentityMetadata(Builder builder) {
    this(builder.namespace, builder.key, builder.value);
    // Runs after the field constructor so the Message base can take over builder-held state that
    // the three declared fields do not cover.
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdentityMetadata)) return false;
    IdentityMetadata o = (IdentityMetadata) other;
    return equals(namespace, o.namespace)
        && equals(key, o.key)
        && equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field serves as a cache, with 0 meaning "not computed", so a message
    // whose real hash is 0 recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = namespace != null ? namespace.hashCode() : 0;
      result = result * 37 + (key != null ? key.hashCode() : 0);
      // A null list counts as 1, the same as an empty list's hash. For example, namespace "a"
      // (97), key null and an empty list give 97*37 = 3589, then 3589*37 + 1 = 132794.
      result = result * 37 + (value != null ? value.hashCode() : 1);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<IdentityMetadata> {

    public String namespace;

    public String key;

    public List<String> value;

    public Builder() {
    }

    public Builder(IdentityMetadata message) {
      super(message);
      // A null message leaves every field null, like the no-argument builder.
      if (message == null) return;
      this.namespace = message.namespace;
      this.key = message.key;
      this.value = copyOf(message.value);
    }

    public Builder namespace(String namespace) {
      this.namespace = namespace;
      return this;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder value(List<String> value) {
      // Unlike the plain setters, this one stores the list only after checkForNulls has vetted it.
      this.value = checkForNulls(value);
      return this;
    }

    @Override
    public IdentityMetadata build() {
      return new IdentityMetadata(this);
    }
  }
}
