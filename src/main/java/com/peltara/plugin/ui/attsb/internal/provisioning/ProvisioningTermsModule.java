package com.peltara.plugin.ui.attsb.internal.provisioning;

import android.app.Activity;
import android.view.ViewGroup;

import com.peltara.plugin.ui.common.leaf.LeafStack;

/**
 * The terms activity under the roles its presenter sees: flow and navigator.
 */
public class ProvisioningTermsModule {

    private final ProvisioningTermsActivity activity;

    ProvisioningTermsModule(ProvisioningTermsActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }

    ProvisioningFlow provideFlow() {
        return activity;
    }

    ProvisioningNavigator provideNavigator() {
        return activity;
    }

    LeafStack provideDialogRouter() {
        return new LeafStack(activity, (ViewGroup) activity.findViewById(android.R.id.content));
    }

    TermsState provideTermsState(ProvisioningContract presenter) {
        return new TermsState(presenter);
    }
}
