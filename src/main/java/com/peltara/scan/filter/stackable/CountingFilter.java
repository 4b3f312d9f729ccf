package com.peltara.scan.filter.stackable;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.tika.mime.MediaType;

public class CountingFilter implements StackableFilter {

    private final FilterInputStream countingStream;
    /**
     * Counts bytes delivered through get(). Because it is an int, it covers at most
     * Integer.MAX_VALUE bytes.
     */
    private int count;

    protected CountingFilter(InputStream stream) {
        countingStream = new FilterInputStream(stream) {
            @Override
            /** keep a count of the number of bytes read */
            public int read() throws IOException {
                // End of stream (-1) is not counted.
                int b = in.read();
                if (b >= 0) {
                    count++;
                }
                return b;
            }

            @Override
            /** skipping is not supported */
            public long skip(long n) throws IOException {
                // Passing skip through would move the stream past bytes without counting them, so
                // skip throws instead.
                throw new UnsupportedOperationException(
                        "Skipping InputStream unsupported in StackableFilter");
            }

            @Override
            /** hook into read() and increment count by number of bytes read */
            public int read(byte[] b, int off, int len) throws IOException {
                // FilterInputStream sends this straight to the wrapped stream and not through
                // read(), so each byte is counted once. A result of -1 or 0 adds nothing.
                int bytes = super.read(b, off, len);

                if (bytes > 0) {
                    count += bytes;
                }

                return bytes;
            }

        };
    }

    @Override
    public InputStream get() {
        return countingStream;
    }

    /**
     * Counting Filter Builder
     * 
     *   Counts the stream bytes read
     */
    public static class Builder implements StackableFilter.Builder {
        @Override
        public StackableFilter create(InputStream stream) throws IOException {
            return new CountingFilter(stream);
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
