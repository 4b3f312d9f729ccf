package com.peltara.app.core.devadmin;

/**
 * Told by DeviceAdminReceiver, once, when device admin is enabled.
 */
public interface EnabledListener {

    void onEnabled();
}
