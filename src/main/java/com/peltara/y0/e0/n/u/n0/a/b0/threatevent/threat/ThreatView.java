/*
 * Display calls made by ThreatPresenter. In showText and showToast, the count comes before the
 * format arguments.
 */
package com.peltara.y0.e0.n.u.n0.a.b0.threatevent.threat;

import rx.functions.Action0;

public interface ThreatView {
    void setDescription(String status);
    void showText(int count, Object... formatArgs);
    void showToast(int count, Object... formatArgs);
    void setAction(Action0 action);
    void setButtonVisible(boolean visible);
}
