package com.peltara.detection;

import org.apache.tika.detect.Detector;
import org.apache.tika.metadata.Metadata;
import org.apache.tika.mime.MediaType;

import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Tells the kinds of ZIP archive apart by their entries: an Android package holds
 * AndroidManifest.xml or classes.dex, a Java archive META-INF/MANIFEST.MF. Anything else gives
 * application/octet-stream. The stream is marked and reset, so it must support mark; only the
 * first {@link #READ_LIMIT} bytes are looked at.
 */
public class FallbackDetector implements Detector {

    static final int READ_LIMIT = 16 * 1024 * 1024;

    static final MediaType ANDROID_PACKAGE = MediaType.parse("application/vnd.android.package-archive");
    static final MediaType JAVA_ARCHIVE = MediaType.parse("application/java-archive");

    @Override
    public MediaType detect(InputStream input, Metadata metadata) throws IOException {
        if (input == null || !input.markSupported()) {
            return MediaType.OCTET_STREAM;
        }
        input.mark(READ_LIMIT);
        try {
            boolean jar = false;
            ZipInputStream zip = new ZipInputStream(new BoundedStream(input, READ_LIMIT));
            ZipEntry entry;
            try {
                while ((entry = zip.getNextEntry()) != null) {
                    String name = entry.getName();
                    if ("AndroidManifest.xml".equals(name) || "classes.dex".equals(name)) {
                        return ANDROID_PACKAGE;
                    }
                    if ("META-INF/MANIFEST.MF".equalsIgnoreCase(name)) {
                        jar = true;
                    }
                }
            } catch (EOFException e) {
                // the archive goes on past the read limit; judge by the entries seen so far
            }
            return jar ? JAVA_ARCHIVE : MediaType.OCTET_STREAM;
        } finally {
            input.reset();
        }
    }

    /** Reads at most the limit and leaves the underlying stream open. */
    private static class BoundedStream extends FilterInputStream {
        private long remaining;

        BoundedStream(InputStream in, long limit) {
            super(in);
            this.remaining = limit;
        }

        @Override
        public int read() throws IOException {
            if (remaining <= 0) {
                return -1;
            }
            int b = super.read();
            if (b >= 0) {
                remaining--;
            }
            return b;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            if (remaining <= 0) {
                return -1;
            }
            int n = super.read(b, off, (int) Math.min(len, remaining));
            if (n > 0) {
                remaining -= n;
            }
            return n;
        }

        @Override
        public void close() {
            // the caller owns the stream
        }
    }
}
