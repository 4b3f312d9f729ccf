/*
 * Immutable wrapper around a single required ServiceEligibility value. Both the constructor and
 * the builder setter reject null, and build also fails if the setter was never called, so every
 * instance holds a non-null value. equals, hashCode and toString all defer to that one value, and
 * Gson serializes the getter under the key "serviceEligibility".
 */
package com.peltara.provisioning.model;

import com.google.gson.annotations.SerializedName;

import com.peltara.plugin.attsn.internal.provisioning.model.ServiceEligibility;

abstract class AutoValue_ServiceEligibilityInfo extends ServiceEligibilityInfo {

  private final ServiceEligibility serviceEligibility;

  AutoValue_ServiceEligibilityInfo(
      ServiceEligibility serviceEligibility) {
    if (serviceEligibility == null) {
      throw new NullPointerException("Null serviceEligibility");
    }
    this.serviceEligibility = serviceEligibility;
  }

  @SerializedName("serviceEligibility")
  @Override
  public ServiceEligibility getServiceEligibility() {
    return serviceEligibility;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServiceEligibilityInfo) {
      ServiceEligibilityInfo that = (ServiceEligibilityInfo) o;
      // No null check is needed because the constructor forbids a null value.
      return (this.serviceEligibility.equals(that.getServiceEligibility()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The result reduces to 1000003 ^ serviceEligibility.hashCode().
    h ^= this.serviceEligibility.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ServiceEligibilityInfo{"
        + "serviceEligibility=" + serviceEligibility
        + "}";
  }

  static class ServiceEligibilityInfoBuilder extends ServiceEligibilityInfo.ServiceEligibilityInfoBuilder {
    private ServiceEligibility serviceEligibility;
    ServiceEligibilityInfoBuilder() {
    }
    @Override
    public ServiceEligibilityInfo.ServiceEligibilityInfoBuilder setServiceEligibility(ServiceEligibility serviceEligibility) {
      if (serviceEligibility == null) {
        throw new NullPointerException("Null serviceEligibility");
      }
      this.serviceEligibility = serviceEligibility;
      return this;
    }
    @Override
    public ServiceEligibilityInfo build() {
      // An unset value reports "Missing required properties: serviceEligibility" here, so the
      // constructor's NullPointerException is not reached.
      String missing = "";
      if (this.serviceEligibility == null) {
        missing += " serviceEligibility";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ServiceEligibilityInfoValue(
          this.serviceEligibility);
    }
  }

}
