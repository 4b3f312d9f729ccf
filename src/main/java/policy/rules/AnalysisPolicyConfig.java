/*
 * Defines a Wire protobuf message that carries a single required double used to tune an analysis
 * probe. Unlike the other messages here, its build runs checkRequiredFields before constructing,
 * so the REQUIRED label is acted on there. The public constructor accepts any value, null
 * included.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

/**
 * AnalysisPolicyConfig
 *
 * Contains configuration parameters specific to the various analysis addons/probes
 */
public final class AnalysisPolicyConfig extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * Zero, boxed to Double. It is not applied automatically, since both constructors store exactly
   * what they receive.
   */
  public static final Double DEFAULT_SIGNER_GUARDRAILS_THRESHOLD = 0.000000d;

  /**
   * Percentage (0.0 to 1.0) that specifies the probability that trusted app analysis will run on the client
   */
  @ProtoField(tag = 1, type = Datatype.DOUBLE, label = Label.REQUIRED)
  public final Double signer_guardrails_threshold;

  private AnalysisPolicyConfig(Builder builder) {
    this(builder.signer_guardrails_threshold);
    setBuilder(builder);
  }

  public AnalysisPolicyConfig(Double signer_guardrails_threshold) {
    this.signer_guardrails_threshold = signer_guardrails_threshold;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AnalysisPolicyConfig)) return false;
    AnalysisPolicyConfig o = (AnalysisPolicyConfig) other;
    return equals(signer_guardrails_threshold, o.signer_guardrails_threshold);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Double.hashCode works from the bits of the value, so 0.0 and -0.0 hash differently.
      // Double.equals also tells them apart, which keeps this hash consistent with equals.
      result = signer_guardrails_threshold != null ? signer_guardrails_threshold.hashCode() : 0;
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AnalysisPolicyConfig> {

    public Double signer_guardrails_threshold;

    public Builder() {
    }

    public Builder(AnalysisPolicyConfig message) {
      super(message);
      if (message == null) return;
      this.signer_guardrails_threshold = message.signer_guardrails_threshold;
    }

    public Builder signer_guardrails_threshold(Double signer_guardrails_threshold) {
      this.signer_guardrails_threshold = signer_guardrails_threshold;
      return this;
    }

    @Override
    public AnalysisPolicyConfig build() {
      // This call must stay before the constructor call, because it is the only step in this class
      // that acts on the REQUIRED label of the threshold.
      checkRequiredFields();
      return new AnalysisPolicyConfig(this);
    }
  }
}
