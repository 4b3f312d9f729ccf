/*
 * Creates a new RootIntroDialog on every get(), taking the current Activity and RootIntroListener
 * from their providers, so no dialog instance is shared between requests.
 */
package com.peltara.root.intro;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootIntroDialogProvider implements Factory<RootIntroDialog> {
private final Provider<Activity> activityProvider;

private final Provider<RootIntroListener> listenerProvider;

public RootIntroDialogProvider(Provider<Activity> activityProvider, Provider<RootIntroListener> listenerProvider) {
this.activityProvider = activityProvider;
this.listenerProvider = listenerProvider;
}

@Override
public RootIntroDialog get() {
// Both providers are read at call time, not in the constructor.
return new RootIntroDialog(activityProvider.get(), listenerProvider.get());
}

public static RootIntroDialogProvider create(Provider<Activity> activityProvider, Provider<RootIntroListener> listenerProvider) {
return new RootIntroDialogProvider(activityProvider, listenerProvider);
}
}
