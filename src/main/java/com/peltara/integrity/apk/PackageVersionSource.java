/*
 * Builds, for an APK resource, one triple of its path string, the SHA-1 of that string and its
 * version code as a Version. The PackageVersionScanner base checks these triples against the
 * signature index. ApkFile inputs are reduced to their base APK, and other non-resource assets go
 * to the base class. accepts widens the base rule to every ScannableResource.
 */
package com.peltara.integrity.apk;

import com.peltara.apk.ApkFile;
import com.peltara.apk.ScannableResource;
import com.peltara.scan.asset.Asset;
import com.peltara.scan.asset.Emitter;
import com.peltara.scan.asset.EvaluationException;
import com.peltara.scanindex.SignatureIndex;
import com.peltara.scanindex.Version;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.peltara.signature.PackageVersionScanner;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.tuple.Triple;

/**
 * Package Version and Name Source.
 * Compute <packageName, packageNameDigest, versionCode>.
 */
public class PackageVersionSource extends PackageVersionScanner {

    private static final Logger log = LoggerFactory.getLogger(PackageVersionSource.class);

    /**
     * Package Version Content Source.
     *
     * @param signatureIndex : Signature Index for all signature.
     */
    public PackageVersionSource(SignatureIndex signatureIndex) {
        super(signatureIndex);
    }

    @Override
    protected List<Triple<String, byte[], Version>> extractTriples(Asset input)
        throws EvaluationException {
        ScannableResource contentResource = null;

        if (input instanceof ApkFile) {
            contentResource = ((ApkFile) input).getBaseApk();
        } else if (input instanceof ScannableResource) {
            contentResource = (ScannableResource) input;
        }

        if (contentResource != null) {
            MessageDigest digest = null;
            try {
                digest = MessageDigest.getInstance("SHA1");
            } catch (NoSuchAlgorithmException e) {
                // A missing SHA-1 algorithm is unrecoverable here and surfaces as an unchecked
                // exception, without the original cause attached.
                throw new UnsupportedOperationException("SHA1 digest is not available.");
            }

            List<Triple<String, byte[], Version>> triples = new ArrayList<>();
            String pkgName = contentResource.getPath();
            // getBytes() uses the platform default charset, the same encoding PackageNameDigest
            // names explicitly, so both sources hash a given path to the same bytes.
            byte[] pkgNameDigest = digest.digest(pkgName.getBytes());
            try {
                // The version code is turned into text and parsed; for example, versionCode 1042
                // becomes Version.parse("1042"). If parsing throws NumberFormatException, the list
                // comes back empty and the resource gets no version match rather than failing the
                // scan.
                triples.add(Triple.of(pkgName, pkgNameDigest,
                    Version.parse(String.valueOf(contentResource.getVersionCode()))));
            } catch (NumberFormatException e) {
                log.error("Failed to parse versionCode for app package:", e);
                //just return an empty list
            }
            return triples;
        } else {
            return super.extractTriples(input);
        }
    }

    @Override
    public boolean accepts(Asset item, Emitter emitter) {
        return item instanceof ScannableResource || super.accepts(item, emitter);
    }
}
