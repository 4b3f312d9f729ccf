package com.peltara.safebrowsing;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.peltara.app.AppComponent;
import com.peltara.bluffdale.messages.safe_browsing.PCPOperatingMode;
import com.peltara.components.Components;
import com.peltara.safebrowsingcore.internal.SafeBrowsingSettingsStore;

/**
 * Safe Browsing configuration of this device: the enabled setting comes from the options store;
 * the PCP operating mode and the secure DNS flag are read from the Safe Browsing preferences
 * (keys "PcpOperatingMode" and "SecureDnsEnabled"), absent meaning no mode and secure DNS off.
 */
public class SafeBrowsingConfig implements SafeBrowsingConfigProvider, BooleanProvider {
    static final String OPERATING_MODE_KEY = "PcpOperatingMode";
    static final String SECURE_DNS_KEY = "SecureDnsEnabled";
    private static SafeBrowsingConfig instance;

    private final SharedPreferences prefs;
    private final OptionsStore options;

    SafeBrowsingConfig(SharedPreferences prefs, OptionsStore options) {
        this.prefs = prefs;
        this.options = options;
    }

    public static synchronized SafeBrowsingConfig getInstance() {
        if (instance == null) {
            instance = new SafeBrowsingConfig(
                    Components.getComponent(AppComponent.class).getApplication()
                            .getSharedPreferences("SafeBrowsing", Context.MODE_PRIVATE),
                    SafeBrowsingSettingsStore.getInstance());
        }
        return instance;
    }

    @Nullable
    @Override
    public PCPOperatingMode getOperatingMode() {
        int value = prefs.getInt(OPERATING_MODE_KEY, -1);
        for (PCPOperatingMode mode : PCPOperatingMode.values()) {
            if (mode.getValue() == value) {
                return mode;
            }
        }
        return null;
    }

    @Override
    public boolean isSafeBrowsingEnabled() {
        return options.get().isEnabled();
    }

    /**
     * Same as isSafeBrowsingEnabled.
     */
    @Override
    public boolean isEnabled() {
        return isSafeBrowsingEnabled();
    }

    @Override
    public boolean isSecureDnsEnabled() {
        return prefs.getBoolean(SECURE_DNS_KEY, false);
    }
}
