package com.peltara.newsroom.cache;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SqliteNewsroomStoreTest {

    /**
     * The newsroom's schemes store their entries from threads of their own into one store, whose
     * every operation closes the database it used.
     */
    @Test
    public void schemesStoringAtOnceKeepEveryEntry() throws Exception {
        SqliteNewsroomStore store = new SqliteNewsroomStore(RuntimeEnvironment.getApplication());
        ExecutorService threads = Executors.newFixedThreadPool(2);
        List<Future<?>> runs = new ArrayList<>();
        for (String scheme : new String[] {"firmware", "configuration"}) {
            runs.add(threads.submit(() -> {
                for (int i = 0; i < 50; i++) {
                    UriBlobMap entry = new UriBlobMap();
                    entry.put(URI.create(scheme + ":entry" + i), new byte[] {(byte) i});
                    store.save(entry);
                    store.loadUnder(scheme);
                }
            }));
        }
        for (Future<?> run : runs) {
            run.get();
        }
        threads.shutdown();
        assertEquals(50, store.countUnder("firmware"));
        assertEquals(50, store.countUnder("configuration"));
    }
}
