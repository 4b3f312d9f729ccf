package com.peltara.riskyconfig.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peltara.change.events.threat.Classification;
import com.peltara.riskyconfig.RiskyConfigListener;
import com.peltara.riskyconfig.RiskyConfigStatus;
import com.peltara.threat.ThreatRepository;
import com.peltara.threat.Threats;
import com.peltara.threat.db.ThreatDatabase;
import com.peltara.threatcore.model.ClassifiedThreat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RiskyConfigThreatDetectorTest {

    private final List<Threats> notified = new ArrayList<>();
    private ThreatRepository threats;
    private RiskyConfigThreatDetector detector;

    @Before
    public void setUp() {
        threats = new ThreatDatabase(RuntimeEnvironment.getApplication());
        detector = new RiskyConfigThreatDetector(threats, threats, new RiskyConfigListener() {
            @Override
            public void onStatusChanged(RiskyConfigStatus status) {
            }

            @Override
            public void onNotification(Threats threat) {
                notified.add(threat);
            }
        });
    }

    private static RiskyConfigStatus status(boolean encrypted) {
        return RiskyConfigStatus.builder()
                .setAdminPackages(Collections.<String>emptyList())
                .setDeveloperSettingsEnabled(false)
                .setCanInstallNonMarketApps(false)
                .setDeviceEncryptionEnabled(encrypted)
                .setScreenLockEnabled(true)
                .setUsbDebuggingEnabled(false)
                .autoBuild();
    }

    @Test
    public void unencryptedDeviceOpensOneConfigThreatUntilEncrypted() {
        detector.checkStatus(status(false));
        detector.checkStatus(status(false));

        List<Threats> open = threats.findByType(Threats.ThreatType.CONFIG);
        assertEquals(1, open.size());
        assertEquals(Classification.UNENCRYPTED, ((ClassifiedThreat) open.get(0)).getClassification());
        assertEquals(1, notified.size());

        detector.checkStatus(status(true));

        assertTrue(threats.findByType(Threats.ThreatType.CONFIG).isEmpty());
        assertEquals(2, notified.size());
        assertTrue(((ClassifiedThreat) notified.get(1)).isResolved());
    }
}
