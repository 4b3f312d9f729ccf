package com.peltara.h.a.c.flags;

/**
 * A manifest flag value that has the label used for it in AndroidManifest.xml; its
 * {@code toString} gives that label.
 */
public interface Labeled {
}
