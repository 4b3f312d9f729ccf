/*
 * Returns a new, empty BehaviorSubject from the module on every get, so two calls never share a
 * subject.
 */
package com.peltara.filesecurityapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class EnabledSubjectFactory implements Factory<BehaviorSubject<Boolean>> {
    private final FileSecurityModule module;

    public EnabledSubjectFactory(FileSecurityModule module) {
        this.module = module;
    }

    @Override
    public BehaviorSubject<Boolean> get() {
        return provideEnabledSubject(module);
    }

    public static EnabledSubjectFactory create(FileSecurityModule module) {
        return new EnabledSubjectFactory(module);
    }

    public static BehaviorSubject<Boolean> provideEnabledSubject(FileSecurityModule module) {
        // A null from the module throws here rather than at later use.
        return Preconditions.checkNotNull(module.createEnabledSubject(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
