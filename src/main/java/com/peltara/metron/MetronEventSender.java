/*
 * Turns protocol messages into wrapped events and hands them to one of two lazily created
 * dispatchers, recording metrics and a per-type size value along the way. send and
 * sendHighPriority look up per-class settings, the high-priority path forcing the priority flag on
 * and the skip-unchanged check off. dispatch then drops the message when the secure flag is off or
 * when its computed size equals the one stored for its type, builds the event, and enqueue routes
 * it. Only a successful send or enqueue stores the size in shared preferences, so a later
 * identical message of that type can be skipped.
 */
package com.peltara.metron;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltara.androidcommons.util.DateUtils;
import com.peltara.bluffdale.messages.types.ConfigurationManifest;
import com.peltara.bluffdale.messages.types.FilesystemsManifest;
import com.peltara.bluffdale.messages.types.LoadedLibrariesManifest;
import com.peltara.components.Components;
import com.peltara.analytics2.Component;
import com.peltara.analytics2.EventLogger;
import com.peltara.metron.Event;
import com.peltara.restclient.RestClientProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.telemetry.dispatch.DispatcherFactory;
import com.peltara.telemetry.dispatch.EventDispatcher;
import com.squareup.wire.Message;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.io.output.ByteArrayOutputStream;

public class MetronEventSender {

    private static final Logger LOG = LoggerFactory.getLogger(MetronEventSender.class);

    private final SettingsProvider senderConfigs;
    private final SizerResolver hasherProvider;
    private final DispatcherFactory queueFactory;
    private final SharedPreferences prefs;
    private final EventLogger metrics;
    private final GzipCompressor compressor;
    private final MetronMetadataBuilder metadataProvider;
    private EventDispatcher defaultQueue;
    private EventDispatcher highPriorityQueue;
    private Set<RequestListener> listeners;

    /**
     * Matched by exact runtime class in isCompressible, so a subclass of these types is not
     * compressed.
     */
    private static Set<Class<? extends Message>> COMPRESSIBLE_CLASSES = new HashSet<Class<? extends Message>>(Arrays.asList(
        ConfigurationManifest.class,
        FilesystemsManifest.class,
        LoadedLibrariesManifest.class
    ));

    /**
     * Pulls the settings provider, sizer resolver and event logger from the component registry and
     * builds the remaining collaborators from the context; the same listener set goes both to the
     * dispatcher factory and to this sender.
     */
    public MetronEventSender(Context appCtx,
                             RestClientProvider restProvider,
                             Set<RequestListener> listeners) {
        this(Components.getComponent(MetronComponent.class).getSettingsProvider(),
             Components.getComponent(MetronComponent.class).getSizerResolver(),
             new DispatcherFactory(appCtx, restProvider, listeners),
             appCtx.getSharedPreferences("MetronEventSender.", Context.MODE_PRIVATE),
             Components.getComponent(Component.class).getEventLogger(),
             new GzipCompressor(),
             new MetronMetadataBuilder(appCtx),
             listeners);
    }

    /**
     * Created on first use and then reused for every non-priority send.
     */
    private EventDispatcher getQueue() {
        if (null == this.defaultQueue) {
            this.defaultQueue = queueFactory.createMetronDispatcher();
        }

        return defaultQueue;
    }

    public boolean send(Message msg) {
        return sendMessage(msg, false);
    }

    public boolean sendHighPriority(Message msg) {
        return sendMessage(msg, true);
    }

    private boolean sendMessage(Message msg, boolean isPriority) {
        SyncSettings config;

        if(isPriority) {
            // Starts from the stored settings for the class and overrides two flags: enabled
            // routes the event to the priority dispatcher in enqueue, and turning verbose off
            // means shouldSkipUnchanged never drops it.
            SyncSettings.Builder builder = SyncSettings.toBuilder(senderConfigs.getSettings(msg.getClass()));
            builder.setEnabled(true);
            builder.setVerbose(false);
            config = builder.build();
        } else {
            config = senderConfigs.getSettings(msg.getClass());
        }

        return dispatch(msg, config);
    }

    private boolean dispatch(final Message message, final SyncSettings config) {
        if (!checkSenderConfigured(config, message))
            return false;

        // The int returned by the class's sizer is the value compared against, and later stored
        // for, the event type.
        final int msgSize = hasherProvider.findSizer(message.getClass()).sizeOf(message);
        // Despite its name, shouldSkipUnchanged returns true when sending should continue and
        // false when the message matches the stored value.
        if (!shouldSkipUnchanged(config, msgSize))
            return false;

        EventWrapper event = buildEvent(message, config);

        return enqueue(event, config, msgSize);
    }

    private boolean isCompressible(Message msg) {
        return COMPRESSIBLE_CLASSES.contains(msg.getClass());
    }

    /**
     * Each listener gets onComponentReady after all fields are assigned, so a listener may call
     * back into this sender right away; the dispatchers themselves are not created until the first
     * send.
     */
    MetronEventSender(SettingsProvider senderConfigs,
                      SizerResolver hasherProvider,
                      DispatcherFactory queueFactory,
                      SharedPreferences prefs,
                      EventLogger metrics,
                      GzipCompressor compressor,
                      MetronMetadataBuilder metadataProvider,
                      Set<RequestListener> listeners) {
        this.senderConfigs = senderConfigs;
        this.hasherProvider = hasherProvider;
        this.queueFactory = queueFactory;
        this.prefs = prefs;
        this.metrics = metrics;
        this.compressor = compressor;
        this.metadataProvider = metadataProvider;
        this.listeners = listeners;

        for (RequestListener listener : listeners) {
            listener.onComponentReady(this);
        }
    }

    private boolean checkSenderConfigured(final SyncSettings config, final Message message) {
        // The secure flag acts as the on/off switch for a message class; when it is false nothing
        // is built or queued and the caller gets false.
        if (!config.isSecure()) {
            LOG.info("{} no sender configured for: {}", "[Metron-Client]", message.getClass().getCanonicalName());
            return false;
        }
        return true;
    }

    private String currentTimestamp() {
        return DateUtils.formatUtcIso8601(new Date(System.currentTimeMillis()));
    }

    private void notifyListeners(final String message) {
        for (final RequestListener l : listeners) {
            l.onMessage(message);
        }
    }

    private boolean shouldSkipUnchanged(final SyncSettings config, final int size) {
        // Only applies when the verbose flag is on. Example: a message of type X whose sizer
        // returns 4812, sent after an earlier successful send stored 4812 under hashcode.X, is
        // counted under metron.<endpoint>.X.deduped and dropped.
        if (config.isVerbose() && hashMatches(size, config.getAuthToken())) {
            LOG.info("{} Skip sending unchanged data to Metron for '{}'",
                    "[Metron-Client]", config.getAuthToken());
            metrics.increment(String.format(Locale.ENGLISH, "metron.%s.%s.deduped",
                    config.getEndpoint(),
                    config.getAuthToken()));
            return false;
        }
        return true;
    }

    private boolean hashMatches(final int size, final String type) {
        // A type with no stored value reads as 0, so a sizer result of 0 also counts as a match.
        return size == getStoredHash(type);
    }

    private EventWrapper buildEvent(final Message msg, final SyncSettings config) {
        Event.Builder eventBuilder = new Event.Builder();
        final byte[] payload = msg.toByteArray();

        eventBuilder.event_id(UUID.randomUUID().toString());
        eventBuilder.event_type(config.getAuthToken());
        eventBuilder.channel(config.getEndpoint());
        eventBuilder.timestamp(currentTimestamp());

        // If compression throws, the error is logged and the flag stays false, so the uncompressed
        // bytes are sent instead and the metadata below records which form was used.
        boolean isCompressed = false;
        if (isCompressible(msg)) {
            try {
                eventBuilder.event_data(okio.ByteString.of(compressor.compress(payload)));
                isCompressed = true;
            } catch (IOException e) {
                LOG.error(String.format("%s Failed to compress data for metron %s", "[Metron-Client]", config.getAuthToken()), e);
            }
        }

        if (!isCompressed) {
            eventBuilder.event_data(okio.ByteString.of(payload));
        }

        eventBuilder.metadata(metadataProvider.buildMetadata(isCompressed));

        EventWrapper wrapper = new EventWrapper(eventBuilder.build());
        LOG.info("{} Event Built for '{}', channel = {}, eventId = {}",
                "[Metron-Client]", wrapper.getEvent().event_type, wrapper.getEvent().channel, wrapper.getEvent().event_id);

        return wrapper;
    }

    private boolean enqueue(final EventWrapper event, final SyncSettings config, int size) {
        Boolean result = false;
        // Listeners hear the event type before routing, whether or not the send later succeeds.
        notifyListeners(event.getEvent().event_type);
        boolean isPriority = config.isEnabled();

        EventDispatcher queue = selectQueue(isPriority);

        // A priority event first tries an immediate send; on success the size is stored and the
        // method returns, and on failure it falls through and is queued on the same priority
        // dispatcher.
        if (isPriority) {
            result = sendImmediately(queue, config, event);

            if (result) {
                storeHash(config.getAuthToken(), size);
                metrics.increment(String.format(Locale.ENGLISH, "metron.%s.%s.highpriority",
                        config.getEndpoint(),
                        config.getAuthToken()));
                return true;
            } else {
                metrics.increment(String.format(Locale.ENGLISH, "metron.%s.%s.highpriority.failed",
                        config.getEndpoint(),
                        config.getAuthToken()));
            }
        }

        // fall back to normal enqueue if not send immediately
        try {
            // A MetronQueueException here leaves the stored size unchanged, so a later identical
            // message is not treated as a duplicate.
            queue.dispatch(event);
            storeHash(config.getAuthToken(), size);
            metrics.increment(String.format(Locale.ENGLISH, "metron.%s.%s.enqueued",
                    config.getEndpoint(),
                    config.getAuthToken()));
            result = true;

        } catch (MetronQueueException e) {
            LOG.error("[Metron-Client] Unable to queue and dispatch metron message: " + config.getAuthToken() , e);

            if (isPriority) {
                metrics.increment(String.format(Locale.ENGLISH,"metron.%s.%s.highpriority.enqueue.failed",
                        config.getEndpoint(),
                        config.getAuthToken()));
            } else {
                metrics.increment(String.format(Locale.ENGLISH,"metron.%s.%s.enqueue.failed",
                        config.getEndpoint(),
                        config.getAuthToken()));
            }
            result = false;
        }
        return result;
    }


    private boolean sendImmediately(EventDispatcher eventDispatcher, SyncSettings config, EventWrapper event) {
        Boolean result = false;
        if (eventDispatcher.trySend(event)) {
            result = true;
            metrics.increment(String.format(Locale.ENGLISH,"metron.%s.%s.highpriority.immediatesend",
                    config.getEndpoint(),
                    config.getAuthToken()));
        } else {
            metrics.increment(String.format(Locale.ENGLISH,
                    "metron.%s.%s.highpriority.immediatesend.failed",
                    config.getEndpoint(),
                    config.getAuthToken()));
        }
        return result;
    }

    private EventDispatcher selectQueue(boolean isPriority) {
        EventDispatcher queue;

        if (isPriority) {
            queue = getHighPriorityQueue();
        } else {
            queue = getQueue();
        }
        return queue;
    }

    private EventDispatcher getHighPriorityQueue() {
        if (null == this.highPriorityQueue) {
            this.highPriorityQueue = queueFactory.createMetronPriorityDispatcher();
        }

        return this.highPriorityQueue;
    }

    /**
     * Sizes live in shared preferences under "hashcode." plus the event type, so they persist
     * across restarts and one value is kept per type; storeHash overwrites it with apply(), which
     * writes asynchronously.
     */
    private int getStoredHash(String type) {
        String key = "hashcode." + type;
        return prefs.getInt(key, 0);
    }

    private void storeHash(String type, int size) {
        prefs.edit()
                .putInt("hashcode." + type, size)
                .apply();
    }

    /**
     * Gzips a byte array in memory.
     */
    static class GzipCompressor {
        public byte[] compress(byte[] input) throws IOException  {
            // The buffer starts at the input length and grows if the compressed form is larger.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(input.length);
            GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gzipOutputStream.write(input, 0, input.length);
            // Closing writes the gzip trailer into the buffer; reading the buffer before close
            // would yield an incomplete stream.
            gzipOutputStream.close();

            return byteArrayOutputStream.toByteArray();
        }
    }
}
