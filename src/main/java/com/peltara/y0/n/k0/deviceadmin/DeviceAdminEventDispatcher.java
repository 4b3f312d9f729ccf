/*
 * Fans device-admin broadcast actions out to listeners. dispatch walks every listener in the
 * injected set and maps the action string to at most one callback per listener. Unknown actions
 * call nothing. For a disable request, the warning text a listener returns is written into the
 * Bundle obtained from the ExtrasProvider.
 */
package com.peltara.y0.n.k0.deviceadmin;

import android.os.Bundle;

import com.peltara.devadmin.DeviceAdminListener;

import java.util.Set;

public class DeviceAdminEventDispatcher {

    /**
     * Held by reference, not copied, so later changes to the set show up in the next dispatch;
     * callbacks run in the set's iteration order.
     */
    private final Set<DeviceAdminListener> listeners;

    public DeviceAdminEventDispatcher(Set<DeviceAdminListener> listeners) {
        this.listeners = listeners;
    }

    public void dispatch(ExtrasProvider extrasProvider, String action) {
        for (DeviceAdminListener listener : listeners) {
            dispatchToListener(extrasProvider, listener, action);
        }
    }

    private void dispatchToListener(ExtrasProvider extrasProvider, DeviceAdminListener listener, String action) {
        // Putting the constant first means a null action matches no branch instead of throwing.
        if ("android.app.action.ACTION_PASSWORD_CHANGED".equals(action)) {
            listener.onPasswordChanged();
        }
        else if ("android.app.action.ACTION_PASSWORD_FAILED".equals(action)) {
            listener.onPasswordFailed();
        }
        else if ("android.app.action.ACTION_PASSWORD_SUCCEEDED".equals(action)) {
            listener.onPasswordSucceeded();
        }
        else if ("android.app.action.DEVICE_ADMIN_ENABLED".equals(action)) {
            listener.onEnabled();
        }
        else if ("android.app.action.DEVICE_ADMIN_DISABLE_REQUESTED".equals(action)) {
            // Every listener is asked in turn. If several return a warning, each writes the same
            // key, so the last one iterated wins.
            String disableWarning = listener.onDisableRequested();
            // A null warning or a null provider skips the write entirely.
            if (disableWarning != null && extrasProvider != null) {
                Bundle extras = extrasProvider.getBundle(true);
                extras.putCharSequence("android.app.extra.DISABLE_WARNING", disableWarning);
            }
        }
        else if ("android.app.action.DEVICE_ADMIN_DISABLED".equals(action)) {
            listener.onDisabled();
        }
    }

    /**
     * Source of the Bundle that receives the disable warning; the dispatcher passes true for the
     * flag on its only call.
     */
    public interface ExtrasProvider {
        public Bundle getBundle(boolean create);
    }

}
