/*
 * No methods appear, so classes implementing it need define nothing.
 */
package com.peltara.detection.threat.source.model.rule;

public interface ThreatSourceRule {
}
