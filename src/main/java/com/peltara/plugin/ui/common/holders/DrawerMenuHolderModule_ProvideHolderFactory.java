/*
 * Dagger factory for the selector that DrawerMenuHolderModule provides. get() asks each of the
 * three providers for a value and passes them, with the module instance, to
 * proxyProvideDrawerHolder. That method calls the module's provideDrawerHolder and refuses a null
 * result. Nothing is cached, so every get() reruns the providers and the module method.
 */
package com.peltara.plugin.ui.common.holders;

import com.peltara.plugin.ui.common.configuration.ActiveConfigurationResolver;
import com.peltara.plugin.ui.common.configuration.ActiveConfigurationSelector;
import com.peltara.plugin.ui.common.drawermenu.DefaultDrawerMenuUiModel;
import com.peltara.plugin.ui.common.drawermenu.DrawerMenuUiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.Set;

public final class DrawerMenuHolderModule_ProvideHolderFactory implements Factory<ActiveConfigurationSelector<DrawerMenuUiModel>> {
    private final DrawerMenuHolderModule module;
    private final Provider<ActiveConfigurationResolver> resolverProvider;
    private final Provider<Set<DrawerMenuUiModel>> setProvider;
    private final Provider<DefaultDrawerMenuUiModel> drawerMenuProvider;

    public DrawerMenuHolderModule_ProvideHolderFactory(DrawerMenuHolderModule module, Provider<ActiveConfigurationResolver> resolverProvider, Provider<Set<DrawerMenuUiModel>> setProvider, Provider<DefaultDrawerMenuUiModel> drawerMenuProvider) {
        this.module = module;
        this.resolverProvider = resolverProvider;
        this.setProvider = setProvider;
        this.drawerMenuProvider = drawerMenuProvider;
    }

    @Override
    public ActiveConfigurationSelector<DrawerMenuUiModel> get() {
        // Provider order must match the parameters of provideDrawerHolder: resolver, option set,
        // then the default model.
        return proxyProvideDrawerHolder(this.module, this.resolverProvider.get(), this.setProvider.get(), this.drawerMenuProvider.get());
    }

    public static DrawerMenuHolderModule_ProvideHolderFactory create(DrawerMenuHolderModule module, Provider<ActiveConfigurationResolver> resolverProvider, Provider<Set<DrawerMenuUiModel>> setProvider, Provider<DefaultDrawerMenuUiModel> drawerMenuProvider) {
        return new DrawerMenuHolderModule_ProvideHolderFactory(module, resolverProvider, setProvider, drawerMenuProvider);
    }

    /**
     * Static, so it can be called with a module instance and arguments and no factory object.
     */
    public static ActiveConfigurationSelector<DrawerMenuUiModel> proxyProvideDrawerHolder(DrawerMenuHolderModule instance, ActiveConfigurationResolver resolver, Set<DrawerMenuUiModel> set, DefaultDrawerMenuUiModel drawerMenu) {
        ActiveConfigurationSelector<DrawerMenuUiModel> provided = instance.provideDrawerHolder(resolver, set, drawerMenu);
        // Throws NullPointerException with this message if the module method returns null, since
        // provideDrawerHolder is not marked @Nullable.
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
        return provided;
    }
}
