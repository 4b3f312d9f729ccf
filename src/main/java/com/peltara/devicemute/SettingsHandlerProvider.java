/*
 * Extends ApplicationProvider with a lookup that returns a CameraServiceCallback for a given
 * CameraSessionWrapper.
 */
package com.peltara.devicemute;

import com.peltara.components.ApplicationProvider;
import com.peltara.camera.capture.CameraServiceCallback;
import com.peltara.camera.capture.CameraSessionWrapper;

public interface SettingsHandlerProvider extends ApplicationProvider {

    CameraServiceCallback getSettingsHandler(CameraSessionWrapper cameraSessionWrapper);
}
