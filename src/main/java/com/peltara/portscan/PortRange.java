/*
 * Holds a start and end port that both count toward the range, with value equality, a hash built
 * from both ends, and a port count.
 */
package com.peltara.portscan;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PortRange {
    private int startPort;
    private int endPort;


    public PortRange(int startPort,int endPort) {
        this.startPort = startPort;
        this.endPort = endPort;
    }

    public int getPortCount() {
        // Math.abs makes the count independent of order: 80..90 and 90..80 both give 11, and
        // 22..22 gives 1.
        return Math.abs(endPort - startPort) + 1;
    }

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class check means a subclass instance never equals a PortRange. Reversed
        // ranges such as 80..90 and 90..80 are also unequal.
        if ((obj == null) || (obj.getClass() != PortRange.class)) {
            return false;
        }
        // object must be PortRange at this point
        final PortRange other = (PortRange) obj;
        return startPort == other.startPort &&
                endPort == other.endPort;
    }

    public int hashCode() {
        // Both seeds are odd, as HashCodeBuilder requires, and the hash uses the same two fields
        // that equals compares.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder(737, 327);
        hashCodeBuilder.append(startPort);
        hashCodeBuilder.append(endPort);
        return hashCodeBuilder.build();
    }

    public String toString() {
        return "PortRange{" +
                "startPort=" + startPort +
                ", endPort=" + endPort +
                '}';
    }



}
