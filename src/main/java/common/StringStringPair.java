/*
 * Wire protobuf message holding one string key and one string value, with a nested Builder for
 * construction, field-wise equality and cached hashing.
 */
package common;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class StringStringPair extends Message {

  /**
   * Neither constructor applies these defaults, so an unset key or value stays null.
   */
  public static final String DEFAULT_KEY = "";
  public static final String DEFAULT_VALUE = "";

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = STRING)
  public final String key;

  @ProtoField(tag = 2, type = STRING)
  public final String value;

  private StringStringPair(Builder builder) {
    this(builder.key, builder.value);
    setBuilder(builder);
  }

  public StringStringPair(String key, String value) {
    this.key = key;
    this.value = value;
  }

  @Override public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof StringStringPair)) return false;
    StringStringPair other = (StringStringPair) o;
    return equals(key, other.key)
        && equals(value, other.value);
  }

  /**
   * Cached hash. For example, key "a" with a null value gives 97, then 97*37+0 = 3589.
   */
  @Override public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = key != null ? key.hashCode() : 0;
      result = result * 37 + (value != null ? value.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<StringStringPair> {

    public String key;
    public String value;

    public Builder() {
    }

    /**
     * A null message leaves both key and value null.
     */
    public Builder(StringStringPair message) {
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

    public StringStringPair build() {
      return new StringStringPair(this);
    }
  }
}
