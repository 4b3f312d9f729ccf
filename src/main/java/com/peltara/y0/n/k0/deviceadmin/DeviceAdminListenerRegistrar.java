package com.peltara.y0.n.k0.deviceadmin;

import com.peltara.devadmin.DeviceAdminRegistrar;
import com.peltara.devadmin.DeviceAdminListener;

import java.util.Set;

public class DeviceAdminListenerRegistrar implements DeviceAdminRegistrar {
    /**
     * All work happens at construction. The object keeps no state.
     */
    public DeviceAdminListenerRegistrar(Set<DeviceAdminListener> listeners) {
        // The result of this call is not kept.
        rx.Observable.from(listeners);
    }
}
