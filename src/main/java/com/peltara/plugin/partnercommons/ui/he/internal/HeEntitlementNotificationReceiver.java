package com.peltara.plugin.partnercommons.ui.he.internal;

import com.peltara.plugin.partnercommons.component.PartnerNotificationComponent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peltara.components.Components;

/**
 * Receives the tap on the partner entitlement notification and opens the app.
 */
public class HeEntitlementNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Components.getComponent(PartnerNotificationComponent.class).inject(this);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }
}
