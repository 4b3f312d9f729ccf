package com.peltara.newsroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.peltara.newsroom.cache.NewsroomStore;
import com.peltara.newsroom.cache.UriBlobMap;
import com.peltara.newsroom.paper.ManifestListener;

import org.junit.Test;

import java.io.Closeable;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsroomClientTest {

    private static final URI KEPT = URI.create("notes:kept");
    private static final URI GONE = URI.create("notes:gone");
    private static final URI ADDED = URI.create("notes:added");

    @Test
    public void refreshStoresReportedEntriesAndPublishesAllStoredOnes() {
        MemoryStore store = new MemoryStore();
        store.blobs.put(KEPT, bytes("kept"));
        store.blobs.put(GONE, bytes("gone"));
        NewsroomClient client = new NewsroomClient(store);
        client.addChannel(new NotesChannel());
        RecordingListener listener = new RecordingListener("notes");
        client.subscribe(listener, String.class);
        client.start();

        client.refresh("notes");

        assertEquals(1, listener.updates.size());
        Map<URI, String> published = listener.updates.get(0);
        assertEquals(2, published.size());
        assertEquals("kept", published.get(KEPT));
        assertEquals("added", published.get(ADDED));
    }

    @Test
    public void refreshBeforeStartPublishesNothing() {
        NewsroomClient client = new NewsroomClient(new MemoryStore());
        client.addChannel(new NotesChannel());
        RecordingListener listener = new RecordingListener("notes");
        client.subscribe(listener, String.class);

        client.refresh("notes");

        assertTrue(listener.updates.isEmpty());
    }

    @Test(expected = IllegalArgumentException.class)
    public void subscribingForAnUnknownSchemaFails() {
        NewsroomClient client = new NewsroomClient(new MemoryStore());
        client.addChannel(new NotesChannel());
        client.subscribe(new RecordingListener("unknown"), String.class);
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Reports the "gone" entry removed and an "added" entry new, synchronously.
     */
    private static class NotesChannel extends NewsroomClient.Channel<String> {
        NotesChannel() {
            super("notes", String.class);
        }

        @Override
        String decode(byte[] bytes) {
            return new String(bytes, StandardCharsets.UTF_8);
        }

        @Override
        byte[] encode(String entry) {
            return bytes(entry);
        }

        @Override
        void refresh(Map<URI, String> stored, NewsroomClient.Results<String> results) {
            results.remove(GONE);
            results.put(ADDED, "added");
            results.complete("notes");
        }

        @Override
        Closeable source() {
            return () -> { };
        }
    }

    private static class RecordingListener implements ManifestListener<String> {
        final String schema;
        final List<Map<URI, String>> updates = new ArrayList<>();

        RecordingListener(String schema) {
            this.schema = schema;
        }

        @Override
        public String[] getSchemas() {
            return new String[]{schema};
        }

        @Override
        public void onManifestsUpdated(Map<URI, String> manifests) {
            updates.add(new HashMap<>(manifests));
        }
    }

    private static class MemoryStore implements NewsroomStore {
        final Map<URI, byte[]> blobs = new HashMap<>();

        @Override
        public void save(UriBlobMap entries) {
            blobs.putAll(entries);
        }

        @Override
        public UriBlobMap load(URI path) {
            throw new UnsupportedOperationException();
        }

        @Override
        public UriBlobMap loadUnder(String path) {
            UriBlobMap map = new UriBlobMap();
            for (Map.Entry<URI, byte[]> entry : blobs.entrySet()) {
                if (entry.getKey().toString().startsWith(path + ":")) {
                    map.put(entry.getKey(), entry.getValue());
                }
            }
            return map;
        }

        @Override
        public int countUnder(String path) {
            return loadUnder(path).size();
        }

        @Override
        public void delete(URI path) {
            blobs.remove(path);
        }
    }
}
