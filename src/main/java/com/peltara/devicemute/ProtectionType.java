/*
 * Links each protection type to the string resource that holds its preference key. It also finds a
 * type again from a key string by resolving each resource through a Context and comparing the
 * text.
 */
package com.peltara.devicemute;

import android.content.Context;
import android.text.TextUtils;

import com.peltara.theftalerts.R;

/**
 * Protection types and the string resources of their preference keys.
 */
public enum ProtectionType {

    SIM_CARD(R.string.ta_pref_key_sim_card),
    PASSCODE(R.string.ta_pref_key_passcode),
    AIRPLANE_MODE(R.string.ta_pref_key_airplane_mode),
    POWER_OFF(R.string.ta_pref_key_power_off),
    DEVICE_ADMIN(R.string.ta_pref_key_device_admin);

    private final int prefKeyResId;

    ProtectionType(int prefKeyResId) {
        this.prefKeyResId = prefKeyResId;
    }

    public int getPrefKeyResId() {
        return prefKeyResId;
    }

    /**
     * Checks constants in declaration order and returns the first one whose resolved key equals
     * prefKey; if none matches, it returns null.
     */
    public static ProtectionType fromPrefKey(Context context, String prefKey) {
        for (ProtectionType type : values()) {
            if (TextUtils.equals(prefKey, context.getString(type.getPrefKeyResId()))) {
                return type;
            }
        }
        return null;
    }
}
