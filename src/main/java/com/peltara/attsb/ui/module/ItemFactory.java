/*
 * Supplies a FeatureHandle by taking the handle from the injected provider and passing it through
 * ItemsModule.passThroughItem, which returns it unchanged.
 */
package com.peltara.attsb.ui.module;

import com.peltara.plugin.ui.common.model.FeatureHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemFactory implements Factory<FeatureHandle> {

    public ItemFactory(ItemsModule componentsModule, Provider<FeatureHandle> handle) {
        this.itemsModule = componentsModule;
        this.handle = handle;
    }
    
    private final ItemsModule itemsModule;
    
    private final Provider<FeatureHandle> handle;
    
   
    @Override
    public FeatureHandle get() {
        return provideItem(itemsModule, handle.get());
    }

    public static ItemFactory create(ItemsModule componentsModule, Provider<FeatureHandle> handle) {
        return new ItemFactory(componentsModule, handle);
    }
    
    /**
     * Because passThroughItem returns its argument, the result is the provider's handle itself. A
     * null handle makes checkNotNull throw NullPointerException.
     */
    public static FeatureHandle provideItem(ItemsModule module, FeatureHandle handle) {
        return Preconditions.checkNotNull(module.passThroughItem(handle), "Cannot return null from a non-@Nullable @Provides method");

    }
}
