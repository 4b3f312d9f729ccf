/*
 * Per-category counts read by ThreatPresenter, which picks one of them by event type.
 */
package com.peltara.y0.e0.n.u.n0.a.b0.threatevent.threat;

public interface ThreatCounts {
    int getTotalCount();
    int getThreatCount();
    int getWarningCount();
    int getUnknownCount();
    int getSafeCount();
}
