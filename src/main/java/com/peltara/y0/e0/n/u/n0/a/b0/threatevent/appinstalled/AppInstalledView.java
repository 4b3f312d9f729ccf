package com.peltara.y0.e0.n.u.n0.a.b0.threatevent.appinstalled;

import android.graphics.drawable.Drawable;

/**
 * Interface defining how the AppInstalled card should interact with the view.
 */
public interface AppInstalledView {

    /**
     * count is the full event list size, before any filtering.
     */
    void showScanCount(int count);
    void showAppInfo(Drawable icon, String name);
}
