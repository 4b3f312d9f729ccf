/*
 * Contract for turning a long id into a string.
 */
package com.peltara.scan.lookup;

public interface IdFormatter {
    String formatId(long id);
}
