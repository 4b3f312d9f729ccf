/*
 * Supplies the ComponentBindings registry for dependency injection. get() takes a map from
 * component builder classes to builder providers, and the module builds the registry from it with
 * ComponentBindings.create.
 */
package com.peltara.plugin.ui.attsb.internal.wifisecurity.leaf;

import com.peltara.component.ComponentBindings;
import com.peltara.component.ComponentBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import java.util.Map;

public final class SectionRegistryFactory implements Factory<ComponentBindings> {
    private final WiFiSecurityLeafModule module;
    /**
     * The module looks up the VpnSectionComponent.Builder and MitmSectionComponent.Builder classes
     * in the registry built from this map, keyed by class.
     */
    private final Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> mapProvider;

    public SectionRegistryFactory(WiFiSecurityLeafModule module, Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> map) {
        this.module = module;
        this.mapProvider = map;
    }

    @Override
    public ComponentBindings get() {
        return SectionRegistryFactory.provideSectionRegistry(this.module, this.mapProvider.get());
    }

    public static SectionRegistryFactory create(WiFiSecurityLeafModule module, Provider<Map<Class<?>, Provider<ComponentBuilder<?>>>> map) {
        return new SectionRegistryFactory(module, map);
    }

    /**
     * checkNotNull throws with this message if create returns null.
     */
    public static ComponentBindings provideSectionRegistry(WiFiSecurityLeafModule module, Map<Class<?>, Provider<ComponentBuilder<?>>> map) {
        return Preconditions.checkNotNull(module.sectionRegistry(map), "Cannot return null from a non-@Nullable @Provides method");
    }
}
