/*
 * Turns the account settings stream into a paid-account flag stream and wraps it as a
 * GroupMembership.
 */
package com.peltara.safebrowsing.ui.di;

import com.peltara.app.membership.GroupMembership;
import com.peltara.app.membership.ObservableGroup;
import com.peltara.account.features.AccountSettingsProvider;

public class SafeBrowsingPageModule {

    GroupMembership providePageInfo(AccountSettingsProvider accountSettingsProvider) {
        // distinctUntilChanged drops repeats, so settings that map to true, true, false emit only
        // true, false.
        return ObservableGroup.of(accountSettingsProvider.observeSettings()
                .map(accountSettings -> accountSettings.isPaid())
                .distinctUntilChanged());
    }
}
