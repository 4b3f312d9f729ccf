package com.peltara.plugin.location.internal;

import android.app.Application;
import android.content.SharedPreferences;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.membership.GroupMembership;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.components.ComponentSettings;
import com.peltara.app.launcher.AasLauncher;
import com.peltara.location.di.LocationFeature;
import com.peltara.location.di.LocationInitiatorSink;
import com.peltara.provider.listener.ListenerCallback;
import com.peltara.provider.listener.ListenerRegistry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Signal flare: when the battery runs low, the device's location is sent once, so a lost device
 * can still be found after it dies. It is sent again only after the battery has recovered.
 */
public class LocationService implements ApplicationOnCreateListener, AasLauncher, ListenerCallback {

    private static final Logger logger = LoggerFactory.getLogger(LocationService.class);

    static final String SIGNAL_FLARE_SENT_KEY = "signal_flare_sent";

    private final ListenerRegistry batteryState;
    private final LocationInitiatorSink initiatorSink;
    private final PermissionChecker permissionChecker;
    private final LocationFeature feature;
    private final ComponentSettings settings;
    private final SharedPreferences preferences;
    private final GroupMembership signalFlareGroup;
    private final Application application;

    public LocationService(ListenerRegistry batteryState,
                           LocationInitiatorSink initiatorSink,
                           PermissionChecker permissionChecker,
                           LocationFeature feature,
                           ComponentSettings settings,
                           SharedPreferences preferences,
                           GroupMembership signalFlareGroup,
                           Application application) {
        this.batteryState = batteryState;
        this.initiatorSink = initiatorSink;
        this.permissionChecker = permissionChecker;
        this.feature = feature;
        this.settings = settings;
        this.preferences = preferences;
        this.signalFlareGroup = signalFlareGroup;
        this.application = application;
    }

    @Override
    public void onCreate() {
        batteryState.addListener(this);
    }

    /**
     * @param lowBattery true while the battery is low
     */
    @Override
    public void onChanged(boolean lowBattery) {
        if (!lowBattery) {
            preferences.edit().putBoolean(SIGNAL_FLARE_SENT_KEY, false).apply();
            return;
        }
        if (preferences.getBoolean(SIGNAL_FLARE_SENT_KEY, false)) {
            return;
        }
        if (!feature.isEnabled() || !signalFlareGroup.isMember()
                || permissionChecker.anyDenied(DeviceCheckinController.LOCATION_PERMISSIONS)) {
            logger.info("Signal flare not sent: feature, setting or permission is off");
            return;
        }
        preferences.edit().putBoolean(SIGNAL_FLARE_SENT_KEY, true).apply();
        initiatorSink.accept(LocationInitiatorDetails.generateSignalFlareDetails());
    }
}
