/*
 * Holds a version as an array of long components compared one by one, with missing components
 * counting as 0, so 1.2 and 1.2.0 are equal and hash alike. The version with no components is the
 * empty version, which VersionRange treats as an unbounded side.
 */
package com.peltara.scanindex;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 *
 * Represents a file version with comparable numeric components.
 *
 * Comparisons of versions such as "1.2.3.4" and "4.3" give "4.3" > "1.2.3.4";
 * missing components compare as 0.
 *
 */
public class Version implements Comparable<Version> {

    public static final Version EMPTY = new Version();
    private final long[] components;

    /**
     * The varargs array is kept as given, so changing a passed array later changes this version.
     */
    public Version(long... components) { this.components = components; }

    public static Version parse(String versionString) {
        Version version;

        if (versionString == null || versionString.isEmpty()) {
            // Empty marker for unversioned files or minimum / maximum ranges
            version = new Version();
        } else {
            // For standard dot separated version strings
            List<Long> list = new ArrayList<Long>();
            // Each dot-separated part must parse as a long. Example: "1.10.3" gives 1, 10, 3,
            // while "1..2" or "1.a" makes parseLong throw NumberFormatException.
            for (String s : versionString.split("\\.")) {
                list.add(Long.parseLong(s));
            }
            version = new Version(ArrayUtils.toPrimitive(list.toArray(new Long[0])));
        }

        return version;
    }

    /**
     * Empty means no components; Version(0) is not empty, yet it equals EMPTY under compareTo.
     */
    public boolean isEmpty() {
        return length() == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof Version)) return false;
        
        return compareTo((Version)o) == 0;
    }
    
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(823, 271);
        
        // Trailing zero components are skipped so that 1.2 and 1.2.0 hash alike.
        int end = components.length;
        while (end > 0 && components[end - 1] == 0) --end;
        for (int i = 0; i < end; ++i)  {
            builder.append(components[i]);
        }
       
        return builder.hashCode();
    }
    
    @Override
    public String toString() {
        return isEmpty() ?
                "<undefined>" :
                StringUtils.join(components, '.');
    }

    public int length() {
        return components.length;
    }

    public long getComponent(int i) {
        return i < length() ? components[i] : 0;
    }

    @Override
    public int compareTo(Version other) {
        int maxLength = Math.max(length(), other.length());

        for (int i = 0; i < maxLength; ++i) {
            if (this.getComponent(i) > other.getComponent(i))
                return 1;
            else if (this.getComponent(i) < other.getComponent(i))
                return -1;
        }

        return 0;
    }
}
