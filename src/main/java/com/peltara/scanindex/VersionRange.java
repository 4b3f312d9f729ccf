/*
 * Tests whether a version lies in a half-open range in which an empty bound means no limit, and
 * can feed its non-empty bounds into a message digest. Equality and hashing use both bounds
 * through Version's component-wise equals and hash.
 */
package com.peltara.scanindex;

import java.security.MessageDigest;

import org.apache.commons.lang3.builder.HashCodeBuilder;

import com.peltara.entropy.functional.Predicate;

/**
 *
 * A half-open range of versions, [lowerBound, upperBound).
 * 
 */
public class VersionRange extends Predicate<Version> {
	
    private final Version lowerBound;
    private final Version upperBound;

    public VersionRange(Version lowerBound, Version upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof VersionRange)) return false;

        VersionRange other = (VersionRange)o;
        
        return lowerBound.equals(other.lowerBound) && upperBound.equals(other.upperBound);
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder(751, 307)
            .append(lowerBound)
            .append(upperBound)
            .hashCode();        
    }

    @Override
    public String toString() {
        return String.format("[%s,%s)", 
                this.lowerBound, 
                this.upperBound
                );
    }
	
    /**
     * Adds non-empty range boundaries to the digest.
     */
    public void updateDigest(MessageDigest digest) {
        if (!lowerBound.isEmpty()) {
            // Bounds are written as their dotted strings in the platform default charset. An empty
            // bound adds nothing, so a range open on one side contributes only the other bound's
            // text.
            digest.update(lowerBound.toString().getBytes());
        }
        
        if (!upperBound.isEmpty()) {
            digest.update(upperBound.toString().getBytes());
        }
    }

    /**
     * Ranges are defined with an exclusive upper bound. An empty lower or
     * upper bound leaves that side of the range unbounded.
     */
    @Override
    public boolean test(Version version) {
        // Example: [1.2, 2.0) accepts 1.2 and 1.9.9 but rejects 2.0 and 1.1; with both bounds
        // empty every version passes.
        boolean result =
            (lowerBound.isEmpty() || version.compareTo(lowerBound) >= 0) &&
            (upperBound.isEmpty() || version.compareTo(upperBound) < 0);
        
        return result;
    }
}
