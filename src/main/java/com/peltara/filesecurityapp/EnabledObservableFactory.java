package com.peltara.filesecurityapp;

import d.c.Factory;
import d.c.Preconditions;

import g.a.Provider;

import k.f_2;
import k.w.a_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class EnabledObservableFactory implements Factory<f_2<Boolean>> {
    private final FileSecurityModule module;

    private final Provider<a_2<Boolean>> subjectProvider;

    public EnabledObservableFactory(FileSecurityModule module,
            Provider<a_2<Boolean>> subjectProvider) {
        this.module = module;
        this.subjectProvider = subjectProvider;
    }

    @Override
    public f_2<Boolean> get() {
        return provideEnabledObservable(module, subjectProvider.get());
    }

    public static EnabledObservableFactory create(FileSecurityModule module,
            Provider<a_2<Boolean>> subjectProvider) {
        return new EnabledObservableFactory(module, subjectProvider);
    }

    public static f_2<Boolean> provideEnabledObservable(FileSecurityModule module, a_2<Boolean> subject) {
        return Preconditions.checkNotNull(module.provideEnabledObservable(subject), "Cannot return null from a non-@Nullable @Provides method");
    }
}
