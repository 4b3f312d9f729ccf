/*
 * Binds concrete account classes to the interface types other code asks for: each method returns
 * its argument unchanged, only widened to the interface. AccountController is bound twice, as
 * ApplicationOnCreateListener and as AasLauncher. Two methods return ApplicationOnCreateListener
 * and two return AttributeSource, each from a different source. The Provide…Factory classes in
 * this package call these methods.
 */
package com.peltara.account.features;

import com.peltara.component.ApplicationOnCreateListener;
import com.peltara.plugin.account.internal.MasterTokenStore;
import com.peltara.plugin.account.internal.TierMapSource;
import com.peltara.plugin.account.internal.guid.DeviceGuidAttributes;
import com.peltara.plugin.account.internal.enterprise.EnterpriseGuidProvider;
import com.peltara.plugin.account.internal.AccountController;
import com.peltara.plugin.account.internal.unregister.AccountUnregistrar;
import com.peltara.provider.settings.AttributeSource;
import com.peltara.core.launcher.AasLauncher;
import com.peltara.y0.n.providers.ValueSource;

public class AccountModule {

    ApplicationOnCreateListener provideAccountFromInternal(AccountUnregistrar accountUnregistrar) {
        return accountUnregistrar;
    }

    ApplicationOnCreateListener provideAccountFromLocal(AccountController account) {
        return account;
    }

    /**
     * MasterTokenStore is handed out as the TokenHolder, reached through ProvideTokenStoreFactory.
     */
    TokenHolder provideTokenStore(MasterTokenStore masterTokenStore) {
        return masterTokenStore;
    }

    AttributeSource provideSettingsAdapter(DeviceGuidAttributes deviceGuidAttributes) {
        return deviceGuidAttributes;
    }

    AttributeSource provideSyncSettingsAdapter(EnterpriseGuidProvider enterpriseGuidProvider) {
        return enterpriseGuidProvider;
    }

    ValueSource provideFeatureSource(TierMapSource tierMapSource) {
        return tierMapSource;
    }

    AasLauncher provideAccountPreferences(AccountController account) {
        return account;
    }
}
