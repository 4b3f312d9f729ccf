package com.peltara.appssecurity.security;

import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.threat.ScanFinding;

import org.slf4j.LoggerFactory;

/**
 * Looks up the threat record that holds a finding, in the background, and reports its label.
 * Nothing is deleted: the only caller (ThreatActionsPresenter.loadAppLabel) uses it to show the
 * title of a threat.
 */
public interface ThreatRemovalTask {

    /**
     * Told the record id and display name of the record found.
     */
    interface Listener {
        void onRemoved(long resId, String appLabel);
    }

    /**
     * Finds, on a background thread, the record whose finding has the assessment id and tells the
     * listener its id and display name; the listener is not called when no record holds it.
     */
    static void remove(final Long id, final Listener listener) {
        new Thread("ThreatRemoval") {
            @Override
            public void run() {
                SecurityStore store = SecurityStore.getInstance();
                for (SecurityResource resource : store.getScannableResources()) {
                    ScanFinding finding = resource.getThreat();
                    if (id != null && finding != null && finding.getAssessmentId() == id) {
                        listener.onRemoved(resource.getId() != null ? resource.getId() : 0L,
                                resource.getDisplayName());
                        return;
                    }
                }
                LoggerFactory.getLogger(ThreatRemovalTask.class).warn("No threat record with id {}", id);
            }
        }.start();
    }
}
