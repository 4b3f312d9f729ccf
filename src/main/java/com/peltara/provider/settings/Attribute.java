/*
 * Defines named setting attributes as a value type: of wraps a name in a NamedAttribute, and
 * equality and hashing depend only on that name, so two of calls with the same text give equal,
 * interchangeable keys. The class holds the known attributes as constants plus two fixed groupings
 * of them, one as Attribute objects and one as plain names.
 */
package com.peltara.provider.settings;

import com.google.auto.value.AutoValue;

import java.util.Arrays;
import java.util.List;

@AutoValue
public abstract class Attribute {
    public static final Attribute PRELOADED = Attribute.of("Preloaded");
    public static final Attribute DEVICE_ADMIN = Attribute.of("Device Admin");
    public static final Attribute LOOKOUT_RELEASE = Attribute.of("Lookout Release");
    public static final Attribute REGISTERED = Attribute.of("Registered");
    public static final Attribute PARTNER_PRODUCT = Attribute.of("Partner Product");

    public static final Attribute INITIAL_LOOKOUT_VERSION = Attribute.of("Initial Lookout Version");
    public static final Attribute ACCOUNT_STATE = Attribute.of("Account State");
    public static final Attribute ACCOUNT_GUID = Attribute.of("Account Guid");
    public static final Attribute DEVICE_GUID = Attribute.of("Device Guid");
    public static final Attribute ENTERPRISE_GUID = Attribute.of("Enterprise Guid");

    // Created without being kept in a field
    static {
        // Each call only allocates a NamedAttribute and drops it; since equality goes by name,
        // code can still get an equal key later by calling of with the same string.
        Attribute.of("Backup Call History");
        Attribute.of("Backup Contacts");
        Attribute.of("Backup Photos");
        Attribute.of("Backup Enabled");
        Attribute.of("Safe Browsing Enabled");
        Attribute.of("Theft Alerts Enabled");
        Attribute.of("LES Installed");
    }
    public static final Attribute HAD_TRIAL = Attribute.of("Had Trial");
    public static final Attribute SIGNAL_FLARE_ENABLED = Attribute.of("Signal Flare Enabled");
    public static final Attribute EMAIL = Attribute.of("Email");
    public static final Attribute LOGIN_DATE = Attribute.of("Login Date");
    public static final Attribute PERMISSION_COARSE_LOCATION_ENABLED = Attribute.of("Permission Coarse Location Enabled");
    public static final Attribute PERMISSION_FINE_LOCATION_ENABLED = Attribute.of("Permission Fine Location Enabled");
    public static final Attribute PERMISSION_CONTACT_ENABLED = Attribute.of("Permission Contact Enabled");
    public static final Attribute PERMISSION_PHONE_ENABLED = Attribute.of("Permission Phone Enabled");
    public static final Attribute PERMISSION_CAMERA_ENABLED = Attribute.of("Permission Camera Enabled");
    public static final Attribute PERMISSION_FILE_ENABLED = Attribute.of("Permission File Enabled");
    public static final Attribute PRIVACY_ADVISOR_ENABLED = Attribute.of("Privacy Advisor Enabled");
    public static final Attribute APP_SECURITY_ENABLED = Attribute.of("App Security Enabled");
    public static final Attribute FILE_SECURITY_ENABLED = Attribute.of("File Security Enabled");
    public static final Attribute MTN_ENABLED = Attribute.of("MTN Enabled");
    static {
        Attribute.of("System Advisor Enabled");
    }
    public static final Attribute TRIAL_ENTRY_DATE = Attribute.of("Trial Entry Date");
    public static final Attribute LAST_4_DIGITS_PHONE_NUMBER = Attribute.of("Last 4 Digits Phone Number");
    public static final Attribute FIRST_SEEN_PHOENIX = Attribute.of("First Seen Phoenix");
    public static final Attribute LAST_3_DAY_CHECK_IN = Attribute.of("Last 3 Day Check In");
    public static final Attribute SECURITY_PATCH = Attribute.of("Security Patch");
    public static final Attribute MITM_DEVICE_CONFIG = Attribute.of("MITM Device Config");
    public static final Attribute OTA_VERSION = Attribute.of("OTA Version");

    /**
     * Static initializers run in text order, so this array must stay below the constants it lists
     * or it would hold nulls; it is not final and its elements can be reassigned by any code.
     */
    public static Attribute[] ATTRIBUTES = {
            LOOKOUT_RELEASE,
            PRELOADED,
            ACCOUNT_STATE,
            DEVICE_ADMIN,
            REGISTERED
    };

    /**
     * Built from getName on constants declared above; placed earlier it would throw
     * NullPointerException during class initialization. Arrays.asList gives a fixed-size list, so
     * add and remove throw UnsupportedOperationException.
     */
    public static List<String> SUMMARY_NAMES = Arrays.asList(
            PRELOADED.getName(),
            LOOKOUT_RELEASE.getName(),
            PARTNER_PRODUCT.getName(),
            REGISTERED.getName(),
            INITIAL_LOOKOUT_VERSION.getName(),
            FIRST_SEEN_PHOENIX.getName());

    public abstract String getName();

    /**
     * Builds a new NamedAttribute on every call rather than reusing an instance; a null name makes
     * that constructor throw NullPointerException.
     */
    public static Attribute of(final String name) {
        return new NamedAttribute(
                name
        );
    }
}
