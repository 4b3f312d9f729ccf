/*
 * Connects to a newsroom service and requests manifests for three schemas: firmware, configuration
 * and libraries. The first scanPackage call connects lazily: it creates the client, attaches each
 * schema and subscribes each manifest listener to its data class. After that it starts the client,
 * which returns manifests to those listeners. stop closes the client and clears the started flag,
 * so a later scan builds and wires a fresh client. addListener registers scan listeners in the hub
 * set that every manifest listener dispatches through.
 */
package com.peltara.manifest;

import android.content.Context;

import com.peltara.scanner.ScanController;
import com.peltara.scanner.ScanListener;
import com.peltara.newsroom.NewsroomFactory;
import com.peltara.newsroom.NewsroomService;
import com.peltara.newsroom.telemetry.reporter.configuration.ConfigurationData;
import com.peltara.newsroom.telemetry.ignore.filter.LoadedLibrary;
import com.peltara.newsroom.telemetry.firmware.FileEntry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ManifestSender implements ScanController {
    /**
     * The logger is named after ScanController, not this class.
     */
    private static final Logger LOG = LoggerFactory.getLogger(ScanController.class);

    /**
     * Null until the first connect, and again after a stop whose close succeeds.
     */
    private NewsroomService newsroomClient;
    private final NewsroomFactory newsroomFactory;
    private final FirmwareManifestListener firmwareListener;
    private final ConfigManifestListener configurationListener;
    private final LibrariesManifestListener librariesListener;
    private final FirmwareSchema firmwareSchema;
    private final ConfigSchema configurationSchema;
    private final LibrariesSchema librariesSchema;
    private final ManifestListenerHub manifestHub;
    /**
     * Volatile so that a stop on one thread is seen by connect on another. While true, connect
     * returns at once and reuses the current client.
     */
    private volatile boolean started = false;

    public ManifestSender(Context context) {
        this(
                new NewsroomFactory(context),
                new FirmwareManifestListener(),
                new ConfigManifestListener(),
                new LibrariesManifestListener(),
                new FirmwareSchema(),
                new ConfigSchema(),
                new LibrariesSchema(),
                new ManifestListenerHub()
        );
    }

    /**
     * Order inside the guard: create, attach all three schemas, subscribe all three listeners,
     * then start. So start runs only once every schema and subscription is in place.
     */
    private void connect() {
        if (!started) {
            newsroomClient = newsroomFactory.create();
            firmwareSchema.attach(newsroomClient);
            configurationSchema.attach(newsroomClient);
            librariesSchema.attach(newsroomClient);
            newsroomClient.subscribe(firmwareListener, FileEntry.class);
            newsroomClient.subscribe(configurationListener, ConfigurationData.class);
            newsroomClient.subscribe(librariesListener, LoadedLibrary.class);
            started = true;
            newsroomClient.start();
        }
    }

    @Override
    public void startScan() {
        // The first of these calls connects; the later two reuse that client.
        scanPackage("firmware");
        scanPackage("configuration");
        scanPackage("libraries");
        LOG.info("[ManifestSender] '{}' Started", hashCode());
    }

    @Override
    public void stop() {
        // A failing close is logged and not rethrown. The null assignment is then skipped, and
        // finally still clears started, so the next scan replaces the client.
        try {
            if (newsroomClient != null) {
                newsroomClient.close();
                newsroomClient = null;
            }
        } catch (Exception e) {
            LOG.warn("[ManifestSender] Unable to close Newsroom service with ", e);
        } finally {
            started = false;
        }
        LOG.info("[ManifestSender] '{}' Stopped", hashCode());
    }


    ManifestSender(NewsroomFactory newsroomFactory, FirmwareManifestListener firmwareListener, ConfigManifestListener configurationListener, LibrariesManifestListener librariesListener, FirmwareSchema firmwareSchema, ConfigSchema configurationSchema, LibrariesSchema librariesSchema, ManifestListenerHub manifestHub) {
        this.newsroomFactory = newsroomFactory;
        this.firmwareListener = firmwareListener;
        this.configurationListener = configurationListener;
        this.librariesListener = librariesListener;
        this.firmwareSchema = firmwareSchema;
        this.configurationSchema = configurationSchema;
        this.librariesSchema = librariesSchema;
        this.manifestHub = manifestHub;
    }

    @Override
    public void scanPackage(String schema) {
        // Connecting happens before the switch, so even an unknown schema name creates and starts
        // the client.
        connect();
        switch (schema) {
            case "firmware":
                firmwareSchema.request();
                break;
            case "libraries":
                librariesSchema.request();
                break;
            case "configuration":
                configurationSchema.request();
                break;
            // An unknown name only logs; no schema is asked for anything.
            default:
                LOG.warn("[ManifestSender] Unknown schema: {}", schema);
        }
    }

    @Override
    public void addListener(ScanListener listener) {
        // Stores the listener in the static set shared by all hubs, so dispatches from the
        // manifest listeners' own hubs reach it.
        manifestHub.addListener(listener);
    }
}
