/*
 * Produces one SHA-1 hash of a resource's path string for lookup in the signature index,
 * unwrapping an ApkFile to its base APK first. accepts widens the base rule to every
 * ScannableResource. Assets that are neither kind go to the ResourceDigestScanner base for both
 * the digest and the accept decision.
 */
package com.peltara.integrity.apk;

import com.peltara.apk.ApkFile;
import com.peltara.apk.ScannableResource;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scanindex.LegacySignatureIndex;
import com.peltara.signature.ResourceDigestScanner;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.List;

/**
 * Package Name Digest Source.
 * Compute the packageName digest from an APK resource.
 */
public class PackageNameDigest extends ResourceDigestScanner {

    public PackageNameDigest(LegacySignatureIndex signatureIndex) {
        super(signatureIndex);
    }

    @Override
    protected List<byte[]> computeDigests(Asset resource) throws EvaluationException {
        ScannableResource contentResource = null;

        if (resource instanceof ApkFile) {
            contentResource = ((ApkFile) resource).getBaseApk();
        } else if (resource instanceof ScannableResource) {
            contentResource = (ScannableResource) resource;
        }

        if (contentResource != null) {
            // A resource without a path yields null instead of a list, so no digest is produced
            // for it.
            if (contentResource.getPath() == null)
                return null;
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA1");
                // The path is encoded with the platform default charset before hashing, so for
                // non-ASCII paths the 20-byte digest depends on that charset.
                byte[] packageNameDigest = digest.digest(contentResource.getPath().
                    getBytes(Charset.defaultCharset()));
                return Collections.singletonList(packageNameDigest);
            } catch (NoSuchAlgorithmException e) {
                // SHA-1 missing from the runtime is treated as unrecoverable and escapes as an
                // unchecked exception rather than EvaluationException.
                throw new UnsupportedOperationException("SHA1 digest is not available.", e);
            }
        }
        return super.computeDigests(resource);
    }

    @Override
    protected boolean accepts(Asset item, Emitter emitter) {
        return item instanceof ScannableResource || super.accepts(item, emitter);
    }
}
