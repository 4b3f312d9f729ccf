package com.peltara.plugin.billing.cashier;

import java.util.HashMap;

/**
 * Redeems a bulk-licence code with the cashier.
 */
@Deprecated
public interface LegacyBilling {
    ThresholdWarning redeem(String redeemCode, HashMap<String, Object> paramsMap) throws BillingException;
}
