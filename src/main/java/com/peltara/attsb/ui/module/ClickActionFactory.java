/*
 * Supplies a ClickListener by asking the held UiModule for one on every get(). The static create()
 * and provideClickAction let callers build the factory, or the value, without an instance.
 */
package com.peltara.attsb.ui.module;

import com.peltara.plugin.ui.common.callbacks.ClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClickActionFactory implements Factory<ClickListener> {

    public ClickActionFactory(UiModule module) {
        this.uiModule = module;
    }
    
    private final UiModule uiModule;
    
    
    @Override
    public ClickListener get() {
        return provideClickAction(uiModule);
    }

    public static ClickActionFactory create(UiModule module) {
        return new ClickActionFactory(module);
    }
    
    /**
     * Throws NullPointerException with the given message if createSilentAction returns null, so a
     * null listener is never handed out.
     */
    public static ClickListener provideClickAction(UiModule module) {
        return Preconditions.checkNotNull(module.createSilentAction(), "Cannot return null from a non-@Nullable @Provides method");

    }
}
