/*
 * Redeems a code against the account endpoint. It builds a bulk-license payment source from the
 * code, adds it and a "pro" state to the caller's parameters, sends them as a PUT to "/accounts",
 * and hands the JSON reply to RedeemResponseParser to produce a ThresholdWarning.
 */
package com.peltara.billing.plan.store;

import com.peltara.billing.redeem.prefs.RedeemResponseParser;
import com.peltara.plugin.billing.cashier.BillingException;
import com.peltara.plugin.billing.cashier.LegacyBilling;
import com.peltara.plugin.billing.cashier.ThresholdWarning;
import com.peltara.restclient.HttpMethod;
import com.peltara.restclient.RetryPolicy;

import java.util.HashMap;

import org.json.JSONObject;

public class RedeemApi implements LegacyBilling {

    private final PaymentApi api;

    public RedeemApi(PaymentApi api) {
        this.api = api;
    }

    @Override
    public ThresholdWarning redeem(String redeemCode, HashMap<String, Object> paramsMap) throws BillingException {
        HashMap<String, String> paymentSourceMap = new HashMap<>();
        paymentSourceMap.put("source", String.format("Redeeming %s", redeemCode));
        paymentSourceMap.put("plan", "bulk_license_default");
        paymentSourceMap.put("billing_type", "bulk_license");
        paymentSourceMap.put("code", redeemCode);

        JSONObject paymentSourceJson = new JSONObject(paymentSourceMap);

        // These puts change the caller's map in place and overwrite any existing "state" or
        // "payment" entries.
        paramsMap.put("state", "pro");
        paramsMap.put("payment", paymentSourceJson);

        JSONObject response = api.request("/accounts", paramsMap, HttpMethod.PUT, RetryPolicy.DEFAULT_TIMEOUT_MS,2);

        return new RedeemResponseParser(response).parse();
    }
}
