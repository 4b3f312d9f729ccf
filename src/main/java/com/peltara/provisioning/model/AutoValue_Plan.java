/*
 * Immutable value type for a plan with four string properties: code, receipt, billing method and
 * name. Code is required and the other three may be null. equals and hashCode treat null as a
 * value of its own. The builder collects values through chained setters, and build checks that
 * code was set before it passes all four to the PlanValue constructor. The @SerializedName
 * annotations give Gson the JSON key for each getter.
 */
package com.peltara.provisioning.model;

import com.google.gson.annotations.SerializedName;

abstract class AutoValue_Plan extends Plan {

  private final String code;

  private final String receipt;

  private final String billingMethod;

  private final String name;

  AutoValue_Plan(
      String code,
      String receipt,
      String billingMethod,
      String name) {
    // Rejecting null here means no instance holds a null code, which equals and hashCode rely on
    // when they dereference it directly.
    if (code == null) {
      throw new NullPointerException("Null code");
    }
    this.code = code;
    this.receipt = receipt;
    this.billingMethod = billingMethod;
    this.name = name;
  }

  @SerializedName("billingMethod")
  @Override
  public String getBillingMethod() {
    return billingMethod;
  }

  @SerializedName("code")
  @Override
  public String getCode() {
    return code;
  }

  @SerializedName("name")
  @Override
  public String getName() {
    return name;
  }

  @SerializedName("receipt")
  @Override
  public String getReceipt() {
    return receipt;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Plan) {
      Plan that = (Plan) o;
      // Compares against any Plan through its getters, so another Plan implementation with the
      // same four values is equal.
      return (this.code.equals(that.getCode()))
           && ((this.receipt == null) ? (that.getReceipt() == null) : this.receipt.equals(that.getReceipt()))
           && ((this.billingMethod == null) ? (that.getBillingMethod() == null) : this.billingMethod.equals(that.getBillingMethod()))
           && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, with null counting as 0.
    // For code "A" the first step gives 1000003 ^ 65 = 999938 before the next multiply, and int
    // overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.code.hashCode();
    h *= 1000003;
    h ^= (this.receipt == null) ? 0 : this.receipt.hashCode();
    h *= 1000003;
    h ^= (this.billingMethod == null) ? 0 : this.billingMethod.hashCode();
    h *= 1000003;
    h ^= (this.name == null) ? 0 : this.name.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "Plan{"
        + "code=" + code + ", "
        + "receipt=" + receipt + ", "
        + "billingMethod=" + billingMethod + ", "
        + "name=" + name
        + "}";
  }

  static class PlanBuilder extends Plan.PlanBuilder {
    private String code;
    private String receipt;
    private String billingMethod;
    private String name;
    PlanBuilder() {
    }
    @Override
    public Plan.PlanBuilder setBillingMethod(String billingMethod) {
      this.billingMethod = billingMethod;
      return this;
    }
    @Override
    public Plan.PlanBuilder setCode(String code) {
      if (code == null) {
        throw new NullPointerException("Null code");
      }
      this.code = code;
      return this;
    }
    @Override
    public Plan.PlanBuilder setName(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Plan.PlanBuilder setReceipt(String receipt) {
      this.receipt = receipt;
      return this;
    }
    @Override
    public Plan build() {
      // Collects the names of unset required properties, so a builder without setCode fails with
      // "Missing required properties: code".
      String missing = "";
      if (this.code == null) {
        missing += " code";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new PlanValue(
          this.code,
          this.receipt,
          this.billingMethod,
          this.name);
    }
  }

}
