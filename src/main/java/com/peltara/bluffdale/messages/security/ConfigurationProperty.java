/*
 * Defines an immutable Wire protobuf message holding one name/value string pair. Both strings are
 * required, so Builder.build() checks them before the private constructor copies them.
 */
package com.peltara.bluffdale.messages.security;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class ConfigurationProperty extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * The name of the property.
   */
  public static final String DEFAULT_NAME = "";

  /**
   * The value of the property.
   */
  public static final String DEFAULT_VALUE = "";

  /**
   * Both name and value are REQUIRED, so an empty string passes build() but null does not.
   */
  @ProtoField(tag = 1, type = STRING, label = REQUIRED)
  public final String name;

  @ProtoField(tag = 2, type = STRING, label = REQUIRED)
  public final String value;

  private ConfigurationProperty(Builder builder) {
    this(builder.name, builder.value);
    setBuilder(builder);
  }

  public ConfigurationProperty(String name, String value) {
    this.name = name;
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConfigurationProperty)) return false;
    ConfigurationProperty o = (ConfigurationProperty) other;
    return equals(name, o.name)
        && equals(value, o.value);
  }

  @Override
  public int hashCode() {
    // With name "a" and value null the cached hash is "a".hashCode()*37 + 0 = 97*37 = 3589.
    int result = hashCode;
    if (result == 0) {
      result = name != null ? name.hashCode() : 0;
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ConfigurationProperty> {

    public String name;
    public String value;

    public Builder() {
    }

    public Builder(ConfigurationProperty message) {
      super(message);
      if (message == null) return;
      this.name = message.name;
      this.value = message.value;
    }

    /**
     * The name of the property.
     */
    public Builder name(String name) {
      this.name = name;
      return this;
    }

    /**
     * The value of the property.
     */
    public Builder value(String value) {
      this.value = value;
      return this;
    }

    @Override
    public ConfigurationProperty build() {
      // Throws an IllegalStateException if name or value is still null.
      checkRequiredFields();
      return new ConfigurationProperty(this);
    }
  }
}
