package com.peltara.metron;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * One key/value pair of an event's metadata.
 */
public final class Metadata extends Message {

  private static final long serialVersionUID = 0L;
  public static final String DEFAULT_KEY = "";
  public static final String DEFAULT_VALUE = "";

  @ProtoField(tag = 1, type = Message.Datatype.STRING)
  public final String key;

  @ProtoField(tag = 2, type = Message.Datatype.STRING)
  public final String value;

  public Metadata(String key, String value) {
    this.key = key;
    this.value = value;
  }

  private Metadata(Builder builder) {
    this(builder.key, builder.value);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Metadata)) return false;
    Metadata o = (Metadata) other;
    return equals(key, o.key)
        && equals(value, o.value);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = key != null ? key.hashCode() : 0;
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<Metadata> {

    public String key;
    public String value;

    public Builder() {
    }

    public Builder(Metadata message) {
      super(message);
      if (message == null) return;
      this.key = message.key;
      this.value = message.value;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public Metadata build() {
      return new Metadata(this);
    }
  }
}
