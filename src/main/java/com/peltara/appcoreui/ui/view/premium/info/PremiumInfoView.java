package com.peltara.appcoreui.ui.view.premium.info;

/**
 * Base of the premium info screen's component.
 */
public interface PremiumInfoView {
}
