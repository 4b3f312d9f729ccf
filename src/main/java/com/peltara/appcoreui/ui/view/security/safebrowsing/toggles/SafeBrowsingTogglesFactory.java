package com.peltara.appcoreui.ui.view.security.safebrowsing.toggles;

import com.peltara.app.membership.GroupMembership;
import com.peltara.di.SettingProvider;
import com.peltara.account.features.AccountSettingsProvider;
import com.peltara.safebrowsing.OptionsStore;

import d.c.e_2;

import g.a.a_2;

/**
 * Builds a new SafeBrowsingToggles on every get(). Each provider is asked for its value at that
 * moment.
 */
public final class SafeBrowsingTogglesFactory implements e_2<SafeBrowsingToggles> {
    private final a_2<SettingProvider> userState;

    private final a_2<OptionsStore> settingsWriter;

    private final a_2<GroupMembership> scanEnabled;

    private final a_2<GroupMembership> webFilterEnabled;

    private final a_2<GroupMembership> phishingEnabled;

    private final a_2<AccountSettingsProvider> featureFlags;

    /**
     * Argument order must match the SafeBrowsingToggles constructor. The three GroupMembership
     * providers share a type, so swapping scanEnabled, webFilterEnabled or phishingEnabled still
     * compiles but changes which membership drives each stream.
     */
    public SafeBrowsingTogglesFactory(a_2<SettingProvider> userState, a_2<OptionsStore> settingsWriter, a_2<GroupMembership> scanEnabled, a_2<GroupMembership> webFilterEnabled, a_2<GroupMembership> phishingEnabled, a_2<AccountSettingsProvider> featureFlags) {
        this.userState = userState;
        this.settingsWriter = settingsWriter;
        this.scanEnabled = scanEnabled;
        this.webFilterEnabled = webFilterEnabled;
        this.phishingEnabled = phishingEnabled;
        this.featureFlags = featureFlags;
    }

    public SafeBrowsingToggles get() {
        return new SafeBrowsingToggles(userState.get(), settingsWriter.get(), scanEnabled.get(), webFilterEnabled.get(), phishingEnabled.get(), featureFlags.get());
    }

    /**
     * Static alternative to the constructor, with the same argument order.
     */
    public static SafeBrowsingTogglesFactory create(a_2<SettingProvider> userState, a_2<OptionsStore> settingsWriter, a_2<GroupMembership> scanEnabled, a_2<GroupMembership> webFilterEnabled, a_2<GroupMembership> phishingEnabled, a_2<AccountSettingsProvider> featureFlags) {
        return new SafeBrowsingTogglesFactory(userState, settingsWriter, scanEnabled, webFilterEnabled, phishingEnabled, featureFlags);
    }
}
