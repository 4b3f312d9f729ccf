/*
 * Assigns DeviceAdminReceiver's callbackHandler field directly. injectMembers takes the value from
 * the provider on each call, while the static injectCallbackHandler lets a caller supply the
 * dispatcher itself.
 */
package com.peltara;

import com.peltara.y0.n.k0.deviceadmin.DeviceAdminEventDispatcher;

public final class DeviceAdminReceiverInjector implements dagger.MembersInjector<DeviceAdminReceiver> {
    private final javax.inject.Provider<DeviceAdminEventDispatcher> callbackHandlerProvider;

    public DeviceAdminReceiverInjector(javax.inject.Provider<DeviceAdminEventDispatcher> callbackHandlerProvider) {
        this.callbackHandlerProvider = callbackHandlerProvider;
    }

    @Override
    public void injectMembers(DeviceAdminReceiver instance) {
        injectCallbackHandler(instance, callbackHandlerProvider.get());
    }

    public static void injectCallbackHandler(DeviceAdminReceiver instance, DeviceAdminEventDispatcher callbackHandler) {
        // Writes the package-private field, which is why this class sits in the receiver's
        // package.
        instance.callbackHandler = callbackHandler;
    }
}
