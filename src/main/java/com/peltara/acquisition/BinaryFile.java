package com.peltara.acquisition;

import com.peltara.androidcommons.util.Closeables;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * A binary identified by its SHA-1, size and path, which can be opened and read by range.
 */
public abstract class BinaryFile {
    private final String sha1;
    private final long size;
    private final String path;
    private final FileOpener opener;

    private RandomAccessFile file;

    public BinaryFile(String sha1, long size, String path) {
        this(sha1, size, path, new FileOpener());
    }

    public void close() {
        Closeables.closeQuietly(file);
    }

    public abstract byte[] read(int offset, int length) throws IOException, NotOpenException, OutOfBoundsException;

    protected byte[] readRange(int offset, int length) throws IOException, NotOpenException, OutOfBoundsException {
        // Reading requires a successful open() first.
        if (file == null) {
            throw new NotOpenException();
        }

        // Bounds are checked against the opened file's current length, not the declared size. Zero
        // length at offset equal to the file length is accepted and yields an empty array.
        if (offset < 0 || length < 0 || offset + length > file.length()) {
            throw new OutOfBoundsException();
        }

        byte[] dst = new byte[length];
        file.seek(offset);
        // readFully either fills the whole buffer or throws, so callers never get a short array.
        file.readFully(dst);

        return dst;
    }

    public abstract String getLocation();

    public abstract boolean isStreamable();

    protected String getPath() {
        return path;
    }

    public String getSha1() {
        return sha1;
    }

    public long getSize() {
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (o == this) return true;
        // Exact class match, so binaries of different subclasses are never equal even with the
        // same checksum, size and path.
        if (o.getClass() != getClass()) return false;
        BinaryFile other = (BinaryFile) o;

        EqualsBuilder builder = new EqualsBuilder();
        builder.append(sha1, other.sha1);
        builder.append(size, other.size);
        builder.append(path, other.path);

        return builder.isEquals();
    }

    public void open() throws FileNotFoundException {
        // Each call opens a new read-only handle and stores it in the field.
        this.file = opener.open(path);
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(sha1);
        builder.append(size);
        builder.append(path);
        return builder.toHashCode();
    }

    /**
     * Lets a different FileOpener be supplied; the public constructor uses the default one.
     */
    BinaryFile(String sha1, long size, String path, FileOpener opener) {
        this.sha1 = sha1;
        this.size = size;
        this.path = path;
        this.opener = opener;
    }

    public static class NotOpenException extends Exception {
    }

    public static class OutOfBoundsException extends Exception {
    }

    public static class FileOpener {
        public RandomAccessFile open(String path) throws FileNotFoundException {
            // "r" opens read-only; a missing path raises FileNotFoundException.
            return new RandomAccessFile(path, "r");
        }
    }
}
