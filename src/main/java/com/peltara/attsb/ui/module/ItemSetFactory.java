/*
 * Supplies a Set of Feature built from six Feature providers. All six are resolved on every get()
 * and passed to ItemsModule.combineActions. The result is a HashSet, so it keeps no order and
 * merges equal features.
 */
package com.peltara.attsb.ui.module;

import com.peltara.plugin.ui.common.model.Feature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Set;

public final class ItemSetFactory implements Factory<Set<Feature>> {

    /**
     * The parameters are named item1 to item6 but are stored as feature1 to feature6, in the same
     * order.
     */
    public ItemSetFactory(ItemsModule itemsModule, Provider<Feature> item1, Provider<Feature> item2,
            Provider<Feature> item3, Provider<Feature> item4, Provider<Feature> item5, Provider<Feature> item6) {
        this.itemsModule = itemsModule;
        this.feature1 = item1;
        this.feature2 = item2;
        this.feature3 = item3;
        this.feature4 = item4;
        this.feature5 = item5;
        this.feature6 = item6;
    }
    
    private final ItemsModule itemsModule;
    
    private final Provider<Feature> feature1;
    
    private final Provider<Feature> feature2;
    
    private final Provider<Feature> feature3;
    
    private final Provider<Feature> feature4;
    
    private final Provider<Feature> feature5;
    
    private final Provider<Feature> feature6;
    

    
    @Override
    public Set<Feature> get() {
        return provideItemSet(itemsModule, 
                feature1.get(), feature2.get(), feature3.get(),
                feature4.get(), feature5.get(), feature6.get());
    }

    public static ItemSetFactory create(ItemsModule itemsModule, Provider<Feature> feature1, Provider<Feature> feature2,
            Provider<Feature> feature3, Provider<Feature> feature4, Provider<Feature> feature5, Provider<Feature> feature6) {
        return new ItemSetFactory(itemsModule, feature1, feature2, feature3, feature4, feature5, feature6);
    }
    
    /**
     * Equal arguments collapse into one entry: if feature3 equals feature5, the set holds five
     * elements, not six. A null feature is kept as a single null element. Only a null set from
     * combineActions makes checkNotNull throw.
     */
    public static Set<Feature>provideItemSet(ItemsModule itemsModule, Feature item1, 
            Feature item2, Feature item3, Feature item4, Feature item5, Feature item6) {
        return Preconditions.checkNotNull(itemsModule.combineActions(item1, item2, item3, item4, item5, item6), "Cannot return null from a non-@Nullable @Provides method");

    }
}
