/*
 * Turns a server JSON response into a list of billing history entries, one per element of its
 * "billings" array, in array order. A missing or mistyped field, or a created_at value that is not
 * a UTC ISO 8601 date, aborts the whole parse with a BillingException wrapping the cause, so
 * callers get every entry or none.
 */
package com.peltara.billing.plan.store;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.plugin.billing.cashier.BillingException;
import com.peltara.plugin.billing.cashier.BillingHistoryData;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingListParser {

    public List<BillingHistoryData> parseBillings(JSONObject response) throws BillingException {
        List<BillingHistoryData> billings = new ArrayList<>();
        try {
            JSONArray data = response.getJSONArray("billings");
            for (int i=0; i<data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                // isNull is true both for a missing key and for an explicit JSON null, so
                // transaction_id is the only optional field and becomes Java null in either case.
                billings.add(BillingHistoryData.create(item.getString("country_code"),
                        item.isNull("transaction_id") ? null : item.optString("transaction_id"),
                        item.getString("status"),
                        DateUtils.parseUtcIso8601(item.getString("created_at")),
                        item.getDouble("amount"), item.getString("humanized_amount"),
                        item.getString("billing_type")));
            }
            return billings;
        } catch (JSONException e) {
            throw new BillingException("Error parsing json response", e);
        } catch (ParseException e) {
            throw new BillingException("Error parsing date in response", e);
        }
    }

}
