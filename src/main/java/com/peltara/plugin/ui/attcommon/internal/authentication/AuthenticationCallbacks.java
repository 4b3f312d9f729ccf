package com.peltara.plugin.ui.attcommon.internal.authentication;

/**
 * Implemented by an activity that runs the authentication flow inside its own screens.
 */
public interface AuthenticationCallbacks {
}
