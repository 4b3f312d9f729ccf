/*
 * Supplies the unlock title String from UiModule.getUnlockTitle on each get(); create() wraps a
 * module in a new factory.
 */
package com.peltara.attsb.ui.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TitleFactory implements Factory<String>{

    public TitleFactory(UiModule module) {
        this.uiModule = module;
    }
    
    private final UiModule uiModule;

    
    
    @Override
    public String get() {
        return provideTitle(uiModule);
    }

    public static TitleFactory create(UiModule module) {
        return new TitleFactory(module);
    }
    
    /**
     * getUnlockTitle returns a constant, so with this module the null check never throws.
     */
    public static String provideTitle(UiModule module) {
        return Preconditions.checkNotNull(module.getUnlockTitle(), "Cannot return null from a non-@Nullable @Provides method");

    }
}
