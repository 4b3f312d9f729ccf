/*
 * Evaluator that accepts an asset only when it is an ApkArchive whose package name and signatures
 * can both be read. At least one signature, paired with the Sha1Digest digest of the package name,
 * must also be found in the given SignerWhitelist. evaluate runs verify and reports AcceptAll to
 * the emitter on a match. On any other outcome, including read or digest failures, it reports
 * nothing.
 */
package com.peltara.signing2;

import com.peltara.h.a.manifest.ManifestException;
import com.peltara.signing.ApkArchive;
import com.peltara.buffer.Sha1Digest;
import com.peltara.policy.heuristic.xml.HeuristicDispatcher;
import com.peltara.scan.AcceptAll;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scan.asset.Evaluator;
import com.peltara.scan.asset.AbstractStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Check whether a given package is signed by someone we trust
 *
 */
public class PackageSignatureVerifier extends AbstractStatus implements Evaluator {

    private static final Logger LOG = LoggerFactory.getLogger(HeuristicDispatcher.class);
    private final SignerWhitelist signerWhitelist;

    public PackageSignatureVerifier(SignerWhitelist signerWhitelist) {
        this.signerWhitelist = signerWhitelist;
    }

    /**
     * Decide if an asset is okay.
     * 
     * If it is, accept it. If it isn't, say nothing.
     *
     * @see com.peltara.scan.asset.Evaluator#evaluate(com.peltara.scan.asset.Asset, com.peltara.scan.asset.Emitter)
     */
    @Override
    public void evaluate(Asset asset, Emitter emitter) throws EvaluationException {
        if (verify(asset)) {
            emitter.report(asset, AcceptAll.INSTANCE);
        }
    }

    /**
     * Returns null both for non-APK assets and when the manifest cannot be read (the
     * ManifestException is logged), so verify treats the two cases alike.
     */
    protected String getPackageName(Asset asset) {
        if (asset instanceof ApkArchive) {
            try {
                return ((ApkArchive) asset).getPackageName();
            }
            catch (ManifestException e) {
                LOG.error("Could not get package name", e);
                return null;
            }
        }
        else {
            return null;
        }
    }

    protected byte[][] getSignatures(Asset asset) {
        if (asset instanceof ApkArchive) {
            return ((ApkArchive) asset).getSignatures();
        }
        else {
            return null;
        }
    }

    public boolean verify(Asset asset) {
        byte[][] signatures = getSignatures(asset);
        String packageName = getPackageName(asset);

        // Without both values there is nothing to look up, so the asset is not accepted.
        if (null == signatures || null == packageName) {
            return false;
        }

        byte[] packageHash;

        try {
            packageHash = Sha1Digest.digestString(packageName);
        }
        catch (Exception e) {
            LOG.error("SHA1 failed");
            return false;
        }

        // matchesAny builds a SignerPackage from each signature and this package hash and checks
        // set membership, returning true at the first hit. An empty signature array yields false.
        // A whitelist entry with no package hash matches any package, through
        // SignerPackage.equals.
        return signerWhitelist.matchesAny(signatures, packageHash);
    }
}
