package com.peltara.data.model;

/**
 * A row of the InstalledPackage table: the URI a package profile was published under and the
 * package's SHA-1. An id of 0 marks a row that was never stored.
 */
public class InstalledPackage {
    public long id;
    public String uri;
    public String sha1;

    public InstalledPackage(String uri, String sha1) {
        this.uri = uri;
        this.sha1 = sha1;
    }

    public String getUri() {
        return uri;
    }

    public String getSha1() {
        return sha1;
    }

    @Override
    public String toString() {
        return "InstalledPackage{id=" + id + ", uri=" + uri + ", sha1=" + sha1 + '}';
    }
}
