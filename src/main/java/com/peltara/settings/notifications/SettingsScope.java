/*
 * Declares a scope type with no members, which the router constructor takes.
 */
package com.peltara.settings.notifications;

public interface SettingsScope {
}
