/*
 * Marker interface extending ApplicationProvider, adding no methods of its own.
 */
package com.peltara.billing.plans;

import com.peltara.components.ApplicationProvider;

@SuppressWarnings("unused")
public interface PaymentPlanComponent extends ApplicationProvider {

}
