/*
 * Wraps one name/value pair of optional strings as an immutable Wire protobuf message, built
 * through the public constructor or a Builder whose build() runs no required-field check. equals
 * and the cached hashCode both cover name and value.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * A named property value
 */
public final class ContextProperty extends Message {

    private static final long serialVersionUID = 0L;

  /**
   * Reading fallbacks only. Unset fields remain null.
   */
  public static final String DEFAULT_NAME = "";
  public static final String DEFAULT_VALUE = "";

  /**
   * The name of the property
   */
  @ProtoField(tag = 1, type = Datatype.STRING)
  public final String name;

  /**
   * The value of the property
   */
  @ProtoField(tag = 2, type = Datatype.STRING)
  public final String value;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ContextProperty)) return false;
    ContextProperty o = (ContextProperty) other;
    return equals(name, o.name)
        && equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // The cached value 0 means not yet computed. For name "a" (hash 97) and a null value, the
    // result is 97*37 + 0 = 3589.
    int result = hashCode;
    if (result == 0) {
      result = name != null ? name.hashCode() : 0;
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public ContextProperty(String name, String value) {
    this.name = name;
    this.value = value;
  }

  private ContextProperty(Builder builder) {
    this(builder.name, builder.value);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<ContextProperty> {

    public String name;
    public String value;

    public Builder() {
    }

    /**
     * A null source leaves both builder fields null.
     */
    public Builder(ContextProperty message) {
      super(message);
      if (message == null) return;
      this.name = message.name;
      this.value = message.value;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public ContextProperty build() {
      // No checkRequiredFields call, so both name and value may be null in the built message.
      return new ContextProperty(this);
    }
  }
}
