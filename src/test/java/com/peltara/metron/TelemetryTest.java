package com.peltara.metron;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.peltara.messaging.LocalBackend.ActivatedApplication.backend;

import com.peltara.components.Components;
import com.peltara.device_checkin.events.DeviceCheckin;
import com.peltara.messaging.LocalBackend;
import com.peltara.scanner.ScanComponent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
@Config(application = LocalBackend.ActivatedApplication.class)
public class TelemetryTest {
    private static final String METRON_PATH = "/ds-metron/api/telemetry/public/v1/event";
    private static final String METRON = "POST " + METRON_PATH + " ";

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The manifest scan stores the newsroom's entries from several threads and sends the
     * configuration manifest; a device check-in goes to the same metron endpoint by name; a
     * message type that no sender configures is not sent.
     */
    @Test
    public void newsroomManifestAndCheckInReachTheMetronEndpoint() throws Exception {
        // Senders run off the main thread, as the app's do.
        ExecutorService background = Executors.newSingleThreadExecutor();
        background.submit(() -> Components.getComponent(ScanComponent.class).getScanController().startScan()).get();
        assertEquals(1, backend.await(r -> r.startsWith(METRON) && r.contains("ConfigurationManifest"), 1).size());

        MetronEventSender sender = Components.getComponent(MetronComponent.class).getRestComponent();
        DeviceCheckin checkIn = new DeviceCheckin.Builder().event_guid("check-in-1").device_timestamp("2026-12-15T08:00:00Z").build();
        assertTrue(background.submit(() -> sender.send(checkIn)).get());
        assertEquals(1, backend.await(r -> r.startsWith(METRON) && r.contains("check-in-1"), 1).size());

        assertFalse(background.submit(() -> sender.send(new EventList.Builder().events(Collections.emptyList()).build())).get());
        background.shutdown();
    }

    /**
     * An event that the metron endpoint answers 500 stays in its queue; the queue's next run, which
     * the next event starts, sends it again, ahead of the new one.
     */
    @Test
    public void eventAnswered500IsSentAgainOnTheNextRun() throws Exception {
        ExecutorService background = Executors.newSingleThreadExecutor();
        MetronEventSender sender = Components.getComponent(MetronComponent.class).getRestComponent();
        backend.fail(METRON_PATH, 500);
        assertTrue(background.submit(() -> sender.send(checkIn("check-in-1"))).get());
        assertEquals(1, backend.await(r -> r.startsWith(METRON) && r.contains("check-in-1"), 1).size());

        backend.answer(METRON_PATH, "");
        assertTrue(background.submit(() -> sender.send(checkIn("check-in-2"))).get());
        assertEquals(1, backend.await(r -> r.startsWith(METRON) && r.contains("check-in-2"), 1).size());
        assertEquals(2, backend.requests(r -> r.startsWith(METRON) && r.contains("check-in-1")).size());
        background.shutdown();
    }

    private static DeviceCheckin checkIn(String guid) {
        return new DeviceCheckin.Builder().event_guid(guid).device_timestamp("2026-12-15T08:00:00Z").build();
    }

    /** Extra metadata set on the builder follows the three standard entries of each event. */
    @Test
    public void extraMetadataFollowsTheStandardEntries() {
        LinkedHashMap<String, String> extra = new LinkedHashMap<>();
        extra.put("app.flavor", "business");
        MetronMetadataBuilder builder = new MetronMetadataBuilder(RuntimeEnvironment.getApplication()
                .getSharedPreferences("metron-extra", 0), MetronMetadata.builder().setMetaDataMap(extra).build());

        assertEquals(Collections.singletonList(new Metadata("app.flavor", "business")),
                builder.buildMetadata(false).subList(3, 4));
    }
}
