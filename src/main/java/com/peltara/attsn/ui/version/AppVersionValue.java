/*
 * Immutable value holding four version strings, any of which may be null, with equality and
 * hashing over all four. equals accepts any AppVersionBase and compares through its getters, so an
 * instance of another subclass with equal fields counts as equal.
 */
package com.peltara.attsn.ui.version;

final class AppVersionValue extends AppVersionBase {
    private final String major;
    private final String minor;
    private final String patch;
    private final String hash;

    @Override
    public String getMajor() {
        return major;
    }

    @Override
    public String getMinor() {
        return minor;
    }

    @Override
    public String getPatch() {
        return patch;
    }

    @Override
    public String getHash() {
        return hash;
    }

    AppVersionValue(String major, String minor, String patch, String hash) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.hash = hash;
    }

    @Override
    public String toString() {
        return "AppVersion{major=" + this.major + ", minor=" + this.minor + ", patch=" + this.patch + ", hash=" + this.hash + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof AppVersionBase) {
            AppVersionBase that = (AppVersionBase)o;
            // Each field is compared null-safely: two nulls match, and a null against a non-null
            // does not.
            return (this.major == null ? that.getMajor() == null : this.major.equals(that.getMajor())) && (this.minor == null ? that.getMinor() == null : this.minor.equals(that.getMinor())) && (this.patch == null ? that.getPatch() == null : this.patch.equals(that.getPatch())) && (this.hash == null ? that.getHash() == null : this.hash.equals(that.getHash()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int major;
        if (this.major == null) {
            major = 0;
        } else {
            major = this.major.hashCode();
        }
        // Starts from 1000003, XORs in major's hash (0 if null) and multiplies by 1000003, then
        // does the same for minor and patch. The hash field is XORed last with no multiply.
        // Products overflow int and wrap silently; with all fields null, the first product,
        // 1000003 * 1000003, already exceeds int range.
        int result = (major ^ 1000003) * 1000003;
        int minor;
        if (this.minor == null) {
            minor = 0;
        } else {
            minor = this.minor.hashCode();
        }
        result ^= minor;
        result *= 1000003;
        int patch;
        if (this.patch == null) {
            patch = 0;
        } else {
            patch = this.patch.hashCode();
        }

        result = (result ^ patch) * 1000003;
        int hash;
        if (this.hash == null) {
            hash = 0;
        } else {
            hash = this.hash.hashCode();
        }

        result ^= hash;
        return result;
    }
}
