/*
 * Declares no methods, so implementers of this interface owe nothing.
 */
package com.peltara.detection2;

public interface DetectionListener {
}
