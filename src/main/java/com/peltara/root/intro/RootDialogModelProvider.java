/*
 * Supplies a StringMatcher to the dependency graph by passing a RootIntroDialog, taken fresh from
 * its provider on each get(), to RootDialogModule.provideDialogModel through the static proxy
 * below.
 */
package com.peltara.root.intro;

import com.peltara.plugin.ui.common.screen.module.filter.StringMatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootDialogModelProvider implements Factory<StringMatcher> {
private final RootDialogModule module;

private final Provider<RootIntroDialog> dialogProvider;

public RootDialogModelProvider(RootDialogModule module, Provider<RootIntroDialog> dialogProvider) {
this.module = module;
this.dialogProvider = dialogProvider;
}

@Override
public StringMatcher get() {
// The dialog is resolved at call time, so every get() hands the module a new dialog from the
// provider.
return provideDialogModel(module, dialogProvider.get());
}

public static RootDialogModelProvider create(RootDialogModule module, Provider<RootIntroDialog> dialogProvider) {
return new RootDialogModelProvider(module, dialogProvider);
}

/**
   * Proxies {@link RootDialogModule#provideDialogModel(RootIntroDialog)}.
   */
public static StringMatcher provideDialogModel(RootDialogModule instance, RootIntroDialog dialog) {
// Throws NullPointerException with this message if the module returns null, so callers of get()
// never receive null.
return Preconditions.checkNotNull(instance.provideDialogModel(dialog), "Cannot return null from a non-@Nullable @Provides method");
}
}
