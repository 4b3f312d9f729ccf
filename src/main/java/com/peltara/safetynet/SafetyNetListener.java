/*
 * Extends ApplicationProvider and adds no methods of its own.
 */
package com.peltara.safetynet;

import com.peltara.components.ApplicationProvider;

public interface SafetyNetListener extends ApplicationProvider{
}
