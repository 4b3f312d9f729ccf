package com.peltara.core.ui.app.security.details;

import android.os.Bundle;

/**
 * Opens the details screen of a threat; the extras name the threat.
 */
public interface ThreatDetailsNavigator {

    void openDetails(Bundle extras);
}
