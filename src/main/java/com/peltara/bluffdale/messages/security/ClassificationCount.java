/*
 * Defines an immutable Wire protobuf message that pairs a Classification with a count. Both fields
 * are required, so Builder.build() checks them before the private constructor copies them.
 */
package com.peltara.bluffdale.messages.security;

import com.peltara.security.events.enums.Classification;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Label.REQUIRED;

/**
 * A tuple of classification enum and a count
 */
public final class ClassificationCount extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * The value readers assume when the field is absent; constructors do not apply it, and unset
   * fields stay null.
   */
  public static final Classification DEFAULT_CLASSIFICATION = Classification.UNKNOWN_RISKWARE;
  public static final Long DEFAULT_COUNT = 0L;

  @ProtoField(tag = 1, type = ENUM, label = REQUIRED)
  public final Classification classification;

  /**
   * Stored as a boxed Long so that null can mark an unset field for checkRequiredFields.
   */
  @ProtoField(tag = 2, type = INT64, label = REQUIRED)
  public final Long count;

  private ClassificationCount(Builder builder) {
    this(builder.classification, builder.count);
    setBuilder(builder);
  }

  public ClassificationCount(Classification classification, Long count) {
    this.classification = classification;
    this.count = count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ClassificationCount)) return false;
    ClassificationCount o = (ClassificationCount) other;
    return equals(classification, o.classification)
        && equals(count, o.count);
  }

  @Override
  public int hashCode() {
    // Cached after the first call; for example, classification null and count 5L give 0*37 +
    // Long.hashCode(5) = 5.
    int result = hashCode;
    if (result == 0) {
      result = classification != null ? classification.hashCode() : 0;
      result = result * 37 + (count != null ? count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<ClassificationCount> {

    public Classification classification;
    public Long count;

    public Builder() {
    }

    public Builder(ClassificationCount message) {
      super(message);
      if (message == null) return;
      this.classification = message.classification;
      this.count = message.count;
    }

    public Builder classification(Classification classification) {
      this.classification = classification;
      return this;
    }

    public Builder count(Long count) {
      this.count = count;
      return this;
    }

    @Override
    public ClassificationCount build() {
      // Throws an IllegalStateException if classification or count is still null.
      checkRequiredFields();
      return new ClassificationCount(this);
    }
  }
}
