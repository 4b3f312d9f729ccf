package com.peltara.plugin.location.internal;

import com.peltara.provider.settings.AttributeSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the LocationSettingsProvider as an AttributeSource through the module, resolving the
 * provider on each get().
 */
public final class LocationFilterFactory implements Factory<AttributeSource> {

    private final LocationModule locationModule;
    private final Provider<LocationSettingsProvider> filterProvider;

    public LocationFilterFactory(final LocationModule locationModule, final Provider<LocationSettingsProvider> filterProvider) {
        this.locationModule = locationModule;
        this.filterProvider = filterProvider;
    }

    public static LocationFilterFactory create(final LocationModule locationModule, final Provider<LocationSettingsProvider> filterProvider) {
        return new LocationFilterFactory(locationModule, filterProvider);
    }

    public static AttributeSource provideLocationFilter(final LocationModule instance, final LocationSettingsProvider provider) {
        // A null from bindKeysProvider fails here with the given message.
        return Preconditions.checkNotNull(instance.bindKeysProvider(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AttributeSource get() {
        return provideLocationFilter(this.locationModule, this.filterProvider.get());
    }

}
