package com.peltara.plugin.ui.attcommon.internal.authentication;

/**
 * The authentication screen as the presenters see it.
 */
public interface AuthenticationPresenter {

    /**
     * Tells the user that the SIM in the device is not from a supported carrier.
     */
    void showUnsupportedSim();
}
