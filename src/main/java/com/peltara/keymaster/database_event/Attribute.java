/*
 * Models a key-value string pair as an immutable Wire protobuf message, with key as field 1 and
 * value as field 2. Instances come from the public constructor or from Builder, which collects
 * fields through chained setters and can start from an existing Attribute. Equality and hashing
 * use both fields, and the hash is cached after its first computation.
 */
package com.peltara.keymaster.database_event;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Attribute extends Message {
  /**
   * Empty-string proto defaults; the constructors store nulls as given rather than substituting
   * these.
   */
  public static final String DEFAULT_KEY = "";
  public static final String DEFAULT_VALUE = "";

  private static final long serialVersionUID = 0L;
  @ProtoField(
          tag = 1,
          type = Datatype.STRING
  )
  public final String key;
  @ProtoField(
          tag = 2,
          type = Datatype.STRING
  )
  public final String value;

  /**
   * Checks identity first, then key, then value, and returns false at the first field that differs
   * or if o is not an Attribute.
   */
  @Override
  public boolean equals(Object o) {
    if(o == this) {
      return true;
    } else if(!(o instanceof Attribute)) {
      return false;
    } else {
      Attribute attribute = (Attribute)o;
      return !this.equals(key, attribute.key)?false:!this.equals(value, attribute.value)?false:true;
    }
  }

  /**
   * Computes the key hash times 37 plus the value hash, with a null field counting as 0, and
   * caches the result in the inherited hashCode field. A result of exactly 0 looks uncomputed, so
   * it is recomputed on each call. Example: key "a" (hash 97) with a null value gives 97 * 37 =
   * 3589.
   */
  @Override
  public int hashCode() {
    int result = this.hashCode;
    if(result == 0) {
      String stringKey = this.key;
      int keyHashCode;
      if(stringKey != null) {
        keyHashCode = stringKey.hashCode();
      } else {
        keyHashCode = 0;
      }

      keyHashCode *= 37;

      String stringValue = this.value;

      int valueHashCode;
      if(stringValue != null) {
        valueHashCode = stringValue.hashCode();
      } else {
        valueHashCode = 0;
      }

      result = keyHashCode + valueHashCode;

      this.hashCode = result;
    }

    return result;
  }

  /**
   * Runs the public constructor on the builder's fields, then hands the builder to Message through
   * setBuilder; the public constructor skips that step.
   */
  private Attribute(Attribute.Builder builder) {
    this(builder.key, builder.value);
    this.setBuilder(builder);
  }

  public Attribute(String key, String value) {
    this.key = key;
    this.value = value;
  }

  public static final class Builder extends Message.Builder<Attribute> {
    public String key;
    public String value;

    public Builder() {
    }

    public Attribute.Builder key(String key) {
      this.key = key;
      return this;
    }

    public Attribute.Builder value(String value) {
      this.value = value;
      return this;
    }

    /**
     * super(attribute) runs before the null check, so a null attribute leaves both fields null.
     */
    public Builder(Attribute attribute) {
      super(attribute);
      if(attribute == null) {
        return;
      }
      key = attribute.key;
      value = attribute.value;
    }

    @Override
    public Attribute build() {
      return new Attribute(this);
    }
  }
}
