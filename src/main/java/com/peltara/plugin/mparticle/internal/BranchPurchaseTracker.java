/*
 * Adapts the PropertyWriter interface to Branch purchase analytics: each of its three methods logs
 * one PURCHASE event against the Application and stores nothing. putValue sends the key as plan
 * name and the value as plan price, while removeEntry and clearKey send a fixed unknown plan name,
 * their key as plan price, and a switch type of free_to_paid or trial_to_paid respectively.
 */
package com.peltara.plugin.mparticle.internal;

import android.app.Application;

import com.peltara.provider.storage.PropertyWriter;

import io.branch.referral.util.BRANCH_STANDARD_EVENT;
import io.branch.referral.util.BranchEvent;

public class BranchPurchaseTracker implements PropertyWriter {

    public Application application;

    public BranchPurchaseTracker(Application application) {
        this.application = application;
    }

    @Override
    public void putValue(String key, String value) {
        BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE);
        event.addCustomDataProperty("plan_name", key);
        event.addCustomDataProperty("plan_price", value);
        event.logEvent(application);
    }

    @Override
    public void removeEntry(String key) {
        BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE);
        event.addCustomDataProperty("plan_name","unknown_plan_name");
        event.addCustomDataProperty("plan_price",key);
        event.addCustomDataProperty("subscription_switch_type","free_to_paid");
        event.logEvent(application);
    }

    @Override
    public void clearKey(String key) {
        BranchEvent event = new BranchEvent(BRANCH_STANDARD_EVENT.PURCHASE);
        event.addCustomDataProperty("plan_name","unknown_plan_name");
        event.addCustomDataProperty("plan_price",key);
        event.addCustomDataProperty("subscription_switch_type","trial_to_paid");
        event.logEvent(application);
    }
}
