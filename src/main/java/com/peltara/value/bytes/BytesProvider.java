package com.peltara.value.bytes;

/**
 * Marks a value that a scan assessment can take as a finding: a value compared by content, with
 * its own equals, hashCode and readable toString.
 */
public interface BytesProvider {
}
