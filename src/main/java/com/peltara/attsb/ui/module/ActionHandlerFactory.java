/*
 * Supplies a ScreenHandler by asking the held UiModule for one on every get(). The static create()
 * and provideActionHandler let callers build the factory, or the value, without an instance.
 */
package com.peltara.attsb.ui.module;

import com.peltara.plugin.ui.common.offer.screen.ScreenHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActionHandlerFactory implements Factory<ScreenHandler>{

    public ActionHandlerFactory(UiModule module) {
        this.uiModule = module;
    }
    
    private final UiModule uiModule;
    
   
    @Override
    public ScreenHandler get() {
        return provideActionHandler(uiModule);
    }

    public static ActionHandlerFactory create(UiModule module) {
        return new ActionHandlerFactory(module);
    }
    
    /**
     * Throws NullPointerException with the given message if createActionHandler returns null, so
     * callers never receive a null handler.
     */
    public static ScreenHandler provideActionHandler(UiModule module) {
        return Preconditions.checkNotNull(module.createActionHandler(), "Cannot return null from a non-@Nullable @Provides method");

    }
}
