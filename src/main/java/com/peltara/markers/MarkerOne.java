/*
 * Declares an empty interface with no methods, usable only as a type.
 */
package com.peltara.markers;

public interface MarkerOne {
}
