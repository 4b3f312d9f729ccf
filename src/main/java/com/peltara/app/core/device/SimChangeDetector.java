package com.peltara.app.core.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import androidx.preference.PreferenceManager;

import com.google.auto.value.AutoValue;
import com.peltara.androidcommons.util.PlatformUtils;
import com.peltara.androidcommons.util.SdkVersion;
import com.peltara.platform.core.telephony.TelephonyInfo;
import com.peltara.t.secure.SecureStore;
import com.peltara.crypto2.StringCipher;
import com.peltara.app.EncryptionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import org.apache.commons.lang3.StringUtils;

/**
 * SimChangeDetector - Use this to store and compare the hardware identity of sim cards.
 * Call {@link #detectChange(Context)} to find out if sim cards have been removed or replaced
 * in the phone.
 */
public class SimChangeDetector {

    private static final Logger log = LoggerFactory.getLogger(SimChangeDetector.class);
    private final TelephonyInfo simInfoSource;
    private final PackageManager packageManager;
    private final SdkVersion deviceInfo;
    /**
     * Guards the stored legacy keys and the removal flag. The lock belongs to each instance, so
     * separate detectors do not exclude each other.
     */
    private Object lock = new Object();


    public SimChangeDetector(TelephonyInfo simInfoSource, PackageManager packageManager, SdkVersion deviceInfo) {
        this.simInfoSource = simInfoSource;
        this.packageManager = packageManager;
        this.deviceInfo = deviceInfo;
    }


    /**
     * May throw SecurityException. hasSimCapabilities catches it and reports false.
     */
    private boolean hasSimSerial() {
        return simInfoSource.getSimSerialNumber() != null;
    }

    /**
     * Opens a new store over the default preferences on each call. Returns null when the SIM
     * cannot be read or no change can be judged.
     */
    public SimChangeResult detectChange(Context context) {
        SharedPreferences prefs = getPreferences(context);
        SecureStore insecureStore = createSecureStore(prefs);
        return evaluateChange(context, prefs, insecureStore);
    }

    /**
     * Migrates the old phone number and sim serial keys of the given store.
     */
    public void clearLegacyKeys(SecureStore insecureStore) {
        // An EncryptionException on the first key skips migration of the second.
        try {
            insecureStore.migrateValue("OLD_PHONE_NUMBER_KEY");
            insecureStore.migrateValue("OLD_SIM_SERIAL_KEY");
        } catch (EncryptionException e) {
            log.error("Could not encrypt insecure sim serial key : " , e);
        }
    }

    public void clearLegacyData(Context context) {
        clearLegacyKeys(createSecureStore(getPreferences(context)));
    }

    /**
     * Reads phone number, sim serial and sim state. Returns null if the phone state cannot be read,
     * or if neither the phone number nor the sim serial and state are readable.
     */
    private SimInfo readSimInfo() {
        if (!simInfoSource.canReadPhoneState()) {
            log.info("Possible SecurityException in some devices irrespective of READ_PHONE_STATE permission ");
            return null;
        }

        String phoneNumber = null;
        try {
            phoneNumber = simInfoSource.getPhoneNumber();
        } catch (SecurityException e) {
            log.info("SecurityException caught trying to get phoneNumber from  getLine1Number()", e);
        }

        String simSerial = null;
        int simState;
        try {
            simSerial = simInfoSource.getSimSerialNumber();
            simState = simInfoSource.getSimState();

        } catch (SecurityException e) {
            log.info("SecurityException caught trying to get simSerial or simState", e);
            if (phoneNumber == null) {
                return null;
            }
            // Keep the phone number and mark the sim state as unknown
            simState = -1;
        }
        // After a failed read, simSerial may be null and the state -1. Since -1 matches neither
        // READY nor ABSENT, the later evaluation returns null.
        return SimInfo.create(phoneNumber, simSerial, simState);

    }

    private SharedPreferences getPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Seeds the stored keys when no old value exists yet. From Q on it keys on the phone number,
     * before Q on the sim serial. Nothing is written if the old value is present or the current
     * one is empty.
     */
    void reconcileLegacy(SecureStore insecureStore) {
        SimInfo simInfo = readSimInfo();
        if (simInfo == null) {
            log.warn("Possible SecurityException: Unable to retrieve SIM information");
            return;
        }

        String oldSimSerial;
        String oldPhoneNumber;
        synchronized(lock) {
            oldSimSerial = insecureStore.getValueOrDefault(
                "OLD_SIM_SERIAL_KEY", null);
            oldPhoneNumber = insecureStore.getValueOrDefault(
                "OLD_PHONE_NUMBER_KEY", null);
        }
        // do the reconcile only if no old value exists, and at the same time the present (new) value is available
        if (deviceInfo.isQOrLater() && (!StringUtils.isEmpty(oldPhoneNumber) || StringUtils.isEmpty(simInfo.phoneNumber()))) {
            return;
        }
        if (!deviceInfo.isQOrLater() && (!StringUtils.isEmpty(oldSimSerial) || StringUtils.isEmpty(simInfo.simSerial()))) {
            return;
        }
        storeLegacyKeys(simInfo.phoneNumber(), simInfo.simSerial(), insecureStore);
    }

    public void migrateLegacyData(Context context) {
        SecureStore insecureStore = createSecureStore(getPreferences(context));
        reconcileLegacy(insecureStore);
    }

    private boolean hasSimCapabilities() {
        try {
            return hasSimSerial();
        } catch (SecurityException e) {
            log.error("unable to getSimSerialNumber due to SecurityException, this result to hasSimCardCapabilities() return false", e);
            return false;
        }
    }

    /**
     * Both keys are written in one lock hold, so locked readers see them as a pair.
     */
    private void storeLegacyKeys(String phoneNumber, String simSerial, SecureStore insecureStore) {
        synchronized(lock) {
            insecureStore.putValueQuietly("OLD_PHONE_NUMBER_KEY", phoneNumber);
            insecureStore.putValueQuietly("OLD_SIM_SERIAL_KEY", simSerial);
        }
    }

    /**
     * apply() updates the in-memory value at once and writes to disk in the background.
     */
    private void setRemovalReported(SharedPreferences sharedPrefs, boolean removalReported) {
        synchronized(lock) {
            SharedPreferences.Editor editor = sharedPrefs.edit();
            editor.putBoolean("WAS_SIM_REMOVAL_REPORTED_KEY", removalReported);
            editor.apply();
        }
    }

    /**
     * The stored pair is read before the current SIM and before any store below, so comparisons
     * use values from earlier calls. Returns null when the SIM cannot be read, in airplane mode,
     * before Q on first run, or when the state is neither READY nor ABSENT.
     */
    public SimChangeResult evaluateChange(
        Context context, SharedPreferences prefs, SecureStore insecureStore) {

        String oldPhoneNumber;
        String oldSerial;
        synchronized(lock) {
            oldPhoneNumber = insecureStore.getValueOrDefault(
                "OLD_PHONE_NUMBER_KEY", null);
            oldSerial = insecureStore.getValueOrDefault(
                "OLD_SIM_SERIAL_KEY", null);
        }

        SimInfo simInfo = readSimInfo();
        if (simInfo == null) {
            // the values could be obtained null if the permissions are revoked
            log.warn("Possible SecurityException: Unable to retrieve SIM information");
            return null;
        }
        String newPhoneNumber = simInfo.phoneNumber();
        String newSerial = simInfo.simSerial();
        int newSimState = simInfo.simState();

        // If we have read a real sim serial, reset the flag to report sim removal
        if (!StringUtils.isEmpty(newSerial)) {
            setRemovalReported(prefs, false);
        }

        // On Android Q and later the phone number is compared instead of the sim serial
        if (deviceInfo.isQOrLater()) {
            if (!StringUtils.isEmpty(newPhoneNumber)) {
                // Storing serial number as empty as we store the actual number for android SDK >= Q
                storeLegacyKeys(newPhoneNumber, "", insecureStore);
            }
            // oldPhoneNumber was read before the store above, so a new number still reports
            // REPLACED here.
            return evaluateChangeFor(context, newSimState, newPhoneNumber, oldPhoneNumber, insecureStore);
        } else {
            // only evaluate the difference in serial numbers.
            // if no old serial exists, store the new one if present and return
            if (StringUtils.isEmpty(oldSerial)) {
                if (!StringUtils.isEmpty(newSerial)) {
                    storeLegacyKeys(newPhoneNumber, newSerial, insecureStore);
                }
                return null;
            }
            // No change is evaluated while the device is in airplane mode
            if (PlatformUtils.getInstance().isAirplaneModeOn(context)) {
                return null;
            }

            // Example: serial A is stored and the card is READY with serial B. B is stored and
            // REPLACED returned. The next call compares B against B and returns UNCHANGED.
            if (newSimState == TelephonyManager.SIM_STATE_READY && !StringUtils.isEmpty(newSerial)) {
                storeLegacyKeys(newPhoneNumber, newSerial, insecureStore);
                if (newSerial.equals(oldSerial)) {
                    return new SimChangeResult(SimChangeResult.ChangeType.UNCHANGED, oldPhoneNumber, newPhoneNumber);
                } else {
                    return new SimChangeResult(SimChangeResult.ChangeType.REPLACED, oldPhoneNumber, newPhoneNumber);
                }
            } else if (newSimState == TelephonyManager.SIM_STATE_ABSENT ||
                    (newSimState == TelephonyManager.SIM_STATE_READY && StringUtils.isEmpty(newSerial))) {
                // REMOVED leaves the stored serial in place, so it is returned again on each call
                // until a READY card is read.
                return new SimChangeResult(SimChangeResult.ChangeType.REMOVED, oldPhoneNumber, newPhoneNumber);
            } else {
                // in the other states, do nothing
                return null;
            }
        }
    }

    /**
     * Without the telephony feature flag, falls back to reading the SIM serial. A
     * SecurityException there counts as no telephony.
     */
    public boolean hasTelephony() {
        // return true if android.hardware.telephony feature is present.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            return true;
        }
        return hasSimCapabilities();
    }

    /**
     * Phone-number variant of the pre-Q branch. It has no first-run check: with no stored number,
     * a READY card with a number returns REPLACED.
     */
    private SimChangeResult evaluateChangeFor(Context context, int newSimState, String newPhoneNumber, String oldPhoneNumber, SecureStore insecureStore) {
        if (PlatformUtils.getInstance().isAirplaneModeOn(context)) {
            return null;
        }

        if (newSimState == TelephonyManager.SIM_STATE_READY && !StringUtils.isEmpty(newPhoneNumber)) {
            // Storing the actual number.
            storeLegacyKeys(newPhoneNumber, null, insecureStore);
            if (newPhoneNumber.equals(oldPhoneNumber)) {
                return new SimChangeResult(SimChangeResult.ChangeType.UNCHANGED, oldPhoneNumber, newPhoneNumber);
            } else {
                return new SimChangeResult(SimChangeResult.ChangeType.REPLACED, oldPhoneNumber, newPhoneNumber);
            }
        } else if (newSimState == TelephonyManager.SIM_STATE_ABSENT ||
            (newSimState == TelephonyManager.SIM_STATE_READY && StringUtils.isEmpty(newPhoneNumber))) {
            return new SimChangeResult(SimChangeResult.ChangeType.REMOVED, oldPhoneNumber, newPhoneNumber);
        } else {
            // in the other states, do nothing
            return null;
        }
    }

    private SecureStore createSecureStore(SharedPreferences prefs) {
        return new SecureStore(prefs, new StringCipher());
    }

    /**
     * One SIM read as an AutoValue value class, built through create.
     */
    @AutoValue
    abstract static class SimInfo {
        public abstract String phoneNumber();

        public abstract String simSerial();

        public abstract int simState();

        static SimInfo create(String phoneNumber, String simSerial, int simState) {
            return new SimInformation(phoneNumber, simSerial, simState);
        }
    }

    /**
     * Only the change type is kept; the two phone numbers given to the constructor are dropped.
     */
    public static class SimChangeResult {
        public enum ChangeType {UNCHANGED, REPLACED, REMOVED}

        private final ChangeType changeType;

        public SimChangeResult(ChangeType changeType, String oldTelNo, String newTelNo) {
            this.changeType = changeType;
        }

        public ChangeType getChangeType() {
            return changeType;
        }
    }
}
