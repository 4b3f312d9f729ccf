/*
 * Wire protobuf message holding two optional version strings, a minimum and a maximum. Instances
 * are immutable: they come from the public constructor or from the nested Builder, whose build()
 * hands its fields to the private constructor. Equality compares both strings, and the hash is
 * computed once and cached.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.STRING;

public final class VersionRange extends Message {
  private static final long serialVersionUID = 0L;

  /**
   * The constructors never substitute these defaults, so an unset field stays null.
   */
  public static final String DEFAULT_MIN_VERSION_NUM = "";
  public static final String DEFAULT_MAX_VERSION_NUM = "";

  /**
   * @param min_version_num Inclusive. All versions >= min_version are included.
   */
  @ProtoField(tag = 1, type = STRING)
  public final String min_version_num;

  /**
   * @param max_version_num Inclusive. All versions <= max_version are included.
   */
  @ProtoField(tag = 2, type = STRING)
  public final String max_version_num;

  private VersionRange(Builder builder) {
    this(builder.min_version_num, builder.max_version_num);
    // Runs after the fields are assigned and lets the base Message take over the builder's unknown
    // fields.
    setBuilder(builder);
  }

  /**
   * @param min_version_num Inclusive. All versions >= min_version are included.
   * @param max_version_num Inclusive. All versions <= max_version are included.
   */
  public VersionRange(String min_version_num, String max_version_num) {
    this.min_version_num = min_version_num;
    this.max_version_num = max_version_num;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VersionRange)) return false;
    VersionRange o = (VersionRange) other;
    return equals(min_version_num, o.min_version_num)
        && equals(max_version_num, o.max_version_num);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means not yet computed, so a range whose hash really is 0 is recomputed
    // on each call; with both fields null the result is 0 * 37 + 0 = 0.
    int result = hashCode;
    if (result == 0) {
      result = min_version_num != null ? min_version_num.hashCode() : 0;
      result = result * 37 + (max_version_num != null ? max_version_num.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<VersionRange> {

    public String min_version_num;
    public String max_version_num;

    public Builder() {
    }

    public Builder(VersionRange message) {
      super(message);
      // A null message gives an empty builder with both fields null.
      if (message == null) return;
      this.min_version_num = message.min_version_num;
      this.max_version_num = message.max_version_num;
    }

    /**
     * @param min_version_num Inclusive. All versions >= min_version are included.
     */
    public Builder min_version_num(String min_version_num) {
      this.min_version_num = min_version_num;
      return this;
    }

    /**
     * @param max_version_num Inclusive. All versions <= max_version are included.
     */
    public Builder max_version_num(String max_version_num) {
      this.max_version_num = max_version_num;
      return this;
    }

    @Override
    public VersionRange build() {
      // Neither field is required, so build() skips checkRequiredFields and accepts unset fields.
      return new VersionRange(this);
    }
  }
}
