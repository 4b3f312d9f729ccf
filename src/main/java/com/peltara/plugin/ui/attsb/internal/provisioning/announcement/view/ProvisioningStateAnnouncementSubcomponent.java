/*
 * Subcomponent contract that injects a ProvisioningStateAnnouncementDialogActivity; its builder
 * takes a ProvisioningStateAnnouncementModule before building.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning.announcement.view;

import com.peltara.component.ComponentBuilder;

public interface ProvisioningStateAnnouncementSubcomponent {

    void inject(ProvisioningStateAnnouncementDialogActivity activity);

    interface Builder extends ComponentBuilder<ProvisioningStateAnnouncementSubcomponent> {
        Builder withModule(ProvisioningStateAnnouncementModule provisioningStateAnnouncementModule);
    }
}
