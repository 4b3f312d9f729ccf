package com.peltara.scan.callback;

/**
 * The rule set the host hands the security component. The scan rules themselves come with the OTA
 * policy, so this carries no rules of its own.
 */
public class ScanRules implements RuleSet {
}
