package com.peltara.newsroom.fingerprint;

/**
 * One split APK of a package.
 */
public class ApkEntry {

    private final String splitName;
    private final String splitSourceDir;
    private final String splitPublicSourceDir;
    private final Long size;
    private final byte[] sha1;
    private final Boolean odex;
    private final Boolean classesDex;

    public ApkEntry(String splitName, String splitSourceDir, String splitPublicSourceDir,
                    Long size, byte[] sha1, Boolean odex, Boolean classesDex) {
        this.splitName = splitName;
        this.splitSourceDir = splitSourceDir;
        this.splitPublicSourceDir = splitPublicSourceDir;
        this.size = size;
        this.sha1 = sha1 == null ? null : sha1.clone();
        this.odex = odex;
        this.classesDex = classesDex;
    }

    /**
     * The split's path on the device, its source directory.
     */
    public String getPath() {
        return splitSourceDir;
    }

    public String splitName() {
        return splitName;
    }

    public String splitSourceDir() {
        return splitSourceDir;
    }

    public String splitPublicSourceDir() {
        return splitPublicSourceDir;
    }

    public Long size() {
        return size;
    }

    public byte[] sha1() {
        return sha1 == null ? null : sha1.clone();
    }

    public Boolean odex() {
        return odex;
    }

    public Boolean classesDex() {
        return classesDex;
    }
}
