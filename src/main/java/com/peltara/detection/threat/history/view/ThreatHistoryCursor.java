/*
 * Interface with no methods, so implementing it carries no obligations.
 */
package com.peltara.detection.threat.history.view;

public interface ThreatHistoryCursor {
}
