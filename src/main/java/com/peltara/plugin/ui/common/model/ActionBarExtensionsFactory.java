/*
 * Dagger factory that builds a new ActionBarExtensions on every get(), passing whatever set the
 * injected provider returns at that moment. The static create() only wraps the constructor.
 */
package com.peltara.plugin.ui.common.model;

import dagger.internal.Factory;

import java.util.Set;

import javax.inject.Provider;

public final class ActionBarExtensionsFactory implements Factory<ActionBarExtensions> {
    private final Provider<Set<ActionBarExtensions.ActionBarExtension>> extensionsProvider;

    public ActionBarExtensionsFactory(Provider<Set<ActionBarExtensions.ActionBarExtension>> extensionsProvider) {
        this.extensionsProvider = extensionsProvider;
    }

    @Override
    public ActionBarExtensions get() {
        // The provider is asked again on each call and nothing is cached, so two calls give two
        // separate instances.
        return new ActionBarExtensions(extensionsProvider.get());
    }

    public static ActionBarExtensionsFactory create(
            Provider<Set<ActionBarExtensions.ActionBarExtension>> extensionsProvider) {
        return new ActionBarExtensionsFactory(extensionsProvider);
    }
}
