/*
 * Supplies the root Section for dependency injection. get() takes a RootSectionPresenter from its
 * provider, passes it to the module's bind method and returns that same presenter as the Section.
 */
package com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.root;

import com.peltara.plugin.ui.attsb.internal.systemadvisor.page.sections.Section;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootSectionFactory implements Factory<Section> {
    private final RootSectionModule module;
    private final Provider<RootSectionPresenter> stateProvider;

    public RootSectionFactory(RootSectionModule module, Provider<RootSectionPresenter> state) {
        this.module = module;
        this.stateProvider = state;
    }

    @Override
    public Section get() {
        return provideSection(this.module, this.stateProvider.get());
    }

    public static RootSectionFactory create(RootSectionModule module, Provider<RootSectionPresenter> state) {
        return new RootSectionFactory(module, state);
    }

    /**
     * Static, so it can be called without a factory instance. state must be a RootSectionPresenter
     * or the cast throws ClassCastException. A null presenter fails checkNotNull with the given
     * message. The returned Section is the same object passed to module.bind.
     */
    public static Section provideSection(RootSectionModule module, Object state) {
        RootSectionPresenter presenter = (RootSectionPresenter) state;
        module.bind(presenter);
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
