/*
 * Dagger factory for the main settings item. Each get() resolves the navigator and passes it to
 * the module's createMainItem, which wraps it in a StickyNotificationsPreferences item.
 */
package com.peltara.y0.e0.c.settings;

import com.peltara.settings.notifications.SettingsItem;
import com.peltara.component.ComponentBindings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainItemFactory implements Factory<SettingsItem> {
    private final SettingsItemModule module;

    private final Provider<ComponentBindings> navigatorProvider;

    public MainItemFactory(SettingsItemModule module,
            Provider<ComponentBindings> navigatorProvider) {
        this.module = module;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public SettingsItem get() {
        return provideMainItem(module, navigatorProvider.get());
    }

    public static MainItemFactory create(SettingsItemModule module,
            Provider<ComponentBindings> navigatorProvider) {
        return new MainItemFactory(module, navigatorProvider);
    }

    /**
     * Static so that callers can use it without a factory instance. If createMainItem returns
     * null, checkNotNull throws a NullPointerException with the message below instead of
     * returning.
     */
    public static SettingsItem provideMainItem(SettingsItemModule instance,
            ComponentBindings navigator) {
        return Preconditions.checkNotNull(instance.createMainItem(navigator),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
