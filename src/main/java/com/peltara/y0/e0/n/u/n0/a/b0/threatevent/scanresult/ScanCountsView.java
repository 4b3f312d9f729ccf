/*
 * Receives a safe count and a total count to display together.
 */
package com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scanresult;

public interface ScanCountsView {
    void updateCounts(int safeCount, int totalCount);
}
