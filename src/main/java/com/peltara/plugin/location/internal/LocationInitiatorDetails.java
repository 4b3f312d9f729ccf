package com.peltara.plugin.location.internal;

import androidx.annotation.Keep;

import com.google.auto.value.AutoValue;

import java.util.UUID;

/**
 * Contains details related to a particular initiator of a location, and details on how to handle the tracking of that
 * initiated location.  For instance, this can be used to hold details on when the theft alert server initiated
 * the location.
 */
@AutoValue
@Keep
public abstract class LocationInitiatorDetails {

    private static final int LOCK_SCREEN_PHOTOS_MAX_ACCURACY_METERS = 0; // no preference
    private static final int LOCK_SCREEN_PHOTOS_MAX_MONITOR_TIME = 120; // monitor for 2 minutes
    private static final int SIGNAL_FLARE_MAX_ACCURACY_METERS = 30; // must be accurate to within 30 meters
    private static final int SIGNAL_FLARE_MAX_MONITOR_TIME = 60; // seconds
    private static final int THEFT_ALERTS_MAX_LOCATION_ACCURACY = 0; // no preference
    /**
     * Passed as monitorSeconds, so 180 is three minutes.
     */
    private static final int THEFT_ALERTS_MAX_MONITOR_TIME = 180;
    public static final int DEVICE_CHECKIN_MAX_ACCURACY = 30;
    public static final int DEVICE_CHECKIN_MAX_MONITOR_TIME = 60;
    protected static final String LOCATION_INITIATOR_DETAILS_INTENT_EXTRA =
            "LOCATION_INITIATOR_DETAILS_INTENT_EXTRA";

    public static final String LOCATION_CMD_TYPE_CLIENT = "client";
    public static final String EVSAZA_CMD_ORIGIN_TYPE = "pushcart";

    /**
     * Canned versions from client
     */

    public static LocationInitiatorDetails generateTheftAlertsDetails() {
        // Each generate call draws a fresh random UUID as cmdId, so every call yields a new
        // command. All the canned details use the "client" command type.
        return create(LocationInitiator.THEFT_ALERTS, THEFT_ALERTS_MAX_LOCATION_ACCURACY,
                THEFT_ALERTS_MAX_MONITOR_TIME, UUID.randomUUID().toString(), LOCATION_CMD_TYPE_CLIENT);
    }

    public static LocationInitiatorDetails generateSignalFlareDetails() {
        return create(LocationInitiator.SIGNAL_FLARE, SIGNAL_FLARE_MAX_ACCURACY_METERS,
                SIGNAL_FLARE_MAX_MONITOR_TIME, UUID.randomUUID().toString(), LOCATION_CMD_TYPE_CLIENT);
    }

    public static LocationInitiatorDetails generateLockCamPhotoDetails() {
        return create(LocationInitiator.LOCK_SCREEN_PHOTOS, LOCK_SCREEN_PHOTOS_MAX_ACCURACY_METERS,
                LOCK_SCREEN_PHOTOS_MAX_MONITOR_TIME, UUID.randomUUID().toString(), LOCATION_CMD_TYPE_CLIENT);
    }

    public static LocationInitiatorDetails generateDeviceCheckinDetails() {
        return create(LocationInitiator.DEVICE_CHECKIN,
                      DEVICE_CHECKIN_MAX_ACCURACY,
                      DEVICE_CHECKIN_MAX_MONITOR_TIME,
                      UUID.randomUUID().toString(),
                      LOCATION_CMD_TYPE_CLIENT);
    }

    /**
     * These ids go out as the "initiator" field in location posts and feed genericHashCode, so
     * changing one changes both. SERVER_INITIATED is sent as "webapp".
     */
    @Keep
    public enum LocationInitiator {

        SERVER_INITIATED("webapp"),
        SIGNAL_FLARE("signal_flare"),
        LOCK_SCREEN_PHOTOS("lock_cam"),
        THEFT_ALERTS("theft_alerts"),
        DEVICE_CHECKIN("device_checkin");

        private final String mId;

        LocationInitiator(String id) {
            mId = id;
        }

        public String getId() {
            return mId;
        }
    }

    /**
     * AutoValue's generated constructor rejects null for the reference properties. Its equals and
     * hashCode include cmdId.
     */
    public static LocationInitiatorDetails create(LocationInitiator initiator,
                                                  int maxLocationAccuracy,
                                                  int monitorSeconds,
                                                  String cmdId,
                                                  String cmdType) {
        return new LocationInitiatorDetailsValue(initiator, maxLocationAccuracy, monitorSeconds, cmdId, cmdType);

    }
    public abstract LocationInitiator getLocationInitiator();

    public abstract int getMaxLocationAccuracy();

    public abstract int getSecondsToMonitor();

    public abstract String getCmdId();

    public abstract String getCmdType();

    /**
     * Seeds with 1: ((((31 + idHash) * 31 + accuracy) * 31 + seconds) * 31 + typeHash), and int
     * overflow wraps silently. Details that differ only by cmdId hash alike.
     */
    public int genericHashCode() {
        return genericHashCode(1);
    }

    // Hashes initiator id, accuracy, monitor time and command type; the command id is left out.
    private int genericHashCode(int hash) {
        return (((hash * 31 + (getLocationInitiator() == null ? 0 : getLocationInitiator().getId().hashCode())) * 31
                + getMaxLocationAccuracy()) * 31 + getSecondsToMonitor()) * 31
                + (getCmdType() != null ? getCmdType().hashCode() : 0);
    }

    public static com.google.gson.TypeAdapter<LocationInitiatorDetails> typeAdapter(com.google.gson.Gson gson) {
        return new LocationInitiatorDetailsValue.LocationInitiatorDetailsTypeAdapter(gson);
    }
}
