package com.peltara.plugin.partnercommons;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.analytics2.Analytics;
import com.peltara.app.device.BuildInfo;
import com.peltara.app.membership.GroupMembership;
import com.peltara.platform.core.device.DeviceStateCheck;
import com.peltara.platform.core.telephony.TelephonyInfo;
import com.peltara.plugin.partnercommons.preferences.PartnerCommonsPreferences;
import com.peltara.plugin.partnercommons.provider.PartnerIdSource;
import com.peltara.plugin.partnercommons.sim.SimInfo;

import java.util.Set;

/**
 * Works out which partner this install belongs to from the SIM in the device: the partner whose
 * SIM operator codes include the SIM's MCC+MNC. The id found is kept in the preferences, so a
 * later SIM swap or missing SIM does not lose it.
 */
public class PartnerService {
    static final String KEY_PARTNER_ID = "partner_id";

    private final Application application;
    private final TelephonyInfo telephonyInfo;
    private final Set<SimInfo> simInfos;
    private final Analytics analytics;
    private final DeviceStateCheck deviceStateCheck;
    private final BuildInfo buildInfo;
    private final SharedPreferences preferences;
    private final PartnerCommonsPreferences partnerCommonsPreferences;
    private final AccountSettingsProvider accountSettingsProvider;
    private final GroupMembership groupMembership;
    private final PartnerIdSource partnerIdSource;

    public PartnerService(Application application, TelephonyInfo telephonyInfo, Set<SimInfo> simInfos,
                          Analytics analytics, DeviceStateCheck deviceStateCheck, BuildInfo buildInfo,
                          SharedPreferences preferences, PartnerCommonsPreferences partnerCommonsPreferences,
                          AccountSettingsProvider accountSettingsProvider, GroupMembership groupMembership,
                          PartnerIdSource partnerIdSource) {
        this.application = application;
        this.telephonyInfo = telephonyInfo;
        this.simInfos = simInfos;
        this.analytics = analytics;
        this.deviceStateCheck = deviceStateCheck;
        this.buildInfo = buildInfo;
        this.preferences = preferences;
        this.partnerCommonsPreferences = partnerCommonsPreferences;
        this.accountSettingsProvider = accountSettingsProvider;
        this.groupMembership = groupMembership;
        this.partnerIdSource = partnerIdSource;
    }

    /**
     * The partner id, or null when no partner SIM was ever seen.
     */
    public String getPartnerId() {
        String stored = preferences.getString(KEY_PARTNER_ID, null);
        if (!TextUtils.isEmpty(stored)) {
            return stored;
        }
        String operator = telephonyInfo.isTelephonyAvailable() ? telephonyInfo.getSimOperator() : null;
        if (TextUtils.isEmpty(operator)) {
            return null;
        }
        for (SimInfo simInfo : simInfos) {
            if (simInfo.getOperatorCodes().contains(operator)) {
                preferences.edit().putString(KEY_PARTNER_ID, simInfo.getPartnerId()).apply();
                return simInfo.getPartnerId();
            }
        }
        return null;
    }
}
