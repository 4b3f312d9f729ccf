/*
 * Supplies the dashboard status circle with drawable resource ids. Each StatusIconResources getter
 * returns one fixed Drawables constant, so whoever picks the status state only asks this class for
 * the matching image. It holds no state, and every call to a getter returns the same id.
 */
package com.peltara.appcoreui.ui.view.main.dashboard.circleview;

import com.peltara.appcoreui.resources.Drawables;
import com.peltara.plugin.ui.common.home.status.presenter.StatusIconResources;

/**
 * Stateless, so one instance can serve every consumer that the injection graph hands it to.
 */
public class CircleIconResources implements StatusIconResources {
    @Override
    public int getWelcomeLogo() {
        return Drawables.dashboard_welcome_logo;
    }

    @Override
    public int getMalwarePulse() {
        return Drawables.dash_phone_circle_pulse_malware;
    }

    @Override
    public int getWelcomeLogoAlt() {
        // Returns the same drawable as getWelcomeLogo, so both welcome-logo lookups show one
        // image.
        return Drawables.dashboard_welcome_logo;
    }

    @Override
    public int getNoThreatsCircle() {
        return Drawables.dash_sec_no_threats_circle;
    }

    @Override
    public int getCheckIcon() {
        return Drawables.dash_sec_ic_check;
    }

    @Override
    public int getWarningPulse() {
        return Drawables.dash_phone_circle_pulse_warning;
    }

    @Override
    public int getExclamationIcon() {
        return Drawables.dash_sec_ic_exclamation;
    }

    @Override
    public int getAdvisoryCircle() {
        return Drawables.dash_sec_advisory_circle;
    }

    @Override
    public int getNoThreatsPulse() {
        return Drawables.dash_phone_circle_pulse_no_threats;
    }

    @Override
    public int getWelcomeCircle() {
        return Drawables.dash_sec_welcome_circle;
    }

    @Override
    public int getAdvisoryExclamation() {
        return Drawables.dash_sec_advisory_exclamation;
    }

    @Override
    public int getMalwareCircle() {
        return Drawables.dash_sec_malware_circle;
    }

    @Override
    public int getOffCircle() {
        return Drawables.dash_sec_off_circle;
    }
}
