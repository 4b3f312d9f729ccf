/*
 * Two-state enum, SCREAMING or NOT_SCREAMING, with no fields or behaviour.
 */
package com.peltara.alarm;

public enum ScreamMode {
    SCREAMING,

    NOT_SCREAMING
}
