/*
 * Supplies an ActionListener by asking the held UiModule for one on every get(). The static
 * create() and provideAction let callers build the factory, or the value, without an instance.
 */
package com.peltara.attsb.ui.module;

import com.peltara.plugin.ui.common.listeners.ActionListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionProviderFactory implements Factory<ActionListener> {

    public ActionProviderFactory(UiModule module) {
        this.uiModule = module;
    }
    
    private final UiModule uiModule;
    
    @Override
    public ActionListener get() {
        return provideAction(uiModule);
    }

    public static ActionProviderFactory create(UiModule module) {
        return new ActionProviderFactory(module);
    }
    
    /**
     * Throws NullPointerException with the given message if createVoidAction returns null, so a
     * null listener is never handed out.
     */
    public static ActionListener provideAction(UiModule module) {
        return Preconditions.checkNotNull(module.createVoidAction(), "Cannot return null from a non-@Nullable @Provides method");

    }
}
