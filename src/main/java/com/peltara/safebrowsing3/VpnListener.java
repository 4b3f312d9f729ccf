/*
 * Declares an interface that extends ApplicationProvider without adding any members.
 */
package com.peltara.safebrowsing3;

import com.peltara.components.ApplicationProvider;

public interface VpnListener extends ApplicationProvider {
}
