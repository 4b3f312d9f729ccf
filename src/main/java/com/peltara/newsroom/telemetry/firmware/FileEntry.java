/*
 * Wraps a wire File message that holds one file's path, ownership, mode, size, timestamps and
 * digests, and exposes each field through a getter that returns null when the field is absent.
 * Entries are made through Builder, which fills a File.Builder and wraps the result, or by parse
 * from serialized bytes. toByteArray and parse form the round trip used by FileEntryCodec.
 * toMessage copies an entry back into a fresh File carrying at most one SHA-256 digest. Equality
 * and hashing depend only on the wrapped message.
 */
package com.peltara.newsroom.telemetry.firmware;

import okio.ByteString;
import com.peltara.bluffdale.enums.DigestAlgorithm;
import com.peltara.bluffdale.messages.security.Digest;
import com.peltara.bluffdale.messages.security.File;
import com.squareup.wire.Wire;

import java.io.IOException;
import java.util.Collections;

import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Wraps the wire-generated File message.
 *
 * File (path, mode, uid, gid, size, atime, mtime, ctime, digests)
 *
 */
public class FileEntry {
    /**
     * Every getter reads its field straight from this message, so optional fields that were never
     * set come back as null rather than zero.
     */
    private final File file;

    /**
     * @param file The actual message
     */
    protected FileEntry(File file) {
        this.file = file;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public Long getAtime() {
        return file.atime;
    }

    public Long getCtime() {
        return file.ctime;
    }

    public Integer getGid() {
        return file.gid;
    }

    public Integer getMode() {
        return file.mode;
    }

    public Long getMtime() {
        return file.mtime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // The exact class is compared, so an instance of a subclass is never equal to a plain
        // FileEntry, even when both wrap the same message.
        if (o == null || FileEntry.class != o.getClass()) {
            return false;
        }

        FileEntry that = (FileEntry) o;

        // Equality is that of the wrapped message, which matches hashCode, since hashCode also
        // hashes only the message.
        return file.equals(that.file);
    }

    public String getPath() {
        return file.path;
    }

    public byte[] getSha256Digest() {
        // Returns a digest only when the list holds exactly one entry; an empty list or two
        // digests both give null. The digest's algorithm field is not read.
        if (file.digests.size() == 1) {
            return file.digests.get(0).digest.toByteArray();
        }

        return null;
    }

    public Long getSize() {
        return file.size;
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(351, 6447);
        builder.append(file);
        return builder.toHashCode();
    }

    public Integer getUid() {
        return file.uid;
    }

    /**
     * Package-private serialization used by FileEntryCodec.encode; parse reverses it.
     */
    byte[] toByteArray() {
        return file.toByteArray();
    }

    /**
     * Deserialize a byte array into a FileEntry. Equivalent to `parseFrom()` on the Java wire
     * message objects.
     *
     * @param buf Buffer to deserialize from
     * @return Unmarshalled FileEntry
     * @throws IOException If the message could not be constructed
     */
    static FileEntry parse(byte[] buf) throws IOException {
        // Uses the single static Wire instance declared at the bottom of the class.
        return new FileEntry(WIRE.parseFrom(buf, File.class));
    }

    /**
     * Build a wire File message from the given entry.
     */
    public static File toMessage(FileEntry entry) {
        // The path is always copied; every other field is set only when the getter returns
        // non-null, so fields absent in the entry stay absent in the new message.
        File.Builder builder = new File.Builder().path(entry.getPath());

        if (entry.getSize() != null) {
            builder.size(entry.getSize());
        }

        if (entry.getMode() != null) {
            builder.mode(entry.getMode());
        }

        if (entry.getUid() != null) {
            builder.uid(entry.getUid());
        }

        if (entry.getGid() != null) {
            builder.gid(entry.getGid());
        }

        if (entry.getAtime() != null) {
            builder.atime(entry.getAtime());
        }

        if (entry.getMtime() != null) {
            builder.mtime(entry.getMtime());
        }

        if (entry.getCtime() != null) {
            builder.ctime(entry.getCtime());
        }

        // A single digest is re-emitted as a one-element list tagged SHA-256; an entry with zero
        // or several digests gets none, because getSha256Digest returns null for both cases.
        if (entry.getSha256Digest() != null) {
            builder.digests(Collections.singletonList(new Digest.Builder()
                    .algo(DigestAlgorithm.DIGEST_ALGORITHM_SHA256)
                    .digest(ByteString.of(entry.getSha256Digest()))
                    .build()));
        }

        return builder.build();
    }

    /**
     * Builder for {@link FileEntry}.
     */
    public static class Builder {
        /**
         * Collects fields until build, which wraps whatever the builder holds at that point.
         */
        private final File.Builder builder;

        public Builder() {
            builder = new File.Builder();
        }

        public Builder setPath(String path) {
            builder.path(path);
            return this;
        }

        public Builder setMode(int mode) {
            builder.mode(mode);
            return this;
        }

        public Builder setUid(int uid) {
            builder.uid(uid);
            return this;
        }

        public Builder setSize(long size) {
            builder.size(size);
            return this;
        }

        public Builder setGid(int gid) {
            builder.gid(gid);
            return this;
        }

        public Builder setCtime(long ctime) {
            builder.ctime(ctime);
            return this;
        }

        public Builder setMtime(long mtime) {
            builder.mtime(mtime);
            return this;
        }

        public Builder setAtime(long atime) {
            builder.atime(atime);
            return this;
        }

        public Builder setSha256Digest(byte[] digest) {
            // Only exactly 32 bytes, the SHA-256 output size, are accepted; a 20-byte array throws
            // IllegalArgumentException before anything is stored.
            if (digest.length != 32) {
                throw new IllegalArgumentException("Unexpected sh256 digest length");
            }
            Digest message = new Digest.Builder()
                    .algo(DigestAlgorithm.DIGEST_ALGORITHM_SHA256)
                    .digest(ByteString.of(digest))
                    .build();
            // Replaces any digest list set earlier with a single entry, so calling this twice
            // keeps only the last digest.
            builder.digests(Collections.singletonList(message));
            return this;
        }

        public FileEntry build() {
            return new FileEntry(builder.build());
        }
    }

    private static final Wire WIRE = new Wire();
}
