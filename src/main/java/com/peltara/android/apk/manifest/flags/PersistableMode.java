package com.peltara.android.apk.manifest.flags;

import com.peltara.h.a.c.flags.Labeled;

/**
 * Values of the manifest attribute, with the number stored in a compiled manifest and the label
 * written in the source manifest.
 */
public enum PersistableMode implements Labeled {
    PERSIST_ROOT_ONLY(0x0000, "persistRootOnly"), PERSIST_NEVER(0x0001, "persistNever"), PERSIST_ACROSS_REBOOTS(0x0002, "persistAcrossReboots");

    public final int value;
    public final String label;

    PersistableMode(int value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
