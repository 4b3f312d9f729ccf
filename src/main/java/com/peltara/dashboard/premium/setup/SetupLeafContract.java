/*
 * Component contract for the premium setup leaf, reusing PremiumSetupComponent and its Builder
 * typed to this contract.
 */
package com.peltara.dashboard.premium.setup;

import com.peltara.appcoreui.ui.view.premium.setup.PremiumSetupComponent;

public interface SetupLeafContract extends PremiumSetupComponent {

    interface Builder extends PremiumSetupComponent.Builder<SetupLeafContract> {}

}
