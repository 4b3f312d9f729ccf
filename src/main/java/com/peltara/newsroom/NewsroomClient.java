package com.peltara.newsroom;

import android.content.Context;

import com.peltara.newsroom.api.MetricsTracker;
import com.peltara.newsroom.api.MetricsTrackerFactory;
import com.peltara.newsroom.api.ProvisioningStateAnnouncementType;
import com.peltara.newsroom.cache.NewsroomStore;
import com.peltara.newsroom.cache.SqliteNewsroomStore;
import com.peltara.newsroom.cache.StorageLimits;
import com.peltara.newsroom.cache.UriBlobMap;
import com.peltara.newsroom.conductor.PackageConductor;
import com.peltara.newsroom.data.Fetcher;
import com.peltara.newsroom.data.Serializer;
import com.peltara.newsroom.fingerprint.FingerprintPackageInfo;
import com.peltara.newsroom.paper.ManifestListener;
import com.peltara.newsroom.paper.SchemeBroker;
import com.peltara.newsroom.paper.SchemeListener;
import com.peltara.newsroom.service.Newsroom;
import com.peltara.newsroom.store.Refresher;
import com.peltara.newsroom.telemetry.firmware.FileEntry;
import com.peltara.newsroom.telemetry.firmware.FileEntryCodec;
import com.peltara.newsroom.telemetry.firmware.FirmwareInvestigator;
import com.peltara.newsroom.telemetry.ignore.filter.LibraryListenerRegistry;
import com.peltara.newsroom.telemetry.ignore.filter.LibraryRefresher;
import com.peltara.newsroom.telemetry.ignore.filter.LoadedLibrary;
import com.peltara.newsroom.telemetry.ignore.filter.LoadedLibrarySerializer;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationData;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationFetcher;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationSerializer;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationUpdateNotifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.IOException;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Newsroom for the firmware, configuration, libraries and package schemes. Entries are kept in the
 * newsroom database; each refresh starts from the stored entries, stores what the scheme's source
 * reports and, when the source completes, publishes every stored entry of the scheme to its
 * listeners.
 */
public class NewsroomClient implements NewsroomService {

    private static final Logger LOG = LoggerFactory.getLogger(NewsroomClient.class);

    private final SchemeRegistry registry = new SchemeRegistry();
    private final SchemeBroker broker = new SchemeBroker(registry);
    private final NewsroomStore store;
    private final Map<String, Channel<?>> channels = new LinkedHashMap<>();
    private volatile boolean started = false;

    public NewsroomClient(Context context) {
        this(new SqliteNewsroomStore(context));
        final Serializer<ConfigurationData> configurationSerializer = new ConfigurationSerializer();
        final ConfigurationFetcher configurationFetcher = new ConfigurationFetcher();
        final FileEntryCodec fileEntryCodec = new FileEntryCodec();
        final FirmwareInvestigator firmwareInvestigator = new FirmwareInvestigator(new LoggingMetricsTrackerFactory());
        final com.peltara.newsroom.store.Serializer<LoadedLibrary> librarySerializer = new LoadedLibrarySerializer();
        final LibraryRefresher libraryRefresher = new LibraryRefresher(
                new StorageLimits(context.getSharedPreferences("newsroom_limits", Context.MODE_PRIVATE), "libraries"),
                context);

        addChannel(new Channel<FileEntry>("firmware", FileEntry.class) {
            @Override FileEntry decode(byte[] bytes) throws IOException { return fileEntryCodec.decode(bytes); }
            @Override byte[] encode(FileEntry entry) throws IOException { return fileEntryCodec.encode(entry); }
            @Override void refresh(Map<URI, FileEntry> stored, Results<FileEntry> results) {
                firmwareInvestigator.refreshAll(stored, results);
            }
            @Override ProvisioningStateAnnouncementType<FileEntry> source() { return firmwareInvestigator; }
        });
        addChannel(new Channel<ConfigurationData>("configuration", ConfigurationData.class) {
            @Override ConfigurationData decode(byte[] bytes) throws IOException { return configurationSerializer.deserialize(bytes); }
            @Override byte[] encode(ConfigurationData entry) throws IOException { return configurationSerializer.serialize(entry); }
            @Override void refresh(Map<URI, ConfigurationData> stored, Results<ConfigurationData> results) {
                configurationFetcher.fetch(stored, results);
            }
            @Override Fetcher<ConfigurationData> source() { return configurationFetcher; }
            @Override void published(Map<URI, ConfigurationData> entries) {
                ConfigurationUpdateNotifier.INSTANCE.notifyListeners(entries);
            }
        });
        addChannel(new Channel<LoadedLibrary>("libraries", LoadedLibrary.class) {
            @Override LoadedLibrary decode(byte[] bytes) throws IOException { return librarySerializer.deserialize(bytes); }
            @Override byte[] encode(LoadedLibrary entry) throws IOException { return librarySerializer.serialize(entry); }
            @Override void refresh(Map<URI, LoadedLibrary> stored, Results<LoadedLibrary> results) {
                libraryRefresher.refresh(stored, results);
            }
            @Override Refresher<LoadedLibrary> source() { return libraryRefresher; }
            @Override void published(Map<URI, LoadedLibrary> entries) {
                LibraryListenerRegistry.INSTANCE.notifyListeners(entries);
            }
        });
        final PackageConductor packageConductor = new PackageConductor(context);
        addChannel(new Channel<FingerprintPackageInfo>(PackageConductor.SCHEME, FingerprintPackageInfo.class) {
            @Override FingerprintPackageInfo decode(byte[] bytes) throws IOException { return PackageConductor.decode(bytes); }
            @Override byte[] encode(FingerprintPackageInfo entry) { return PackageConductor.encode(entry); }
            @Override void refresh(Map<URI, FingerprintPackageInfo> stored, Results<FingerprintPackageInfo> results) {
                packageConductor.refresh(stored, results);
            }
            @Override PackageConductor source() { return packageConductor; }
        });
    }

    NewsroomClient(NewsroomStore store) {
        this.store = store;
    }

    void addChannel(Channel<?> channel) {
        registry.register(channel.scheme, channel.type);
        channels.put(channel.scheme, channel);
    }

    @Override
    public <T> void subscribe(final ManifestListener<T> listener, Class<T> type) {
        try {
            broker.register(new SchemeListener<T>() {
                @Override
                public String[] getSchemes() {
                    return listener.getSchemas();
                }

                @Override
                public void onData(Map<URI, T> data) {
                    listener.onManifestsUpdated(data);
                }

                @Override
                public String toString() {
                    return listener.toString();
                }
            }, type);
        } catch (NewsroomException e) {
            throw new IllegalArgumentException("Cannot subscribe " + listener + " for "
                    + Arrays.toString(listener.getSchemas()), e);
        }
    }

    @Override
    public void start() {
        started = true;
        Newsroom.INSTANCE.attach(this);
        LOG.info("[Newsroom] started with schemes {}", channels.keySet());
    }

    @Override
    public void refresh(String scheme) {
        if (!started) {
            LOG.warn("[Newsroom] not started, refresh of {} dropped", scheme);
            return;
        }
        Channel<?> channel = channels.get(scheme);
        if (channel == null) {
            LOG.warn("[Newsroom] no source for scheme {}", scheme);
            return;
        }
        refresh(channel);
    }

    private <T> void refresh(Channel<T> channel) {
        channel.refresh(loadStored(channel), new Results<>(channel));
    }

    /**
     * Entries that no longer decode are deleted, so the next refresh reports them afresh.
     */
    private <T> Map<URI, T> loadStored(Channel<T> channel) {
        Map<URI, T> entries = new HashMap<>();
        UriBlobMap blobs = store.loadUnder(channel.scheme);
        for (Map.Entry<URI, byte[]> blob : blobs.entrySet()) {
            try {
                entries.put(blob.getKey(), channel.decode(blob.getValue()));
            } catch (IOException e) {
                LOG.warn("[Newsroom] dropping undecodable {} entry", channel.scheme, e);
                store.delete(blob.getKey());
            }
        }
        return entries;
    }

    @Override
    public void close() throws IOException {
        started = false;
        Newsroom.INSTANCE.detach(this);
        broker.close();
        for (Channel<?> channel : channels.values()) {
            channel.source().close();
        }
    }

    /**
     * One scheme: its entry type, how entries are stored and where they come from.
     */
    abstract static class Channel<T> {
        final String scheme;
        final Class<T> type;

        Channel(String scheme, Class<T> type) {
            this.scheme = scheme;
            this.type = type;
        }

        abstract T decode(byte[] bytes) throws IOException;

        abstract byte[] encode(T entry) throws IOException;

        abstract void refresh(Map<URI, T> stored, Results<T> results);

        abstract java.io.Closeable source();

        /**
         * Called after each publish with the entries published.
         */
        void published(Map<URI, T> entries) {
        }
    }

    /**
     * Stores what a source reports for one refresh, and publishes the scheme when it completes.
     * It serves each form of source callback.
     */
    class Results<T> implements ResultSink<T>, RefreshCallback<T>, FetchCallback<T> {
        private final Channel<T> channel;

        Results(Channel<T> channel) {
            this.channel = channel;
        }

        @Override
        public void put(URI uri, T entry) {
            try {
                UriBlobMap blob = new UriBlobMap();
                blob.put(uri, channel.encode(entry));
                store.save(blob);
            } catch (IOException e) {
                LOG.error("[Newsroom] unable to store {} entry", channel.scheme, e);
            }
        }

        @Override
        public void remove(URI uri) {
            store.delete(uri);
        }

        @Override
        public void complete(String scheme) {
            if (!started) {
                LOG.info("[Newsroom] closed, {} not published", scheme);
                return;
            }
            Map<URI, T> entries = loadStored(channel);
            broker.publish(channel.scheme, entries, channel.type);
            channel.published(entries);
        }

        @Override
        public void onFetched(URI uri, T entry) {
            put(uri, entry);
        }

        @Override
        public void onRemoved(URI uri) {
            remove(uri);
        }

        @Override
        public void onFetchComplete(String scheme) {
            complete(scheme);
        }
    }

    /**
     * Logs each run's counts when the run finishes.
     */
    static class LoggingMetricsTrackerFactory implements MetricsTrackerFactory {
        @Override
        public MetricsTracker create(final String name) {
            return new MetricsTracker() {
                private final Map<String, Long> values = new LinkedHashMap<>();
                private final long startedAt = System.currentTimeMillis();

                @Override
                public void record(String key, long value) {
                    values.put(key, value);
                }

                @Override
                public void finish() {
                    LOG.info("[Newsroom] {} finished in {} ms: {}", name,
                            System.currentTimeMillis() - startedAt, values);
                }
            };
        }
    }
}
