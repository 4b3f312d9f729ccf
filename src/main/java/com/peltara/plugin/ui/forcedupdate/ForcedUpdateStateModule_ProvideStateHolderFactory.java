/*
 * Dagger factory binding ScanListener to a PostUpdatePermissionPrompt. get() pulls the prompt from
 * stateProvider and passes it, with the module, to provideStateHolder. That method returns the
 * prompt through ForcedUpdateStateModule and rejects null with a NullPointerException. Whether
 * callers share one prompt depends on how stateProvider is scoped, since nothing here caches it.
 */
package com.peltara.plugin.ui.forcedupdate;

import com.peltara.plugin.ui.common.scan.ScanListener;
import com.peltara.plugin.ui.forcedupdate.flow.PostUpdatePermissionPrompt;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ForcedUpdateStateModule_ProvideStateHolderFactory implements Factory<ScanListener> {

    private final ForcedUpdateStateModule module;

    private final Provider<PostUpdatePermissionPrompt> stateProvider;

    public ForcedUpdateStateModule_ProvideStateHolderFactory(ForcedUpdateStateModule module,
                                                             Provider<PostUpdatePermissionPrompt>
                                                                     stateProvider) {
        this.module = module;
        this.stateProvider = stateProvider;
    }

    public static ForcedUpdateStateModule_ProvideStateHolderFactory create(ForcedUpdateStateModule
                                                                                   module,
                                                                           Provider<PostUpdatePermissionPrompt>
                                                                                   stateProvider) {
        return new ForcedUpdateStateModule_ProvideStateHolderFactory(module, stateProvider);
    }

    /**
     * Static so the binding can be used without a factory. The result is the same prompt object
     * passed in, typed as ScanListener.
     */
    public static ScanListener provideStateHolder(ForcedUpdateStateModule instance,
                                                  PostUpdatePermissionPrompt state) {
        return Preconditions.checkNotNull(instance.provideStateHolder(state), "Cannot return null from a " +
                "non-@Nullable @Provides method");
    }

    @Override
    public ScanListener get() {
        // Asks the provider again on every call.
        return provideStateHolder(module, stateProvider.get());
    }
}
