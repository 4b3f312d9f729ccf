package com.peltara.plugin.ui.common.home.status.presenter;

/**
 * The images StatusPresenter shows for each state (foreground icon, phone content circle, pulse),
 * taken from the app's StatusIconResources.
 */
public class StatusImages {
    private final StatusIconResources icons;

    public StatusImages(StatusIconResources icons) {
        this.icons = icons;
    }

    public int getDefaultForegroundImage() {
        return icons.getWelcomeLogo();
    }

    public int getDefaultPhoneContentImage() {
        return icons.getWelcomeCircle();
    }

    public int getAdvisoryForegroundImage() {
        return icons.getAdvisoryExclamation();
    }

    public int getAdvisoryPhoneContentImage() {
        return icons.getAdvisoryCircle();
    }

    public int getAdvisoryPulseImage() {
        return icons.getWarningPulse();
    }

    public int getMalwareForegroundImage() {
        return icons.getExclamationIcon();
    }

    public int getMalwarePhoneContentImage() {
        return icons.getMalwareCircle();
    }

    public int getMalwarePulseImage() {
        return icons.getMalwarePulse();
    }

    public int getNoThreatsForegroundImage() {
        return icons.getCheckIcon();
    }

    public int getNoThreatsPhoneContentImage() {
        return icons.getNoThreatsCircle();
    }

    public int getNoThreatsPulseImage() {
        return icons.getNoThreatsPulse();
    }

    public int getOffForegroundImage() {
        return icons.getWelcomeLogoAlt();
    }

    public int getOffPhoneContentImage() {
        return icons.getOffCircle();
    }
}
