/*
 * Opens TrialOrOrDiscountActivity for a selected offer, passing the plan name and the offer type
 * as extras.
 */
package com.peltara.appcoreui.ui.view.main;

import android.app.Application;
import android.content.Intent;

import com.peltara.appcoreui.ui.view.premiumplus.discount.TrialOrOrDiscountActivity;
import com.peltara.plugin.ui.common.offer.OfferType;
import com.peltara.plugin.ui.common.offer.selection.OfferSelectionListener;

public class TrialOrDiscountLauncher implements OfferSelectionListener {

    private Application application;

    public TrialOrDiscountLauncher(Application application) {
        this.application = application;
    }

    @Override
    public void onOfferSelected(String name, OfferType type) {
        Intent intent = new Intent(application, TrialOrOrDiscountActivity.class);
        // Starting an activity from an Application context rather than an Activity requires
        // NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("plan_name", name);
        // The type travels as its enum ordinal, so the first OfferType constant sends 0, and
        // reordering the enum changes the values the receiving screen reads.
        intent.putExtra("isDiscount", type.ordinal());
        application.startActivity(intent);
    }
}
