/*
 * Declares a read-only pair of integer bounds, read through getMin() and getMax().
 */
package com.peltara.vpn.di.internal;

public interface MinMaxRange {
    int getMin();
    int getMax();
}
