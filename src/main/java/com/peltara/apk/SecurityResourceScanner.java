/*
 * Scans one resource by building a manifest of its records, optionally sending it for a cloud
 * scan, then optionally scanning it locally with ResourceAppScanner. Cloud scanning needs the
 * cloud setting on, a network connection and a security status that does not disable it. Local
 * scanning depends only on its own setting, so either, both or neither may run, with cloud first.
 * The manifest is closed quietly whether or not a scan throws.
 */
package com.peltara.apk;

import com.peltara.androidcommons.util.Closeables;
import com.peltara.androidcommons.util.ConnectivityHelper;
import com.peltara.appssecurity.security.SecurityComponentProvider;
import com.peltara.components.ApplicationProvider;
import com.peltara.components.Components;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.callback.NetworkSettings;
import com.peltara.scan.local.SingleResourceScanner;
import com.peltara.scan.state.ScanState;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecurityResourceScanner extends AbstractResourceScanner {

    private static final Logger logger = LoggerFactory
            .getLogger(SecurityResourceScanner.class);

    /**
     * Created once per scanner and reused for every resource that scanner is given.
     */
    private final ResultBuilder manifestLoader = new ResultBuilder();
    private final ResourceAppScanner localScanner = new ResourceAppScanner();
    private final SingleResourceScanner cloudScanner = new SingleResourceScanner();
    private final ConnectivityHelper scanPolicy = new ConnectivityHelper(
            Components.getComponent(ApplicationProvider.class)
                    .getApplication());
    private final NetworkSettings scanSettings = Components.getComponent(
            SecurityComponentProvider.class).getNetworkSettings();

    @Override
    public void scan(final Emitter emitter) throws EvaluationException {
        ScannableManifest manifest = manifestLoader.build(resource);
        try {
        if (scanSettings.isCloudScanEnabled() && scanPolicy.isNetworkConnected()
                && isCloudEnabled()) {
            logger.info("SecurityResourceScanner starting cloud scan");
            cloudScanner.startScan(emitter, manifest);
        }
        if (scanSettings.isLocalScanEnabled()) {
            logger.info("SecurityResourceScanner starting local scan");
            // Sets the scan state to local scanning before the local scan starts; this method does
            // not reset it afterwards.
            ScanState.getInstance().setState(ScanState.ScanPhase.LOCAL_SCANNING);
            localScanner.scan(emitter, resource);
        }
        } finally {
        Closeables.closeQuietly(manifest);
        }
    }

    /**
     * Queries the component registry on every call, so a change in security status takes effect on
     * the next scan.
     */
    protected boolean isCloudEnabled() {
        SecurityComponentProvider proxy = Components
                .getComponent(SecurityComponentProvider.class);
        return !proxy.getSecurityStatus().isCloudScanDisabled();
    }
}
