/*
 * Immutable value form of RootDetectionFeatureInfo holding a detection state and the Date it was
 * updated, with equals, hashCode and toString built from both fields. Instances come only from the
 * nested Builder, since the constructor is private. Its setters reject null at once, and build
 * checks that both fields were set.
 */
package com.peltara.rootdetection.feature;

import java.util.Date;

final class AutoValue_RootDetectionFeatureInfo extends RootDetectionFeatureInfo {

  private final RootDetectionState state;
  private final Date updatedDate;

  private AutoValue_RootDetectionFeatureInfo(RootDetectionState state, Date updatedDate) {
    this.state = state;
    this.updatedDate = updatedDate;
  }

  @Override
  public RootDetectionState getState() {
    return state;
  }

  @Override
  public Date getUpdatedDate() {
    return updatedDate;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any RootDetectionFeatureInfo, not just this class, and compares through its getters.
    if (o instanceof RootDetectionFeatureInfo) {
      RootDetectionFeatureInfo that = (RootDetectionFeatureInfo) o;
      return this.state.equals(that.getState())
          && this.updatedDate.equals(that.getUpdatedDate());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying by 1000003 and then XOR-ing its hash, state first, so
    // swapping the field order changes the result.
    h *= 1000003;
    h ^= state.hashCode();
    h *= 1000003;
    h ^= updatedDate.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "RootDetectionFeatureInfo{state=" + state + ", updatedDate=" + updatedDate + "}";
  }

  static final class Builder extends RootDetectionFeatureInfo.RootDetectionFeatureInfoBuilder {
    private RootDetectionState state;
    private Date updatedDate;

    @Override
    public RootDetectionFeatureInfo.RootDetectionFeatureInfoBuilder setState(RootDetectionState state) {
      if (state == null) {
        throw new NullPointerException("Null state");
      }
      this.state = state;
      return this;
    }

    @Override
    public RootDetectionFeatureInfo.RootDetectionFeatureInfoBuilder setUpdatedDate(Date updatedDate) {
      if (updatedDate == null) {
        throw new NullPointerException("Null updatedDate");
      }
      this.updatedDate = updatedDate;
      return this;
    }

    @Override
    public RootDetectionFeatureInfo build() {
      // Names of unset properties collect here; with neither set, build throws "Missing required
      // properties: state updatedDate".
      String missing = "";
      if (this.state == null) {
        missing += " state";
      }
      if (this.updatedDate == null) {
        missing += " updatedDate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RootDetectionFeatureInfo(
          this.state,
          this.updatedDate);
    }
  }

}
