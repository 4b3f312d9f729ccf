/*
 * Builds a new FileSecurityModule on every get and returns its default status check, which always
 * reports not ready.
 */
package com.peltara.filesecurityapp;

import com.peltara.filesecurity.provider.StatusCheck;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DeviceStatusFactory implements Factory<StatusCheck> {
    @Override
    public StatusCheck get() {
        return provideDeviceStatus(new FileSecurityModule());
    }

    public static StatusCheck provideDeviceStatus(FileSecurityModule instance) {
        // A null from the module makes checkNotNull throw with this message.
        return Preconditions.checkNotNull(instance.createDefaultStatus(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
