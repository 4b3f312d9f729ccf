package com.peltara.appcoreui.ui.view.security.warning;

import com.peltara.threat.warning.ui.ThreatWarningTints;
import com.peltara.appcoreui.resources.StringIds;

/**
 * Contains action methods for implementing {@link ThreatWarningTints} for the
 * {@link SecurityWarningActivity} view
 */
public class SecurityWarningActions implements ThreatWarningTints {

    /**
     * Creates a new {@link SecurityWarningActions} instance
     */
    public SecurityWarningActions() {
        // Nothing to do
    }

    /**
     * Each getter returns a fixed id from StringIds. The class keeps no state, so any instance
     * gives the same answers.
     */
    @Override
    public int fileThreatTint() {
        return StringIds.security_warning_remove;
    }

    @Override
    public int settingsThreatTint() {
        return StringIds.security_warning_update;
    }

    @Override
    public int appThreatTint() {
        return StringIds.security_warning_uninstall;
    }

    @Override
    public int multipleThreatsTint() {
        return StringIds.security_warning_view_details;
    }
}
