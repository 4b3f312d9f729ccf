/*
 * Maps each platform to the heuristic-group id that HeuristicGroupParser compares with a group's
 * id attribute.
 */
package com.peltara.policy.heuristic.xml;

public enum PlatformType {
    ANDROID(1),
    IOS(100);;

    private int value;

    PlatformType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
