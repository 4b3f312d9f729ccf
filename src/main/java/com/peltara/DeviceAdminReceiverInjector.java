package com.peltara;

import com.peltara.y0.n.k0.deviceadmin.DeviceAdminEventDispatcher;

public final class DeviceAdminReceiverInjector implements dagger.MembersInjector<DeviceAdminReceiver> {
    /**
     * Assigns the package-private field directly; nothing else in this class sets it.
     */
    public static void injectCallbackHandler(DeviceAdminReceiver instance, DeviceAdminEventDispatcher callbackHandler) {
        instance.callbackHandler = callbackHandler;
    }
}
