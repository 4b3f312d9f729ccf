/*
 * No-op stack layer: get() hands back the constructor's stream unchanged, so reading through it is
 * the same as reading the layer below. Its Builder accepts every media type.
 */
package com.peltara.scan.filter.stackable;

import java.io.IOException;
import java.io.InputStream;

import org.apache.tika.mime.MediaType;

public class PassThroughFilter implements StackableFilter {

    private final InputStream stream;

    protected PassThroughFilter(InputStream stream) {
        // The stream reference is kept exactly as given, with no wrapping.
        this.stream = stream;
    }

    @Override
    public InputStream get() {
        return stream;
    }

    /**
     * Pass Through Filter Builder
     * 
     *   A nop filter {@link StackableFilter} stream
     */
    public static class Builder implements StackableFilter.Builder {
        @Override
        public StackableFilter create(InputStream stream) throws IOException {
            return new PassThroughFilter(stream);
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
