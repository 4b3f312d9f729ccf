/*
 * Immutable holder for PaymentPlanResult, built only through the nested builder. The builder
 * rejects a null registry and refuses to build until both status and registry are set, so equals,
 * hashCode and toString can use paymentPlans without null checks.
 */
package com.peltara.billing.plans;

import com.peltara.plugin.billing.cashier.PaymentPlanRegistry;

final class AutoValue_PaymentPlanResult extends PaymentPlanResult {

  private final int status;
  private final PaymentPlanRegistry paymentPlans;

  @Override
  public PaymentPlanRegistry getPaymentPlans() {
    return paymentPlans;
  }

  @Override
  public int getStatus() {
    return status;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PaymentPlanResult) {
      PaymentPlanResult that = (PaymentPlanResult) o;
      // This accepts any PaymentPlanResult, not only this class, and compares it through its
      // getters. Two results are equal when the status codes match and the registries are equal by
      // their own equals.
      return (this.status == that.getStatus())
          && (this.paymentPlans.equals(that.getPaymentPlans()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by the constant and then XORs in a field, and int overflow wraps
    // silently. With status 2, h1 becomes 1000003 XOR 2 = 1000001 before the second multiply.
    int h1 = 1;
    h1 *= 1000003;
    h1 ^= status;
    h1 *= 1000003;
    h1 ^= paymentPlans.hashCode();
    return h1;
  }

  @Override
  public String toString() {
    return "PaymentPlanResult{"
        + "status=" + status + ", "
        + "paymentPlans=" + paymentPlans
        + "}";
  }

  private AutoValue_PaymentPlanResult(
      int status,
      PaymentPlanRegistry paymentPlans) {
    this.status = status;
    this.paymentPlans = paymentPlans;
  }

  static final class AutoValue_PaymentPlanResult_Builder extends PaymentPlanResult.PaymentPlanResultBuilder {
    /**
     * The boxed Integer lets null mean "never set", so setStatus(0) still counts as set.
     */
    private Integer status;
    private PaymentPlanRegistry paymentPlans;

    AutoValue_PaymentPlanResult_Builder() {
    }

    @Override
    public PaymentPlanResult.PaymentPlanResultBuilder setStatus(int status) {
      this.status = status;
      return this;
    }

    @Override
    public PaymentPlanResult.PaymentPlanResultBuilder setPaymentPlans(PaymentPlanRegistry paymentPlans) {
      // This fails at the setter call, before build(), so the bad call shows in the stack trace.
      if (paymentPlans == null) {
        throw new NullPointerException("Null paymentPlans");
      }
      this.paymentPlans = paymentPlans;
      return this;
    }

    @Override
    public PaymentPlanResult build() {
      // Each missing property is appended with a leading space. If neither was set, the message
      // reads "Missing required properties: status paymentPlans".
      String missing = "";
      if (this.status == null) {
        missing += " status";
      }
      if (this.paymentPlans == null) {
        missing += " paymentPlans";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PaymentPlanResult(
          this.status,
          this.paymentPlans);
    }
  }

}
