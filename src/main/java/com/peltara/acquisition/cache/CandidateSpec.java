package com.peltara.acquisition.cache;

import com.peltara.acquisition.BinaryFile;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * The stored record of one binary to back up: its SHA-1, size, the path it is copied from and
 * how far the backup has got.
 */
public final class CandidateSpec {

    public enum Status {
        /** Declared for backup, not yet copied. */
        TO_COPY,
        /** Copied into the backup storage. */
        COPIED
    }

    private final String hash;
    private final long size;
    private final String path;
    private final Status status;

    private CandidateSpec(Builder builder) {
        this.hash = builder.hash;
        this.size = builder.size;
        this.path = builder.path;
        this.status = builder.status;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** A builder holding the values of {@code spec}. */
    public static Builder builder(CandidateSpec spec) {
        return new Builder()
                .setHash(spec.hash)
                .setSize(spec.size)
                .setPath(spec.path)
                .setStatus(spec.status);
    }

    /** A builder for a backup of {@code binary}, copied from where the binary is found. */
    public static Builder builderFor(BinaryFile binary) {
        return new Builder()
                .setHash(binary.getSha1())
                .setSize(binary.getSize())
                .setPath(binary.getLocation());
    }

    /** The SHA-1 of the binary, in hex. */
    public String getHash() {
        return hash;
    }

    public long getSize() {
        return size;
    }

    /** The path the binary is copied from. */
    public String getPath() {
        return path;
    }

    public Status getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CandidateSpec)) return false;
        CandidateSpec other = (CandidateSpec) o;
        return new EqualsBuilder()
                .append(hash, other.hash)
                .append(size, other.size)
                .append(path, other.path)
                .append(status, other.status)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(hash).append(size).append(path).append(status).toHashCode();
    }

    @Override
    public String toString() {
        return "CandidateSpec{hash=" + hash + ", size=" + size + ", path=" + path + ", status=" + status + '}';
    }

    public static final class Builder {
        private String hash;
        private long size;
        private String path;
        private Status status = Status.TO_COPY;

        Builder() {
        }

        public Builder setHash(String hash) {
            this.hash = hash;
            return this;
        }

        public Builder setSize(long size) {
            this.size = size;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setStatus(Status status) {
            this.status = status;
            return this;
        }

        public CandidateSpec build() {
            if (hash == null || hash.isEmpty()) {
                throw new IllegalStateException("A candidate needs a hash");
            }
            if (status == null) {
                throw new IllegalStateException("A candidate needs a status");
            }
            return new CandidateSpec(this);
        }
    }
}
