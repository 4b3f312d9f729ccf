/*
 * Refreshes configuration entries in the background: each fetch queues a RefreshTask, and with the
 * default constructor the executor has a single thread, so refreshes run one at a time. The task
 * collects the current properties and compares each one with the stored entry it takes out of the
 * caller's map. It reports new or changed values through onFetched, reports stored keys that are
 * no longer present through onRemoved, and ends with onFetchComplete. Closing only sets a flag
 * that turns later fetch and refreshSingle calls into no-ops, and tasks already queued still run.
 */
package com.peltara.newsroom.telemetry.reporter.configuration;

import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.newsroom.FetchCallback;
import com.peltara.newsroom.data.Fetcher;
import com.peltara.newsroom.data.Serializer;
import com.peltara.newsroom.support.LoggingTaskExecutor;
import com.peltara.newsroom.support.TaskExecutor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class ConfigurationFetcher implements Fetcher<ConfigurationData> {
    private static final Logger LOG = LoggerFactory.getLogger(ConfigurationFetcher.class);
    private static final String className = ConfigurationFetcher.class.getName();
    private static final String scheduledName = "Scheduled" + ConfigurationFetcher.class.getName();
    /**
     * Set by close and never reset, so a closed fetcher stays closed.
     */
    private boolean closed = false;
    private final TaskExecutor executor;

    public ConfigurationFetcher() {
        this(Executors.newSingleThreadExecutor(new NamedThreadFactory(className)),
                Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(scheduledName)));
    }

    ConfigurationFetcher(ExecutorService executorService, ScheduledExecutorService scheduledExecutorService) {
        this.executor = new LoggingTaskExecutor(LOG, executorService, scheduledExecutorService);
    }

    @Override
    public void fetch(Map<URI, ConfigurationData> remaining, FetchCallback<ConfigurationData> callback) {
        if (isClosed()) {
            return;
        }
        executor.submit(new RefreshTask(remaining, callback));
    }

    @Override
    public void close() throws IOException {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void refreshSingle(Map<URI, ConfigurationData> remaining, FetchCallback<ConfigurationData> callback) {
        if (isClosed()) {
            return;
        }
        // No refresh happens here and the callback is not invoked, so the caller gets neither data
        // nor onFetchComplete.
        LOG.warn("CONFIGURATION_SCHEME single URI refresh not supported yet");
    }

    static class RefreshTask implements Runnable {
        private final Map<URI, ConfigurationData> remaining;
        private final FetchCallback<ConfigurationData> callback;

        public RefreshTask(Map<URI, ConfigurationData> remaining, FetchCallback<ConfigurationData> callback) {
            this.remaining = remaining;
            this.callback = callback;
        }

        /**
         * Returns true when there is no stored entry, the new value is null, or the values differ.
         * For example, stored "1" and collected "1" gives false, so nothing is reported, while
         * stored "1" and collected "0" gives true.
         */
        private boolean isStale(String updatedValue, ConfigurationData existing) {
            return existing == null || updatedValue == null || !updatedValue.equals(existing.getValue());
        }

        @Override
        public void run() {
            // A new ConfigurationCollector is built on every run, so its sources and component
            // lookups are created fresh each time.
            for (Map.Entry<String, String> config : new ConfigurationCollector().collect().entrySet()) {
                URI uri;
                try {
                    // A key that cannot form a URI is logged and skipped.
                    uri = buildUri(config.getKey());
                } catch (URISyntaxException e) {
                    LOG.error("Unexpected encoding exception", e);
                    continue;
                }
                // The remove call runs before the staleness check and modifies the caller's map.
                // An unchanged entry is taken out here too, which keeps it from being reported as
                // removed below.
                ConfigurationData existingData = remaining.remove(uri);
                if (!isStale(config.getValue(), existingData)) {
                    continue;
                }
                ConfigurationData.Builder configurationBuilder = new ConfigurationData.Builder();
                configurationBuilder.setKey(config.getKey());
                configurationBuilder.setValue(config.getValue());
                ConfigurationData newData = configurationBuilder.build();
                try {
                    // A serialization failure affects only this entry: it is logged and the loop
                    // moves on to the next key.
                    callback.onFetched(uri, newData);
                } catch (Serializer.SerializationException e) {
                    LOG.error("Unable to serialize", e);
                }
            }
            // Whatever is left was not reported again and is removed
            LOG.info("Removing {} previously existing entries", remaining.size());
            // Whatever is still in remaining was stored earlier but not collected this time. For
            // example, with stored {a, b} and collected {a}, a was removed above, so only b gets
            // onRemoved.
            for (URI uri : remaining.keySet()) {
                callback.onRemoved(uri);
                LOG.debug("Removed previously existing config: {}", schemeSpecificPath(uri));
            }
            // Called after all updates and removals, even when nothing changed.
            callback.onFetchComplete("configuration");
        }
    }

    static String schemeSpecificPath(URI uri) {
        // Returns the scheme-specific part without its first two characters, for the debug log.
        return uri.getSchemeSpecificPart().substring(2);
    }

    static URI buildUri(String key) throws URISyntaxException {
        // The three-argument URI constructor quotes characters that are illegal in a URI, and
        // equal keys give equal URIs, which the lookup in remaining depends on.
        return new URI("configuration", key, null);
    }
}
