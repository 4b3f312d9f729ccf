/*
 * Concrete value class behind RootDetectionStatus. It stores the nine properties handed over by
 * its nested Builder and defines toString, equals and hashCode over all of them. The Builder keeps
 * each property in a nullable holder and rejects null for category and both lists when they are
 * set. build refuses to construct an instance until each required property has been given, so
 * category, results and firmwareClassifications are not null afterwards, while assessmentId and
 * guid may stay null.
 */
package com.peltara.rootdetection;

import com.peltara.bluffdale.enums.AnomalousFirmwareClassification;

import java.util.List;

final class AutoValue_RootDetectionStatus extends RootDetectionStatus {

  private final RootDetectionStatus.Category category;

  private final List<String> results;

  /**
   * Optional: the builder neither requires nor checks it, so equals and hashCode treat it
   * null-safely.
   */
  private final Long assessmentId;

  private final String guid;

  private final long detectedAt;

  private final long resolvedAt;

  private final boolean secure;

  private final List<AnomalousFirmwareClassification> firmwareClassifications;

  private final boolean aggregateSecure;

  /**
   * Private, so instances come only from Builder.build, which has already checked the required
   * properties.
   */
  private AutoValue_RootDetectionStatus(
      RootDetectionStatus.Category category,
      List<String> results,
      Long assessmentId,
      String guid,
      long detectedAt,
      long resolvedAt,
      boolean secure,
      List<AnomalousFirmwareClassification> firmwareClassifications,
      boolean aggregateSecure) {
    this.category = category;
    this.results = results;
    this.assessmentId = assessmentId;
    this.guid = guid;
    this.detectedAt = detectedAt;
    this.resolvedAt = resolvedAt;
    this.secure = secure;
    this.firmwareClassifications = firmwareClassifications;
    this.aggregateSecure = aggregateSecure;
  }

  @Override
  public RootDetectionStatus.Category getCategory() {
    return category;
  }

  @Override
  public List<String> getResults() {
    return results;
  }

  @Override
  public Long getAssessmentId() {
    return assessmentId;
  }

  @Override
  public String getGuid() {
    return guid;
  }

  @Override
  public long getDetectedAt() {
    return detectedAt;
  }

  @Override
  public long getResolvedAt() {
    return resolvedAt;
  }

  @Override
  public boolean isSecure() {
    return secure;
  }

  @Override
  public List<AnomalousFirmwareClassification> getFirmwareClassifications() {
    return firmwareClassifications;
  }

  @Override
  public boolean isAggregateSecure() {
    return aggregateSecure;
  }

  @Override
  public String toString() {
    return "RootDetectionStatus{"
        + "category=" + category
        + ", results=" + results
        + ", assessmentId=" + assessmentId
        + ", guid=" + guid
        + ", detectedAt=" + detectedAt
        + ", resolvedAt=" + resolvedAt
        + ", secure=" + secure
        + ", firmwareClassification=" + firmwareClassifications
        + ", aggregateSecure=" + aggregateSecure
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Apart from the identity shortcut, any RootDetectionStatus is compared through its getters,
    // not only this class.
    if (o == this) {
      return true;
    }
    if (o instanceof RootDetectionStatus) {
      RootDetectionStatus that = (RootDetectionStatus) o;
      // category and the lists use plain equals because build never lets them be null here; the
      // two optional fields use the null-aware form.
      return (this.category.equals(that.getCategory()))
           && (this.results.equals(that.getResults()))
           && ((this.assessmentId == null) ? (that.getAssessmentId() == null) : this.assessmentId.equals(that.getAssessmentId()))
           && ((this.guid == null) ? (that.getGuid() == null) : this.guid.equals(that.getGuid()))
           && (this.detectedAt == that.getDetectedAt())
           && (this.resolvedAt == that.getResolvedAt())
           && (this.secure == that.isSecure())
           && (this.firmwareClassifications.equals(that.getFirmwareClassifications()))
           && (this.aggregateSecure == that.isAggregateSecure());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each property is mixed in by multiplying the running value by 1000003 and XOR-ing its hash,
    // so the result depends on property order; null optional fields add 0.
    int h = 1;
    h *= 1000003;
    h ^= category.hashCode();
    h *= 1000003;
    h ^= results.hashCode();
    h *= 1000003;
    h ^= (assessmentId == null) ? 0 : assessmentId.hashCode();
    h *= 1000003;
    h ^= (guid == null) ? 0 : guid.hashCode();
    h *= 1000003;
    // A long is folded by XOR-ing its high half into its low half, and ^= then narrows the result
    // to int. For detectedAt 0x100000001 the fold is 0x100000000, whose low 32 bits are 0, so h is
    // left unchanged.
    h ^= (detectedAt >>> 32) ^ detectedAt;
    h *= 1000003;
    h ^= (resolvedAt >>> 32) ^ resolvedAt;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= secure ? 1231 : 1237;
    h *= 1000003;
    h ^= firmwareClassifications.hashCode();
    h *= 1000003;
    h ^= aggregateSecure ? 1231 : 1237;
    return h;
  }

  /**
   * Setters return this for chaining; wrapper types let build tell an unset property (null) apart
   * from one set to 0 or false.
   */
  static final class Builder extends RootDetectionStatus.Builder {
    private RootDetectionStatus.Category category;
    private List<String> results;
    private Long assessmentId;
    private String guid;
    private Long detectedAt;
    private Long resolvedAt;
    private Boolean secure;
    private List<AnomalousFirmwareClassification> firmwareClassifications;
    private Boolean aggregateSecure;
    Builder() {
    }
    @Override
    public RootDetectionStatus.Builder setCategory(RootDetectionStatus.Category category) {
      // The null is rejected at the setter, so the exception points to the call that passed it.
      if (category == null) {
        throw new NullPointerException("Null category");
      }
      this.category = category;
      return this;
    }
    @Override
    public RootDetectionStatus.Builder setResults(List<String> results) {
      if (results == null) {
        throw new NullPointerException("Null results");
      }
      this.results = results;
      return this;
    }
    /**
     * No null check: assessmentId and guid may be set back to null.
     */
    @Override
    public RootDetectionStatus.Builder setAssessmentId(Long assessmentId) {
      this.assessmentId = assessmentId;
      return this;
    }
    @Override
    public RootDetectionStatus.Builder setGuid(String guid) {
      this.guid = guid;
      return this;
    }
    @Override
    public RootDetectionStatus.Builder setDetectedAt(long detectedAt) {
      // Boxed into the Long field, which marks detectedAt as set even when the value is 0.
      this.detectedAt = detectedAt;
      return this;
    }
    @Override
    public RootDetectionStatus.Builder setResolvedAt(long resolvedAt) {
      this.resolvedAt = resolvedAt;
      return this;
    }
    @Override
    public RootDetectionStatus.Builder setSecure(boolean secure) {
      this.secure = secure;
      return this;
    }
    @Override
    public RootDetectionStatus.Builder setFirmwareClassifications(List<AnomalousFirmwareClassification> firmwareClassifications) {
      if (firmwareClassifications == null) {
        throw new NullPointerException("Null firmwareClassification");
      }
      this.firmwareClassifications = firmwareClassifications;
      return this;
    }
    @Override
    public RootDetectionStatus.Builder setAggregateSecure(boolean aggregateSecure) {
      this.aggregateSecure = aggregateSecure;
      return this;
    }
    @Override
    public RootDetectionStatus build() {
      // Names of unset required properties are appended, each with a leading space, so one
      // exception lists them all; with category and both flags unset the message is "Missing
      // required properties: category secure aggregateSecure".
      String missing = "";
      if (this.category == null) {
        missing += " category";
      }
      if (this.results == null) {
        missing += " results";
      }
      if (this.detectedAt == null) {
        missing += " detectedAt";
      }
      if (this.resolvedAt == null) {
        missing += " resolvedAt";
      }
      if (this.secure == null) {
        missing += " secure";
      }
      if (this.firmwareClassifications == null) {
        missing += " firmwareClassification";
      }
      if (this.aggregateSecure == null) {
        missing += " aggregateSecure";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing the Long and Boolean fields cannot fail here because the checks above ensured
      // each one is non-null.
      return new AutoValue_RootDetectionStatus(
          this.category,
          this.results,
          this.assessmentId,
          this.guid,
          this.detectedAt,
          this.resolvedAt,
          this.secure,
          this.firmwareClassifications,
          this.aggregateSecure);
    }
  }

}
