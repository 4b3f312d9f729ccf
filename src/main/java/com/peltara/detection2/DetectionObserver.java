/*
 * An empty interface: it defines a type and no required operations.
 */
package com.peltara.detection2;

public interface DetectionObserver {
}
