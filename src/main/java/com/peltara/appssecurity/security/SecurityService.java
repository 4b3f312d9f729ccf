package com.peltara.appssecurity.security;

import android.content.Context;

import com.peltara.apk.AbstractScanner;
import com.peltara.apk.ApkFile;
import com.peltara.apk.ScannableResource;
import com.peltara.appssecurity.security.loader.AssetLoader;
import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import com.peltara.filetype.TikaFileTypeDetector;
import com.peltara.integrity.apk.ApkContentSource;
import com.peltara.integrity.apk.PackageNameDigest;
import com.peltara.ota.OtaComponent;
import com.peltara.ota.OtaModule;
import com.peltara.ota.OtaRepository;
import com.peltara.scan.asset.AnalyzerFactory;
import com.peltara.scan.asset.AnalyzerRegistry;
import com.peltara.scan.asset.CompositeAnalyzer;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.ScanPipeline;
import com.peltara.scan.asset.ScanStage;
import com.peltara.scan.asset.StreamFactory;
import com.peltara.scan.filter.FileResource;
import com.peltara.scan.filter.Resource;
import com.peltara.scan.filter.ResourceFactory;
import com.peltara.scan.local.AppScanner;
import com.peltara.scan.local.FullScanner;
import com.peltara.scan.local.SecurityWarningScanner;
import com.peltara.scan.threat.RiskCategory;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * The app security service: runs the full scan of the device and single file scans with the current
 * OTA policy, and opens files as scannable resources.
 */
public class SecurityService {

    private static SecurityService instance;

    private final Scanner scanner = new Scanner();
    private volatile boolean running;

    public static synchronized SecurityService getInstance() {
        if (instance == null) {
            instance = new SecurityService();
        }
        return instance;
    }

    protected SecurityService() {
    }

    /**
     * Starts protection: a full scan of the device with the given scope.
     */
    public void start(Context context, ScanScope scope) {
        running = true;
        scanner.runScan(new FullScanner(context,
                Components.getComponent(SecurityComponentProvider.class).getNetworkSettings()), scope);
    }

    /**
     * Stops protection, interrupting a running scan.
     */
    public void stop() {
        running = false;
        scanner.stopScan();
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * @return the policy in force
     * @throws EvaluationException when no policy is loaded
     */
    public ScanPipeline getScanPipeline() throws EvaluationException {
        return scanner.getPolicy();
    }

    /**
     * @return the factory opening files as the resources the pipeline scans
     */
    public ResourceFactory getResourceFactory(ScanPipeline pipeline) {
        return new AssetLoader(typeDetector(pipeline), MimeTypeFilter.getInstance());
    }

    /**
     * Opens the file at the path as a scannable resource, or null when its type is not scanned.
     */
    public Resource getAsset(String path) throws IOException, EvaluationException {
        return getResourceFactory(getScanPipeline()).openResource(path);
    }

    /**
     * Scans one file; the resource is closed afterwards.
     */
    public void scan(Context context, FileResource file, ScanScope scope) throws EvaluationException {
        scanner.scanFile(context, file, scope);
    }

    /**
     * Scans one file with the policy in force, reporting its findings to the given reporter instead
     * of the security warnings.
     */
    public void scan(Context context, Resource file, ScanScope scope, AssertionReactor reporter)
            throws EvaluationException {
        new Scanner(reporter).scanFile(context, file, scope);
    }

    /**
     * Scans an installed app and its APK files.
     */
    public void scanPackage(Context context, android.content.pm.PackageInfo info) throws EvaluationException {
        scanner.scanPackage(context, info);
    }

    private static TikaFileTypeDetector typeDetector(ScanPipeline pipeline) {
        return new TikaFileTypeDetector(pipeline.getMimeDetector(), pipeline.getParsedTypes());
    }

    private static OtaRepository policies() {
        return Components.getComponent(OtaModule.class).getDeviceData();
    }

    /**
     * The security scanner working with the OTA policy.
     */
    static class Scanner extends AbstractScanner {

        /** Null: findings go to the security warnings. */
        private final AssertionReactor reporter;

        Scanner() {
            this(null);
        }

        Scanner(AssertionReactor reporter) {
            super(RiskCategory.SECURITY);
            this.reporter = reporter;
        }

        void runScan(ScanStage stage, ScanScope scope) {
            startScan(stage, scope);
        }

        @Override
        protected AssertionReactor createReporter(Context context) {
            return reporter != null ? reporter : new SecurityWarningScanner(context);
        }

        /**
         * Adds the app scan listener, which runs the reporter on each scanned app and keeps the
         * scan state and its notification.
         */
        @Override
        protected List<Object> collectScanListeners(Context context, boolean includeAll) {
            List<Object> listeners = super.collectScanListeners(context, includeAll);
            SecurityComponentProvider security = Components.getComponent(SecurityComponentProvider.class);
            listeners.add(new AppScanner(context, security.getFileSystemInfo(), security.getAppInfo()));
            return listeners;
        }

        @Override
        protected ResourceFactory createScanFilter(ScanPipeline pipeline) {
            return new AssetLoader(typeDetector(pipeline), MimeTypeFilter.getInstance());
        }

        @Override
        protected AnalyzerFactory createPolicyOptions(final ScanPipeline pipeline) {
            // An installed app is checked by its package name, each of its APK files by the
            // policy's APK pipeline, any other file by the digest of its content.
            OtaComponent policy = (OtaComponent) pipeline;
            ScanPipeline apks;
            try {
                apks = ResourceSecurityHandler.create(policy);
            } catch (EvaluationException e) {
                throw new IllegalStateException(e);
            }
            return new AnalyzerRegistry()
                    .register(ScannableResource.class, new CompositeAnalyzer().addHandler(new PackageNameDigest(policy.getSecondStore())))
                    .register(ApkFile.class, apks)
                    .register(FileResource.class, new CompositeAnalyzer().addHandler(new ApkContentSource(policy.getFirstStore())));
        }

        @Override
        protected StreamFactory createPolicyRules(ScanPipeline pipeline) {
            return typeDetector(pipeline);
        }

        @Override
        public Lock getPolicyLock() {
            return policies().getLock();
        }

        @Override
        public ScanPipeline getPolicy() throws EvaluationException {
            OtaComponent policy = policies().getState();
            if (policy == null) {
                throw new EvaluationException("[apps-security] no policy loaded");
            }
            return policy;
        }
    }
}
