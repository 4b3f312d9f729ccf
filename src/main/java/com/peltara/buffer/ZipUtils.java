package com.peltara.buffer;

import com.peltara.zip.ZipStreamReader;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Common utilities for reading zips and APKs.
 *
 */
public class ZipUtils {

    /**
     * Find zip entry by name in a ZIP stream.
     */
    public static ZipStreamReader.ZipStreamEntry findEntry(ZipStreamReader zs, String name) throws IOException {
        try {
            ZipStreamReader.ZipStreamEntry entry;
            // Scans forward from the reader's current entry; entries already passed are not
            // revisited.
            while ((entry = zs.nextEntry()) != null) {
                if (entry.getName().equals(name)) {
                    return entry;
                }
            }
        } catch (EOFException ex) {
            // Report missing entry instead.
        }
        throw new ArchiveException( "Missing entry: " + name);
    }

    /**
     * Copy a ZIP entry to an output stream.
     */
    public static int copyEntry(ZipStreamReader.ZipStreamEntry entry, OutputStream output) throws IOException {
        byte buffer[] = new byte[8192];
        // The entry stream is not closed here.
        InputStream is = entry.openStream();
        int c;
        int totalBytes = 0;

        // Returns the total bytes copied.
        while ((c = is.read(buffer)) > 0) {
            output.write(buffer, 0, c);
            totalBytes += c;
        }

        return totalBytes;
    }

    /**
     * Read the contents of a ZIP entry into a byte array.
     */
    public static byte[] readEntry(ZipStreamReader.ZipStreamEntry entry) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        copyEntry(entry, output);
        return output.toByteArray();
    }


}
