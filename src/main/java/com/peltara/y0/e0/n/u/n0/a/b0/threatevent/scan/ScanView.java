/*
 * Display calls made by ScanPresenter. Index arguments run from 0 to 2, matching the three slots
 * the presenter fills.
 */
package com.peltara.y0.e0.n.u.n0.a.b0.threatevent.scan;

import android.graphics.drawable.Drawable;

public interface ScanView {
    void showScanned(int numScanned);
    void showTotals(int numSafe, int numScanned);
    void showThreatName(int index, String name);
    void showSafe(int numSafe);
    void showThreatIcon(int index, Drawable icon);
}
