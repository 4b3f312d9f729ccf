package com.peltara.apk;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Debug;
import android.os.PowerManager;

import com.peltara.analytics2.AnalyticsEvent;
import com.peltara.analytics2.Component;
import com.peltara.appssecurity.security.status.SecurityStatus;
import com.peltara.resource.database.SecurityStore;
import com.peltara.scan.stats.ScanCounter;
import com.peltara.apk.stats.ScanStatsListener;
import com.peltara.scan.stats2.ScanTimer;
import com.peltara.scan.util.ScanResultUtils;
import com.peltara.app.AppComponent;
import com.peltara.app.PerfSettings;
import com.peltara.app.ThreatColor;
import com.peltara.appssecurity.security.AssertionReactor;
import com.peltara.appssecurity.security.ScanScope;
import com.peltara.appssecurity.security.SecurityComponentProvider;
import com.peltara.appssecurity.security.SecurityScanEmitter;
import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import com.peltara.scan.asset.AnalyzerFactory;
import com.peltara.scan.asset.Reporter;
import com.peltara.scan.filter.Resource;
import com.peltara.scan.asset.Checker;
import com.peltara.scan.asset.FixedCheckerFactory;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.BaseEmitter;
import com.peltara.scan.asset.ScanListener;
import com.peltara.scan.asset.ScanPipeline;
import com.peltara.scan.asset.ScanStage;
import com.peltara.scan.asset.StageSelector;
import com.peltara.scan.asset.StreamFactory;
import com.peltara.scan.filter.ResourceFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.scan.threat.ScanFinding.Severity;
import com.peltara.scan.threat.RiskCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

/**
 * Base class for running security scans of installed applications and files.
 * <p/>
 * Components include:
 * <ul>
 * <li>Listeners: These receive notifications on scan events.</li>
 * <li>Reporter: Reports the outcome of a scan.</li>
 * <li>{@link AnalyzerFactory}: Creates the appropriate analyzers.</li>
 * <li>{@link StreamFactory}: Creates the appropriate iterators.</li>
 * </ul>
 */
public abstract class AbstractScanner implements ScanStatsListener {

  /**
   * Logger
   */
  private static final Logger log = LoggerFactory.getLogger(AbstractScanner.class);

  /**
   * The global scan tag. This is used to synchronize all current scans.
   */
  private static final Object lock = new Object();

  /**
   * Monitor on the application scan resources.
   */
  private static final Object appScanMonitor = new Object();

  /**
   * Autoscan thread
   */
  protected Thread scanThread;

  /**
   * Current risk level.
   */
  private ThreatColor riskLevel = null;

  /**
   * Selects the stage for each scanned asset.
   */
  private final ScanVisitorFactory collector = new ScanVisitorFactory();

  /**
   * Scan reporter.
   */
  private AssertionReactor reporter = null;

  /**
   * Filters to apply to the threat findings.
   */
  protected RiskCategory policySource;

  /**
   * Construct the scanner for the given policy.
   *
   * @param policySource The filters to apply to the threat information.
   */
  protected AbstractScanner(RiskCategory policySource) {
    this.policySource = policySource;
  }

  /**
   * Fetch the policy to use for evaluation and filtering.
   *
   * @return the policy.
   * @throws EvaluationException
   */
  private ScanPipeline fetchPolicy() throws EvaluationException {
    return getPolicy();
  }

  /**
   * Ensure the level is loaded from the store, iff the level has not already been loaded.
   */
  private void ensureLevelLoaded() {
    // Locks on the class object, so loads are serialised across all scanner instances, not per
    // instance. riskLevel is rechecked inside the lock so that only the first waiting caller loads
    // it.
    synchronized (AbstractScanner.class) {
      if (riskLevel == null) {
        loadLevel(Components.getComponent(ApplicationProvider.class).getApplication());
      }
    }
  }

  /**
   * Refreshes the current scan level
   *
   * @param context
   * @param newLevel The incoming new severity level
   */
  public void refreshLevel(Context context, Severity newLevel) {
    // Loads the stored level first so the comparison below never sees an unloaded value.
    this.riskLevel = getLevel(); // Make sure we have a level.

    // The level changes only when newLevel is at least HIGH, or when it is at least MODERATE and
    // the current level is not RED. For example, RED with MODERATE stays RED, and anything with
    // HIGH is replaced.
    if ((ThreatColor.RED == riskLevel || !newLevel.isAtLeast(Severity.MODERATE)) && !newLevel.isAtLeast(Severity.HIGH)) {
      return;
    }
    this.riskLevel = ScanResultUtils.threatColor(newLevel);
  }

  /**
   * Loads the current scan level
   */
  public void loadLevel(Context context) {
    SecurityStore dataStore = SecurityStore.getInstance();
    Severity severity = dataStore.findThreatFilter(policySource);
    this.riskLevel = ScanResultUtils.threatColor(severity);
  }

  /**
   * Get the selector of scan stages.
   *
   * @return The stage selector, never null.
   */
  public StageSelector getCollector() {
    return collector;
  }

  /**
   * Determines whether or not we are currently scanning.
   *
   * @return True iff scanning thread is alive.
   */
  public synchronized boolean isScanning() {
    // Synchronised with startScan, stopScan and the scan thread's own reset of scanThread, so the
    // check and the read agree.
    return scanThread != null && scanThread.isAlive();
  }

  /**
   * Get the risk level
   *
   * @return The level loaded from persistence. May be null.
   */
  public ThreatColor getLevel() {
    if (riskLevel == null) {
      ensureLevelLoaded();
    }
    return riskLevel;
  }

  /**
   * Initiate an interruption.
   */
  public synchronized void stopScan() {
    if (scanThread != null) {
      // Interruption only requests a stop, and this call does not wait. scanThread stays set until
      // the thread itself clears it.
      scanThread.interrupt();
      log.info("Interrupted scanThread.");
    }
  }

  /**
   * Start scan of everything on the device
   */
  protected synchronized void startScan(final ScanStage stage, final ScanScope scope) {
    // Only one scan thread per instance at a time. A second request while one is alive is dropped
    // silently.
    if (null != scanThread && scanThread.isAlive()) {
      return;
    }

    // Are we supposed to scan?
    SecurityStatus status = Components.getComponent(SecurityComponentProvider.class).getSecurityStatus();
    if (status.isWeeklyScanEnabled() && !status.isWeeklyScanOverridden()) {
      log.info("Autoscan weekly scan disabled");
      return;
    }

    // If so, start the thread.
    final String className = this.getClass().getName();
    scanThread = new Thread("Scan") {
      @Override
      public void run() {
        // Record the scanning thread's cpu cost, if enabled.
        PerfSettings perf = Components.getComponent(AppComponent.class).getPerfSettings();
        long cpuStart = 0;
        if (perf.isCpuTimingEnabled()) {
          cpuStart = Debug.threadCpuTimeNanos();
        }
        try {
          // Throwable is caught so the reset and finish() below always run, even after an Error.
          runScan(stage, AbstractScanner.this, className, scope);
        } catch (Throwable e) {
          log.error("Scan error", e);
        }
        // Cleared before finish() runs, so a new startScan can begin before finish() has been
        // called for this one.
        synchronized(AbstractScanner.this) {
          scanThread = null;
        }
        Components.getComponent(SecurityComponentProvider.class).getAppInfo().onFinish();
        if (perf.isCpuTimingEnabled()) {
          long cpuCost = Debug.threadCpuTimeNanos() - cpuStart;
          // The units truncate independently. For example, 2,500,000,000 ns logs "2500 ms = 2 s".
          log.debug("PERF: Scan thread cpu time is " + TimeUnit.NANOSECONDS.toMillis(cpuCost) + " ms = "
                          + TimeUnit.NANOSECONDS.toSeconds(cpuCost) + " s");
        }
      }
    };

    log.debug("Starting full " + className  + " scan on thread=" + scanThread);
    // Minimum priority keeps the background scan from competing with foreground work.
    scanThread.setPriority(Thread.MIN_PRIORITY);
    scanThread.start();
  }

  /**
   * @param stage
   * @param listener
   * @param className Name of the scanner implementation class.
   * @param scope
   */
  protected void runScan(ScanStage stage, AbstractScanner listener, String className, ScanScope scope) {
    log.debug("Initializing scanner.");

    // Any timestamp whose step is never reached stays 0. The durations reported from it then come
    // out as 0 or as a difference against 0.
    final ScanTimings timings = new ScanTimings();

    timings.startTime = System.currentTimeMillis();

    Application app = Components.getComponent(ApplicationProvider.class).getApplication();
    Emitter scanner = null;
    long policyTimeout = 0;
    boolean inLock = false;
    PowerManager.WakeLock wl = null;
    ScanPipeline pipeline = null;
    AssertionReactor scanReporter = null;

    try {
      // Handle policy data before acquiring the wakelock.
      pipeline = fetchPolicy();
      timings.policyEnsuredTime = System.currentTimeMillis();
      policyTimeout = pipeline.getTimeout();
      log.debug("[apps-security] Starting the '{}' scan with policy: {}", scope, policyTimeout);
      // The lock name carries the scope, e.g. "SecurityScan/" plus scope.name().
      wl = acquireWakeLock("SecurityScan/" + scope.name(), timings);
      // Make sure policies are not deployed out from under this scan.
      timings.readLockRequestTime = System.currentTimeMillis();
      getPolicyLock().lock();
      timings.readLockAcquiredTime = System.currentTimeMillis();
      // Set only after lock() returns, so the finally block never unlocks a lock this thread does
      // not hold.
      inLock = true;

      log.debug("Initializing context.");
      // buildScanner replaces the reporter field through collectScanListeners. reset() and the
      // report calls below therefore act on this scan's reporter only if they come after it.
      synchronized (this) {
        scanner = buildScanner(app, scope, pipeline);
        scanReporter = reporter;
      }
      prepareScan(stage);
      scanReporter.reset();

      log.debug("Executing scan.");
      scanner.onScanStart(scanner);
      // One at a time with application and file scans: an app scan in the middle of this one reads
      // the app's record as scanned and clean before this scan stores its findings, and clears them.
      synchronized (appScanMonitor) {
        stage.scan(scanner);
      }

      scanReporter.reportScan(scope);
      log.debug("Scan complete.");
    } catch (Exception e) {
      log.error("[apps-security] Error during '" + className + "' scan.", e);
      (scanReporter != null ? scanReporter : createReporter(app)).reportScanFailure(scope, e);
    } finally {
      // onScanEnd runs only when a scanner was built. A failure before that gets no end callback.
      if (null != scanner) {
        scanner.onScanEnd(scanner);
      }
      log.debug("[apps-security] Completed the '{}' scan with policy: {}", scope, policyTimeout);
      // The policy lock is released before the wake lock, matching the reverse order of
      // acquisition.
      if (inLock) {
        getPolicyLock().unlock();
        timings.readLockReleasedTime = System.currentTimeMillis();
      }
      if (wl != null) {
        wl.release();
        timings.wakeLockReleasedTime = System.currentTimeMillis();
      }
    }

    // Set the new overall level.
    loadLevel(app);

    // Refresh the file system info for the application.
    SecurityComponentProvider provider = Components.getComponent(SecurityComponentProvider.class);
    provider.getFileSystemInfo().showComplete(app);

    // Level reload, file-system registration and analytics still run after a failed scan, because
    // the catch above absorbs the exception.
    timings.endTime = System.currentTimeMillis();
    sendFullScanAnalytics(timings);
  }

  /**
   * Scan the named package.
   *
   * @param context The scan application context.
   * @param info    Package of installed application.
   * @throws EvaluationException
   */
  public void scanPackage(Context context, PackageInfo info) throws EvaluationException {
    // A null stage makes each asset pick its own stage through the selector.
    scanApplication(context, info, null);
  }

  /**
   * Scan an installed application and its APK files.
   */
  protected void scanApplication(Context context, PackageInfo info, ScanStage scanStage) {
    long policyTimeout = 0;
    boolean inLock = false;
    try {

      // Unlike runScan, this path takes no wake lock.
      ScanPipeline pipeline = getPolicy();
      policyTimeout = pipeline.getTimeout();
      log.debug("[apps-security] Starting the 'application' scan with policy: {}", policyTimeout);
      // Make sure policies are not deployed out from under this scan.
      getPolicyLock().lock();
      // Marked only after lock() succeeds, so the finally block unlocks only a held lock.
      inLock = true;

      Emitter scanner = buildScanner(context, ScanScope.INSTALL_APP_SCAN, pipeline);
      List<Resource> resources = new ArrayList<Resource>();
      ScannableResource appEntry = new ScannableResource(info, context.getPackageManager());
      List<ApkFile> apks = createAppEntries(appEntry);

      // The app entry is scanned before its APK files.
      resources.add(appEntry);
      resources.addAll(apks);

      //  ---------------------- NO WAKELOCK BEYOND THIS POINT ----------------------
      synchronized (appScanMonitor) {
        // appScanMonitor is static, so application, file and full scans from every scanner instance
        // run one at a time.
        for (Resource res : resources) {
          scanEntry(scanStage, scanner, res); // Fire off filters
        }
      }
    } catch (Exception e) {
      // All failures are logged here and not rethrown to the caller.
      log.error("[apps-security] Error getting security policy while executing Application Scan ", e);
    } finally {
      log.debug("[apps-security] Completed the 'application' scan with policy: {}", policyTimeout);
      if (inLock) {
        getPolicyLock().unlock();
      }
    }
  }


  /**
   * Create resources from the given entry contents.
   *
   * @param app Resource component representing the app.
   * @return List of component resources.
   */
  private List<ApkFile> createAppEntries(ScannableResource app) {
    List<ApkFile> result = new ArrayList<ApkFile>();
    for(String path : app.getApkPaths()) {
      result.add(new ApkFile(path, app));
    }
    return result;
  }

  /*
   * helper method to scan a asset entry
   */
  private void scanEntry(ScanStage scanStage, Emitter context, Resource entry) {
    try {
      // Only EvaluationException is caught here. Any other exception still gets the end callback,
      // assertion clearing and close before propagating.
      context.onAssetStart(entry, context);
      ((scanStage != null) ? scanStage : context.getSelector().selectStage(entry)).scan(context);
    } catch (EvaluationException e) {
      log.error("[apps-security] Error executing Application Scan ", e);
    } finally {
      context.onAssetEnd(entry, context);
      context.clearAssertions();
      if (entry != null) {
        entry.close();
      }
    }
  }

  /**
   * Scan the given file with the given scan scope.
   *
   * @param context  Application context for scan.
   * @param resource The resource to scan.
   * @param scope    The scan scope, controls what listeners will be attached to the scan.
   * @throws EvaluationException
   */
  public void scanFile(Context context, Resource resource, ScanScope scope) throws EvaluationException {
    scanFileWithFilter(context, resource, null, scope);
  }

  /**
   * Scan the given file with the given scan scope.
   * <p/>
   * This variant can attach a checker strategy to the scan.
   *
   * @param context  Application context for scan.
   * @param resource The resource to scan.
   * @param filter   The filter provides the configured strategy, may be null.
   * @param scope    The scan scope, controls what listeners will be attached to the scan.
   * @throws EvaluationException
   */
  public void scanFileWithFilter(Context context, Resource resource, Checker filter, ScanScope scope)
    throws EvaluationException {
    // The policy is fetched outside the try, so a failure here propagates before any lock is taken
    // or the resource is closed.
    ScanPipeline pipeline = getPolicy();
    long policyTimeout = pipeline.getTimeout();
    log.debug("[apps-security] Starting the 'file' scan with policy: {}", policyTimeout);
    try {

      getPolicyLock().lock();
      // With a null resource the lock is still taken and released, but nothing is scanned.
      if (null != resource) {
        Emitter emitter = buildScanner(context, scope, pipeline);
        if (null != filter) {
          // Set after buildScanner, so this filter replaces any strategy a Checker listener
          // installed there.
          emitter.setStrategy(new FixedCheckerFactory(filter));
        }
        //  ---------------------- NO WAKELOCK BEYOND THIS POINT ----------------------
        synchronized (appScanMonitor) {
          try {
            emitter.onAssetStart(resource, emitter);
            ScanStage analyzer = emitter.getSelector().selectStage(resource);
            analyzer.scan(emitter);
          } finally {
            emitter.onAssetEnd(resource, emitter);
          }
        }
      }
    } finally {
      if (null != resource) {
        // The resource is always closed here, so callers must not reuse it after the scan.
        resource.close();
      }
      log.debug("[apps-security] Completed the 'file' scan with policy: {}", policyTimeout);
      getPolicyLock().unlock();
    }
  }

  /**
   * Build a scanner for the given scope.
   *
   * @param context Application context.
   * @param scope   Scan scope, may not be null.
   * @param pipeline
   * @return Contextual environment for scanner.
   */
  synchronized Emitter buildScanner(Context context, ScanScope scope, ScanPipeline pipeline) {
    BaseEmitter result = new SecurityScanEmitter(true, true);
    // The tag is one static object for all scanners. ScanVisitor synchronises on it, so analyzers
    // from every scan run one at a time.
    result.setTag(lock);
    result.setHandlers(createPolicyOptions(pipeline));
    result.setSelector(getCollector());
    result.setVerifier(createScanFilter(pipeline));
    result.setExtractor(createPolicyRules(pipeline));
    // AppScanListener reads "scan_scope" to decide whether to store per-resource results, so the
    // key must match there.
    result.setProperty("scan_scope", scope);
    result.setProperty("SUPPRESS_ZIP_IRREGULARITIES", true);

    // Collect listeners that can observe the scan; wire them into the context.
    for (Object o : collectScanListeners(context, scope.isFullScan())) {
      if (o instanceof ScanListener) {
        result.addScanListener((ScanListener)o);
      }
      if (o instanceof Reporter) {
        result.addListener((Reporter)o);
      }
      if (o instanceof Checker){
        result.setStrategy(new FixedCheckerFactory((Checker)o));
      }
    }

    return result;
  }

  /**
   * @param context    The Application context, never null.
   * @param includeAll Whether to include the stats listeners.
   * @return The listeners for processing.
   */
  protected List<Object> collectScanListeners(Context context, boolean includeAll) {
    List<Object> result = new ArrayList<Object>();

    if (includeAll) {
      // Initialize stats gathering.
      result.add(new ScanCounter(this));
      result.add(new ScanTimer(Components.getComponent(SecurityComponentProvider.class).getAppInfo()));
    }
    // Each call replaces the shared reporter field. The field therefore always holds the reporter
    // of the most recently built scanner.
    this.reporter = createReporter(context);
    result.add(reporter);

    return result;
  }

  /**
   * Acquire the wake lock for the period of full AppScan.
   *
   * @param name
   */
  private PowerManager.WakeLock acquireWakeLock(String name, ScanTimings timings) {
    AppComponent appComp = Components.getComponent(AppComponent.class);
    PowerManager pm = appComp.getPowerManager();
    // A partial wake lock keeps the CPU running with the screen off. acquire() has no timeout, so
    // the lock is held until release().
    PowerManager.WakeLock result = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, name);
    result.acquire();

    return result;
  }

  private void sendFullScanAnalytics(final ScanTimings timings) {
    AnalyticsEvent.AnalyticsEventBuilder builder = AnalyticsEvent.builder();
    builder.setName("Full App Scan");
    // Each entry is a difference of wall-clock milliseconds. For example, a start of 1000 and a
    // policy time of 1200 report 200 ms.
    builder.addDuration("Policy Ensured Elapsed", timings.policyEnsuredTime - timings.startTime);
    builder.addDuration("Policy Read Lock Hold Time", timings.readLockReleasedTime - timings.readLockAcquiredTime);
    // Measured from readLockRequestTime, which is taken right after the wake lock is acquired.
    builder.addDuration("Wake Lock Hold Time", timings.wakeLockReleasedTime - timings.readLockRequestTime);
    builder.addDuration("Scan Method Duration", timings.endTime - timings.startTime);
    AnalyticsEvent event = builder.build();
    Components.getComponent(Component.class).getAnalytics().track(event);
    log.debug("sendFullAppScanAnalyticEvent tracked {} ", event);
  }

  /**
   * Create the associated reporter for listeners of the scan.
   *
   * @param context The app context.
   * @return The reporter.
   */
  protected abstract AssertionReactor createReporter(Context context);

  /**
   * Create the resource filter for the scan.
   *
   * @param pipeline
   * @return The resource filter.
   */
  protected abstract ResourceFactory createScanFilter(ScanPipeline pipeline);

  /**
   * Called by the scanning thread once the scan context is built and before the scan runs.
   */
  protected void prepareScan(ScanStage stage){}

  /**
   * Get the activated analyzer options.
   *
   * @return The active analyzer options.
   * @param pipeline
   */
  protected abstract AnalyzerFactory createPolicyOptions(ScanPipeline pipeline);

  /**
   * Creates the stream creation policy.
   *
   * @param pipeline The scan policy.
   * @return The rules to apply to streams.
   */
  protected abstract StreamFactory createPolicyRules(ScanPipeline pipeline);

  /**
   * Lock that keeps policies from being deployed while a scan runs.
   *
   * @return Lock used to deploy policies.
   */
  public abstract Lock getPolicyLock();

  /**
   * Provides coordinating access to the current policy.
   *
   * @return The current policy.
   * @throws EvaluationException
   */
  public abstract ScanPipeline getPolicy() throws EvaluationException;

  /*
   * Scan timings structure
   */
  class ScanTimings {
    /**
     * All values are System.currentTimeMillis() readings. Unreached steps keep the default 0.
     */
    long startTime;
    long readLockRequestTime;
    long policyEnsuredTime;
    long readLockAcquiredTime;
    long wakeLockReleasedTime;
    long readLockReleasedTime;
    long endTime;
  }
}
