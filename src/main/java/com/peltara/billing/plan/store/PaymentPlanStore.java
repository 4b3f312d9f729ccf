/*
 * Caches the payment plans server response in SharedPreferences and decides when it must be
 * fetched again. savePlan stores the response as Gson JSON with its save time, getPlan reads it
 * back, and isPlanStale combines hasPlans with a three-day age check.
 */
package com.peltara.billing.plan.store;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.peltara.app.device.DeviceClock;
import com.peltara.plugin.billing.cashier.BillingException;
import com.peltara.plugin.billing.cashier.PaymentPlanRegistry;
import com.peltara.restclient.RestResponse;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class PaymentPlanStore {

    private static final long CACHE_TTL_MILLIS = TimeUnit.DAYS.toMillis(3);

    private final SharedPreferences preferences;
    private final DeviceClock clock;
    private final PaymentApi api;

    public PaymentPlanStore(SharedPreferences preferences, DeviceClock clock, PaymentApi api) {
        this.preferences = preferences;
        this.clock = clock;
        this.api = api;
    }

    /**
     * False when no response is stored, the stored response fails to parse as a "/payment_plans"
     * reply with status 200 (BillingException), or the parsed plan list is empty.
     */
    private boolean hasPlans() {
        try {
            if (getPlan() != null) {
                JSONObject santaPlan = api.parseResponse(getPlan(), 200, "/payment_plans");
                PaymentPlanRegistry registry = new PaymentPlanParser(santaPlan).parse();
                if (registry == null || registry.getPlans() == null || registry.getPlans().size() != 0) {
                    return true;
                }
            }
            return false;
        } catch (BillingException ignored) {
            return false;
        }
    }

    public void savePlan(Object plan) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("PaymentPlan", new Gson().toJson(plan));
        editor.putLong("LastFetchedPaymentPlanTime", new Date().getTime());
        editor.commit();
    }

    public boolean isPlanStale() {
        if (!hasPlans()) {
            return true;
        }
        // Math.abs makes a clock set backwards count as elapsed time too. Example: saved at 1,000
        // ms, clock now 259,201,001 ms, gap 259,200,001 exceeds three days (259,200,000 ms), so
        // the plan is stale.
        long timeSinceLastFetch = Math.abs(clock.getWallClockMillis() - preferences.getLong("LastFetchedPaymentPlanTime", 0));
        return timeSinceLastFetch > CACHE_TTL_MILLIS;
    }

    public boolean isInAppBillingSupported() {
        return preferences.getBoolean("InAppBillingSupported", false);
    }

    public RestResponse getPlan() {
        // With no stored string Gson receives null and returns null, which hasPlans treats as no
        // plan.
        return new Gson().fromJson(preferences.getString("PaymentPlan", null), RestResponse.class);
    }

    public void setInAppBillingSupported(boolean supported) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("InAppBillingSupported", supported);
        // apply() writes asynchronously, unlike the commit() in savePlan.
        editor.apply();
    }

}
