/*
 * Backs a toggle setting with the stored VPN settings. Turning it on or off rewrites the stored
 * record, and the enabled state is read back as a stream from the same store. Availability comes
 * straight from the group membership stream.
 */
package com.peltara.y0.e0.c.protection;

import com.peltara.settings.toggle.ToggleSetting;
import com.peltara.vpn.settings.model.VpnSettings;
import com.peltara.vpn.settings.model.VpnSettingsStore;
import com.peltara.app.membership.GroupMembership;

import rx.Observable;

public class ProtectionToggle extends ToggleSetting {

    private final VpnSettingsStore preferences;
    private final GroupMembership settings;

    ProtectionToggle(VpnSettingsStore preferences, GroupMembership settings) {
        this.preferences = preferences;
        this.settings = settings;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Copies the current stored settings into a builder so that fields other than the two set
        // below keep their values. Both flags always receive the same value.
        VpnSettings.Builder storeBuilder = VpnSettings.toBuilder(preferences.get());
        storeBuilder.setEnabled(enabled);
        storeBuilder.setVpnConfigured(enabled);
        preferences.save(storeBuilder.build());
    }

    @Override
    public Observable<Boolean> observeAvailable() {
        return settings.getMembership();
    }

    @Override
    public Observable<Boolean> observeEnabled() {
        return preferences.observe().map(VpnSettings::getEnabled);
    }
}
