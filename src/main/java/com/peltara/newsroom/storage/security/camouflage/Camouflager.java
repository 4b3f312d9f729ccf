package com.peltara.newsroom.storage.security.camouflage;

/**
 * Disguises the bytes of stored copies so that they are not taken for the original file. The
 * change is made in place, and applying it twice gives back the original bytes.
 */
public interface Camouflager {

    void apply(byte[] data, int offset, int length);
}
