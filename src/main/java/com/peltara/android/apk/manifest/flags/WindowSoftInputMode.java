package com.peltara.android.apk.manifest.flags;

import com.peltara.h.a.c.flags.Labeled;

/**
 * Values of the manifest attribute, with the number stored in a compiled manifest and the label
 * written in the source manifest.
 */
public enum WindowSoftInputMode implements Labeled {
    ADJUST_UNSPECIFIED(0x0000, "adjustUnspecified"), ADJUST_RESIZE(0x0010, "adjustResize"), ADJUST_PAN(0x0020, "adjustPan"), ADJUST_NOTHING(0x0030, "adjustNothing");

    public final int value;
    public final String label;

    WindowSoftInputMode(int value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
