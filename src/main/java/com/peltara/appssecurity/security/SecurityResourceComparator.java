package com.peltara.appssecurity.security;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders resources with the most severe threat first; equally severe ones with the newest
 * detection first.
 */
public class SecurityResourceComparator implements Comparator<SecurityResource> {

    @Override
    public int compare(SecurityResource a, SecurityResource b) {
        int bySeverity = Integer.compare(b.getSeverity(), a.getSeverity());
        if (bySeverity != 0) {
            return bySeverity;
        }
        Date first = a.getDetectedAt();
        Date second = b.getDetectedAt();
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : 1) : -1;
        }
        return second.compareTo(first);
    }
}
