package com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view;

import android.app.Activity;

/**
 * The announcement activity under the roles its presenter sees.
 */
public class ProvisioningStateAnnouncementModule {

    private final ProvisioningStateAnnouncementDialogActivity activity;

    ProvisioningStateAnnouncementModule(ProvisioningStateAnnouncementDialogActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }

    AnnouncementView provideNavigator() {
        return activity;
    }

    AnnouncementDialogView provideDialogView() {
        return activity;
    }

    AnnouncementDialogFactory provideDialogFactory() {
        return new AnnouncementDialogFactory(activity);
    }
}
