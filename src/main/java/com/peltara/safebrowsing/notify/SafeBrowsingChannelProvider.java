/*
 * Provides the safe browsing notification channel description by calling
 * SafeBrowsingModule.createNotificationChannel with a Context and ComponentSettings taken from
 * their providers.
 */
package com.peltara.safebrowsing.notify;

import android.content.Context;

import com.peltara.components.ComponentSettings;
import com.peltara.plugin.notifications.NotificationChannelDescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SafeBrowsingChannelProvider implements Factory<NotificationChannelDescription> {
private final SafeBrowsingModule module;

private final Provider<Context> contextProvider;

private final Provider<ComponentSettings> settingsProvider;

public SafeBrowsingChannelProvider(SafeBrowsingModule module, Provider<Context> contextProvider, Provider<ComponentSettings> settingsProvider) {
this.module = module;
this.contextProvider = contextProvider;
this.settingsProvider = settingsProvider;
}

@Override
public NotificationChannelDescription get() {
// Context and settings are resolved per call, so a new description object is built each time.
return provideChannel(module, contextProvider.get(), settingsProvider.get());
}

/**
   * Proxies {@link SafeBrowsingModule#createNotificationChannel(Context, ComponentSettings)}.
   */
public static NotificationChannelDescription provideChannel(SafeBrowsingModule instance, Context context, ComponentSettings settings) {
// A null description from the module stops injection with a NullPointerException that carries this
// message.
return Preconditions.checkNotNull(instance.createNotificationChannel(context, settings), "Cannot return null from a non-@Nullable @Provides method");
}
}
