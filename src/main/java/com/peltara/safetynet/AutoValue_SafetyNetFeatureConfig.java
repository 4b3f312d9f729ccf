/*
 * Immutable value holding one long period, created through a builder that refuses to build until
 * the period is set; equality, hashing and the text form all derive from that single field.
 */
package com.peltara.safetynet;

final class AutoValue_SafetyNetFeatureConfig extends SafetyNetFeatureConfig {

  private final long period;

  @Override
  public long getPeriod() {
    return period;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SafetyNetFeatureConfig) {
      SafetyNetFeatureConfig that = (SafetyNetFeatureConfig) o;
      // Compares against any SafetyNetFeatureConfig through getPeriod, not only instances of this
      // class.
      return (this.period == that.getPeriod());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Folds the 64-bit period into an int by XORing its high and low 32 bits; a one-day period of
    // 86,400,000 ms fits in 32 bits, so only the low half contributes.
    h ^= (int) ((period >>> 32) ^ period);
    return h;
  }

  @Override
  public String toString() {
    return "SafetyNetFeatureConfig{"
        + "period=" + period
        + "}";
  }

  private AutoValue_SafetyNetFeatureConfig(
      long period) {
    this.period = period;
  }

  static final class AutoValueFeatureConfigBuilder extends FeatureConfigBuilder {
    /**
     * Boxed Long starts null, so build can tell an unset period from zero.
     */
    private Long period;

    public FeatureConfigBuilder setPeriod(long period) {
      this.period = period;
      return this;
    }

    @Override
    public SafetyNetFeatureConfig build() {
      String missing = "";
      if (period == null) {
        missing += " period";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SafetyNetFeatureConfig(
          period);
    }
  }

}
