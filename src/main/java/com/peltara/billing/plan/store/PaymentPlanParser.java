package com.peltara.billing.plan.store;

import com.peltara.plugin.billing.cashier.BillingException;
import com.peltara.plugin.billing.cashier.Discount;
import com.peltara.plugin.billing.cashier.PaymentPlan;
import com.peltara.plugin.billing.cashier.PaymentPlanRegistry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the payment_plans array of a /payment_plans answer into a registry with one entry per
 * plan and billing interval (the registry merges the intervals of a plan code).
 */
public class PaymentPlanParser {

    private final JSONObject response;

    public PaymentPlanParser(JSONObject response) {
        this.response = response;
    }

    /**
     * A bad entry fails the whole parse; no partial registry is returned.
     */
    public PaymentPlanRegistry parse() throws BillingException {
        PaymentPlanRegistry registry = new PaymentPlanRegistry();
        try {
            JSONArray plans = response.getJSONArray("payment_plans");
            for (int i = 0; i < plans.length(); i++) {
                registry.addPlan(parsePlan(plans.getJSONObject(i)));
            }
        } catch (JSONException e) {
            throw new BillingException("/payment_plans", "Error parsing payment plans", e);
        }
        return registry;
    }

    private static PaymentPlan parsePlan(JSONObject item) throws JSONException {
        String interval = item.getString("billing_interval");
        boolean yearly = "year".equals(interval);
        String title = item.optString("title", null);
        String price = item.optString("price", null);
        String amount = item.optString("amount", null);
        String duration = item.optString("duration", null);
        Discount discount = parseDiscount(item.optJSONObject("discount"));
        return new PaymentPlan(
                yearly ? title : null, yearly ? null : title,
                yearly ? price : null, yearly ? null : price,
                yearly ? amount : null, yearly ? null : amount,
                item.getString("plan_name"), item.optString("plan_type", null), interval,
                yearly ? duration : null, yearly ? null : duration,
                item.optString("currency_code", null), item.getString("plan_code"),
                yearly ? null : discount, yearly ? discount : null,
                item.optString("primary_plan_name", null), item.optString("primary_sku", null),
                item.optString("secondary_plan_name", null), item.optString("secondary_sku", null));
    }

    private static Discount parseDiscount(JSONObject discount) {
        if (discount == null) {
            return null;
        }
        return new Discount(discount.optString("price", null), discount.optString("amount", null),
                discount.optString("duration", null));
    }
}
