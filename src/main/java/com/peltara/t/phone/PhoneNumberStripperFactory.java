package com.peltara.t.phone;

import com.peltara.app.device.BuildInfo;

import d.c.e_2;

import g.a.a_2;

public final class PhoneNumberStripperFactory implements e_2<PhoneNumberStripper> {
    private final a_2<BuildInfo> dependencyProvider;

    public PhoneNumberStripperFactory(a_2<BuildInfo> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public PhoneNumberStripper get() {
        return new PhoneNumberStripper(dependencyProvider.get());
    }

    public static PhoneNumberStripperFactory create(a_2<BuildInfo> dependencyProvider) {
        return new PhoneNumberStripperFactory(dependencyProvider);
    }
}
