package com.peltara.acquisition.cache.io;

import com.peltara.newsroom.storage.security.camouflage.Camouflager;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream whose bytes pass through a {@link Camouflager} as they are read, so that a
 * copy made from it is stored camouflaged.
 */
public class InputStreamWrapper extends FilterInputStream {
    private final Camouflager camouflager;

    public InputStreamWrapper(InputStream in, Camouflager camouflager) {
        super(in);
        this.camouflager = camouflager;
    }

    @Override
    public int read() throws IOException {
        byte[] one = new byte[1];
        int n = read(one, 0, 1);
        return n == -1 ? -1 : one[0] & 0xff;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = super.read(b, off, len);
        if (n > 0) {
            camouflager.apply(b, off, n);
        }
        return n;
    }

    @Override
    public boolean markSupported() {
        return false;
    }
}
