package com.peltara.plugin.ui.attcommon.internal.authentication;

/**
 * Implemented by an activity that runs the authentication flow inside its own screens; told the
 * result of authenticating the line.
 */
public interface AuthenticationCallbacks {

    void onAuthenticationResult(VoltePolicy.AuthType authType);
}
