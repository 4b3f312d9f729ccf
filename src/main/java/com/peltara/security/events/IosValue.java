/*
 * Defines a recursive Wire protobuf message holding one tagged value: a plain string, a list of
 * nested IosValue entries, or a list of IosPair entries. Callers fill a Builder, and build()
 * checks the required type before going through the private constructor into the public one, which
 * wraps both lists with Message.immutableCopyOf. Equality and hashing cover every field. Nested
 * values are therefore compared deeply through List.equals, and the hash is computed once and kept
 * in the inherited hashCode field.
 */
package com.peltara.security.events;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoEnum;
import com.squareup.wire.ProtoField;

import java.util.Collections;
import java.util.List;

public final class IosValue extends Message
{
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_VALUE = "";
  public static final IosValueType DEFAULT_TYPE = IosValueType.Value;
  public static final List<IosValue> DEFAULT_ARRAY_VALUES = Collections.emptyList();
  public static final List<IosPair> DEFAULT_DICTIONARY_VALUES = Collections.emptyList();

  /**
   * Each constant carries its protobuf number through getValue() rather than relying on its
   * ordinal, so constants can be reordered, but changing a number breaks data already encoded with
   * it.
   */
  public static enum IosValueType
    implements ProtoEnum
  {
    Value(1),
    Array(2),
    Dictionary(3);

    IosValueType(int value) {
      this.value = value; } 
    public int getValue() { return this.value; }

    private final int value;
  }

  @ProtoField(label=Message.Label.REQUIRED, type=Message.Datatype.ENUM, tag=1)
  public final IosValueType type;

  @ProtoField(type=Message.Datatype.STRING, tag=2)
  public final String value;

  @ProtoField(label=Message.Label.REPEATED, messageType=IosValue.class, tag=3)
  public final List<IosValue> array_values;

  @ProtoField(label=Message.Label.REPEATED, messageType=IosPair.class, tag=4)
  public final List<IosPair> dictionary_values;

  public IosValue(IosValueType type, String value, List<IosValue> arrayValues, List<IosPair> dictionaryValues)
  {
    this.type = type;
    this.value = value;
    // Both lists are wrapped here, so the Builder path and direct construction end with the lists
    // held the same way.
    this.array_values = Message.immutableCopyOf(arrayValues);
    this.dictionary_values = Message.immutableCopyOf(dictionaryValues);
  }

  private IosValue(Builder builder)
  {
    this(builder.type, builder.value, builder.array_values, builder.dictionary_values);
    setBuilder(builder);
  }

  public boolean equals(Object other)
  {
    if (other == this) return true;
    if (!(other instanceof IosValue)) { return false; }
    IosValue otherValue = (IosValue)other;
    return (equals(this.type, otherValue.type)) && (equals(this.value, otherValue.value)) && (equals(this.array_values, otherValue.array_values)) && (equals(this.dictionary_values, otherValue.dictionary_values));
  }

  public int hashCode()
  {
    // A stored 0 means the hash has not been computed yet, so a value whose real hash is 0
    // recomputes on every call. Enum hashCode is identity-based, so this hash differs between JVM
    // runs and must not be persisted.
    int result = this.hashCode;
    if (result == 0) {
      result = this.type != null ? this.type.hashCode() : 0;
      result = result * 37 + (this.value != null ? this.value.hashCode() : 0);
      // Null lists contribute 1 rather than 0. An empty list's hashCode is also 1, so null and
      // empty lists hash alike.
      result = result * 37 + (this.array_values != null ? this.array_values.hashCode() : 1);
      result = result * 37 + (this.dictionary_values != null ? this.dictionary_values.hashCode() : 1);
      this.hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<IosValue>
  {
    public IosValue.IosValueType type;
    public String value;
    public List<IosValue> array_values;
    public List<IosPair> dictionary_values;

    public Builder()
    {
    }

    public Builder(IosValue message)
    {
      super(message);
      if (message == null) return;
      this.type = message.type;
      this.value = message.value;
      this.array_values = Message.copyOf(message.array_values);
      this.dictionary_values = Message.copyOf(message.dictionary_values);
    }

    public Builder array_values(List<IosValue> arrayValues)
    {
      this.array_values = Message.Builder.checkForNulls(arrayValues);
      return this;
    }

    public Builder dictionary_values(List<IosPair> dictionaryValues)
    {
      this.dictionary_values = Message.Builder.checkForNulls(dictionaryValues);
      return this;
    }

    public Builder type(IosValue.IosValueType type)
    {
      this.type = type;
      return this;
    }

    public Builder value(String value)
    {
      this.value = value;
      return this;
    }

    /**
     * checkRequiredFields fails the build when type is unset, before any instance exists.
     */
    public IosValue build()
    {
      checkRequiredFields();
      return new IosValue(this);
    }
  }
}
