/*
 * Creates a new SettingObserver on every get call from a publisher of ToggleOptions consumers and
 * an OptionsStore. Each is fetched from its provider at call time, so the factory itself holds no
 * built objects.
 */
package com.peltara.di.store;

import com.peltara.safebrowsing.Consumer;
import com.peltara.safebrowsing.OptionsStore;
import com.peltara.safebrowsing.Publisher;
import com.peltara.safebrowsing.ToggleOptions;

public final class SessionFactory implements dagger.internal.Factory<SettingObserver> {
    private final javax.inject.Provider<Publisher<Consumer<ToggleOptions>>> publisher;
    private final javax.inject.Provider<OptionsStore> settingsProvider;

    public SessionFactory(javax.inject.Provider<Publisher<Consumer<ToggleOptions>>> publisher, javax.inject.Provider<OptionsStore> settingsProvider) {
        this.publisher = publisher;
        this.settingsProvider = settingsProvider;
    }

    public static SessionFactory create(javax.inject.Provider<Publisher<Consumer<ToggleOptions>>> publisher, javax.inject.Provider<OptionsStore> settingsProvider) {
        return new SessionFactory(publisher, settingsProvider);
    }

    @Override
    public SettingObserver get() {
        // Arguments are resolved in order, publisher first; whether calls share objects depends on
        // the providers' scoping.
        return new SettingObserver(publisher.get(), settingsProvider.get());
    }
}
