/*
 * Immutable Wire protobuf message pairing a string name with an optional boolean enabled flag, and
 * it is the element type of Tenant's repeated tags field. It is built directly or through Builder,
 * whose build goes through the private constructor and setBuilder. Equality and the cached hash
 * use only name and enabled.
 */
package evergreen.rpc;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.BOOL;
import static com.squareup.wire.Message.Datatype.STRING;

public final class Tag extends Message {

  public static final String DEFAULT_NAME = "";
  /**
   * The constructors do not apply this default, so enabled can be null rather than false.
   */
  public static final Boolean DEFAULT_ENABLED = false;

  private static final long serialVersionUID = 0L;

  @ProtoField(tag = 1, type = STRING)
  public final String name;

  @ProtoField(tag = 2, type = BOOL)
  public final Boolean enabled;

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Tag)) return false;
    Tag o = (Tag) other;
    return equals(name, o.name)
        && equals(enabled, o.enabled);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // For a null name and enabled true, the hash is 0*37 + 1231 = 1231, where 1231 is
      // Boolean.TRUE's hash. A result of exactly 0 is recomputed on every call, because 0 marks
      // the cache as empty.
      result = name != null ? name.hashCode() : 0;
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public Tag(String name, Boolean enabled) {
    this.name = name;
    this.enabled = enabled;
  }

  private Tag(Builder builder) {
    this(builder.name, builder.enabled);
    setBuilder(builder);
  }

  public static final class Builder extends Message.Builder<Tag> {

    public String name;
    public Boolean enabled;

    public Builder() {
    }

    public Builder(Tag message) {
      super(message);
      if (message == null) return;
      this.name = message.name;
      this.enabled = message.enabled;
    }

    public Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public Tag build() {
      return new Tag(this);
    }
  }
}
