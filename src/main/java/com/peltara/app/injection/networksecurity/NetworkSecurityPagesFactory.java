/*
 * Dagger factory for the page list: it pulls a ComponentBindings from its provider and asks the
 * module for pages built from it.
 */
package com.peltara.app.injection.networksecurity;

import com.peltara.component.ComponentBindings;
import com.peltara.plugin.ui.common.pager.Page;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.List;

public final class NetworkSecurityPagesFactory implements Factory<List<Page>> {

    private final NetworkSecurityModule module;
    private final Provider<ComponentBindings> componentBindingsProvider;

    public NetworkSecurityPagesFactory(
            NetworkSecurityModule module,
            Provider<ComponentBindings> componentBindingsProvider) {
        this.module = module;
        this.componentBindingsProvider = componentBindingsProvider;
    }

    public static NetworkSecurityPagesFactory create(
            NetworkSecurityModule module,
            Provider<ComponentBindings> componentBindingsProvider) {
        return new NetworkSecurityPagesFactory(module, componentBindingsProvider);
    }

    /**
     * Rejects a null list with a NullPointerException carrying the message below; an empty list
     * passes.
     */
    public static List<Page> providePages(NetworkSecurityModule instance, ComponentBindings componentBindings) {
        return Preconditions.checkNotNull(instance.providePages(componentBindings),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public List<Page> get() {
        // Every get repeats the module call, so each caller receives its own list with new page
        // objects rather than a shared one.
        return providePages(module, componentBindingsProvider.get());
    }
}
