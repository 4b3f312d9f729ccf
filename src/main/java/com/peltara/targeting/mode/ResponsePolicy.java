package com.peltara.targeting.mode;

import java.util.Collections;
import java.util.List;

/**
 * Set of allowed hashes, URLs and ciphers plus a strict flag. Each null list becomes an empty list
 * and any other list is kept as a read-only view, so getters never return null. MitmConfig builds
 * one with all nulls and strict false as its default.
 */
public class ResponsePolicy {

    private final List<String> allowedHashes;
    private final List<String> allowedUrls;
    private final List<String> allowedCiphers;
    private final boolean strict;

    public ResponsePolicy(List<String> mAllowedHashes, List<String> mAllowedUrls, List<String> mAllowedCiphers, boolean strict) {
        this.allowedHashes = (mAllowedHashes == null) ? Collections.<String>emptyList() : Collections.unmodifiableList(mAllowedHashes);
        this.allowedUrls = (mAllowedUrls == null) ? Collections.<String>emptyList() : Collections.unmodifiableList(mAllowedUrls);
        this.allowedCiphers = (mAllowedCiphers == null) ? Collections.<String>emptyList() : Collections.unmodifiableList(mAllowedCiphers);
        this.strict = strict;
    }

    public List<String> getAllowedHashes() {
        return allowedHashes;
    }

    public List<String> getAllowedCiphers() {
        return allowedCiphers;
    }

    public List<String> getAllowedUrls() {
        return allowedUrls;
    }

    public boolean isStrict() {
        return strict;
    }

}
