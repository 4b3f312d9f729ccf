/*
 * Evaluator that passes each ScannableManifest asset it receives to a ManifestProcessor. The
 * processor is run immediately after each add, and assets of any other type are ignored.
 */
package com.peltara.appssecurity.security.profile;

import com.peltara.apk.ScannableManifest;
import com.peltara.scan.asset.AbstractStatus;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.Evaluator;

public class ScanResultListener extends AbstractStatus implements Evaluator {

    private ManifestProcessor processor;

    public ScanResultListener(ManifestProcessor processor) {
        // Rejects a null processor at construction, so evaluate never needs to check for one.
        if (processor == null) {
            throw new NullPointerException();
        }
        this.processor = processor;
    }

    @Override
    public void evaluate(Asset asset, Emitter emitter) {
        if (asset instanceof ScannableManifest) {
            ScannableManifest manifest = (ScannableManifest) asset;
            processor.add(manifest);
            // Processing runs once per manifest, right after it is added, rather than being
            // batched.
            processor.process();
        }
    }
}
