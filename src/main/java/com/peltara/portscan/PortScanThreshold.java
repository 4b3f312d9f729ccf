/*
 * Pairs a threshold kind with an integer limit, with value equality and a matching hash. The
 * nested enum maps positions 0 to 3 in the stream to kinds.
 */
package com.peltara.portscan;

import org.apache.commons.lang3.builder.HashCodeBuilder;

public class PortScanThreshold {

    public enum ThresholdType {
        UNKNOWN,                 //default
        ICMP_OUT_DEST_UNREACHS,  //0
        ICMP_IN_ECHOS,           //1
        ICMP_IN_REDIRECTS,       //2
        TCP_OUT_RSTS;            //3


        /**
         * Index 0 gives ICMP_OUT_DEST_UNREACHS and 3 gives TCP_OUT_RSTS. Any other index,
         * including negative ones, gives UNKNOWN, and PortScanThresholds drops entries of that
         * kind.
         */
        static ThresholdType fromIndex (int index) {
            switch (index) {
                case 0:    return ICMP_OUT_DEST_UNREACHS;
                case 1:    return ICMP_IN_ECHOS;
                case 2:    return ICMP_IN_REDIRECTS;
                case 3:    return TCP_OUT_RSTS;
                default:   return UNKNOWN;
            }
        }
    }

    private final ThresholdType type;
    private final int threshold;

    public PortScanThreshold(ThresholdType type, int threshold) {
        this.type = type;
        this.threshold = threshold;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null){
            return false;
        }

        // instanceof accepts subclasses, unlike the exact class check in PortRange.
        if (!(object instanceof PortScanThreshold)){
            return false;
        }
        if (object == this){
            return true;
        }
        // Enum constants are singletons, so == is enough to compare the types.
        return this.type == ((PortScanThreshold)object).type && this.threshold == ((PortScanThreshold)object).threshold;
    }

    @Override
    public int hashCode(){
        final int p =903;
        final int q =467;

        // Both seeds are odd, as HashCodeBuilder requires, and the hash uses the same two fields
        // that equals compares.
        return new HashCodeBuilder(p, q).append(type).append(threshold).toHashCode();
    }

    @Override
    public String toString() {
        return "Type: " + type + ", threshold: " + threshold;
    }
}
