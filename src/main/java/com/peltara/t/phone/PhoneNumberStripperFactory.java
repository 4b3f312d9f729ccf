/*
 * Dagger-style factory for PhoneNumberStripper: create() wraps a BuildInfo provider, and get()
 * builds a new stripper on each call.
 */
package com.peltara.t.phone;

import com.peltara.app.device.BuildInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberStripperFactory implements Factory<PhoneNumberStripper> {
    private final Provider<BuildInfo> dependencyProvider;

    public PhoneNumberStripperFactory(Provider<BuildInfo> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public PhoneNumberStripper get() {
        // A BuildInfo is fetched from the provider on every call and passed to the constructor.
        return new PhoneNumberStripper(dependencyProvider.get());
    }

    public static PhoneNumberStripperFactory create(Provider<BuildInfo> dependencyProvider) {
        return new PhoneNumberStripperFactory(dependencyProvider);
    }
}
