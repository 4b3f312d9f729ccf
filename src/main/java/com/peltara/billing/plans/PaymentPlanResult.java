package com.peltara.billing.plans;

import com.google.auto.value.AutoValue;
import com.peltara.plugin.billing.cashier.PaymentPlanRegistry;

/**
 * <p>Result of a payment plan request: a status code and the plan registry.</p>
 */
@AutoValue
public abstract class PaymentPlanResult {

  /**
   * @return code for responses.
   */
  public abstract int getStatus();

  /**
   * @return payment registry.
   */
  public abstract PaymentPlanRegistry getPaymentPlans();

  /**
   * @return a builder for this value.
   */
  public static PaymentPlanResultBuilder builder() {
    // The builder starts empty. setPaymentPlans rejects null at once, while a missing status is
    // caught only by build(), which throws until both fields are set.
    return new AutoValue_PaymentPlanResult.AutoValue_PaymentPlanResult_Builder();
  }

  /**
   * <p>A builder for the value holder.</p>
   */
  @AutoValue.Builder
  public abstract static class PaymentPlanResultBuilder {

    /**
     * <p>Add the status code for response.</p>
     *
     * @param status code for response.
     *
     * @return the builder.
     */
    public abstract PaymentPlanResultBuilder setStatus(int status);

    /**
     * <p>Add plan registry.</p>
     *
     * @param paymentPlans the registry.
     *
     * @return the builder.
     */
    public abstract PaymentPlanResultBuilder setPaymentPlans(PaymentPlanRegistry paymentPlans);

    /**
     * <p>Validate the builder and produce the value holder.</p>
     *
     * @return the assembled value.
     */
    public abstract PaymentPlanResult build();

  }
}
