package com.peltara.filesecurityapp;

import d.c.Factory;
import d.c.Preconditions;

import k.w.a_2;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class EnabledSubjectFactory implements Factory<a_2<Boolean>> {
    private final FileSecurityModule module;

    public EnabledSubjectFactory(FileSecurityModule module) {
        this.module = module;
    }

    @Override
    public a_2<Boolean> get() {
        return provideEnabledSubject(module);
    }

    public static EnabledSubjectFactory create(FileSecurityModule module) {
        return new EnabledSubjectFactory(module);
    }

    public static a_2<Boolean> provideEnabledSubject(FileSecurityModule module) {
        return Preconditions.checkNotNull(module.createEnabledSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
