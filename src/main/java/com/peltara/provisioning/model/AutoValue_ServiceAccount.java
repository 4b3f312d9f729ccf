/*
 * Immutable value type for a service account holding a service id, a status, terms and a plan, any
 * of which may be null. equals and hashCode cover all four fields, delegating to Terms and Plan
 * for the nested values. The builder accepts any value and build never throws; it passes the four
 * values to ServiceAccountValue. Terms are exposed through getTc and serialized under the JSON key
 * "tc", while toString labels them "terms".
 */
package com.peltara.provisioning.model;

import com.google.gson.annotations.SerializedName;

abstract class AutoValue_ServiceAccount extends ServiceAccount {

  private final String serviceId;

  private final String status;

  /**
   * Filled through setTc on the builder and read back through getTc.
   */
  private final Terms terms;

  private final Plan plan;

  AutoValue_ServiceAccount(
      String serviceId,
      String status,
      Terms terms,
      Plan plan) {
    this.serviceId = serviceId;
    this.status = status;
    this.terms = terms;
    this.plan = plan;
  }

  @SerializedName("plan")
  @Override
  public Plan getPlan() {
    return plan;
  }

  @SerializedName("serviceId")
  @Override
  public String getServiceId() {
    return serviceId;
  }

  @SerializedName("status")
  @Override
  public String getStatus() {
    return status;
  }

  @SerializedName("tc")
  @Override
  public Terms getTc() {
    return terms;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServiceAccount) {
      ServiceAccount that = (ServiceAccount) o;
      // A null field matches only a null from the other account. Otherwise equals decides, which
      // for the nested terms and plan compares their own fields.
      return ((this.serviceId == null) ? (that.getServiceId() == null) : this.serviceId.equals(that.getServiceId()))
           && ((this.status == null) ? (that.getStatus() == null) : this.status.equals(that.getStatus()))
           && ((this.terms == null) ? (that.getTc() == null) : this.terms.equals(that.getTc()))
           && ((this.plan == null) ? (that.getPlan() == null) : this.plan.equals(that.getPlan()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-then-XOR scheme, with null fields adding 0, so an account with every
    // field null hashes to 1000003 multiplied in four times, with int wraparound.
    int h = 1;
    h *= 1000003;
    h ^= (this.serviceId == null) ? 0 : this.serviceId.hashCode();
    h *= 1000003;
    h ^= (this.status == null) ? 0 : this.status.hashCode();
    h *= 1000003;
    h ^= (this.terms == null) ? 0 : this.terms.hashCode();
    h *= 1000003;
    h ^= (this.plan == null) ? 0 : this.plan.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ServiceAccount{"
        + "serviceId=" + serviceId + ", "
        + "status=" + status + ", "
        + "terms=" + terms + ", "
        + "plan=" + plan
        + "}";
  }

  static class ServiceAccountBuilder extends ServiceAccount.ServiceAccountBuilder {
    private String serviceId;
    private String status;
    private Terms terms;
    private Plan plan;
    ServiceAccountBuilder() {
    }
    @Override
    public ServiceAccount.ServiceAccountBuilder setServiceId(String serviceId) {
      this.serviceId = serviceId;
      return this;
    }
    @Override
    public ServiceAccount.ServiceAccountBuilder setStatus(String status) {
      this.status = status;
      return this;
    }
    @Override
    public ServiceAccount.ServiceAccountBuilder setTc(Terms terms) {
      this.terms = terms;
      return this;
    }
    @Override
    public ServiceAccount.ServiceAccountBuilder setPlan(Plan plan) {
      this.plan = plan;
      return this;
    }
    @Override
    public ServiceAccount build() {
      // No property is required, so an untouched builder yields an account whose four fields are
      // all null.
      return new ServiceAccountValue(
          serviceId,
          this.status,
          this.terms,
          this.plan);
    }
  }

}
