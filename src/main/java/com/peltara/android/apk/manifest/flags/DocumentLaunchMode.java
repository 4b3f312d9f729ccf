package com.peltara.android.apk.manifest.flags;

import com.peltara.h.a.c.flags.Labeled;

/**
 * Values of the manifest attribute, with the number stored in a compiled manifest and the label
 * written in the source manifest.
 */
public enum DocumentLaunchMode implements Labeled {
    INTO_EXISTING(0x0001, "intoExisting"), ALWAYS(0x0002, "always"), NEVER(0x0003, "never"), NONE(0x0000, "none");

    public final int value;
    public final String label;

    DocumentLaunchMode(int value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
