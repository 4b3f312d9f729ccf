/*
 * Immutable Wire protobuf message with a single enum field, the Classification (tag 1). Builder
 * copies or sets the value, and build() passes it through the public constructor and then hands
 * the builder to the base class.
 */
package policy.rules;

import com.peltara.security.events.enums.Classification;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;

public final class AssessmentClassificationResponseConfig extends Message {

  @ProtoField(tag = 1, type = ENUM)
  public final Classification classification;

  public static final class Builder extends Message.Builder<AssessmentClassificationResponseConfig> {

    public Classification classification;

    public Builder() {
    }

    public Builder(AssessmentClassificationResponseConfig message) {
      super(message);
      if (message == null) return;
      this.classification = message.classification;
    }

    public Builder classification(Classification classification) {
      this.classification = classification;
      return this;
    }

    @Override
    public AssessmentClassificationResponseConfig build() {
      return new AssessmentClassificationResponseConfig(this);
    }
  }

  private AssessmentClassificationResponseConfig(Builder builder) {
    this(builder.classification);
    setBuilder(builder);
  }

  /**
   * The value is stored as given. A null stays null, and DEFAULT_CLASSIFICATION (UNKNOWN_RISKWARE)
   * is not filled in here.
   */
  public AssessmentClassificationResponseConfig(Classification classification) {
    this.classification = classification;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssessmentClassificationResponseConfig)) return false;
    AssessmentClassificationResponseConfig o = (AssessmentClassificationResponseConfig) other;
    return equals(classification, o.classification);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Enum hashCode is identity-based, so the hash for the same classification can differ
      // between JVM runs. A null classification yields 0, which the cache reads as not yet
      // computed, so it is recomputed on each call.
      result = classification != null ? classification.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  private static final long serialVersionUID = 0L;

  public static final Classification DEFAULT_CLASSIFICATION = Classification.UNKNOWN_RISKWARE;
}
