/*
 * Enumerates four touch types with codes 0 through 3 and their labels, indexed by code and by
 * label in static maps built at class initialization; toString gives the label.
 */
package com.peltara.h.a.c.flags;

import java.util.HashMap;
import java.util.Map;

public enum TouchType implements Labeled {
    FINGER(0x0000_0003, "finger"), NO_TOUCH(0x0000_0001, "notouch"), STYLUS(0x0000_0002, "stylus"), UNDEFINED(0x0000_0000, "undefined"), ;

    /**
     * Codes and labels are all distinct, so each map ends up with exactly four entries.
     */
    private static final Map<Integer, TouchType> byValue = new HashMap<>();
    private static final Map<String, TouchType> byName = new HashMap<>();

    public final int value;
    public final String label;

    static {
        for (TouchType item : TouchType.values()) {
            byValue.put(item.value, item);
            byName.put(item.label, item);
        }
    }

    TouchType(int value, String label){
        this.value = value;
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
