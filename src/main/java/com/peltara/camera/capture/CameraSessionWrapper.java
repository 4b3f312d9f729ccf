package com.peltara.camera.capture;

/**
 * A camera capture session, handed to the component that picks its callback
 * (see com.peltara.devicemute.SettingsHandlerProvider).
 */
public interface CameraSessionWrapper {
}
