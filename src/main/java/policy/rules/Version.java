/*
 * Wire protocol buffer message in which a version is given either as a FixedVersion (tag 1) or as
 * a VersionRange (tag 2), the two forming one oneof group. The Builder's setters clear the other
 * member so only one stays set. The public constructor accepts both. equals and the cached hash
 * use both fields.
 */
package policy.rules;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class Version extends Message {
    private static final long serialVersionUID = 0;

    @ProtoField(label = Message.Label.ONE_OF, tag = 1)
    public final FixedVersion version;

    @ProtoField(label = Message.Label.ONE_OF, tag = 2)
    public final VersionRange range;

    /**
     * Fixed version comes first and range second; nothing here checks that only one is non-null.
     */
    public Version(FixedVersion fixedVersion, VersionRange versionRange) {
        this.version = fixedVersion;
        this.range = versionRange;
    }

    private Version(Builder builder) {
        this(builder.version, builder.range);
        setBuilder(builder);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Version)) {
            return false;
        }
        Version other = (Version) obj;
        // Both members must match, so a fixed version and a range are never equal even when
        // describing the same release.
        if (!equals(this.version, other.version) || !equals(this.range, other.range)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int cached = this.hashCode;
        if (cached != 0) {
            return cached;
        }
        // With only a range set the fixed part adds 0*37, so the hash is just the range's hash;
        // with neither set it is 0 and stays uncached.
        int hashCode = ((this.version != null ? this.version.hashCode() : 0) * 37) + (this.range != null ? this.range.hashCode() : 0);
        this.hashCode = hashCode;
        return hashCode;
    }

    public static final class Builder extends Message.Builder<Version> {
        public VersionRange range;
        public FixedVersion version;

        public Builder(Version source) {
            super(source);
            if (source == null) {
                return;
            }
            this.version = source.version;
            this.range = source.range;
        }

        public Builder range(VersionRange versionRange) {
            // Setting a range clears any fixed version so the oneof holds at most one member.
            this.range = versionRange;
            this.version = null;
            return this;
        }

        public Builder version(FixedVersion fixedVersion) {
            this.version = fixedVersion;
            // The reverse of range(): a fixed version clears any range set earlier.
            this.range = null;
            return this;
        }

        public Builder() {
        }

        @Override
        public Version build() {
            return new Version(this);
        }
    }
}
