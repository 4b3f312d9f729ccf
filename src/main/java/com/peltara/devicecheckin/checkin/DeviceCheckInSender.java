package com.peltara.devicecheckin.checkin;

/**
 * Sends one device check-in event.
 */
public interface DeviceCheckInSender {

    void sendCheckIn();
}
