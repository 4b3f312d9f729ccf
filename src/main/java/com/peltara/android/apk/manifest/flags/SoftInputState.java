package com.peltara.android.apk.manifest.flags;

import com.peltara.h.a.c.flags.Labeled;

/**
 * Values of the manifest attribute, with the number stored in a compiled manifest and the label
 * written in the source manifest.
 */
public enum SoftInputState implements Labeled {
    STATE_UNSPECIFIED(0x0000, "stateUnspecified"), STATE_UNCHANGED(0x0001, "stateUnchanged"), STATE_HIDDEN(0x0002, "stateHidden"), STATE_ALWAYS_HIDDEN(0x0003, "stateAlwaysHidden"), STATE_VISIBLE(0x0004, "stateVisible"), STATE_ALWAYS_VISIBLE(0x0005, "stateAlwaysVisible");

    public final int value;
    public final String label;

    SoftInputState(int value, String label) {
        this.value = value;
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
