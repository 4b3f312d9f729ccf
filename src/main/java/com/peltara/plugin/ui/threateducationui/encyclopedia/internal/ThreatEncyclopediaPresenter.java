/*
 * Backs the encyclopedia list screen. onCreate restores the security-impact flag from saved state,
 * hands the threat array to the view and reports a page view. onThreatSelected binds the chosen
 * threat to its toolbar, icon and status-bar views, then reports that threat's title as a user
 * action on the same page name.
 */
package com.peltara.plugin.ui.threateducationui.encyclopedia.internal;

import android.os.Bundle;
import android.view.View;

import com.peltara.analytics2.Analytics;
import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.plugin.ui.threateducationui.encyclopedia.model.ThreatModel;
import com.peltara.plugin.ui.threateducationui.encyclopedia.threats.ThreatItemBinder;

public class ThreatEncyclopediaPresenter {

    private static final String THREAT_ENCYCLOPEDIA = "Threat Encyclopedia";
    /**
     * Same key the navigator uses for its intent extra. Here it is read only from the
     * saved-instance Bundle.
     */
    private static final String THREAT_ENCYCLOPEDIA_SHOW_SECURITY_IMPACT = "ShowSecurityImpact";
    private final Analytics analytics;
    private final ThreatEncyclopediaView view;
    private final ThreatModel[] threatModels;
    private final ThreatItemBinder transitionHelper;
    /**
     * Stays false on a fresh start, and also when the saved Bundle lacks the key.
     */
    private boolean showSecurityImpact = false;

    public ThreatEncyclopediaPresenter(ThreatEncyclopediaView view,
                                       ThreatModel[] threatModels,
                                       ThreatItemBinder transitionHelper,
                                       Analytics analytics) {
        this.view = view;
        this.threatModels = threatModels;
        this.transitionHelper = transitionHelper;
        this.analytics = analytics;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            showSecurityImpact = savedInstanceState.getBoolean(THREAT_ENCYCLOPEDIA_SHOW_SECURITY_IMPACT, false);
        }

        view.setThreatModels(threatModels);

        analytics.trackEvent(AnalyticsEvent.pageViewBuilder()
                .setPage(THREAT_ENCYCLOPEDIA)
                .build());
    }

    public void onThreatSelected(ThreatModel threatModel, View toolbarView, View toolbarIconView, View statusBarView) {
        // Binding runs before tracking, so an exception in bindItem skips the analytics event.
        transitionHelper.bindItem(threatModel, toolbarView, toolbarIconView, statusBarView);

        // threatModel must be non-null, since getTitle is called on it.
        analytics.trackEvent(AnalyticsEvent.userActionBuilder()
                .setPage(THREAT_ENCYCLOPEDIA)
                .setAction(threatModel.getTitle())
                .build());
    }

    public boolean isShowSecurityImpact() {
        return showSecurityImpact;
    }
}
