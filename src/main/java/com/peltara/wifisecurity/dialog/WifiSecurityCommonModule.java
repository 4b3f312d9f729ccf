/*
 * Module for the Wi-Fi security dialog wiring: provideSettings returns the GroupMembership from
 * InvariantGroup.of(false), and bindPresenter exposes a ProvisioningListener as an
 * ApplicationOnCreateListener.
 */
package com.peltara.wifisecurity.dialog;

import com.peltara.app.membership.GroupMembership;
import com.peltara.app.membership.InvariantGroup;
import com.peltara.attsb.provisioning.factory.ProvisioningListener;
import com.peltara.component.ApplicationOnCreateListener;

public class WifiSecurityCommonModule {

    GroupMembership provideSettings() { return InvariantGroup.of(false); }

    public ApplicationOnCreateListener bindPresenter(ProvisioningListener listener) {
        return listener;
    }
}
