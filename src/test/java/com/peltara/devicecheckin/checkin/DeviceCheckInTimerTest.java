package com.peltara.devicecheckin.checkin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.peltara.app.device.DeviceClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A check-in recorded less than the given window ago counts as recent; clearing forgets it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceCheckInTimerTest {
    private static final long TWELVE_HOURS = 43200000L;

    private long now = 1700000000000L;

    @Test
    public void recentCheckInIsInsideTheWindowUntilItPassesOrIsCleared() {
        DeviceClock clock = new DeviceClock() {
            @Override
            public long getWallClockMillis() {
                return now;
            }
        };
        DeviceCheckInTimer timer = new DeviceCheckInTimer(RuntimeEnvironment.getApplication()
                .getSharedPreferences("checkin-test", Context.MODE_PRIVATE), clock);

        assertFalse(timer.isCheckInDue(TWELVE_HOURS));
        timer.recordCheckIn();
        now += TWELVE_HOURS - 1;
        assertTrue(timer.isCheckInDue(TWELVE_HOURS));
        now += 2;
        assertFalse(timer.isCheckInDue(TWELVE_HOURS));

        timer.recordCheckIn();
        timer.clearLastCheckIn();
        assertFalse(timer.isCheckInDue(TWELVE_HOURS));
    }
}
