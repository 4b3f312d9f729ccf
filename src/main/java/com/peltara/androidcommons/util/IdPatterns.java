package com.peltara.androidcommons.util;

/**
 * Regular expressions for the separator characters DeviceIdValidator strips from ids before
 * checking them.
 */
final class IdPatterns {
    /** Whitespace and the separators device ids are shown with: '-', ':' and '.'. */
    static final String ID_STRIP_REGEX = "[\\s\\-:.]";

    /** Whitespace and the separators IMEIs are printed with: '-', '/' and '.'. */
    static final String IMEI_STRIP_REGEX = "[\\s\\-/.]";

    private IdPatterns() {
    }
}
