/*
 * Declares no methods, so implementing it adds only a type, not behaviour.
 */
package com.peltara.t.prefs;

public interface PreferencesMarker {
}
