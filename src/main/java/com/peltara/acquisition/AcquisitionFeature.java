package com.peltara.acquisition;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;

import com.peltara.acquisition.backup.BackupDatabaseHelper;
import com.peltara.upload.backup.BackupManager;
import com.peltara.acquisition.backup.BackupPaths;
import com.peltara.acquisition.backup.BackupRecordPersister;
import com.peltara.upload.backup.BackupSink;
import com.peltara.upload.backup.NoOpBackupSink;
import com.peltara.acquisition.filter.CacheSizePredicate;
import com.peltara.acquisition.task.BackupTaskFactory;
import com.peltara.acquisition.network.AndGate;
import com.peltara.acquisition.network.BatteryGateController;
import com.peltara.acquisition.network.ConnectivityGateController;
import com.peltara.upload.network.Gate;
import com.peltara.upload.network.NetworkGate;
import com.peltara.acquisition.network.NetworkQuota;
import com.peltara.acquisition.network.quota.LoadFactor;
import com.peltara.androidcommons.util.NamedThreadFactory;
import com.peltara.app.lifecycle.AppLifecycleProvider;
import com.peltara.components.Components;
import com.peltara.newsroom.NewsroomException;
import com.peltara.newsroom.cache.TableCollection;
import com.peltara.newsroom.storage.file.persist.FilePersister;
import com.peltara.restclient.RestClientProvider;
import com.peltara.restclient.RestComponent;
import com.squareup.otto.Bus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Facade class providing access to subfeature objects.
 */
public class AcquisitionFeature implements Closeable {

    private static final Logger log = LoggerFactory.getLogger(AcquisitionFeature.class);

    private final PriorityService priorityService;
    private final Collection<Closeable> closeables = new ArrayList<>();
    private final AcquisitionConfig config;

    /**
     * Construct a AcquisitionFeature object with the default configuration.
     *
     * @param context Application context
     * @throws IOException if the quarantine database cannot be opened
     */
    public AcquisitionFeature(Context context) throws IOException {
        this(context, new AcquisitionConfig.Builder().build());
    }


    /**
     * Construct a AcquisitionFeature object.
     *
     * @param context AcquisitionFeature context
     * @param config      AcquisitionFeature configuration; the default configuration is used when null
     * @throws IOException if any of the subcomponents cannot be configured.
     */
    AcquisitionFeature(Context context, AcquisitionConfig config) throws IOException {
        // A null configuration falls back to the defaults.
        if (config == null) {
            this.config = new AcquisitionConfig.Builder().build();
        } else {
            this.config = config;
        }

        // Create the quarantine service
        BackupSink backupSink = createQuarantine(context);
        backupSink.scheduleSweep();
        // The quarantine is added first, so it is also the first component closed.
        this.closeables.add(backupSink);

        Gate batteryGate = new Gate("AcquisitionBatteryGate");
        Gate scheduleGate = new Gate("AcquisitionScheduleGate");
        Gate activeNetworkQuotaGate = new Gate("AcquisitionActiveNetworkQuotaGate");
        Gate connectivityGate = new Gate("AcquisitionConnectivityGate");

        // The upload gate is open only when all of these gates are open.
        final Gate uploadGate = createUploadGate(Arrays.asList(
                batteryGate,
                scheduleGate,
                activeNetworkQuotaGate,
                connectivityGate
        ));

        new BatteryGateController(batteryGate, this.config.getBatteryThreshold()).register(context);

        final AcquisitionTracker tracker = new AcquisitionTracker(scheduleGate, backupSink);
        // The tracker needs the sink, and the sink is then given the tracker, so both must exist
        // before this call.
        backupSink.declareBackups(tracker);

        // One quota gate for wifi, plus one for mobile when it is enabled in the configuration.
        Map<Integer, NetworkQuota> quotaGates = createQuotaGates(context, this.config);

        NetworkGate networkGate = new NetworkGate(activeNetworkQuotaGate, quotaGates);
        Set<Integer> quotaTypes = quotaGates.keySet();
        // Only the network types that have a quota are passed on. When mobile quota is disabled,
        // mobile is absent from this set.
        new ConnectivityGateController(context, connectivityGate, quotaTypes, networkGate).register(context);

        // Register a lifecycle listener for the tracker and the quarantine service.
        Bus lifecycle = new AppLifecycleProvider().get();
        AcquisitionLifecycleListener listener = new AcquisitionLifecycleListener(tracker, backupSink);
        lifecycle.register(listener);
        // Unregister the listener when closed.
        closeables.add(new Closeable() {
            @Override
            public void close() {
                lifecycle.unregister(listener);
            }
        });

        RestClientProvider clientProvider = Components.getComponent(RestComponent.class).getClientProvider();
        // Create the priority client to get prioritized packages
        AndroidPriorityClient priorityClient = new AndroidPriorityClient(new ContextWrapper(context),
                clientProvider);

        // Create the priority service to prioritize binaries prior to uploading them
        priorityService = new PriorityService(context, priorityClient, tracker);
        // Create the publisher to use for upload and provide it to the coordinator
        UploadPublisher uploadCoordinatorPublisher = new UploadPublisher(clientProvider,
                networkGate);
        UploadCoordinator coordinator = new UploadCoordinator(uploadGate, tracker, uploadCoordinatorPublisher);
        closeables.add(coordinator);

        // The coordinator starts last, after every gate, controller and listener it depends on is
        // wired.
        coordinator.start();
    }

    public PriorityService getPriorityService() {
        return priorityService;
    }

    @Override
    public void close() {
        // Components close in the order they were added: quarantine, quotas, lifecycle listener,
        // then coordinator. A failing close is logged and the rest still close.
        for (Closeable closeable : closeables) {
            try {
                closeable.close();
            } catch (Exception e) {
                log.error("[Acquisition] could not close component {}", closeable, e);
            }
        }
        log.info("[Acquisition] Featured closed.");
    }

    private String describeDirectory(File dir) {
        return dir.exists() ? "exists" : "does not exist";
    }

    /**
     * Create a single gate which will only be open only when all of the
     * specified input gates are open.
     *
     * @param inputGates Collection of input gates.
     * @return An AND-gate which will be open only when all of the inputs
     * are open.
     */
    private Gate createUploadGate(Collection<Gate> inputGates) {
        Gate uploadGate = new Gate("AcquisitionUploadGate");
        // The AndGate itself is not kept; it drives uploadGate from the input gates.
        new AndGate(uploadGate, inputGates);
        return uploadGate;
    }

    /**
     * Create the quarantine service, falling back to a no-op service when it cannot be set up.
     *
     * @param context Application context
     * @return BackupSink
     * @throws IOException if the database cannot be obtained
     */
    private BackupSink createQuarantine(Context context) throws IOException {
        BackupRecordPersister quarantinePersister = new BackupRecordPersister();
        BackupDatabaseHelper helper = new BackupDatabaseHelper(context, quarantinePersister);
        SQLiteDatabase db = helper.getWritableDatabase();

        TableCollection tableCollection = new TableCollection<>(db, quarantinePersister);

        // This can be null when shared storage is unavailable. new File(null, name) then gives a
        // path relative to the working directory.
        File externalDirectory = context.getExternalCacheDir();
        File working = new File(externalDirectory, "q_w");
        // mkdirs() also returns false when the directory already exists, so the log reports its
        // state. Setup continues either way.
        if (!working.mkdirs()) {
            String workingState = describeDirectory(working);
            log.warn("[Acquisition] couldn't create Quarantine {} directory - directory {}", "working", workingState);
        }
        File storage = new File(externalDirectory, "q_s");
        if (!storage.mkdirs()) {
            String storageState = describeDirectory(storage);
            log.warn("[Acquisition] couldn't create Quarantine {} directory - directory {}", "storage", storageState);
        }

        BackupPaths.Directories dirs = new BackupPaths.Directories(working, storage);
        try {
            CacheSizePredicate.Builder predicateBuilder = CacheSizePredicate.builder();
            predicateBuilder.setDirectory(storage);
            // 50 × 1000 × 1000 = 50,000,000 bytes of stored backups.
            predicateBuilder.setMaxBytes(50L * 1000 * 1000);
            CacheSizePredicate storedPredicate = predicateBuilder.build();
            FilePersister persister = new FilePersister();
            BackupTaskFactory taskFactory = new BackupTaskFactory(dirs, storedPredicate, persister);
            // With a single thread, quarantine tasks run one at a time.
            ScheduledExecutorService threadPool = Executors.newSingleThreadScheduledExecutor(
                    new NamedThreadFactory("QuarantineThread")
            );

            return new BackupManager(tableCollection, taskFactory, threadPool);
        } catch (NewsroomException ex) {
            log.warn("[Acquisition] could not create QuarantineService - falling back on NullQuarantineService", ex);
            return new NoOpBackupSink();
        }
    }

    /**
     * Create a new map of quota gates keyed by connectivity type. The wifi quota
     * is always created; the mobile quota only when it is enabled in the configuration.
     *
     * @param context Application context
     * @param config      configuration containing the network quota bytes for mobile and wifi
     * @return map of one or two quota objects
     */
    private Map<Integer, NetworkQuota> createQuotaGates(Context context,
                                                        AcquisitionConfig config) {

        Map<Integer, NetworkQuota> quotas = new HashMap<Integer, NetworkQuota>();

        // The mobile quota exists only when enabled, so a disabled mobile quota leaves no mobile
        // entry in the map.
        if (config.isMobileQuotaEnabled()) {
            Gate mobileGate = new Gate("AcquisitionMobileQuotaGate");
            // Mode 0 is MODE_PRIVATE; each network type keeps its quota state in its own
            // preferences file.
            SharedPreferences prefs = context.getSharedPreferences("MobileQuota", Context.MODE_PRIVATE);
            LoadFactor loadFactor = new LoadFactor(0.11D);
            NetworkQuota mobileQuota =
                    new NetworkQuota(32768L, config.getMobileQuotaBytes(),
                            mobileGate, prefs, "mobile", loadFactor);
            // Keys are ConnectivityManager network type constants.
            quotas.put(ConnectivityManager.TYPE_MOBILE, mobileQuota);
            // Quotas are registered for closing when the feature closes.
            closeables.add(mobileQuota);
        }

        Gate wifiGate = new Gate("AcquisitionWifiQuotaGate");
        SharedPreferences prefs = context.getSharedPreferences("WifiQuota", Context.MODE_PRIVATE);
        LoadFactor loadFactor = new LoadFactor(0.380D);
        NetworkQuota wifiQuota =
                new NetworkQuota(32768L, config.getWifiQuotaBytes(),
                        wifiGate, prefs, "wifi", loadFactor);
        quotas.put(ConnectivityManager.TYPE_WIFI, wifiQuota);
        closeables.add(wifiQuota);

        return quotas;
    }

    public static class Factory {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        public AcquisitionFeature build() throws IOException {
            log.info("[Acquisition] Feature produced.");
            // Factory-built features always use the default configuration.
            return new AcquisitionFeature(context);
        }
    }
}
