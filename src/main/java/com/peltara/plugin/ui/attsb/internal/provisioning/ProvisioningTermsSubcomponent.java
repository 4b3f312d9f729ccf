/*
 * Subcomponent contract that injects a ProvisioningTermsActivity; its builder takes a
 * ProvisioningTermsModule.
 */
package com.peltara.plugin.ui.attsb.internal.provisioning;

import com.peltara.component.ComponentBuilder;

public interface ProvisioningTermsSubcomponent {

    void inject(ProvisioningTermsActivity activity);

    interface Builder extends ComponentBuilder<ProvisioningTermsSubcomponent> {
        Builder withModule(ProvisioningTermsModule termsModule);
    }
}
