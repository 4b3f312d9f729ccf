package com.peltara.app.core.devadmin;

/**
 * Told by DeviceAdminReceiver when the user asks to disable device admin and when it is disabled.
 */
public interface AdminListener {

    void onDisableRequested();

    void onDisabled();
}
