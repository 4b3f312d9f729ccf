package com.peltara.buffer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.text.MessageFormat;
import java.util.logging.Logger;

/**
 * Common utilities for basic I/O-related operations and patterns.
 */
public class IoUtils {

    private static final Logger logger = Logger.getLogger(IoUtils.class.getName());

    /**
     * Close several closeables, allowing null inputs.
     *
     * @param closeables
     */
    public static void closeQuietly(Closeable... closeables) {
        // An IOException from one close is swallowed so the rest still get closed. Runtime
        // exceptions still propagate and stop the loop.
        if (closeables != null) {
            for (Closeable closeable : closeables) {
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (IOException e) {
                    }
                }
            }
        }
    }

    /**
     * Closes a {@code Closeable} that is being closed after the object has been
     * finalized.  This suggests the user code is not properly closing this
     * reference.
     *
     * @param closeable {@code Closeable} that still needs to be closed.
     */
    public static void closeLeaked(final Closeable closeable) {
        if (closeable == null)
            return;

        // Logs only the class name, then closes without reporting failures.
        logger.warning(MessageFormat.format(
                "{0} still open at finalization",
                closeable.getClass().getName()));

        closeQuietly(closeable);
    }

    /**
     * Read data from an InputStream and discard it.  An IOException is rethrown.
     *
     * @param stream
     * @return the number of bytes read
     */
    public static int countBytes(InputStream stream) throws IOException {
        return countBytes(stream, true);
    }

    /**
     * Read data from an InputStream and discard it.  Unless {@code propagateExceptions} is set,
     * an IOException ends the read and the number of bytes read so far is returned.
     *
     * @param stream
     * @return the number of bytes read
     */
    public static int countBytes(InputStream stream, boolean propagateExceptions) throws IOException {
        // A 16 KiB buffer; the data is discarded.
        byte[] bytes = new byte[0x4000];
        int totalLen = 0;
        try {
            int l;
            while ((l = stream.read(bytes)) > 0) {
                totalLen += l;
            }
        } catch (IOException e) {
            // When not propagating, the count read before the failure is returned.
            if (propagateExceptions) {
                throw e;
            }
        }
        return totalLen;
    }

    /**
     * Read an InputStream to the end and return it as a byte[].
     *
     * @param stream
     * @return
     * @throws java.io.IOException
     */
    public static byte[] readToByteArray(InputStream stream) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Holds the whole stream in memory and does not close it.
        IoUtils.copy(stream, bytes);
        return bytes.toByteArray();
    }

    /**
     * Copy data from an InputStream into an OutputStream.
     *
     * @param input
     * @param output
     * @throws java.io.IOException
     */
    public static void copy(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[0x4000];
        int l;
        // Neither stream is closed here; the caller owns both.
        while ((l = input.read(buffer)) > 0) {
            output.write(buffer, 0, l);
        }
    }

    /**
     * Returns null when the resource is missing or opening it fails. The caller must close a
     * returned stream.
     */
    public static InputStream openResource(String name, ClassLoader loader) {
        InputStream result = null;
        try {
            URL url = loader.getResource(name);
            if (url != null) {
                result = url.openConnection().getInputStream();
            }
        } catch (IOException e) {
        }
        return result;
    }

}
