/*
 * Declares the billing screen's injector: its builder takes a BillingActivityModule, and inject
 * fills the activity's presenter fields.
 */
package com.peltara.appcoreui.ui.view.billing;

import com.peltara.component.ComponentBuilder;
import com.peltara.billing.plans.PaymentPlanComponent;

public interface BillingActivityComponent extends PaymentPlanComponent {
  void inject(BillingActivity billingActivity);

  interface Builder extends ComponentBuilder<BillingActivityComponent> {
    Builder withModule(BillingActivityModule module);
  }
}
