package com.peltara.appcoreui.ui.view.premium.info;

/**
 * Navigation out of the premium info screen; its presenter is given the screen's own.
 */
public interface PremiumInfoNavigator {
}
