/*
 * Holds an immutable rule made of a detection type, an enabled flag and an assessment id. The
 * nested Builder builds it and checks that every property was set before it calls the private
 * constructor. Equality, hash and text form come only from those three values.
 */
package com.peltara.rootdetection2;

final class AutoValue_RootDetectionRule extends RootDetectionRule {

  private final RootDetectionRule.DetectionType detectionType;
  private final boolean enabled;
  private final long assessmentId;

  /**
   * Only the Builder calls this, and its checks ensure detectionType is non-null, which equals and
   * hashCode depend on.
   */
  private AutoValue_RootDetectionRule(final RootDetectionRule.DetectionType detectionType, final boolean enabled, final long assessmentId) {
    this.detectionType = detectionType;
    this.enabled = enabled;
    this.assessmentId = assessmentId;
  }

  @Override
  public long getAssessmentId() {
    return assessmentId;
  }

  @Override
  public RootDetectionRule.DetectionType getDetectionType() {
    return detectionType;
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through getters, so it matches any RootDetectionRule subclass with equal values,
    // not just this generated class.
    if (o instanceof RootDetectionRule) {
      RootDetectionRule that = (RootDetectionRule) o;
      return this.detectionType.equals(that.getDetectionType())
          && this.enabled == that.isEnabled()
          && this.assessmentId == that.getAssessmentId();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing. The boolean uses
    // 1231/1237 and the long XORs its high and low halves, the same values Boolean and Long hash
    // to.
    int h = 1;
    h *= 1000003;
    h ^= detectionType.hashCode();
    h *= 1000003;
    h ^= enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= (int) (assessmentId ^ (assessmentId >>> 32));
    return h;
  }

  @Override
  public String toString() {
    return "RootDetectionRule{detectionType=" + detectionType + ", enabled=" + enabled + ", assessmentId=" + assessmentId + "}";
  }

  static final class Builder extends RootDetectionRule.Builder {
    private RootDetectionRule.DetectionType detectionType;
    /**
     * Boxed so an unset property stays null and build can report it; builder() presets
     * assessmentId to 0, so on that path only detectionType and enabled can be missing.
     */
    private Boolean enabled;
    private Long assessmentId;

    Builder() {
    }

    @Override
    public RootDetectionRule.Builder setDetectionType(final RootDetectionRule.DetectionType detectionType) {
      if (detectionType == null) {
        throw new NullPointerException("Null detectionType");
      }
      this.detectionType = detectionType;
      return this;
    }

    @Override
    public RootDetectionRule.Builder setEnabled(final boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public RootDetectionRule.Builder setAssessmentId(final long assessmentId) {
      this.assessmentId = assessmentId;
      return this;
    }

    @Override
    public RootDetectionRule build() {
      // Collects every missing name before failing, e.g. neither type nor flag set gives "Missing
      // required properties: detectionType enabled".
      String missing = "";
      if (this.detectionType == null) {
        missing += " detectionType";
      }
      if (this.enabled == null) {
        missing += " enabled";
      }
      if (this.assessmentId == null) {
        missing += " assessmentId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new com.peltara.rootdetection2.AutoValue_RootDetectionRule(
          this.detectionType,
          this.enabled,
          this.assessmentId);
    }
  }

}
