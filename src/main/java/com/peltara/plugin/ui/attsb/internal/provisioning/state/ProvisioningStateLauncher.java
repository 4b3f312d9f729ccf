/*
 * Opens the terms screen through ProvisioningView whenever a provisioning state change comes in,
 * with a flag in the bundle telling that screen terms are required.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.state;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.peltara.attsb.provisioning.callback.ProvisioningView;

public class ProvisioningStateLauncher {

    private final ProvisioningView terms;
    private final Context context;

    ProvisioningStateLauncher(ProvisioningView terms, Application context) {
        this.terms = terms;
        this.context = context;
    }

    /**
     * The announcement type is accepted but does not affect the result.
     */
    void handleStateChange(ProvisioningStateAnnouncementType announcementType) {
        // Every announcement type leads to the terms screen.
        launchTermsScreen();
    }

    private void launchTermsScreen() {
        Bundle data = new Bundle();
        data.putBoolean("provisioning_state_update_terms_required", true);
        // The context is the Application, so NEW_TASK is needed to start an activity from it;
        // CLEAR_TASK also clears that task's existing activities.
        terms.launchWithFlags(context, data, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

}
