/*
 * Memberless interface; implementing it requires no method bodies at all.
 */
package com.peltara.premium.setup.ui;

public interface SetupResultListener {
}
