package com.peltara.newsroom.fingerprint;

import com.peltara.buffer.HexEncoder;
import com.peltara.newsroom.fingerprint.model.PackageProfile;

import java.util.List;

/**
 * The profile of one installed package: its base APK's path, size and SHA-1, its name, how it is
 * installed, what was parsed from it and its splits. The SHA-1 is set again when a new
 * fingerprint is taken.
 */
public class FingerprintPackageInfo implements PackageProfile {

    private final String path;
    private final Long size;
    private volatile byte[] sha1;
    private final String appName;
    private final PackageSnapshot installationDetails;
    private final PackageMetadata parsedMetadata;
    private final List<ApkEntry> splits;

    public FingerprintPackageInfo(String path, Long size, byte[] sha1, String appName,
                        PackageSnapshot installationDetails, PackageMetadata parsedMetadata,
                        List<ApkEntry> splits) {
        this.path = path;
        this.size = size;
        this.sha1 = sha1 == null ? null : sha1.clone();
        this.appName = appName;
        this.installationDetails = installationDetails;
        this.parsedMetadata = parsedMetadata;
        this.splits = splits;
    }

    public String getPath() {
        return path;
    }

    public Long size() {
        return size;
    }

    /**
     * The size, 0 when unknown.
     */
    public long getSize() {
        return size == null ? 0L : size;
    }

    public byte[] sha1() {
        byte[] current = sha1;
        return current == null ? null : current.clone();
    }

    public byte[] getSha1Bytes() {
        return sha1();
    }

    /**
     * The SHA-1 in hex, or null when there is none.
     */
    @Override
    public String getSha1() {
        byte[] current = sha1;
        return current == null ? null : HexEncoder.encodeToString(current);
    }

    public void setSha1(byte[] sha1) {
        this.sha1 = sha1 == null ? null : sha1.clone();
    }

    public String appName() {
        return appName;
    }

    public PackageSnapshot installationDetails() {
        return installationDetails;
    }

    public PackageMetadata parsedMetadata() {
        return parsedMetadata;
    }

    /**
     * Null or empty when the package has no splits.
     */
    public List<ApkEntry> splits() {
        return splits;
    }
}
