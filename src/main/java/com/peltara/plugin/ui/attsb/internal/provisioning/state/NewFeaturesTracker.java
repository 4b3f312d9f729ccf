package com.peltara.plugin.ui.attsb.internal.provisioning.state;

import android.content.SharedPreferences;

import com.peltara.attsb.provisioning.callback.StateCallback;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Keeps the enrollment announcement that is still to be shown, and when new features were last
 * checked for.
 */
public class NewFeaturesTracker implements StateCallback {

    static final String KEY_PENDING_ANNOUNCEMENT = "pending_provisioning_announcement";
    static final String KEY_LAST_NEW_FEATURES_CHECK = "last_new_features_check";

    private final Logger logger = LoggerFactory.getLogger(NewFeaturesTracker.class);
    private final SharedPreferences preferences;

    public NewFeaturesTracker(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Only enrollment announcements are kept; any other state is ignored.
     */
    @Override
    public void onState(ProvisioningState newState) {
        if (newState instanceof ProvisioningStateAnnouncementType) {
            preferences.edit().putString(KEY_PENDING_ANNOUNCEMENT, newState.getName()).apply();
        }
    }

    /**
     * The pending announcement, or null when there is none.
     */
    public ProvisioningStateAnnouncementType getPendingAnnouncement() {
        String name = preferences.getString(KEY_PENDING_ANNOUNCEMENT, null);
        if (name == null) {
            return null;
        }
        try {
            return ProvisioningStateAnnouncementType.valueOf(name);
        } catch (IllegalArgumentException e) {
            logger.warn("unknown pending announcement {}", name);
            return null;
        }
    }

    public void clear() {
        preferences.edit().remove(KEY_PENDING_ANNOUNCEMENT).apply();
    }

    public void trackNewFeaturesCheck() {
        preferences.edit().putLong(KEY_LAST_NEW_FEATURES_CHECK, System.currentTimeMillis()).apply();
    }
}
