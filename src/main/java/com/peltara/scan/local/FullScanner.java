/*
 * Runs a full scan over a manifest of scannable resources built by ResultBuilder. A cloud pass and
 * a local pass may run, and both share the same emitter and manifest. scan first sets ScanState to
 * HASHING with progress 0 and posts a ScanEvent, then brackets both passes with asset and step
 * start and end callbacks. The cloud pass needs four conditions to hold. The local pass needs only
 * the local flag of cloudConfig, and it switches the state to LOCAL_SCANNING first. Both public
 * constructors delegate to the protected one, which receives every collaborator except the
 * ConnectivityHelper as a parameter.
 */
package com.peltara.scan.local;

import android.content.Context;

import com.peltara.androidcommons.util.Closeables;
import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.appssecurity.security.AutorunScanner;
import com.peltara.appssecurity.security.SecurityComponentProvider;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.components.Components;
import com.peltara.eventing.bus.BusFactory;
import com.peltara.filetype.FileTypeComponent;
import com.peltara.filetype.config.RuntimeConfig;
import com.peltara.scan.callback.NetworkSettings;
import com.peltara.resource.database.SecurityDbSanityCheck;
import com.peltara.apk.FullScanTask;
import com.peltara.apk.ResultBuilder;
import com.peltara.apk.ScannableManifest;
import com.peltara.scan.event.update.ScanEvent;
import com.peltara.scan.state.ScanState;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Operator interface for the local scan.
 */
public class FullScanner extends FullScanTask {

    private static final Logger LOG = LoggerFactory.getLogger(FullScanner.class);

    // Utilities
    protected final LocalScanner localScanner;
    /**
     * Receives the whole manifest as one node in the cloud pass.
     */
    protected final SingleResourceScanner cloudScanner;
    /**
     * Taken from FileTypeComponent. Its isCloudScanEnabled is one of the four cloud-pass
     * conditions.
     */
    private final RuntimeConfig licenseChecker;

    private final AutorunScanner sdCard;
    /**
     * Invoked only by stopAutorun.
     */
    private final SecurityDbSanityCheck autorunChecker;
    /**
     * Supplies the network-connected check for the cloud pass.
     */
    private final ConnectivityHelper storage;
    private final NetworkSettings cloudConfig;

    private final ResultBuilder resourceFinder;

    public FullScanner(Context context, NetworkSettings cloudConfig) {
        this(context, new AutorunScanner(context), cloudConfig);
    }

    public void stopAutorun() {
        autorunChecker.runSanityCheck();
    }

    /**
     * Cloud scanning is refused while the security status reports a cloud restriction.
     */
    protected boolean isCloudScanAllowed() {
        return !Components.getComponent(SecurityComponentProvider.class).getSecurityStatus().isCloudRestricted();
    }

    /**
     * Scan SD card, if present.
     *
     * @return 1 if an autorun.inf was found, 0 otherwise.
     */
    public int scanSdCard() {
        LOG.debug("Scanning SD card for questionable autorun.inf");
        // Converts the autorun check's boolean into 1 or 0.
        return sdCard.checkAutorun() ? 1 : 0;
    }

    public FullScanner(Context context, AutorunScanner autorunner, NetworkSettings cloudConfig) {
        this(context,
                new LocalScanner(),
                new SingleResourceScanner(),
                new ResultBuilder(),
                autorunner,
                cloudConfig,
                Components.getComponent(FileTypeComponent.class).getRuntimeConfig(),
                new SecurityDbSanityCheck());
    }


    /**
     * Scan all applications in a way that conforms to the Scan contract.
     */
    @Override
    public void scan(Emitter emitter) throws  EvaluationException {

        // Progress and phase are set before beginScan, and a ScanEvent is posted so observers see
        // HASHING before the manifest is built.
        ScanState.getInstance().setProgress(0);
        ScanState.getInstance().setState(ScanState.ScanPhase.HASHING);
        ScanState.getInstance().beginScan();
        BusFactory busFactory = new BusFactory();
        com.squareup.otto.Bus eventBus = busFactory.createBus();
        eventBus.post(new ScanEvent());

        // Collect available resources.
        ScannableManifest scan = resourceFinder.buildManifest(context);

        // Do the actual bulk scan
        try {
            emitter.onAssetStart(scan, emitter);
            emitter.onStepStart(this, scan, emitter);

            // Because && short-circuits, the network check and the component lookup are skipped
            // once an earlier flag is false.
            if (licenseChecker.isCloudScanEnabled() && cloudConfig.isCloudScanEnabled() && storage.isNetworkConnected() && isCloudScanAllowed()) {
                LOG.info("SecurityFullScanner starting cloud scan");
                cloudScanner.startScan(emitter, scan);
            }

            if (cloudConfig.isLocalScanEnabled()) {
                LOG.info("SecurityFullScanner starting local scan");
                // The phase must be LOCAL_SCANNING before the local pass starts, because
                // AppScanner.onAppResult drops results in any other phase.
                ScanState.getInstance().setState(ScanState.ScanPhase.LOCAL_SCANNING);
                localScanner.startScan(emitter, scan);
            }
        } finally {
            // The end callbacks run in reverse order of the start callbacks. They and the quiet
            // close of the manifest run even when a pass throws.
            emitter.onStepEnd(this, scan, emitter);
            emitter.onAssetEnd(scan, emitter);
            Closeables.closeQuietly(scan);
        }
    }



    protected FullScanner(Context context,
                          LocalScanner localScanner,
                          SingleResourceScanner cloudScanner,
                          ResultBuilder resourceFinder,
                          AutorunScanner autorunner,
                          NetworkSettings cloudConfig,
                          RuntimeConfig runtimeConfig,
                          SecurityDbSanityCheck autorunChecker) {
        super(context);

        this.sdCard = autorunner;
        this.localScanner = localScanner;
        this.cloudScanner = cloudScanner;
        this.resourceFinder = resourceFinder;
        // Created here from the context rather than passed in.
        this.storage = new ConnectivityHelper(context);
        this.cloudConfig = cloudConfig;
        this.licenseChecker = runtimeConfig;
        this.autorunChecker = autorunChecker;
    }
}
