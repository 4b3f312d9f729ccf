/*
 * Supplies an IntentListener from UiModule.createIntentHandler, giving it an AccountLauncher
 * resolved from the provider on each get(). The static create() and provideMainAction give the
 * same result, with or without a factory instance.
 */
package com.peltara.attsb.ui.module;

import com.peltara.appcoreui.ui.view.main.AccountLauncher;
import com.peltara.plugin.ui.common.home.navigation.IntentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActionFactory implements Factory<IntentListener>{

    public MainActionFactory(UiModule module, Provider<AccountLauncher> accountLauncher) {
        this.uiModule = module;
        this.accountLauncher = accountLauncher;
    }
    
    private final UiModule uiModule;
    
    private final Provider<AccountLauncher> accountLauncher;
    
    
    @Override
    public IntentListener get() {
        return provideMainAction(uiModule, accountLauncher.get());
    }

    public static MainActionFactory create(UiModule module, Provider<AccountLauncher> accountLauncher) {
        return new MainActionFactory(module, accountLauncher);
    }
    
    /**
     * Can be used without a factory: pass the module and a launcher that is already resolved. A
     * null result from the module throws NullPointerException.
     */
    public static IntentListener provideMainAction(UiModule module, AccountLauncher accountLauncher) {
        return Preconditions.checkNotNull(module.createIntentHandler(accountLauncher), "Cannot return null from a non-@Nullable @Provides method");

    }
}
