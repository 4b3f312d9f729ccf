/*
 * Maps a threat count to a fixed label: 0 or below gives "Invalid", 2 gives "Two Threats", and 7
 * gives "Multiple Threats".
 */
package com.peltara.securitywarning;

public class ThreatCountLabels {

    public static String describeThreatCount(int count) {
        if(count <= 0) {
            return "Invalid";
        }else if(count == 1) {
            return "One Threat";
        }else if(count == 2) {
            return "Two Threats";
        }else {
            return "Multiple Threats";
        }
    }
}
