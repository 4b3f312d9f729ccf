package com.peltara.eventstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.peltara.plugin.security.internal.db.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTest {

    @Test
    public void detectedThreatEventIsCopiedAsResolved() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageEventTracker tracker = new PackageEventTracker(app.getPackageManager(), null);
        EventStore store = new EventStore(new DatabaseHelper(app), tracker);
        String uri = "file:///sdcard/Download/bad.apk";

        store.saveEvent(new Event(3, tracker.createEventJson(uri, null)));
        Event resolved = store.resolveThreatEvent(uri);

        assertEquals(4, resolved.getType());
        assertEquals("bad.apk", resolved.getData().getString("resource_name"));
        assertNull(store.resolveThreatEvent("file:///sdcard/other.apk"));
    }
}
