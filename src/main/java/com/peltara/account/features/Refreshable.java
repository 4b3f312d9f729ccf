/*
 * Declares a single refresh call that takes no arguments and returns nothing.
 */
package com.peltara.account.features;

public interface Refreshable {
    void refresh();
}
