package com.peltara.appcoreui.ui.view.premium.setup;

/**
 * Builds the premium setup screen's component for the given activity.
 */
public interface PremiumSetupNavigator {

    PremiumSetupComponent create(PremiumSetupActivity activity);
}
