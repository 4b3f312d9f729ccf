/*
 * Extends ApplicationProvider and adds no members of its own.
 */
package com.peltara.pcp.feature;

import com.peltara.components.ApplicationProvider;

public interface RegistrationRequest extends ApplicationProvider {
}
