/*
 * Holds the parent ViewGroup and the activity's MonitoringLearnMoreActivityComponent, both fixed
 * at construction, for use as a ThreatHistoryStore; it declares no methods of its own.
 */
package com.peltara.identityprotectionuiview.monitoring.learnmore;

import android.view.ViewGroup;

import com.peltara.detection.threat.history.view.ThreatHistoryStore;

public final class MonitoringLearnMoreViewHolderFactory implements ThreatHistoryStore {
    private final ViewGroup parent;
    private final MonitoringLearnMoreActivity.MonitoringLearnMoreActivityComponent component;

    public MonitoringLearnMoreViewHolderFactory(MonitoringLearnMoreActivity.MonitoringLearnMoreActivityComponent component, ViewGroup parent) {
        this.component = component;
        this.parent = parent;
    }
}
