package com.peltara.upload.backup;

import java.io.IOException;

import com.peltara.acquisition.BinaryFile;
import com.peltara.newsroom.storage.security.camouflage.Camouflager;
import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * Represents a binary file that has been quarantined.
 */
public class QuarantinedBinary extends BinaryFile {
    private final Camouflager camouflage;

    /**
     * Create a QuarantinedBinary.
     *
     * @param sha1 - the file SHA1
     * @param size - the binary file size
     * @param path - the full path of the file on the local device
     * @param camouflage - applied to the data read from the file
     */
    public QuarantinedBinary(String sha1, long size, String path, Camouflager camouflage) {
        super(sha1, size, path);
        this.camouflage = camouflage;
    }

    /**
     * Reads a range of the quarantined file and applies the camouflage to it.
     */
    @Override
    public byte[] read(int offset, int length) throws IOException, NotOpenException, OutOfBoundsException {
        byte[] data = readRange(offset, length);
        // The camouflage is applied in place to bytes 0 to length, so readRange must return at
        // least length bytes.
        camouflage.apply(data, 0, length);

        return data;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        // Requires an exact class match, so a plain BinaryFile or a subclass with the same SHA-1,
        // size and path is never equal. The camouflage is not compared; this matches the fields in
        // hashCode, so equal objects hash alike.
        if (obj.getClass() != QuarantinedBinary.class) {
            return false;
        }

        QuarantinedBinary binary = (QuarantinedBinary) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(getSha1(), binary.getSha1());
        builder.append(getSize(), binary.getSize());
        builder.append(getPath(), binary.getPath());

        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(getSha1());
        builder.append(getSize());
        builder.append(getPath());

        return builder.toHashCode();
    }

    @Override
    public boolean isStreamable() {
        return false;
    }

    @Override
    public String getLocation() {
        return null;
    }

    @Override
    public String toString() {
        return "QuarantinedBinary{" +
                "mSha1='" + getSha1() + '\'' +
                ", mSize=" + getSize() +
                ", mPath='" + getPath() + '\'' +
                ", mCamouflage=" + camouflage +
                '}';
    }
}
