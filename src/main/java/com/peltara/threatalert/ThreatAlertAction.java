package com.peltara.threatalert;

/**
 * This is the base alert class. The alert triggering is handled inside
 * {@code ThreatAlertAction.show()}, based on the {@code ThreatAlertAction.info} that has been set.
 */
public abstract class ThreatAlertAction {

    protected ThreatAlertInfo info;

    /**
     * Replaces any earlier info; the next show() uses it, and null makes show() do nothing.
     */
    public void setInfo(ThreatAlertInfo info) {
        this.info = info;
    }

    /**
     * Shows the alert based on the current {@code info} state
     */
    public abstract void show();
}
