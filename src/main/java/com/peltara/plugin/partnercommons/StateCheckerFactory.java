/*
 * Dagger factory that supplies an AttributeSource by fetching a PartnerAttributesProvider from its
 * provider and passing it through PartnerCommonsModule.stateChecker, which returns that same
 * object. The provider is queried on every get call, so instance sharing follows the provider's
 * scope.
 */
package com.peltara.plugin.partnercommons;

import com.peltara.provider.settings.AttributeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StateCheckerFactory implements Factory<AttributeSource> {
    private final PartnerCommonsModule module;

    private final Provider<PartnerAttributesProvider> provider;

    public StateCheckerFactory(PartnerCommonsModule module,
            Provider<PartnerAttributesProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public AttributeSource get() {
        return provideStateChecker(module, provider.get());
    }

    public static StateCheckerFactory create(PartnerCommonsModule module,
            Provider<PartnerAttributesProvider> provider) {
        return new StateCheckerFactory(module, provider);
    }

    /**
     * Proxies {@link PartnerCommonsModule#stateChecker(PartnerAttributesProvider)}.
     */
    public static AttributeSource provideStateChecker(PartnerCommonsModule instance,
            PartnerAttributesProvider provider) {
        // A null result, which the shown module gives only when the provider yielded null, throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.stateChecker(provider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
