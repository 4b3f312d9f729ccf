/*
 * Exposes a server URL and an enabled flag as read-only settings.
 */
package com.peltara.pcp.event;

public interface RegistrationSettings {

    String getServerUrl();

    boolean isEnabled();
}
