/*
 * Integer tints from which the presenter picks the primary button colour.
 */
package com.peltara.threat.warning.ui;

public interface ThreatWarningTints {
    int fileThreatTint();

    int settingsThreatTint();

    int appThreatTint();

    int multipleThreatsTint();
}
