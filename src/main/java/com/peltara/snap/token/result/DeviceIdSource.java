package com.peltara.snap.token.result;

/** A source of device ids. */
public interface DeviceIdSource {
  /**
   * The id of the device
   * @return  deviceId
   */
  String getDeviceId();
}
