package com.peltara.android.apk.manifest.flags;

import com.peltara.h.a.c.flags.Labeled;

/**
 * Values of the manifest attribute, with the number stored in a compiled manifest and the label
 * written in the source manifest.
 */
public enum LaunchMode implements Labeled {
    STANDARD(0x0000, "standard"), SINGLE_TOP(0x0001, "singleTop"), SINGLE_TASK(0x0002, "singleTask"), SINGLE_INSTANCE(0x0003, "singleInstance"), SINGLE_INSTANCE_PER_TASK(0x0004, "singleInstancePerTask");

    public final int value;
    public final String label;

    LaunchMode(int value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
