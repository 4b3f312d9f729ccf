package com.peltara.acquisition;

import com.peltara.newsroom.fingerprint.FingerprintPackageInfo;

import java.io.IOException;

public class InstalledBinary extends BinaryFile {
    public InstalledBinary(String sha1, long size, String path) {

        super(sha1, size, path);
    }

    public static InstalledBinary fromPackageInfo(FingerprintPackageInfo pi) {
        // Copies checksum, size and path unchanged from the package info.
        return new InstalledBinary(pi.getSha1(), pi.getSize(), pi.getPath());
    }

    @Override
    public String getLocation() {
        // An installed binary's location is its path on the device.
        return getPath();
    }

    @Override
    public String toString() {
        return "InstalledBinary{" +
                "mSha1='" + getSha1() + '\'' +
                ", mSize=" + getSize() +
                ", mPath='" + getPath() + '\'' +
                '}';
    }

    @Override
    public byte[] read(int offset, int length) throws IOException, BinaryFile.NotOpenException, OutOfBoundsException {
        return readRange(offset, length);
    }

    @Override
    public boolean isStreamable() {
        // Always true: reads come straight from the opened file by range.
        return true;
    }
}
