/*
 * Empty interface in the billing package; it declares no methods or constants.
 */
package com.peltara.vpn.billing;

public interface BillingCallbacks {
}
