/*
 * Picks the scan stage for each asset by its runtime type. It keeps one stage instance per kind
 * and retargets it on later calls, so a returned stage holds its target only until the next call.
 */
package com.peltara.apk;

import com.peltara.appssecurity.security.loader.MimeFilteredVisitor;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.ScanStage;
import com.peltara.scan.asset.StageSelector;
import com.peltara.scan.engine.base.file.FileResource;
import com.peltara.scan.filter.ArchiveResource;
import com.peltara.signing.ApkArchive;

/**
 * Gets the appropriate scan stage for a given {@link Asset}, reusing
 * the stage created for an earlier target.
 *
 */
public class ScanVisitorFactory implements StageSelector {
    private AbstractResourceScanner securityScanner;
    private ManifestMimeDetector manifestHandler;
    private MimeFilteredVisitor signatureHandler;

    @Override
    public ScanStage selectStage(Asset target) throws EvaluationException {
        // This group is tested first, so an asset that also matches ArchiveResource goes to the
        // security scanner.
        if (target instanceof ScannableResource ||
                target instanceof ApkFile ||
                target instanceof FileResource ||
                target instanceof ApkArchive) {
            if (securityScanner == null) {
                securityScanner = new SecurityResourceScanner();
            }
            // The shared scanner is retargeted here, which replaces its previous target.
            securityScanner.setResource(target);
            return securityScanner;
        } else if (target instanceof ArchiveResource) {
            if (manifestHandler == null) {
                manifestHandler = new ManifestMimeDetector((ArchiveResource) target);
            } else {
                manifestHandler.setContainer((ArchiveResource)target);
            }
            return manifestHandler;
        } else if (target instanceof com.peltara.scan.filter.FileResource) {
            if (signatureHandler == null) {
                signatureHandler = new MimeFilteredVisitor(target);
            } else {
                signatureHandler.setTarget(target);
            }
            return signatureHandler;
        } else {
            // Any other asset type gets no stage.
            return null;
        }
    }
}
