package com.peltara.appcoreui.ui.view.main.settings;

/**
 * What the settings screen's component hands out as its presenter of provisioning state
 * announcements. No member of it is called from the settings screen.
 */
public interface ProvisioningStateAnnouncementType {
}
