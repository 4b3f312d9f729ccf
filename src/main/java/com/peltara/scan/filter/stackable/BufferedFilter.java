/*
 * Stack layer that wraps the incoming stream in an EntropyInputStream once, at construction. get()
 * always returns that same wrapper. The Builder accepts every media type, so this layer is always
 * pushed when listed.
 */
package com.peltara.scan.filter.stackable;

import com.peltara.buffer.EntropyInputStream;

import java.io.IOException;
import java.io.InputStream;

import org.apache.tika.mime.MediaType;

public class BufferedFilter implements StackableFilter {

    private final EntropyInputStream buffer;

    /**
     * Protected, so instances are made through Builder.create.
     */
    protected BufferedFilter(InputStream stream) {
        buffer = new EntropyInputStream(stream);
    }

    @Override
    public InputStream get() {
        return buffer;
    }

    /**
     * Buffered Filter Builder
     * 
     *   Wraps a stream with an {@link EntropyInputStream}
     */
    public static class Builder implements StackableFilter.Builder {
        @Override
        public StackableFilter create(InputStream stream) throws IOException {
            return new BufferedFilter(stream);
        }

        /**
         * Permits all streams
         */
        @Override
        public boolean accepts(MediaType mediaType) {
            return true;
        }
    }
}
