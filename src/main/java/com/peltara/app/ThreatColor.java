package com.peltara.app;

/**
 * The colour a threat level is shown in: GREEN safe, YELLOW a moderate risk, RED a high risk.
 */
public enum ThreatColor {
    GREEN,
    YELLOW,
    RED
}
