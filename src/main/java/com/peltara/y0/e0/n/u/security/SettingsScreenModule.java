/*
 * Provides a GroupMembership driven by account entitlement. Each AccountSettings emission is
 * mapped to isEntitled, and consecutive repeats are dropped before ObservableGroup.of wraps the
 * stream.
 */
package com.peltara.y0.e0.n.u.security;

import com.peltara.app.membership.GroupMembership;
import com.peltara.app.membership.ObservableGroup;
import com.peltara.account.features.AccountSettings;
import com.peltara.account.features.AccountSettingsProvider;

public class SettingsScreenModule {
    GroupMembership provideSettingsTree(AccountSettingsProvider source) {
        return ObservableGroup.of(
                source.observeSettings()
                        .map(AccountSettings::isEntitled)
                        .distinctUntilChanged());
    }
}
