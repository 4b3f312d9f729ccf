package com.peltara.android.apk.manifest.flags;

import com.peltara.h.a.c.flags.Labeled;

/**
 * Values of the manifest attribute, with the number stored in a compiled manifest and the label
 * written in the source manifest.
 */
public enum LockTaskMode implements Labeled {
    NORMAL(0x0000, "normal"), NEVER(0x0001, "never"), ALWAYS(0x0002, "always"), IF_WHITELISTED(0x0003, "if_whitelisted");

    public final int value;
    public final String label;

    LockTaskMode(int value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
