/*
 * Sends a DeviceCheckin event through a MetronEventSender. sendCheckIn builds the message from the
 * clock's current wall-clock time, formatted as a UTC ISO 8601 string, and a newly generated event
 * GUID, then hands it to the sender and logs. The no-argument constructor takes the sender from
 * the registered MetronComponent's REST component, and the package-private constructor accepts all
 * three collaborators directly.
 */
package com.peltara.devicecheckin.checkin;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.androidcommons.util.UuidGenerator;
import com.peltara.app.device.DeviceClock;
import com.peltara.components.Components;
import com.peltara.device_checkin.events.DeviceCheckin;
import com.peltara.metron.MetronComponent;
import com.peltara.metron.MetronEventSender;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.Date;

class DeviceCheckInTask implements DeviceCheckInSender {

    private final Logger log = LoggerFactory.getLogger(DeviceCheckInTask.class);
    private final UuidGenerator guidGenerator;
    private final MetronEventSender sink;
    private final DeviceClock clock;

    public DeviceCheckInTask() {
        this(
                Components.getComponent(MetronComponent.class).getRestComponent(),
                new UuidGenerator(),
                new DeviceClock()
        );
    }

    DeviceCheckInTask(MetronEventSender sink, UuidGenerator guidGenerator, DeviceClock clock) {
        this.sink = sink;
        this.guidGenerator = guidGenerator;
        this.clock = clock;
    }

    private DeviceCheckin buildCheckIn() {
        return new DeviceCheckin.Builder()
                .device_timestamp(formatTimestamp())
                .event_guid(guidGenerator.generateUuid())
                .build();
    }

    private String formatTimestamp() {
        return DateUtils.formatUtcIso8601(new Date(clock.getWallClockMillis()));
    }

    @Override
    public void sendCheckIn() {
        // Each call builds a new message with its own GUID and timestamp. The log line comes after
        // send, so it is reached only if send returns without throwing.
        sink.send(buildCheckIn());

        log.info("[DeviceCheckIn] Started.");
    }
}
