package com.peltara.camera.capture;

/**
 * Callback used for a camera capture session (see com.peltara.devicemute.SettingsHandlerProvider).
 */
public interface CameraServiceCallback {
}
