/*
 * Supplies an IntentSink from UiModule.createIntentReceiver, passing it a SocialNetworksLauncher
 * resolved from its provider on each get(). The module is held directly, while the launcher stays
 * behind a Provider until it is needed.
 */
package com.peltara.attsb.ui.module;

import com.peltara.appcoreui.ui.view.main.SocialNetworksLauncher;
import com.peltara.plugin.ui.common.routing.IntentSink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntentHandlerFactory implements Factory<IntentSink>{

    public IntentHandlerFactory(UiModule module, Provider<SocialNetworksLauncher> socialNetworksLauncher) {
       this.uiModule = module;
       this.socialNetworksLauncher = socialNetworksLauncher;
        
        
    }
    
    private final UiModule uiModule;

    private final Provider<SocialNetworksLauncher> socialNetworksLauncher;
    
    
    @Override
    public IntentSink get() {
        // The launcher provider is called on every get(), so the launcher each call receives
        // depends on how that provider is bound.
        return provideIntentHandler(uiModule, socialNetworksLauncher.get());
    }

    public static IntentHandlerFactory create(UiModule module,Provider<SocialNetworksLauncher> socialNetworksLauncher) {
        return new IntentHandlerFactory(module, socialNetworksLauncher);
        }
    
    /**
     * Can be used without a factory instance. A null result from the module throws
     * NullPointerException with the given message.
     */
    public static IntentSink provideIntentHandler(UiModule module, SocialNetworksLauncher socialNetworksLauncher) {
        return Preconditions.checkNotNull(module.createIntentReceiver(socialNetworksLauncher), "Cannot return null from a non-@Nullable @Provides method");

    }
}
