/*
 * Defines an immutable Wire protobuf message holding the outcome of an assessment. It has a
 * required INT64 id, required Severity and Classification enums, and an optional Response enum.
 * Builder gathers the values, and build() checks that the first three are present before calling
 * the private constructor; the public constructor does no such check. equals compares all four
 * fields, and hashCode caches a 37-based combination of them.
 */
package com.peltara.bluffdale.messages.security;

import com.peltara.security.events.enums.Classification;
import com.peltara.bluffdale.enums.Response;
import com.peltara.security.events.enums.Severity;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

import static com.squareup.wire.Message.Datatype.ENUM;
import static com.squareup.wire.Message.Datatype.INT64;
import static com.squareup.wire.Message.Label.REQUIRED;

public final class AssessmentMessage extends Message {

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not fill these defaults in, so an unset response stays null rather than
   * becoming NO_ACTION.
   */
  public static final Long DEFAULT_ASSESSMENT_ID = 0L;
  public static final Severity DEFAULT_SEVERITY = Severity.NONE_SEVERITY;
  public static final Classification DEFAULT_CLASSIFICATION = Classification.UNKNOWN_RISKWARE;
  public static final Response DEFAULT_RESPONSE = Response.NO_ACTION;

  @ProtoField(label = REQUIRED, tag = 1, type = INT64)
  public final Long assessment_id;

  @ProtoField(label = REQUIRED, tag = 2, type = ENUM)
  public final Severity severity;

  @ProtoField(label = REQUIRED, tag = 3, type = ENUM)
  public final Classification classification;

  /**
   * This field is optional, so build() succeeds without it.
   */
  @ProtoField(tag = 4, type = ENUM)
  public final Response response;

  public AssessmentMessage(Long assessment_id, Severity severity, Classification classification, Response response) {
    this.assessment_id = assessment_id;
    this.severity = severity;
    this.classification = classification;
    this.response = response;
  }

  private AssessmentMessage(Builder builder) {
    this(builder.assessment_id, builder.severity, builder.classification, builder.response);
    setBuilder(builder);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AssessmentMessage)) return false;
    AssessmentMessage o = (AssessmentMessage) other;
    return equals(assessment_id, o.assessment_id)
        && equals(severity, o.severity)
        && equals(classification, o.classification)
        && equals(response, o.response);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Example: with assessment_id 5L (hash 5) and every other field null, the steps give 5, 185,
    // 6845 and 253265. That value is stored so later calls return it directly.
    if (result == 0) {
      result = assessment_id != null ? assessment_id.hashCode() : 0;
      result = result * 37 + (severity != null ? severity.hashCode() : 0);
      result = result * 37 + (classification != null ? classification.hashCode() : 0);
      result = result * 37 + (response != null ? response.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public static final class Builder extends Message.Builder<AssessmentMessage> {

    public Long assessment_id;
    public Severity severity;
    public Classification classification;
    public Response response;

    public Builder() {
    }

    public Builder(AssessmentMessage message) {
      super(message);
      // A null message yields an empty builder.
      if (message == null) return;
      this.assessment_id = message.assessment_id;
      this.severity = message.severity;
      this.classification = message.classification;
      this.response = message.response;
    }

    public Builder assessment_id(Long assessment_id) {
      this.assessment_id = assessment_id;
      return this;
    }

    public Builder severity(Severity severity) {
      this.severity = severity;
      return this;
    }

    public Builder classification(Classification classification) {
      this.classification = classification;
      return this;
    }

    public Builder response(Response response) {
      this.response = response;
      return this;
    }

    @Override
    public AssessmentMessage build() {
      // Throws if assessment_id, severity or classification is null; response may be left unset.
      checkRequiredFields();
      return new AssessmentMessage(this);
    }
  }
}
