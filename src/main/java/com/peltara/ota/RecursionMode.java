package com.peltara.ota;

/**
 * How far a file monitor rule reaches below its base path. The policy stores the mode as an int.
 */
public enum RecursionMode {
    NO_RECURSION(0),
    FULL_RECURSION(1),
    NOTIFY_ON_FILE(2);

    private final int value;

    RecursionMode(int value) {
        this.value = value;
    }

    /**
     * An unknown policy value watches the path itself only.
     */
    public static RecursionMode fromValue(int value) {
        for (RecursionMode mode : values()) {
            if (mode.value == value) {
                return mode;
            }
        }
        return NO_RECURSION;
    }
}
