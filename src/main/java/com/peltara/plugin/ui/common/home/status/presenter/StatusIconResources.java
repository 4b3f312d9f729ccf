package com.peltara.plugin.ui.common.home.status.presenter;

/**
 * Drawable resources of the dashboard status circle, supplied by the app.
 */
public interface StatusIconResources {
    int getWelcomeLogo();

    int getWelcomeLogoAlt();

    int getWelcomeCircle();

    int getCheckIcon();

    int getExclamationIcon();

    int getAdvisoryExclamation();

    int getNoThreatsCircle();

    int getAdvisoryCircle();

    int getMalwareCircle();

    int getOffCircle();

    int getNoThreatsPulse();

    int getWarningPulse();

    int getMalwarePulse();
}
