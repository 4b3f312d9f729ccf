package com.peltara.scan.callback;

/**
 * The scan rules the security component is given by its host.
 */
public interface RuleSet {
}
