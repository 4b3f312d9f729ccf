/*
 * Answers TelephonyInfo queries from the device's TelephonyManager: operator codes, country codes,
 * phone type, SIM state, phone and subscriber numbers, and a display carrier name. The carrier
 * name is chosen by a fixed chain of stored-brand, operator-code and name rules, with the first
 * match winning. Most getters return null, a default or "Unknown" when the manager is null, and
 * several turn SecurityException into null. The equipment id comes from the secure store first,
 * then the device, then a random value, and is then persisted under "equipment_id", the key that
 * onCreate migrates.
 */
package com.peltara.telephony;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.telephony.TelephonyManager;

import com.peltara.androidcommons.util.PermissionChecker;
import com.peltara.app.EncryptionException;
import com.peltara.app.device.BuildInfo;
import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.t.secure.SecureStore;
import com.peltara.platform.core.telephony.TelephonyInfo;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.apache.commons.lang.StringUtils;

public class CarrierInfo implements TelephonyInfo, ApplicationOnCreateListener {

    private final Logger log = LoggerFactory.getLogger(CarrierInfo.class);

    private final SecureStore encryptedPreferences;
    private final TelephonyManager telephonyManager;
    private final PermissionChecker permissionUtil;
    private final SharedPreferences preferences;

    public CarrierInfo(SecureStore encryptedPreferences, TelephonyManager telephonyManager,
                       PermissionChecker permissionUtil, BuildInfo buildInfo,
                       SharedPreferences preferences) {
        this.encryptedPreferences = encryptedPreferences;
        this.telephonyManager = telephonyManager;
        this.permissionUtil = permissionUtil;
        this.preferences = preferences;

    }

    /**
     * Returns a uniform value in the inclusive range low..high, because nextInt gets high - low +
     * 1. For 100000000..999999999 that is nextInt(900000000), and its 0..899999999 shifts to a
     * nine-digit number. Requires high >= low and a span that fits in an int.
     */
    @SuppressLint("TrulyRandom")
    private int randomInRange(int low, int high) {
        Random random = new SecureRandom();

        return low + random.nextInt(high - low + 1);
    }

    /**
     * Maps lowercase ISO codes to replacements: "uk" becomes "gb" and "el" becomes "gr". Any other
     * code passes through mapCountryCode unchanged.
     */
    private static final Map<String, String> countryOverrides;

    static {
        countryOverrides = new HashMap<>();
        countryOverrides.put("uk", "gb");
        countryOverrides.put("el", "gr");
    }

    /**
     * The order of the checks decides the result: stored brand, operatorNames lookup, the two
     * brand resolvers, the DT_OPERATORS rule, the two special codes, and then the roaming suffix.
     * If none matches, the raw carrier name is returned.
     */
    private String resolveCarrierName() {
        // Short-circuits only when the stored brand equals the one expected value, ignoring case.
        // Any other value, blank or not, falls through to the operator lookups.
        String providerName = preferences.getString("tmo_sprint_cross_provisioning_brand_key", "");
        if( StringUtils.isNotBlank(providerName) && providerName.equalsIgnoreCase("Sprint") )
            return providerName;

        // SIM operator has higher priority than network operator
        String operatorString = telephonyManager.getSimOperator();

        // A blank SIM operator falls back to the network operator, so operatorString is blank only
        // when both are blank.
        if (StringUtils.isBlank(operatorString))
            operatorString = telephonyManager.getNetworkOperator();

        // Overrides
        if (StringUtils.isNotBlank(operatorString)) {
            // A code present in operatorNames returns its mapped display name right away, and no
            // name-based rule below is tried.
            if (operatorNames.containsKey(operatorString))
                return operatorNames.get(operatorString.toLowerCase(Locale.US));
        }

        String carrierNameString = telephonyManager.getSimOperatorName();

        // The same SIM-first fallback applies to the name. networkOperatorName cannot return null
        // here, because getCarrierName only calls this method when telephony is available.
        if (StringUtils.isBlank(carrierNameString))
            carrierNameString = networkOperatorName();

        // Without a carrier name and without a SIM card, report NOSIM
        if (StringUtils.isBlank(carrierNameString) && !hasSimCard())
            carrierNameString = "NOSIM";

        // Returns null when no rule pairs this code with this name, and resolution then continues.
        String sprintCarrierName = resolveSprintName(operatorString, carrierNameString);

        if(sprintCarrierName != null) {
            return sprintCarrierName;
        }

        // Checked only after the previous resolver found nothing, so that resolver wins on any
        // overlap.
        String orangeCarrierName = resolveOrangeName(operatorString, carrierNameString);
        if (orangeCarrierName != null) {
            return orangeCarrierName;
        }

        // MVNOs on DT operators are reported as DT.
        // 310260 and 31026 are reported as T-Mobile unless the carrier name says MetroPCS.
        if (Arrays.asList(DT_OPERATORS).contains(operatorString) && Arrays.asList(mvnoNames).contains(carrierNameString)) {
            // Requires both an operator code in DT_OPERATORS and an exact, case-sensitive carrier
            // name from mvnoNames.
            return "DT";
        } else if ("310260".equals(operatorString) || "31026".equals(operatorString)) {
            // Checks both the resolved name and the network operator name, because
            // carrierNameString may have come from the SIM name instead.
            if ("MetroPCS".equals(carrierNameString) || "MetroPCS".equals(networkOperatorName())) {
                return "MetroPCS";
            }
            return "T-Mobile";
        } else if (operatorNames.containsValue(carrierNameString)) {
            // Reached only when the code is not a key of operatorNames, so a carrier name that is
            // one of that table's values gets " Roaming" appended.
            return carrierNameString + " Roaming";
        }

        // Can still be blank when a SIM is present but reports no name, since "NOSIM" is used only
        // when there is no SIM.
        return carrierNameString;
    }

    /**
     * Migrate old shared preference data to encrypted prefs
     */
    public void onCreate() {
        // A failed migration is logged and swallowed, so application start continues and the old
        // value is left to the store.
        try {
            encryptedPreferences.migrateValue("equipment_id");
        } catch (EncryptionException e) {
            log.error("Could not encrypt insecure equipment id", e);
        }
    }

	@Override
    public String getSimSerialNumber() {
		// Without a manager this returns null after a warning; a SecurityException also returns
		// null, but with no log.
		if(telephonyManager == null)
        {
			log.warn("Telephony not available.");
            return null; 
		}
        
        try {
			return telephonyManager.getSimSerialNumber();
		} catch (SecurityException ex) {
			return null;
		}
	}


	@Override
	public boolean canReadPhoneState() {
		return permissionUtil.isGranted("android.permission.READ_PHONE_STATE");
	}

	@Override
	public boolean isTelephonyAvailable() {
		// This null check is the guard that most getters use before touching the manager.
		return this.telephonyManager != null;
	}

	@Override
	public String getPhoneNumber() {
		if (isTelephonyAvailable()) {
			try {
				return this.telephonyManager.getLine1Number();
			} catch (SecurityException e) {
				log.warn("Permissions error when trying to retrieve phone number.",
						e);
				return null;
			}

		}
		return null;
	}

	@Override
	public String getSimOperator() {
		if (isTelephonyAvailable()) {
			return this.telephonyManager.getSimOperator();
		}
		return null;
	}

    @Override
    public String getNetworkCountryCode() {
        if(telephonyManager == null)
        {
			log.warn("Telephony not available.");
            return null; 
		}
			
		String countryCodeIso = telephonyManager.getNetworkCountryIso();
        // Lowercased with Locale.US before the override lookup, so "UK" becomes "uk" and then
        // "gb". A null ISO code returns null.
        return countryCodeIso != null ? mapCountryCode(countryCodeIso.toLowerCase(Locale.US)) : null;
	}

	@Override
	public String getCarrierName() {
		if (!isTelephonyAvailable()) {
			return "Unknown";
		}

        return resolveCarrierName();
	}

	@Override
	public String getPhoneTypeName() {
		if (isTelephonyAvailable()) {
			int phoneType = this.telephonyManager.getPhoneType(); 
			// Only GSM and CDMA are named; every other phone type, including none, returns null.
			if (phoneType == TelephonyManager.PHONE_TYPE_GSM) {
				return "GSM";
			} else if (phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
				return "CDMA";
			}
		}
		return null;
	}

	@Override
	public int getSimState() {
		if(telephonyManager == null)
        {
			log.warn("Telephony not available.");
            return TelephonyManager.SIM_STATE_ABSENT; // we really have no real information in this case, so act as if there is none.
		}

		return telephonyManager.getSimState();
	}

	@Override
	public String getSubscriberId() {
		if (isTelephonyAvailable()) {
			try {
				return telephonyManager.getSubscriberId();
			} catch (SecurityException e) {
				log.warn("Permissions error when trying to retrieve subscriber Id.", e);
			}
		}
		return null;
	}

    @Override
	@SuppressLint("MissingPermission")
    public String getEquipmentId() {
        // Use persisted ID if available
        String value = encryptedPreferences.getValueOrDefault("equipment_id", null);
        // A persisted id is returned before any permission check, so once stored the id stays the
        // same even if the permission is later revoked.
        if (value != null) {
            return value;
        }

        // The device id is read only with the phone-state permission; a SecurityException leaves
        // value null and falls through to the random id.
        if ((telephonyManager != null) && permissionUtil.isGranted("android.permission.READ_PHONE_STATE"))
        {
            try {
                value = telephonyManager.getDeviceId();
            } catch (SecurityException e) {
                log.warn("Permission error when attempting to get device id");
            }
        }

        // If we still have no ID here, just generate a completely random one
        if (value == null) {
            // The random fallback is "Random" followed by nine digits, as generated by
            // randomInRange.
            value = generateRandomId();
        }

        // Finally persist whichever ID we got for later use
        encryptedPreferences.putValueQuietly("equipment_id", value);

        return value;
    }

    private String generateRandomId() {
        return "Random" + String.valueOf(randomInRange(100000000, 999999999));
    }

	/**
	 * Returns null when telephony is unavailable, so callers must handle a null name.
	 */
	public String networkOperatorName() {
		if(isTelephonyAvailable())
        {
			return telephonyManager.getNetworkOperatorName();
		}
		
		return null;
	}

	public boolean hasSimCard() {
		if (!isTelephonyAvailable()) {
			return false;
		}
		int simState = telephonyManager.getSimState();
		// Absent and unknown both count as no SIM; any other state, such as a locked or ready SIM,
		// counts as present.
		return simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN;
	}

	private String mapCountryCode(String iso) {
		// Expects an already lowercased code; codes without an override are returned as given.
		if (countryOverrides.containsKey(iso)) {
			return countryOverrides.get(iso);
		}

		return iso;
	}

	@Override
	public String getSimCountryCode(String defaultValue) {
		if (telephonyManager == null)
        {
			return defaultValue;
		}

		String countryCodeIso = telephonyManager.getSimCountryIso();
		// The default is used only for a null manager or a null ISO code; an empty ISO string is
		// passed through as an empty string.
		return countryCodeIso != null ? mapCountryCode(countryCodeIso.toLowerCase(Locale.US)) : defaultValue;
	}

	/**
	 * Exact, case-sensitive names that, together with a code in DT_OPERATORS, resolve to "DT".
	 */
	private static final String[] mvnoNames = new String[]{
		"Telekom", "Telekom.de", "Telekom D", "T-Mobile", "T-Mobile.de", "T-Mobile D",
		"Congstar", "congstar.de", "congstar", "ja! mobil",
		"PENNY MOBIL"
	};

	/**
	 * Exact names accepted by the first and third rules of resolveSprintName.
	 */
	private static final String[] sprintNames = {"Sprint"};
	private static final String[] boostNames = {"Boost Mobile","BOOST"};
	
	/**
	 * Operator code to display name. It is used both as a direct lookup and, through
	 * containsValue, to decide the roaming suffix.
	 */
	private static final Map<String, String> operatorNames = new HashMap<String, String>();
	static {
		operatorNames.put("50501", "Telstra");
		operatorNames.put("310410", "AT&T");
		operatorNames.put("311180", "AT&T");
        operatorNames.put("310280", "AT&T");
        operatorNames.put("310030", "AT&T");
        operatorNames.put("313100", "AT&T");
		operatorNames.put("23433", "EE"); 
		operatorNames.put("23434", "EE");		
		operatorNames.put("31166", "MetroPCS");
        operatorNames.put("311660", "MetroPCS");
		operatorNames.put("23430", "EE");
		operatorNames.put("21901", "DTCroatia");
	}

	/**
	 * Each rule pairs one operator code with a name check: the first and third use exact matches
	 * against arrays, while the second and fourth ignore case. Returns null when none match.
	 */
	private String resolveSprintName(String operatorString, String carrierNameString) {
		if("310120".equals(operatorString) && Arrays.asList(sprintNames).contains(carrierNameString)) {
			return "Sprint";
        } else if("312530".equals(operatorString) && "Sprint".equalsIgnoreCase(carrierNameString)) {
            return "Sprint Prepaid";
		} else if("311870".equals(operatorString) && Arrays.asList(boostNames).contains(carrierNameString)) {
			return "Boost Mobile Prepaid";
        } else if(("311490".equals(operatorString) && "Virgin Mobile".equalsIgnoreCase(carrierNameString))) {
            return "Virgin Mobile Prepaid";
        } else {
            return null;
        }
	}

    /**
     * Code lists are checked in order. For the second list, an excluded name returns null and does
     * not fall through to the third list, because the branches form an else-if chain.
     */
    private String resolveOrangeName(String operatorString, String carrierNameString) {
        if (Arrays.asList(ORANGE_FR_OPERATORS).contains(operatorString)) {
            return "Orange_fr";
        } else if (Arrays.asList(ORANGE_PL_OPERATORS).contains(operatorString)) {
            if (carrierNameString == null || !Arrays.asList(ORANGE_PL_EXCLUDED_NAMES).contains(carrierNameString.toLowerCase())) {
                return "Orange_pl";
            }
        } else if (Arrays.asList(ORANGE_OPERATORS).contains(operatorString)) {
            return "Orange";
        }

        return null;
    }
}
