/*
 * Declares an empty public interface with no members to implement.
 */
package com.peltara.premium.setup.api;

public interface SetupMarker {
}
