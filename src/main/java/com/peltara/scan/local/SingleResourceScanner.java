/*
 * Scans one asset given to startScan by passing it to the inherited scanNode. startScan stores the
 * asset in a field before calling scan. Calling scan alone reuses the last stored asset, and it
 * only logs a warning when none has been stored.
 */
package com.peltara.scan.local;

import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.apk.ScanVisitor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SingleResourceScanner extends ScanVisitor {

    private static final Logger LOG = LoggerFactory.getLogger(SingleResourceScanner.class);

    private Asset resource = null;

    public SingleResourceScanner() {
    }


    @Override
    public void scan(Emitter emitter) throws EvaluationException {

        if (resource == null) {
            LOG.warn("Scan with no resource");
            return;
        }

        scanNode(resource, emitter);
    }

    public void startScan(Emitter emitter, Asset resource) throws EvaluationException {
        this.resource = resource;

        scan(emitter);
    }
}
