/*
 * Declares an empty interface with no methods or constants.
 */
package com.peltara.lock.base.inner;

public interface LockFeatureInner {
}
