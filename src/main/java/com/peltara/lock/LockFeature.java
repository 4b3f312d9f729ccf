/*
 * Declares an empty interface with no methods or constants.
 */
package com.peltara.lock;

public interface LockFeature {
}
