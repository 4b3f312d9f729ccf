package com.peltara.android.apk.manifest.flags;

import com.peltara.h.a.c.flags.Labeled;

/**
 * Values of the manifest attribute, with the number stored in a compiled manifest and the label
 * written in the source manifest.
 */
public enum UiOptions implements Labeled {
    NONE(0x0000, "none"), SPLIT_ACTION_BAR_WHEN_NARROW(0x0001, "splitActionBarWhenNarrow");

    public final int value;
    public final String label;

    UiOptions(int value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
