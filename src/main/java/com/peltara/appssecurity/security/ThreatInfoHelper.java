package com.peltara.appssecurity.security;

/**
 * Helps the threat details screen with the threat's information.
 */
public class ThreatInfoHelper {
}
