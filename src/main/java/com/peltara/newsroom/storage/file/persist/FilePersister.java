package com.peltara.newsroom.storage.file.persist;

import com.peltara.newsroom.storage.security.camouflage.Camouflager;

/**
 * Camouflages persisted file copies by flipping bits of every byte with a fixed mask. Each byte
 * is changed on its own, so any run of bytes can be camouflaged or restored without knowing its
 * position in the file.
 */
public class FilePersister implements Camouflager {

    private static final byte MASK = (byte) 0xA5;

    @Override
    public void apply(byte[] data, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            data[i] ^= MASK;
        }
    }
}
