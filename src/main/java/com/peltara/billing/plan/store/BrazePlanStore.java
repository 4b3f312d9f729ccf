/*
 * Saves a plan object as Gson JSON in SharedPreferences, with the save time in epoch milliseconds
 * taken from new Date().
 */
package com.peltara.billing.plan.store;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.peltara.app.device.DeviceClock;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class BrazePlanStore {

    static final long CACHE_TTL_MILLIS = TimeUnit.DAYS.toMillis(1);
    private final SharedPreferences preferences;

    public BrazePlanStore(SharedPreferences preferences, DeviceClock clock, PaymentApi api) {
        this.preferences = preferences;
    }

    public void savePlan(Object brazePlan) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("BrazePaymentPlan", new Gson().toJson(brazePlan));
        editor.putLong("LastFetchedBrazePaymentPlanTime", new Date().getTime());
        // commit() writes synchronously, so both keys are persisted before savePlan returns.
        editor.commit();

    }
}
