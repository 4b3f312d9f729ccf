package com.peltara.plugin.ui.attcommon.internal.authentication;

/**
 * Shows the error screens of the authentication flow.
 */
public interface ErrorHandler {

    void showIneligible(VoltePolicy.IneligibleState state);

    void showAuthError();
}
