/*
 * Supplies the digests that ResourceSignatureScanner matches at priority 1: one SHA-1 of an APK's
 * package name, or one per IPA bundle with a non-empty id. The base class calls computeDigests
 * only after accepts, then passes each digest in turn to matchAndReport.
 */
package com.peltara.signature;

import com.peltara.signing.ApkArchive;
import com.peltara.h.a.manifest.ManifestException;
import com.peltara.ipa.IpaArchive;
import com.peltara.ipa.IpaBundle;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scanindex.LegacySignatureIndex;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Generate SHA1 digests of package names and bundle ids and match
 * these against the signature index.
 */
public class ResourceDigestScanner extends ResourceSignatureScanner {

    public ResourceDigestScanner(LegacySignatureIndex index) {
        super(index, 1);
    }

    @Override
    protected List<byte[]> computeDigests(Asset asset)
        throws EvaluationException {
        MessageDigest digest = null;
        try {
            // A missing SHA1 algorithm becomes an unchecked exception, which the base evaluate
            // does not catch.
            digest = MessageDigest.getInstance("SHA1");
        } catch (NoSuchAlgorithmException e) {
            throw new UnsupportedOperationException("SHA1 digest is not available.");
        }

        List<byte[]> digests = new ArrayList<byte[]>();
        if (asset instanceof ApkArchive) {
                ApkArchive pkg = ((ApkArchive) asset);
                try {
                digests.add(digest.digest(pkg.getPackageName().getBytes()));

                } catch(ManifestException e) {
                    // The base evaluate catches this, logs its message and reports nothing for the
                    // asset.
                    throw new EvaluationException(e);
                }
        } else if (asset instanceof IpaArchive) {
            IpaArchive ipa = ((IpaArchive) asset);

            IpaBundle[] bundles = ipa.getBundles();
            for(IpaBundle bundle : bundles) {
                String id = bundle.getBundleId();
                // Empty or null ids add nothing, so an IPA whose bundles all lack ids returns an
                // empty list and no lookups happen; the digest resets after each call, so reusing
                // it is fine.
                if(id == null || id.isEmpty()) {
                    continue;
                }
                digests.add(digest.digest(id.getBytes()));
            }
        } else {
            // Through evaluate this branch is not reached, because accepts admits only the two
            // archive types handled above.
            throw new IllegalArgumentException(getClass().getName() + " cannot evaluate " + asset.getClass().getName());
        }

        return digests;
    }

    @Override
    protected boolean accepts(Asset asset, Emitter reporter) {
        return asset instanceof ApkArchive || asset instanceof IpaArchive;
    }

    @Override
    public boolean isOk() {
        // Always reports a usable status.
        return true;
    }

}
