/*
 * Implements the root detection controller by wiring separate detectors, schedulers, the listener
 * registry, the threat database and the OTA rule repository. Each start, stop, schedule or cancel
 * call goes to one collaborator and is logged; starting on-device manifest detection also starts
 * the quick detector. The public constructor builds every collaborator from the Context and shares
 * one OtaRuleRepository among the detectors that take it, while the package-private constructor
 * accepts them all directly. The native library load is tried in the static initializer and, if
 * that failed, again through the loader in initialize. SafetyNet and SELinux enablement are
 * answered from the OTA rules.
 */
package com.peltara.rootdetection2;

import android.content.Context;

import com.peltara.androidcommons.util.NativeLibraryLoader;
import com.peltara.rootdetection.RootDetectionController;
import com.peltara.rootdetection.RootDetectionListener;
import com.peltara.rootdetection.investigation.InvestigationRootDetector;
import com.peltara.rootdetection.quick.QuickRootDetector;
import com.peltara.rootdetection.selinux.SelinuxRootDetector;
import com.peltara.rootdetection.tcp.RuleEngineHolder;
import com.peltara.rootdetectioncore.internal.db.RootDetectionThreatRepository;
import com.peltara.rootdetectioncore.internal.fsmdetection.RootDetectionFsm;
import com.peltara.rootdetectioncore.internal.manifestdetection.remote.RemoteManifestRootDetectionManagerFactory;
import com.peltara.rootdetectioncore.internal.manifestdetection.remote.RemoteManifestRootDetector;
import com.peltara.rootdetectioncore.internal.pidscandetection.PidScanDetectorProvider;
import com.peltara.rootdetectioncore.internal.procauditscandetection.ProcAuditScanDetection;
import com.peltara.rootdetectioncore.internal.processdetection.IsolatedProcessRootDetector;
import com.peltara.rootdetectioncore.internal.selinuxdetection.SELinuxScannerProvider;
import com.peltara.rootdetectioncore.internal.selinuxdetection.SelinuxRootDetectionManagerFactory;
import com.peltara.rootdetectioncore.internal.selinuxdetection.SelinuxRootDetectionScheduler;
import com.peltara.rootdetectioncore.internal.slashdevscandetection.SlashDevScanDetection;
import com.peltara.rootdetectioncore.internal.udsdetection.UdsRootDetectionManager;
import com.peltara.rootdetectioncore.internal.udsdetection.UdsRootDetectionManagerFactory;
import com.peltara.rootdetectioncore.internal.udsdetection.UdsRootDetectionScheduler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RootDetectionManager implements RootDetectionController {
    private static final String LOG_TAG = "[root-detection]";
    private static final String ROOT_DETECTION_NATIVE_LIBRARY = "root";
    private static final String ROOT_DETECTION_FALLBACK_NATIVE_LIBRARY_PATH = "/lib/libroot.so";
    /**
     * Guards libraryLoaded for both the static initializer and loadNativeLibrary; once the flag is
     * set, neither path loads again.
     */
    private static final Object LOCK = new Object();
    /**
     * Static so the outcome of the class-load attempt carries over to every instance.
     */
    private static boolean libraryLoaded = false;
    private final Logger logger = LoggerFactory.getLogger(RootDetectionManager.class);

    static {
        // A failed plain load is swallowed here, leaving the flag false so loadNativeLibrary later
        // tries the loader with its fallback path.
        synchronized (LOCK) {
            try {
                System.loadLibrary("root");
                libraryLoaded = true;
            } catch (UnsatisfiedLinkError ignore) {
            }
        }
    }

    private final RemoteManifestRootDetector remoteManifestDetector;
    private final RootDetector onDeviceManifestDetector;
    private final RootDetector quickDetector;
    /**
     * Scheduler rather than RootDetector: the SELinux and UDS fields are filled from the scheduler
     * arguments and only receive schedule and cancel calls.
     */
    private final SelinuxRootDetectionScheduler selinuxDetector;
    private final UdsRootDetectionScheduler udsDetector;
    private final ListenerRegistry listenerRegistry;
    private final RootDetector isolatedProcessDetector;
    private final RootDetectionFsm fsmDetector;
    private final RootDetector procAuditDetector;
    private final RootDetector slashDevDetector;
    private final RootDetector pidScanDetector;
    private final RootDetectionThreatRepository rootDetectionDb;
    private final NativeLibraryLoader libraryLoader;
    private final OtaRuleRepository ruleRepository;

    public RootDetectionManager(Context context) {
        this(context, new OtaRuleRepository());
    }

    /**
     * Builds every collaborator from the same Context. The one ruleRepository instance goes to the
     * UDS, isolated process, proc audit and slash dev detectors and is kept for the enablement
     * checks, so all of them read the same lazily loaded rule list.
     */
    private RootDetectionManager(Context context, OtaRuleRepository ruleRepository) {
        this(new ListenerRegistry(),
                new RemoteManifestRootDetectionManagerFactory().create(),
                new InvestigationRootDetector(context),
                new QuickRootDetector(context),
                new RuleEngineHolder(context).getRuleEngine(),
                new UdsRootDetectionManager(context, ruleRepository),
                new SelinuxRootDetectionManagerFactory(context).create(),
                new UdsRootDetectionManagerFactory(context).create(),
                new SelinuxRootDetector(context),
                new IsolatedProcessRootDetector(context, ruleRepository),
                new SELinuxScannerProvider(context).getScanner(),
                new ProcAuditScanDetection(context, ruleRepository),
                new SlashDevScanDetection(context, ruleRepository),
                new PidScanDetectorProvider(context).getDetector(),
                RootDetectionThreatRepository.getInstance(context),
                new NativeLibraryLoader(context),
                ruleRepository,
                new RootDetectionFsm(context));
    }

    /**
     * If loadWithFallback throws, the flag stays false and a later call tries again; once it
     * returns normally, further calls do nothing.
     */
    private void loadNativeLibrary() {
        synchronized(LOCK) {
            if (!libraryLoaded) {
                libraryLoader.loadWithFallback(ROOT_DETECTION_NATIVE_LIBRARY, ROOT_DETECTION_FALLBACK_NATIVE_LIBRARY_PATH);
                libraryLoaded = true;
            }
        }
    }

    @Override
    public void registerListener(RootDetectionListener userListener) {
        // The listener goes into the registry's static set, so broadcasters from any registry
        // instance deliver to it.
        listenerRegistry.addListener(userListener);
    }

    @Override
    public void initialize() {
        // Loads the native library before the database is touched; the database is only asked to
        // log its row count.
        loadNativeLibrary();

        rootDetectionDb.logRowCount();
    }

    @Override
    public void scheduleSelinuxRootDetection() {
        selinuxDetector.schedule();
        logger.info("{} Selinux Root Detection Scheduled", LOG_TAG);
    }

    @Override
    public void stopSlashDevScanRootDetection() {
        slashDevDetector.stop();
        logger.info("{} Slash Dev Scan Root Detection Stopped", LOG_TAG);
    }

    @Override
    public void cancelSelinuxRootDetection() {
        selinuxDetector.cancel();
        logger.info("{} Scheduled Selinux Root Detection Stopped", LOG_TAG);
    }

    @Override
    public void disableFsmRootDetectionTriggers() {
        // Stopping the FSM detector is what turns its triggers off; enableFsmRootDetectionTriggers
        // calls start on the same instance.
        fsmDetector.stop();
        logger.info("{} FSM Root Detection Triggers Disabled", LOG_TAG);
    }

    @Override
    public void stopRemoteManifestRootDetection() {
        remoteManifestDetector.stop();
        logger.info("{} Remote Manifest Root Detection Stopped", LOG_TAG);
    }

    @Override
    public void stopProcAuditScanRootDetection() {
        procAuditDetector.stop();
        logger.info("{} Proc Audit Scan Root Detection Stopped", LOG_TAG);
    }

    @Override
    public void stopPidScanRootDetection() {
        pidScanDetector.stop();
        logger.info("{} PID Scan Root Detection Stopped", LOG_TAG);
    }

    @Override
    public void cancelUdsRootDetection() {
        udsDetector.cancel();
        logger.info("{} Scheduled UDS Root Detection Stopped", LOG_TAG);
    }

    @Override
    public void startOnDeviceManifestRootDetection() {
        onDeviceManifestDetector.start();
        // The quick configuration and file check runs with each on-device detection.
        quickDetector.start();
        logger.info("{} OnDevice Manifest Root Detection Started", LOG_TAG);
    }

    @Override
    public void scheduleRemoteManifestRootDetection() {
        remoteManifestDetector.schedule();
        logger.info("{} Remote Manifest Root Detection Scheduled", LOG_TAG);
    }

    @Override
    public void enableFsmRootDetectionTriggers() {
        fsmDetector.start();
        logger.info("{} FSM Root Detection Triggers Enabled", LOG_TAG);
    }

    @Override
    public void scheduleUdsRootDetection() {
        udsDetector.schedule();
        logger.info("{} UDS Root Detection Scheduled", LOG_TAG);
    }

    @Override
    public void rescheduleRemoteManifestRootDetection() {
        // Goes to the remote manifest detector's own reschedule call, separate from schedule and
        // stop.
        remoteManifestDetector.reschedule();
        logger.info("{} Remote Manifest Root Detection Rescheduled", LOG_TAG);
    }

    @Override
    public void startSlashDevScanRootDetection() {
        slashDevDetector.start();
        logger.info("{} Slash Dev Scan Root Detection Started", LOG_TAG);
    }

    @Override
    public void startProcAuditScanRootDetection() {
        procAuditDetector.start();
        logger.info("{} Proc Audit Scan Root Detection Started", LOG_TAG);
    }

    @Override
    public void startIsolatedProcessRootDetection() {
        isolatedProcessDetector.start();
        logger.info("{} Isolated Process Root Detection Started", LOG_TAG);
    }

    @Override
    public boolean isSafetyNetEnabled() {
        // This lookup makes the repository load its rules if its list is still empty. A missing
        // rule and a switched-off rule both give false, logged at error and info level.
        RootDetectionRule safetynetRule = ruleRepository.getRule(RootDetectionRule.DetectionType.SAFETY_NET);

        if (safetynetRule == null) {
            logger.error("{} No OTA rule found for safetynet", LOG_TAG);
            return false;
        }

        if (!safetynetRule.isEnabled()) {
            logger.info("{} SafetyNet disabled in OTA rules", LOG_TAG);
            return false;
        }

        return true;
    }

    @Override
    public void stopIsolatedProcessRootDetection() {
        isolatedProcessDetector.stop();
        logger.info("{} Isolated Process Root Detection Stopped", LOG_TAG);
    }

    @Override
    public void startPidScanRootDetection() {
        // Starts the detector from PidScanDetectorProvider; stopPidScanRootDetection stops that
        // same instance.
        pidScanDetector.start();
        logger.info("{} PID Scan Root Detection Started", LOG_TAG);
    }

    @Override
    public void stopOnDeviceManifestRootDetection() {
        // Stops only the on-device manifest detector; the quick detector started alongside it is
        // not stopped here.
        onDeviceManifestDetector.stop();
        logger.info("{} OnDevice Manifest Root Detection Stopped", LOG_TAG);
    }

    @Override
    public boolean isSelinuxCheckEnabled() {
        // The repository also needs the rule's assessment record to exist and not be marked
        // disabled or ignored before it answers true.
        return ruleRepository.isSelinuxCheckEnabled();
    }

    /**
     * Takes every collaborator directly. The parameter order must match the argument list in the
     * private constructor, since most parameters share the RootDetector type and a swap would
     * still compile.
     */
    RootDetectionManager(ListenerRegistry listenerRegistry,
                                RemoteManifestRootDetector remoteManifestDetector,
                                RootDetector onDeviceManifestDetector,
                                RootDetector quickDetector,
                                RootDetector tcpDetector,
                                RootDetector udsDetector,
                                SelinuxRootDetectionScheduler selinuxScheduler,
                                UdsRootDetectionScheduler udsScheduler,
                                RootDetector selinuxDetector,
                                RootDetector isolatedProcessDetector,
                                RootDetector selinuxScanDetection,
                                RootDetector procAuditScanDetection,
                                RootDetector slashDevDetector,
                                RootDetector pidScanDetector,
                                RootDetectionThreatRepository rootDetectionDb,
                                NativeLibraryLoader libraryLoader,
                                OtaRuleRepository ruleRepository,
                                RootDetectionFsm fsmDetector) {
        this.listenerRegistry = listenerRegistry;
        this.remoteManifestDetector = remoteManifestDetector;
        this.onDeviceManifestDetector = onDeviceManifestDetector;
        this.quickDetector = quickDetector;
        this.isolatedProcessDetector = isolatedProcessDetector;
        this.selinuxDetector = selinuxScheduler;
        this.udsDetector = udsScheduler;
        this.procAuditDetector = procAuditScanDetection;
        this.slashDevDetector = slashDevDetector;
        this.pidScanDetector = pidScanDetector;
        this.rootDetectionDb = rootDetectionDb;
        this.libraryLoader = libraryLoader;
        this.ruleRepository = ruleRepository;
        this.fsmDetector = fsmDetector;
    }
}
